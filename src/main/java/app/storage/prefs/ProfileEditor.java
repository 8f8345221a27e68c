/*
 * Splits one editing session across two preference files: each put or remove goes to the profile
 * file when its key is profile-scoped, and to the default file otherwise. Both editors are opened
 * once in the constructor, so changes pile up until commit or apply writes both. Each method
 * returns this, keeping call chains on the splitting editor.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import app.constants.ProfileScopedKeys;

import java.util.Set;

/**
 * Editor of {@link ProfilePreferences}: each change goes to the file its key is read from.
 */
public final class ProfileEditor implements SharedPreferences.Editor {
    private final SharedPreferences.Editor defaultEditor;
    private final SharedPreferences.Editor profileEditor;

    public ProfileEditor(SharedPreferences defaultPrefs, SharedPreferences profilePrefs) {
        defaultEditor = defaultPrefs.edit();
        profileEditor = profilePrefs.edit();
    }

    /**
     * A key outside PROFILE_LEARNER goes to the default file, so adding a key to that set moves
     * its later writes to the profile file.
     */
    private SharedPreferences.Editor route(String key) {
        return ProfileScopedKeys.PROFILE_LEARNER.contains(key) ? profileEditor : defaultEditor;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        route(key).putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        route(key).putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        route(key).putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        route(key).putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        route(key).putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        route(key).putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        route(key).remove(key);
        return this;
    }

    /** Clears the profile's file only; the default user file keeps the other profiles' keys. */
    @Override
    public SharedPreferences.Editor clear() {
        profileEditor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        // The profile commit runs first and its result is kept, so the default file is still
        // committed even if the profile one fails; the call returns true only when both succeed.
        boolean profileSaved = profileEditor.commit();
        return defaultEditor.commit() && profileSaved;
    }

    @Override
    public void apply() {
        profileEditor.apply();
        defaultEditor.apply();
    }
}
