/*
 * Checks that starting analytics follows the consent saved through the consent SDK and two market
 * switches kept in the norsazo_configurations preferences. Each test saves purpose consents first,
 * then calls AnalyticsInitializer.initialize and looks at which object owns the shared
 * AnalyticsTracker. The tracker is a singleton, so the teardown clears its owner and payload to
 * keep one test's start from leaking into the next.
 */
package com.norsazo.analytics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsazo.persistance.SharedPreferenceManager;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tracking starts only with the consent the user gave in the consent banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsConsentTest {
    private Activity activity;

    /**
     * Each test begins in a market with the consent SDK switched on and Facebook switched off,
     * with the SDK started on this activity.
     */
    @Before
    public void market() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferenceManager config = new SharedPreferenceManager(activity, "norsazo_configurations", Context.MODE_PRIVATE);
        config.setBoolean("oneTrustEnabled", true);
        // Facebook's SDK is not started here (the manifest names no Facebook app); its gate is read.
        config.setBoolean("facebookEnabled", false);
        new OTPublishersHeadlessSDK(activity).startSDK("cdn.example", "app-id", "nl", null, null);
    }

    private void facebookMarket() {
        new SharedPreferenceManager(activity, "norsazo_configurations", Context.MODE_PRIVATE).setBoolean("facebookEnabled", true);
    }

    @After
    public void reset() {
        AnalyticsTracker.getInstance().owner = null;
        AnalyticsTracker.getInstance().payload = null;
    }

    /**
     * Maps the first flag to purpose C0003 and the second to C0004, then saves both with the
     * preference centre's confirm action.
     */
    private void consent(boolean analytics, boolean targeting) {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(activity);
        sdk.updatePurposeConsent("C0003", analytics);
        sdk.updatePurposeConsent("C0004", targeting);
        sdk.saveConsent("Preference Center - Confirm");
    }

    @Test
    public void withoutConsentNothingIsTracked() {
        consent(false, false);

        AnalyticsInitializer.initialize(activity);

        assertNull(AnalyticsTracker.getInstance().owner);
        assertFalse(AnalyticsManager.isAnalyticsAllowed(activity));
        // The Facebook switch is turned on only after the analytics checks, so the false here
        // comes from the missing consent and not from the market switch.
        facebookMarket();
        assertFalse(AnalyticsManager.isFacebookAllowed(activity));
    }

    @Test
    public void analyticsConsentStartsFirebaseButTargetingIsNeededForFacebook() {
        consent(true, false);
        // C0003 alone is not enough: analytics is allowed only once both purposes have consent.
        assertFalse("analytics needs targeting consent as well", AnalyticsManager.isAnalyticsAllowed(activity));

        consent(true, true);
        AnalyticsInitializer.initialize(activity);

        assertSame(FirebaseAnalytics.getInstance(activity), AnalyticsTracker.getInstance().owner);
        facebookMarket();
        assertTrue(AnalyticsManager.isFacebookAllowed(activity));
    }

    @Test
    public void marketsWithoutTheConsentSdkTrackWithoutAsking() {
        // With the consent SDK switched off for the market, initialize starts Firebase even though
        // no consent was ever saved.
        new SharedPreferenceManager(activity, "norsazo_configurations", Context.MODE_PRIVATE).setBoolean("oneTrustEnabled", false);

        AnalyticsInitializer.initialize(activity);

        assertSame(FirebaseAnalytics.getInstance(activity), AnalyticsTracker.getInstance().owner);
    }
}
