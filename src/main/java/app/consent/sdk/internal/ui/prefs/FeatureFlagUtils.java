/*
 * Reads a per-screen boolean switch from the SDK's app configuration preferences.
 */
package app.consent.sdk.internal.ui.prefs;

import android.content.Context;

/**
 * Features of the consent screens the app switched on in the SDK's app configuration, by screen
 * tag (OT_BANNER, OT_TV_CONTAINER, …).
 */
public final class FeatureFlagUtils {
    /**
     * The key is "OT_FEATURE_" plus the tag; tag OT_BANNER reads OT_FEATURE_OT_BANNER. A missing
     * key or file means the feature is off.
     */
    public static boolean isEnabled(Context context, String tag) {
        return context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", Context.MODE_PRIVATE)
                .getBoolean("OT_FEATURE_" + tag, false);
    }
}
