package app.storage.prefs;

import app.consent.StringBuilderFactory;
import app.constants.ProfileScopedKeys;
import sdk.preferences.backup.UserProfileHelper;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

/**
 * Routing {@link SharedPreferences} that delegates profile-specific keys to the active
 * profile's file, and all other keys to the default user file.
 *
 * <p>Writes go through a shared {@link ProfileEditor}. Listeners are registered on both files.
 */
public final class ProfilePreferences implements SharedPreferences {

    public final ProfileEditor editor;
    public final SharedPreferences defaultPrefs;
    public final SharedPreferences profilePrefs;

    /**
     * @param context      used to open the profile's preference file
     * @param defaultPrefs the default user preferences
     * @param profileId    the active profile id, used to name the profile's preference file
     */
    public ProfilePreferences(@NonNull Context context, @NonNull SharedPreferences defaultPrefs,
                @Nullable String profileId) {
        this.defaultPrefs = defaultPrefs;

        // The file name is the fixed prefix plus the helper's key for profileId, so each profile
        // id maps to its own file.
        profilePrefs = context.getSharedPreferences(StringBuilderFactory.create("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                .append(new UserProfileHelper(context).getProfileKey(profileId)).toString(), Context.MODE_PRIVATE);
        // One editor is built once and shared by every edit() call, so pending changes from
        // separate callers land in the same editor.
        editor = new ProfileEditor(defaultPrefs, profilePrefs);
    }

    @Override
    public boolean contains(String key) {
        // Every read goes through route, so a key is only ever looked up in one file, never merged
        // across both.
        return route(key).contains(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return route(key).getBoolean(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return route(key).getFloat(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return route(key).getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return route(key).getLong(key, defValue);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return route(key).getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return route(key).getStringSet(key, defValues);
    }

    @Override
    @NonNull
    public SharedPreferences.Editor edit() {
        // Returns the same shared editor each time rather than a fresh one per call.
        return editor;
    }

    @Override
    @Nullable
    @Deprecated
    public Map<String, ?> getAll() {
        // Always returns null, so callers enumerating all entries must handle null.
        return null;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Registering on both files means a listener fires for changes to either, whichever file
        // the key lives in.
        defaultPrefs.registerOnSharedPreferenceChangeListener(listener);
        profilePrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Unregister from both files to mirror registration; removing from only one would leave
        // the listener firing.
        defaultPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        profilePrefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Routes a key to the profile file if it is profile-scoped, else to the default file. */
    private SharedPreferences route(String key) {
        // Membership in PROFILE_LEARNER alone decides the file; a key added to or removed from
        // that set switches which file it is read from.
        return ProfileScopedKeys.PROFILE_LEARNER.contains(key) ? profilePrefs : defaultPrefs;
    }
}
