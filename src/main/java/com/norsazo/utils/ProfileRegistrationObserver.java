package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

/**
 * Registration observer that saves the returned profile before the callback is told of success.
 */
public final class ProfileRegistrationObserver extends io.reactivex.observers.b_2 {
    public final AccountManager.RegistrationCallback callback;
    public final AccountManager repository;

    public ProfileRegistrationObserver(AccountManager repository, AccountManager.RegistrationCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }

    public void a(Object obj) {
        ProfileRegistrationData responseData = (ProfileRegistrationData) obj;
        repository.saveProfile(responseData);
        callback.onSuccess(responseData);
    }

    public void onError(Throwable th) {
        callback.onError(th);
    }
}
