/*
 * Clears, reads and writes sub-filter rows, which insertSubFiltersData takes from the lists nested
 * in StoreFilters objects. It works through a DAO from the shared BrandsDatabase, usually via one
 * lazily created shared instance.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreSubFiltersRepository  {

     private StoreSubFiltersDao storeSubFiltersDao;
    private BrandsDatabase database;

    private static StoreSubFiltersRepository storeSubFiltersRepository;

    public StoreSubFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    public static StoreSubFiltersRepository getInstance(Context context) {
        if (null == storeSubFiltersRepository) {
            storeSubFiltersRepository = new StoreSubFiltersRepository(context);
        }
        return storeSubFiltersRepository;
    }
    // Filters Specific methods

    public void clearSubFilters() {
        storeSubFiltersDao.deleteAll();
    }


    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        return storeSubFiltersDao.getStoreSubFilters();
    }

    public void insertSubFiltersData(List<StoreFilters> storeFilterData) {
        // index runs across all parents, so sub-filter keys are 1..total in nesting order, e.g.
        // parents with 2 and 1 sub-filters give 1, 2 and then 3. Each parent id is the parent's
        // filterPrimaryKeyId as it stands, and rows are inserted one at a time.
        int index = 0;
        for (int i = 0; i < storeFilterData.size(); i++) {
            List<StoreSubFilter> list = storeFilterData.get(i).getListSubFilter();
            for (StoreSubFilter subFilters : list) {
                index++;
                subFilters.setFilterPrimaryKeyId(index);
                subFilters.setParentCategoryId(storeFilterData.get(i).getFilterPrimaryKeyId());
                storeSubFiltersDao.insert(subFilters);
            }
        }

    }


}
