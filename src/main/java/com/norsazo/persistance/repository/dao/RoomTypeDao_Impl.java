/*
 * Stores RoomType objects as rows of room_type_table and reads back the distinct room_type strings
 * through RxJava types. The constructor builds three statement adapters (upsert, delete by id,
 * update by id) and one shared delete-all statement. Each write method wraps one adapter or
 * statement call in a transaction that commits only once setTransactionSuccessful is reached, so
 * an exception rolls the change back. The two read methods share the same cursor-to-list loop:
 * getAllRoomTypes runs it once through a Maybe, and getIdeaRoomTypes reruns it after changes to
 * the table through an Observable.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomTypeDao_Impl implements RoomTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomType> __insertionAdapterOfRoomType;

  private final EntityDeletionOrUpdateAdapter<RoomType> __deletionAdapterOfRoomType;

  private final EntityDeletionOrUpdateAdapter<RoomType> __updateAdapterOfRoomType;

  /**
   * Handed out by acquire and returned by release, so repeated deleteAll calls can reuse one
   * compiled DELETE instead of recompiling it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoomTypeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomType = new EntityInsertionAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique constraint
        // makes SQLite delete the old row and insert this one. Inserting a RoomType whose id
        // already exists therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `room_type_table` (`id`,`products_id`,`room_type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RoomType value) {
        // Placeholders are 1-based and follow the column list: id, products_id, room_type. Both
        // ids are bound as plain longs, while a null type is stored as SQL NULL.
        stmt.bindLong(1, value.getRoomTypeId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    this.__deletionAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `room_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RoomType value) {
        // Only the id is bound, so the row whose id equals the model's is removed whatever its
        // other columns hold.
        stmt.bindLong(1, value.getRoomTypeId());
      }
    };
    this.__updateAdapterOfRoomType = new EntityDeletionOrUpdateAdapter<RoomType>(__db) {
      @Override
      public String createQuery() {
        // The id is bound to slot 1 in SET and to slot 4 in WHERE with the same value, so the key
        // is rewritten to itself and only products_id and room_type really change.
        return "UPDATE OR REPLACE `room_type_table` SET `id` = ?,`products_id` = ?,`room_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RoomType value) {
        stmt.bindLong(1, value.getRoomTypeId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRoomTypeId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM room_type_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast if a suspending transaction is active, because this method drives the blocking
    // transaction API itself.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded because deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<String>> getAllRoomTypes() {
    // DISTINCT collapses repeats, and SQLite sorts NULL before text in ascending order. For
    // example, rows Kitchen, Bath, Kitchen and NULL yield [null, Bath, Kitchen].
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table order by room_type asc";
    // The second argument is the number of bind arguments, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Maybe is subscribed, not when this method returns. Because an
    // empty result is still a non-null list, the Maybe succeeds with [] instead of completing
    // empty.
    return new MaybeFromCallable<>(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Presized to the cursor's row count so the loop can fill the list without growing it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL room_type is kept as a null element instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a row throws.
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
  public Observable<List<String>> getIdeaRoomTypes() {
    // Without ORDER BY, the distinct values arrive in whatever order SQLite produces.
    final String _sql = "SELECT DISTINCT room_type FROM room_type_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches room_type_table and reruns the callable after changes to it, emitting a fresh
    // list each time. Writes through this class's insert, update and delete methods therefore lead
    // to new emissions.
    return RxRoom.createObservable(__db, new String[]{"room_type_table"}, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public int delete(final RoomType model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed, and 0 when no row has this id.
      _total +=__deletionAdapterOfRoomType.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final RoomType model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, or -1 if the insert fails without
      // throwing.
      long _result = __insertionAdapterOfRoomType.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RoomType model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A result of 0 means no row carries the model's id, and UPDATE never inserts one.
      _total +=__updateAdapterOfRoomType.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RoomType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and deleted in turn inside this single transaction, so the removals
      // commit together or not at all.
      __deletionAdapterOfRoomType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RoomType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element goes through INSERT OR REPLACE in one transaction. Per-row ids are not
      // returned.
      __insertionAdapterOfRoomType.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<RoomType> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows updated per element, so an empty list gives 0.
      _total +=__updateAdapterOfRoomType.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
