package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.h_2;

import java.util.List;

/**
 * Data access for product filters on top of the shared BaseDao writes.
 */
public interface ProductFilterDao extends BaseDao<ProductFilter> {

    h_2<List<ProductFilter>> getProductFilters();

    /**
     * Returns filters whose names appear in the given list.
     */
    h_2<List<ProductFilter>> getProductFiltersWithNames(List<String> filterNamesList);

    /**
     * Removes all stored product filters.
     */
    void deleteAll();

}
