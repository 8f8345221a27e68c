/*
 * Gson maps one idea-colour object onto this class, renaming snake_case keys such as
 * my_idea_name_id, space_id, asset_id and collection_id onto camelCase fields. The key ref is read
 * into ref_uid, which is separate from uid, read from its own key. The two asset dates are plain
 * strings from keys of the same name, while time_stamp is read as a long.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A colour kept in an idea (my_idea_colors_table), with the space asset it is synced as.
 */
public class MyIdeaColors {
    /**
     * A primitive int, so it is 0 when absent. myIdeaNameId is boxed and stays null instead.
     */
    @SerializedName("id")
    private int myIdeaColorsId;
    @SerializedName("my_idea_name_id")
    private Integer myIdeaNameId;
    private String name;
    /**
     * Only this annotation ties the field to the key ref. uid is a separate key and field, so the
     * two values can differ.
     */
    @SerializedName("ref")
    private String ref_uid;
    private String type;
    @SerializedName("space_id")
    private String spaceId;
    @SerializedName("asset_id")
    private String assetId;
    private String uid;
    @SerializedName("collection_id")
    private String collectionId;
    /**
     * Both asset dates are kept as text in whatever format the JSON uses. Nothing in this class
     * parses or compares them.
     */
    private String modifiedAssetDate;
    private String createdAssetDate;
    /**
     * A primitive long read from time_stamp, so it is 0 when the key is absent rather than null.
     */
    @SerializedName("time_stamp")
    private long timeStamp;

    public int getMyIdeaColorsId() {
        return myIdeaColorsId;
    }

    public void setMyIdeaColorsId(int myIdeaColorsId) {
        this.myIdeaColorsId = myIdeaColorsId;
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

    public String getRef_uid() {
        return ref_uid;
    }

    public void setRef_uid(String ref_uid) {
        this.ref_uid = ref_uid;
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

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
