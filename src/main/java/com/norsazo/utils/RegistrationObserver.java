/*
 * Handles the single result of a registration call. On success the session id from the
 * ProfileRegistrationData is stored under "session-id" in the account manager's secure
 * preferences. On error the session is cleared instead, and a result of another type throws on the
 * cast.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.profile.ProfileRegistrationData;

public final class RegistrationObserver extends DisposableSingleObserver<Object> {
    public final AccountManager loginHelper;

    public RegistrationObserver(AccountManager loginHelper) {
        this.loginHelper = loginHelper;
    }

    @Override
    public final void onSuccess(Object result) {
        ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) result;
        loginHelper.securePrefs.putString("session-id", profileRegistrationData.sessionId);
    }

    @Override
    public final void onError(Throwable th) {
        loginHelper.clearSession();
    }
}
