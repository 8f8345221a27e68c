/*
 * Loads the store filter JSON into a filter repository and a sub-filter repository, both fed from
 * the same list of filters. The callable in processDataTask runs on subscription, clears when
 * asked, inserts only a non-empty filter list, and always emits true. processUpdateDataTask
 * selects a language-specific reload, a load with no file name, or an immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilterMaster;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class StoresFilterDataMigrator extends DataMigrator {

    private static StoresFilterDataMigrator storesFilterDataMigrator;
    private StoreFilterRepository storeFilterRepository;
    private StoreSubFiltersRepository storeSubFiltersRepository;

    public StoresFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "storeFilters";
        storeFilterRepository = StoreFilterRepository.getInstance(context);
        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(context);
    }

    /**
     * The constructor is public alongside this lazy singleton, and only the first call's Context
     * builds the shared instance.
     */
    public static StoresFilterDataMigrator getInstance(Context context) {
        if (storesFilterDataMigrator == null) {
            storesFilterDataMigrator = new StoresFilterDataMigrator(context);
        }
        return storesFilterDataMigrator;
    }

    public void clearData() {
        storeFilterRepository.clearStoreFilters();
        storeSubFiltersRepository.clearSubFilters();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String... fileName) {
        return new ObservableFromCallable<>(() -> {
            StoreFilterMaster storeFilterMaster = convertJsonData(StoreFilterMaster.class, getJsonString(fileNamePrefix, fileName));

            // Clearing comes before the checks below, so a missing or empty filter list with
            // clearData true leaves both tables empty.
            if (clearData) {
                clearData();
            }

            if (storeFilterMaster != null && storeFilterMaster.getStoreFilters() != null && storeFilterMaster.getStoreFilters().size() > 0) {
                storeFilterRepository.insertStoreFilterData(storeFilterMaster.getStoreFilters());
                // The sub-filter repository receives the whole filter list rather than a separate
                // sub-filter list.
                storeSubFiltersRepository.insertSubFiltersData(storeFilterMaster.getStoreFilters());
            }

            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> fileList, boolean databaseExistStatus) {
        String fileName = new StringBuilder().append(fileNamePrefix)
                .append(".").append("enlexp").append("-").append(getLanguage()).append(".json").toString();
        if (fileList.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if(!databaseExistStatus) {
            return processDataTask(false);
        } else {
            return Observable.just(Boolean.TRUE);
        }
    }
}
