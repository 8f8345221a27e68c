package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.persistance.repository.dao.BaseDao;
import com.norsazo.entity.colorstoproducts.ColorToProducts;

/**
 * Data access for color_to_products_table: the colours whose products are listed.
 */
public interface ProductsForColorDao extends BaseDao<ColorToProducts> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
