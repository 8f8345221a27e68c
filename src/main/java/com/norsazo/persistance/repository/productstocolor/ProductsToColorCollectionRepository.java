/*
 * Gives read access to links between products and colour collections, and to collection details,
 * through one lazily created instance. Its DAO comes from the shared BrandsDatabase. Each method
 * hands its arguments straight to the DAO and returns the DAO's Observable as is.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductsToColorCollectionRepository {

    private ProductsToColorCollectionDao productsToColorCollectionDao;

    private static ProductsToColorCollectionRepository productsToColorCollectionRepository;

    /**
     * The constructor is private, so getInstance is the only way to get an instance; the DAO is
     * fetched once here and reused by every later call.
     */
    private ProductsToColorCollectionRepository(Context context) {
        BrandsDatabase brandsDatabase = BrandsDatabase.getInstance(context);
        productsToColorCollectionDao = brandsDatabase.getProductsToColorCollectionDao();
    }

    public static ProductsToColorCollectionRepository getInstance(Context context) {
        // The context is used only on the first call; later calls return the same instance
        // whatever context they pass.
        if (null == productsToColorCollectionRepository) {
            productsToColorCollectionRepository = new ProductsToColorCollectionRepository(context);
        }
        return productsToColorCollectionRepository;
    }

    public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productUid, List<String> collectionIds) {
        return productsToColorCollectionDao.getAllCollectionsForProductAndMarket(productUid, collectionIds);
    }

    public Observable<Collection> getCollectionDetails(String collectionId) {
        return productsToColorCollectionDao.getCollectionDetailByCollectionId(collectionId);
    }

    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionId) {
        return productsToColorCollectionDao.getCollectionDetails(collectionId);
    }
    public Observable<String> getCollectionId(  Integer declared) {
        return productsToColorCollectionDao.getCollectionId(declared);
    }

}
