/*
 * Singleton holding the colours and labels of the TV consent screens, read from the SDK's common
 * and preference-centre data. initialize caches both JSON objects, using empty ones when missing,
 * and derives the focused-item style. The getters read those cached copies and fall back to
 * defaults when keys are absent, except getConfig, which asks the SDK again.
 */
package app.consent.sdk.internal.ui.banner.model;

import android.content.Context;

import app.filter.props.BannerItemConfig;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

/**
 * Colours and labels of the TV consent screens, from the consent data.
 */
public final class ConsentViewModel {
    /** The style of the item that has focus. */
    public static final class Settings {
        public BannerItemConfig focusedItemStyle = new BannerItemConfig();
    }

    private static ConsentViewModel instance;

    public Settings settings = new Settings();
    /**
     * Never null, so the getters work before initialize and then return their defaults.
     */
    private JSONObject common = new JSONObject();
    private JSONObject preferenceCenter = new JSONObject();

    public static synchronized ConsentViewModel getInstance() {
        if (instance == null) {
            instance = new ConsentViewModel();
        }
        return instance;
    }

    public void initialize(Context context) {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        JSONObject data = sdk.getCommonData();
        common = data != null ? data : new JSONObject();
        data = sdk.getPreferenceCenterData();
        preferenceCenter = data != null ? data : new JSONObject();
        // Focused items swap the palette: with the defaults, the text is white on a black
        // background.
        Settings focused = new Settings();
        // Must follow the assignment of common, which getBackgroundColor and getTextColor read.
        focused.focusedItemStyle.textColor = getBackgroundColor();
        focused.focusedItemStyle.backgroundColor = getTextColor();
        settings = focused;
    }

    /** The consent groups and texts of the preference centre. */
    public JSONObject getConfig(Context context) {
        // Not cached: each call creates an SDK object and returns its current data, or an empty
        // object.
        JSONObject data = new OTPublishersHeadlessSDK(context).getPreferenceCenterData();
        return data != null ? data : new JSONObject();
    }

    public String getTextColor() {
        return common.optString("PcTextColor", "#000000");
    }

    public String getBackgroundColor() {
        return common.optString("PcBackgroundColor", "#FFFFFF");
    }

    /** The label of a consent switch, or of a legitimate-interest switch. */
    public String getConsentLabel(boolean legitimateInterest) {
        return legitimateInterest
                ? preferenceCenter.optString("LegitInterestText", "Legitimate interest")
                : preferenceCenter.optString("ConsentText", "Consent");
    }
}
