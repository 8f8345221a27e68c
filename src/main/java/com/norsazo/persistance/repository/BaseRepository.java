package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import java.util.List;

/**
 * The link tables of the catalogue: related products, the colour collections and families of each
 * product, the products sold in each colour, and the products whose articles are mapped. Rows are
 * numbered 1..n in list order, the positions the migrators link child rows to.
 */
public class BaseRepository {

    private static BaseRepository baseRepository;
    private RelatedProductsDao relatedProductsDao;
    private CollectionsForProductsDao collectionsForProductsDao;
    private ProductsToColorCollectionDao productsToColorCollectionDao;
    private ProductsToColorFamilyDao productsToColorFamilyDao;
    private ColoursUidForArDao coloursUidForArDao;
    private ProductsForColorDao productsForColorDao;
    private ColorToProductsCategoryDao colorToProductsCategoryDao;
    private ProductsIdsDao productsIdsDao;
    private ProductSkuMapDao productSkuMapDao;

    /**
     * All nine DAOs come from the one BrandsDatabase, the same database the other repositories
     * use.
     */
    public BaseRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        relatedProductsDao = database.getRelatedProductsDao();
        collectionsForProductsDao = database.getCollectionsForProductsDao();
        productsToColorCollectionDao = database.getProductsToColorCollectionDao();
        productsToColorFamilyDao = database.getProductsToColorFamilyDao();
        coloursUidForArDao = database.getColoursUidForArDao();
        productsForColorDao = database.getProductsForColorDao();
        colorToProductsCategoryDao = database.getColorToProductsCategoryDao();
        productsIdsDao = database.getProductsIdsDao();
        productSkuMapDao = database.getProductSkuMapDao();
    }

    /**
     * The first context given builds the instance; contexts passed later are ignored.
     */
    public static BaseRepository getInstance(Context context) {
        if (baseRepository == null) {
            baseRepository = new BaseRepository(context);
        }
        return baseRepository;
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertBrandsRelatedProductsData(List<RelatedProducts> list) {
        // Position i becomes id i + 1: a list of 3 gets ids 1, 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setRelatedProductsId(i + 1);
        }
        // Clear first for a fresh load: if 5 rows were stored and 3 arrive, ids 4 and 5 stay.
        relatedProductsDao.insert(list);
    }

    public void clearBrandsRelatedProducts() {
        relatedProductsDao.deleteAll();
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertcollectionsForProductsExpertData(List<CollectionsForProducts> list) {
        // Each table has its own numbering; every insert here starts again at 1.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCollectionsForProductsId(i + 1);
        }
        collectionsForProductsDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertProductsToColorCollectionExpertData(List<ProductsToColorCollection> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCollectionPrimaryKeyId(i + 1);
        }
        productsToColorCollectionDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertProductsToColorFamilyExpertData(List<ProductsToColorFamily> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFamilyId(i + 1);
        }
        productsToColorFamilyDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertProductsToColorFamilyColoursExpertData(List<ColoursUidForAr> list) {
        // Despite the family name, these rows go to the ColoursUidForAr table.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setColourUidId(i + 1);
        }
        coloursUidForArDao.insert(list);
    }

    /**
     * Each clear method empties the one table its matching insert fills.
     */
    public void clearCollectionsForProductsExpertData() {
        collectionsForProductsDao.deleteAll();
    }

    public void clearProductsToColorCollectionExpertData() {
        productsToColorCollectionDao.deleteAll();
    }

    public void clearProductsToColorFamilyExpertData() {
        productsToColorFamilyDao.deleteAll();
    }

    /**
     * Empties the ColoursUidForAr table that insertProductsToColorFamilyColoursExpertData fills.
     */
    public void clearProductsToColorFamilyColoursExpertData() {
        coloursUidForArDao.deleteAll();
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertColorToProductData(List<ColorToProducts> list) {
        // ColorToProducts rows go to the products-for-colour table.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setProductsForColorId(i + 1);
        }
        productsForColorDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertColorToProductsCategoryData(List<ColorToProductsCategory> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setColorToProductsCategoryId(i + 1);
        }
        colorToProductsCategoryDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertProductsIdsData(List<ProductsIds> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setProductsPrimaryKeyId(i + 1);
        }
        productsIdsDao.insert(list);
    }

    /**
     * Empties the table insertColorToProductData fills.
     */
    public void clearColorToProductData() {
        productsForColorDao.deleteAll();
    }

    public void clearColorToProductsCategoryData() {
        colorToProductsCategoryDao.deleteAll();
    }

    public void clearProductsIdsData() {
        productsIdsDao.deleteAll();
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertProductSkuMapsData(List<ProductSkuMap> list) {
        // The caller's objects get their ids set in place before the insert.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setProductSkuMapId(i + 1);
        }
        productSkuMapDao.insert(list);
    }

    public void clearProductSkuMapsData() {
        productSkuMapDao.deleteAll();
    }
}
