package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;

import io.reactivex.e;
import io.reactivex.h_2;

import java.util.List;

public interface CollectionDao extends BaseDao<Collection> {

    /**
     * Streams every stored collection.
     */
    e<List<Collection>> getAllMainPaletteCollections();

    /**
     * Looks up one collection by its collectionId. Nothing is emitted when no row matches.
     */
    e<Collection> getCollectionForCollectionId(String collectionId);

    LiveData<List<Collection>> getAllCollections();

    /**
     * Same lookup, but it is observed: it emits again when collection_table changes.
     */
    h_2<Collection> getAllCollections(String collectionId);

    void deleteAll();

}
