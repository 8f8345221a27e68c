/*
 * Keeps the Dorderia SDK and its push registration in line with the stored Dorderia flag and the
 * OneTrust consent for group C0004. The SDK instance, the lead shared through
 * ColourMathAndDorderia and the cached token live on the singleton, so repeated sync calls reuse
 * them. sync is the single entry point and may be called any number of times. Each call reads
 * consent again, then either registers the token and sets the shared push flag to "true", or
 * unregisters push and sets it to "false".
 */
package com.norsazo.framework.dorderia;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.emoji2.text.flatbuffer.ColourMathAndDorderia;

import com.norsazo.MainApplication;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.facebook.FacebookSdk;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Objects;

/**
 * Singleton that sets up Dorderia once, then registers or unregisters push from the stored Dorderia
 * flag and the consent status.
 */
public final class DorderiaManager {

    public static DorderiaManager instance;
    /**
     * Source of the stored Dorderia flag checked at the start of sync.
     */
    public ConfigPreferences consent;
    public Dorderia dorderia = null;
    /**
     * Cached push token, refilled from preferences during sync only while it is empty.
     */
    public String token = null;
    // Stored FCM token
    public SharedPreferenceManager preferences;
    public String tokenKey = "FCMTOKEN";

    public DorderiaManager() {
        consent = new ConfigPreferences(FacebookSdk.getApplicationContext());
        // The token lives in its own private preference file under tokenKey.
        preferences = new SharedPreferenceManager(FacebookSdk.getApplicationContext(),"DorderiaFCMToken",Context.MODE_PRIVATE);

    }

    public static DorderiaManager getInstance() {
        if (instance == null) {
            instance = new DorderiaManager();
        }
        return instance;
    }


    public final void sync() {

        // Dorderia Compliance
        // --------------------------------------------------------------------------------

        if(!consent.isDorderiaEnabled()){
            // With Dorderia disabled nothing is set up or torn down, so an earlier push
            // registration stays as it is.
            return;
        }

        // Dorderia Setup
        // --------------------------------------------------------------------------------

        if (dorderia == null) {
            // Created only once; if getInstance returns null, setup is tried again on the next
            // sync.
            dorderia = Dorderia.getInstance(FacebookSdk.getApplicationContext());
            if (dorderia != null) {
                dorderia.initializeSDK("native", "YOUR_DORDERIA_MUNCHKIN_ID", "YOUR_DORDERIA_SECRET_KEY");
                // The SDK and a fresh lead are published on ColourMathAndDorderia, and the lead is
                // associated through that shared reference.
                ColourMathAndDorderia.dorderia = dorderia;
                DorderiaLead lead = new DorderiaLead();
                ColourMathAndDorderia.lead = lead;
                if (ColourMathAndDorderia.dorderia != null) {
                    ColourMathAndDorderia.setLead(lead);
                    Objects.toString(ColourMathAndDorderia.lead);
                    ColourMathAndDorderia.dorderia.associateLead(ColourMathAndDorderia.lead);
                }
            }
        }

        // Dorderia PUSH Setup
        // --------------------------------------------------------------------------------

        int isFunctionalEnabled = -1;

        if (consent.isDorderiaEnabled()) {
            Context context = FacebookSdk.getApplicationContext();
            isFunctionalEnabled = new OTPublishersHeadlessSDK(context).getConsentStatusForGroupId("C0004");
        }

        // Only a consent result of exactly 1 counts as granted; -1, 0 or any other value takes the
        // unregister branch.
        if (isFunctionalEnabled == 1) {

            if (AppUtils.isStringEmpty(token)) {
                // The default is an empty string, which is non-null, so it still reaches
                // setPushNotificationToken below.
                token = preferences.getString(tokenKey,"");

            }

            if (dorderia != null) {
                if (token != null) {
                    if (!AppUtils.isStringEmpty("YOUR_FCM_SENDER_ID")) {

                        String appName;
                        // The app name comes from the application label: the literal label when no
                        // label resource is set, otherwise the localized string resource.
                        ApplicationInfo ai = MainApplication.instance.getApplicationInfo();
                        if (ai.labelRes == 0)
                            appName = ai.nonLocalizedLabel.toString();
                        else appName = MainApplication.instance.getString(ai.labelRes);


                        dorderia.initializeDorderiaPush("YOUR_FCM_SENDER_ID", appName);
                    }
                    // The token is set on every granted sync, whether or not push initialization
                    // ran just before.
                    dorderia.setPushNotificationToken(token);
                }
            }
            ColourMathAndDorderia.setPushEnabled("true");
        } else {
            if (dorderia != null) {
                // Torn down only when the SDK exists; without it, only the shared push flag
                // changes.
                dorderia.uninitializeDorderiaPush();
            }
            ColourMathAndDorderia.setPushEnabled("false");
        }

    }
}
