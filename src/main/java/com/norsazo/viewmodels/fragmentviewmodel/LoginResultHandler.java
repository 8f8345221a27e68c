/*
 * Receives the outcomes of an email sign-in and drives the login fragment's progress bar, sign-in
 * button and error dialogs from them. When the login yields a session-id entry, it starts a
 * profile fetch with that token through the view model's account manager and tracks it in the view
 * model's disposables. A nested callback stores the user id and leaves the screen on success.
 * Success analytics and the signed-in session step run after the loop, whether or not a fetch
 * started.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.os.Bundle;
import android.view.View;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.SessionHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.login.LoginViewModelCallback;
import com.norsazo.views.fragments.myorders.OrdersFragment;

import java.util.List;

public final class LoginResultHandler implements AccountManager.LoginCallback {
    public final LoginViewModel viewModel;
    /**
     * Typed as the interface, but always set from the constructor's LoginViewModelCallback, which
     * is what lets every method cast it back to reach the fragment.
     */
    public final LoginViewModel.LoginView view;

    public LoginResultHandler(LoginViewModel model, LoginViewModelCallback view2) {
        this.viewModel = model;
        this.view = view2;
    }

    @Override
    public final void onStart() {
        // Re-enables the sign-in button, hides progress and shows the fragment's stored error
        // message.
        LoginViewModelCallback callback = (LoginViewModelCallback) view;
        LoginFragment fragment = callback.fragment;
        fragment.updateSignInButton(true);
        callback.fragment.binding.progressBar.setVisibility(View.GONE);
        ErrorDialogs.showErrorMessage(callback.fragment.requireContext(), callback.fragment.errorMessage, false);
    }

    @Override
    public final void onCancel() {
        ((LoginViewModelCallback) view).fragment.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * On retry the progress bar is made visible again.
     */
    @Override
    public final void onRetry() {
        ((LoginViewModelCallback) view).fragment.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoaded(List<LoginResponseData> items) {
        // Each entry named session-id starts its own profile fetch with that entry's token; an
        // empty list starts none.
        for (LoginResponseData item : items) {
            if (item.name.equals("session-id")) {
                LoginViewModel vm = viewModel;
                vm.disposables.add(vm.loginManager.fetchProfile(item.token,
                        new AccountManager.RegistrationCallback() {
                            @Override
                            public final void onError(Throwable e) {
                                LoginViewModelCallback callback = (LoginViewModelCallback) LoginResultHandler.this.view;
                                LoginFragment fragment = callback.fragment;
                                fragment.updateSignInButton(true);
                                callback.fragment.binding.progressBar.setVisibility(View.GONE);
                                ErrorDialogs.showErrorMessage(callback.fragment.requireContext(),
                                        callback.fragment.errorMessage, false);
                            }

                            @Override
                            public final void onSuccess(ProfileRegistrationData data) {
                                LoginResultHandler outer = LoginResultHandler.this;
                                // Clearing the composite disposes every subscription it holds,
                                // this profile fetch included.
                                outer.viewModel.disposables.clear();

                                LoginViewModelCallback callback = (LoginViewModelCallback) outer.view;

                                // Save user ID
                                new SharedPreferenceManager(callback.fragment.getContext(), "norsazo_preferences", 0)
                                        .setString("user_id", data.userId);

                                callback.fragment.binding.progressBar.setVisibility(View.GONE);

                                // A flow started from orders resets the activity's stack to a new
                                // orders fragment, which requires the host to be MainActivity. Any
                                // other flow simply goes back from the login fragment.
                                if (callback.fragment.flowInitiator.equals("my_orders")) {
                                    ((MainActivity) callback.fragment.getActivity())
                                            .resetAndPush(new OrdersFragment(), OrdersFragment.class.getName());
                                } else {
                                    callback.fragment.onBackPressed();
                                }

                                outer.viewModel.disposables.clear();
                            }

                            @Override
                            public final void onCancel() {
                                ((LoginViewModelCallback) LoginResultHandler.this.view).fragment.binding.progressBar
                                        .setVisibility(View.GONE);
                            }

                            // The nested finish shows the progress bar, unlike the outer finish,
                            // which hides it and shows an invalid credentials message.
                            @Override
                            public final void onFinish() {
                                ((LoginViewModelCallback) LoginResultHandler.this.view).fragment.binding.progressBar
                                        .setVisibility(View.VISIBLE);
                            }
                        }
                ));
            }
        }

        // The analytics event carries an email sign-in count of 1 and is logged on each call, even
        // when no session-id entry was found.
        LoginViewModelCallback callback = (LoginViewModelCallback) view;
        Bundle bundle = new Bundle();
        bundle.putInt("email_sign_in_count", 1);
        AnalyticsTracker.getInstance().logEvent(bundle, "sign_in_successful_from_email");
        SessionHelper.onSignedIn(callback.fragment.requireContext());
        // Hidden right after any fetch starts; the nested callbacks can show or hide it again
        // later.
        callback.fragment.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * The outer finish re-enables sign-in, hides progress and shows the translated message for an
     * invalid email or password.
     */
    @Override
    public final void onFinish() {
        LoginViewModelCallback callback = (LoginViewModelCallback) view;
        LoginFragment fragment = callback.fragment;
        fragment.updateSignInButton(true);
        callback.fragment.binding.progressBar.setVisibility(View.GONE);
        String message = androidx.appcompat.TranslationHelper.getTranslation(callback.fragment.getContext(), "login_invalid_email_password");
        ErrorDialogs.showErrorMessage(callback.fragment.requireContext(), message, false);
    }
}
