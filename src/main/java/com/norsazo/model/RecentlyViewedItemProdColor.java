/*
 * Immutable snapshot of a product in one colour, filled in full by a single constructor call: the
 * combined id and product image, then the colour's uid, labels, RGB and collection id. All seven
 * values are strings, and nothing here splits productColorId or checks that its colour part
 * matches colorUid.
 */
package com.norsazo.model;

/**
 * A product seen in one colour, in the recently viewed list; its id joins product id and colour
 * uid ("product|colour").
 */
public class RecentlyViewedItemProdColor {
    private final String productColorId;
    private final String productImagePath;
    private final String colorUid;
    private final String colorPrimaryLabel;
    private final String colorSecondaryLabel;
    private final String colorRGB;
    /**
     * Kept as a String here, while ProductToColourModel keeps collectionId as an int, so a value
     * moved between the two needs converting.
     */
    private final String colorCollectionId;

    /**
     * All seven parameters are strings, so swapping two, such as the primary and secondary labels,
     * still compiles and stores each value in the wrong field.
     */
    public RecentlyViewedItemProdColor(String productColorId, String productImagePath, String colorUid, String colorPrimaryLabel,
                                       String colorSecondaryLabel, String colorRGB, String colorCollectionId) {
        this.productColorId = productColorId;
        this.productImagePath = productImagePath;
        this.colorUid = colorUid;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorSecondaryLabel = colorSecondaryLabel;
        this.colorRGB = colorRGB;
        this.colorCollectionId = colorCollectionId;
    }

    public String getProductColorId() {
        return productColorId;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getColorPrimaryLabel() {
        return colorPrimaryLabel;
    }

    public String getColorSecondaryLabel() {
        return colorSecondaryLabel;
    }

    public String getColorRGB() {
        return colorRGB;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }
}
