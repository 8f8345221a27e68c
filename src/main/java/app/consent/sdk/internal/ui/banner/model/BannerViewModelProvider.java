package app.consent.sdk.internal.ui.banner.model;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

/**
 * Where the TV banner sits on the screen ("bottom" or the default top), from the consent data.
 */
public final class BannerViewModelProvider {
    private static BannerViewModelProvider instance;

    /**
     * Empty until initialize runs.
     */
    public String bannerPosition = "";

    public static synchronized BannerViewModelProvider getInstance() {
        if (instance == null) {
            instance = new BannerViewModelProvider();
        }
        return instance;
    }

    public void initialize(Context context) {
        JSONObject domain = new OTPublishersHeadlessSDK(context).getDomainGroupData();
        // Without domain data, or without the key, this is "", which means the default top
        // position.
        bannerPosition = domain != null ? domain.optString("BannerPosition") : "";
    }
}
