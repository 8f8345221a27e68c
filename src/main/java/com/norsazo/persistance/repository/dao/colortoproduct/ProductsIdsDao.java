/*
 * Extends BaseDao with clearing all rows and a Maybe lookup returning a Products list for a given
 * product id.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Maybe;

import java.util.List;

public interface ProductsIdsDao extends BaseDao<ProductsIds> {

    void deleteAll();

    Maybe<List<Products>> getProductsForColors(String productId);
}
