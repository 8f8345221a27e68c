/*
 * Writes and clears the article-for-colours rows of the brands database through one DAO taken from
 * BrandsDatabase. getInstance caches one instance in a static field, but the constructor is
 * public, so separate instances can also exist. Inserted rows get their ids from their position in
 * the list.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;

import java.util.List;

/**
 * The colours of mapped products that have their own articles.
 */
public class ArticleForColorsRepository {

    private static ArticleForColorsRepository articleForColorsRepository;
    private ArticleForColorsDao articleForColorsDao;

    public ArticleForColorsRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        articleForColorsDao = database.getArticleForColorsDao();
    }

    /**
     * Only the context passed on the first call is used to build the cached instance; later calls
     * ignore their context.
     */
    public static ArticleForColorsRepository getInstance(Context context) {
        if (articleForColorsRepository == null) {
            articleForColorsRepository = new ArticleForColorsRepository(context);
        }
        return articleForColorsRepository;
    }

    /** Ids 1..n in list order, the positions the article ids of each colour point at. */
    public void insertAllArticleForColorsData(List<ArticleForColors> list) {
        // Overwrites any id already on the items, in the caller's own objects. For example, three
        // items get ids 1, 2 and 3. An empty list skips the loop and is still passed to insert.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setArticleForColorsId(i + 1);
        }
        articleForColorsDao.insert(list);
    }

    /**
     * Calling this before insertAllArticleForColorsData leaves only the new rows, whose ids start
     * again at 1.
     */
    public void clearArticlesForColor() {
        articleForColorsDao.deleteAll();
    }
}
