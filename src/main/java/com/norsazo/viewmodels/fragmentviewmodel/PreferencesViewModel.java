/*
 * Holds the application's AccountManager singleton and a fresh CompositeDisposable for callers to
 * register work in. It adds no methods of its own, and Listener is an empty marker interface.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountManager;

import io.reactivex.disposables.CompositeDisposable;

public final class PreferencesViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables;
    public final AccountManager prefs;

    public PreferencesViewModel(Application application) {
        super(application);
        disposables = new CompositeDisposable();
        prefs = AccountManager.getInstance(application);
    }

    public interface Listener {}
}
