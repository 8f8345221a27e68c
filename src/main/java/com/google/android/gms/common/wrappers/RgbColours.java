/*
 * Turns six-digit colour text into Android colour ints and judges whether a colour is light by its
 * weighted brightness.
 */
package com.google.android.gms.common.wrappers;

import android.graphics.Color;

/**
 * The app's colour helpers, which R8 moved into this package: a colour's "RRGGBB" text as a colour
 * int or as "#RRGGBB", and whether dark text reads on it.
 */
public final class RgbColours {

    private RgbColours() {
    }

    /** The colour of an "RRGGBB" (or "#RRGGBB") text. */
    public static int parseRgb(String rgb) {
        return Color.parseColor(withHash(rgb));
    }

    /** The text in the "#RRGGBB" form Color.parseColor takes. */
    public static String withHash(String rgb) {
        // "#" is added only when missing, so "FF0000" and "#FF0000" both give "#FF0000".
        return rgb.startsWith("#") ? rgb : "#" + rgb;
    }

    /** True for a light colour, on which text is drawn black. */
    public static boolean isLightRgb(String rgb) {
        return isLight(parseRgb(rgb));
    }

    /** True for a light colour int, on which text is drawn black. */
    public static boolean isLight(int colour) {
        // The weights sum to 1, so brightness runs from 0 to 255. Pure red gives 0.299*255 ≈ 76.2,
        // which is not light, while white gives 255.
        double brightness = 0.299 * Color.red(colour) + 0.587 * Color.green(colour) + 0.114 * Color.blue(colour);
        return brightness > 127.5;
    }

    /** The colour of red, green and blue values from 0 to 255, e.g. a hue bar's chip. */
    public static int fromRgb(Double red, Double green, Double blue) {
        // intValue truncates, so 12.9 becomes 12, and Color.rgb keeps only the low byte of each
        // value.
        return Color.rgb(red.intValue(), green.intValue(), blue.intValue());
    }
}
