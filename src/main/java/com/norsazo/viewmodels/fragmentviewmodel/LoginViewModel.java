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
     * Sign-in is offered once both the email and the password hold text; their format is checked
     * on submit.
     */
    public boolean isSignInButtonEnabled(String email, String password) {
        return !email.trim().isEmpty() && !password.trim().isEmpty();
    }

    /**
     * A marker type for the view; handlers cast it to LoginViewModelCallback.
     */
    public interface LoginView {
    }
}
