/*
 * Pairs the int row key from "id" with the product id text from "product_id". The two ids differ
 * in type, so one cannot stand in for the other.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * A product id whose articles are mapped (product_sku_map_table).
 */
public class ProductSkuMap {
    @SerializedName("id")
    private int productSkuMapId;
    @SerializedName("product_id")
    private String productId;

    public int getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(int productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
