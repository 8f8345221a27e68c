/*
 * Handles the outcome of an email sign-up request for the sign-up fragment. The start and finish
 * hooks both notify the view through onSuccess, and cancel and retry do nothing. onLoaded stores
 * the new user id, logs analytics and hides the overlay. It then either opens the newsletter
 * consent dialog or hands the email to MainActivity.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.NewsletterFragment;
import com.norsazo.views.fragments.login.SignUpCallback;

import java.util.List;

public final class SignupCallback implements AccountManager.LoginCallback
{
    public final LoginCallbackBridge callbackBridge;

    public final ProfileRegistrationData profile;

    /**
     * profile supplies the user id and email used after a successful load. callbackBridge supplies
     * the view model, which gives the application context, and the view.
     */
    public SignupCallback( LoginCallbackBridge callbackBridge, ProfileRegistrationData data )
    {
        this.callbackBridge = callbackBridge;
        this.profile = data;
    }

    @Override
    public void onStart()
    {
        ( (SignUpCallback) callbackBridge.view ).onSuccess();
    }

    @Override
    public void onLoaded( List<LoginResponseData> data )
    {
        // The loaded response list is not read here; the id and email shown afterwards come from
        // the stored profile.
        SignUpCallback view2 = (SignUpCallback) callbackBridge.view;
        ProfileRegistrationData profile2 = profile;
        Context context = callbackBridge.viewModel.getApplication();
        // Stores the registered user's id in the "norsazo_preferences" store through the
        // application before the UI changes, so it is saved even if the fragment's activity is gone.
        SharedPreferenceManager sharedPreferences = new SharedPreferenceManager(context, "norsazo_preferences", 0);
        sharedPreferences.setString("user_id", profile2.userId);
        Bundle eventParams = new Bundle();
        eventParams.putInt("email_signup_count", 1);
        AnalyticsTracker.getInstance().logEvent(eventParams, "signup_successful_from_email");
        // The loading overlay is hidden once sign-up has succeeded.
        view2.fragment.binding.containerLayout.setVisibility(View.GONE);
        // Both branches below need the fragment to be attached to an activity. A detached fragment
        // only gets the stored id, the analytics event, the hidden overlay and this button update.
        view2.fragment.updateSignUpButton(true);
        // With the secondary switch on, consent is logged and the newsletter dialog opens with the
        // profile's email and id and the new-registration flag. With the switch off, the login
        // success message is shown instead.
        if (view2.fragment.getActivity() != null && view2.fragment.binding.secondarySwitch.isChecked()) {
            Bundle eventParams2 = new Bundle();
            eventParams2.putInt("marketing_consent_count", 1);
            AnalyticsTracker.getInstance().logEvent(eventParams2, "marketing_email_consent_accepted");
            Bundle bundle2 = new Bundle();
            bundle2.putString("newsletter_from", "newsletter_signup");
            bundle2.putString("emailAddress", profile2.email);
            bundle2.putString("userId", profile2.userId);
            bundle2.putBoolean("new_registration_flow", true);
            view2.fragment.getContext();

            NewsletterFragment newsletterFragment = new NewsletterFragment();
            newsletterFragment.setArguments(bundle2);

            newsletterFragment.show(view2.fragment.getParentFragmentManager(), "NewsLetterGoldenQuestions");
        } else if (view2.fragment.getActivity() != null) {
            // The host activity must be a MainActivity, otherwise this cast throws
            // ClassCastException.
            MainActivity activity = (MainActivity) view2.fragment.getActivity();
            activity.showLoginSuccess(profile2.email);
        }
    }

    @Override
    public void onFinish()
    {
        ( (SignUpCallback) callbackBridge.view ).onSuccess();
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onRetry()
    {
    }
}
