package com.norsazo.persistance.repository.dao;

import androidx.room.e0;
import androidx.room.o;
import androidx.room.p;
import androidx.room.q0;
import androidx.sqlite.db.e;

import com.norsazo.entity.sku.ArticleForColors;

import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for article_for_colors_table, keyed by id.
 */
public final class ArticleForColorsDao_Impl
  implements ArticleForColorsDao
{
  private final e0 __db;
  private final p<ArticleForColors> __insertionAdapterOfArticleForColors;
  private final o<ArticleForColors> __deletionAdapterOfArticleForColors;
  private final o<ArticleForColors> __updateAdapterOfArticleForColors;
  private final q0 __preparedStmtOfDeleteAll;

  public ArticleForColorsDao_Impl(final e0 __db)
  {
    this.__db = __db;
    this.__insertionAdapterOfArticleForColors = new p<ArticleForColors>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_for_colors_table` (`id`,`product_sku_map_id`,`uid`) VALUES (?,?,?)";
      }

      public void bind(final e statement, final ArticleForColors value) {
        statement.K(1, value.getArticleForColorsId());
        // A null product_sku_map_id is stored as SQL NULL; otherwise it is bound as an integer.
        if (value.getProductSkuMapId() == null)
          statement.n0(2);
        else
          statement.K(2, value.getProductSkuMapId());
        if (value.getUid() == null)
          statement.n0(3);
        else
          statement.o(3, value.getUid());
      }
    };
    this.__deletionAdapterOfArticleForColors = new o<ArticleForColors>(__db) {
      public String createQuery() {
        return "DELETE FROM `article_for_colors_table` WHERE `id` = ?";
      }

      public void bind(final e statement, final ArticleForColors value) {
        statement.K(1, value.getArticleForColorsId());
      }
    };
    this.__updateAdapterOfArticleForColors = new o<ArticleForColors>(__db) {
      public String createQuery() {
        // Parameter 4 is the WHERE id; the row's id is rewritten to the same value.
        return "UPDATE OR REPLACE `article_for_colors_table` SET `id` = ?,`product_sku_map_id` = ?,`uid` = ? WHERE `id` = ?";
      }

      public void bind(final e statement, final ArticleForColors value) {
        statement.K(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null)
          statement.n0(2);
        else
          statement.K(2, value.getProductSkuMapId());
        if (value.getUid() == null)
          statement.n0(3);
        else
          statement.o(3, value.getUid());
        statement.K(4, value.getArticleForColorsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new q0(__db) {
      public String createQuery() {
        return "DELETE FROM article_for_colors_table";
      }
    };
  }

  public void delete(final List<ArticleForColors> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfArticleForColors.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public int delete(final ArticleForColors list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The count of rows removed; 0 when the id is absent.
      int result = this.__deletionAdapterOfArticleForColors.handle(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public int update(final List<ArticleForColors> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The total number of rows updated across the list; the whole list commits or rolls back
      // together.
      int result = this.__updateAdapterOfArticleForColors.handleMultiple(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public int update(final ArticleForColors list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int result = this.__updateAdapterOfArticleForColors.handle(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void insert(final List<ArticleForColors> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Replaces existing rows with matching ids, all within a single transaction.
      this.__insertionAdapterOfArticleForColors.insert(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public long insert(final ArticleForColors list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long result = this.__insertionAdapterOfArticleForColors.insertAndReturnId(list);
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared delete statement is released in finally, even when execution throws.
    e statement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      statement.p();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(statement);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
