/*
 * Static helpers for integer scaling, string hash mixing and turning requirement codes 1 to 3 into
 * names.
 */
package app.mapping;

public final class FormFieldHelper {
    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        // Multiplies before dividing, so value 7, factor 3, divisor 2, offset 1 gives 21/2=10,
        // then 11; the division truncates toward zero.
        return value * factor / divisor + offset;
    }

    public static int hashMix(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    public static String requirementName(int code) {
        if (code == 1) return "REQUIRED";
        if (code == 2) return "OPTIONAL";
        if (code == 3) return "HIDDEN";
        // Any other code returns the text "null", not a null reference.
        return "null";
    }
}
