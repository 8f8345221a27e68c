// Stand-in for the marketing SDK (not served): keeps its settings on the device, talks to no
// marketing service, and shows pushes through Android's NotificationManager on channel "default".
package com.dorderia;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.dorderia.notify.NotificationChannels;
import app.dorderia.sdk.DeviceInfo;

import com.google.firebase.messaging.RemoteMessage;

import core.SdkManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Dorderia {

    public static Dorderia instance;
    public static int networkTimeout = 30000;

    public final Context context;
    public boolean initialized;
    public DorderiaLead lead;
    public DorderiaConfig.Notification notificationConfig = new DorderiaConfig.Notification();

    public Dorderia(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Dorderia getInstance(Context context) {
        if (instance == null) {
            instance = new Dorderia(context);
        }
        return instance;
    }

    public static boolean isSDKInitalized() {
        return instance != null && instance.initialized;
    }

    public static int getNetworkTimeout() {
        return networkTimeout;
    }

    /** Reloads the in-app messages that may still be shown. */
    public static void updateInAppList(Context context) {
        SdkManager.getInstance(context).loadInAppMessages();
    }

    public void initializeSDK(String frameworkType, String munchkinId, String secretKey) {
        DeviceInfo.putStringPref(context, "makt_framework_type", frameworkType);
        DeviceInfo.putStringPref(context, "mkto.munchkinid", munchkinId);
        DeviceInfo.putStringPref(context, "mkto.secretkey", secretKey);
        initialized = true;
    }

    public void associateLead(DorderiaLead lead) {
        this.lead = lead;
    }

    /** Creates the "default" channel; pushes are shown from now on until uninitializeDorderiaPush. */
    public void initializeDorderiaPush(String senderId, String channelName) {
        NotificationChannels.startRegistration(context, channelName, senderId);
        DeviceInfo.putBooleanPref(context, "mkto.push_enabled", true);
    }

    public void uninitializeDorderiaPush() {
        DeviceInfo.putBooleanPref(context, "mkto.push_enabled", false);
        DeviceInfo.removePref(context, "mkto.push_token");
    }

    public void setPushNotificationToken(String token) {
        DeviceInfo.putStringPref(context, "mkto.push_token", token);
    }

    public void setNotificationConfig(DorderiaConfig.Notification config) {
        notificationConfig = config;
    }

    /**
     * Posts the push; a tap opens DorderiaActivity with the campaign id and the push's link
     * ("mkto.primary"). Nothing is shown while push is not initialised.
     */
    public void showPushNotification(RemoteMessage message) {
        if (!DeviceInfo.getBooleanPref(context, "mkto.push_enabled")) {
            Log.i("MKTO", "Push not initialised, message dropped");
            return;
        }
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("message");
        if (message.getNotification() != null) {
            title = message.getNotification().getTitle();
            body = message.getNotification().getBody();
        }
        long campaignId = 0;
        try {
            campaignId = Long.parseLong(data.get("mkto.campaignId"));
        } catch (NumberFormatException e) {
            Log.w("MKTO", "Push without a campaign id");
        }

        Intent tap = new Intent(context, DorderiaActivity.class);
        tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tap.putExtra("mkto.campaignId", campaignId);
        tap.putExtra("mkto.primary", data.get("mkto.primary"));
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) campaignId, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int icon = notificationConfig.notificationSmallIcon != 0
                ? notificationConfig.notificationSmallIcon : context.getApplicationInfo().icon;
        Notification notification = new NotificationCompat.Builder(context, "default")
                .setSmallIcon(icon)
                .setContentTitle(TextUtils.isEmpty(title) ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) campaignId, notification);
    }

    /**
     * Registers this device as a test device under the given name. The marketing service is not
     * rebuilt: the registration is kept on the device, and a device registers once.
     */
    public String addTestDevice(String authToken, String deviceName) throws JSONException {
        JSONObject response = new JSONObject();
        boolean registered = DeviceInfo.getBooleanPref(context, "mkto.test_device_registered");
        boolean success = !registered && !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(deviceName);
        if (success) {
            DeviceInfo.putBooleanPref(context, "mkto.test_device_registered", true);
            DeviceInfo.putStringPref(context, "mkto.devicename", deviceName);
        }
        response.put("success", success);
        return response.toString();
    }
}
