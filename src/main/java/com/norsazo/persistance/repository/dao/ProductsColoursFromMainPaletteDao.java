/*
 * DAO contract for products' tester colours, adding table clearing, a stream of colour ids and a
 * per-tester product lookup.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {

    void deleteAll();

    Observable<List<String>> getColorUIDFromTester();

    Maybe<Products> getProductsForTesters(String testerName);
}
