/*
 * Immutable colour entry, set once through the constructor and read back through getters; no
 * argument is checked, so any field may be null.
 */
package com.norsazo.model;

/**
 * A colour in the recently viewed list.
 */
public class RecentlyViewedItemColor {
    private final String uid;
    private final String primaryLabel;
    private final String secondaryLabel;
    private final String rgb;

    public RecentlyViewedItemColor(String uid, String primaryLabel, String secondaryLabel, String rgb) {
        this.uid = uid;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.rgb = rgb;
    }

    public String getUid() {
        return uid;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    /**
     * Returns the rgb string as it was passed in; no format is checked or converted.
     */
    public String getRGB() {
        return rgb;
    }
}
