/*
 * Stores and serves news articles from the shared database through one lazily created instance.
 * Unlike the sibling repositories, inserts pass the list to the DAO unchanged and assign no ids
 * here.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.NewsArticle;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.NewsArticleDao;

import io.reactivex.Observable;

import java.util.List;

public class NewsArticleRepository {

    private static NewsArticleRepository newsArticleRepository;
    private BrandsDatabase database;
    private NewsArticleDao newsArticleDao;

    private NewsArticleRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        newsArticleDao = database.getNewsArticleDao();
    }

    public static NewsArticleRepository getInstance(Context context) {
        if (newsArticleRepository == null) {
            newsArticleRepository = new NewsArticleRepository(context);
        }
        return newsArticleRepository;
    }

    public void clearNewsArticlesData() {
        newsArticleDao.deleteAll();
    }

    public Observable<List<NewsArticle>> getAllNewsArticle() {
        return newsArticleDao.getAllNewsArticles();
    }

    /**
     * The articles keep whatever ids they already carry; the DAO decides how rows that match
     * existing ones are handled on repeated inserts.
     */
    public void insertNewsArticleData(List<NewsArticle> newsArticlesList) {
        newsArticleDao.insert(newsArticlesList);
    }
}
