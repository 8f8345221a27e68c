package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the answer to an asset upload: the assets as stored, with their ids.
 */
public class AssetResponse {
    /**
     * This is null, not empty, when the answer has no assets key.
     */
    @Expose
    @SerializedName("assets")
    public List<Assets> assetsList;

    public List<Assets> getAssetsList() {
        return assetsList;
    }
}
