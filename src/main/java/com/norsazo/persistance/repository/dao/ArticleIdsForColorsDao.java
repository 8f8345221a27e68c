package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForColors;

/**
 * Data access for article_ids_colors_table: the article ids of a product colour.
 */
public interface ArticleIdsForColorsDao extends BaseDao<ArticleIdsForColors> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
