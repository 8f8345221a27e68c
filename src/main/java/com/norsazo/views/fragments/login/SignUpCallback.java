package com.norsazo.views.fragments.login;

import android.view.View;

import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.LoginFragmentViewModel;

/**
 * Re-enables the sign up button and shows the error message.
 */

public final class SignUpCallback implements LoginFragmentViewModel.LoginViewRef {

    /**
     * The constructor simply stores its argument for later use.
     */
    public SignUpCallback(SignUpTermsFragment fragment) {
        this.fragment = fragment;
    }

    public final SignUpTermsFragment fragment;

    @Override
    public void onSuccess() {
        int defaultIndex = SignUpTermsFragment.DEFAULT_INDEX;
        // Re-enables the button so the user can try again, hides the container and shows the
        // generic error message.
        fragment.updateSignUpButton(true);

        fragment.binding.containerLayout.setVisibility(View.GONE);
        ErrorDialogs.showErrorMessage(fragment.requireContext(),
                fragment.errorMessage, false);
    }


}
