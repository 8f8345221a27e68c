/*
 * Chooses between a light and a dark colour string by style type, turning null into an empty
 * string.
 */
package com.google.firebase;

import android.text.TextUtils;

/**
 * Colour choice of the consent theme (R8 moved this consent theme code into this package).
 */
public final class ConsentThemeColours {
    /** Style type 11 is the dark theme: it takes the dark colour; any other takes the light one. */
    public static String forStyle(int styleType, String lightColor, String darkColor) {
        String color = styleType == 11 ? darkColor : lightColor;
        // Both null and empty become "", so callers never get null. With style 11 and a null dark
        // colour the result is "" even when a light colour exists.
        return TextUtils.isEmpty(color) ? "" : color;
    }

    private ConsentThemeColours() {
    }
}
