package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.persistance.repository.dao.BaseDao;
import com.norsazo.entity.stores.Attribute;

/**
 * Data access for attribute_table: the attributes each store has.
 */
public interface AttributeDao extends BaseDao<Attribute> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
