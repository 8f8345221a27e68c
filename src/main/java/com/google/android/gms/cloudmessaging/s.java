package com.google.android.gms.cloudmessaging;

import android.graphics.Typeface;

import org.json.JSONObject;

/**
 * Font settings of a consent-screen text (R8 moved this consent theme class into this package):
 * e_3 the family looked up in the app's font map, c the system font family, b the
 * android.graphics.Typeface style or -1 to keep the view's, d the size in sp.
 */
public final class s {
    public Object e_3;
    public int b = -1;
    public Object c;
    public Object d;

    /** Reads fontFamily, fontStyle (normal, bold, italic, bolditalic) and fontSize. */
    public static s fromJson(JSONObject json) {
        s font = new s();
        String family = json.optString("fontFamily");
        font.e_3 = family;
        font.c = family;
        font.d = json.optString("fontSize");
        String style = json.optString("fontStyle").toLowerCase();
        if (style.equals("bold")) {
            font.b = Typeface.BOLD;
        } else if (style.equals("italic")) {
            font.b = Typeface.ITALIC;
        } else if (style.equals("bolditalic")) {
            font.b = Typeface.BOLD_ITALIC;
        } else if (style.equals("normal")) {
            font.b = Typeface.NORMAL;
        }
        return font;
    }
}
