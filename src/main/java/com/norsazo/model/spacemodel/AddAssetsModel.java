/*
 * Request body that holds the asset list under assets; the list is stored by reference and written
 * as it is.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of an asset upload: {@code {"assets": [...]}}.
 */
public class AddAssetsModel {
    @Expose
    @SerializedName("assets")
    private List<Assets> assets;

    public void setAssets(List<Assets> assets) {
        this.assets = assets;
    }
}
