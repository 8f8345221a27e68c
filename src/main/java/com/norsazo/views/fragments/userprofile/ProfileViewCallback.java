package com.norsazo.views.fragments.userprofile;

import android.view.View;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.ProfileRegistrationViewModel;

/**
 * Answer to the profile save: the saved profile is shown as on load and the screen leaves edit
 * mode; a failure shows the screen's error message.
 */
public final class ProfileViewCallback implements ProfileRegistrationViewModel.ProfileRegistrationCallback {

  public final UserProfileFragment fragment;

  public ProfileViewCallback(UserProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ProfileRegistrationData data) {
    // The separator is hidden on both success and error.
    fragment.profileBinding.separator.setVisibility(View.GONE);
    fragment.profileBinding.setProfile(data);
    fragment.profileBinding.uploadControls.setProfile(data);
    fragment.profileBinding.photoActions.setProfileRegistrationData(data);
    // isEditing is cleared before the fields are disabled, so both describe the same view mode.
    fragment.isEditing = false;
    fragment.setFieldsEnabled(false);
    fragment.profileBinding.uploadControls.logo.setVisibility(View.VISIBLE);
    fragment.showProgress(data.progressBarPercent);
    fragment.setMobileNumber(data);
  }

  @Override
  public void onError(int statusCode) {
    fragment.profileBinding.separator.setVisibility(View.GONE);
    // The message does not depend on statusCode; every failure shows the same text.
    ErrorDialogs.showErrorMessage(fragment.requireContext(), fragment.errorMessage, true);
  }
}
