/*
 * Immutable event built in one constructor call; unlike AddToCartFBEvent it carries its own
 * currency field.
 */
package com.norsazo.model.fbevent;

/**
 * A Facebook purchase event: what was bought, the total and its currency.
 */
public class PurchaseFBEvent {
    private final String contentType;
    private final String content;
    /**
     * A double, so decimal amounts can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private final double totalPrice;
    private final String currency;

    public PurchaseFBEvent(String contentType, String content, double totalPrice, String currency) {
        this.contentType = contentType;
        this.content = content;
        this.totalPrice = totalPrice;
        this.currency = currency;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getCurrency() {
        return currency;
    }
}
