/*
 * Drives the first-launch cookie banner and the preference centre in a Robolectric-run app, then
 * checks what the OneTrust headless SDK and the app's OneTrustConsent helper report. Each test
 * launches through SdkScreens.launch and walks the intro to the banner with AppStart.banner. It
 * then taps a control with AppStart.tap, which idles the main looper so the choice has settled
 * before the asserts. Consent is read back from an OTPublishersHeadlessSDK built on the same
 * activity.
 */
package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PreferenceCenterAdapter;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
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
        MainActivity app = SdkScreens.launch();
        CookieBannerFragment banner = AppStart.banner(app);
        // The SDK object is built before the tap and asked again after it, so its answers must
        // follow the choice made later, not the state at construction.
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        assertTrue(sdk.shouldShowBanner());
        assertFalse(OneTrustConsent.hasTargetingConsent(app));

        AppStart.tap(banner.getView().findViewById(R.id.btn_accept_cookies));

        assertFalse(sdk.shouldShowBanner());
        assertTrue(OneTrustConsent.hasTargetingConsent(app));
        assertTrue(OneTrustConsent.isConsentGiven(app));
    }

    @Test
    public void rejectAllKeepsEveryOptionalGroupOff() {
        MainActivity app = SdkScreens.launch();
        CookieBannerFragment banner = AppStart.banner(app);

        AppStart.tap(banner.getView().findViewById(R.id.btn_reject_cookies));

        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        assertFalse(sdk.shouldShowBanner());
        // After reject all, group C0003 reads 0 while C0001 is still expected at 1, so rejecting
        // leaves that group on.
        assertEquals(0, sdk.getConsentStatusForGroupId("C0003"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0001"));
        assertFalse(OneTrustConsent.hasTargetingConsent(app));
    }

    /** Analytics needs functional and targeting consent: functional alone leaves it off. */
    @Test
    public void choicesConfirmedInThePreferenceCentreAreKept() {
        MainActivity app = SdkScreens.launch();
        CookieBannerFragment banner = AppStart.banner(app);
        AppStart.tap(banner.getView().findViewById(R.id.cookies_setting_button));
        PreferenceCenterFragment centre = AppStart.await(app, PreferenceCenterFragment.class);
        RecyclerView groups = centre.getView().findViewById(R.id.preferences_list);
        // The wait requires exactly three groups, which guards the position 1 lookup below that is
        // taken as the functional switch.
        AppStart.waitFor("the consent groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        // Robolectric runs no layout pass by itself; measuring and laying out at 1080 by 1920
        // makes the RecyclerView bind its rows, so findViewHolderForAdapterPosition does not
        // return null.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        PreferenceCenterAdapter.PreferenceViewHolder functional =
                (PreferenceCenterAdapter.PreferenceViewHolder) groups.findViewHolderForAdapterPosition(1);
        functional.consentSwitch.setChecked(true);

        AppStart.tap(centre.getView().findViewById(R.id.btn_confirm_choices));

        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        // Only the switch at position 1 was turned on: C0003 becomes 1, C0004 stays 0, and with
        // targeting still off hasAnalyticsConsent must stay false.
        assertEquals(1, sdk.getConsentStatusForGroupId("C0003"));
        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));
        assertFalse(OneTrustConsent.hasAnalyticsConsent(app));
        assertFalse(sdk.shouldShowBanner());
    }
}
