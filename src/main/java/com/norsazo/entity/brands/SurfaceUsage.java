/*
 * Surface-usage record that Gson fills from JSON: "id", "products_id", "surface_type" and
 * "surface_value" map onto surfaceUsageId, productsId, type and value.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * One surface a product suits, with its value (surface_usage_table).
 */
public class SurfaceUsage {
    @SerializedName("id")
    private int surfaceUsageId;
    @SerializedName("products_id")
    private int productsId;
    @SerializedName("surface_type")
    private String type;
    @SerializedName("surface_value")
    private String value;

    public int getSurfaceUsageId() {
        return surfaceUsageId;
    }

    public void setSurfaceUsageId(int surfaceUsageId) {
        this.surfaceUsageId = surfaceUsageId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
