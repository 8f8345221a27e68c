/*
 * Gson model of one space with its metadata and its list of assets, each field bound to a
 * snake_case JSON key. The id and both dates have getters only, so they come from JSON or from
 * direct writes to the public fields. The name, description, type and assets can also be set
 * through setters.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a space: the cloud copy of one idea with its assets.
 */
public class Spaces {
    /**
     * The field keeps the JSON key as its Java name, so its getter is getSpace_id.
     */
    @Expose
    @SerializedName("space_id")
    public String space_id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("type")
    public String type;
    /**
     * Both dates stay as the raw JSON strings and are not parsed here.
     */
    @Expose
    @SerializedName("created_date")
    public String createdSpaceDate;
    @Expose
    @SerializedName("modified_date")
    public String modifiedSpaceDate;
    /**
     * Gson leaves this null when the JSON has no "assets" key, so callers must handle null as well
     * as an empty list.
     */
    @Expose
    @SerializedName("assets")
    public List<Assets> assetsList;

    public String getSpace_id() {
        return space_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    /**
     * Returns the stored list itself, so changes made through it change this space.
     */
    public List<Assets> getAssetsList() {
        return assetsList;
    }

    public void setAssetsList(List<Assets> assetsList) {
        this.assetsList = assetsList;
    }
}
