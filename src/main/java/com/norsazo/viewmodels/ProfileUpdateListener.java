/*
 * Holds the profile view model and a ProfileRegistrationCallback under the
 * AccountManager.StateListener type; it defines no methods of its own.
 */
package com.norsazo.viewmodels;

import com.norsazo.utils.AccountManager;

public final class ProfileUpdateListener implements AccountManager.StateListener {
    public final ProfileRegistrationViewModel.ProfileRegistrationCallback callback;
    public final ProfileRegistrationViewModel viewModel;

    public ProfileUpdateListener(ProfileRegistrationViewModel viewModel, ProfileRegistrationViewModel.ProfileRegistrationCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }
}
