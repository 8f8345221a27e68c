package com.norsazo.sdk;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.sdk.form.g;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The floating feedback button: the form with functional consent (C0003), else the way to the cookie settings. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void withFunctionalConsentTheButtonShowsTheForm() {
        SdkScreens screens = SdkScreens.home();
        screens.tap(screens.banner().getView().findViewById(R.id.btn_accept_cookies));

        screens.tap(screens.activity.binding.menuButton);

        screens.shown(g.class);
    }

    @Test
    public void withoutItTheButtonLeadsToTheCookieSettings() {
        SdkScreens screens = SdkScreens.home();
        screens.tap(screens.banner().getView().findViewById(R.id.btn_reject_cookies));

        screens.tap(screens.activity.binding.menuButton);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        screens.tap((TextView) dialog.findViewById(R.id.cookies_setting_button));
        screens.shown(PreferenceCenterFragment.class);
        assertTrue(screens.find(screens.activity.getSupportFragmentManager(), g.class) == null);
    }
}
