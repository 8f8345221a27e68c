/*
 * Persists colour families through FamilyDao in the shared BrandsDatabase. Reads return Maybe
 * lists selected either by a numeric collection id or by a hue-bar string. getInstance keeps one
 * lazily created repository, and the public constructor can also build separate instances.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Family;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FamilyDao;

import io.reactivex.Maybe;

import java.util.List;

public class FamilyRepository {

    private BrandsDatabase database;

    private FamilyDao familyDao;
    private static FamilyRepository familyRepository;

    /**
     * FamilyRepository
     *
     * @param context Context
     */
    public FamilyRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        familyDao = database.getFamilyDao();
    }


    public static FamilyRepository getInstance(Context context) {

        if (familyRepository == null) {
            familyRepository = new FamilyRepository(context);
        }
        return familyRepository;
    }


    /**
     * Assigns ids 1..n in list order before inserting, restarting at 1 on each call; for example,
     * five families get ids 1 to 5.
     */
    public void insertFamilyListData(List<Family> families) {
        int i = 0;
        while (i < families.size()) {
            Family family = families.get(i);
            family.setFamilyId(++i);
        }
        familyDao.insert(families);
    }

    public void clearFamilyListData() {
        familyDao.deleteAll();
    }

    public Maybe<List<Family>> getAllFamiliesForACollection(int collectionId) {
        // The Maybe delivers the query's list once and then completes.
        return familyDao.getAllFamiliesForACollection(collectionId);
    }

    public Maybe<List<Family>> getFamiliesForColourHueBar(String colourHueBar) {
        return familyDao.getFamiliesForColourHueBar(colourHueBar);
    }
}
