/*
 * Writes main-palette colour collections through CollectionDao in the shared BrandsDatabase and
 * reads them back. Reads come as LiveData for all collections, as Maybe for palette lists and
 * single-id lookups, and as Observable for lookup by id. getInstance keeps one lazily created
 * repository.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class CollectionRepository {

    private BrandsDatabase database;

    private CollectionDao collectionDao;
    private static CollectionRepository collectionRepository;

    /**
     * CollectionRepository
     *
     * @param context Context
     */
    public CollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        collectionDao = database.getCollectionDao();
    }


    public static CollectionRepository getInstance(Context context) {

        if (collectionRepository == null) {
            collectionRepository = new CollectionRepository(context);
        }
        return collectionRepository;
    }


    @NonNull
    public LiveData<List<Collection>> getAllCollections() {
        // Returned as LiveData, so observers receive the current rows and later changes the DAO
        // reports, on the main thread.
        return collectionDao.getAllCollections();
    }

    /**
     * Numbers the collections 1..n in list order before inserting; for example, four collections
     * get ids 1 to 4. Numbering restarts at 1 on every call.
     */
    public void insertMainPaletteCollectionsData(List<Collection> collections) {
        int i = 0;
        while (i < collections.size()) {
            Collection collection = collections.get(i);
            collection.setColorCollectionId(++i);
        }

        collectionDao.insert(collections);
    }

    public void clearMainPaletteCollectionsData() {
        collectionDao.deleteAll();
    }

    public Maybe<List<Collection>> getAllMainPaletteCollections() {
        return collectionDao.getAllMainPaletteCollections();

    }

    /**
     * The Maybe emits the matching collection, or completes without a value if the query finds
     * none.
     */
    public Maybe<Collection> getCollectionForCollectionId(String collectionId) {
        return collectionDao.getCollectionForCollectionId(collectionId);
    }

    public Observable<Collection> getCollectionById(String collectionId) {
        // Uses the DAO's getAllCollections overload that takes an id, which returns an Observable
        // of a single Collection rather than the LiveData list.
        return collectionDao.getAllCollections(collectionId);
    }
}
