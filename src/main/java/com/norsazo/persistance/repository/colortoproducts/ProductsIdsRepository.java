/*
 * Looks up products by brand through a lazily created shared repository that wraps the DAO from
 * BrandsDatabase. The query returns a Maybe for the caller to subscribe to.
 */
package com.norsazo.persistance.repository.colortoproducts;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsIdsRepository {

    private static ProductsIdsRepository repository;
    private ProductsIdsDao productsIdsDao;

    public ProductsIdsRepository(Context context) {
     this.productsIdsDao = BrandsDatabase.getInstance(context).getProductsIdsDao();
    }

    /**
     * Only the first call's context builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static ProductsIdsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ProductsIdsRepository(context);
        }
        return repository;
    }

    public Maybe<List<Products>> getProductsForColors(String brandId) {
        return this.productsIdsDao.getProductsForColors(brandId);
    }
}
