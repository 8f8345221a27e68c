/*
 * Maps small int codes to fixed names and parses one name back to its code.
 */
package app.consent;

public final class EnumNameHelper {
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String toLanguageName(int action) {
        // Only 1 is accepted; any other value throws NullPointerException through throw null.
        if (action != 1) throw null;
        return "language";
    }

    public static String toScreenshotTypeName(int type) {
        if (type == 1) return "URI";
        if (type != 2) throw null;
        return "BASE64";
    }

    public static String toActionName(int action) {
        if (action == 1) return "INITIALIZE";
        if (action == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (action == 3) return "DECODE_DATA";
        // Unknown codes yield the four-letter text "null", not a null reference.
        return "null";
    }

    /**
     * Inverse of toScreenshotTypeName: "URI" gives 1 and "BASE64" gives 2; anything else throws
     * IllegalArgumentException naming the input.
     */
    public static int parseScreenshotType(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("URI")) return 1;
        if (name.equals("BASE64")) return 2;
        throw new IllegalArgumentException(
                "No enum constant com.lorrovia.sdk.ubform.sdk.field.UbScreenshotType.".concat(name)
        );
    }
}
