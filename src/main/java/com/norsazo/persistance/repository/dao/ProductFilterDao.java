/*
 * Extends BaseDao<ProductFilter> with two observable filter listings, one of which takes a list of
 * name strings, plus a delete-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.List;

public interface ProductFilterDao extends BaseDao<ProductFilter> {

    Observable<List<ProductFilter>> getProductFilters();

    Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> filterNamesList);

    void deleteAll();

}
