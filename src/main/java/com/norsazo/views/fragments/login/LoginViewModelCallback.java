/*
 * LoginViewModel.LoginView holding a LoginFragment; it declares no methods of its own.
 */
package com.norsazo.views.fragments.login;

import com.norsazo.viewmodels.fragmentviewmodel.LoginViewModel;

public class LoginViewModelCallback implements LoginViewModel.LoginView {
    public final LoginFragment fragment;

    public LoginViewModelCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
