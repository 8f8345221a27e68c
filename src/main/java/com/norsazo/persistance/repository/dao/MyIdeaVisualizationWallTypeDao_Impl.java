/*
 * Stores, updates and removes MyIdeaVisualizationWallType rows in
 * my_idea_visualization_wall_type_table through three statement adapters. The adapters are built
 * once in the constructor and reused by every write. Each write method wraps a single adapter call
 * in its own transaction on the shared database, so a list variant succeeds or rolls back as a
 * whole. The one read returns an Observable that reruns its query whenever Room reports a change
 * to that table, and it rebuilds each entity column by column.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MyIdeaVisualizationWallTypeDao_Impl implements MyIdeaVisualizationWallTypeDao {
  /**
   * Database that every adapter and the read query run against; the transactions begun on it also
   * cover the adapters' statements.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationWallType> __insertionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __deletionAdapterOfMyIdeaVisualizationWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType> __updateAdapterOfMyIdeaVisualizationWallType;

  public MyIdeaVisualizationWallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationWallType = new EntityInsertionAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is 0 gets a key chosen by
        // SQLite; with OR REPLACE, a nonzero id that already exists replaces that row whole.
        return "INSERT OR REPLACE INTO `my_idea_visualization_wall_type_table` (`id`,`my_idea_visualization_id`,`wall_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        // Placeholder order must match the column list: 1 is id, 2 is visualization id, 3 is wall
        // type. Null boxed fields are bound as SQL NULL instead of failing.
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        // Only the id is bound, so rows are matched purely by key and the entity's other fields
        // are ignored.
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationWallType = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationWallType>(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE, and both take the same getter, so the key itself
        // never changes. OR REPLACE makes a unique-constraint clash remove the clashing row
        // instead of failing.
        return "UPDATE OR REPLACE `my_idea_visualization_wall_type_table` SET `id` = ?,`my_idea_visualization_id` = ?,`wall_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationWallType value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationWallTypeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getWallTypeSel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWallTypeSel());
        }
        // Fourth placeholder is the WHERE id; an entity whose id matches no row updates nothing
        // and adds 0 to the count.
        stmt.bindLong(4, value.getMyIdeaVisualizationWallTypeId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int, a boxed Long or a String, none of which needs a
    // type converter.
    return Collections.emptyList();
  }

  @Override
  public Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(
      final int visualizationId) {
    // Acquired once per call of this method and kept for the Observable's whole life, so every
    // re-query uses the same bound id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_visualization_wall_type_table as IDEAVISUALIZATION_WALL_TYPE WHERE IDEAVISUALIZATION_WALL_TYPE.my_idea_visualization_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, visualizationId);
    // The callable runs when the Observable is subscribed and again each time Room invalidates the
    // listed table, so writes through the adapters above cause a fresh list to be emitted.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_wall_type_table"}, new Callable<List<MyIdeaVisualizationWallType>>() {
      @Override
      public List<MyIdeaVisualizationWallType> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are found by name, so SELECT * column order does not matter; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfMyIdeaVisualizationWallTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfWallTypeSel = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
          // Sized from the row count; with no matching rows the result is an empty list, not null.
          final List<MyIdeaVisualizationWallType> _result = new ArrayList<MyIdeaVisualizationWallType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationWallType _item;
            _item = new MyIdeaVisualizationWallType();
            final int _tmpMyIdeaVisualizationWallTypeId;
            _tmpMyIdeaVisualizationWallTypeId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationWallTypeId);
            _item.setMyIdeaVisualizationWallTypeId(_tmpMyIdeaVisualizationWallTypeId);
            final Long _tmpMyIdeaVisualizationId;
            // The isNull check keeps a stored NULL as null instead of taking whatever getLong
            // returns for NULL.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpWallTypeSel;
            if (_cursor.isNull(_cursorIndexOfWallTypeSel)) {
              _tmpWallTypeSel = null;
            } else {
              _tmpWallTypeSel = _cursor.getString(_cursorIndexOfWallTypeSel);
            }
            _item.setWallTypeSel(_tmpWallTypeSel);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query goes back to Room's pool only when this callable is garbage collected,
        // because every re-run needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking write
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMyIdeaVisualizationWallType.handle(myIdeaVisualizationWallType);
      // Must run before endTransaction for the delete to commit; if handle throws, endTransaction
      // in finally rolls it back and the exception propagates.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfMyIdeaVisualizationWallType.insertAndReturnId(myIdeaVisualizationWallType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaVisualizationWallType.handle(myIdeaVisualizationWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationWallType> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so an exception part way through also undoes the
      // earlier ones.
      __deletionAdapterOfMyIdeaVisualizationWallType.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationWallType> myIdeaVisualizationWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction and no ids come back; a failure on any
      // element undoes them all.
      __insertionAdapterOfMyIdeaVisualizationWallType.insert(myIdeaVisualizationWallType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationWallType> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the rows updated across the list; entities with unknown ids contribute
      // 0.
      _total +=__updateAdapterOfMyIdeaVisualizationWallType.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
