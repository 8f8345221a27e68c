/*
 * Declares article queries by product, or by product and color. It offers synchronous lists as
 * well as Rx Single and Observable forms, and a method that clears the table. The constant holds
 * the product-id column qualified by its table name.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Article;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public abstract interface ArticleDao extends BaseDao<Article>
{
  public static final String ARTICLE_TABLE_PRODUCT_ID = "article_table.productId";

  public abstract Observable<Article> getArticlesByProductId(String productId);

  public abstract List<Article> getArticlesForGivenProductAndColor(String productId, String colorId);

  public abstract List<Article> getArticlesForGivenProduct(String productId);

  public abstract void deleteAll();

  public abstract Single<List<Article>> getArticlesForProduct(String productId);
}
