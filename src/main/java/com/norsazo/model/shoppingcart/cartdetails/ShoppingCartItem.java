package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;

/**
 * A row of the cart and order summary lists: a {@link LineItem}, the {@link DiscountItem} row or
 * the {@link OrderSummarySubTotal} row.
 */
public interface ShoppingCartItem extends Serializable {
}
