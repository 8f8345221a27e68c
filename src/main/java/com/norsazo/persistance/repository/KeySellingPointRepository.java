/*
 * Reads and writes key selling points in the shared database through one instance per process.
 * Points for a product are looked up by product id, and inserts replace each point's id with its
 * 1-based position.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;

import io.reactivex.Observable;

import java.util.List;

public class KeySellingPointRepository {

    private static KeySellingPointRepository keySellingPointRepository;
    private LiveData<List<KeySellingPoint>> keySellingPointList;
    private BrandsDatabase database;
    private KeySellingPointDao keySellingPointDao;

    public KeySellingPointRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        keySellingPointDao = database.getKeySellingPointDao();
    }

    public static KeySellingPointRepository getInstance(Context context) {
        if (keySellingPointRepository == null) {
            keySellingPointRepository = new KeySellingPointRepository(context);
        }
        return keySellingPointRepository;

    }

    public void clearBrandsKeySellingPointsList() {
        keySellingPointDao.deleteAll();
    }


    public Observable<List<KeySellingPoint>> getProductKeySellingPointList(int _productId) {
        return keySellingPointDao.getKeySellingPointsForProduct(_productId);
    }

    /**
     * Ids restart at 1 on each call, so two inserts without clearBrandsKeySellingPointsList in
     * between hand out the same ids; the DAO decides what happens to a repeated id. Elements must
     * be non-null.
     */
    public void insertBrandsKeySellingPointsListData(List<KeySellingPoint> keySellingPointList) {
        for (int i = 0; i < keySellingPointList.size(); i++) {
            keySellingPointList.get(i).setKeySellingPointId(i + 1);
        }
        keySellingPointDao.insert(keySellingPointList);
    }
}
