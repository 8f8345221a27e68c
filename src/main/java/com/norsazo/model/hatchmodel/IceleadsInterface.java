package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the retailer lookup answer: a status (200 when found), the retailers and the stock
 * labels.
 */
public class IceleadsInterface {
    /**
     * A primitive int, so a missing status reads as 0 and never as null. Compare it with 200
     * rather than test for presence.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("retailers")
    private Retailers retailers;
    @Expose
    @SerializedName("tags")
    private Tags tags;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Retailers getRetailers() {
        return retailers;
    }

    public Tags getTags() {
        return tags;
    }
}
