/*
 * Declares StoreSubFilter data access: the BaseDao writes, an observed list of every sub-filter,
 * and a delete of all rows.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreSubFiltersDao extends BaseDao<StoreSubFilter> {

    Observable<List<StoreSubFilter>> getStoreSubFilters();

    void deleteAll();

}
