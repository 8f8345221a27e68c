package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForProducts;

/**
 * Data access for article_ids_products_table: the article ids of a mapped product.
 */
public interface ArticleIdsForProductsDao extends BaseDao<ArticleIdsForProducts> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
