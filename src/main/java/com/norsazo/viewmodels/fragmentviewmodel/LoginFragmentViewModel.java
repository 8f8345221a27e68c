package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountManager;

/**
 * View model for the login screen. It gets the shared AccountManager instance tied to the
 * application, so it never holds an activity context.
 */
public final class LoginFragmentViewModel extends AndroidViewModel
{
    public final io.reactivex.disposables.b_2 disposables;

    public interface LoginViewRef
    {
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
        // Holds the screen's Rx subscriptions so they can be disposed together.
        disposables = new io.reactivex.disposables.b_2();
        helper = AccountManager.getInstance(application);
    }
}
