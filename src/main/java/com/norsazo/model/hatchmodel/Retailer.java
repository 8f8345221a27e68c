/*
 * Read-only Gson model with no setters: Gson fills the fields by reflection from the JSON keys
 * named in @SerializedName.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A retailer selling the article: name, logo, stock and the link to buy it.
 */
public class Retailer {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("logo")
    private String logo;
    /**
     * A missing stock_qty key leaves the int at 0, which reads the same as no stock.
     */
    @Expose
    @SerializedName("stock_qty")
    private int stockQty;
    @Expose
    @SerializedName("purchase_link")
    private String purchaseLink;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getStockQty() {
        return stockQty;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }
}
