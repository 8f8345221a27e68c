/*
 * Middle layer of the line item change body. Gson writes the list under line_items_attributes and,
 * by default, leaves the key out when the list is null.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The order part of a line item change: {@code {"line_items_attributes": [...]}}.
 */
public class LineItemsAttributeList {
    @Expose
    @SerializedName("line_items_attributes")
    private List<LineItemsAttributeRequest> lineItemsAttributes;

    public void setLineItemsAttributes(List<LineItemsAttributeRequest> lineItemsAttributes) {
        this.lineItemsAttributes = lineItemsAttributes;
    }
}
