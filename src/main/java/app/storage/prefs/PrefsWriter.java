/*
 * Writes strings and ints into the app's default SharedPreferences, strings through
 * ProductSizes.saveString.
 */
package app.storage.prefs;

import app.consent.ProductSizes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writer for preference keys.
 */
public final class PrefsWriter {

    public SharedPreferences prefs;

    public PrefsWriter(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void saveString(String key, String value) {
        ProductSizes.saveString(prefs, key, value);
    }

    /**
     * Argument order is value then key, the reverse of saveString.
     */
    public final void saveInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
