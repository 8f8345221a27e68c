/*
 * Opens the "norsazo_configurations" store once per instance and reads flags from it; the AR
 * wall-type flag is false when never stored.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

public final class ConfigurationPreferences {


    public SharedPreferenceManager preferences;

    public ConfigurationPreferences(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", 0);
    }



    public final boolean isArWallTypeEnabled() {
        return preferences.getBoolean("AR_differentWallTypeEnabled", false);
    }
}
