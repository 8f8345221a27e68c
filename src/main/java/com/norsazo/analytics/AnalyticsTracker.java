package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import app.consent.StringBuilderFactory;

import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.b2;
import com.google.android.gms.internal.measurement.t1;
import com.google.android.gms.measurement.internal.n3;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.k;
import com.google.android.play.core.review.internal.p;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class serves several roles depending on which constructor built it; owner and payload hold
 * different types in each, so methods only work for the matching constructor.
 */
public final class AnalyticsTracker implements OnCompleteListener
{
    public static AnalyticsTracker instance;
    public Object payload;
    public Object owner;

    public AnalyticsTracker()
    {
    }

    /**
     * Lazily creates a shared instance built with the no-argument constructor, so owner and
     * payload stay null and logEvent or trackScreen would fail on it.
     */
    public static synchronized AnalyticsTracker getInstance()
    {
        if (instance == null)
        {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public AnalyticsTracker(p manager, k pendingTask)
    {
        this.owner = manager;
        this.payload = pendingTask;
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
                b2 measurement = FirebaseAnalytics.getInstance(applicationContext).a;
                measurement.d(new t1(measurement, null, "allow_personalized_ads", "true", false));
            } else
            {
                b2 measurement = FirebaseAnalytics.getInstance(applicationContext).a;
                measurement.d(new t1(measurement, null, "allow_personalized_ads", "false", false));
            }
        }
    }

    /**
     * Requires owner to be a FirebaseAnalytics instance, otherwise the cast throws.
     */
    public final void logEvent(Bundle bundle, String key)
    {
        ((FirebaseAnalytics) this.owner).a
                .c(null, key, bundle, false, true, null);
    }

    /**
     * The screen class name is sent with the "AN" prefix, e.g. MainActivity becomes
     * "ANMainActivity"; payload must be a MainActivity.
     */
    public final void trackScreen(Class<?> klass, String s)
    {
        ((FirebaseAnalytics) this.owner).setCurrentScreen((MainActivity) this.payload, s,
                StringBuilderFactory.create("AN")
                        .append(klass.getSimpleName())
                        .toString());
    }

    /**
     * Valid only for the (p, k) constructor: removes the pending task from the manager's set under
     * its lock once the task finishes.
     */
    @Override
    public final void onComplete(Task task)
    {
        p manager = (p) this.owner;
        k pendingTask = (k) this.payload;
        synchronized (manager.f)
        {
            manager.e.remove(pendingTask);
        }
    }

    /**
     * Here payload and owner are swapped in type compared with the other constructors; the
     * instance is not usable with logEvent or trackScreen.
     */
    public AnalyticsTracker(n3 ampliProducerAdapter, String str)
    {
        this.payload = ampliProducerAdapter;
        this.owner = str;
    }
}
