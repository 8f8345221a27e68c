/*
 * Stores and reads TrendsSubCollection rows in trends_sub_collection_table through Room. The
 * constructor builds one insert, one delete and one update adapter, each pairing a SQL string with
 * a bind method that writes entity fields into numbered placeholders. The write methods run those
 * adapters inside a transaction, so each call either commits as a whole or rolls back. Two read
 * methods run the same query, filtered by trends collection id and ordered by id, and map each
 * cursor row back into an entity. The colour list is turned to and from a single string column by
 * TrendsSubCollectionColorConvertor.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.colors.typeconvertors.TrendsSubCollectionColorConvertor;

import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrendsSubCollectionDao_Impl implements TrendsSubCollectionDao {

  /**
   * Database that every adapter and query is bound to; every method opens its transactions and
   * cursors on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrendsSubCollection> __insertionAdapterOfTrendsSubCollection;

  private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __deletionAdapterOfTrendsSubCollection;

  private final EntityDeletionOrUpdateAdapter<TrendsSubCollection> __updateAdapterOfTrendsSubCollection;

  public TrendsSubCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 5 follow the column list in the SQL, so adding or reordering a column
    // means changing the SQL, both bind methods and the cursor reads together. With INSERT OR
    // REPLACE, a row that conflicts with a stored one, such as one with the same id, replaces it
    // instead of failing.
    this.__insertionAdapterOfTrendsSubCollection = new EntityInsertionAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `trends_sub_collection_table` (`id`,`trends_collection_id`,`colours`,`name`,`sub_collection_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrendsCollectionId());
        // The colour list is stored as one string. When the convertor yields null, the column is
        // written as SQL NULL through bindNull rather than passing null to bindString.
        final String _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
      }
    };
    // Deletes match on id alone, so only the id of the passed entity matters; its other fields may
    // differ from the stored row.
    this.__deletionAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `trends_sub_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholders 1 to 5 set the new values and placeholder 6 selects the row. Both 1 and 6 take
    // getId(), so the id itself never changes through this update. With OR REPLACE, a value that
    // breaks a unique constraint replaces the conflicting row rather than aborting.
    this.__updateAdapterOfTrendsSubCollection = new EntityDeletionOrUpdateAdapter<TrendsSubCollection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `trends_sub_collection_table` SET `id` = ?,`trends_collection_id` = ?,`colours` = ?,`name` = ?,`sub_collection_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrendsSubCollection value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTrendsCollectionId());
        final String _tmp = TrendsSubCollectionColorConvertor.fromLayout(value.getColours());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSubCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubCollectionId());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * Returns no converter classes, because the colour conversion calls the convertor's static
   * methods directly in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts every entity in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole list.
   */
  @Override
  public void insert(final List<TrendsSubCollection> trendsSubCollection) {
    // Room check that rejects calls made from inside a suspending transaction. It runs before
    // beginTransaction, so nothing is opened when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrendsSubCollection.insert(trendsSubCollection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite assigns to the inserted or replacing row.
   */
  @Override
  public long insert(final TrendsSubCollection trendsSubCollection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTrendsSubCollection.insertAndReturnId(trendsSubCollection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the DELETE removed: 1 when a row with the entity's id exists, 0 when
   * none does.
   */
  @Override
  public int delete(final TrendsSubCollection trendsSubCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfTrendsSubCollection.handle(trendsSubCollection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction; the count from handleMultiple is not returned.
   */
  @Override
  public void delete(final List<TrendsSubCollection> trendsSubCollections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrendsSubCollection.handleMultiple(trendsSubCollections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, which is 0 when no row has the entity's id.
   */
  @Override
  public int update(final TrendsSubCollection trendsSubCollections) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTrendsSubCollection.handle(trendsSubCollections);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the changed-row counts over the list. For example, it returns 2 when two of three
   * entities match stored ids, and an empty list gives 0.
   */
  @Override
  public int update(final List<TrendsSubCollection> trendsSubCollections) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfTrendsSubCollection.handleMultiple(trendsSubCollections);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the sub-collections of one trends collection, ordered by id. It emits again, re-running
   * call(), whenever Room reports a write to trends_sub_collection_table.
   */
  @Override
  public Observable<List<TrendsSubCollection>> getSubCollections(final int trendsCollectionId) {
    final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ? order by id";
    // The statement comes from Room's pool, sized for one argument. It is bound once here and
    // reused by every run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trendsCollectionId);
    return RxRoom.createObservable(__db, new String[]{"trends_sub_collection_table"}, new Callable<List<TrendsSubCollection>>() {
      // Because call() may run many times, the pooled statement is released only when this
      // callable is garbage collected, not after one query.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TrendsSubCollection> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
          // Presized to the row count; when no rows match, the result is an empty list, not null.
          final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsSubCollection _item;
            _item = new TrendsSubCollection();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpTrendsCollectionId;
            _tmpTrendsCollectionId = _cursor.getInt(_cursorIndexOfTrendsCollectionId);
            _item.setTrendsCollectionId(_tmpTrendsCollectionId);
            final String _tmpColours;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmpColours = null;
            } else {
              _tmpColours = _cursor.getString(_cursorIndexOfColours);
            }
            final List<TrendsSubCollectionColor> _tmpColoursConverted;
            // toLayout receives null when the colours column is NULL, so its own handling of null
            // decides what setColours gets.
            _tmpColoursConverted = TrendsSubCollectionColorConvertor.toLayout(_tmpColours);
            _item.setColours(_tmpColoursConverted);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSubCollectionId;
            if (_cursor.isNull(_cursorIndexOfSubCollectionId)) {
              _tmpSubCollectionId = null;
            } else {
              _tmpSubCollectionId = _cursor.getString(_cursorIndexOfSubCollectionId);
            }
            _item.setSubCollectionId(_tmpSubCollectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Uses the same query and row mapping as getSubCollections, but runs once per subscription
   * without watching the table, so later writes are not seen. Because call() always returns a
   * list, the Maybe emits a list, possibly empty, rather than completing empty.
   */
  @Override
  public Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(final int trendsCollectionId) {
    final String _sql = "SELECT * FROM trends_sub_collection_table WHERE trends_collection_id = ? order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trendsCollectionId);
    return new MaybeFromCallable<>(new Callable<List<TrendsSubCollection>>() {
      // Released on garbage collection of the callable, since each subscription reruns call() with
      // the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<TrendsSubCollection> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTrendsCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "trends_collection_id");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSubCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_collection_id");
          final List<TrendsSubCollection> _result = new ArrayList<TrendsSubCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendsSubCollection _item;
            _item = new TrendsSubCollection();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpTrendsCollectionId;
            _tmpTrendsCollectionId = _cursor.getInt(_cursorIndexOfTrendsCollectionId);
            _item.setTrendsCollectionId(_tmpTrendsCollectionId);
            final String _tmpColours;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmpColours = null;
            } else {
              _tmpColours = _cursor.getString(_cursorIndexOfColours);
            }
            final List<TrendsSubCollectionColor> _tmpColoursConverted;
            _tmpColoursConverted = TrendsSubCollectionColorConvertor.toLayout(_tmpColours);
            _item.setColours(_tmpColoursConverted);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpSubCollectionId;
            if (_cursor.isNull(_cursorIndexOfSubCollectionId)) {
              _tmpSubCollectionId = null;
            } else {
              _tmpSubCollectionId = _cursor.getString(_cursorIndexOfSubCollectionId);
            }
            _item.setSubCollectionId(_tmpSubCollectionId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
