/*
 * Holds a coordinate plus one of two extras, chosen by which constructor is used. The Store
 * overload leaves radius at 0.0, and the radius overload leaves storeItem null. The setters can
 * change any field afterwards.
 */
package com.norsazo.entity.stores;

/**
 * A map position, either of a store or of the map centre with the radius it shows.
 */
public class LatLongModel {
    private double latitude;
    private double longitude;
    private Store storeItem;
    private double radius;

    /**
     * A literal null third argument resolves to this constructor, because null cannot be a double.
     */
    public LatLongModel(double latitude, double longitude, Store storeItem) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeItem = storeItem;
    }

    /**
     * An int or float third argument widens to double and lands here, so 500 becomes a radius of
     * 500.0.
     */
    public LatLongModel(double latitude, double longitude, double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Store getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(Store storeItem) {
        this.storeItem = storeItem;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
