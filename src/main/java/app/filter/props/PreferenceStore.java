package app.filter.props;

import android.content.Context;

import org.json.JSONObject;

/**
 * Source of the consent prompt's default look.
 */
public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /** A button with the words under key of json. */
    public static BannerItemConfig parseButtonText(String key, JSONObject json) {
        BannerItemConfig button = new BannerItemConfig();
        // optString gives "" when json has no such key, so the button text is never null.
        button.text = json.optString(key);
        return button;
    }
}
