/*
 * Adds to BaseDao<NewsArticle> a stream of all stored articles and a delete-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.NewsArticle;

import io.reactivex.Observable;

import java.util.List;

public interface NewsArticleDao extends BaseDao<NewsArticle>{

    Observable<List<NewsArticle>> getAllNewsArticles();

    void deleteAll();
}
