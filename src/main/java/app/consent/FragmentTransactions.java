/*
 * Starts fragment transactions, concatenates strings and maps eight time-unit codes, 1 to 8, to a
 * display word and a constant name. toUnitName and toUnitConstant share the numbering, so code 4
 * gives "hour" and "HOUR".
 */
package app.consent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {
    public static FragmentTransaction wrapFragment(FragmentManager fragments, FragmentManager fragment) {
        // getClass() here only forces a NullPointerException when fragments is null; the
        // transaction itself comes from the second manager.
        fragments.getClass();
        return fragment.beginTransaction();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder appendPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int[] allUnits() {
        return app.common.EnumOrdinals.ordinals(8);
    }

    public static String toUnitName(int unit) {
        // Unit 1 has an empty display word, unlike its constant name NONE.
        if (unit == 1) return "";
        if (unit == 2) return "second";
        if (unit == 3) return "minute";
        if (unit == 4) return "hour";
        if (unit == 5) return "day";
        if (unit == 6) return "week";
        if (unit == 7) return "month";
        if (unit == 8) return "year";
        // Any code outside 1 to 8 throws NullPointerException through throw null.
        throw null;
    }

    public static String toUnitConstant(int unit) {
        if (unit == 1) return "NONE";
        if (unit == 2) return "SECOND";
        if (unit == 3) return "MINUTE";
        if (unit == 4) return "HOUR";
        if (unit == 5) return "DAY";
        if (unit == 6) return "WEEK";
        if (unit == 7) return "MONTH";
        if (unit == 8) return "YEAR";
        throw null;
    }
}
