/*
 * One attribute string tied to a store through storeId. Gson fills it from the keys "id",
 * "store_id" and "store_attribute".
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

/**
 * An attribute a store has (attribute_table).
 */
public class Attribute {
    @SerializedName("id")
    private int attributeId;
    /**
     * Boxed, so a missing store link is null rather than 0.
     */
    @SerializedName("store_id")
    private Integer storeId;
    @SerializedName("store_attribute")
    private String attribute;

    public int getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
