/*
 * Turns Adjust tracking on or off from the stored deep link flag and the OneTrust targeting
 * consent result. The singleton builds its preferences from the Facebook SDK application context,
 * so that context must exist before the first getInstance call, and fetchDeepLinkData can be run
 * again whenever the flag or consent changes.
 */
package com.norsazo.framework.deeplink;

import com.adjust.sdk.Adjust;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.facebook.FacebookSdk;

public final class DeepLinkManager {

    public static DeepLinkManager instance;

    public ConfigurationPreferences prefs;

    public DeepLinkManager() {
        prefs = new ConfigurationPreferences(FacebookSdk.getApplicationContext());
    }

    /**
     * Synchronized, so concurrent first calls end up sharing one instance.
     */
    public static synchronized DeepLinkManager getInstance() {
        if (instance == null) {
            instance = new DeepLinkManager();
        }
        return instance;
    }


    // Adjust runs only while deep links are enabled and targeting consent is given
    public final void fetchDeepLinkData() {
        boolean enabled = false;

        if (prefs.preferences.getBoolean("deepLinkEnabled", false)) {
            if (prefs.preferences.getBoolean("deepLinkEnabled", false)) {
                enabled = OneTrustConsent.hasTargetingConsent(FacebookSdk.getApplicationContext());
            }
        }

        if (enabled) {
            if (!Adjust.isEnabled()) {
                Adjust.setEnabled(true);
            }
            // Offline mode is cleared on every enabled run, so an Adjust left offline starts
            // sending again.
            Adjust.setOfflineMode(false);
        } else {
            Adjust.setEnabled(false);
        }
    }

}
