package app.sdk.lib.core.filter.model;

import org.json.JSONArray;

/**
 * A consent purpose shown on the purposes page: its ids and texts, consent and topics.
 */
public final class PurposeItem {
    public String id;
    public String name;
    public String description;
    /**
     * -1 until a status is set.
     */
    public int consentStatus = -1;
    public boolean alwaysActive;
    public String topicsLabel;
    /**
     * Starts empty, not null.
     */
    public JSONArray topics = new JSONArray();

    @Override
    public String toString() {
        // Description and topics are left out.
        return "PurposeItem{id='" + id + "', name='" + name + "', consentStatus=" + consentStatus + '}';
    }
}
