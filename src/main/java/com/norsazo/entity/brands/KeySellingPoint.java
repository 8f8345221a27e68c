/*
 * Key-selling-point record that Gson fills from JSON, tied to a product through productsId and
 * ordered by orderNum. The keys "id" and "products_id" are renamed; description and orderNum are
 * read under their own names.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A key selling point of a product (key_selling_point_table).
 */
public class KeySellingPoint {
    @SerializedName("id")
    private int keySellingPointId;
    @SerializedName("products_id")
    private Integer productsId;
    private String description;
    /**
     * An int, so a point without an orderNum key gets 0.
     */
    private int orderNum;

    public int getKeySellingPointId() {
        return keySellingPointId;
    }

    public void setKeySellingPointId(int keySellingPointId) {
        this.keySellingPointId = keySellingPointId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
