/*
 * Writes rows of related_products_table through Room; it has no read queries. The constructor
 * builds insert-or-replace, delete-by-id and update-by-id adapters plus one shared DELETE-all
 * statement, all on the same RoomDatabase. Each public method runs its statement inside a
 * transaction that is committed only if the statement returns without throwing.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RelatedProducts;

import java.util.Collections;
import java.util.List;

/**
 * Implements RelatedProductsDao, with all statement objects built once in the constructor and
 * shared by the methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedProductsDao_Impl implements RelatedProductsDao {
  private final RoomDatabase __db;

  // With OR REPLACE, inserting an entity whose id is already stored overwrites that row.
  private final EntityInsertionAdapter<RelatedProducts> __insertionAdapterOfRelatedProducts;

  // Matches rows on id alone.
  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __deletionAdapterOfRelatedProducts;

  // SETs all five columns and finds the row by the same id.
  private final EntityDeletionOrUpdateAdapter<RelatedProducts> __updateAdapterOfRelatedProducts;

  // One compiled DELETE without a WHERE clause, lent out per deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RelatedProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedProducts = new EntityInsertionAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `related_products_table` (`id`,`products_id`,`globalId`,`relationTypeDescription`,`relationTypeName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        // The id is bound without a null check, while the four columns after it can hold NULL.
        stmt.bindLong(1, value.getRelatedProductsId());
        // Checked before bindLong, which takes a primitive; a null Integer would throw on
        // unboxing.
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
      }
    };
    this.__deletionAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `related_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        // Only the id is bound, so an entity with just its id set removes its row.
        stmt.bindLong(1, value.getRelatedProductsId());
      }
    };
    this.__updateAdapterOfRelatedProducts = new EntityDeletionOrUpdateAdapter<RelatedProducts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `related_products_table` SET `id` = ?,`products_id` = ?,`globalId` = ?,`relationTypeDescription` = ?,`relationTypeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelatedProducts value) {
        stmt.bindLong(1, value.getRelatedProductsId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getGlobalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGlobalId());
        }
        if (value.getRelationTypeDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelationTypeDescription());
        }
        if (value.getRelationTypeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelationTypeName());
        }
        // Position 6 repeats the id for the WHERE clause; for example, id 12 gives SET id = 12 ...
        // WHERE id = 12, so the id stays the same.
        stmt.bindLong(6, value.getRelatedProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM related_products_table";
        return _query;
      }
    };
  }

  // Declares no converter classes, since every column here binds as a long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the written row.
      long _result = __insertionAdapterOfRelatedProducts.insertAndReturnId(relatedProducts);
      // Skipped if the insert throws, so endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RelatedProducts> relatedProductsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the list, so a failing element undoes the earlier ones. An empty
      // list writes nothing.
      __insertionAdapterOfRelatedProducts.insert(relatedProductsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Evaluates to 1 if a row had that id and 0 otherwise.
      _total +=__deletionAdapterOfRelatedProducts.handle(relatedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RelatedProducts> relatedProductsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handleMultiple is dropped because this overload returns void.
      __deletionAdapterOfRelatedProducts.handleMultiple(relatedProductsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RelatedProducts relatedProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has the entity's id.
      _total +=__updateAdapterOfRelatedProducts.handle(relatedProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<RelatedProducts> relatedProductsList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across the list; for example, four entities of which one has no
      // stored id give 3.
      _total +=__updateAdapterOfRelatedProducts.handleMultiple(relatedProductsList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the statement goes back for reuse even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
