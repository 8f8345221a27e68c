/*
 * Stores ArticleIdsForProducts rows in article_ids_products_table. Writes go through an insertion
 * adapter, a deletion adapter, an update adapter and a shared delete-all statement, all built once
 * in the constructor. Every public method wraps its adapter call in a transaction on the
 * RoomDatabase: begin, run, mark successful, then end in finally. That order makes each call
 * all-or-nothing, including the list overloads. The adapters match rows only by id, and inserts
 * replace any row with the same id.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForProducts;

import java.util.Collections;
import java.util.List;

/**
 * The Class ArticleIdsForProductsDao_Impl. This class implements dao methods for Article Ids for
 * products Dao
 */
public final class ArticleIdsForProductsDao_Impl implements ArticleIdsForProductsDao {

  /*room db dependency*/
  private final RoomDatabase db;

  /*insertion adapter dependency*/
  private final EntityInsertionAdapter<ArticleIdsForProducts> insertionAdapter;

  /*deletion adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> deletionAdapter;

  /*updation adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<ArticleIdsForProducts> updateAdapter;

  /*delete all rows adapter dependency*/
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Instantiates a new article ids for products Dao.
   *
   * @param db room db dependency
   */
  public ArticleIdsForProductsDao_Impl(RoomDatabase db) {
    this.db = db;
    // The first parameter is the id, the second the nullable sku map id and the third the nullable
    // article id. A null field becomes SQL NULL instead of being unboxed. For example, id 3 with
    // sku map id 12 and no article id is stored as (3, 12, NULL).
    this.insertionAdapter =
        new EntityInsertionAdapter<ArticleIdsForProducts>(db) {
          @Override
          public String createQuery() {
            return "INSERT OR REPLACE INTO `article_ids_products_table` (`id`,`product_sku_map_id`,`article_id_products`) VALUES (?,?,?)";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
            stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());

            if (value.getProductSkuMapId() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindLong(2, value.getProductSkuMapId());
            }

            if (value.getArticleIdProducts() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getArticleIdProducts());
            }
          }
        };
    // The key is the only parameter, so a deletion needs nothing from the entity except a correct
    // id.
    this.deletionAdapter =
        new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(db) {
          @Override
          public String createQuery() {
            return "DELETE FROM `article_ids_products_table` WHERE `id` = ?";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
            stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());
          }
        };
    // Parameters 1 to 3 rewrite every column and parameter 4 holds the id used to find the row.
    // Both use the same getter, so the id never moves. With OR REPLACE, a constraint clash
    // replaces the other row instead of failing.
    this.updateAdapter =
        new EntityDeletionOrUpdateAdapter<ArticleIdsForProducts>(db) {
          @Override
          public String createQuery() {
            return "UPDATE OR REPLACE `article_ids_products_table` SET `id` = ?,`product_sku_map_id` = ?,`article_id_products` = ? WHERE `id` = ?";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForProducts value) {
            stmt.bindLong(1, value.getArticleIdsProductsPrimaryKey());

            if (value.getProductSkuMapId() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindLong(2, value.getProductSkuMapId());
            }

            if (value.getArticleIdProducts() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getArticleIdProducts());
            }
            stmt.bindLong(4, value.getArticleIdsProductsPrimaryKey());
          }
        };
    // Fixed SQL with no parameters, so one compiled statement can be reused by each deleteAll
    // call.
    this.deleteAllStatement =
        new SharedSQLiteStatement(db) {
          @Override
          public String createQuery() {
            final String query = "DELETE FROM article_ids_products_table";
            return query;
          }
        };
  }

  @Override
  public long insert(final ArticleIdsForProducts articleIdsForProductsList) {
    // This check runs before beginTransaction, so a misplaced call throws without leaving a
    // transaction open.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row id reported by SQLite is returned. It is returned only after the transaction is
      // marked successful, so a thrown insert leaves nothing behind.
      long _result = insertionAdapter.insertAndReturnId(articleIdsForProductsList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForProducts> articleIdsForProductsList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is bound and executed inside one transaction, so a failing element rolls
      // back the ones before it.
      insertionAdapter.insert(articleIdsForProductsList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForProducts articleIdsForProductsList) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // _total starts at 0 and takes the number of rows removed for this id, which is 0 when no
      // row matches.
      _total += deletionAdapter.handle(articleIdsForProductsList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleIdsForProducts> articleIdsForProductsList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes all the listed ids atomically, but this overload discards the count because it
      // returns void.
      deletionAdapter.handleMultiple(articleIdsForProductsList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForProducts articleIdsForProductsList) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the number of rows the UPDATE changed, so 0 signals that no stored row had this
      // id.
      _total += updateAdapter.handle(articleIdsForProductsList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final List<ArticleIdsForProducts> articleIdsForProductsList) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The counts for each element are summed. For two entities where both ids exist, the result
      // is 2.
      _total += updateAdapter.handleMultiple(articleIdsForProductsList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and its release follows endTransaction in
    // finally, so it is always returned to the shared holder after use.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // Clears the table in a single statement. If it throws, the rows stay because the
      // transaction is never marked successful.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * No type converters are listed because every field binds as a plain long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
