/*
 * Loads the stores JSON file into three repositories, for stores, attributes and store attributes.
 * The callable in processDataTask parses the file and emits false, changing nothing, when no
 * master object results. Otherwise it optionally clears all three tables and inserts through
 * setMasterData. processUpdateDataTask chooses a language-specific reload, a load with no file
 * name, or an immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreMaster;
import com.norsazo.persistance.repository.stores.AttributeRepository;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class StoresDataMigrator extends DataMigrator{

    private static StoresDataMigrator storesDataMigrator;
    private StoreRepository storeRepository;
    private StoreAttributeRepository storeAttributeRepository;
    private AttributeRepository attributeRepository;

    public StoresDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "stores";
        storeRepository = StoreRepository.getInstance(context);
        storeAttributeRepository = StoreAttributeRepository.getInstance(context);
        attributeRepository = AttributeRepository.getInstance(context);
    }

    /**
     * Lazily created singleton, but the constructor is public, so instances built directly are
     * separate from this shared one.
     */
    public static  StoresDataMigrator getInstance(Context context){
        if(storesDataMigrator == null){
            storesDataMigrator = new StoresDataMigrator(context);
        }
        return storesDataMigrator;
    }

    public void clearData() {
        storeRepository.clearStores();
        attributeRepository.clearAttributes();
        storeAttributeRepository.clearStoreAttributes();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String ...fileName) {
        return new ObservableFromCallable<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                StoreMaster storeMaster = convertJsonData(StoreMaster.class, getJsonString(fileNamePrefix, fileName));
                // Returning before clearData keeps the existing tables when the file yields no
                // master object.
                if(storeMaster == null) {
                    return false;
                }

                if(clearData) {
                    clearData();
                }
                setMasterData(storeMaster);
                return true;
            }
        });
    }

    /**
     * storeMaster is not checked for null here; the callable skips clearing and inserting when
     * parsing yields no master object.
     */
    private void setMasterData(StoreMaster storeMaster) {
        // Both the store table and the attribute table are filled from getStores(); store
        // attributes come from their own list.
        storeRepository.insertStoreData(storeMaster.getStores());
        attributeRepository.insertAttributeData(storeMaster.getStores());
        storeAttributeRepository.insertStoreAttributeData(storeMaster.getStoreAttributes());
    }

    /**
     * Only "stores.enlexp-<language>.json" in fileList triggers the clearing reload. Without it, a
     * load with no file name runs only when databaseExistStatus is false.
     */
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
