package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleForColors;

/**
 * Data access for article_for_colors_table: the colours of a mapped product that have their own articles.
 */
public interface ArticleForColorsDao extends BaseDao<ArticleForColors> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
