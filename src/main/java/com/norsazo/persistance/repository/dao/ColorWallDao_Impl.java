/*
 * Stores ColorWall rows in color_wall_table through Room. Each row pairs a colorId with
 * pageNumber, columnNumber, rowNumber and two collection id columns, and is keyed by a long id.
 * The constructor builds insert, delete and update adapters plus a shared delete-all statement.
 * Each public method wraps one of them in a transaction that commits only when
 * setTransactionSuccessful is reached and is ended in finally, so a thrown exception rolls the
 * write back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colorwall.ColorWall;

import java.util.Collections;
import java.util.List;

public final class ColorWallDao_Impl implements ColorWallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorWall> __insertionAdapterOfColorWall;

  private final EntityDeletionOrUpdateAdapter<ColorWall> __deletionAdapterOfColorWall;

  private final EntityDeletionOrUpdateAdapter<ColorWall> __updateAdapterOfColorWall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorWallDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a second insert with an existing id overwrites that row's other six
    // columns instead of failing.
    this.__insertionAdapterOfColorWall = new EntityInsertionAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `color_wall_table` (`id`,`colorId`,`pageNumber`,`columnNumber`,`rowNumber`,`colorCollectionId`,`colorCollectionColorId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColorWall value) {
        // Bind order must match the column list in the query: id, colorId, pageNumber,
        // columnNumber, rowNumber, colorCollectionId and colorCollectionColorId at positions 1 to
        // 7.
        statement.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColorId());
        }
        // pageNumber is bound as a String while columnNumber and rowNumber are bound as longs, so
        // the getter types decide how each value is stored; each nullable getter turns null into
        // SQL NULL.
        if (value.getPageNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColorCollectionColorId());
        }
      }
    };
    // Delete matches on id only; the other fields of the passed object are ignored.
    this.__deletionAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `color_wall_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColorWall value) {
        statement.bindLong(1, value.getId());
      }
    };
    // The update has eight placeholders: seven SET values followed by the WHERE id.
    this.__updateAdapterOfColorWall = new EntityDeletionOrUpdateAdapter<ColorWall>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `color_wall_table` SET `id` = ?,`colorId` = ?,`pageNumber` = ?,`columnNumber` = ?,`rowNumber` = ?,`colorCollectionId` = ?,`colorCollectionColorId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ColorWall value) {
        statement.bindLong(1, value.getId());
        if (value.getColorId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getColorId());
        }
        if (value.getPageNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPageNumber());
        }
        if (value.getColumnNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getColumnNumber());
        }
        if (value.getRowNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getRowNumber());
        }
        if (value.getColorCollectionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getColorCollectionId());
        }
        if (value.getColorCollectionColorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getColorCollectionColorId());
        }
        // Placeholder 8 takes the same id as placeholder 1, so an update can rewrite every column
        // but never changes which row it targets.
        statement.bindLong(8, value.getId());
      }
    };
    // Removes every row in color_wall_table in one statement, reused across calls through acquire
    // and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_wall_table";
        return _query;
      }
    };
  }

  /**
   * No type converters are listed because each column binds as a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ColorWall colorWall) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // insertAndReturnId gives back the SQLite rowid of the written row, returned after the
      // commit.
      final long _result = this.__insertionAdapterOfColorWall.insertAndReturnId(colorWall);
      this.__db.setTransactionSuccessful();
      return _result;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int delete(final ColorWall colorWall) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // The count is 1 when a row with this id existed and 0 otherwise.
      _total += this.__deletionAdapterOfColorWall.handle(colorWall);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final ColorWall colorWall) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // 0 means no row had this id; a missing row is not inserted.
      _total += this.__updateAdapterOfColorWall.handle(colorWall);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ColorWall> colorWallList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Deletes each element in turn inside the one transaction, so a failure partway leaves all
      // rows in place.
      this.__deletionAdapterOfColorWall.handleMultiple(colorWallList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ColorWall> colorWallList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Writes the whole list in one transaction; an empty list commits nothing.
      this.__insertionAdapterOfColorWall.insert(colorWallList);
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public int update(final List<ColorWall> colorWallList) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      int _total = 0;
      // The sum of changed rows over all elements, e.g. four items of which three ids exist gives
      // 3.
      _total += this.__updateAdapterOfColorWall.handleMultiple(colorWallList);
      this.__db.setTransactionSuccessful();
      return _total;
    }    finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }    finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
