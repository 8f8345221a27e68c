/*
 * Implements ActiveCampaignDao on Room. The constructor builds one insert adapter, one delete
 * adapter, one update adapter and a shared delete-all statement, and every write method reuses
 * them. Each write asserts that it is not in a suspending transaction, begins a transaction, marks
 * it successful only after the statement runs, and ends it in finally, so an exception rolls the
 * change back. Reads go through RxRoom, which reruns the query whenever the campaign table
 * changes.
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

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActiveCampaignDao_Impl
  implements ActiveCampaignDao
{
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ActiveCampaign> __insertionAdapterOfActiveCampaign;
  private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __deletionAdapterOfActiveCampaign;
  private final EntityDeletionOrUpdateAdapter<ActiveCampaign> __updateAdapterOfActiveCampaign;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActiveCampaignDao_Impl(final RoomDatabase __db)
  {
    this.__db = __db;
    // INSERT OR REPLACE means that an insert whose id already exists replaces that row instead of
    // failing.
    this.__insertionAdapterOfActiveCampaign = new EntityInsertionAdapter<ActiveCampaign>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `active_campaign_table` (`id`,`eventName`,`formName`) VALUES (?,?,?)";
      }

      public void bind(final SupportSQLiteStatement statement, final ActiveCampaign value) {
        // Binding positions follow the column list: 1 is id, 2 is eventName, 3 is formName; null
        // strings are bound as SQL NULL.
        statement.bindLong(1, value.getId());
        if (value.getEventName() == null)
          statement.bindNull(2);
        else {
          statement.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null)
          statement.bindNull(3);
        else
          statement.bindString(3, value.getFormName());
      }
    };
    this.__deletionAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      public String createQuery() {
        return "DELETE FROM `active_campaign_table` WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement, final ActiveCampaign value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfActiveCampaign = new EntityDeletionOrUpdateAdapter<ActiveCampaign>(__db) {
      public String createQuery() {
        // id is bound twice: at position 1 as the new value and at position 4 in the WHERE clause,
        // so the same row is matched and its id never changes.
        return "UPDATE OR REPLACE `active_campaign_table` SET `id` = ?,`eventName` = ?,`formName` = ? WHERE `id` = ?";
      }

      public void bind(final SupportSQLiteStatement statement, final ActiveCampaign value) {
        statement.bindLong(1, value.getId());
        if (value.getEventName() == null)
          statement.bindNull(2);
        else {
          statement.bindString(2, value.getEventName());
        }
        if (value.getFormName() == null)
          statement.bindNull(3);
        else
          statement.bindString(3, value.getFormName());
        statement.bindLong(4, value.getId());
      }
    };
    // Built once and shared; deleteAll acquires it and releases it around each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        return "DELETE FROM active_campaign_table";
      }
    };
  }

  public void delete(final List<ActiveCampaign> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes each listed campaign by id within a single transaction.
      this.__deletionAdapterOfActiveCampaign.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public int delete(final ActiveCampaign list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // handle returns the number of rows affected, so 0 means no row had that id.
      int result = this.__deletionAdapterOfActiveCampaign.handle(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public int update(final List<ActiveCampaign> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the total number of rows changed across the whole list.
      int result = this.__updateAdapterOfActiveCampaign.handleMultiple(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public int update(final ActiveCampaign list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int result = this.__updateAdapterOfActiveCampaign.handle(list) + 0;
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void insert(final List<ActiveCampaign> list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure leaves none of it stored.
      this.__insertionAdapterOfActiveCampaign.insert(list);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public long insert(final ActiveCampaign list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long result = this.__insertionAdapterOfActiveCampaign.insertAndReturnId(list);
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the pool even when the delete throws.
    SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(statement);
    }
  }

  public Observable<List<ActiveCampaign>> getActiveCampaignList() {
    // The query takes no arguments (hence 0) and orders rows by ascending id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ACTIVE_CAMPAIGN_TABLE ORDER BY id ", 0);
    // The observable emits a fresh list each time a write invalidates the table, running the
    // callable below again.
    return RxRoom.createObservable(this.__db, new String[] { "ACTIVE_CAMPAIGN_TABLE" }, new Callable<List<ActiveCampaign>>() {
      public List<ActiveCampaign> call() {
        Cursor _cursor = ActiveCampaignDao_Impl.this.__db.query(_statement, null);
        try {
          int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          // The list is sized from the cursor count; an empty table yields an empty list, not
          // null.
          List<ActiveCampaign> _result = new ArrayList<ActiveCampaign>(_cursor.getCount());
          while (_cursor.moveToNext()) {
           final ActiveCampaign _item;
            _item = new ActiveCampaign();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpEventName;
            // A NULL column becomes a null field instead of a call to getString.
            if (!_cursor.isNull(_cursorIndexOfEventName))
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            else
              _tmpEventName = null;
            _item.setEventName(_tmpEventName);
            final String _tmpFormName;
            if (!_cursor.isNull(_cursorIndexOfFormName))
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            else
              _tmpFormName = null;
            _item.setFormName(_tmpFormName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query statement when the callable is collected, because the observable
      // may rerun it many times until then.
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list is empty because every column is an integer or a string, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
