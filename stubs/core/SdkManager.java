// Stand-in for the marketing SDK (not served): its in-process state; reports to the marketing
// service are only logged, as that service is not rebuilt.
package core;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dorderia.inapp.models.InAppMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SdkManager {

    public static SdkManager instance;

    public final Context context;
    public boolean activityShown;
    public boolean dialogShowing;
    /** The enabled, unpaused in-app messages that may still be shown. */
    public List<InAppMessage> inAppMessages = new ArrayList<>();

    public SdkManager(Context context) {
        this.context = context;
    }

    /** The first call needs a context; later calls may pass null. */
    public static synchronized SdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new SdkManager(context.getApplicationContext());
        }
        return instance;
    }

    public void loadInAppMessages() {
        List<InAppMessage> messages = new ArrayList<>();
        InAppDatabase database = InAppDatabase.getInstance(context);
        synchronized (database) {
            database.openDatabase();
            try (Cursor cursor = database.sqlDatabase.rawQuery(
                    "SELECT inapp_msg FROM mkto_inapp WHERE mkto_is_enable = ? AND mkto_is_paused = ?",
                    new String[]{"1", "0"})) {
                while (cursor.moveToNext()) {
                    try {
                        InAppMessage message = new InAppMessage(new JSONObject(cursor.getString(0)), context);
                        if (message.isNotExpired()) {
                            messages.add(message);
                        }
                    } catch (Exception e) {
                        Log.w("MKTO", "Stored in-app message can't be read: " + e.getMessage());
                    }
                }
            } finally {
                database.closeDatabase();
            }
        }
        inAppMessages = messages;
    }

    public void reportMessageClicked(String campaignId) {
        Log.i("MKTO", "In-app message clicked, campaign " + campaignId);
    }

    public void reportCampaignClicked(int type, long campaignId) {
        Log.i("MKTO", "Push tapped (" + type + "), campaign " + campaignId);
    }
}
