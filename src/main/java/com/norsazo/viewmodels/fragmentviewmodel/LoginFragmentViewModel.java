/*
 * Holds login screen state: loading and success flags and the selected code, id and name. It also
 * keeps an AccountManager taken from the application and a CompositeDisposable for the screen's Rx
 * subscriptions.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountManager;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginFragmentViewModel extends AndroidViewModel
{
    public final CompositeDisposable disposables;

    /**
     * SignupCallback calls onSuccess on the sign-up view when an account request starts and when
     * it finishes.
     */
    public interface LoginViewRef
    {
        void onSuccess();
    }

    public final AccountManager helper;

    public boolean isLoading;

    public boolean isSuccess;

    public String selectedCode;

    public String selectedId;

    public String selectedName;

    public LoginFragmentViewModel( Application application )
    {
        super(application);
        disposables = new CompositeDisposable();
        helper = AccountManager.getInstance(application);
    }
}
