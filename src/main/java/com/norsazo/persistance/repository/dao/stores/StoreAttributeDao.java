package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.h_2;

/**
 * DAO for store_attribute_table, looked up by name.
 */
public interface StoreAttributeDao extends BaseDao<StoreAttribute> {

    /**
     * Emits the first row whose name matches, so duplicate names give one arbitrary row.
     */
    h_2<StoreAttribute> getStoreAttribute(String name);

    void deleteAll();
}
