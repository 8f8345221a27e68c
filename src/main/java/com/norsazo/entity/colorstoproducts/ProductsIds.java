/*
 * Gson maps one JSON object onto this class, renaming id, category_id and product_ids. The
 * product_ids value is read as a single String, not as a list like
 * ColorToProductsCategory.products.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.SerializedName;

/**
 * One product id of a colour's product category (products_for_colors_products_ids_table).
 */
public class ProductsIds {
    /**
     * A primitive int, so it is 0 when the id key is absent.
     */
    @SerializedName("id")
    private int productsPrimaryKeyId;
    @SerializedName("category_id")
    private Integer categoryId;
    @SerializedName("product_ids")
    private String productsIds;

    public int getProductsPrimaryKeyId() {
        return productsPrimaryKeyId;
    }

    public void setProductsPrimaryKeyId(int productsPrimaryKeyId) {
        this.productsPrimaryKeyId = productsPrimaryKeyId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductsIds() {
        return productsIds;
    }

    public void setProductsIds(String productsIds) {
        this.productsIds = productsIds;
    }
}
