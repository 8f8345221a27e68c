/*
 * Category record that Gson fills from JSON, linked to a brand through brandId and carrying its
 * products. The keys "id", "brand_id" and "products" map onto the renamed fields; name and rank
 * are read under their own names.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product category of a brand (category_table); its products come nested in the market data.
 */
public class Category {
    @SerializedName("id")
    private int categoryId;
    @SerializedName("brand_id")
    private Integer brandId;
    private String name;
    private int rank;
    @SerializedName("products")
    private List<Products> productsList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }
}
