/*
 * Declares reads of TrendsSubCollection by integer collection id, as a change-tracking Observable
 * list or one-shot Maybe, atop BaseDao writes.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsSubCollection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface TrendsSubCollectionDao extends BaseDao<TrendsSubCollection> {
    Observable<List<TrendsSubCollection>> getSubCollections(int collectionId);

    Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(int collectionId);
}
