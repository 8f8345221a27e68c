/*
 * Validates the input whose hint asks for a title (phoneInput) on each change and shows or hides
 * its error label, cityLabel. The callback's text is trimmed first, so input made only of spaces
 * counts as empty and shows the required-field message. Non-empty text switches the label to the
 * invalid-name message, which is visible only when ValidationUtils.isValidName rejects the trimmed
 * value. The label changes only while the input is enabled.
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

public final class TitleTextWatcher implements TextWatcher {
	public final UserProfileFragment profileFragment;

	public TitleTextWatcher(UserProfileFragment fragment) {
		super();
		profileFragment = fragment;
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		String value = s.toString().trim();
		Objects.requireNonNull(value);
		// When the value is empty and the input is enabled, the hint is reset to the title prompt
		// that setFieldsEnabled gives this input.
		if (AppUtils.isStringEmpty(value) && profileFragment.personalBinding.phoneInput.isEnabled()) {
			profileFragment.personalBinding.phoneInput
					.setHint(profileFragment.getLocalizedString("login_enter_title_text"));
			profileFragment.personalBinding.cityLabel
					.setText(profileFragment.getLocalizedString("newsletter_required_msg"));

			profileFragment.profileBinding.uploadControls.cityLabel.setVisibility(View.VISIBLE);
		} else {
			profileFragment.profileBinding.uploadControls.cityLabel.setVisibility(View.GONE);
		}

		ProfileRegistrationViewModel viewModel = profileFragment.profileViewModel;

		ProfileRegistrationViewModel.ProfileValidation errorUpdater = new ProfileRegistrationViewModel.ProfileValidation() {
			@Override
			public void updateErrorVisibility(boolean isEmpty) {
				int visibility = isEmpty ? View.VISIBLE : View.GONE;
				profileFragment.personalBinding.cityLabel
						.setText(profileFragment.getLocalizedString("newsletter_required_msg"));
				if (profileFragment.personalBinding.phoneInput.isEnabled()) {
					profileFragment.profileBinding.uploadControls.cityLabel.setVisibility(visibility);
				}
			}
		};
		// Throws NullPointerException if the fragment's view model has not been created yet.
		viewModel.getClass();
		if (TextUtils.isEmpty(value)) {
			errorUpdater.updateErrorVisibility(true);
		} else {
			// Example: "  x  " is tested as "x"; if it is valid, the label ends hidden even though
			// it now carries the invalid-name text.
			errorUpdater.updateErrorVisibility(false);
			int visibility;
			if (ValidationUtils.isValidName(value)) {
				visibility = View.GONE;
			} else {
				visibility = View.VISIBLE;
			}

			profileFragment.personalBinding.cityLabel
					.setText(profileFragment.getLocalizedString("Login_error_invalid_name"));
			if (profileFragment.personalBinding.phoneInput.isEnabled()) {
				profileFragment.profileBinding.uploadControls.cityLabel.setVisibility(visibility);
			}
		}

	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	public void afterTextChanged(Editable editable) {

	}
}
