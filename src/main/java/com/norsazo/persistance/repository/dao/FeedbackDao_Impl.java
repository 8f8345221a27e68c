/*
 * Implements FeedbackDao on Room against feedback_table. Writes go through insert, delete and
 * update adapters built in the constructor, plus a shared delete-all statement, and each write
 * runs in a transaction that commits only if setTransactionSuccessful is reached. Reads go through
 * getFeedBackList, which hands RxRoom a callable that rereads and maps the whole table. Room
 * reruns that callable whenever feedback_table changes, so writes made through this class push new
 * lists to its subscribers.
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

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FeedbackDao_Impl implements FeedbackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Feedback> __insertionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __deletionAdapterOfFeedback;

  private final EntityDeletionOrUpdateAdapter<Feedback> __updateAdapterOfFeedback;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedback = new EntityInsertionAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with an existing one under a uniqueness constraint is replaced rather
        // than rejected.
        return "INSERT OR REPLACE INTO `feedback_table` (`id`,`screenName`,`passiveFormId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // id is always bound as a long, while both string columns become SQL NULL when their
        // getters return null.
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
      }
    };
    this.__deletionAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `feedback_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFeedback = new EntityDeletionOrUpdateAdapter<Feedback>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `feedback_table` SET `id` = ?,`screenName` = ?,`passiveFormId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feedback value) {
        // Position 4 repeats the id bound at position 1, so WHERE targets the object's own row. An
        // object with id 3 updates only row 3, and its id stays 3.
        stmt.bindLong(1, value.getId());
        if (value.getScreenName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreenName());
        }
        if (value.getPassiveFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassiveFormId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feedback_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Feedback data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFeedback.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Feedback> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedback.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Feedback data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, which is 0 if no row had this id.
      _total +=__deletionAdapterOfFeedback.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Feedback> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This method returns void, so the per-row counts from handleMultiple are dropped.
      __deletionAdapterOfFeedback.handleMultiple(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Feedback data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFeedback.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Feedback> datas) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFeedback.handleMultiple(datas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is given back in finally only
    // after the transaction ends.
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
  public Observable<List<Feedback>> getFeedBackList() {
    // SQL identifiers are case-insensitive, so FEEDBACK_TABLE names feedback_table, and ORDER BY
    // id makes each emitted list ascend by id.
    final String _sql = "SELECT * FROM FEEDBACK_TABLE ORDER BY id ";
    // The query takes no arguments, hence 0. This single query object is reused on every rerun of
    // the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the table named here, and each change to it reruns call() and emits a fresh
    // list.
    return RxRoom.createObservable(__db, new String[]{"FEEDBACK_TABLE"}, new Callable<List<Feedback>>() {
      @Override
      public List<Feedback> call() {
        // A null cancellation signal means the read cannot be cancelled partway through.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up once per run, and a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screenName");
          final int _cursorIndexOfPassiveFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "passiveFormId");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<Feedback> _result = new ArrayList<Feedback>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Feedback _item;
            _item = new Feedback();
            final int _tmpId;
            // id is read as an int with no null check, unlike the two string columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpScreenName;
            if (_cursor.isNull(_cursorIndexOfScreenName)) {
              _tmpScreenName = null;
            } else {
              _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            }
            _item.setScreenName(_tmpScreenName);
            final String _tmpPassiveFormId;
            if (_cursor.isNull(_cursorIndexOfPassiveFormId)) {
              _tmpPassiveFormId = null;
            } else {
              _tmpPassiveFormId = _cursor.getString(_cursorIndexOfPassiveFormId);
            }
            _item.setPassiveFormId(_tmpPassiveFormId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so each run frees it even if mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable itself is discarded, since every
      // emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converter classes are needed, since all three columns are bound directly as a long or
   * strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
