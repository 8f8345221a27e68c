package com.norsazo.views.fragments.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Objects;

/**
 * Hides the email error while typing and recomputes whether sign-in is possible.
 */
public class EmailFieldWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public EmailFieldWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start,
                                  final int count, final int after) {
        // Not using
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before,
                              final int count) {
        fragment.binding.hintText.setVisibility(View.GONE);
        // The edited text is passed as the first argument and the password field's text as the
        // second; the password watcher passes its two values the other way round.
        boolean updateSignIn = fragment.viewModel.
            isSignInButtonEnabled(charSequence.toString(),
                Objects.requireNonNull(fragment.binding.passwordEdit.getText()).
                    toString());
        fragment.updateSignInButton(updateSignIn);
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Not using
    }
}
