/*
 * Middle layer of the delivery choice body. Gson writes the list under shipments_attributes and,
 * by default, leaves the key out when the list is null.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order part of a delivery choice: {@code {"shipments_attributes": [...]}}.
 */
public class ShipMentAttributeRequest {
    @Expose
    @SerializedName("shipments_attributes")
    private List<ShipmentsAttribute> shipmentsAttributes;

    public void setShipmentsAttributes(List<ShipmentsAttribute> shipmentsAttributes) {
        this.shipmentsAttributes = shipmentsAttributes;
    }
}
