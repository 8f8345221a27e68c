/*
 * One shipment as Gson maps it, reached through PaymentMethodResponse's shipments list. It nests
 * the chosen rate as a SelectedShippingRate, along with lists of shipping rates, shipping methods
 * and manifest entries. Cost is kept as text, and the shipped time and tracking values are generic
 * Objects. The accessors only read or write fields, and a list whose key is absent stays null.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shipment {
    @Expose
    @SerializedName("cost")
    private String cost;
    /**
     * Unlike orderId, this is an Integer, so a fractional id makes the parse throw
     * JsonSyntaxException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * Kept as a String, so a numeric order_id such as 42 is read as "42" by Gson's string adapter.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;
    /**
     * Parsed as a separate object from the shippingRates entries. Nothing here links them, so
     * changing one does not change the other.
     */
    @Expose
    @SerializedName("selected_shipping_rate")
    private SelectedShippingRate selectedShippingRate;
    /**
     * A timestamp sent as text arrives as a String, and JSON null or an absent key leaves null.
     */
    @Expose
    @SerializedName("shipped_at")
    private Object shippedAt;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("stock_location_name")
    private String stockLocationName;
    @Expose
    @SerializedName("tracking")
    private Object tracking;
    @Expose
    @SerializedName("tracking_url")
    private Object trackingUrl;
    /**
     * The three lists are null when their key is missing and empty when the JSON array is empty.
     */
    @Expose
    @SerializedName("shipping_rates")
    private List<ShippingRate> shippingRates = null;
    @Expose
    @SerializedName("shipping_methods")
    private List<ShippingMethod> shippingMethods = null;
    @Expose
    @SerializedName("manifest")
    private List<ShipmentManifest> manifest = null;

    public String getCost() {
        return this.cost;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this shipment.
     */
    public List<ShipmentManifest> getManifest() {
        return this.manifest;
    }

    public String getNumber() {
        return this.number;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public SelectedShippingRate getSelectedShippingRate() {
        return this.selectedShippingRate;
    }

    public Object getShippedAt() {
        return this.shippedAt;
    }

    public List<ShippingMethod> getShippingMethods() {
        return this.shippingMethods;
    }

    public List<ShippingRate> getShippingRates() {
        return this.shippingRates;
    }

    public String getState() {
        return this.state;
    }

    public String getStockLocationName() {
        return this.stockLocationName;
    }

    public Object getTracking() {
        return this.tracking;
    }

    public Object getTrackingUrl() {
        return this.trackingUrl;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManifest(List<ShipmentManifest> manifest) {
        this.manifest = manifest;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the given object without checking it against shippingRates or shippingMethods.
     */
    public void setSelectedShippingRate(SelectedShippingRate selectedShippingRate) {
        this.selectedShippingRate = selectedShippingRate;
    }

    public void setShippedAt(Object shippedAt) {
        this.shippedAt = shippedAt;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStockLocationName(String stockLocationName) {
        this.stockLocationName = stockLocationName;
    }

    public void setTracking(Object tracking) {
        this.tracking = tracking;
    }

    public void setTrackingUrl(Object trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
