/*
 * Stores ArticleIdsForColors rows in article_ids_colors_table. Each public method opens a
 * transaction on the shared RoomDatabase and passes the entity or list to one of three prebuilt
 * adapters, or runs the reusable delete-all statement. It then marks the transaction successful
 * and ends it in a finally block, so a thrown error rolls the write back. Each adapter owns its
 * SQL text and copies entity getters into positional parameters, so the column order in a query
 * and in its bind method must stay in step. Inserts and updates use OR REPLACE, so a conflicting
 * row is overwritten instead of causing a failure.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ArticleIdsForColors;

import java.util.Collections;
import java.util.List;

/**
 * The Class ArticleIdsForColorsDao_Impl. This class implements dao methods for Article Ids for
 * colors Dao
 */
public final class ArticleIdsForColorsDao_Impl implements ArticleIdsForColorsDao {
  /*room db dependency*/
  private final RoomDatabase db;

  /*insertion adapter dependency*/
  private final EntityInsertionAdapter<ArticleIdsForColors> insertionAdapter;

  /*deletion adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> deletionAdapter;

  /*updation adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<ArticleIdsForColors> updateAdapter;

  /*delete all rows dependency*/
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Instantiates a new article ids for colors Dao.
   *
   * @param db room db dependency
   */
  public ArticleIdsForColorsDao_Impl(RoomDatabase db) {
    this.db = db;
    // Binds the id first, then the two nullable fields. The null checks are needed because
    // bindLong and bindString take non-null values, and unboxing a null would throw. For example,
    // an entity with id 7, no colors id and article id "A1" is written as (7, NULL, "A1").
    this.insertionAdapter =
        new EntityInsertionAdapter<ArticleIdsForColors>(db) {
          @Override
          public String createQuery() {
            return "INSERT OR REPLACE INTO `article_ids_colors_table` (`id`,`article_for_colors_id`,`article_id`) VALUES (?,?,?)";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForColors value) {
            stmt.bindLong(1, value.getArticleIdsPrimaryKey());

            if (value.getArticleForColorsId() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindLong(2, value.getArticleForColorsId());
            }

            if (value.getArticleId() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getArticleId());
            }
          }
        };
    // Only the id is bound, so the other fields of the passed entity play no part in choosing the
    // row to remove.
    this.deletionAdapter =
        new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(db) {
          @Override
          public String createQuery() {
            return "DELETE FROM `article_ids_colors_table` WHERE `id` = ?";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForColors value) {
            stmt.bindLong(1, value.getArticleIdsPrimaryKey());
          }
        };
    // The id is bound twice. Parameter 1 sets id to its current value and parameter 4 selects the
    // row, so id 7 gives SET id = 7 ... WHERE id = 7. An entity whose id is not in the table
    // changes nothing.
    this.updateAdapter =
        new EntityDeletionOrUpdateAdapter<ArticleIdsForColors>(db) {
          @Override
          public String createQuery() {
            return "UPDATE OR REPLACE `article_ids_colors_table` SET `id` = ?,`article_for_colors_id` = ?,`article_id` = ? WHERE `id` = ?";
          }

          @Override
          public void bind(
              SupportSQLiteStatement stmt, ArticleIdsForColors value) {
            stmt.bindLong(1, value.getArticleIdsPrimaryKey());

            if (value.getArticleForColorsId() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindLong(2, value.getArticleForColorsId());
            }

            if (value.getArticleId() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getArticleId());
            }
            stmt.bindLong(4, value.getArticleIdsPrimaryKey());
          }
        };
    // A single DELETE with no WHERE clause. It is compiled once and shared by every deleteAll call
    // through acquire and release.
    this.deleteAllStatement =
        new SharedSQLiteStatement(db) {
          @Override
          public String createQuery() {
            final String query = "DELETE FROM article_ids_colors_table";
            return query;
          }
        };
  }

  @Override
  public long insert(final ArticleIdsForColors articleIdsForColors) {
    // Fails fast if this runs inside a suspending transaction, before any transaction is opened
    // here.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      long _result = insertionAdapter.insertAndReturnId(articleIdsForColors);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ArticleIdsForColors> articleIdslist) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list commits in one transaction, so a failure on any element leaves none of them
      // written.
      insertionAdapter.insert(articleIdslist);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final ArticleIdsForColors articleIdsForColors) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The result is the count of rows whose id matched, so an entity that was never stored
      // returns 0.
      _total += deletionAdapter.handle(articleIdsForColors);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ArticleIdsForColors> articleIdsForColors) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The per-row counts from handleMultiple are dropped because this overload returns nothing.
      deletionAdapter.handleMultiple(articleIdsForColors);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleIdsForColors articleIdsForColors) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _total += updateAdapter.handle(articleIdsForColors);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final List<ArticleIdsForColors> articleIdsForColorsList) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each element. Updating three entities when one
      // id is missing therefore returns 2.
      _total += updateAdapter.handleMultiple(articleIdsForColorsList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back in the finally block
    // after it ends, so the shared instance is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Empty because every column binds directly as a long or a String, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
