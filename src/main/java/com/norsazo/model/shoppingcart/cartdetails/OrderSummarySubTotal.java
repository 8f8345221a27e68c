/*
 * Mutable holder of preformatted summary strings and a discount flag, with no logic; every field
 * stays null or false until its setter is called.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/**
 * The last row of the order summary: delivery cost, subtotal and the applied discount.
 */
public class OrderSummarySubTotal implements ShoppingCartItem {
    private String deliveryCost;
    private String subTotal;
    private boolean discountApplied;
    private String discountAmount;
    private String discountCode;

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public boolean isDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * discountCode can be set, but this class has no getter for it, so the value cannot be read
     * back through this class.
     */
    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }
}
