package app.consent.sdk.internal.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.consent.GroupSaver;
import app.storage.prefs.CacheStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent data of the active profile: culture domain data, saved group statuses and the dates
 * of the TC string.
 */
public final class ProfileStore {
    public final CacheStore preferenceStore;

    public ProfileStore(Context context) {
        preferenceStore = new CacheStore(context);
    }

    public void setOtTcStringCreated(String created) {
        // Stored as given with no format check. apply writes asynchronously.
        preferenceStore.getActivePrefs().edit().putString("OT_TC_STRING_CREATED", created).apply();
    }

    public void setOtTcStringUpdated(String updated) {
        preferenceStore.getActivePrefs().edit().putString("OT_TC_STRING_UPDATED", updated).apply();
    }

    /** The stored culture domain data, or an empty object when there is none or it is unreadable. */
    public JSONObject getConfigJson() {
        try {
            // The "{}" default makes missing data read as an empty object.
            return new JSONObject(preferenceStore.getActivePrefs().getString("OTT_CULTURE_DOMAIN_DATA", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The saved status of a group: 1 given, 0 not given, -1 unknown. */
    public int getConsentStatus(String groupId) {
        SharedPreferences preferences = preferenceStore.getActivePrefs();
        try {
            // Reads the map GroupSaver writes. A missing id or a non-numeric value reads as -1.
            return new JSONObject(preferences.getString(GroupSaver.SAVED_STATUS, "{}")).optInt(groupId, -1);
        } catch (JSONException e) {
            return -1;
        }
    }
}
