/*
 * Declares StoreFilters data access: the BaseDao writes, an observed list of every filter, an
 * observed list of StoreSubFilter rows, and a delete of every filter.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreFilterDao extends BaseDao<StoreFilters> {

    Observable<List<StoreFilters>> getAllStoreFilters();

    Observable<List<StoreSubFilter>> getStoreSubFilters();

    void deleteAll();
}
