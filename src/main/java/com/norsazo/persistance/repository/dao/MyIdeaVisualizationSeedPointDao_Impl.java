/*
 * Maps seed point entities to and from rows of my_idea_visualization_seed_point_table in a Room
 * database. The constructor builds three reusable statement adapters, for insert, delete and
 * update. Each adapter pairs SQL text with a bind method that copies entity fields into numbered
 * parameters. Each write method runs one of these adapters inside its own transaction on the
 * shared database. Reads go the other way: a SELECT by visualization id is wrapped in an RxJava
 * Observable that re-runs the query and rebuilds the entity list whenever the table changes.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationSeedPointDao_Impl implements MyIdeaVisualizationSeedPointDao {
  /**
   * Shared database handle; every adapter and query in this class runs against it, and the write
   * methods use its transaction calls.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationSeedPoint> __insertionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __deletionAdapterOfMyIdeaVisualizationSeedPoint;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint> __updateAdapterOfMyIdeaVisualizationSeedPoint;

  public MyIdeaVisualizationSeedPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationSeedPoint = new EntityInsertionAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // With an id of 0, nullif binds NULL, so SQLite assigns a fresh row id. A non-zero id such
        // as 7 instead replaces any existing row 7 entirely, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `my_idea_visualization_seed_point_table` (`id`,`my_idea_visualization_id`,`x`,`y`,`r`,`g`,`b`,`colour_uid`,`mean_y`,`idx`,`group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationSeedPoint value) {
        // Parameter positions must follow the column list of the INSERT text: 1 is id, 2 the
        // visualization id, 3 and 4 the coordinates, and 5 to 7 the colour channels, then colour
        // uid, mean y, idx and group id.
        statement.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        // The visualization id is a boxed Long that may be null, so it is bound as SQL NULL rather
        // than unboxed, which would throw.
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        statement.bindDouble(3, value.getX());
        statement.bindDouble(4, value.getY());
        statement.bindLong(5, value.getR());
        statement.bindLong(6, value.getG());
        statement.bindLong(7, value.getB());
        // Colour uid is the other nullable field; a null string is stored as NULL.
        if (value.getColourUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getColourUid());
        }
        statement.bindDouble(9, value.getMeanY());
        statement.bindLong(10, value.getIdx());
        statement.bindLong(11, value.getGroupId());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_visualization_seed_point_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationSeedPoint value) {
        // Rows are matched by id alone, so only the key is bound and the entity's other field
        // values play no part in the delete.
        statement.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationSeedPoint = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationSeedPoint>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint on another row, that
        // row is deleted so that the update goes through.
        return "UPDATE OR REPLACE `my_idea_visualization_seed_point_table` SET `id` = ?,`my_idea_visualization_id` = ?,`x` = ?,`y` = ?,`r` = ?,`g` = ?,`b` = ?,`colour_uid` = ?,`mean_y` = ?,`idx` = ?,`group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyIdeaVisualizationSeedPoint value) {
        statement.bindLong(1, value.getMyIdeaVisualizationSeedPointId());
        if (value.getMyIdeaVisualizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getMyIdeaVisualizationId());
        }
        statement.bindDouble(3, value.getX());
        statement.bindDouble(4, value.getY());
        statement.bindLong(5, value.getR());
        statement.bindLong(6, value.getG());
        statement.bindLong(7, value.getB());
        if (value.getColourUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getColourUid());
        }
        statement.bindDouble(9, value.getMeanY());
        statement.bindLong(10, value.getIdx());
        statement.bindLong(11, value.getGroupId());
        // The twelfth parameter feeds the WHERE clause, so the row with the entity's current id is
        // the one overwritten; an entity whose id matches no row changes nothing.
        statement.bindLong(12, value.getMyIdeaVisualizationSeedPointId());
      }
    };
  }

  /**
   * No type converters are needed because every column binds as a plain long, double, string or
   * null.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    // Each write opens its own transaction and marks it successful only after the adapter returns.
    // If the adapter throws, endTransaction in the finally block rolls the change back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gave the written row, which for an entity id of 0 is the newly
      // assigned key.
      long _result = __insertionAdapterOfMyIdeaVisualizationSeedPoint.insertAndReturnId(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way through leaves none of its
      // rows written.
      __insertionAdapterOfMyIdeaVisualizationSeedPoint.insert(visualizationSeedPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the statement changed, so the result is 1 when a row
      // with that id existed and 0 otherwise.
      _total +=__deletionAdapterOfMyIdeaVisualizationSeedPoint.handle(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the single-entity form, this returns no count of deleted rows.
      __deletionAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(visualizationSeedPoint);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMyIdeaVisualizationSeedPoint.handle(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<MyIdeaVisualizationSeedPoint> visualizationSeedPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the changed rows over the list; for three entities of which two exist
      // in the table, the result is 2.
      _total +=__updateAdapterOfMyIdeaVisualizationSeedPoint.handleMultiple(visualizationSeedPoint);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(
      int myIdeaVisualizationId) {
    // The query is taken from Room's statement pool with one argument slot, bound here once and
    // reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_visualization_seed_point_table as IDEAVISUALIZATION_SEED_POINT WHERE IDEAVISUALIZATION_SEED_POINT.my_idea_visualization_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaVisualizationId);
    // The table-name array tells Room which table to watch; any write to it makes the Observable
    // run call again and emit a fresh list.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_seed_point_table"}, new Callable<List<MyIdeaVisualizationSeedPoint>>() {
      @Override
      public void finalize() {
        // Hands the pooled statement back to Room once the callable is discarded, since every
        // emission reuses it until then.
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationSeedPoint> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfMyIdeaVisualizationSeedPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfColourUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          final int _cursorIndexOfMeanY = CursorUtil.getColumnIndexOrThrow(_cursor, "mean_y");
          final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          // The list is sized from the row count; when no row matches, an empty list is emitted
          // rather than nothing.
          final List<MyIdeaVisualizationSeedPoint> _result = new ArrayList<MyIdeaVisualizationSeedPoint>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationSeedPoint _item;
            _item = new MyIdeaVisualizationSeedPoint();
            final int _tmpMyIdeaVisualizationSeedPointId;
            // Primitive columns are read without a null check, while the nullable visualization id
            // and colour uid are checked first and become null.
            _tmpMyIdeaVisualizationSeedPointId = _cursor.getInt(_cursorIndexOfMyIdeaVisualizationSeedPointId);
            _item.setMyIdeaVisualizationSeedPointId(_tmpMyIdeaVisualizationSeedPointId);
            final Long _tmpMyIdeaVisualizationId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final double _tmpX;
            _tmpX = _cursor.getDouble(_cursorIndexOfX);
            _item.setX(_tmpX);
            final double _tmpY;
            _tmpY = _cursor.getDouble(_cursorIndexOfY);
            _item.setY(_tmpY);
            final int _tmpR;
            _tmpR = _cursor.getInt(_cursorIndexOfR);
            _item.setR(_tmpR);
            final int _tmpG;
            _tmpG = _cursor.getInt(_cursorIndexOfG);
            _item.setG(_tmpG);
            final int _tmpB;
            _tmpB = _cursor.getInt(_cursorIndexOfB);
            _item.setB(_tmpB);
            final String _tmpColourUid;
            if (_cursor.isNull(_cursorIndexOfColourUid)) {
              _tmpColourUid = null;
            } else {
              _tmpColourUid = _cursor.getString(_cursorIndexOfColourUid);
            }
            _item.setColourUid(_tmpColourUid);
            final double _tmpMeanY;
            _tmpMeanY = _cursor.getDouble(_cursorIndexOfMeanY);
            _item.setMeanY(_tmpMeanY);
            final int _tmpIdx;
            _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
            _item.setIdx(_tmpIdx);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }
}
