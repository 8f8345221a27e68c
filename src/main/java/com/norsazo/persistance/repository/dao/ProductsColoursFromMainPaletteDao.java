package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.e;
import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for ProductsColoursForTesters rows; the basic writes are inherited from BaseDao.
 */
public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {

    void deleteAll();

    h_2<List<String>> getColorUIDFromTester();

    e<Products> getProductsForTesters(String testerName);
}
