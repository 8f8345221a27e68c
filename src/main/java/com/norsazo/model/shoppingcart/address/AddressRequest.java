/*
 * Immutable wrapper whose only job is to nest an Address under the order key when Gson serialises
 * it.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an address step: {@code {"order": {...}}}.
 */
public class AddressRequest {
    @Expose
    @SerializedName("order")
    private final Address order;

    public AddressRequest(Address order) {
        this.order = order;
    }
}
