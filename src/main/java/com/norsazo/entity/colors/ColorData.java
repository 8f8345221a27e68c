package com.norsazo.entity.colors;

/**
 * Common type of the swatches a colour list shows: catalogue colours (type 1) and trend colours.
 */
public abstract class ColorData {

    /**
     * Tells swatch kinds apart; Color returns 1.
     */
    public abstract int type();
}
