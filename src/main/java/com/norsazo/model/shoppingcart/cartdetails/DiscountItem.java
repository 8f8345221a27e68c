/*
 * Mutable row state with no logic. The amounts are preformatted strings, and the discount flag,
 * the code and the coupon messages each change only through their own setter.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/**
 * The last row of the cart list: totals, the applied discount code and the outcome of the last
 * coupon request.
 */
public class DiscountItem implements ShoppingCartItem {
    /**
     * Display strings, not numbers; no arithmetic is done on them here.
     */
    private String estimatedDeliveryCost;
    private String subTotal;
    /**
     * Set apart from discountCode, so a code may be present while the flag is false, or the other
     * way round.
     */
    private boolean discountApplied;
    private String discountAmount;
    private String discountCode;
    /**
     * error, errorMessage and successMessage are set separately, and setting one never clears
     * another, so a message from an earlier coupon request stays until it is overwritten.
     */
    private boolean error;
    private String errorMessage;
    private String successMessage;

    public String getEstimatedDeliveryCost() {
        return estimatedDeliveryCost;
    }

    public void setEstimatedDeliveryCost(String estimatedDeliveryCost) {
        this.estimatedDeliveryCost = estimatedDeliveryCost;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
