/*
 * Gathers a product entry of an idea into one flat record. It holds ids, the product name and
 * pack-shot path, asset and association data, and the chosen colour's RGB values and labels. As an
 * IdeaItem it reports PRODUCT_TYPE and returns its time stamp as the idea date, so it can be told
 * apart from notes, colours and visualisations. It crosses a Parcel as a single Gson JSON string,
 * written by writeToParcel and rebuilt by CREATOR. No field carries @SerializedName, so every JSON
 * key is the Java field name.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import com.google.gson.Gson;
import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;

/**
 * A product of an idea as the idea page shows it: the kept product joined with the catalogue
 * product and its colour.
 */
public class MyIdeaProductDetails implements IdeaItem {
    /**
     * A String here, while MyIdeaProduct holds its row id as an int, so moving a value between the
     * two needs a conversion.
     */
    private String id;
    private long timeStamp;
    private String productId;
    /**
     * A primitive, so an absent category is 0.
     */
    private int productCategoryId;
    private String productName;
    /**
     * Only the path text is kept; nothing here checks that the file exists.
     */
    private String packShotFilepath;
    private String spaceId;
    private String assetId;
    private String association_id;
    /**
     * Asset dates stay as raw strings and are not parsed here.
     */
    private String createdAssetDate;
    private String modifiedAssetDate;
    private String association_ref;
    private String association_type;
    private String ref_pid;
    /**
     * Keyed colorUid and collectionId in JSON, whereas MyIdeaProduct serialises the same data as
     * colour_uid and colour_collection_id.
     */
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * Boxed channels that are null when unset. They are named colorR, colorG and colorB here but
     * colourR, colourG and colourB in MyIdeaColourDetails, so their JSON keys differ.
     */
    private Integer colorR;
    private Integer colorG;
    private Integer colorB;
    /**
     * The second label is named colourSecondaryLabel here but secondaryLabel in the two colour
     * detail types, so the JSON keys do not match across them.
     */
    private String colourPrimaryLabel;
    private String colourSecondaryLabel;

    @Override
    public MessageBuilder getType() {
        // Tags the item as a product for code that holds it only as an IdeaItem.
        return MessageBuilder.PRODUCT_TYPE;
    }

    @Override
    public long getIdeaDate() {
        return timeStamp;
    }

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaProductDetails> CREATOR = new Creator<MyIdeaProductDetails>() {
        @Override
        public MyIdeaProductDetails createFromParcel(Parcel in) {
            // Uses a fresh Gson instance per call. Fields missing from the JSON keep their
            // defaults: null for objects and 0 for primitives.
            return new Gson().fromJson(in.readString(), MyIdeaProductDetails.class);
        }

        @Override
        public MyIdeaProductDetails[] newArray(int size) {
            return new MyIdeaProductDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one string, which createFromParcel reads back in full.
        dest.writeString(new Gson().toJson(this));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackShotFilepath() {
        return packShotFilepath;
    }

    public void setPackShotFilepath(String packShotFilepath) {
        this.packShotFilepath = packShotFilepath;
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

    public String getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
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

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public Integer getColorR() {
        return colorR;
    }

    public void setColorR(Integer colorR) {
        this.colorR = colorR;
    }

    public Integer getColorG() {
        return colorG;
    }

    public void setColorG(Integer colorG) {
        this.colorG = colorG;
    }

    public Integer getColorB() {
        return colorB;
    }

    public void setColorB(Integer colorB) {
        this.colorB = colorB;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getColourSecondaryLabel() {
        return colourSecondaryLabel;
    }

    public void setColourSecondaryLabel(String colourSecondaryLabel) {
        this.colourSecondaryLabel = colourSecondaryLabel;
    }
}
