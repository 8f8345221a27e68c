/*
 * Stores original-image records, each a file path string linked to a visualization id, in one
 * SQLite table through Room. The constructor builds insert, delete and update adapters once, and
 * each write method runs its adapter inside a transaction that is committed only when no exception
 * escapes. The read binds a visualization id and returns an Observable that re-runs the query
 * whenever the table is written, building an entity from each row.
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

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaVisualizationOriginalImageDao_Impl implements MyIdeaVisualizationOriginalImageDao {
  /**
   * Used by every adapter and by the query; all writes open and close transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationOriginalImage> __insertionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __deletionAdapterOfMyIdeaVisualizationOriginalImage;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage> __updateAdapterOfMyIdeaVisualizationOriginalImage;

  public MyIdeaVisualizationOriginalImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationOriginalImage = new EntityInsertionAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new entity lets SQLite assign the key for
        // an integer primary key; OR REPLACE overwrites any row that already has the given id.
        return "INSERT OR REPLACE INTO `my_idea_visualization_original_image_table` (`id`,`my_idea_visualization_id`,`original_image_path`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationOriginalImage value) {
        // Positions follow the column order above: 1 id, 2 visualization id, 3 image path.
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        // A null path is written as SQL NULL; other paths are bound as text just as given.
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the path and visualization id of the passed entity do not
        // affect the delete.
        return "DELETE FROM `my_idea_visualization_original_image_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationOriginalImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationOriginalImage>(__db) {
      @Override
      public String createQuery() {
        // Sets all three columns on the row found by id; OR REPLACE removes a conflicting row
        // instead of failing the update.
        return "UPDATE OR REPLACE `my_idea_visualization_original_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`original_image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final MyIdeaVisualizationOriginalImage value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationOriginalImageId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getOriginalImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalImagePath());
        }
        // The fourth parameter repeats the id for the WHERE clause, so an entity with id 7 updates
        // the row with id 7 and leaves its id at 7.
        stmt.bindLong(4, value.getMyIdeaVisualizationOriginalImageId());
      }
    };
  }

  /**
   * Empty because the values are read and written only as longs and strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(
      final int vizId) {
    // For vizId 4 this returns every image row whose my_idea_visualization_id is 4; rows whose
    // visualization id is NULL never match.
    final String _sql = "SELECT * FROM my_idea_visualization_original_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    // A pooled statement holding one argument, bound once and kept for every later run of the
    // callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    // Each write Room records on this table triggers the callable again, so subscribers receive a
    // new complete list after every change.
    return RxRoom.createObservable(__db, new String[]{"my_idea_visualization_original_image_table"}, new Callable<List<MyIdeaVisualizationOriginalImage>>() {
      @Override
      public List<MyIdeaVisualizationOriginalImage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaVisualizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_visualization_id");
          final int _cursorIndexOfOriginalImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_path");
          // Capacity matches the row count; with no matches the emission is an empty list.
          final List<MyIdeaVisualizationOriginalImage> _result = new ArrayList<MyIdeaVisualizationOriginalImage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyIdeaVisualizationOriginalImage _item;
            _item = new MyIdeaVisualizationOriginalImage();
            final int _tmpMyIdeaVisualizationOriginalImageId;
            _tmpMyIdeaVisualizationOriginalImageId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyIdeaVisualizationOriginalImageId(_tmpMyIdeaVisualizationOriginalImageId);
            final Long _tmpMyIdeaVisualizationId;
            // Tested with isNull so a NULL column yields a null Long instead of a number.
            if (_cursor.isNull(_cursorIndexOfMyIdeaVisualizationId)) {
              _tmpMyIdeaVisualizationId = null;
            } else {
              _tmpMyIdeaVisualizationId = _cursor.getLong(_cursorIndexOfMyIdeaVisualizationId);
            }
            _item.setMyIdeaVisualizationId(_tmpMyIdeaVisualizationId);
            final String _tmpOriginalImagePath;
            // A NULL path stays null on the entity rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfOriginalImagePath)) {
              _tmpOriginalImagePath = null;
            } else {
              _tmpOriginalImagePath = _cursor.getString(_cursorIndexOfOriginalImagePath);
            }
            _item.setOriginalImagePath(_tmpOriginalImagePath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even when a column is missing and
          // getColumnIndexOrThrow throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing only at garbage collection keeps the bound statement alive for every re-query
        // the Observable makes.
        _statement.release();
      }
    });
  }

  @Override
  public int delete(final MyIdeaVisualizationOriginalImage item) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    // Commit happens only after handle returns; an exception skips setTransactionSuccessful, so
    // endTransaction rolls back.
    __db.beginTransaction();
    try {
      result += __deletionAdapterOfMyIdeaVisualizationOriginalImage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // 1 when a row with the entity's id existed, 0 otherwise.
    return result;
  }

  @Override
  public long insert(final MyIdeaVisualizationOriginalImage item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row id is the key SQLite gave the row when the entity had id 0; the entity's
      // own id is not set from it.
      long _result = __insertionAdapterOfMyIdeaVisualizationOriginalImage.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationOriginalImage item) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no stored row has the entity's id, because UPDATE never inserts.
      result += __updateAdapterOfMyIdeaVisualizationOriginalImage.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return result;
  }

  @Override
  public void delete(final List<MyIdeaVisualizationOriginalImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted under one transaction, so one failure rolls back the whole list; the
      // affected count is dropped.
      __deletionAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationOriginalImage> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any item leaves none of them
      // inserted.
      __insertionAdapterOfMyIdeaVisualizationOriginalImage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationOriginalImage> items) {
    int result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows updated across the list; items whose id matches no row add 0.
      result += __updateAdapterOfMyIdeaVisualizationOriginalImage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return result;
  }
}
