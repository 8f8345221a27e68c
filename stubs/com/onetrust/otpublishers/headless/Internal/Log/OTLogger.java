// Stand-in for the consent SDK's logger (the SDK is not served): writes to Android's log.
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    /** Logs message under tag at the android.util.Log priority level (2 verbose … 6 error). */
    public static void a(int level, String tag, String message) {
        Log.println(level, tag, String.valueOf(message));
    }
}
