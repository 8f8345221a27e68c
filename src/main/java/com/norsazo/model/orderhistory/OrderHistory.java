/*
 * Gson fills both fields from the orders and pagination keys, and each order reuses the cart
 * model. Either field is null when its key is missing from the answer.
 */
package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.List;

/**
 * Gson model of one page of the signed-in user's completed orders.
 */
public class OrderHistory {
    @Expose
    @SerializedName("orders")
    private List<ShoppingCart> orders;
    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

    public List<ShoppingCart> getOrders() {
        return orders;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
