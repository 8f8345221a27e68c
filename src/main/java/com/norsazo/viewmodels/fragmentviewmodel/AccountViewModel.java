package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.AccountDeleteRepository;

/**
 * View model for the account deletion screens; the delete request goes through the repository.
 */
public final class AccountViewModel extends AndroidViewModel {
    public final AccountDeleteRepository repository;

    public AccountViewModel(Application application) {
        super(application);
        // Built from the Application, so the view model holds no reference to an activity and
        // outlives rotation.
        repository = AccountDeleteRepository.getInstance(application);
    }
}
