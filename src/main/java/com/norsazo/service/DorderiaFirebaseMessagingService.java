package com.norsazo.service;

import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorderia.Dorderia;
import com.dorderia.DorderiaConfig;

/**
 * Shows Dorderia push messages and forwards refreshed tokens to Dorderia and to the stored token in
 * DorderiaManager.
 */
public class DorderiaFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        boolean isOneTrustEnabled = (new ConfigPreferences(this.getApplicationContext())).isOneTrustEnabled();
        boolean isDorderiaEnabled = (new ConfigPreferences(this.getApplicationContext())).isDorderiaEnabled();
        // A push is shown only when both OneTrust and Dorderia are enabled in config; otherwise the
        // message is dropped without any display.
        if (isOneTrustEnabled && isDorderiaEnabled) {
            Dorderia dorderia = Dorderia.getInstance(this.getApplicationContext());

            DorderiaConfig.Notification config = new DorderiaConfig.Notification();
            config.setNotificationSmallIcon(R.drawable.ic_notification);
            dorderia.setNotificationConfig(config);
            dorderia.showPushNotification(remoteMessage);
        }
    }

    @Override
    public final void onNewToken(String s) {
        // Dorderia always gets the token, even an empty one; only a non-empty token replaces the
        // cached and persisted copy.
        Dorderia.getInstance(this.getApplicationContext()).setPushNotificationToken(s);

        DorderiaManager dorderiaManager = DorderiaManager.getInstance();
        if (!AppUtils.isStringEmpty(s)) {
            dorderiaManager.token = s;
            dorderiaManager.preferences.setString(dorderiaManager.tokenKey, s);
        }
    }
}
