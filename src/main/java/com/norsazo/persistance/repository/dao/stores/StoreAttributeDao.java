/*
 * Declares StoreAttribute data access: the BaseDao writes, a name lookup observed as a stream, and
 * a delete of every row.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

public interface StoreAttributeDao extends BaseDao<StoreAttribute> {

    Observable<StoreAttribute> getStoreAttribute(String name);

    void deleteAll();
}
