package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountManager;

import java.util.ArrayList;

/**
 * Owns the shared disposables that profile requests register into, plus the brands and profile
 * data filled in by ProfileRegistrationObserver.
 */
public final class ProfileRegistrationViewModel extends AndroidViewModel {
    public final io.reactivex.disposables.b_2 disposables;
    public final AccountManager repository;

    public interface ProfileSectionListener{}

    public interface ProfileImageListener{}

    public interface ProfileRegistrationCallback {
        void onSuccess(ProfileRegistrationData profileRegistrationData);

        void onError(final int errorCode);

    }

    /**
     * Null until the first successful profile load, then never null.
     */
    public ArrayList<ProfileRegistrationAkzoBrand> akzoBrands;
    public ProfileRegistrationData profileData;
    public ProfileRegistrationViewModel(Application application) {
        super(application);
        disposables = new io.reactivex.disposables.b_2();
        repository = AccountManager.getInstance(application);
    }
}
