package app.consent;

import android.content.Context;

import app.storage.prefs.CacheStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The purposes data the consent server sent, turned into the purposes page's list.
 */
public final class PurposeDataSource {
    public final CacheStore store;

    public PurposeDataSource(Context context) {
        store = new CacheStore(context);
    }

    /**
     * Adds the purpose at index of purposes (keyed by purpose id) to rules, labelled with the
     * topics label, and returns rules.
     */
    public JSONArray buildPurpose(JSONArray rules, String topicsLabel, JSONObject purposes, JSONArray previous,
                                  int index) throws JSONException {
        // names() is null on an empty object, so purposes must hold an entry, and index must be
        // below its length.
        String id = purposes.names().getString(index);
        // Copied through its text, so adding id and topicsLabel leaves purposes unchanged.
        JSONObject purpose = new JSONObject(purposes.getJSONObject(id).toString());
        purpose.put("id", id);
        purpose.put("topicsLabel", topicsLabel);
        rules.put(purpose);
        return rules;
    }
}
