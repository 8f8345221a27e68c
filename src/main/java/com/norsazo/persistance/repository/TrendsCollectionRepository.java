/*
 * Single cached access point over two tables in BrandsDatabase, trends collections and their
 * sub-collections, each reached through its own DAO. Writes pass lists straight to the DAOs
 * without the positional id numbering the room type, surface usage and tester repositories apply.
 * Reads return RxJava Observable or Maybe streams from the DAOs, and sub-collections are looked up
 * by the integer id of their parent collection.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.utils.ConfigPreferences;

import java.util.List;

public class TrendsCollectionRepository {

    private static TrendsCollectionRepository trendsCollectionRepository;
    private BrandsDatabase database;
    private TrendsCollectionDao trendsCollectionDao;
    private TrendsSubCollectionDao trendsSubCollectionDao;
    private ConfigPreferences switchUtils;

    private TrendsCollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        trendsCollectionDao = database.getTrendsCollectionDao();
        trendsSubCollectionDao = database.getTrendsSubCollectionDao();
        switchUtils = new ConfigPreferences(context);
    }

    /**
     * The first caller's context opens the database and preferences; later callers share that
     * instance.
     */
    public static TrendsCollectionRepository getInstance(Context context) {
        if (trendsCollectionRepository == null) {
            trendsCollectionRepository = new TrendsCollectionRepository(context);
        }
        return trendsCollectionRepository;
    }

    /**
     * Only the collection table is cleared; sub-collection rows stay until something else removes
     * them.
     */
    public void clearTrendsCollectionData() {
        trendsCollectionDao.deleteAll();
    }

    /**
     * Entities keep whatever ids they arrive with, since nothing here numbers them.
     */
    public void insertTrendsCollectionData(List<TrendsCollection> list) {
        trendsCollectionDao.insert(list);
    }

    /**
     * Sub-collections reference their parent by integer collection id, the same id
     * getSubCollections takes.
     */
    public void insertTrendsSubCollectionData(List<TrendsSubCollection> list) {
        trendsSubCollectionDao.insert(list);
    }

    public io.reactivex.Observable<List<TrendsCollection>> getAllTrends() {
        return trendsCollectionDao.getAllTrendsCollection();
    }

    /**
     * The brand string goes to the DAO query unchanged.
     */
    public io.reactivex.Observable<TrendsCollection> getColourOfTheYearTrends(String brand) {
        return trendsCollectionDao.getColourOfTheYearTrends(brand);
    }

    /**
     * Collections are fetched here by a String trends id, unlike sub-collection lookups, which
     * take an int.
     */
    public io.reactivex.Maybe<TrendsCollection> getTrendsCollection(String trendsId) {
        return trendsCollectionDao.getTrendsCollection(trendsId);
    }

    public io.reactivex.Observable<List<TrendsSubCollection>> getSubCollections(int trendsCollectionId) {
        return trendsSubCollectionDao.getSubCollections(trendsCollectionId);
    }

    /**
     * Same lookup as getSubCollections, exposed as a Maybe for chains that want that stream type.
     */
    public io.reactivex.Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(int trendsCollectionId) {
        return trendsSubCollectionDao.getSubCollectionsMaybe(trendsCollectionId);
    }

    /**
     * Ordered home items come from the collection DAO as IdeasArticlesBySequenceModel rows rather
     * than collection entities.
     */
    public io.reactivex.Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        return trendsCollectionDao.getAllHomeItemsInSequence();
    }
}
