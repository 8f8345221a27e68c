/*
 * Gives read-only access to the user's products: both queries pass to the DAO, either for all
 * products or for those tied to one selected colour. The constructor is private, so the only
 * instance comes from getInstance and lives for the process.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyProductsDao;

import io.reactivex.Maybe;

import java.util.List;

public class MyProductRepository {
    private static MyProductRepository myProductRepository;
    /**
     * Final; set once in the constructor from the shared database.
     */
    private final MyProductsDao myProductsDao;
    private BrandsDatabase database;

    private MyProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myProductsDao = database.getMyProductsDao();
    }

    public static MyProductRepository getInstance(Context context) {
        if (myProductRepository == null) {
            myProductRepository = new MyProductRepository(context);
        }
        return myProductRepository;

    }

    /**
     * To get all the products from my products
     *
     * @return Maybe<List<MyProductsCustomObject>>
     */
    public Maybe<List<MyProductsCustomObject>> getMyProductsList() {
        return myProductsDao.getMyAllProducts();
    }

    public Maybe<List<MyProductsCustomObject>> getMyProductsListForSelectedColor(String selectedColor) {
        return myProductsDao.getMyAllProductsForSelectedColor(selectedColor);
    }

}
