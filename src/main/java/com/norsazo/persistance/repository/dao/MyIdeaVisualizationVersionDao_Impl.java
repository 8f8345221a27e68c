/*
 * Stores and reads visualization version rows in my_idea_visualization_version_table; each row
 * holds an id, an optional visualization id and an optional version string. Insert, delete and
 * update adapters are created once in the constructor and hold the SQL along with the code that
 * binds entity fields to numbered parameters. Each write method runs one adapter within a
 * transaction on the shared database. The lookup by visualization id returns an RxJava Observable
 * that re-queries the table and maps each cursor row into a new entity whenever the table changes.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationVersionDao_Impl implements MyIdeaVisualizationVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationVersion> __insertionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __deletionAdapterOfMyIdeaVisualizationVersion;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion> __updateAdapterOfMyIdeaVisualizationVersion;

  public MyIdeaVisualizationVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationVersion = new EntityInsertionAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, letting SQLite pick a new key; any other id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `my_idea_visualization_version_table` (`id`,`my_idea_visualization_id`,`version`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationVersion value) {
        // Positions follow the INSERT column list: id, then visualization id, then version string,
        // with each nullable field bound as NULL when absent.
        statement.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVersion());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_version_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationVersion value) {
        // Only the id is bound, so deletion ignores the entity's other fields.
        statement.bindLong(1, value.getMyIdeaVisualizationVersionId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationVersion = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationVersion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `my_idea_visualization_version_table` SET `id` = ?,`my_idea_visualization_id` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationVersion value) {
        statement.bindLong(1, value.getMyIdeaVisualizationVersionId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getVersion());
        }
        // Position 4 is the WHERE id, so the row keyed by the entity's current id receives the new
        // values; an id with no matching row updates nothing.
        statement.bindLong(4, value.getMyIdeaVisualizationVersionId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaVisualizationVersion visualizationVersion) {
    // The write commits only when setTransactionSuccessful is reached. An exception from the
    // adapter skips that call, and endTransaction then rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the written row, which is a newly assigned key when the entity's id
      // was 0.
      long _result = __insertionAdapterOfMyIdeaVisualizationVersion.insertAndReturnId(visualizationVersion);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyIdeaVisualizationVersion.insert(visualizationVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationVersion visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 if a row with this id was deleted and 0 if none existed.
      _total +=__deletionAdapterOfMyIdeaVisualizationVersion.handle(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaVisualizationVersion.handleMultiple(visualizationVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationVersion visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMyIdeaVisualizationVersion.handle(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationVersion> visualizationVersion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total is the number of rows actually changed across the list, not the list size.
      _total +=__updateAdapterOfMyIdeaVisualizationVersion.handleMultiple(visualizationVersion);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(int myIdeaVisualizationId) {
    // One argument slot is reserved and bound once; every re-run of the Observable reuses this
    // bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_visualization_version_table as IDEAVISUALIZATIONVERSION WHERE IDEAVISUALIZATIONVERSION.my_idea_visualization_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaVisualizationId);
    // Watching this table name makes Room invoke call again after any write to it, so an updated
    // list is emitted.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_version_table"}, new Callable<List<MyIdeaVisualizationVersion>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationVersion> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Index lookups by name throw if a column is absent, so a schema mismatch surfaces as an
          // error rather than as misread data.
          final int _cursorIndexOfMyIdeaVisualizationVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final List<MyIdeaVisualizationVersion> _result = new ArrayList<MyIdeaVisualizationVersion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationVersion _item;
            _item = new MyIdeaVisualizationVersion();
            final int _tmpMyIdeaVisualizationVersionId;
            _tmpMyIdeaVisualizationVersionId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationVersionId);
            _item.setMyIdeaVisualizationVersionId(_tmpMyIdeaVisualizationVersionId);
            final Long _tmpMyIdeaVisualizationId;
            // A NULL visualization id or version becomes a Java null instead of a default value.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row fails.
          _cursor.close();
        }
      }
    });
  }
}
