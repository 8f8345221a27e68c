/*
 * Gson reads one colour-to-products object into this class. It maps id onto productsForColorId and
 * the categories array onto ColorToProductsCategory objects. Each category reads
 * products_for_color_id into a field of the same name.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour with the product categories it is sold in (color_to_products_table).
 */
public class ColorToProducts {
    /**
     * A primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int productsForColorId;
    private String uid;
    private List<ColorToProductsCategory> categories;

    public int getProductsForColorId() {
        return productsForColorId;
    }

    public void setProductsForColorId(int productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<ColorToProductsCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<ColorToProductsCategory> categories) {
        this.categories = categories;
    }
}
