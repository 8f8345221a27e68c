package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the brands request: the brand names a profile can choose from.
 */
public class BrandModel {
    /**
     * This is null when the answer has no brands key, since Gson gives no empty default.
     */
    @Expose
    @SerializedName("brands")
    private List<String> brands;

    public List<String> getBrands() {
        return brands;
    }
}
