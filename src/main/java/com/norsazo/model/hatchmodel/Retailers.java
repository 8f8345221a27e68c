/*
 * Wraps the JSON array under the key retailer; if the key is absent, the list is null, not empty.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The retailer list of a lookup answer.
 */
public class Retailers {
    @Expose
    @SerializedName("retailer")
    private List<Retailer> retailer;

    public List<Retailer> getRetailer() {
        return retailer;
    }
}
