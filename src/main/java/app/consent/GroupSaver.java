package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.prefs.CacheStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the consent groups of the culture domain data: which groups are always active, and the
 * saved and the local (chosen, not yet saved) status of each group.
 */
public final class GroupSaver {
    public static final String SAVED_STATUS = "OT_GROUP_ID_OBJECT";
    public static final String LOCAL_STATUS = "OTT_LOCAL_GROUP_STATUS";
    public static final String ALWAYS_ACTIVE = "OTT_ALWAYS_ACTIVE_GROUPS";

    public final Context context;

    public GroupSaver(Context context) {
        this.context = context;
    }

    /**
     * A group met for the first time (or every group, with replaceChoices) takes its default
     * status: 1 for "always active" and "active", 0 otherwise. An id in statuses takes the status
     * given there. Saved choices of known groups are kept otherwise.
     */
    public void saveGroups(JSONArray groups, boolean replaceChoices, JSONObject statuses) throws JSONException {
        SharedPreferences preferences = new CacheStore(context).getActivePrefs();
        // With replaceChoices both maps start empty, so groups missing from this data also drop
        // out of storage.
        JSONObject saved = replaceChoices ? new JSONObject() : read(preferences, SAVED_STATUS);
        JSONObject local = replaceChoices ? new JSONObject() : read(preferences, LOCAL_STATUS);
        // Rebuilt on every call, so it lists only groups in this data.
        JSONObject alwaysActive = new JSONObject();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            String id = group.getString("CustomGroupId");
            // A missing status reads as "" and gets default 0.
            String status = group.optString("Status").toLowerCase();
            // Any status containing "always" counts, e.g. "always active".
            boolean always = status.contains("always");
            if (always) {
                alwaysActive.put(id, 1);
            }
            // A status given in statuses wins over a saved choice even without replaceChoices.
            if (statuses.has(id)) {
                saved.put(id, statuses.getInt(id));
            } else if (!saved.has(id)) {
                saved.put(id, always || status.equals("active") ? 1 : 0);
            }
            // The local status follows the saved one only for new groups or ids in statuses, so
            // other unsaved local choices survive.
            if (!local.has(id) || statuses.has(id)) {
                local.put(id, saved.getInt(id));
            }
        }
        // All three keys go in one edit; apply writes them asynchronously.
        preferences.edit()
                .putString(SAVED_STATUS, saved.toString())
                .putString(LOCAL_STATUS, local.toString())
                .putString(ALWAYS_ACTIVE, alwaysActive.toString())
                .apply();
    }

    private static JSONObject read(SharedPreferences preferences, String key) throws JSONException {
        return new JSONObject(preferences.getString(key, "{}"));
    }
}
