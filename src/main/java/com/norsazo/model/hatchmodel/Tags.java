package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stock labels of a lookup answer, in the requested language.
 */
public class Tags {
    /**
     * Either label stays null when the answer leaves its key out.
     */
    @Expose
    @SerializedName("on_stock")
    private String onStock;
    @Expose
    @SerializedName("not_on_stock")
    private String notOnStock;

    public String getOnStock() {
        return onStock;
    }

    public String getNotOnStock() {
        return notOnStock;
    }
}
