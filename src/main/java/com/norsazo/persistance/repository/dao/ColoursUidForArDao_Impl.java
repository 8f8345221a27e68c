/*
 * Stores ColoursUidForAr rows in colour_uid_for_ar through Room and reads them back as a live
 * stream. Writes follow one pattern: adapters built once in the constructor, each call wrapped in
 * a transaction that rolls back if the statement throws. getColourUidsForAFamily instead binds its
 * parameter once and hands a Callable to RxRoom, which runs the query on subscription and again
 * whenever colour_uid_for_ar changes, emitting a fresh list each time.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColoursUidForArDao_Impl implements ColoursUidForArDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColoursUidForAr> __insertionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __deletionAdapterOfColoursUidForAr;

  private final EntityDeletionOrUpdateAdapter<ColoursUidForAr> __updateAdapterOfColoursUidForAr;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColoursUidForArDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites an existing row with the same id rather than failing on the
    // key.
    this.__insertionAdapterOfColoursUidForAr = new EntityInsertionAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `colour_uid_for_ar` (`id`,`products_to_color_family_id`,`colour_uid`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColoursUidForAr value) {
        // products_to_color_family_id is a nullable Integer bound with bindLong and colour_uid a
        // String; each maps null to SQL NULL.
        statement.bindLong(1, value.getColourUidId());
        if (value.getProductsToColorFamilyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUid());
        }
      }
    };
    // Delete matches on id alone; the family id and uid of the passed object play no part.
    this.__deletionAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `colour_uid_for_ar` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColoursUidForAr value) {
        statement.bindLong(1, value.getColourUidId());
      }
    };
    // The update binds the id as both SET id (placeholder 1) and WHERE id (placeholder 4), so the
    // row's key stays the same.
    this.__updateAdapterOfColoursUidForAr = new EntityDeletionOrUpdateAdapter<ColoursUidForAr>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `colour_uid_for_ar` SET `id` = ?,`products_to_color_family_id` = ?,`colour_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColoursUidForAr value) {
        statement.bindLong(1, value.getColourUidId());
        if (value.getProductsToColorFamilyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getProductsToColorFamilyId());
        }
        if (value.getUid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUid());
        }
        statement.bindLong(4, value.getColourUidId());
      }
    };
    // Removes every row in colour_uid_for_ar; the compiled statement is shared across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM colour_uid_for_ar";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ColoursUidForAr coloursUidForAr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row.
      final long _result = this.__insertionAdapterOfColoursUidForAr.insertAndReturnId(coloursUidForAr);
      this.__db.setTransactionSuccessful();
      return _result;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int delete(final ColoursUidForAr coloursUidForAr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 when a row with that id was removed and 0 when none matched.
      _total += this.__deletionAdapterOfColoursUidForAr.handle(coloursUidForAr);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ColoursUidForAr coloursUidForAr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // 0 means no row had this id; nothing is inserted for a missing row.
      _total += this.__updateAdapterOfColoursUidForAr.handle(coloursUidForAr);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColoursUidForAr> coloursUidForArList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All deletes run in this one transaction, so an exception on any element undoes the earlier
      // ones.
      this.__deletionAdapterOfColoursUidForAr.handleMultiple(coloursUidForArList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColoursUidForAr> coloursUidForArList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list commits together or not at all; an empty list commits nothing.
      this.__insertionAdapterOfColoursUidForAr.insert(coloursUidForArList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColoursUidForAr> coloursUidForArList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // The sum of changed rows across the list, e.g. two items whose ids both exist give 2.
      _total += this.__updateAdapterOfColoursUidForAr.handleMultiple(coloursUidForArList);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is released in finally after endTransaction, so it is returned even
    // when the delete throws.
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

  @Override
  public Observable<List<ColoursUidForAr>> getColourUidsForAFamily(final int productsToColorFamilyId) {
    // The query filters by family id only and has no ORDER BY, so row order is whatever SQLite
    // returns.
    final String _sql = "SELECT * FROM colour_uid_for_ar WHERE products_to_color_family_id = ?";
    // The query object is taken from Room's pool for one argument, bound once here, and reused on
    // every rerun of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, productsToColorFamilyId);
    // The table-name array tells Room's invalidation tracker what to watch, so a write to
    // colour_uid_for_ar triggers a new query and a new emission.
    return RxRoom.createObservable(__db, new String[]{"colour_uid_for_ar"}, new Callable<List<ColoursUidForAr>>() {
      @Override
      public List<ColoursUidForAr> call() throws Exception {
        // A null cancellation signal means a query that has started runs to completion.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up by name on each run; a missing column throws
          // IllegalArgumentException rather than reading a wrong one.
          final int _cursorIndexOfColourUidId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsToColorFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_to_color_family_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          // Capacity is preset to the row count; a family with no rows yields an empty list, never
          // null.
          final List<ColoursUidForAr> _result = new ArrayList<ColoursUidForAr>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColoursUidForAr _item;
            _item = new ColoursUidForAr();
            final int _tmpColourUidId;
            // id is read with getInt into a primitive int, while the family id goes through isNull
            // so a NULL column becomes a null Integer rather than 0.
            _tmpColourUidId = _cursor.getInt(_cursorIndexOfColourUidId);
            _item.setColourUidId(_tmpColourUidId);
            final Integer _tmpProductsToColorFamilyId;
            if (_cursor.isNull(_cursorIndexOfProductsToColorFamilyId)) {
              _tmpProductsToColorFamilyId = null;
            } else {
              _tmpProductsToColorFamilyId = _cursor.getInt(_cursorIndexOfProductsToColorFamilyId);
            }
            _item.setProductsToColorFamilyId(_tmpProductsToColorFamilyId);
            final String _tmpUid;
            // A NULL colour_uid stays null on the item instead of becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if mapping a row throws; the bound
          // statement is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
