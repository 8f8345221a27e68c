/*
 * String concatenation helpers, a fixed coroutine main-dispatcher factory list and names for two
 * interpolation codes.
 */
package app.consent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class UrlUtils {
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static StringBuilder appendFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static Iterator loadServices() {
        try {
            // Yields exactly one AndroidDispatcherFactory; any Throwable while building it is
            // rewrapped as ServiceConfigurationError with the same message.
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static String toInterpolationName(int mode) {
        if (mode == 1) return "EXPONENTIAL";
        if (mode == 2) return "LINEAR";
        // Other codes return the text "null".
        return "null";
    }
}
