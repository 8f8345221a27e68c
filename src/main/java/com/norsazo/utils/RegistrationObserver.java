package com.norsazo.utils;

import com.norsazo.model.profile.ProfileRegistrationData;

/**
 * Stores the session id from a registration result and clears the whole session if the call fails.
 */
public final class RegistrationObserver extends io.reactivex.observers.b_2 {
    public final LoginHelper loginHelper;

    public RegistrationObserver(LoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    @Override
    public final void a(Object result) {
        ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) result;
        // A null sessionId is stored as given and is not treated as an error.
        loginHelper.securePrefs.putString("session-id", profileRegistrationData.sessionId);
    }

    @Override
    public final void onError(Throwable th) {
        // Clears the refresh token and the recently viewed items as well as the session id.
        loginHelper.clearSession();
    }
}
