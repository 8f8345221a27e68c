package com.norsazo.ancolorordering.structs;

/**
 * A colour as the colour library reports it, in display order.
 */
public class OrderedColorItem {
    /**
     * Copied from the pushed ColorItem; the lab value is dropped.
     */
    public int id;
    public String uid;

    public OrderedColorItem(int id, String uid) {
        this.id = id;
        this.uid = uid;
    }
}
