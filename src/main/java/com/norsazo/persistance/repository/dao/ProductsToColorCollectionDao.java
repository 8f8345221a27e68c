/*
 * Declares lookups for product-to-colour-collection links and for collection details, every one
 * returned as an Observable, plus deleteAll and the writes inherited from BaseDao.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsToColorCollectionDao extends BaseDao<ProductsToColorCollection>{
    void deleteAll();

    Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId, List<String> market);

    Observable<Collection> getCollectionDetailByCollectionId(String collectionId);
    /**
     * Takes several collection ids at once and answers with one list.
     */
    Observable<List<Collection>> getCollectionDetails(List<String> collectionIds);

    Observable<String> getCollectionId(Integer id);
}
