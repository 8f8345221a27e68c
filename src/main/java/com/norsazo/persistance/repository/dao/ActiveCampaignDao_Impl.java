package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.e0;
import androidx.room.g0;
import androidx.room.o;
import androidx.room.o0;
import androidx.room.p;
import androidx.room.q0;
import androidx.room.util.b_2;
import androidx.sqlite.db.e;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ActiveCampaignDao_Impl
  implements ActiveCampaignDao
{
  private final e0 __db;
  private final p<ActiveCampaign> __insertionAdapterOfActiveCampaign;
  private final o<ActiveCampaign> __deletionAdapterOfActiveCampaign;
  private final o<ActiveCampaign> __updateAdapterOfActiveCampaign;
  private final q0 __preparedStmtOfDeleteAll;

  public ActiveCampaignDao_Impl(final e0 __db)
  {
    this.__db = __db;
    this.__insertionAdapterOfActiveCampaign = new p<ActiveCampaign>(__db) {
      public String createQuery() {
        // REPLACE means inserting an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `active_campaign_table` (`id`,`eventName`,`formName`) VALUES (?,?,?)";
      }

      public void bind(final e statement, final ActiveCampaign value) {
        statement.K(1, value.getId());
        // Null strings are bound as SQL NULL, so nullable columns round-trip as null.
        if (value.getEventName() == null)
          statement.n0(2);
        else {
          statement.o(2, value.getEventName());
        }
        if (value.getFormName() == null)
          statement.n0(3);
        else
          statement.o(3, value.getFormName());
      }
    };
    this.__deletionAdapterOfActiveCampaign = new o<ActiveCampaign>(__db) {
      public String createQuery() {
        return "DELETE FROM `active_campaign_table` WHERE `id` = ?";
      }

      public void bind(final e statement, final ActiveCampaign value) {
        statement.K(1, value.getId());
      }
    };
    this.__updateAdapterOfActiveCampaign = new o<ActiveCampaign>(__db) {
      public String createQuery() {
        // Parameter 4 is the WHERE id; parameter 1 sets the same id again, so the row keeps its
        // key.
        return "UPDATE OR REPLACE `active_campaign_table` SET `id` = ?,`eventName` = ?,`formName` = ? WHERE `id` = ?";
      }

      public void bind(final e statement, final ActiveCampaign value) {
        statement.K(1, value.getId());
        if (value.getEventName() == null)
          statement.n0(2);
        else {
          statement.o(2, value.getEventName());
        }
        if (value.getFormName() == null)
          statement.n0(3);
        else
          statement.o(3, value.getFormName());
        statement.K(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new q0(__db) {
      public String createQuery() {
        return "DELETE FROM active_campaign_table";
      }
    };
  }

  public void delete(final List<ActiveCampaign> list) {
    // Throws if called from a suspending transaction context; every write runs in its own
    // transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfActiveCampaign.handleMultiple(list);
      this.__db.setTransactionSuccessful();
    } finally {
      // Without setTransactionSuccessful, endTransaction rolls the work back, so an exception
      // inside try leaves nothing written.
      this.__db.endTransaction();
    }
  }

  public int delete(final ActiveCampaign list) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the number of rows deleted; 0 means no row had that id.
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
      // Returns the rowid of the inserted or replaced row.
      long result = this.__insertionAdapterOfActiveCampaign.insertAndReturnId(list);
      this.__db.setTransactionSuccessful();
      return result;
    } finally {
      this.__db.endTransaction();
    }
  }

  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and always released in finally so it
    // can be reused.
    e statement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      statement.p();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(statement);
    }
  }

  public h_2<List<ActiveCampaign>> getActiveCampaignList() {
    // Table names are case-insensitive in SQLite, so this reads the same table the writes use.
    final g0 _statement = g0.b(0, "SELECT * FROM ACTIVE_CAMPAIGN_TABLE ORDER BY id ");
    // Observable query: it re-runs whenever ACTIVE_CAMPAIGN_TABLE is invalidated by a write.
    return o0.a(this.__db, new String[] { "ACTIVE_CAMPAIGN_TABLE" }, new Callable<List<ActiveCampaign>>() {
      public List<ActiveCampaign> call() {
        Cursor _cursor = ActiveCampaignDao_Impl.this.__db.query(_statement, null);
        try {
          int _cursorIndexOfId = b_2.a(_cursor, "id");
          int _cursorIndexOfEventName = b_2.a(_cursor, "eventName");
          int _cursorIndexOfFormName = b_2.a(_cursor, "formName");
          List<ActiveCampaign> _result = new ArrayList<ActiveCampaign>(_cursor.getCount());
          while (_cursor.moveToNext()) {
           final ActiveCampaign _item;
            _item = new ActiveCampaign();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpEventName;
            // A null column is kept as null rather than read as a string.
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
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      public void finalize() {
        // Releases the query statement when the callable is garbage-collected.
        _statement.g();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
