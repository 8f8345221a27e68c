/*
 * Maps small integer indexes to fixed labels for bridge plugins, platforms and result statuses,
 * and joins strings for class names and log calls. In pluginName and platformName, indexes outside
 * 1 to 7 reach throw null, which raises a NullPointerException.
 */
package app.consent;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class BridgeLabels {
    /**
     * Index 7 is in range but returns null rather than a name, so callers must handle a null
     * result.
     */
    public static String pluginName(int index) {
        if (index == 1) {
            return "GetFeedbackCapacitorPlugin";
        }
        if (index == 2) {
            return "LorroviaCordova";
        }
        if (index == 3) {
            return "FlutterLorroviaPlugin";
        }
        if (index == 4) {
            return "DynamicActivity";
        }
        if (index == 5) {
            return "LorroviaBridge";
        }
        if (index == 6) {
            return "GetFeedbackUnity";
        }
        if (index == 7) {
            return null;
        }
        throw null;
    }

    /**
     * Uses the same 1-to-7 range as pluginName, but every in-range index returns a non-null name.
     */
    public static String platformName(int index) {
        if (index == 1) {
            return "Capacitor";
        }
        if (index == 2) {
            return "Cordova";
        }
        if (index == 3) {
            return "Flutter";
        }
        if (index == 4) {
            return "Internal";
        }
        if (index == 5) {
            return "ReactNative";
        }
        if (index == 6) {
            return "Unity";
        }
        if (index == 7) {
            return "Native";
        }
        throw null;
    }

    public static String statusName(int index) {
        if (index == 1) {
            return "OK";
        }
        if (index == 2) {
            return "TRANSIENT_ERROR";
        }
        if (index == 3) {
            return "FATAL_ERROR";
        }
        if (index == 4) {
            return "INVALID_PAYLOAD";
        }
        // Unknown values map to the literal text "null"
        return "null";
    }

    /**
     * Concatenation uses Class.toString, so BridgeLabels gives str followed by "class
     * app.consent.BridgeLabels".
     */
    public static String concatClassName(String str, Class<?> cls) {
        return str + cls;
    }

    /**
     * The message and tag are joined with no separator before the call.
     */
    public static void logWithTag(String message, String tag, int errorLevel, String errorMessage) {
        OTLogger.a(errorLevel, errorMessage, message + tag);
    }
}
