package com.norsazo.model.shoppingcart.couponcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a coupon request, also read from an error body: a success or an error message.
 */
public class CouponCode {
    /**
     * Read from both success and error bodies, so either field may be null.
     */
    @Expose
    @SerializedName("success")
    private String success;
    @Expose
    @SerializedName("error")
    private String error;

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
