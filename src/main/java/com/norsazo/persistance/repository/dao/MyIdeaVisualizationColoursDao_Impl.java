/*
 * Stores MyIdeaVisualizationColour rows in my_idea_visualization_colour_table through a
 * RoomDatabase. The constructor builds three entity adapters and one shared statement: the
 * adapters insert, delete by id and update, and the shared statement deletes by a bare integer id.
 * Each public method first asserts it is not inside a suspending transaction. It then opens a
 * transaction, runs its one adapter or statement, marks success and ends the transaction in
 * finally. An exception before setTransactionSuccessful leaves the transaction unmarked, so
 * endTransaction rolls it back, and a list call's rows go in or out together.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

import java.util.Collections;
import java.util.List;

public final class MyIdeaVisualizationColoursDao_Impl implements MyIdeaVisualizationColoursDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyIdeaVisualizationColour> __insertionAdapterOfMyIdeaVisualizationColour;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __deletionAdapterOfMyIdeaVisualizationColour;

  private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour> __updateAdapterOfMyIdeaVisualizationColour;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationColor;

  public MyIdeaVisualizationColoursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaVisualizationColour = new EntityInsertionAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the row is inserted without a caller-chosen id.
        // Any other id is written as given, and OR REPLACE removes a row already holding it.
        // Example: id 0 gets no explicit key, while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `my_idea_visualization_colour_table` (`id`,`my_idea_visualization_id`,`colour_uid`,`collection_id`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MyIdeaVisualizationColour value) {
        // Placeholder indexes follow the column order of the query above. The id is bound even
        // when it is 0, which leaves nullif to translate it.
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
        // The getter returns a boxed value, and unboxing a null for bindLong would throw, so null
        // is bound explicitly.
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.__deletionAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in which row is
        // removed.
        return "DELETE FROM `my_idea_visualization_colour_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MyIdeaVisualizationColour value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
      }
    };
    this.__updateAdapterOfMyIdeaVisualizationColour = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationColour>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched from the same getter, so an update never moves a row to a
        // new key. OR REPLACE makes a uniqueness conflict delete the clashing row instead of
        // failing.
        return "UPDATE OR REPLACE `my_idea_visualization_colour_table` SET `id` = ?,`my_idea_visualization_id` = ?,`colour_uid` = ?,`collection_id` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MyIdeaVisualizationColour value) {
        stmt.bindLong(1, value.getMyIdeaVisualizationColoursId());
        if (value.getMyIdeaVisualizationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaVisualizationId());
        }
        if (value.getColourUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColourUid());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionId());
        }
        stmt.bindLong(5, value.getTimeStamp());
        // Index 6 is the WHERE id and must equal index 1, or the row would not be found on its own
        // key.
        stmt.bindLong(6, value.getMyIdeaVisualizationColoursId());
      }
    };
    // Deletes by a bare integer id; it is compiled once and shared between calls through acquire
    // and release.
    this.__preparedStmtOfDeleteIdeaVisualizationColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_visualization_colour_table WHERE id = ?";
        return _query;
      }
    };
  }


  @Override
  public int deleteIdeaVisualizationColor(final int colourId) {
    // Throws if called from within a Room suspending transaction, where this blocking call must
    // not run.
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationColor.acquire();
    int _argIndex = 1;
    // The int is widened to long for binding. The method returns the number of deleted rows, which
    // is 0 when the id is absent.
    _stmt.bindLong(_argIndex, colourId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs in finally after endTransaction, so the shared statement is handed back even
      // if execution throws.
      __preparedStmtOfDeleteIdeaVisualizationColor.release(_stmt);
    }
  }

  @Override
  public int delete(final MyIdeaVisualizationColour myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // For one id, handle returns 0 or 1 deleted rows, so _total equals that count.
      _total +=__deletionAdapterOfMyIdeaVisualizationColour.handle(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final MyIdeaVisualizationColour myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id reported for the inserted row, including the one chosen by the database
      // when the id was 0.
      final long _result = __insertionAdapterOfMyIdeaVisualizationColour.insertAndReturnId(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MyIdeaVisualizationColour myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaVisualizationColour.handle(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<MyIdeaVisualizationColour> myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted inside one transaction. Unlike the list update, this returns no
      // count.
      __deletionAdapterOfMyIdeaVisualizationColour.handleMultiple(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<MyIdeaVisualizationColour> myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every row of the list is inserted in this one transaction, so a failure partway leaves
      // none of them stored.
      __insertionAdapterOfMyIdeaVisualizationColour.insert(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<MyIdeaVisualizationColour> myIdeaVisualizationColours) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the affected rows over the list; for example, three entities of which
      // two exist yield 2.
      _total +=__updateAdapterOfMyIdeaVisualizationColour.handleMultiple(myIdeaVisualizationColours);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, since every bound value is a long, a string or null.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
