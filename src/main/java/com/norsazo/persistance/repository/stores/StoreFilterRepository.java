/*
 * Clears, reads and inserts store filter rows through a DAO from the shared BrandsDatabase,
 * usually via one lazily created shared instance.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreFilterRepository {

    private BrandsDatabase database;
    private StoreFilterDao storeFilterDao;
    private StoreSubFiltersDao storeSubFiltersDao;

    private static StoreFilterRepository storeFilterRepository;

    public StoreFilterRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeFilterDao = database.getStoreFilterDao();
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    public static StoreFilterRepository getInstance(Context context) {
        if (null == storeFilterRepository) {
            storeFilterRepository = new StoreFilterRepository(context);
        }
        return storeFilterRepository;
    }

    // Filters Specific methods

    public void clearStoreFilters() {
        storeFilterDao.deleteAll();
    }

    public Observable<List<StoreFilters>> getAllStoreFilters() {
        return storeFilterDao.getAllStoreFilters();
    }

    public void insertStoreFilterData(List<StoreFilters> storeFilterData) {

        // Keys are assigned by list position, 1 for the first filter, overwriting any set value.
        // StoreSubFiltersRepository.insertSubFiltersData copies these keys into each sub-filter's
        // parent id, so it must see the same objects after this numbering.
        for (int i = 0; i < storeFilterData.size(); i++) {
            StoreFilters filtersObj = storeFilterData.get(i);
            filtersObj.setFilterPrimaryKeyId(i + 1);

        }
        storeFilterDao.insert(storeFilterData);

    }


}
