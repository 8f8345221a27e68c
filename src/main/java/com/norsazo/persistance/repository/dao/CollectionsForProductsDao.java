package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

/**
 * Data access for collections_for_products_table: the products that can be tinted in colour collections.
 */
public interface CollectionsForProductsDao extends BaseDao<CollectionsForProducts> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
