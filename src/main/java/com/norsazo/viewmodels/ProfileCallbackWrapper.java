/*
 * Wraps a ProfileSectionListener as an AccountManager.SessionListener, the form BrandsObserver
 * receives in ProfileRegistrationObserver.
 */
package com.norsazo.viewmodels;

import com.norsazo.utils.AccountManager;

public final class ProfileCallbackWrapper implements AccountManager.SessionListener {

    public final ProfileRegistrationViewModel.ProfileSectionListener callback;

    public ProfileCallbackWrapper(ProfileRegistrationViewModel.ProfileSectionListener callback) {
        this.callback = callback;
    }
}
