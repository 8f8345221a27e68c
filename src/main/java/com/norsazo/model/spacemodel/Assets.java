/*
 * One Gson model used in both directions: AddAssetsModel sends lists of it and AssetResponse reads
 * them back. Its public fields map to JSON keys through @SerializedName.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of an asset of a space: a colour, product, photo, note or visualisation, named by
 * its type and referring to its item by ref.
 */
public class Assets {
    /**
     * No setter. In an upload built through the setters, assetId and the two dates stay null, and
     * default Gson leaves null fields out of the JSON.
     */
    @Expose
    @SerializedName("asset_id")
    public String assetId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("ref")
    public String ref;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * Both dates are kept as raw strings from the JSON; nothing here parses them.
     */
    @Expose
    @SerializedName("created_date")
    public String createdAssetDate;
    @Expose
    @SerializedName("modified_date")
    public String modifiedAssetDate;
    /**
     * Null when the associations key is absent, not an empty list.
     */
    @Expose
    @SerializedName("associations")
    public List<Association> associations;

    public String getAssetId() {
        return assetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public List<Association> getAssociations() {
        return associations;
    }

    public void setAssociations(List<Association> associations) {
        this.associations = associations;
    }
}
