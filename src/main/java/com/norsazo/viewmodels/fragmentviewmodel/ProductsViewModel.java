/*
 * Filters products for a listing by surface, room type, sheen, subcategory, location and product
 * type. It keeps the listing's product list plus an id-to-product map used for removals. Each
 * filter key carries at most one value, which is wrapped in a one-element list; with no values at
 * all, every product is loaded. Queries run on the IO scheduler and deliver on the main thread,
 * and saved filter choices are read from preferences as JSON.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.MyProductRepository;
import com.norsazo.persistance.repository.ProductFiltersRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.colortoproducts.ProductsIdsRepository;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.consent.ConfigurationStore;

import io.reactivex.Maybe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductsViewModel extends androidx.lifecycle.AndroidViewModel {

    public final MyProductRepository friendRepository;
    public ProductRepository productRepository;
    public Context context;
    /**
     * Starts empty; removed products leave a null slot, so the positions of the others do not
     * shift.
     */
    public ArrayList<Products> productsList;
    public boolean filtersApplied = false;
    public boolean sortApplied = false;
    public Map<String, String> filters;
    public ProductsIdsRepository productsIdsRepository;
    public ProductFiltersRepository productFiltersRepository;
    /**
     * Must stay in step with productsList, since removeProduct finds a product's position through
     * this map.
     */
    public HashMap<String, Products> productsById;

    public ProductsViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        productRepository = ProductRepository.getInstance(application);
        CategoryRepository.getInstance(application).getCategoryList();
        productRepository.getProductsForGivenBrandAndCategory(null, null);
        friendRepository = MyProductRepository.getInstance(application);
        productsIdsRepository = ProductsIdsRepository.getInstance(application);
        productFiltersRepository = ProductFiltersRepository.getInstance(application);
        productsById = new HashMap<>();
        productsList = new ArrayList<>(3);
    }

    /**
     * Wraps one id in a fixed-size list, e.g. "wall" gives ["wall"]; null gives null rather than
     * an empty list.
     */
    public static List toSingletonList(String idString) {
        if (idString != null) {
            String[] ids = new String[] {idString};
            List list = Arrays.asList(ids);
            return list;
        } else {
            return null;
        }
    }

    /**
     * Parses the stored JSON object into a map of string keys to string values.
     */
    public static HashMap loadSelectedFilters(Context context) {
        String selectedFilters = ConfigurationStore.getPreferenceString(context, "selected_filters", 0, "selected_filters", "");
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        return (HashMap) new Gson().fromJson(selectedFilters, type);
    }

    public final void removeProduct(String productsId) {
        // An unknown id maps to null, and indexOf(null) can only match a slot already cleared, so
        // setting it to null changes nothing.
        int position = productsList.indexOf(productsById.get(productsId));
        if(position >= 0) {
            productsList.set(position, null);
        }
        if(productsById.containsKey(productsId)) {
            productsById.remove(productsId);
        }
    }

    public final Maybe filterProducts(Map filters) {
        // A null map counts as no filters, which leads to the unfiltered query.
        if(filters == null) {
            filters = new HashMap();
        }

        // Each value is cast to String; an absent key gives a null list.
        List<String> list = toSingletonList((String) filters.get("surfaces"));
        List<String> surfaces = list;
        list = toSingletonList((String) filters.get("roomTypes"));
        List<String> roomTypes = list;
        list = toSingletonList((String) filters.get("sheen"));
        List<String> sheens = list;
        list = toSingletonList((String) filters.get("subcategory"));
        List<String> subcategories = list;
        list = toSingletonList((String) filters.get("location"));
        List<String> locations = list;
        list = toSingletonList((String) filters.get("productType"));
        List<String> productTypes = list;

        // The location list is copied because the list from Arrays.asList is fixed-size and would
        // throw on add. The value "both" is then appended, e.g. "interior" becomes ["interior",
        // "both"].
        if (!AppUtils.isCollectionEmpty(locations)) {
            ArrayList list2 = new ArrayList(locations);
            list2.add("both");
            locations = list2;
        }
        // All products are loaded only when all six lists are empty; otherwise absent filters
        // reach the repository as null lists.
        if (AppUtils.isCollectionEmpty(surfaces) && AppUtils.isCollectionEmpty(roomTypes) && AppUtils.isCollectionEmpty(sheens) && AppUtils.isCollectionEmpty(subcategories) &&
                AppUtils.isCollectionEmpty(locations) && AppUtils.isCollectionEmpty(productTypes)) {
            Maybe maybe = productRepository.getAllProducts().subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();

            Maybe instance = maybe.observeOn(scheduler);
            return instance;

        } else {
            Maybe maybe = productRepository.getFilteredProducts(surfaces, roomTypes, sheens, subcategories, locations, productTypes).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();

            Maybe instance = maybe.observeOn(scheduler);
            return instance;
        }
    }
}
