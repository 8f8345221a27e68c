package com.norsazo.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.utils.ConfigPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs app events and screens to Firebase. The shared instance gets its FirebaseAnalytics
 * (owner) and activity (payload) from AnalyticsInitializer once consent allows analytics.
 */
public final class AnalyticsTracker
{
    public static AnalyticsTracker instance;
    public Object payload;
    public Object owner;

    public AnalyticsTracker()
    {
    }

    /**
     * Lazily creates the shared instance; owner and payload stay null until AnalyticsInitializer
     * sets them.
     */
    public static synchronized AnalyticsTracker getInstance()
    {
        if (instance == null)
        {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public static AnalyticsTracker instance()
    {
        return getInstance();
    }

    /**
     * A null context does nothing. Personalized ads are allowed only when OneTrust is enabled and
     * targeting consent is given; every other case sends "false".
     */
    public static void updateAdsPersonalization(Context applicationContext)
    {
        if (applicationContext != null)
        {
            ConfigPreferences instance = new ConfigPreferences(applicationContext);
            boolean hasTargetingConsent = OneTrustConsent.hasTargetingConsent(applicationContext);
            if (instance.isOneTrustEnabled() && hasTargetingConsent)
            {
                FirebaseAnalytics.getInstance(applicationContext).setUserProperty("allow_personalized_ads", "true");
            } else
            {
                FirebaseAnalytics.getInstance(applicationContext).setUserProperty("allow_personalized_ads", "false");
            }
        }
    }

    /**
     * Sends to the FirebaseAnalytics held as owner; until AnalyticsInitializer has set it after
     * consent, events are dropped.
     */
    public final void logEvent(Bundle bundle, String key)
    {
        if (this.owner != null)
        {
            ((FirebaseAnalytics) this.owner).logEvent(key, bundle);
        }
    }

    /**
     * The screen class name is sent with the "AN" prefix, e.g. MainActivity becomes
     * "ANMainActivity"; payload must be the activity set by AnalyticsInitializer, and nothing is
     * sent before that.
     */
    public final void trackScreen(Class<?> klass, String s)
    {
        if (this.owner != null)
        {
            ((FirebaseAnalytics) this.owner).setCurrentScreen((Activity) this.payload, s,
                    new StringBuilder("AN")
                            .append(klass.getSimpleName())
                            .toString());
        }
    }

    public final void trackEvent(Bundle bundle, String key)
    {
        logEvent(bundle, key);
    }

    public final void trackBundleEvent(Bundle bundle, String key)
    {
        logEvent(bundle, key);
    }

    public final void trackEventWithBundle(Bundle bundle, String key)
    {
        logEvent(bundle, key);
    }

    public final void logScreen(Class<?> klass, String s)
    {
        trackScreen(klass, s);
    }

    public final void logScreenEvent(Class<?> klass, String s)
    {
        trackScreen(klass, s);
    }

    public final void logScreenView(Class<?> klass, String s)
    {
        trackScreen(klass, s);
    }

    public final void trackScreenView(Class<?> klass, String s)
    {
        trackScreen(klass, s);
    }

    public final void setCurrentScreen(Class<?> klass, String s)
    {
        trackScreen(klass, s);
    }

    public static void syncConsent(Context applicationContext)
    {
        updateAdsPersonalization(applicationContext);
    }
}
