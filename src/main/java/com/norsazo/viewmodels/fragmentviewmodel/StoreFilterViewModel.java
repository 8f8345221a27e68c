/*
 * Gives a store-filter screen the store filter and sub-filter repositories, each fetched through
 * getInstance with the application at construction.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import java.util.ArrayList;
import java.util.List;

public final class StoreFilterViewModel extends AndroidViewModel {

    public final StoreFilterRepository storeFilterRepository;
    public final StoreSubFiltersRepository storeSubFiltersRepository;
    /**
     * This is not set in the constructor, so it stays null until other code assigns a list.
     */
    public List<StoreSubFilter> storeSubFilters;

    public StoreFilterViewModel(@NonNull Application application) {
        super(application);
        new ArrayList<>();
        this.storeFilterRepository = StoreFilterRepository.getInstance(application);
        this.storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(application);
    }

}
