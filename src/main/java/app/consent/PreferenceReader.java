package app.consent;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PreferenceReader {
    /**
     * The sum of the first three arguments is rotated left by mod bits, and base is added to the
     * result.
     */
    public static int computeOffset(int baseValue, int multiplier, int increment, int mod, int base) {
        return Integer.rotateLeft((baseValue + multiplier) + increment, mod) + base;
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
     * Runs execSQL once per string in argument order, so the order of the four values is kept.
     */
    public static void bindFourStrings(SupportSQLiteDatabase database, String str, String str2, String str3, String str4) {
        database.execSQL(str);
        database.execSQL(str2);
        database.execSQL(str3);
        database.execSQL(str4);
    }

    /**
     * The default is stored as its string form, so a null defaultValue throws before the
     * preference is read.
     */
    public static boolean readBooleanPreference(Boolean defaultValue, SharedPreferences sharedPreferences, String str) {
        return BooleanParser.parse(sharedPreferences.getString(str, defaultValue.toString()));
    }
}
