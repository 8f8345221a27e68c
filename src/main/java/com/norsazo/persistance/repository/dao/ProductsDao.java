/*
 * Declares the product queries layered on BaseDao's writes: most list lookups and every
 * array-parameter filter return Maybe, single-product lookups return Maybe, Single or Observable,
 * and the brand-and-category lookup returns LiveData.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface ProductsDao extends BaseDao<Products> {
    Maybe<List<Products>> getAllProducts();

    Maybe<List<String>> getAllProductTypes();

    Observable<List<Products>> getAllSearchedProducts(String searchText);

    /**
     * As a Single this lookup has no empty outcome: it ends with exactly one value or an error.
     */
    Single<Products> getProductImage(String productId);

    Maybe<List<Products>> getProductsWithProductType(String[] displayProductType);

    Maybe<Products> getProductDetailsFromProductId(String productId);

    Maybe<Products> getProduct(String productId);


    Maybe<List<String>> getAllLocationsProducts();


    Maybe<List<Products>> getProductsWithInteriorExterior(String[] interiorOrExterior);

    Maybe<List<String>> getAllSubCategoriesProducts();

    Maybe<List<Products>> getProductsWithSubcategories(String[] subcategories);

    Maybe<List<String>> getAllSheenTypes();

    Maybe<List<Products>> getProductsWithSheen(String[] sheen);

    /**
     * Unlike the array-based filters, this one takes a List and returns Single rather than Maybe.
     */
    Single<List<Products>> getProductInteriorOrExterior(List<String> interiorOrExterior);

    /**
     * As an Observable this can emit more than one Products for the same productId over time,
     * unlike the one-shot Maybe lookups.
     */
    Observable<Products> getProductDetail(String productId);

    Maybe<List<Products>> getProductsWithRoomType(String[] roomTypes);

    Maybe<List<Products>> getProductsWithSurfaceUsage(String[] surfaceUsage);

    LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category);

    void deleteAll();
}
