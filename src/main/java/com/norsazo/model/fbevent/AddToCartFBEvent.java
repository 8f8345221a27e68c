/*
 * Mutable holder with no logic. Fields start as null or 0.0 until they are set, and no setter
 * checks its input, so whoever reads the event has to handle one that is only partly filled.
 */
package com.norsazo.model.fbevent;

import com.norsazo.analytics.AnalyticsManager;

import java.util.List;

/**
 * A Facebook add-to-cart event prepared on the product page and sent once the cart answers with
 * its currency.
 */
public class AddToCartFBEvent {
    /**
     * The list reference is stored as given, not copied.
     */
    private List<AnalyticsManager.AnalyticsEvent> fbContentList;
    private String productName;
    /**
     * friendlyPrice is display text and price is the numeric amount; they are set separately, and
     * nothing keeps them in agreement.
     */
    private String friendlyPrice;
    private double price;

    public List<AnalyticsManager.AnalyticsEvent> getFbContentList() {
        return fbContentList;
    }

    public void setFbContentList(List<AnalyticsManager.AnalyticsEvent> fbContentList) {
        this.fbContentList = fbContentList;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
