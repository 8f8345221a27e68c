package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a tax rate applied to an order.
 */
public class TaxRates implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The amount is kept as the server's text and is not parsed into a number.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
}
