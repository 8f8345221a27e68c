/*
 * Static helpers that append two characters after text and map codes 1 to 4 to a view-type code, a
 * display-type name or an image-source name.
 */
package app.mapping;

public final class StringFormatUtil {
    public static String appendChars(StringBuilder builder, String text, char c1, char c2) {
        builder.append(text).append(c1).append(c2);
        // Returns the full builder contents, not only the part appended here.
        return builder.toString();
    }

    public static int viewTypeCode(int type) {
        if (type == 1) return 1;
        if (type == 2) return 2;
        if (type == 3) return 3;
        if (type == 4) return 4;
        // Acts as identity for 1 to 4; any other value throws a NullPointerException, as do the
        // two name lookups below.
        throw null;
    }

    public static String displayTypeName(int type) {
        if (type == 1) return "banner";
        if (type == 2) return "form";
        if (type == 3) return "end";
        if (type == 4) return "toast";
        throw null;
    }

    public static String imageSourceName(int source) {
        if (source == 1) return "camera";
        if (source == 2) return "gallery";
        if (source == 3) return "screenshot";
        if (source == 4) return "default";
        throw null;
    }
}
