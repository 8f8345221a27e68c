/*
 * Handles the result of a sign-up request. On success it saves the returned profile, then logs in
 * with the view model's selected id and code and passes the profile on to a SignupCallback. On an
 * HTTP error it tracks an analytics event with the status code and message, passes true to
 * updateSignUpButton, hides the container layout and shows an error dialog. Errors that are not
 * HTTP errors get no reaction.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge;
import com.norsazo.viewmodels.fragmentviewmodel.LoginFragmentViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SignupCallback;
import com.norsazo.views.fragments.login.SignUpCallback;
import com.norsazo.views.fragments.login.SignUpTermsFragment;

import retrofit2.HttpException;

public final class SignUpSubscriber extends DisposableSingleObserver<Object> {

  public final AccountManager owner;
  public final AccountManager.ActionListener listener;

  /**
   * The bridge is stored under the wider ActionListener type, so both handlers cast it back to
   * LoginCallbackBridge.
   */
  public SignUpSubscriber(AccountManager owner, LoginCallbackBridge listener) {

    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void onSuccess(Object o) {

    ProfileRegistrationData data = (ProfileRegistrationData) o;
    // The profile is saved before the login starts, so it is stored even if the login that follows
    // fails.
    owner.saveProfile(data);

    LoginCallbackBridge bridge = (LoginCallbackBridge) listener;
    LoginFragmentViewModel viewModel = bridge.viewModel;
    viewModel.helper.login(viewModel.selectedId, viewModel.selectedCode, new SignupCallback(bridge, data));
  }

  @Override
  public final void onError(Throwable t) {

    if (t instanceof HttpException) {

      final int errorCode = ((HttpException) t).code();
      String message;
      Bundle params;

      // The status code picks the event name and message: 409 and 422 track signup_fail_email and
      // show the already-registered text, while 400 and every other code track
      // signup_fail_api_error with the fragment's errorMessage. For example, 422 takes the second
      // branch and 500 takes the default one.
      switch (errorCode) {

        case 400: {
          message = t.getMessage();

          params = new Bundle();
          params.putInt("api_error_code", errorCode);
          params.putString("message", message);

          AnalyticsTracker.getInstance().trackEvent(params, "signup_fail_api_error");

          // The bridge's view must be a SignUpCallback, whose fragment receives the button, layout
          // and dialog updates.
          SignUpCallback callback = (SignUpCallback) ((LoginCallbackBridge) listener).view;
          SignUpTermsFragment fragment = callback.fragment;
          fragment.updateSignUpButton(true);
          callback.fragment.binding.containerLayout.setVisibility(View.GONE);
          ErrorDialogs.showErrorMessage(callback.fragment.requireContext(), callback.fragment.errorMessage, false);
          break;
        }

        case 409:
        case 422: {
          message = t.getMessage();

          params = new Bundle();
          params.putInt("api_error_code", errorCode);
          params.putString("message", message);

          AnalyticsTracker.getInstance().trackEvent(params, "signup_fail_email");

          SignUpCallback callback = (SignUpCallback) ((LoginCallbackBridge) listener).view;
          SignUpTermsFragment fragment = callback.fragment;
          fragment.updateSignUpButton(true);
          callback.fragment.binding.containerLayout.setVisibility(View.GONE);
          // The message is looked up by translation key in the fragment's activity, not taken from
          // the server response.
          ErrorDialogs.showErrorMessage(callback.fragment.requireContext(),
              androidx.appcompat.TranslationHelper.getTranslation(callback.fragment.getActivity(), "errormessages_alreadyregistration"), false);
          break;
        }

        // Every other status code is tracked as an API error and shows the generic error
        // message, as for 400.
        default:
          message = t.getMessage();

          params = new Bundle();
          params.putInt("api_error_code", errorCode);
          params.putString("message", message);

          AnalyticsTracker.getInstance().trackEvent(params, "signup_fail_api_error");

          SignUpCallback callback = (SignUpCallback) ((LoginCallbackBridge) listener).view;
          callback.fragment.updateSignUpButton(true);
          callback.fragment.binding.containerLayout.setVisibility(View.GONE);
          ErrorDialogs.showErrorMessage(callback.fragment.requireContext(), callback.fragment.errorMessage, false);
          break;
      }
    }
  }
}
