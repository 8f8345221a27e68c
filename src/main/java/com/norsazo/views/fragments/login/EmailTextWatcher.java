/*
 * Keeps the sign-up form's email in step with its field: on every text change the whole current
 * text is copied into the fragment's SignupUserData, the email error is hidden, and the fragment
 * re-evaluates whether its continue button may be enabled.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class EmailTextWatcher implements TextWatcher {

    public EmailTextWatcher(SignUpFragment fragment){
        this.fragment = fragment;
    }
    public final SignUpFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        fragment.userData.setEmail(s.toString());
        fragment.binding.emailError.setVisibility(View.GONE);
        fragment.updateSignUpButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
