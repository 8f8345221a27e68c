/*
 * Backs the wall_type_table rows with a Room DAO for WallType objects. The constructor builds one
 * insert, one delete and one update adapter plus a shared "delete all" statement, and every write
 * method runs its adapter inside its own database transaction. Reads go through
 * getAllWallTypeList, which maps each cursor row back into a new WallType. It wraps that mapping
 * in an RxJava Observable that runs the query again when the table changes. Every part works
 * through the single RoomDatabase handed to the constructor.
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

import com.norsazo.entity.walltype.WallType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WallTypeDao_Impl implements WallTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WallType> __insertionAdapterOfWallType;

  private final EntityDeletionOrUpdateAdapter<WallType> __deletionAdapterOfWallType;

  private final EntityDeletionOrUpdateAdapter<WallType> __updateAdapterOfWallType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds each adapter once here so its prepared SQL can be reused across calls instead of being
   * rebuilt per write.
   */
  public WallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallType = new EntityInsertionAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh WallType with id 0 is written with a NULL
        // id, while id 5 is written as 5; OR REPLACE deletes any existing row that clashes on a
        // unique key before inserting.
        return "INSERT OR REPLACE INTO `wall_type_table` (`id`,`wallType`,`title`,`descriptionText`,`wallThumbnail`,`wallThumbnail_ipad_tablet`,`rank`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallType value) {
        // The id is bound without a null check, whereas each later column binds NULL whenever its
        // getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getWallType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWallType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescriptionText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionText());
        }
        if (value.getWallThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWallThumbnail());
        }
        if (value.getWallThumbnail_ipad_tablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWallThumbnail_ipad_tablet());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          // Rank is stored through bindLong, so the integer value widens to a long for SQLite.
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; every other field of the passed WallType is ignored when deleting.
        return "DELETE FROM `wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWallType = new EntityDeletionOrUpdateAdapter<WallType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is deleted so the update can go through.
        return "UPDATE OR REPLACE `wall_type_table` SET `id` = ?,`wallType` = ?,`title` = ?,`descriptionText` = ?,`wallThumbnail` = ?,`wallThumbnail_ipad_tablet` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallType value) {
        stmt.bindLong(1, value.getId());
        if (value.getWallType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWallType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescriptionText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionText());
        }
        if (value.getWallThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWallThumbnail());
        }
        if (value.getWallThumbnail_ipad_tablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWallThumbnail_ipad_tablet());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        // The WHERE id is bound to the same id as the SET id, so an update rewrites the row that
        // already has this id and cannot move it to a new key.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wall_type_table";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because none of the bound columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(WallType walltype) {
    // Fails fast if called inside a suspending transaction; without setTransactionSuccessful,
    // endTransaction rolls back, so an exception during the insert leaves nothing written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id SQLite assigned to the inserted row.
      long _result = __insertionAdapterOfWallType.insertAndReturnId(walltype);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WallType walltype) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows removed, so a WallType whose id is not in the table gives
      // 0.
      _total +=__deletionAdapterOfWallType.handle(walltype);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(WallType walltype) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWallType.handle(walltype);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<WallType> walltype) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure on the third of five rolls back the
      // first two as well.
      __insertionAdapterOfWallType.insert(walltype);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<WallType> walltype) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row delete counts from handleMultiple are dropped, since this overload returns
      // nothing.
      __deletionAdapterOfWallType.handleMultiple(walltype);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(List<WallType> walltype) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed for each entity, e.g. two matching items and one
      // missing one give 2.
      _total +=__updateAdapterOfWallType.handleMultiple(walltype);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even if the delete throws.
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
  public Observable<List<WallType>> getAllWallTypeList() {
    // Sorts ascending by rank; SQLite places rows with a NULL rank before all ranked rows.
    final String _sql = "SELECT * FROM WALL_TYPE_TABLE ORDER BY rank";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once on subscription and again each time the named table is invalidated,
    // so subscribers receive a fresh full list after each change.
    return RxRoom.createObservable(__db, new String[]{"WALL_TYPE_TABLE"}, new Callable<List<WallType>>() {
      @Override
      public List<WallType> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are resolved by name once per run; getColumnIndexOrThrow throws if a
          // column is absent rather than reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWallType = CursorUtil.getColumnIndexOrThrow(_cursor, "wallType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescriptionText = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionText");
          final int _cursorIndexOfWallThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "wallThumbnail");
          final int _cursorIndexOfWallThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "wallThumbnail_ipad_tablet");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Sized to the row count up front so the list does not have to grow while rows are
          // added.
          final List<WallType> _result = new ArrayList<WallType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WallType _item;
            _item = new WallType();
            final int _tmpId;
            // Read without a null check, so a NULL id would come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWallType;
            if (_cursor.isNull(_cursorIndexOfWallType)) {
              _tmpWallType = null;
            } else {
              _tmpWallType = _cursor.getString(_cursorIndexOfWallType);
            }
            _item.setWallType(_tmpWallType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpDescriptionText;
            if (_cursor.isNull(_cursorIndexOfDescriptionText)) {
              _tmpDescriptionText = null;
            } else {
              _tmpDescriptionText = _cursor.getString(_cursorIndexOfDescriptionText);
            }
            _item.setDescriptionText(_tmpDescriptionText);
            final String _tmpWallThumbnail;
            if (_cursor.isNull(_cursorIndexOfWallThumbnail)) {
              _tmpWallThumbnail = null;
            } else {
              _tmpWallThumbnail = _cursor.getString(_cursorIndexOfWallThumbnail);
            }
            _item.setWallThumbnail(_tmpWallThumbnail);
            final String _tmpWallThumbnail_ipad_tablet;
            if (_cursor.isNull(_cursorIndexOfWallThumbnailIpadTablet)) {
              _tmpWallThumbnail_ipad_tablet = null;
            } else {
              _tmpWallThumbnail_ipad_tablet = _cursor.getString(_cursorIndexOfWallThumbnailIpadTablet);
            }
            _item.setWallThumbnail_ipad_tablet(_tmpWallThumbnail_ipad_tablet);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              // Rank goes into an Integer so a NULL column stays null on the entity instead of
              // becoming 0.
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every run, including when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the query object back to Room's pool when this callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
