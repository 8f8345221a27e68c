/*
 * Gson-mapped row marking one product as a tester, with its own int id.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.SerializedName;

/**
 * A product that is sold as a tester (testers_table).
 */
public class Testers {
    @SerializedName("id")
    private int testerId;
    /**
     * The JSON key product_id is kept as a string, as in the other tester classes.
     */
    @SerializedName("product_id")
    private String productId;

    public int getTesterId() {
        return testerId;
    }

    public void setTesterId(int testerId) {
        this.testerId = testerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
