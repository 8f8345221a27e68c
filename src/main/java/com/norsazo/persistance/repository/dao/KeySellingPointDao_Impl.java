/*
 * Persists KeySellingPoint objects in key_selling_point_table through Room. Single and batch
 * writes each run in their own transaction, using adapters built once in the constructor, and a
 * shared statement clears the table. Writes bind fields by position: products_id and description
 * are stored as NULL when absent, while id and orderNum are always bound. The one read copies each
 * cursor row into a new object and re-emits whenever key_selling_point_table changes.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeySellingPointDao_Impl implements KeySellingPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeySellingPoint> __insertionAdapterOfKeySellingPoint;

  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __deletionAdapterOfKeySellingPoint;

  private final EntityDeletionOrUpdateAdapter<KeySellingPoint> __updateAdapterOfKeySellingPoint;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeySellingPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeySellingPoint = new EntityInsertionAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing id overwrite that row. The placeholders follow
        // the bind indexes: 1 id, 2 products_id, 3 description, 4 orderNum.
        return "INSERT OR REPLACE INTO `key_selling_point_table` (`id`,`products_id`,`description`,`orderNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        // orderNum is bound as a primitive, so it is never stored as NULL.
        stmt.bindLong(4, value.getOrderNum());
      }
    };
    this.__deletionAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; the other fields of the argument do not affect which row is
        // removed.
        return "DELETE FROM `key_selling_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
      }
    };
    this.__updateAdapterOfKeySellingPoint = new EntityDeletionOrUpdateAdapter<KeySellingPoint>(__db) {
      @Override
      public String createQuery() {
        // Five slots: four SET values, then the id again for WHERE, so the key itself is not
        // changed.
        return "UPDATE OR REPLACE `key_selling_point_table` SET `id` = ?,`products_id` = ?,`description` = ?,`orderNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final KeySellingPoint value) {
        stmt.bindLong(1, value.getKeySellingPointId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getOrderNum());
        // Binds the WHERE id. An id with no matching row updates nothing and counts zero.
        stmt.bindLong(5, value.getKeySellingPointId());
      }
    };
    // Compiled once and lent out by acquire; every acquire needs a matching release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM key_selling_point_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final KeySellingPoint registerObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written row's rowid, or -1 if SQLite reports no insert. REPLACE first removes
      // any row that has the same id.
      final long _result = __insertionAdapterOfKeySellingPoint.insertAndReturnId(registerObject);
      // Success must be marked before endTransaction for the write to commit; an exception skips
      // this step and the work rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final KeySellingPoint deletedObject) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfKeySellingPoint.handle(deletedObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final KeySellingPoint updateObject) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfKeySellingPoint.handle(updateObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<KeySellingPoint> registerObjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element leaves none of them
      // written.
      __insertionAdapterOfKeySellingPoint.insert(registerObjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<KeySellingPoint> deletedObjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfKeySellingPoint.handleMultiple(deletedObjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<KeySellingPoint> updateObjectList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed; for example, updating three points of which two ids exist
      // returns 2.
      _total +=__updateAdapterOfKeySellingPoint.handleMultiple(updateObjectList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in finally after it ends, so the statement returns
    // to the holder on failure too.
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
  public Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(final int productId) {
    // There is no ORDER BY, so callers that need the points in orderNum order must sort the list
    // themselves.
    final String _sql = "SELECT * FROM key_selling_point_table WHERE products_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    // Emits the list on subscribe and again after any write to key_selling_point_table. The bound
    // statement is reused for each re-run and released from finalize.
    return RxRoom.createObservable(__db, new String[]{"key_selling_point_table"}, new Callable<List<KeySellingPoint>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<KeySellingPoint> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are resolved by name once per run; a missing column throws.
          final int _cursorIndexOfKeySellingPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNum");
          // Presized from the row count; no rows give an empty list, not null.
          final List<KeySellingPoint> _result = new ArrayList<KeySellingPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeySellingPoint _item;
            _item = new KeySellingPoint();
            final int _tmpKeySellingPointId;
            // The id and orderNum are read without NULL checks because the entity holds them as
            // primitives.
            _tmpKeySellingPointId = _cursor.getInt(_cursorIndexOfKeySellingPointId);
            _item.setKeySellingPointId(_tmpKeySellingPointId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final int _tmpOrderNum;
            _tmpOrderNum = _cursor.getInt(_cursorIndexOfOrderNum);
            _item.setOrderNum(_tmpOrderNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list: no type converter instance is needed for this entity.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
