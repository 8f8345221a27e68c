/*
 * Immutable product entry set once by the constructor; the id, name and image path are stored
 * unchanged and may be null, since nothing checks them.
 */
package com.norsazo.model;

/**
 * A product in the recently viewed list.
 */
public class RecentlyViewedItemProduct {
    private final String id;
    private final String name;
    private final String imagePath;

    public RecentlyViewedItemProduct(String id, String name, String imagePath) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
