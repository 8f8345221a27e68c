package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Feature;

/**
 * Data access for feature_table: the feature lines of each product.
 */
public interface FeatureDao extends BaseDao<Feature> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
