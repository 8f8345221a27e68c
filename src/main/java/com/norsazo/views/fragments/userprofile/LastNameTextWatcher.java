/*
 * Validates the first-name input on each change and shows or hides its error label, titleText. The
 * value is read back from the binding rather than from the callback's text. An empty value shows
 * the required-field message. A non-empty value swaps in the invalid-name message and shows it
 * only when ValidationUtils.isValidName rejects the value. The label is only made visible while
 * the input is enabled, so read-only mode shows no error.
 */
package com.norsazo.views.fragments.userprofile;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ValidationUtils;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;

import java.util.Objects;

public final class LastNameTextWatcher implements TextWatcher {
	public final UserProfileFragment profileFragment;

	public LastNameTextWatcher(UserProfileFragment fragment) {
		super();
		profileFragment = fragment;
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// personalBinding and profileBinding.uploadControls are the same binding, assigned in
		// onCreateView, so this reads the first-name input itself; requireNonNull throws if
		// getText returns null.
		Editable text = profileFragment.profileBinding.uploadControls.firstNameInput.getText();
		Objects.requireNonNull(text);
		String value = text.toString();
		if (AppUtils.isStringEmpty(value) && profileFragment.personalBinding.firstNameInput.isEnabled()) {
			profileFragment.personalBinding.firstNameInput
					.setHint(profileFragment.getLocalizedString("login_enter_last_name"));
			profileFragment.personalBinding.titleText
					.setText(profileFragment.getLocalizedString("newsletter_required_msg"));

			profileFragment.profileBinding.uploadControls.titleText.setVisibility(View.VISIBLE);
		} else {
			// A non-empty value or a disabled input hides the label here, before the checks below
			// decide again.
			profileFragment.profileBinding.uploadControls.titleText.setVisibility(View.GONE);
		}

		ProfileRegistrationViewModel viewModel = profileFragment.profileViewModel;

		ProfileRegistrationViewModel.ProfileValidation errorUpdater = new ProfileRegistrationViewModel.ProfileValidation() {
			@Override
			public void updateErrorVisibility(boolean isEmpty) {
				int visibility = isEmpty ? View.VISIBLE : View.GONE;
				profileFragment.personalBinding.titleText
						.setText(profileFragment.getLocalizedString("newsletter_required_msg"));
				if (profileFragment.personalBinding.firstNameInput.isEnabled()) {
					profileFragment.profileBinding.uploadControls.titleText.setVisibility(visibility);
				}
			}
		};
		// Throws NullPointerException if the fragment's view model has not been created yet.
		viewModel.getClass();
		if (TextUtils.isEmpty(value)) {
			errorUpdater.updateErrorVisibility(true);
		} else {
			// Example: a valid name is first hidden through the updater, then gets the
			// invalid-name text while its visibility stays GONE.
			errorUpdater.updateErrorVisibility(false);
			int visibility;
			if (ValidationUtils.isValidName(value)) {
				visibility = View.GONE;
			} else {
				visibility = View.VISIBLE;
			}

			profileFragment.personalBinding.titleText
					.setText(profileFragment.getLocalizedString("Login_error_invalid_name"));
			if (profileFragment.personalBinding.firstNameInput.isEnabled()) {
				profileFragment.profileBinding.uploadControls.titleText.setVisibility(visibility);
			}
		}

	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	public void afterTextChanged(Editable editable) {

	}
}
