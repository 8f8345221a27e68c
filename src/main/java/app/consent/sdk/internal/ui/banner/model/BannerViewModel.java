/*
 * Holds the TV banner's display state as a process-wide singleton, filled by initialize from the
 * SDK's domain group and common data. initialize builds a fresh Theme and then replaces theme,
 * adPosition, vlConfig and settings, so readers get either the old or the new theme object, never
 * a half-filled one. A text is shown only when it is non-empty, and each button's visibility
 * follows a flag in the data. Until initialize succeeds, the fields keep their defaults.
 */
package app.consent.sdk.internal.ui.banner.model;

import android.content.Context;
import android.view.View;

import app.consent.sdk.internal.common.StringUtils;
import app.filter.props.BannerItemConfig;
import app.filter.props.LinkProperty;
import app.filter.props.TextProperty;
import app.ui.helpers.BannerSettings;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

/**
 * Texts, buttons and colours of the TV banner, from the consent data.
 */
public final class BannerViewModel {
    /** The banner's texts and buttons. */
    public static final class Theme {
        /**
         * Null in a new Theme; initialize sets it, falling back to white when the data has none.
         */
        public String backgroundColor;
        public TextProperty titleStyle = new TextProperty();
        public TextProperty descStyle = new TextProperty();
        public TextProperty iabTitleStyle = new TextProperty();
        public TextProperty iabDescStyle = new TextProperty();
        public TextProperty adAfterStyle = new TextProperty();
        public Logo logo = new Logo();
        public BannerItemConfig acceptConfig = new BannerItemConfig();
        public BannerItemConfig rejectConfig = new BannerItemConfig();
        public BannerItemConfig moreConfig = new BannerItemConfig();
        public LinkProperty qrCodeLink = new LinkProperty();
    }

    /** The banner's logo. */
    public static final class Logo {
        public boolean enabled;
        public String url;

        public boolean isEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }
    }

    private static BannerViewModel instance;

    public Theme theme = new Theme();
    public BannerSettings settings = new BannerSettings();
    public BannerItemConfig vlConfig = new BannerItemConfig();
    /**
     * Default placement, kept until initialize reads BannerAdditionalDescPlacement.
     */
    public String adPosition = "AfterDescription";

    /**
     * Created lazily; synchronized, so concurrent first calls share one instance.
     */
    public static synchronized BannerViewModel getInstance() {
        if (instance == null) {
            instance = new BannerViewModel();
        }
        return instance;
    }

    /** Reads the banner's texts, button visibility and colours from the consent data. */
    public void initialize(Context context) {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        JSONObject domain = sdk.getDomainGroupData();
        JSONObject common = sdk.getCommonData();
        // If either JSON is missing, nothing changes: the previous theme, settings and placement
        // stay.
        if (domain == null || common == null) {
            return;
        }
        Theme banner = new Theme();
        banner.backgroundColor = common.optString("BackgroundColor", "#FFFFFF");
        // A single text colour, black by default, is shared by all five texts.
        String textColor = common.optString("TextColor", "#000000");
        text(banner.titleStyle, domain.optString("BannerTitle"), textColor);
        text(banner.descStyle, domain.optString("AlertNoticeText"), textColor);
        text(banner.iabTitleStyle, domain.optString("BannerIABTitle"), textColor);
        text(banner.iabDescStyle, domain.optString("BannerIABDescription"), textColor);
        text(banner.adAfterStyle, domain.optString("BannerAdditionalDescription"), textColor);
        // Accept and more-settings visibility come from the common data and reject-all from the
        // domain data; a missing flag reads false, which hides the button.
        button(banner.acceptConfig, domain.optString("AlertAllowCookiesText"), common.optBoolean("ShowBannerAcceptButton"));
        button(banner.rejectConfig, domain.optString("PCenterRejectAllButtonText"), domain.optBoolean("BannerShowRejectAllButton"));
        button(banner.moreConfig, domain.optString("CookieSettingButtonText"), common.optBoolean("ShowBannerCookieSettings"));
        // Assigned only after all of its parts are set.
        theme = banner;
        adPosition = domain.optString("BannerAdditionalDescPlacement", "AfterDescription");
        vlConfig = new BannerItemConfig();
        // The partners link is shown only when its text is non-empty, so a missing key gives ""
        // and GONE.
        button(vlConfig, domain.optString("BannerIABPartnersLink"), !StringUtils.isNullOrEmpty(domain.optString("BannerIABPartnersLink")));
        settings = new BannerSettings();
        // VISIBLE only when the flag is true; false or a missing key gives GONE.
        settings.closeVisibility = domain.optBoolean("showBannerCloseButton") ? View.VISIBLE : View.GONE;
    }

    /**
     * Null or empty text hides the view: a missing BannerIABTitle comes back as "" from optString,
     * so that view is GONE.
     */
    private static void text(TextProperty style, String text, String color) {
        style.text = text;
        style.textColor = color;
        style.visibility = StringUtils.isNullOrEmpty(text) ? View.GONE : View.VISIBLE;
    }

    /**
     * Visibility depends only on shown, so an empty label with shown true is still VISIBLE.
     */
    private static void button(BannerItemConfig button, String text, boolean shown) {
        button.text = text;
        button.visibility = shown ? View.VISIBLE : View.GONE;
    }
}
