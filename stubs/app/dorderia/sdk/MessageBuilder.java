// Stand-in for the marketing SDK (not served): the ids this app install sends with requests.
package app.dorderia.sdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

public class MessageBuilder {

    /** This install's id, made once and kept in the SDK's preferences. */
    public static String uuid;
    /** The id a test device is known by. */
    public static String testDeviceUuid;

    public MessageBuilder(Context context) {
        if (TextUtils.isEmpty(uuid)) {
            uuid = DeviceInfo.getStringPref(context, "mkto.uuid");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                DeviceInfo.putStringPref(context, "mkto.uuid", uuid);
            }
        }
    }

    /** A hardware id is usable unless it is empty, "unknown" or all zeros. */
    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id) && !"unknown".equalsIgnoreCase(id) && !id.matches("0+");
    }
}
