package app.consent.headless.internal.encoding;

/**
 * Encodes a GPP section's bit string as base64url text without padding.
 */
public final class GppStringEncoder {
    private static final String ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    /** Each 6 bits give one character; the last group is filled up with zeros. */
    public static String encode(String bits) {
        StringBuilder text = new StringBuilder();
        // Empty bits give "". Bits must be only '0' or '1', or parseInt throws.
        for (int start = 0; start < bits.length(); start += 6) {
            StringBuilder group = new StringBuilder(bits.substring(start, Math.min(start + 6, bits.length())));
            while (group.length() < 6) {
                group.append('0');
            }
            // "000001" gives 'B'. A trailing "1" is padded to "100000" (32), which gives 'g'.
            text.append(ALPHABET.charAt(Integer.parseInt(group.toString(), 2)));
        }
        return text.toString();
    }

    private GppStringEncoder() {
    }
}
