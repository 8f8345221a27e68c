package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;

import java.util.List;

/**
 * The article ids of each mapped product and of each of its colours.
 */
public class ArticleIdsRepository {

    private static ArticleIdsRepository articleIdsRepository;
    private ArticleIdsForColorsDao articleIdsForColorsDao;
    private ArticleIdsForProductsDao articleIdsForProductsDao;

    /**
     * Both DAOs come from the one BrandsDatabase instance.
     */
    public ArticleIdsRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        articleIdsForColorsDao = database.getArticleIdsForColorsDao();
        articleIdsForProductsDao = database.getArticleIdsForProductsDao();
    }

    public static ArticleIdsRepository getInstance(Context context) {
        if (articleIdsRepository == null) {
            articleIdsRepository = new ArticleIdsRepository(context);
        }
        return articleIdsRepository;
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertArticleIdsForColorsData(List<ArticleIdsForColors> list) {
        // Colour rows and product rows are numbered separately, each from 1.
        for (int i = 0; i < list.size(); i++) {
            // The id is the 1-based list position: the third element gets 3.
            list.get(i).setArticleIdsPrimaryKey(i + 1);
        }
        articleIdsForColorsDao.insert(list);
    }

    /** Assigns ids 1..n in list order before inserting, replacing rows with the same ids. */
    public void insertArticleIdsForProductsData(List<ArticleIdsForProducts> list) {
        // Ids restart at 1 on every call, so clearArticleIdsForProducts should run before a fresh
        // load.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setArticleIdsProductsPrimaryKey(i + 1);
        }
        articleIdsForProductsDao.insert(list);
    }

    /**
     * Clear before loading again, since every load reuses ids from 1.
     */
    public void clearArticleIdsForColors() {
        articleIdsForColorsDao.deleteAll();
    }

    public void clearArticleIdsForProducts() {
        articleIdsForProductsDao.deleteAll();
    }
}
