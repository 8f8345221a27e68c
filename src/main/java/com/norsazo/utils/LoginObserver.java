/*
 * Handles the result of a sign-in request. On success it stores the session-id and refresh-token
 * entries of the response in the secure preferences before handing the whole list to the callback,
 * so later reads see the new tokens. On failure it logs an analytics event for HTTP errors. It
 * then reports onFinish for a 401 and onStart for every other error.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.profile.LoginResponseData;

import java.util.List;

import retrofit2.HttpException;

public final class LoginObserver extends DisposableSingleObserver<Object> {
    public final AccountManager.LoginCallback callback;
    public final AccountManager repository;

    public LoginObserver(AccountManager repository, AccountManager.LoginCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }

    public void onSuccess(Object obj) {
        final List<LoginResponseData> loginResponse = (List<LoginResponseData>) obj;
        // Entries with any other name are ignored, and a repeated name overwrites the token stored
        // earlier in the loop.
        for (LoginResponseData token : loginResponse) {
            if (token.name.equals("session-id")) {
                repository.securePrefs.putString("session-id", token.token);
            } else if (token.name.equals("refresh-token")) {
                repository.securePrefs.putString("refresh-token", token.token);
            }
        }
        callback.onLoaded(loginResponse);
    }

    public void onError(Throwable th) {
        if (th instanceof HttpException) {
            final HttpException httpException = (HttpException) th;
            final int code = httpException.code();
            if (code == 401) {
                // Unauthorized (401) exception
                String errorMessage = th.getMessage();
                // Log event
                Bundle params = new Bundle();
                params.putInt("api_error_code", code);
                params.putString("message", errorMessage);
                AnalyticsTracker.getInstance().logEvent(params, "sign_in_fail_error");

                // A 401 ends here with onFinish and never reaches the onStart call below.
                callback.onFinish();
                return;
            }
            String errorMessage = th.getMessage();
            // Log event
            Bundle params = new Bundle();
            params.putInt("api_error_code", code);
            params.putString("message", errorMessage);
            AnalyticsTracker.getInstance().logEvent(params, "sign_in_fail_api_error");
        }
        // Reached for non-401 HTTP errors after their event is logged, and for non-HTTP errors,
        // which log nothing.
        callback.onStart();
    }
}
