/*
 * One colour uid that belongs to a product colour family, tied back through
 * productsToColorFamilyId. Gson maps the keys "id", "products_to_color_family_id" and "colour_uid"
 * onto these differently named fields.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.SerializedName;

/**
 * A colour uid of a product's colour family, as the visualiser lists them (colour_uid_for_ar).
 */
public class ColoursUidForAr {
    @SerializedName("id")
    private int colourUidId;
    /**
     * Boxed, so a missing family link is null rather than 0.
     */
    @SerializedName("products_to_color_family_id")
    private Integer productsToColorFamilyId;
    /**
     * Keeps the uid as the raw string from JSON; nothing here parses it.
     */
    @SerializedName("colour_uid")
    private String uid;

    public int getColourUidId() {
        return colourUidId;
    }

    public void setColourUidId(int colourUidId) {
        this.colourUidId = colourUidId;
    }

    public Integer getProductsToColorFamilyId() {
        return productsToColorFamilyId;
    }

    public void setProductsToColorFamilyId(Integer productsToColorFamilyId) {
        this.productsToColorFamilyId = productsToColorFamilyId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
