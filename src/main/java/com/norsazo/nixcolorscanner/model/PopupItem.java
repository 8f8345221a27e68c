package com.norsazo.nixcolorscanner.model;

/**
 * A collection row of the results' collection filter, with whether it is selected.
 */
public final class PopupItem {

    public final String name;
    /**
     * New rows start selected, so at first the filter shows every collection.
     */
    public boolean checked = true;

    public PopupItem(String name) {
        this.name = name;
    }
}
