package app.consent.headless.internal.encoding;

/**
 * Writes numbers as fixed-width bit fields of a GPP section.
 */
public final class BitEncoder {
    /** value in width bits, most significant first: (2, 4) gives "0010". */
    public static String toBits(int value, int width) {
        // Never truncated: a value wider than width keeps all its bits, and a negative value gives
        // 32 bits.
        StringBuilder bits = new StringBuilder(Integer.toBinaryString(value));
        while (bits.length() < width) {
            bits.insert(0, '0');
        }
        return bits.toString();
    }

    private BitEncoder() {
    }
}
