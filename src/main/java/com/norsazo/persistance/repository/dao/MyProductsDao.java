/*
 * Declares two queries that extend BaseDao<MyProducts>; both give a Maybe of a
 * MyProductsCustomObject list, the second filtered by a colour string, and three constants name
 * tables.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.model.MyProductsCustomObject;

import io.reactivex.Maybe;

import java.util.List;

public interface MyProductsDao extends BaseDao<MyProducts> {
    public static final String IDEAS_NAME_TABLE = "my_idea_name_table";
    public static final String IDEAS_TABLE = "my_idea_product_table";
    public static final String PRODUCTS_TABLE = "products_table";

    Maybe<List<MyProductsCustomObject>> getMyAllProducts();

    Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(String selectedColor);

}
