package com.norsazo.nixcolorscanner.model;

import com.norsazo.entity.colors.Color;

/**
 * One scan result row: a catalogue colour and its colour difference (delta E) to the scanned
 * colour; smaller is closer.
 */
public final class ColorMatch {

    public final double deltaE;
    public final Color color;

    /**
     * Stored as given; nothing checks the range of deltaE or a null colour.
     */
    public ColorMatch(double deltaE, Color color) {
        this.deltaE = deltaE;
        this.color = color;
    }
}
