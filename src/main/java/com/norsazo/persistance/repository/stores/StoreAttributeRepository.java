/*
 * Stores and reads store attribute rows through a DAO from the shared BrandsDatabase, usually via
 * one lazily created instance. Clearing and inserting run synchronously on the caller's thread,
 * while a single attribute is read back as an Observable.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreAttributeRepository  {
     private StoreAttributeDao storeAttributeDao;
    private BrandsDatabase database;

    private static StoreAttributeRepository storeAttributeRepository;

    public StoreAttributeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeAttributeDao = database.getStoreAttributeDao();
    }

    public static StoreAttributeRepository getInstance(Context context) {
        if (null == storeAttributeRepository) {
            storeAttributeRepository = new StoreAttributeRepository(context);
        }
        return storeAttributeRepository;
    }

    public void clearStoreAttributes() {
        storeAttributeDao.deleteAll();
    }


    public Observable<StoreAttribute> getStoreAttribute(String id) {
        return storeAttributeDao.getStoreAttribute(id);
    }

    public void insertStoreAttributeData(List<StoreAttribute> storeAttributeData) {
        // Each attribute gets storeId 1, 2, 3… by list position, overwriting any value it held, so
        // a second call numbers its list from 1 again; an empty list still reaches insert.
        for (int i = 0; i < storeAttributeData.size(); i++) {
            StoreAttribute attributeObj = storeAttributeData.get(i);
            attributeObj.setStoreId(i + 1);
        }
        storeAttributeDao.insert(storeAttributeData);
    }


}
