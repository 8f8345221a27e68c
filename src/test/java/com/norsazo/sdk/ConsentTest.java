package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PreferenceCenterAdapter;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cookie banner after the first start; its choices and the preference centre's are kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void bannerShowsOnAFreshStartAndAcceptAllGrantsEveryGroup() {
        SdkScreens screens = SdkScreens.home();
        CookieBannerFragment banner = screens.banner();
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(screens.activity);
        assertTrue(sdk.shouldShowBanner());
        assertFalse(OneTrustConsent.hasTargetingConsent(screens.activity));

        screens.tap(banner.getView().findViewById(R.id.btn_accept_cookies));

        assertFalse(sdk.shouldShowBanner());
        assertTrue(OneTrustConsent.hasTargetingConsent(screens.activity));
        assertTrue(OneTrustConsent.isConsentGiven(screens.activity));
    }

    @Test
    public void rejectAllKeepsEveryOptionalGroupOff() {
        SdkScreens screens = SdkScreens.home();
        CookieBannerFragment banner = screens.banner();

        screens.tap(banner.getView().findViewById(R.id.btn_reject_cookies));

        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(screens.activity);
        assertFalse(sdk.shouldShowBanner());
        assertEquals(0, sdk.getConsentStatusForGroupId("C0003"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0001"));
        assertFalse(OneTrustConsent.hasTargetingConsent(screens.activity));
    }

    /** Analytics needs functional and targeting consent: functional alone leaves it off. */
    @Test
    public void choicesConfirmedInThePreferenceCentreAreKept() {
        SdkScreens screens = SdkScreens.home();
        CookieBannerFragment banner = screens.banner();
        screens.tap(banner.getView().findViewById(R.id.cookies_setting_button));
        PreferenceCenterFragment centre = screens.shown(PreferenceCenterFragment.class);
        RecyclerView groups = centre.getView().findViewById(R.id.preferences_list);
        screens.waitFor("the consent groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        PreferenceCenterAdapter.PreferenceViewHolder functional =
                (PreferenceCenterAdapter.PreferenceViewHolder) groups.findViewHolderForAdapterPosition(1);
        functional.consentSwitch.setChecked(true);

        screens.tap(centre.getView().findViewById(R.id.btn_confirm_choices));

        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(screens.activity);
        assertEquals(1, sdk.getConsentStatusForGroupId("C0003"));
        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));
        assertFalse(OneTrustConsent.hasAnalyticsConsent(screens.activity));
        assertFalse(sdk.shouldShowBanner());
    }
}
