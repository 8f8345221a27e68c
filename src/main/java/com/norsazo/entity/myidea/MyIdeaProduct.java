/*
 * Describes one product kept in an idea as a plain Gson-mapped record with only getters and
 * setters. Some fields carry snake-case @SerializedName keys. The rest, such as name, type,
 * ref_pid, the association fields and the asset dates, are serialised under their own field names.
 * Unlike the details types, it neither implements IdeaItem nor parcels itself.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A product, with an optional colour, kept in an idea (my_idea_product_table).
 */
public class MyIdeaProduct {
    /**
     * Row id, serialised as "id"; a primitive, so it defaults to 0 when absent from the JSON.
     */
    @SerializedName("id")
    private int myIdeaProductDetailsId;
    /**
     * Boxed, so a product can be held without an idea id.
     */
    @SerializedName("my_idea_name_id")
    private Integer myIdeaNameId;
    /**
     * No annotation: the Java names here are also the JSON keys, so renaming these fields changes
     * the serialised form.
     */
    private String name;
    private String ref_pid;
    private String type;
    @SerializedName("space_id")
    private String spaceId;
    @SerializedName("asset_id")
    private String assetId;
    @SerializedName("product_id")
    private String productId;
    /**
     * A primitive int, so a missing category reads as 0 rather than null.
     */
    @SerializedName("product_category_id")
    private int productCategoryId;
    /**
     * Serialised under colour_-prefixed keys, whereas MyIdeaProductDetails writes the same data
     * under its field names colorUid and collectionId.
     */
    @SerializedName("colour_uid")
    private String colorUid;
    @SerializedName("colour_collection_id")
    private String colorCollectionId;
    /**
     * The Java names of these fields, underscores included, are their JSON keys.
     */
    private String association_id;
    private String association_ref;
    private String association_type;
    /**
     * Serialised as time_stamp; a primitive long, so it is 0 when unset.
     */
    @SerializedName("time_stamp")
    private long timeStamp;
    /**
     * Asset dates are kept as strings; nothing here parses them or checks their format.
     */
    private String modifiedAssetDate;
    private String createdAssetDate;

    public int getMyIdeaProductDetailsId() {
        return myIdeaProductDetailsId;
    }

    public void setMyIdeaProductDetailsId(int myIdeaProductDetailsId) {
        this.myIdeaProductDetailsId = myIdeaProductDetailsId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public String getAssociation_ref() {
        return association_ref;
    }

    public void setAssociation_ref(String association_ref) {
        this.association_ref = association_ref;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }
}
