package com.google.android.gms.common.wrappers;

import android.graphics.Color;

/**
 * The app's colour helpers, which R8 moved into this package: a colour's "RRGGBB" text as a colour
 * int or as "#RRGGBB", and whether dark text reads on it.
 */
public final class a_2 {

    private a_2() {
    }

    /** The colour of an "RRGGBB" (or "#RRGGBB") text. */
    public static int f(String rgb) {
        // parseColor throws IllegalArgumentException for text it cannot read.
        return Color.parseColor(g(rgb));
    }

    /** The text in the "#RRGGBB" form Color.parseColor takes. */
    public static String g(String rgb) {
        // Adds one '#' only when missing, so "#1A2B3C" is returned unchanged.
        return rgb.startsWith("#") ? rgb : "#" + rgb;
    }

    /** True for a light colour, on which text is drawn black. */
    public static boolean j(String rgb) {
        return i(f(rgb));
    }

    /** True for a light colour int, on which text is drawn black. */
    public static boolean i(int colour) {
        double brightness = 0.299 * Color.red(colour) + 0.587 * Color.green(colour) + 0.114 * Color.blue(colour);
        // 127.5 is half of 255: mid grey 128,128,128 scores 128 and counts as light; pure red
        // scores about 76.
        return brightness > 127.5;
    }

    /** The colour of red, green and blue values from 0 to 255, e.g. a hue bar's chip. */
    public static int e(Double red, Double green, Double blue) {
        // intValue drops the fraction, e.g. 200.9 gives 200.
        return Color.rgb(red.intValue(), green.intValue(), blue.intValue());
    }
}
