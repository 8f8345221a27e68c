/*
 * A plain holder for a text's font settings, holding the strings the JSON readers read.
 */
package com.google.android.gms.cloudmessaging;

/**
 * Font settings of a consent-screen text (R8 moved this consent theme class into this package):
 * fontName the family looked up in the app's font map, fontFamily the system font family, fontStyle
 * the android.graphics.Typeface style or -1 to keep the view's, fontSize the size in sp.
 */
public final class FontProperty {
    public Object fontName;
    /**
     * parseFont replaces this only for a known style name, so -1 remains after an empty or unknown
     * one.
     */
    public int fontStyle = -1;
    public Object fontFamily;
    public Object fontSize;
}
