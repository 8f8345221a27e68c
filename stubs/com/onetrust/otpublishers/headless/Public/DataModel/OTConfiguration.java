// Stand-in for the consent SDK's UI configuration (the SDK is not served): fonts and logo.
package com.onetrust.otpublishers.headless.Public.DataModel;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public final class OTConfiguration {
    private final Map<String, Typeface> typefaces;
    private final Drawable pcLogo;

    public OTConfiguration(Map<String, Typeface> typefaces, Drawable pcLogo) {
        this.typefaces = new HashMap<>(typefaces);
        this.pcLogo = pcLogo;
    }

    /** The typeface registered under a font family name, or null. */
    public Typeface getOtTypeFaceMap(String fontFamily) {
        return typefaces.get(fontFamily);
    }

    public Drawable getPcLogo() {
        return pcLogo;
    }
}
