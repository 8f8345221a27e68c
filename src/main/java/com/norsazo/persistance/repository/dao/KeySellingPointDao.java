/*
 * Adds to the BaseDao operations a product-scoped observable lookup and a full clear of key
 * selling points.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.List;

public interface KeySellingPointDao extends BaseDao<KeySellingPoint> {

    Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(int productId);

    void deleteAll();
}
