/*
 * PreferencesViewModel.Listener that carries a ForgotPasswordFragment and the entered email; it
 * declares only these two final fields and its constructor.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.PreferencesViewModel;

public class ForgotPasswordCallback implements PreferencesViewModel.Listener {

    public final ForgotPasswordFragment fragment;
    public final String email;

    public ForgotPasswordCallback(ForgotPasswordFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

}
