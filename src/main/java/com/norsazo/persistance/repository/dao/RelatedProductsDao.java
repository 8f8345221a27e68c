package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RelatedProducts;

/**
 * Data access for related_products_table: the products related to each product.
 */
public interface RelatedProductsDao extends BaseDao<RelatedProducts> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
