package app.consent;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import kotlin.Pair;

/**
 * Logs failures through the consent SDK's logger, and builds small analytics bundles and Room
 * validation messages.
 */
public final class ErrorLogger {
    /** Logs the message with the error's text appended. */
    public static void log(Throwable error, StringBuilder message, int level, String tag) {
        // The error text follows the message with no separator, and the caller's builder is
        // changed in place, so logging with it twice repeats the text.
        OTLogger.a(level, tag, message.append(error.getMessage()).toString());
    }

    public static void log(String message, Throwable error, int level, String tag) {
        // A null error message is appended as the text "null".
        OTLogger.a(level, tag, message + error.getMessage());
    }

    public static void logError(Throwable error, StringBuilder message, int level, String tag) {
        log(error, message, level, tag);
    }

    /** A bundle of one entry, stored under the type its value has. */
    public static Bundle createBundle(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    public static Bundle bundleOf(String key, Object value) {
        return createBundle(key, value);
    }

    public static String buildMessage(String expectedLabel, Object expected, String foundLabel, Object found) {
        // Parts are joined with no separators, so any spacing must be in the labels.
        return expectedLabel + expected + foundLabel + found;
    }
}
