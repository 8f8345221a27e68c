/*
 * Implements FeatureDao on Room by binding Feature objects into fixed SQL statements against
 * feature_table. The constructor builds one adapter each for insert, delete and update, plus a
 * reusable delete-all statement, all tied to the same database. Each public write method first
 * checks that no suspending transaction is active, then opens a transaction, runs its adapter or
 * statement and marks success. The transaction ends in finally, so if the adapter throws, the
 * success mark is skipped and the work is rolled back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Feature;

import java.util.Collections;
import java.util.List;

public final class FeatureDao_Impl implements FeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feature> __insertionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __deletionAdapterOfFeature;

  private final EntityDeletionOrUpdateAdapter<Feature> __updateAdapterOfFeature;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a Feature that clashes with an existing row on a uniqueness
    // constraint replaces that row instead of failing.
    this.__insertionAdapterOfFeature = new EntityInsertionAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feature_table` (`id`,`products_id`,`defaultTitle`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        stmt.bindLong(1, value.getFeatureId());
        // The products id is null-checked, so it is a boxed value, and null is bound as SQL NULL;
        // defaultTitle and title follow the same pattern below.
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feature_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // Only the id is bound, so a delete matches on id alone and ignores every other field of
        // the object.
        stmt.bindLong(1, value.getFeatureId());
      }
    };
    this.__updateAdapterOfFeature = new EntityDeletionOrUpdateAdapter<Feature>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `feature_table` SET `id` = ?,`products_id` = ?,`defaultTitle` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feature value) {
        // The id is bound twice from getFeatureId, at position 1 for SET and at position 5 for
        // WHERE. For a Feature with id 7 the statement reads SET id = 7 ... WHERE id = 7, so this
        // update cannot move a row to a different id.
        stmt.bindLong(1, value.getFeatureId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDefaultTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultTitle());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getFeatureId());
      }
    };
    // One compiled statement is shared across deleteAll calls and is acquired and released around
    // each run.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feature data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfFeature.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feature> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeature.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feature data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the delete removed, which is 0 when no row has that id.
      _total +=__deletionAdapterOfFeature.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feature> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row counts from handleMultiple are discarded here, unlike in update(List).
      __deletionAdapterOfFeature.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feature data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFeature.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feature> datas) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each element, so an empty list gives 0 and
      // commits an empty transaction.
      _total +=__updateAdapterOfFeature.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside finally, so it goes back to the
      // shared slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No type converter classes are needed, since every column is bound directly as a long or a
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
