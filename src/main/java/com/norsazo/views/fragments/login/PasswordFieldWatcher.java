/*
 * On every password edit it hides the login subtitle and recomputes whether sign-in is allowed.
 * The email field's text is passed first and the new password second, and the login fragment then
 * updates its sign-in button with the result.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

public class PasswordFieldWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordFieldWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Not using
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to the password hides the subtitle, even if the field then becomes empty.
        fragment.binding.subtitleText.setVisibility(View.GONE);
        boolean updateSignIn = fragment.viewModel.
            isSignInButtonEnabled(Objects.requireNonNull(fragment.binding.emailEdit.
                    getText()).
                    toString(),
                s.toString());
        // The button is updated on every keystroke, so deleting a character can disable it
        // straight away.
        fragment.updateSignInButton(updateSignIn);
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Not using
    }
}
