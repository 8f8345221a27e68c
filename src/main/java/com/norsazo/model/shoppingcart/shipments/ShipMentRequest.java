/*
 * Outer wrapper that Gson writes under order. If setShipMentAttributeRequest is never called,
 * default Gson emits an empty object {}.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a delivery choice: {@code {"order": {"shipments_attributes": [...]}}}.
 */
public class ShipMentRequest {
    @Expose
    @SerializedName("order")
    private ShipMentAttributeRequest shipMentAttributeRequest;

    public void setShipMentAttributeRequest(ShipMentAttributeRequest shipMentAttributeRequest) {
        this.shipMentAttributeRequest = shipMentAttributeRequest;
    }
}
