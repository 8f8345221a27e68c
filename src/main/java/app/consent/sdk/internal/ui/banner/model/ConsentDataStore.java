package app.consent.sdk.internal.ui.banner.model;

import android.content.Context;

import app.storage.prefs.CacheStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent data the TV screens show: the preference centre data and the stored vendor list.
 */
public final class ConsentDataStore {
    private static ConsentDataStore instance;

    public JSONObject config = new JSONObject();
    /**
     * Replaced on each initialize. VendorListFragment reads it directly, so initialize must run
     * first.
     */
    public JSONObject vendors = new JSONObject();

    public static synchronized ConsentDataStore getInstance() {
        if (instance == null) {
            instance = new ConsentDataStore();
        }
        return instance;
    }

    /** Loads the active vendor list; an unreadable list reads as none. */
    public void initialize(Context context) {
        // Reads the list IabDataStore writes. A missing list reads as "{}".
        String stored = new CacheStore(context).getActivePrefs().getString("OT_IAB_ACTIVE_VENDORLIST", "{}");
        try {
            vendors = new JSONObject(stored);
        } catch (JSONException e) {
            vendors = new JSONObject();
        }
    }
}
