package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shipment of a delivery choice: its id and the chosen shipping rate.
 */
public class ShipmentsAttribute {
    /**
     * These are primitive ints, so an unset id or rate is sent as 0 rather than left out.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("selected_shipping_rate_id")
    private int selectedShippingRateId;

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedShippingRateId(int selectedShippingRateId) {
        this.selectedShippingRateId = selectedShippingRateId;
    }
}
