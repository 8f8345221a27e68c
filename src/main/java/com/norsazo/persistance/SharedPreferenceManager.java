package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed access to one named SharedPreferences file of the app ("norsazo_preferences",
 * "norsazo_configurations", ...). Every instance over the same name shares the same values;
 * writes are applied at once in memory and saved to disk in the background.
 */
public class SharedPreferenceManager {

    private final SharedPreferences sharedPreferences;

    public SharedPreferenceManager(Context context, String name, int mode) {
        // mode goes to getSharedPreferences as given; MODE_PRIVATE is the usual value.
        sharedPreferences = context.getSharedPreferences(name, mode);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // A null value removes the key; apply() reports no failure.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Do not change the returned set; store a changed copy with setStringSet instead.
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void setStringSet(String key, Set<String> value) {
        // Changing the set after this call is no way to update the stored value.
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    /** Removes every value of this preferences file. */
    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
