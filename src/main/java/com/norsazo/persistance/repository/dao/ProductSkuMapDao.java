package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ProductSkuMap;

/**
 * Data access for product_sku_map_table: the products whose articles are mapped.
 */
public interface ProductSkuMapDao extends BaseDao<ProductSkuMap> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
