/*
 * Turns the forgot password send button on whenever the email field holds any text and off when
 * the field is empty. Only afterTextChanged does anything.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;

public class ForgotPasswordEmailWatcher implements TextWatcher {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordEmailWatcher(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Not using
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Not using
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text enables sending, with no format check here. Example: typing "a"
        // enables it, and deleting that last character disables it again.
        fragment.setSignInEnabled(s.length() > 0 ? true : false);
    }
}
