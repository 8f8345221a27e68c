/*
 * Creates an idea while signed out and checks three things: a dialog asks the user to sign in, its
 * yes button carries the same translated sign-in label, and pressing that button opens
 * LoginFragment.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Online, a new idea becomes a space of the signed-in account: signed out, the user is asked to sign in. */
@RunWith(RobolectricTestRunner.class)
public class NewIdeaSignedOutTest {

    @Test
    public void anIdeaCreatedOnlineWhileSignedOutAsksToSignIn() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        // The expected label is read from the translations, so the test follows whatever text the
        // key holds.
        String signIn = androidx.appcompat.TranslationHelper.getTranslation(activity, "account_signinbutton");

        MyIdeasJourneyTest.newIdea(activity, "Hall");
        // The prompt is taken as the latest dialog Robolectric recorded, so another dialog shown
        // after it would be picked instead.
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("a sign-in prompt", prompt != null && prompt.isShowing()
                && AppStart.texts(prompt.getWindow().getDecorView()).contains(signIn));
        Button yes = prompt.findViewById(R.id.btn_yes);
        assertTrue(signIn.contentEquals(yes.getText()));

        // Pressing yes must lead to the login screen.
        yes.performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, LoginFragment.class) != null);
        assertNotNull(AppStart.shown(activity, LoginFragment.class));
    }
}
