/*
 * Implements ArticleForColorsDao on Room, with write operations only. Each write runs in its own
 * transaction, which commits only after the statement succeeds. The constructor builds the three
 * entity adapters and the shared delete-all statement once, and each method reuses them. Rows are
 * keyed by the id from getArticleForColorsId.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleForColors;

import java.util.Collections;
import java.util.List;

public final class ArticleForColorsDao_Impl
  implements ArticleForColorsDao
{
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ArticleForColors> __insertionAdapterOfArticleForColors;
  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __deletionAdapterOfArticleForColors;
  private final EntityDeletionOrUpdateAdapter<ArticleForColors> __updateAdapterOfArticleForColors;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ArticleForColorsDao_Impl(final RoomDatabase __db)
  {
    this.__db = __db;
    this.__insertionAdapterOfArticleForColors = new EntityInsertionAdapter<ArticleForColors>(__db) {
      public String createQuery() {
        // INSERT OR REPLACE: an insert with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `article_for_colors_table` (`id`,`product_sku_map_id`,`uid`) VALUES (?,?,?)";
      }

      public void bind(final SupportSQLiteStatement statement, final ArticleForColors value) {
        statement.bindLong(1, value.getArticleForColorsId());
        // product_sku_map_id is nullable; a null getter result is bound as SQL NULL, otherwise the
        // value is bound as a long.
        if (value.getProductSkuMapId() == null)
          statement.bindNull(2);
        else
          statement.bindLong(2, value.getProductSkuMapId());
        if (value.getUid() == null)
          statement.bindNull(3);
        else
          statement.bindString(3, value.getUid());
      }
    };
    this.__deletionAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      public String createQuery() {
        return "DELETE FROM `article_for_colors_table` WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement, final ArticleForColors value) {
        statement.bindLong(1, value.getArticleForColorsId());
      }
    };
    this.__updateAdapterOfArticleForColors = new EntityDeletionOrUpdateAdapter<ArticleForColors>(__db) {
      public String createQuery() {
        // With UPDATE OR REPLACE, SQLite removes any other row whose constraints the new values
        // would break, instead of failing.
        return "UPDATE OR REPLACE `article_for_colors_table` SET `id` = ?,`product_sku_map_id` = ?,`uid` = ? WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement, final ArticleForColors value) {
        statement.bindLong(1, value.getArticleForColorsId());
        if (value.getProductSkuMapId() == null)
          statement.bindNull(2);
        else
          statement.bindLong(2, value.getProductSkuMapId());
        if (value.getUid() == null)
          statement.bindNull(3);
        else
          statement.bindString(3, value.getUid());
        // The id is bound again at position 4 for the WHERE clause; since both positions carry the
        // same value, the update never changes a row's id.
        statement.bindLong(4, value.getArticleForColorsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM article_for_colors_table";
      }
    };
  }

  public void delete(final List<ArticleForColors> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Each entity is deleted by id; an id with no matching row affects nothing and raises no
      // error.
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
      // Returns how many rows had that id.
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
      // Sums the rows updated over all entities in the list.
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
      // The whole list is inserted in one transaction, so a failure leaves none of it stored.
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
      // Returns the row id that SQLite assigned to the inserted row.
      long result = this.__insertionAdapterOfArticleForColors.insertAndReturnId(list);
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, even if the delete
    // fails.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(statement);
    }
  }

  /**
   * The list is empty because no column needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
