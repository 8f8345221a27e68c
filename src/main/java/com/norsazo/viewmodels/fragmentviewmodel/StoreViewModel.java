/*
 * Gives a store screen the application's StoreRepository, fetched once through getInstance when
 * the view model is built and never replaced.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.stores.StoreRepository;

public final class StoreViewModel extends AndroidViewModel {

    public final StoreRepository storeRepository;

    public StoreViewModel(@NonNull Application application) {
        super(application);
        this.storeRepository = StoreRepository.getInstance(application);
    }
}
