// Stand-in for the consent SDK's view binding of its banner layout (the SDK is not served).
package com.onetrust.otpublishers.headless.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike a class generated by Android view binding, whose constructor is private and which is
 * obtained only through static inflate or bind methods that find each view in the layout by id,
 * this stub has neither method and inflates nothing, so every view must be built elsewhere and
 * passed ready-made to its public constructor.
 */
public final class FragmentOtBannerBinding implements ViewBinding {
    public final TextView alertNoticeText;
    public final TextView bannerAdditionalDescAfterDesc;
    public final TextView bannerAdditionalDescAfterDpd;
    public final TextView bannerAdditionalDescAfterTitle;
    public final TextView bannerIabDesc;
    public final TextView bannerIabTitle;
    public final RelativeLayout rootLayout;
    public final ImageView bannerLogo;
    public final TextView bannerTitle;
    public final LinearLayout bannerTopLayout;
    public final Button btnAcceptCookies;
    public final Button btnRejectCookies;
    public final LinearLayout buttonLayout;
    public final ImageView closeBanner;
    public final Button closeBannerButton;
    public final TextView closeBannerText;
    public final TextView cookiePolicyBanner;
    public final TextView cookiesSetting;
    public final Button cookiesSettingButton;
    public final ScrollView cookiesTextLayout;
    public final TextView showVendorsList;
    public final ImageView smallBannerClose;
    public final TextView smallBannerTitle;
    public final RelativeLayout smallBannerTopLayout;

    public FragmentOtBannerBinding(TextView alertNoticeText, TextView bannerAdditionalDescAfterDesc,
            TextView bannerAdditionalDescAfterDpd, TextView bannerAdditionalDescAfterTitle,
            TextView bannerIabDesc, TextView bannerIabTitle, RelativeLayout rootLayout,
            ImageView bannerLogo, TextView bannerTitle, LinearLayout bannerTopLayout,
            Button btnAcceptCookies, Button btnRejectCookies, LinearLayout buttonLayout,
            ImageView closeBanner, Button closeBannerButton, TextView closeBannerText,
            TextView cookiePolicyBanner, TextView cookiesSetting, Button cookiesSettingButton,
            ScrollView cookiesTextLayout, TextView showVendorsList, ImageView smallBannerClose,
            TextView smallBannerTitle, RelativeLayout smallBannerTopLayout) {
        this.alertNoticeText = alertNoticeText;
        this.bannerAdditionalDescAfterDesc = bannerAdditionalDescAfterDesc;
        this.bannerAdditionalDescAfterDpd = bannerAdditionalDescAfterDpd;
        this.bannerAdditionalDescAfterTitle = bannerAdditionalDescAfterTitle;
        this.bannerIabDesc = bannerIabDesc;
        this.bannerIabTitle = bannerIabTitle;
        this.rootLayout = rootLayout;
        this.bannerLogo = bannerLogo;
        this.bannerTitle = bannerTitle;
        this.bannerTopLayout = bannerTopLayout;
        this.btnAcceptCookies = btnAcceptCookies;
        this.btnRejectCookies = btnRejectCookies;
        this.buttonLayout = buttonLayout;
        this.closeBanner = closeBanner;
        this.closeBannerButton = closeBannerButton;
        this.closeBannerText = closeBannerText;
        this.cookiePolicyBanner = cookiePolicyBanner;
        this.cookiesSetting = cookiesSetting;
        this.cookiesSettingButton = cookiesSettingButton;
        this.cookiesTextLayout = cookiesTextLayout;
        this.showVendorsList = showVendorsList;
        this.smallBannerClose = smallBannerClose;
        this.smallBannerTitle = smallBannerTitle;
        this.smallBannerTopLayout = smallBannerTopLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
