package com.norsazo.analytics;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Starts the tracking services once the user's consent is known (after the consent banner or at
 * start when consent was given before): Firebase analytics with analytics consent, Facebook app
 * events with targeting consent in markets that use them.
 */
public final class AnalyticsInitializer {
    private static AnalyticsInitializer instance;

    private AnalyticsInitializer() {
    }

    public static synchronized AnalyticsInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsInitializer();
        }
        return instance;
    }

    /**
     * @param context the activity the screens are tracked in
     */
    public static void initialize(Context context) {
        boolean analyticsAllowed = AnalyticsManager.isAnalyticsAllowed(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Set both ways, so withdrawn analytics consent also turns collection off.
        firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsAllowed);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Without consent the tracker holds neither Firebase nor a context.
        tracker.owner = analyticsAllowed ? firebaseAnalytics : null;
        tracker.payload = analyticsAllowed ? context : null;

        AnalyticsManager.FacebookLogger facebook = AnalyticsManager.facebookLogger;
        if (AnalyticsManager.isFacebookAllowed(context)) {
            // The SDK is started and the logger made only once; later calls just switch logging
            // back on.
            if (facebook.logger == null) {
                FacebookSdk.sdkInitialize(context.getApplicationContext());
                facebook.logger = AppEventsLogger.newLogger(context);
            }
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        } else if (facebook.logger != null) {
            FacebookSdk.setAutoLogAppEventsEnabled(false);
            FacebookSdk.setAdvertiserIDCollectionEnabled(false);
            // Without a logger AnalyticsManager.logEvent sends nothing.
            facebook.logger = null;
        }
        AnalyticsTracker.updateAdsPersonalization(context);
    }
}
