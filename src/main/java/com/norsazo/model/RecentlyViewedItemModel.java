/*
 * Wraps one of three item kinds, and each constructor fills only its matching reference, so the
 * other two stay null. The type passed in is stored without any check against the constructor
 * used, so a reader must choose the getter from getType and expect null from the other two.
 */
package com.norsazo.model;

/**
 * One entry of the recently viewed list, stored as JSON: a colour (type 0), a product (type 1)
 * or a product in a colour (type 2).
 */
public class RecentlyViewedItemModel {
    /**
     * Final, so an entry cannot change kind after it is built.
     */
    private final int type;
    /**
     * Stays false for colour entries, because the colour constructor never sets it.
     */
    private boolean fromColorDetail;
    private RecentlyViewedItemColor itemColor;
    private RecentlyViewedItemProduct itemProduct;
    private RecentlyViewedItemProdColor itemProductColor;

    public RecentlyViewedItemModel(int type, RecentlyViewedItemColor itemColor) {
        this.type = type;
        this.itemColor = itemColor;
    }

    public RecentlyViewedItemModel(int type, boolean fromColorDetail, RecentlyViewedItemProduct itemProduct) {
        this.type = type;
        this.fromColorDetail = fromColorDetail;
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemModel(int type, boolean fromColorDetail, RecentlyViewedItemProdColor itemProductColor) {
        this.type = type;
        this.fromColorDetail = fromColorDetail;
        this.itemProductColor = itemProductColor;
    }

    public int getType() {
        return type;
    }

    public boolean isFromColorDetail() {
        return fromColorDetail;
    }

    public RecentlyViewedItemColor getItemColor() {
        return itemColor;
    }

    public RecentlyViewedItemProduct getItemProduct() {
        return itemProduct;
    }

    public RecentlyViewedItemProdColor getItemProductColor() {
        return itemProductColor;
    }
}
