/*
 * Declares the Collection queries beyond those inherited from BaseDao: RxJava Maybe and Observable
 * lookups, a LiveData list of all rows, and clearing the table.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface CollectionDao extends BaseDao<Collection> {

    Maybe<List<Collection>> getAllMainPaletteCollections();

    Maybe<Collection> getCollectionForCollectionId(String collectionId);

    LiveData<List<Collection>> getAllCollections();

    Observable<Collection> getAllCollections(String collectionId);

    void deleteAll();

}
