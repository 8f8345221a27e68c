package app.consent;

import android.content.Context;

import app.storage.prefs.CacheStore;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the downloaded IAB vendor data as the active vendor list, keyed by vendor id.
 */
public final class IabDataStore {
    public final CacheStore store;

    public IabDataStore(Context context) {
        store = new CacheStore(context);
    }

    /** Keeps the "vendors" object of the data, or the whole object when it has none. */
    public void storeIabData(Context context, String data) {
        try {
            JSONObject iabData = new JSONObject(data);
            // optJSONObject gives null when "vendors" is missing or not an object, and then the
            // whole data is stored.
            JSONObject vendors = iabData.optJSONObject("vendors");
            store.getActivePrefs().edit()
                    .putString("OT_IAB_ACTIVE_VENDORLIST", (vendors != null ? vendors : iabData).toString())
                    .apply();
        } catch (JSONException e) {
            // Unparsable data leaves the previously stored vendor list in place.
            OTLogger.a(6, "NetworkRequestHandler", "IAB data not stored: " + e.getMessage());
        }
    }
}
