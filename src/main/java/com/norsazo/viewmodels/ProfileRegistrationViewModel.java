/*
 * Holds the state that the profile registration listeners share. This covers the AccountManager
 * singleton, a CompositeDisposable for their subscriptions, the brand list, the last profile data,
 * and the listener interfaces they use.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class ProfileRegistrationViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables;
    public final AccountManager repository;

    /**
     * Declares no methods; ProfileRegistrationObserver casts the image listener to the fragment's
     * callback type.
     */
    public interface ProfileSectionListener{}

    public interface ProfileImageListener{}

    /**
     * Shows or hides the required-field message of one profile input as its text changes.
     */
    public interface ProfileValidation {
        void updateErrorVisibility(boolean isEmpty);
    }

    public interface ProfileRegistrationCallback {
        void onSuccess(ProfileRegistrationData profileRegistrationData);

        void onError(final int errorCode);

    }

    /**
     * Null until ProfileRegistrationObserver.onSuccess runs, and a list, possibly empty, after it.
     */
    public ArrayList<ProfileRegistrationAkzoBrand> akzoBrands;
    /**
     * Set on each successful registration response; onSuccess reads its userId for the avatar
     * lookup.
     */
    public ProfileRegistrationData profileData;
    public ProfileRegistrationViewModel(Application application) {
        super(application);
        disposables = new CompositeDisposable();
        repository = AccountManager.getInstance(application);
    }
}
