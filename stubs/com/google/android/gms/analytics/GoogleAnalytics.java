// Google Analytics stand-in (play-services-analytics-impl is not served): hands out trackers, sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** A tracker for the configuration in the given XML resource; the stand-in reads none of it. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
