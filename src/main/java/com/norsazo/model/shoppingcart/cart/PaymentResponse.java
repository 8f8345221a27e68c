package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a payment or payment-details request. An {@code action} object, when present, asks
 * the drop-in for a further step.
 */
public class PaymentResponse {
    @Expose
    @SerializedName("resultCode")
    private String resultCode;
    @Expose
    @SerializedName("merchantReference")
    private String merchantReference;
    /**
     * Untyped so that any action shape parses. Gson turns a JSON object here into a map.
     */
    @Expose
    @SerializedName("action")
    private Object action;

    public String getResultCode() {
        return resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }
}
