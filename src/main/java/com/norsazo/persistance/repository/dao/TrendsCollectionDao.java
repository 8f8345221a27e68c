/*
 * Declares trend-collection data access: BaseDao writes plus a full clear, ordered and keyed reads
 * of TrendsCollection, and a sequenced IdeasArticlesBySequenceModel list.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface TrendsCollectionDao extends BaseDao<TrendsCollection> {
    void deleteAll();

    Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence();

    Observable<List<TrendsCollection>> getAllTrendsCollection();

    Observable<TrendsCollection> getColourOfTheYearTrends(String colorCollectionId);

    Maybe<TrendsCollection> getTrendsCollection(String colorCollectionId);
}
