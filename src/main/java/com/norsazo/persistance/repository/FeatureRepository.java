/*
 * Writes and empties feature_table through FeatureDao, and nothing here reads the table back.
 * getInstance creates one instance on its first call and returns it after that, with the DAO taken
 * from BrandsDatabase.getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Feature;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FeatureDao;

import java.util.List;

/**
 * The feature lines of the products.
 */
public class FeatureRepository {

    private static FeatureRepository featureRepository;
    private FeatureDao featureDao;

    public FeatureRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        featureDao = database.getFeatureDao();
    }

    public static FeatureRepository getInstance(Context context) {
        if (featureRepository == null) {
            featureRepository = new FeatureRepository(context);
        }
        return featureRepository;
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertBrandsFeatureData(List<Feature> list) {
        // The ids land on the caller's objects before the insert, so a list of two features comes
        // back holding ids 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFeatureId(i + 1);
        }
        featureDao.insert(list);
    }

    public void clearBrandsFeature() {
        featureDao.deleteAll();
    }
}
