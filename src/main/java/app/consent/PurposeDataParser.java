/*
 * Copies one purpose JSON object into a PurposeItem; each of the three readers sets its own
 * separate group of fields.
 */
package app.consent;

import app.sdk.lib.core.filter.model.PurposeItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills a purposes-page item from one purpose of the purposes data.
 */
public final class PurposeDataParser {
    public static void readPurposeFields(PurposeItem item, JSONObject purpose) throws JSONException {
        // id is required: a purpose without it throws JSONException, while a missing name or
        // description becomes an empty string.
        item.id = purpose.getString("id");
        item.name = purpose.optString("name");
        item.description = purpose.optString("description");
    }

    public static void readConsentFields(PurposeItem item, JSONObject purpose) {
        // A missing consentStatus gives -1, and a missing alwaysActive gives false.
        item.consentStatus = purpose.optInt("consentStatus", -1);
        item.alwaysActive = purpose.optBoolean("alwaysActive");
    }

    public static void readTopicFields(PurposeItem item, JSONObject purpose) {
        item.topicsLabel = purpose.optString("topicsLabel");
        // Without a topics key, the item keeps whatever topics value it already had.
        if (purpose.has("topics")) {
            item.topics = purpose.optJSONArray("topics");
        }
    }
}
