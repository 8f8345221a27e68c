/*
 * Keeps product filters in the shared database, one instance per process. Filters can be read all
 * at once or limited to a list of names, and inserts number them by position first.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductFilterDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductFiltersRepository {


    private static ProductFiltersRepository productFiltersRepository;
    private BrandsDatabase database;
    private ProductFilterDao productFilterDao;

    public ProductFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productFilterDao = database.getProductFilterDao();
    }


    public static ProductFiltersRepository getInstance(Context context) {
        if (productFiltersRepository == null) {
            productFiltersRepository = new ProductFiltersRepository(context);
        }
        return productFiltersRepository;

    }

    public void clearProductFilterData() {
        productFilterDao.deleteAll();
    }

    public Observable<List<ProductFilter>> getAllActiveProductFilters() {
        return productFilterDao.getProductFilters();
    }

    /**
     * The names list is passed on as is, including an empty one, so matching follows the DAO's
     * query rather than anything done here.
     */
    public Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> filtersName) {
        return productFilterDao.getProductFiltersWithNames(filtersName);
    }

    /**
     * Sets each filter's id to its 1-based index and changes the caller's objects, so a two-filter
     * list gets ids 1 and 2. Elements must be non-null.
     */
    public void insertProductFilterData(List<ProductFilter> productFiltersList) {
        for (int i = 0; i < productFiltersList.size(); i++) {
            productFiltersList.get(i).setProductFilterId(i + 1);
        }
        productFilterDao.insert(productFiltersList);
    }
}
