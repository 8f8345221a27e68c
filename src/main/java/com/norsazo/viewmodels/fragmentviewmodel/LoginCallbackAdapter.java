/*
 * Implements AccountManager.ResetListener without overriding anything and only keeps a
 * ForgotPasswordCallback, typed as PreferencesViewModel.Listener.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.AccountManager;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;

public final class LoginCallbackAdapter implements AccountManager.ResetListener {
    // fields
    public final PreferencesViewModel.Listener listener;

    // constructor
    public LoginCallbackAdapter(ForgotPasswordCallback listener) {
        this.listener = listener;
    }
}
