/*
 * Outer wrapper that Gson writes as the order object. If no list was set, default Gson output is
 * an empty object {}.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a line item change: {@code {"order": {"line_items_attributes": [...]}}}.
 */
public class ModifyLineItemRequest {
    @Expose
    @SerializedName("order")
    private LineItemsAttributeList lineItemsAttributeList;

    public void setLineItemsAttributeList(LineItemsAttributeList lineItemsAttributeList) {
        this.lineItemsAttributeList = lineItemsAttributeList;
    }
}
