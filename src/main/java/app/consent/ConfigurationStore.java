/*
 * Static helpers that read one string preference and build strings or an unmodifiable map copy.
 */
package app.consent;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigurationStore {
    /**
     * A fresh SharedPreferenceManager is built on every call, so nothing is kept between reads.
     */
    public static String getPreferenceString(Context context, String prefsName, int mode, String key, String defaultValue) {
        return new SharedPreferenceManager(context, prefsName, mode).getString(key, defaultValue);
    }

    public static String concatWithLong(String prefix, long value) {
        return prefix + value;
    }

    public static StringBuilder appendAll(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Copying first means later changes to input do not show through the returned read-only view.
     */
    public static Map unmodifiableCopy(HashMap input) {
        return Collections.unmodifiableMap(new HashMap(input));
    }
}
