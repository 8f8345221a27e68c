/*
 * Checks where the floating menu button and the drawer's survey entry lead, depending on the
 * cookie-banner choice. After accept all a fragment of type g appears; after reject all a dialog
 * offers the cookie settings instead. Each test settles the banner before tapping, so the outcome
 * is tied to that choice.
 */
package com.norsazo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.lorrovia.sdk.ubform.sdk.form.g;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The floating feedback button and the drawer's survey: the form with functional consent (C0003), else the way to the cookie settings. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void withFunctionalConsentTheButtonShowsTheForm() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_accept_cookies));

        AppStart.tap(app.binding.menuButton);

        // No assert follows: AppStart.await throws an AssertionError if no g with a view turns up
        // within its wait.
        AppStart.await(app, g.class);
    }

    @Test
    public void theDrawersSurveyOpensItsForm() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_accept_cookies));

        AppStart.tap(app.findViewById(R.id.tv_survey));

        // The survey entry must open g with form id "form-menu"; await returns the newest matching
        // fragment that has a view.
        assertEquals("form-menu", AppStart.await(app, g.class).getFormId());
    }

    @Test
    public void withoutItTheButtonLeadsToTheCookieSettings() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_reject_cookies));

        AppStart.tap(app.binding.menuButton);

        // With consent rejected the tap shows a dialog; ShadowDialog.getLatestDialog returns the
        // most recent dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppStart.tap((TextView) dialog.findViewById(R.id.cookies_setting_button));
        AppStart.await(app, PreferenceCenterFragment.class);
        // The settings link must open the preference centre while no g is attached anywhere in the
        // fragment tree.
        assertTrue(AppStart.shown(app, g.class) == null);
    }
}
