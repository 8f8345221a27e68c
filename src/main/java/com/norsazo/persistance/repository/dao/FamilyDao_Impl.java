/*
 * Stores Family objects in family_table and reads them back. On every write and read, the chip
 * field is converted to and from text through ChipConvertor. The constructor builds the
 * insert-or-replace, delete-by-id, full-row update and delete-all statements, and the write
 * methods reuse them, each write in its own transaction. The two queries return Maybe sources that
 * run once per subscription. One filters by the numeric colour collection id. The other joins
 * collection_table, filters on its string collectionId and sorts by rank.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.typeconvertors.ChipConvertor;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FamilyDao_Impl implements FamilyDao {
  /**
   * The shared handle used by every statement and query below for transactions and cursors.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Family> __insertionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __deletionAdapterOfFamily;

  private final EntityDeletionOrUpdateAdapter<Family> __updateAdapterOfFamily;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes follow the INSERT column list: 1 id, 2 color_collection_id, 3 chip, 4 key, 5
    // name, 6 rank. OR REPLACE means a write with an existing id replaces that whole row.
    this.__insertionAdapterOfFamily = new EntityInsertionAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `family_table` (`id`,`color_collection_id`,`chip`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp;
        // The chip is turned into a string first. Whenever the converter returns null, the column
        // is written as NULL.
        _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // rank is nullable, unlike id, which is bound as a plain long. A null rank stays NULL in
        // the table.
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
      }
    };
    // Only the id picks the row to delete; every other field of the Family is ignored.
    this.__deletionAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    // The id is bound at 1 for SET and again at 7 for WHERE. The update can change every column
    // but not which row it targets.
    this.__updateAdapterOfFamily = new EntityDeletionOrUpdateAdapter<Family>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `family_table` SET `id` = ?,`color_collection_id` = ?,`chip` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Family value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getColorCollectionId());
        }
        final String _tmp;
        _tmp = ChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRank());
        }
        // The WHERE parameter. Taking it from the same getter as parameter 1 keeps the row's id
        // unchanged.
        stmt.bindLong(7, value.getFamilyId());
      }
    };
    // A parameterless whole-table delete, held as a SharedSQLiteStatement so that repeated
    // deleteAll calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM family_table";
        return query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally, so the statement is returned even
    // when the delete throws and the transaction rolls back.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public Maybe<List<Family>> getAllFamiliesForACollection(final int colorCollectionId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Callers that
    // need rank order must sort the list themselves.
    final String _sql = "SELECT * FROM family_table WHERE color_collection_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, colorCollectionId);
    // MaybeFromCallable runs the callable on each subscription, not on table changes. Because the
    // callable always returns a list, the Maybe emits a success value, empty when nothing matches,
    // rather than completing without one.
    return new MaybeFromCallable<List<Family>>(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are resolved once per run, before the loop. A missing column throws instead of
          // reading a wrong field.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // A NULL chip column reaches toChip as null, so what a Family gets for a missing chip
            // is up to the converter.
            _item.setChip(ChipConvertor.toChip(_tmp));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            // rank, like color_collection_id, goes through isNull, so a NULL column yields a null
            // Integer instead of 0.
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when the converter or a getter throws.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, because each new
      // subscription reruns it with the same argument.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Family>> getFamiliesForColourHueBar(final String collectionId) {
    // The argument matches collection_table.collectionId, and the join maps it to the numeric
    // family_table.color_collection_id. Families with no matching collection row are left out.
    // With ascending ORDER BY rank, SQLite places NULL ranks before all others.
    final String _sql = "SELECT family_table.* FROM family_table INNER JOIN collection_table  ON family_table.color_collection_id = collection_table.id WHERE collection_table.collectionId = ?  ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId binds NULL. Since "= NULL" is never true in SQL, the query then returns
    // an empty list.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return new MaybeFromCallable<List<Family>>(new Callable<List<Family>>() {
      @Override
      public List<Family> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Family> _result = new ArrayList<Family>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Family _item;
            _item = new Family();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfColorCollectionId);
            }
            _item.setColorCollectionId(_tmpColorCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // Same conversion path as getAllFamiliesForACollection, so both queries build
            // identical Family objects from the same row.
            _item.setChip(ChipConvertor.toChip(_tmp));
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns 1 when a row with that id was removed, 0 otherwise. A thrown error rolls the
   * transaction back.
   */
  @Override
  public int delete(final Family family) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfFamily.handle(family);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id of the written row. An existing id is replaced rather than rejected.
   */
  @Override
  public long insert(final Family family) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFamily.insertAndReturnId(family);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows changed, 0 if no row has the family's id.
   */
  @Override
  public int update(final Family family) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFamily.handle(family);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction: if one delete throws, none of the deletes are kept.
   */
  @Override
  public void delete(final List<Family> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFamily.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows are inserted in list order inside one transaction. When two elements share an id, the
   * later element's values remain.
   */
  @Override
  public void insert(final List<Family> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFamily.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The sum of rows changed across the list. Example: four families of which one is missing from
   * the table gives 3.
   */
  @Override
  public int update(final List<Family> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfFamily.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * ChipConvertor is reached only through static calls above, so no converter class is listed
   * here.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
