/*
 * Gson maps one category object into this class, renaming id and products_for_color_id. The name,
 * rank and products keys are read by field name.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product category a colour is sold in (color_to_products_category_table), with its product ids.
 */
public class ColorToProductsCategory {
    /**
     * A primitive int id, which is 0 when absent. productsForColorId is a boxed Integer and stays
     * null instead.
     */
    @SerializedName("id")
    private int colorToProductsCategoryId;
    @SerializedName("products_for_color_id")
    private Integer productsForColorId;
    private String name;
    private Integer rank;
    /**
     * Product ids as strings in JSON order. The list is null, not empty, when the key is absent.
     */
    private List<String> products;

    public int getColorToProductsCategoryId() {
        return colorToProductsCategoryId;
    }

    public void setColorToProductsCategoryId(int colorToProductsCategoryId) {
        this.colorToProductsCategoryId = colorToProductsCategoryId;
    }

    public Integer getProductsForColorId() {
        return productsForColorId;
    }

    public void setProductsForColorId(Integer productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }
}
