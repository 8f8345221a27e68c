/*
 * Copies every password edit into the sign-up fragment's user data, hides the password error and
 * refreshes the continue button. It then redraws the three password-criteria ticks from the stored
 * value, using the checks that SignupUserData provides.
 */
package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class PasswordTextWatcher implements TextWatcher {

    public PasswordTextWatcher(SignUpFragment fragment){
        this.fragment = fragment;
    }

    public final SignUpFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        fragment.userData.setPassword(s.toString());
        fragment.binding.passwordError.setVisibility(View.GONE);
        fragment.updateSignUpButton();
        // All three ticks are hidden first, so a criterion that no longer holds after this edit
        // loses its tick. Only the checks that pass below show theirs again, and for an empty
        // password none are shown.
        fragment.binding.passwordHint.capitalCheck.setVisibility(View.INVISIBLE);
        fragment.binding.passwordHint.specialCheck.setVisibility(View.INVISIBLE);
        fragment.binding.passwordHint.minimumCheck.setVisibility(View.INVISIBLE);

        if (!fragment.userData.isPasswordEmpty()) {
            if (fragment.userData.passwordCapitalLetterCheck()) {
                fragment.binding.passwordHint.capitalCheck.setVisibility(View.VISIBLE);
            }
            if (fragment.userData.passwordSpecialCharCheck()) {
                fragment.binding.passwordHint.specialCheck.setVisibility(View.VISIBLE);
            }
            if (fragment.userData.passwordMinCharCheck()) {
                fragment.binding.passwordHint.minimumCheck.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
