/*
 * Single cached access point to the surface usage table of BrandsDatabase, offering a full clear,
 * insertion with ids numbered by position, and a Maybe of all surface usage names.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;

import java.util.List;

public class SurfaceUsageRepository {

    private static SurfaceUsageRepository surfaceUsageRepository;
    private BrandsDatabase database;
    private SurfaceUsageDao surfaceUsageDao;

    private SurfaceUsageRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        surfaceUsageDao = database.getSurfaceUsageDao();
    }

    /**
     * Only the first call's context is used to open the database; every later call gets that same
     * instance.
     */
    public static SurfaceUsageRepository getInstance(Context context) {
        if (surfaceUsageRepository == null) {
            surfaceUsageRepository = new SurfaceUsageRepository(context);
        }
        return surfaceUsageRepository;
    }


    public void clearBrandsSurfaceUsages() {
        surfaceUsageDao.deleteAll();
    }

    public io.reactivex.Maybe<List<String>> getAllSurfaceTypes() {
        return surfaceUsageDao.getAllSurfaceUsage();
    }

    public void insertBrandsSurfaceUsagesData(List<SurfaceUsage> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each item's id becomes its position plus one: the first item is 1 and the last is
            // list.size(). An empty list leaves ids untouched and is still passed to insert.
            list.get(i).setSurfaceUsageId((i + 1));

        }
        surfaceUsageDao.insert(list);
    }

}
