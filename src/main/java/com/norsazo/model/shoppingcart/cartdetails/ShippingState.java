/*
 * Gson-mapped stock state that holds only the on-hand count, which stays null when the JSON omits
 * on_hand.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingState {

    @SerializedName("on_hand")
    @Expose
    private Integer onHand;

    public Integer getOnHand() {
        return onHand;
    }

    public void setOnHand(Integer onHand) {
        this.onHand = onHand;
    }

}
