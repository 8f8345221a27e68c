/*
 * Stores SurfaceUsage objects in surface_usage_table and reads back the distinct surface_type
 * strings. The constructor prepares an upsert adapter, a delete-by-id adapter, an update-by-id
 * adapter and a shared delete-all statement. Each write method runs one of these inside its own
 * transaction, which commits only once setTransactionSuccessful is called, so a thrown exception
 * rolls the write back. getAllSurfaceUsage builds a Maybe whose callable queries the table when
 * subscribed and turns each cursor row into a string.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.SurfaceUsage;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SurfaceUsageDao_Impl implements SurfaceUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurfaceUsage> __insertionAdapterOfSurfaceUsage;

  private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __deletionAdapterOfSurfaceUsage;

  private final EntityDeletionOrUpdateAdapter<SurfaceUsage> __updateAdapterOfSurfaceUsage;

  /**
   * Reusable compiled DELETE that deleteAll borrows with acquire and hands back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SurfaceUsageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurfaceUsage = new EntityInsertionAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        // A row clashing on a unique constraint is deleted and replaced by this one, so
        // reinserting an existing id overwrites surface_type and surface_value.
        return "INSERT OR REPLACE INTO `surface_usage_table` (`id`,`products_id`,`surface_type`,`surface_value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SurfaceUsage value) {
        // Both ids are bound as plain longs, while type and value fall back to SQL NULL when
        // absent.
        stmt.bindLong(1, value.getSurfaceUsageId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `surface_usage_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SurfaceUsage value) {
        // Only the id decides which row goes, and the other fields of the model are ignored.
        stmt.bindLong(1, value.getSurfaceUsageId());
      }
    };
    this.__updateAdapterOfSurfaceUsage = new EntityDeletionOrUpdateAdapter<SurfaceUsage>(__db) {
      @Override
      public String createQuery() {
        // Slot 5 carries the same id as slot 1, so the row is found by its current id and the key
        // keeps its value.
        return "UPDATE OR REPLACE `surface_usage_table` SET `id` = ?,`products_id` = ?,`surface_type` = ?,`surface_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final SurfaceUsage value) {
        stmt.bindLong(1, value.getSurfaceUsageId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        stmt.bindLong(5, value.getSurfaceUsageId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM surface_usage_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast when a suspending transaction is active, because the blocking transaction calls
    // below would not fit inside it.
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and released in finally, so it returns to the shared slot
    // even when the delete throws.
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

  @Override
  public Maybe<List<String>> getAllSurfaceUsage() {
    // DISTINCT plus ascending order turns surface types Wall, Floor and Wall into [Floor, Wall]. A
    // NULL surface_type would sort first.
    final String _sql = "SELECT DISTINCT surface_type FROM surface_usage_table order by surface_type asc";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until subscription. With no rows the callable returns an empty list, which the
    // Maybe emits as a success, not as an empty completion.
    return new MaybeFromCallable<>(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Sized from getCount so adding every row never resizes the list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL column becomes a null list element rather than being dropped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a read fails.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final SurfaceUsage model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this id existed and 0 otherwise.
      _total +=__deletionAdapterOfSurfaceUsage.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SurfaceUsage model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id SQLite reports for the inserted or replacing row, or -1 if the insert
      // fails without throwing.
      long _result = __insertionAdapterOfSurfaceUsage.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SurfaceUsage model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Counts rows whose id matched, and an unknown id gives 0 because UPDATE never inserts.
      _total +=__updateAdapterOfSurfaceUsage.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SurfaceUsage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share this transaction, so an exception part way through undoes the earlier
      // ones.
      __deletionAdapterOfSurfaceUsage.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SurfaceUsage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Upserts each element inside one transaction without returning row ids.
      __insertionAdapterOfSurfaceUsage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SurfaceUsage> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the per-element update counts, so an empty list yields 0.
      _total +=__updateAdapterOfSurfaceUsage.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
