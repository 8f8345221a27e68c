/*
 * Stores CollectionsForProducts rows in collections_for_products_table through Room. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and one shared
 * delete-all statement, and each public method wraps its single statement in a database
 * transaction. Each write begins a transaction, runs the statement, marks success and ends the
 * transaction in finally, so an exception thrown before setTransactionSuccessful rolls the change
 * back. Rows are keyed by the long id from getCollectionsForProductsId, and products_id is the
 * only other column.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

import java.util.Collections;
import java.util.List;

public final class CollectionsForProductsDao_Impl implements CollectionsForProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CollectionsForProducts> __insertionAdapterOfCollectionsForProducts;

  private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __deletionAdapterOfCollectionsForProducts;

  private final EntityDeletionOrUpdateAdapter<CollectionsForProducts> __updateAdapterOfCollectionsForProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CollectionsForProductsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert uses INSERT OR REPLACE, so a row whose id already exists is replaced rather than
    // rejected; inserting id 5 twice leaves one row holding the second products_id.
    this.__insertionAdapterOfCollectionsForProducts = new EntityInsertionAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `collections_for_products_table` (`id`,`products_id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CollectionsForProducts value) {
        // Placeholders are 1-based and follow the column list in the query: 1 is id, 2 is
        // products_id, and a null product id is stored as SQL NULL.
        statement.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductId());
        }
      }
    };
    // Delete matches on id alone, so only getCollectionsForProductsId matters; an object whose
    // product id differs from the stored row still removes that row.
    this.__deletionAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `collections_for_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CollectionsForProducts value) {
        statement.bindLong(1, value.getCollectionsForProductsId());
      }
    };
    // Update binds the same id to SET id and WHERE id (placeholders 1 and 3), so an update never
    // moves a row to a new key; OR REPLACE means a unique conflict raised by the new values
    // removes the conflicting row instead of failing.
    this.__updateAdapterOfCollectionsForProducts = new EntityDeletionOrUpdateAdapter<CollectionsForProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `collections_for_products_table` SET `id` = ?,`products_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CollectionsForProducts value) {
        statement.bindLong(1, value.getCollectionsForProductsId());
        if (value.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getProductId());
        }
        statement.bindLong(3, value.getCollectionsForProductsId());
      }
    };
    // A DELETE with no WHERE clause removes every row; the statement is compiled once and shared
    // across calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM collections_for_products_table";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because every bound value is a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CollectionsForProducts colorCollectionForProducts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result;
      // insertAndReturnId yields the SQLite rowid of the written row, which the caller gets back
      // after the commit.
      _result = this.__insertionAdapterOfCollectionsForProducts.insertAndReturnId(colorCollectionForProducts);
      this.__db.setTransactionSuccessful();
      return _result;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int delete(final CollectionsForProducts collectionsForProducts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE changed: 1 when a row with that id existed, 0
      // when none did.
      _total += this.__deletionAdapterOfCollectionsForProducts.handle(collectionsForProducts);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final CollectionsForProducts collectionsForProducts) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // A result of 0 means no row had that id; an update never inserts a missing row.
      _total += this.__updateAdapterOfCollectionsForProducts.handle(collectionsForProducts);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<CollectionsForProducts> collectionsForProductList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction, so either all
      // deletes commit or, on an exception, none do; its count is not returned here.
      this.__deletionAdapterOfCollectionsForProducts.handleMultiple(collectionsForProductList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<CollectionsForProducts> collectionsForProductList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All elements are written in one transaction, so a failure partway leaves none of them
      // stored; an empty list commits nothing.
      this.__insertionAdapterOfCollectionsForProducts.insert(collectionsForProductList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<CollectionsForProducts> collectionsForProductList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // The sum of changed rows over all elements, e.g. three items of which two ids exist gives
      // 2.
      _total += this.__updateAdapterOfCollectionsForProducts.handleMultiple(collectionsForProductList);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
