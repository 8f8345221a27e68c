/*
 * Reads and writes the product catalogue. Multi-criteria filtering runs one DAO query per
 * non-empty criterion and intersects the results by product id, so a product must match every
 * given criterion. Most other methods pass straight to the DAO. The exceptions are search, which
 * wraps the text in wildcards, and the brand-and-category lookup, which stores its arguments and
 * rebuilds its LiveData on the single shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.utils.AppUtils;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ProductRepository {

    private static ProductRepository productRepository;
    /**
     * Holds the LiveData from the most recent brand-and-category call, or the one built in the
     * constructor before any call.
     */
    private LiveData<List<Products>> productsForGivenBrandAndCategory;
    private ProductsDao productsDao;
    private BrandsDatabase database;

    /**
     * Arguments of the last getProductsForGivenBrandAndCategory call; null until the first call.
     */
    private String brand;
    private String category;

    private ProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsDao = database.getProductsDao();
        // The query is built here while brand and category are still null, and the LiveData is
        // rebuilt by each later call with the given filters.
        this.productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
    }

    /**
     * Intersects two lists by product id, compared as text. Order and objects come from list1; if
     * list1 repeats an id, the later object wins but keeps the first position. Example: list1 ids
     * [3, 1, 2] and list2 ids [2, 3] give [3, 2].
     */
    private List<Products> getCommonProducts(List<Products> list1, List<Products> list2) {
        Map<String, Products> map1 = new LinkedHashMap<>();
        Map<String, Products> map2 = new LinkedHashMap<>();
        for (Products products : list1) {
            map1.put(String.valueOf(products.getProductsId()), products);
        }

        for (Products products : list2) {
            map2.put(String.valueOf(products.getProductsId()), products);
        }

        Map<String, Products> resultMap = new LinkedHashMap<>(map1);
        // Removing keys through keySet() also removes their entries from the map, so only ids
        // present in both lists are left.
        resultMap.keySet().retainAll(map2.keySet());

        return new ArrayList<>(resultMap.values());
    }

    public static ProductRepository getInstance(Context context) {
        if (productRepository == null) {
            productRepository = new ProductRepository(context);
        }
        return productRepository;
    }

    /**
     * Builds the chain step by step: the first criterion becomes the result as is, and each later
     * one is zipped with it. If either Maybe completes without a value, the zipped Maybe also
     * completes empty, so one such criterion empties the whole result.
     */
    private Maybe<List<Products>> updateFilteredProducts(Maybe<List<Products>> filteredProducts,
                                                         Maybe<List<Products>> productsFilteredBy) {
        if (filteredProducts == null) {
            filteredProducts = productsFilteredBy;
        } else {
            if (productsFilteredBy == null) {
                // A null second argument after the first criterion is rejected here with this
                // message.
                throw new NullPointerException("other is null");
            }
            // Zips both results, keeping only the products present in both
            filteredProducts = filteredProducts.zipWith(productsFilteredBy,
                    (List<Products> first, List<Products> second) -> getCommonProducts(first, second));
        }
        return filteredProducts;
    }

    public void clearBrandsProductList() {
        productsDao.deleteAll();
    }

    public Maybe<List<String>> getAllLocationsProducts() {
        return productsDao.getAllLocationsProducts();
    }

    public Maybe<List<String>> getAllProductTypes() {
        return productsDao.getAllProductTypes();
    }

    public Maybe<List<Products>> getAllProducts() {
        return productsDao.getAllProducts();
    }

    public Observable<List<Products>> getAllSearchedProducts(String value) {
        // Wraps the text in % wildcards so the match can fall anywhere in the field: "gloss"
        // becomes "%gloss%".
        String formattedValue = "%" + value + "%";
        return productsDao.getAllSearchedProducts(formattedValue);
    }

    public Maybe<List<String>> getAllSheenTypes() {
        return productsDao.getAllSheenTypes();
    }

    public Maybe<List<String>> getAllSubCatagoriesProducts() {
        return productsDao.getAllSubCategoriesProducts();
    }

    /**
     * Each list is one criterion, and lists that AppUtils.isCollectionEmpty reports as empty are
     * skipped. With surfaceList ["wall"] and sheenTypeList ["matt"], only products returned by
     * both queries remain; with all six lists empty, the result completes with no value.
     */
    public Maybe<List<Products>> getFilteredProducts(final List<String> surfaceList, final List<String> roomTypeList,
                                                     final List<String> sheenTypeList, final
                                                     List<String> subCategoryList, final List<String> interiorExteriorList,
                                                     final List<String> productTypeList) {
        Maybe<List<Products>> filteredProducts = null;

        if (!AppUtils.isCollectionEmpty(surfaceList)) {
            filteredProducts = updateFilteredProducts(filteredProducts,
                    productsDao.getProductsWithSurfaceUsage(surfaceList.toArray(new String[0])));
        }

        if (!AppUtils.isCollectionEmpty(roomTypeList)) {
            filteredProducts = updateFilteredProducts(filteredProducts,
                    productsDao.getProductsWithRoomType(roomTypeList.toArray(new String[0])));
        }

        if (!AppUtils.isCollectionEmpty(sheenTypeList)) {
            filteredProducts = updateFilteredProducts(filteredProducts,
                    productsDao.getProductsWithSheen(sheenTypeList.toArray(new String[0])));
        }

        if (!AppUtils.isCollectionEmpty(subCategoryList)) {
            filteredProducts = updateFilteredProducts(filteredProducts,
                    productsDao.getProductsWithSubcategories(subCategoryList.toArray(new String[0])));
        }

        if (!AppUtils.isCollectionEmpty(interiorExteriorList)) {
            // Lowercases the interior/exterior values in place before the query, so "Interior" in
            // the caller's list becomes "interior". The list must be modifiable and its elements
            // non-null.
            ListIterator<String> iterator = interiorExteriorList.listIterator();
            while (iterator.hasNext()) {
                iterator.set(iterator.next().toLowerCase());
            }
            filteredProducts = updateFilteredProducts(filteredProducts,
                    productsDao.getProductsWithInteriorExterior(interiorExteriorList.toArray(new String[0])));
        }

        if (!AppUtils.isCollectionEmpty(productTypeList)) {
      filteredProducts = updateFilteredProducts(filteredProducts,
          productsDao.getProductsWithProductType(productTypeList.toArray(new String[0])));
        }
        // MaybeEmpty.INSTANCE completes at once without emitting; the double cast only adapts its
        // raw type to the declared one.
        return (filteredProducts != null) ? filteredProducts
                : (Maybe<List<Products>>) (Maybe) io.reactivex.internal.operators.maybe.MaybeEmpty.INSTANCE;
    }

    public Maybe<Products> getProduct(String productvariantId) {
        return productsDao.getProduct(productvariantId);
    }

    public Observable<Products> getProductDetail(String productId) {
        return productsDao.getProductDetail(productId);
    }

    /**
     * Only an exception thrown while obtaining the Maybe is caught; it is printed and null is
     * returned, so callers must check for null. Errors raised later, when the query runs on
     * subscription, still reach the subscriber.
     */
    public Maybe<Products> getProductDetailsFromProductId(final String productId) {
        try {
            return productsDao.getProductDetailsFromProductId(productId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Single<Products> getProductImage(final String spareImageKey) {
        return productsDao.getProductImage(spareImageKey);

    }

    /**
     * Takes one id per line item, in cart order, with duplicates included; an empty cart sends an
     * empty id list to the DAO.
     */
    public Single<List<Products>> getProductInteriororExterior(List<LineItem> lineItemList) {
        List<String> ids = new ArrayList<>();
        for (LineItem lineItem : lineItemList) {
            ids.add(lineItem.getProductVariant().getSanta_maria_product_id());
        }
        return productsDao.getProductInteriorOrExterior(ids);
    }

    /**
     * The stored brand and category are applied to a LiveData built afresh on each call.
     */
    public LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category) {

        this.brand = brand;
        this.category = category;
        this.productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
        return productsForGivenBrandAndCategory;
    }

    /**
     * Passes the list through without assigning ids, unlike the group and filter inserts.
     */
    public void insertBrandsProductListData(List<Products> productList) {
        productsDao.insert(productList);
    }

}
