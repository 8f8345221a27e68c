package com.norsazo.views.fragments.login;

import android.view.View;

/**
 * Checks a sign-up field when it loses focus: kind 2 the name, 4 the email, 3 the password. A
 * filled field that fails its check shows its error; an empty one is left to the continue button.
 */
public final class SignUpFocusListener implements View.OnFocusChangeListener {

    public final SignUpFragment fragment;
    public final int kind;

    public SignUpFocusListener(SignUpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Checks run only when focus leaves a field, so no error appears while the user starts
        // typing.
        if (hasFocus) {
            return;
        }
        switch (kind) {
            case 2:
                if (!fragment.userData.isNameEmpty() && !fragment.userData.isValidName()) {
                    // This listener only ever shows an error; it never hides one.
                    fragment.binding.nameError.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (!fragment.userData.isEmailEmpty() && !fragment.userData.isValidEmail()) {
                    fragment.binding.emailError.setVisibility(View.VISIBLE);
                }
                break;
            // Kind 3 and any kind not listed above land here and check the password.
            default:
                if (!fragment.userData.isPasswordEmpty() && !fragment.userData.isValidPassword()) {
                    fragment.binding.passwordError.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
