/*
 * Completes a profile registration request. A successful response is saved through the account
 * manager before the callback sees it, and any error goes to the callback unchanged.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.profile.ProfileRegistrationData;

public final class ProfileRegistrationObserver extends DisposableSingleObserver<Object> {
    public final AccountManager.RegistrationCallback callback;
    public final AccountManager repository;

    public ProfileRegistrationObserver(AccountManager repository, AccountManager.RegistrationCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }

    public void onSuccess(Object obj) {
        ProfileRegistrationData responseData = (ProfileRegistrationData) obj;
        // Saved first so the callback can rely on the stored profile.
        repository.saveProfile(responseData);
        callback.onSuccess(responseData);
    }

    public void onError(Throwable th) {
        callback.onError(th);
    }
}
