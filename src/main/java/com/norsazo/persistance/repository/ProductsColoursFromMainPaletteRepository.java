/*
 * Stores product colours used for testers and looks up tester products by product id, all through
 * the shared database and one lazily created instance. Inserts number the rows by position, and
 * clearProductsColoursForTesters empties the table.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsColoursFromMainPaletteRepository {
    private static ProductsColoursFromMainPaletteRepository repository;
    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;
    private BrandsDatabase database;

    public ProductsColoursFromMainPaletteRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
    }

    public static ProductsColoursFromMainPaletteRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ProductsColoursFromMainPaletteRepository(context);
        }
        return repository;
    }

    public void clearProductsColoursForTesters() {
        productsColoursFromMainPaletteDao.deleteAll();
    }

    /**
     * Returns a Products row for the given id rather than the stored colour rows; how the two are
     * linked is up to the DAO query.
     */
    public Maybe<Products> getProductsForTesters(String productId) {
        return productsColoursFromMainPaletteDao.getProductsForTesters(productId);
    }

    /**
     * Each row's id becomes its 1-based index in the caller's list, so a three-row list gets ids
     * 1, 2 and 3 on every call. Elements must be non-null.
     */
    public void insertProductsColoursForTesters(List<ProductsColoursForTesters> productsColoursForTestersList) {
        for (int i = 0; i < productsColoursForTestersList.size(); i++) {
            productsColoursForTestersList.get(i).setProductColoursId(i + 1);
        }
        productsColoursFromMainPaletteDao.insert(productsColoursForTestersList);
    }
}
