package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line item of a quantity change: its id and the new quantity.
 */
public class LineItemsAttributeRequest {
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Both id and quantity go out as JSON strings, not numbers.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
