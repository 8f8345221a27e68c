package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for store_filter_table, which also reads store_sub_filter_table.
 */
public interface StoreFilterDao extends BaseDao<StoreFilters> {

    /**
     * Filters come back sorted ascending by their order column.
     */
    h_2<List<StoreFilters>> getAllStoreFilters();

    /**
     * Sub-filters are read here too, not only through their own DAO.
     */
    h_2<List<StoreSubFilter>> getStoreSubFilters();

    void deleteAll();
}
