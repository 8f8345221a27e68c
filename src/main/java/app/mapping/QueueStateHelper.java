/*
 * Static helpers that append to a builder, map codes 1 to 11 to byte values, rescale a float
 * against a start point, and name queue states 1 to 4.
 */
package app.mapping;

public final class QueueStateHelper {
    public static String appendWithChar(StringBuilder builder, String text, char c) {
        builder.append(text).append(c);
        // Returns the builder's whole contents, including anything appended before this call.
        return builder.toString();
    }

    public static byte toCodeByte(int code) {
        if (code == 1) return 1;
        if (code == 2) return 2;
        if (code == 3) return 3;
        if (code == 4) return 5;
        if (code == 5) return 19;
        if (code == 6) return 25;
        if (code == 7) return 32;
        if (code == 8) return 34;
        if (code == 9) return 35;
        if (code == 10) return 37;
        if (code == 11) return 48;
        // Any code outside 1 to 11 throws a NullPointerException.
        throw null;
    }

    public static float scaleFromRange(float value, float start, float scale, float offset) {
        // For value 5, start 2, scale 3, offset 1: (5-2)*3+1 = 10.
        return (value - start) * scale + offset;
    }

    public static String queueStateName(int state) {
        if (state == 1) return "IDLE";
        if (state == 2) return "QUEUING";
        if (state == 3) return "QUEUED";
        if (state == 4) return "RUNNING";
        return "null";
    }
}
