package app.storage.prefs;

import app.consent.PreferenceReader;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Single entry point for reading preferences. Encapsulates multi-profile logic.
 *
 * <p>Branches on {@link #multiProfileEnabled}: when true, delegates to
 * {@link ProfilePreferences} which routes profile-specific keys to the profile's file
 * and all other keys to the default user file. When false, always reads from
 * {@link #defaultPrefs}.
 */
public final class CacheStore {

    /** Always points to the DEFAULT_USER SharedPreferences file. Used for non-profile keys
     *  and for the active-profile-id key itself. */
    public final SharedPreferences defaultPrefs;

    /** Non-null only when multi-profile is enabled. Routes to the active profile's file
     *  for profile-specific keys and delegates everything else to {@link #defaultPrefs}. */
    public ProfilePreferences profilePrefs;

    /** True when multi-profile is enabled. */
    public boolean multiProfileEnabled;

    /**
     * The int argument is ignored; this form never reads the multi-profile flag, so profilePrefs
     * stays null and getActivePrefs returns defaultPrefs.
     */
    public CacheStore(@NonNull Context context, int unused) {
        defaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    }

    public CacheStore(@NonNull Context context) {
        defaultPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        // Opens the same file name as defaultPrefs, so the flag is read from the default user
        // file.
        SharedPreferences supportPrefs = context.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        // A missing flag reads as false, keeping single-profile behaviour on fresh installs.
        boolean enabled = PreferenceReader.readBooleanPreference(
                Boolean.FALSE, supportPrefs, "OT_ENABLE_MULTI_PROFILE");

        if (enabled) {
            multiProfileEnabled = true;
            // A missing active id becomes an empty string, which ProfilePreferences turns into a
            // profile file name.
            String profileId = defaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
            profilePrefs = new ProfilePreferences(context, defaultPrefs, profileId);
        }
    }

    /**
     * Returns the {@link SharedPreferences} instance appropriate for the current active profile.
     *
     * <p>When multi-profile is disabled, returns {@link #defaultPrefs}. When enabled, returns
     * {@link #profilePrefs} which routes by key type.
     */
    public SharedPreferences getActivePrefs() {
        // Never null in practice: profilePrefs is set exactly when multiProfileEnabled becomes
        // true.
        return multiProfileEnabled ? profilePrefs : defaultPrefs;
    }
}
