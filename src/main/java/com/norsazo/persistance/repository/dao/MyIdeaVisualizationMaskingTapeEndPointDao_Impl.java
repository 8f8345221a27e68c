/*
 * Stores masking-tape end points, each a start and end coordinate pair tied to a visualization id,
 * in one SQLite table through Room. The constructor builds three statement adapters once, for
 * insert, delete and update. Each write method wraps its adapter call in a transaction that
 * commits only if the call returns normally. The one read binds the visualization id and returns
 * an Observable that re-queries whenever the table changes, turning each row back into an entity.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationMaskingTapeEndPointDao_Impl implements MyIdeaVisualizationMaskingTapeEndPointDao {
  /**
   * Used by all three adapters and by the query; writes go through its transaction calls and reads
   * through query().
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint> __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint;

  public MyIdeaVisualizationMaskingTapeEndPointDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityInsertionAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 gets a key
        // assigned by SQLite for an integer primary key instead of a stored 0; OR REPLACE makes an
        // insert with an id that already exists overwrite that row.
        return "INSERT OR REPLACE INTO `my_idea_visualization_masking_tape_points_table` (`id`,`my_idea_visualization_id`,`startX`,`startY`,`endX`,`endY`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationMaskingTapeEndPoint value) {
        // Parameter positions must follow the column list above: id, visualization id, then
        // startX, startY, endX, endY.
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        // A null visualization id is written as SQL NULL; it is not unboxed.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone, so the coordinates and visualization id of the passed entity play
        // no part in which row is removed.
        return "DELETE FROM `my_idea_visualization_masking_tape_points_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationMaskingTapeEndPoint>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose id matches; OR REPLACE settles a uniqueness
        // conflict by removing the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `my_idea_visualization_masking_tape_points_table` SET `id` = ?,`my_idea_visualization_id` = ?,`startX` = ?,`startY` = ?,`endX` = ?,`endY` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationMaskingTapeEndPoint value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationMaskingTapeId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        stmt.bindDouble(3, value.getStartX());
        stmt.bindDouble(4, value.getStartY());
        stmt.bindDouble(5, value.getEndX());
        stmt.bindDouble(6, value.getEndY());
        // The seventh parameter feeds the WHERE clause with the same id as the first; an entity
        // with id 5 binds 5 at positions 1 and 7, so the id itself stays the same.
        stmt.bindLong(7, value.getMyIdeaVisualizationMaskingTapeId());
      }
    };
  }

  /**
   * Returns an empty list because every value bound or read here is a long or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(
      final int vizId) {
    // The alias only qualifies the column; for vizId 3 the query returns every point whose
    // my_idea_visualization_id is 3, and rows with a NULL visualization id never match.
    final String _sql = "SELECT * FROM my_idea_visualization_masking_tape_points_table as IDEAVISUALIZATION_MASKING_TAPE WHERE IDEAVISUALIZATION_MASKING_TAPE.my_idea_visualization_id = ?";
    // Takes a pooled statement with room for one argument; it is bound once here and reused by
    // every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // The Observable runs the callable when subscribed and again whenever Room records a write to
    // this table, emitting a new full list each time.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_masking_tape_points_table"}, new Callable<List<MyIdeaVisualizationMaskingTapeEndPoint>>() {
      @Override
      public List<MyIdeaVisualizationMaskingTapeEndPoint> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfStartX = CursorUtil.getColumnIndexOrThrow(_cursor, "startX");
          final int _cursorIndexOfStartY = CursorUtil.getColumnIndexOrThrow(_cursor, "startY");
          final int _cursorIndexOfEndX = CursorUtil.getColumnIndexOrThrow(_cursor, "endX");
          final int _cursorIndexOfEndY = CursorUtil.getColumnIndexOrThrow(_cursor, "endY");
          // Sized to the row count; no matching rows gives an empty list, not null.
          final List<MyIdeaVisualizationMaskingTapeEndPoint> _result = new ArrayList<MyIdeaVisualizationMaskingTapeEndPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationMaskingTapeEndPoint _item;
            _item = new MyIdeaVisualizationMaskingTapeEndPoint();
            final int _tmpMyIdeaVisualizationMaskingTapeId;
            _tmpMyIdeaVisualizationMaskingTapeId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyIdeaVisualizationMaskingTapeId(_tmpMyIdeaVisualizationMaskingTapeId);
            final Long _tmpMyIdeaVisualizationId;
            // isNull is checked first so a missing visualization id is set as null rather than
            // read as a number.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpStartX;
            _tmpStartX = _cursor.getDouble(_cursorIndexOfStartX);
            _item.setStartX(_tmpStartX);
            final double _tmpStartY;
            _tmpStartY = _cursor.getDouble(_cursorIndexOfStartY);
            _item.setStartY(_tmpStartY);
            final double _tmpEndX;
            _tmpEndX = _cursor.getDouble(_cursorIndexOfEndX);
            _item.setEndX(_tmpEndX);
            final double _tmpEndY;
            _tmpEndY = _cursor.getDouble(_cursorIndexOfEndY);
            _item.setEndY(_tmpEndY);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back only when the callable is garbage-collected, because
        // every later re-query still binds through it.
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls back, and the
    // exception leaves the method before any count is returned.
    __db.beginTransaction();
    try {
      result += __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Rows removed: 1 when the id matched, 0 when no row had that id.
    return result;
  }

  @Override
  public long insert(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; for an entity with id 0 this is the key SQLite
      // assigned, and the caller has to take it from here because the entity itself is not
      // changed.
      long _result = __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationMaskingTapeEndPoint item) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows changed: 0 when no row has the entity's id, since UPDATE never adds a row.
      result += __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return result;
  }

  @Override
  public void delete(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are deleted in this single transaction, so a failure on any one undoes the
      // earlier deletions as well; the row count is not returned.
      __deletionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so an exception on any item undoes
      // every insert already made from the list.
      __insertionAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationMaskingTapeEndPoint> items) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Total rows changed over the list; three items of which one has no matching id give 2.
      result += __updateAdapterOfMyIdeaVisualizationMaskingTapeEndPoint.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return result;
  }
}
