/*
 * Stores ColorToProducts rows, each an id and a uid, in color_to_products_table with Room insert,
 * delete and update adapters plus a shared "delete all" statement. Each public method opens a
 * transaction, runs one adapter or statement, marks success and ends the transaction, so an
 * exception rolls that call back. The entity's getProductsForColorId value is used as the row id
 * everywhere.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProducts;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ProductsForColorDao_Impl implements ProductsForColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorToProducts> __insertionAdapterOfColorToProducts;

  private final EntityDeletionOrUpdateAdapter<ColorToProducts> __deletionAdapterOfColorToProducts;

  private final EntityDeletionOrUpdateAdapter<ColorToProducts> __updateAdapterOfColorToProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsForColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorToProducts = new EntityInsertionAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        // The id goes in unchanged, so id 0 is stored as 0, and OR REPLACE swaps out any existing
        // row whose unique key matches.
        return "INSERT OR REPLACE INTO `color_to_products_table` (`id`,`uid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        // A null uid is stored as SQL NULL instead of failing the bind.
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
      }
    };
    this.__deletionAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_to_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        // Only the id is bound; the uid plays no part in matching the row to delete.
        stmt.bindLong(1, value.getProductsForColorId());
      }
    };
    this.__updateAdapterOfColorToProducts = new EntityDeletionOrUpdateAdapter<ColorToProducts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any other row whose unique key would clash with the updated values.
        return "UPDATE OR REPLACE `color_to_products_table` SET `id` = ?,`uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProducts value) {
        stmt.bindLong(1, value.getProductsForColorId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        // The third parameter repeats the id for the WHERE clause, so the update changes the uid
        // of the row already holding that id.
        stmt.bindLong(3, value.getProductsForColorId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because both columns map directly to SQLite types.
    return Collections.emptyList();
  }

  @Override
  public long insert(ColorToProducts colortoproducts) {
    // Fails fast inside a suspending transaction; if the insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      long _result = __insertionAdapterOfColorToProducts.insertAndReturnId(colortoproducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ColorToProducts colortoproducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows removed, 0 when the id is not present.
      _total +=__deletionAdapterOfColorToProducts.handle(colortoproducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ColorToProducts colortoproducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfColorToProducts.handle(colortoproducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ColorToProducts> colortoproducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so a failure midway undoes earlier inserts.
      __insertionAdapterOfColorToProducts.insert(colortoproducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ColorToProducts> colortoproducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-item delete counts are not returned by this overload.
      __deletionAdapterOfColorToProducts.handleMultiple(colortoproducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<ColorToProducts> colortoproducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums rows updated across all items; items whose id is absent add 0.
      _total +=__updateAdapterOfColorToProducts.handleMultiple(colortoproducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after endTransaction, so it goes back for reuse
    // even when the delete fails.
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
