/*
 * Gives the trends collection screen the trends collection repository singleton, fetched once when
 * the view model is created.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.persistance.repository.TrendsCollectionRepository;

public final class TrendsCollectionViewModel extends androidx.lifecycle.AndroidViewModel {
    public TrendsCollectionRepository trendsRepository;

    public TrendsCollectionViewModel(Application application) {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
    }
}
