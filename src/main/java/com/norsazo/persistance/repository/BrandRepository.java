/*
 * Persists brand records through BrandDao in the shared BrandsDatabase and reads them back as an
 * Observable list. getInstance keeps one lazily created repository, while the public constructor
 * still allows separate instances over the same database.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.BrandDao;

import io.reactivex.Observable;

import java.util.List;

public class BrandRepository {

    private BrandsDatabase database;

    private BrandDao brandDao;
    private static BrandRepository brandRepository;

    /**
     * BrandRepository
     *
     * @param context Context
     */
    public BrandRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        brandDao = database.getBrandDao();
    }


    public static BrandRepository getInstance(Context context) {

        if (brandRepository == null) {
            brandRepository = new BrandRepository(context);
        }
        return brandRepository;
    }


    /**
     * Assigns ids 1..n in list order before the DAO insert, restarting at 1 on each call; for
     * example, two brands get ids 1 and 2.
     */
    public void insertBrandsData(List<Brand> brands) {
        int i = 0;
        while (i < brands.size()) {
            Brand brand = brands.get(i);
            brand.setBrandId(++i);
        }
        brandDao.insert(brands);
    }

    public void clearBrands() {
        brandDao.deleteAll();
    }

    /**
     * Passes straight through to the DAO query.
     */
    public Observable<List<Brand>> getAllBrands() {
        return brandDao.getAllBrands();
    }
}
