/*
 * Holds the application's AccountManager and a container for RxJava subscriptions, which are
 * disposed when the view model is cleared.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.utils.AccountManager;

import io.reactivex.disposables.CompositeDisposable;

public final class ProjectViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AccountManager accountManager;
    public ProjectViewModel(@NonNull Application application) {
        super(application);
        accountManager = AccountManager.getInstance(application);
    }

    @Override
    protected void onCleared() {
        // After dispose, the container also disposes anything added to it later.
        disposables.dispose();
        super.onCleared();
    }
}
