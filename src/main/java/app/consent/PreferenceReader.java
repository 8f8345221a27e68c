package app.consent;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

public final class PreferenceReader {
    /**
     * The sum of the first three arguments is passed with mod to k, and base is added to the
     * result.
     */
    public static int computeOffset(int baseValue, int multiplier, int increment, int mod, int base) {
        return org.bouncycastle.crypto.digests.d_2.k((baseValue + multiplier) + increment, mod) + base;
    }

    public static String modeName(int index) {
        if (index == 1) {
            return "DROPIN";
        }
        if (index == 2) {
            return "COMPONENT";
        }
        throw null;
    }

    public static String concatFragmentName(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatClassName(String str, Class<?> cls, String str2) {
        return str + cls + str2;
    }

    /**
     * Calls n once per string in argument order, so the order of the four values is kept.
     */
    public static void bindFourStrings(androidx.sqlite.db.a_2 database, String str, String str2, String str3, String str4) {
        database.n(str);
        database.n(str2);
        database.n(str3);
        database.n(str4);
    }

    /**
     * The default is stored as its string form, so a null defaultValue throws before the
     * preference is read.
     */
    public static boolean readBooleanPreference(Boolean defaultValue, SharedPreferences sharedPreferences, String str) {
        return BooleanParser.parse(sharedPreferences.getString(str, defaultValue.toString()));
    }
}
