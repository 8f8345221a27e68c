package com.google.android.gms.cloudmessaging;

/**
 * Font settings of a consent-screen text (R8 moved this consent theme class into this package):
 * e_3 the family looked up in the app's font map, c the system font family, b the
 * android.graphics.Typeface style or -1 to keep the view's, d the size in sp.
 */
public final class s {
    public Object e_3;
    /**
     * Only b has a default; e_3, c and d start null.
     */
    public int b = -1;
    public Object c;
    public Object d;
}
