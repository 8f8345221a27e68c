package com.norsazo.views.fragments.userprofile;

import com.norsazo.viewmodels.ProfileRegistrationViewModel;

/**
 * Receives the brand list loaded with the profile; the brands go to the profile fragment.
 */
public final class ProfileBrandListener implements ProfileRegistrationViewModel.ProfileSectionListener {
	/**
	 * The profile fragment the loaded brands are handed to.
	 */
	public final UserProfileFragment fragment;

	public ProfileBrandListener(UserProfileFragment fragment) {
		this.fragment = fragment;
	}
}
