/*
 * Sets up the app's default notification channel and records its registration settings. The sender
 * ids are joined into one comma-separated string. The channel, named by the caller or "MKTO" when
 * the name is empty, is registered under the id "default". Both values are then saved through
 * DeviceInfo.putStringPref into the shared preferences file.
 */
package app.dorderia.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.dorderia.sdk.DeviceInfo;

public final class NotificationChannels {

    /**
     * Creates the default notification channel and stores the sender ids and channel name.
     */
    public static void startRegistration(Context context, String channelName, String... senderIds) {

        String senderIdString = null;
        // Example: the ids "a", "b", "c" join to "a,b,c". With no ids the string stays null, and
        // putStringPref then skips that write, so any sender id stored earlier stays in place.
        if (senderIds.length != 0) {
            StringBuilder builder = new StringBuilder(senderIds[0]);
            for (int i = 1; i < senderIds.length; i++) {
                builder.append(',');
                builder.append(senderIds[i]);
            }
            senderIdString = builder.toString();
        }

        if (context == null && TextUtils.isEmpty(senderIdString)) {
            Log.e("MKTO", "Failed to start FCM registration ");
            return;
        }

        if (TextUtils.isEmpty(channelName)) {
            channelName = "MKTO";
        }

        // Any exception here is logged under the "MKTO" tag and swallowed, so the caller gets no
        // failure signal; this includes one caused by a null context.
        try {
            // Step 1: Create a new notification channel with ID and name

            NotificationChannel channel = new NotificationChannel("default", channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Dorderia notification ");

            // Step 2: Register the channel with the Notification Manager
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

            // Step 3: Cache the senderId and channelName
            DeviceInfo.putStringPref(context, "mkto.sender_id", senderIdString);
            DeviceInfo.putStringPref(context, "mkto.channel_name", channelName);

        } catch (Exception ex) {
            Log.e("MKTO", "Failed to start FCM registration " + ex.getMessage());
        }
    }
}
