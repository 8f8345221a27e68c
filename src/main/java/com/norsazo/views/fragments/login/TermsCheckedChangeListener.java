/*
 * Reacts to the terms switch. Checking it hides the required-consent message and enables the
 * create-account button, and unchecking disables the button. In both cases the checked state is
 * stored on the fragment's view model as isSuccess.
 */
package com.norsazo.views.fragments.login;

import android.view.View;
import android.widget.CompoundButton;

public final class TermsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SignUpTermsFragment fragment;

    public TermsCheckedChangeListener(SignUpTermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.binding.subtitleText.setVisibility(View.GONE);
            fragment.updateSignUpButton(true);
        } else {
            int defaultIndex = SignUpTermsFragment.DEFAULT_INDEX;
            fragment.updateSignUpButton(false);
        }
        fragment.viewModel.isSuccess = isChecked;
    }
}
