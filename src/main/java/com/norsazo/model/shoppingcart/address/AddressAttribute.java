/*
 * Immutable address sent to the checkout. Each Java field maps to the server's key through
 * @SerializedName, so renaming a field does not change the JSON.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery or billing address as the checkout takes it.
 */
public class AddressAttribute {
    @Expose
    @SerializedName("address1")
    private final String street;
    /**
     * The house number is sent as address2, the server's second address line.
     */
    @Expose
    @SerializedName("address2")
    private final String houseNumber;
    @Expose
    @SerializedName("city")
    private final String city;
    /**
     * Sent under country_iso exactly as given; nothing checks the code.
     */
    @Expose
    @SerializedName("country_iso")
    private final String countryCode;
    @Expose
    @SerializedName("firstname")
    private final String firstName;
    @Expose
    @SerializedName("lastname")
    private final String lastName;
    @Expose
    @SerializedName("phone")
    private final String phone;
    @Expose
    @SerializedName("zipcode")
    private final String postcode;

    /**
     * Eight string parameters in a fixed order: street, house number, city, country, first name,
     * last name, phone, postcode. Swapping two still compiles and sends wrong data.
     */
    public AddressAttribute(String street, String houseNumber, String city, String countryCode, String firstName, String lastName,
                            String phone, String postcode) {
        this.street = street;
        this.houseNumber = houseNumber;
        this.city = city;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.postcode = postcode;
    }
}
