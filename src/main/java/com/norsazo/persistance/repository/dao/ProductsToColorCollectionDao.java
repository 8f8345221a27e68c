package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.h_2;

import java.util.List;

/**
 * Links products to colour collections, with lookups of collection details.
 */
public interface ProductsToColorCollectionDao extends BaseDao<ProductsToColorCollection>{
    void deleteAll();

    /**
     * Results are limited to the given product and to the market values in the list.
     */
    h_2<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId, List<String> market);

    h_2<Collection> getCollectionDetailByCollectionId(String collectionId);
    h_2<List<Collection>> getCollectionDetails(List<String> collectionIds);

    /**
     * Looks up a collection id by its row Integer id.
     */
    h_2<String> getCollectionId(Integer id);
}
