/*
 * Gson-mapped row linking one tester product to one colour: each object carries its own int id
 * plus the colour uid and product id as strings.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.SerializedName;

/**
 * A colour a tester product comes in (products_colors_for_testers_table).
 */
public class ProductsColoursForTesters {
    @SerializedName("id")
    private int productColoursId;
    /**
     * The keys colour_uid and product_id are snake case in the JSON, so these annotations are what
     * let Gson fill the camel-case fields.
     */
    @SerializedName("colour_uid")
    private String colourUid;
    @SerializedName("product_id")
    private String productId;

    public int getProductColoursId() {
        return productColoursId;
    }

    public void setProductColoursId(int productColoursId) {
        this.productColoursId = productColoursId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
