/*
 * Static helpers that return a shared bus instance, append a number and text to a builder, name
 * permission states 1 to 4, and convert between visibility codes 1 and 2 and the names SHOW and
 * HIDE.
 */
package app.mapping;

import com.norsazo.views.fragments.stores.utils.StoreEventBus;

public final class VisibilityHelper {
    public static StoreEventBus remainingTimeState(long deadline, long divisor) {
        // The computed remaining time is not used; the shared instance is returned as is.
        long remaining = (deadline - System.currentTimeMillis()) / divisor;
        return StoreEventBus.getInstance();
    }

    public static String appendWithNumber(StringBuilder builder, int number, String text) {
        builder.append(number).append(text);
        return builder.toString();
    }

    public static String visibilityName(int code) {
        if (code == 1) return "SHOW";
        if (code == 2) return "HIDE";
        throw null;
    }

    public static String permissionStateName(int code) {
        if (code == 1) return "Grant";
        if (code == 2) return "Deny";
        if (code == 3) return "NoToggle";
        if (code == 4) return "AlwaysActive";
        // Codes outside 1 to 4 give the text "null" rather than throwing.
        return "null";
    }

    /**
     * Reverses visibilityName: "SHOW" gives 1, "HIDE" gives 2, and any other non-null name throws
     * IllegalArgumentException.
     */
    public static int visibilityFromName(String name) {
        if (name == null)
            throw new NullPointerException("Name is null");
        if (name.equals("SHOW"))
            return 1;
        if (!name.equals("HIDE"))
            throw new IllegalArgumentException("No enum constant com.adyen.checkout.card.SocialSecurityNumberVisibility.".concat(name));
        return 2;
    }
}
