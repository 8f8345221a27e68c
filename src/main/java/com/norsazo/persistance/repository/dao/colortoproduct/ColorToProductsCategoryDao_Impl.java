/*
 * Writes ColorToProductsCategory rows into color_to_products_category_table through Room insert,
 * delete and update adapters and one shared "delete all" statement. Each public method wraps its
 * single adapter or statement call in its own transaction, committing only when that call returns
 * normally. Rows are keyed by the value of getColorToProductsCategoryId, which serves as the id
 * column for inserts, deletes and the update's WHERE clause alike.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ColorToProductsCategoryDao_Impl implements ColorToProductsCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorToProductsCategory> __insertionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __deletionAdapterOfColorToProductsCategory;

  private final EntityDeletionOrUpdateAdapter<ColorToProductsCategory> __updateAdapterOfColorToProductsCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorToProductsCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColorToProductsCategory = new EntityInsertionAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given with no nullif, so an entity with id 0 is stored under id 0
        // and, through OR REPLACE, overwrites any existing row with that key.
        return "INSERT OR REPLACE INTO `color_to_products_category_table` (`id`,`products_for_color_id`,`name`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        // products_for_color_id, name and rank each bind NULL when the getter returns null, so the
        // row keeps that absence rather than a default.
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; other fields of the passed object play no part.
        return "DELETE FROM `color_to_products_category_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
      }
    };
    this.__updateAdapterOfColorToProductsCategory = new EntityDeletionOrUpdateAdapter<ColorToProductsCategory>(__db) {
      @Override
      public String createQuery() {
        // If the new values clash with another row's unique key, OR REPLACE drops that other row
        // so this update succeeds.
        return "UPDATE OR REPLACE `color_to_products_category_table` SET `id` = ?,`products_for_color_id` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorToProductsCategory value) {
        stmt.bindLong(1, value.getColorToProductsCategoryId());
        if (value.getProductsForColorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsForColorId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        // The WHERE id repeats the SET id, so the update targets the row already holding this id
        // and never changes its key.
        stmt.bindLong(5, value.getColorToProductsCategoryId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_to_products_category_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a SQLite type.
    return Collections.emptyList();
  }

  @Override
  public long insert(ColorToProductsCategory productsForColor) {
    // Without setTransactionSuccessful, endTransaction rolls back, so a failing insert leaves the
    // table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row.
      long _result = __insertionAdapterOfColorToProductsCategory.insertAndReturnId(productsForColor);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ColorToProductsCategory productsForColor) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the number of rows removed, 0 when no row has this id.
      _total +=__deletionAdapterOfColorToProductsCategory.handle(productsForColor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ColorToProductsCategory productsForColor) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfColorToProductsCategory.handle(productsForColor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ColorToProductsCategory> productsForColor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so one failing item undoes the items
      // inserted before it.
      __insertionAdapterOfColorToProductsCategory.insert(productsForColor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<ColorToProductsCategory> productsForColor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple's count is not used, as this overload returns void.
      __deletionAdapterOfColorToProductsCategory.handleMultiple(productsForColor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<ColorToProductsCategory> productsForColor) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums rows changed across the list, e.g. three items of which one is missing give 2.
      _total +=__updateAdapterOfColorToProductsCategory.handleMultiple(productsForColor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned for reuse even when the delete throws.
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
