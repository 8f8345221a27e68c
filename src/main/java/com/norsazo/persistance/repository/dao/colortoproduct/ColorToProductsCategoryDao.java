package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.persistance.repository.dao.BaseDao;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;

/**
 * Data access for color_to_products_category_table: the product categories each colour is sold in.
 */
public interface ColorToProductsCategoryDao extends BaseDao<ColorToProductsCategory> {
    /**
     * Returns nothing, so callers cannot tell how many rows were actually removed.
     */
    void deleteAll();
}
