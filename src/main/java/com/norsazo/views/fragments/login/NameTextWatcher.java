/*
 * Keeps the sign-up form's name in step with its field: each text change stores the full text in
 * the fragment's SignupUserData, hides the name error and lets the fragment re-check whether its
 * continue button may be enabled.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class NameTextWatcher implements TextWatcher {

    public NameTextWatcher(SignUpFragment fragment){
        this.fragment = fragment;
    }
    public final SignUpFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        fragment.userData.setName(s.toString());
        fragment.binding.nameError.setVisibility(View.GONE);
        fragment.updateSignUpButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
