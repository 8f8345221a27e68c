package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.utils.AccountManager;

/**
 * Owns the disposables for login requests; LoginResultHandler adds to them and clears them.
 */
public final class LoginViewModel extends androidx.lifecycle.AndroidViewModel {
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final AccountManager loginManager;

    public LoginViewModel(Application application) {
        super(application);
        loginManager = AccountManager.getInstance(application);
    }

    /**
     * A marker type for the view; handlers cast it to LoginViewModelCallback.
     */
    public interface LoginView {
    }
}
