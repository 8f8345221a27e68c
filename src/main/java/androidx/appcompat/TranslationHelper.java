package androidx.appcompat;

import android.content.Context;

/**
 * The app's translation lookup: the text the market localisation data stored for a key in the
 * "norsazo_localizer" preferences (LocalizerDataMigrator fills them).
 */
public final class TranslationHelper {

    private static final String LOCALIZER_PREFERENCES = "norsazo_localizer";

    private TranslationHelper() {
    }

    /**
     * A key the localisation data does not hold yields an empty text.
     */
    public static String getTranslation(Context context, String key) {
        // A missing key gives an empty string, never null, so callers can use the result as text
        // or as a map key without a null check.
        return context.getSharedPreferences(LOCALIZER_PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }
}
