/*
 * Gson-mapped shipment entry that pairs a quantity and a variant id with a nested stock state. The
 * annotations bind each field to its snake_case JSON key, and the getters and setters read and
 * write the fields directly.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentManifest {

    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("states")
    @Expose
    private ShippingState states;
    @SerializedName("variant_id")
    @Expose
    private Integer variantId;

    public Integer getQuantity() {
        return quantity;
    }

    public ShippingState getStates() {
        return states;
    }

    public Integer getVariantId() {
        return variantId;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setStates(ShippingState states) {
        this.states = states;
    }

    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

}
