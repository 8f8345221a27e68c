/*
 * Static helpers that join strings with numbers, and name network connection types for codes 1 to
 * 4.
 */
package app.mapping;

public final class TextBuilderUtil {
    public static String concatValues(String prefix, int number, String suffix, int number2) {
        // For "a", 1, "b", 2 the result is "a1b2", with each number written as decimal text.
        return prefix + number + suffix + number2;
    }

    public static void appendWithSeparator(StringBuilder builder, String text, char separator, String text2) {
        builder.append(text).append(separator).append(text2);
    }

    public static String connectionTypeName(int code) {
        if (code == 1) return "No connection";
        if (code == 2) return "WiFi";
        if (code == 3) return "Cellular";
        if (code == 4) return "Ethernet";
        // Codes outside 1 to 4 throw a NullPointerException.
        throw null;
    }
}
