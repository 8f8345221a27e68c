/*
 * Pairs the login view model with the sign-up view so that account callbacks can reach both.
 * SignupCallback reads these two fields to get the application context and the fragment.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.AccountManager;
import com.norsazo.views.fragments.login.SignUpCallback;

public final class LoginCallbackBridge implements AccountManager.ActionListener
{
    public final LoginFragmentViewModel viewModel;

    public final LoginFragmentViewModel.LoginViewRef view;

    public LoginCallbackBridge( LoginFragmentViewModel loginFragmentViewModel,
                                SignUpCallback signUpCallback )
    {
        this.viewModel = loginFragmentViewModel;
        // The SignUpCallback is stored as a LoginViewRef, so code that needs its fragment has to
        // cast it back.
        this.view = signUpCallback;
    }
}
