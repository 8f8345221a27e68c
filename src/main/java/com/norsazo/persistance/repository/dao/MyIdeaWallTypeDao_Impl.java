/*
 * Writes and deletes MyIdeaWallType rows in my_idea_wall_type_table. Entities go through three
 * adapters, and two reusable SQL deletes are keyed either by row id or by my_idea_name_id. Every
 * method opens its own transaction on the shared database and commits only after its statement
 * succeeds. The shared delete statements are acquired, bound and executed on each call, then
 * handed back, so two callers never bind into the same statement at once.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaWallType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaWallTypeDao_Impl implements MyIdeaWallTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaWallType> __insertionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __deletionAdapterOfMyIdeaWallType;

  private final EntityDeletionOrUpdateAdapter<MyIdeaWallType> __updateAdapterOfMyIdeaWallType;

  /**
   * Compiled on first use and reused across calls; acquire must be paired with release, or later
   * calls compile a fresh statement every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaWallType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaWallTypeForIdea;

  public MyIdeaWallTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaWallType = new EntityInsertionAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite assigns the key; any other id, if it already exists,
        // has its row overwritten because of OR REPLACE.
        return "INSERT OR REPLACE INTO `my_idea_wall_type_table` (`id`,`my_idea_name_id`,`wall_type`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        stmt.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          // The name id is converted with intValue() before binding, and time_stamp on the fourth
          // placeholder is always bound with no null branch.
          stmt.bindLong(2, value.getMyIdeaNameId().intValue());
        }
        if (value.getWall_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWall_type());
        }
        stmt.bindLong(4, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_idea_wall_type_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        stmt.bindLong(1, value.getMyWallTypeId());
      }
    };
    this.__updateAdapterOfMyIdeaWallType = new EntityDeletionOrUpdateAdapter<MyIdeaWallType>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both take the entity's own id, so an update never moves a row to a
        // new key.
        return "UPDATE OR REPLACE `my_idea_wall_type_table` SET `id` = ?,`my_idea_name_id` = ?,`wall_type` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaWallType value) {
        stmt.bindLong(1, value.getMyWallTypeId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId().intValue());
        }
        if (value.getWall_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWall_type());
        }
        stmt.bindLong(4, value.getTimeStamp());
        // Fifth placeholder is the WHERE key; with no matching row the update counts 0.
        stmt.bindLong(5, value.getMyWallTypeId());
      }
    };
    this.__preparedStmtOfDeleteIdeaWallType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_wall_type_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaWallTypeForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_wall_type_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these column types.
    return Collections.emptyList();
  }

  @Override
  public int deleteIdeaWallType(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaWallType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Number of rows that had this id, 0 if none.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaWallType.release(_stmt);
    }
  }

  @Override
  public int deleteIdeaWallTypeForIdea(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaWallTypeForIdea.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes every wall type row linked to the given my_idea_name_id in one statement; the
      // count can exceed 1 and is 0 when none match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaWallTypeForIdea.release(_stmt);
    }
  }

  @Override
  public int delete(final MyIdeaWallType myIdeaWallType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Matches by id only; the entity's other fields play no part.
      _total +=__deletionAdapterOfMyIdeaWallType.handle(myIdeaWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MyIdeaWallType myIdeaWallType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives back the SQLite row id of the written row.
      long _result = __insertionAdapterOfMyIdeaWallType.insertAndReturnId(myIdeaWallType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaWallType myIdeaWallType) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaWallType.handle(myIdeaWallType);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaWallType> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction spans the whole list, so a failure rolls back every delete from it.
      __deletionAdapterOfMyIdeaWallType.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaWallType> myIdeaWallTypeMods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is written in one transaction without returning ids; any failure undoes all of
      // it.
      __insertionAdapterOfMyIdeaWallType.insert(myIdeaWallTypeMods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaWallType> objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the sum of rows updated over all entities.
      _total +=__updateAdapterOfMyIdeaWallType.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
