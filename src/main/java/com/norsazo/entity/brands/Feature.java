/*
 * Feature record that Gson fills from JSON: "id" and "products_id" map onto featureId and
 * productsId, while defaultTitle and title are read under their own names.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A feature line of a product (feature_table).
 */
public class Feature {
    @SerializedName("id")
    private int featureId;
    @SerializedName("products_id")
    private Integer productsId;
    private String defaultTitle;
    private String title;

    public int getFeatureId() {
        return featureId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
