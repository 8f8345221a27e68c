/*
 * Handles the result of a login request. On success it saves the profile, stores the session id
 * and hands copies of the brand list and profile to the listener's view model before reporting
 * success. On failure it reports the HTTP status code, or -1.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.viewmodels.ProfileUpdateListener;

import java.util.ArrayList;

import retrofit2.adapter.rxjava2.HttpException;

public final class LoginSubscriber extends DisposableSingleObserver<Object> {

  public final AccountManager owner;
  public final AccountManager.StateListener callback;

  /**
   * The listener is stored under the wider StateListener type, so both handlers cast it back to
   * ProfileUpdateListener.
   */
  public LoginSubscriber(AccountManager owner, ProfileUpdateListener callback) {

    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object o) {

    ProfileRegistrationData data = (ProfileRegistrationData) o;
    owner.saveProfile(data);

    ProfileUpdateListener listener = (ProfileUpdateListener) callback;
    AccountManager accountManager = listener.viewModel.repository;
    String sessionId = data.sessionId;
    // The session id of the response is kept under the "refresh-token" key of the account
    // manager's preferences.
    accountManager.preferences.putString("refresh-token", sessionId);
    // A new list is built, so later changes to the view model's brands do not touch the response
    // object's list.
    listener.viewModel.akzoBrands = new ArrayList<>(data.details.companyDetail.brandUsed);
    listener.viewModel.profileData = ProfileRegistrationData.copy(data);
    // Success is reported only after the profile is saved and the view model fields are set.
    listener.callback.onSuccess(data);
  }

  @Override
  public final void onError(Throwable t) {

    ProfileUpdateListener listener = (ProfileUpdateListener) callback;
    if (t instanceof HttpException) {
      int errorCode = ((HttpException) t).code();
      // Every HTTP error is reported as a failure with its status code.
      listener.callback.onError(errorCode);
    } else {
      // Errors without an HTTP response are reported with -1 as the code.
      listener.callback.onError(-1);
    }
  }
}
