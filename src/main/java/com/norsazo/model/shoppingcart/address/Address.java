package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The order part of an address step: billing and delivery address and the contact email.
 */
public class Address {
    /**
     * All fields are final and set only by the constructor, so an address step is built whole in
     * one call.
     */
    @Expose
    @SerializedName("bill_address_attributes")
    private final AddressAttribute billAddress;
    @Expose
    @SerializedName("ship_address_attributes")
    private final AddressAttribute shipAddress;
    @Expose
    @SerializedName("email")
    private final String email;

    public Address(AddressAttribute billAddress, AddressAttribute shipAddress, String email) {
        this.billAddress = billAddress;
        this.shipAddress = shipAddress;
        this.email = email;
    }
}
