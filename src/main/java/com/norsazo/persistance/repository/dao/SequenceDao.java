package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Sequence;

/**
 * Data access for sequence_table: the order of the inspiration items.
 */
public interface SequenceDao extends BaseDao<Sequence> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
