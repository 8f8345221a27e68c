/*
 * Maps Group rows in group_table to and from objects through Room. It offers single and batch
 * insert, update and delete, plus a table wipe, and each of these runs in its own transaction.
 * Writes go through adapters built once in the constructor, which bind a Group's fields to
 * statement parameters by position. Reads fill a pooled query and copy each cursor row into a new
 * Group, storing the colour chip list as one text column through StringListTypeConvertor. One read
 * is an Observable that re-runs when group_table, family_table or collection_table change; the
 * three others are one-shot Maybes.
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

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters and the shared delete statement hold this database and are reused by every call.
 * Each write opens its own transaction, which nests inside any transaction the caller already
 * holds.
 */
public final class GroupDao_Impl implements GroupDao {
  private final RoomDatabase __db;

  /**
   * Built on an INSERT OR REPLACE, so inserting a Group whose id already exists overwrites that
   * row instead of failing.
   */
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  /**
   * Deletes by id alone; the other fields of the passed Group play no part.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  /**
   * Rewrites every column of the row matched by id.
   */
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  /**
   * Compiled once and lent out by acquire; every acquire needs a matching release so the statement
   * goes back to Room's holder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below: 1 id, 2 family_id, 3
        // colourChips, 4 isRecommended, 5 name, 6 rank.
        return "INSERT OR REPLACE INTO `group_table` (`id`,`family_id`,`colourChips`,`isRecommended`,`name`,`rank`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Group value) {
        // The id is a primitive and is always bound as given, so a Group with id 0 is written with
        // id 0.
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp;
        // The chip list is turned into one string; a null result from the converter is stored as
        // NULL.
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          // The flag has three states: true becomes 1, false becomes 0, and null stays NULL, so an
          // unset flag is kept apart from false.
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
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
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Group value) {
        // Only the id is bound, so a Group that carries just the right id is enough to delete its
        // row.
        stmt.bindLong(1, value.getGroupId());
      }
    };
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // Seven slots: six SET values, then the id again for WHERE. Because the same id fills
        // both, the key itself is not changed. OR REPLACE means a uniqueness clash removes the
        // clashing row instead of aborting.
        return "UPDATE OR REPLACE `group_table` SET `id` = ?,`family_id` = ?,`colourChips` = ?,`isRecommended` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Group value) {
        stmt.bindLong(1, value.getGroupId());
        if (value.getFamilyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFamilyId());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getColourChips());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getRecommended() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRecommended() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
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
        // Index 7 feeds the WHERE clause. If no row has this id, the update touches nothing and
        // counts zero.
        stmt.bindLong(7, value.getGroupId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in group_table is removed.
        final String _query = "DELETE FROM group_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Group registerObject) {
    // Room's guard against running this blocking begin/end pair inside a suspending transaction;
    // it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row, or -1 if nothing was inserted.
      final long _result = __insertionAdapterOfGroup.insertAndReturnId(registerObject);
      // Marking success before the finally block is what makes endTransaction commit. If the
      // adapter throws, this step is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Group deletedObject) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 if the id existed, 0 otherwise.
      _total +=__deletionAdapterOfGroup.handle(deletedObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Group updateObject) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 if a row with this id was rewritten, 0 if no such row exists.
      _total +=__updateAdapterOfGroup.handle(updateObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Group> registerObjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway rolls back every insert
      // from this list.
      __insertionAdapterOfGroup.insert(registerObjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Group> deletedObjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id within one transaction; an empty list commits with no
      // change.
      __deletionAdapterOfGroup.handleMultiple(deletedObjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Group> updateObjectList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds up the rows changed across the list; for example, three Groups of which two ids exist
      // give 2.
      _total +=__updateAdapterOfGroup.handleMultiple(updateObjectList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it goes back to the holder even if the delete throws.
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
  public Maybe<List<Group>> getAllGroupsForAFamily(final int familyId) {
    // A NULL family_id never equals a bound value, so groups without a family never appear here.
    final String _sql = "SELECT * FROM group_table WHERE family_id = ?";
    // Pooled query with one argument slot. It stays bound for the life of the returned Maybe and
    // is handed back to the pool from finalize, so each subscription runs the same bound
    // statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, familyId);
    // Nothing touches the database until subscription, and call then runs on the subscribing
    // thread. The list is never null, so the Maybe emits a list, possibly empty, rather than
    // completing empty.
    return new MaybeFromCallable<List<Group>>(new Callable<List<Group>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Group> call() throws Exception {
        // No cancellation signal is passed. The cursor is closed in finally even if mapping a row
        // throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are resolved by name once per run; a missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // getCount presizes the list. An empty cursor skips the loop and yields an empty list.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            // The id is read without a NULL check because the entity holds it as a primitive.
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            // The converter receives null when the column is NULL; what it returns in that case is
            // up to StringListTypeConvertor.
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              // Any nonzero value reads as true: 1 or 2 give true, 0 gives false, and NULL gives
              // null.
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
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
    });
  }

  @Override
  public Observable<List<Group>> getGroupDetailsOfAFamily(final String collectionId) {
    // The scalar subquery compares family_id with only the first family row it yields for the
    // collection, after its ORDER BY rank. This statement does not sort the groups themselves. If
    // no family matches, the subquery is NULL and the list is empty.
    final String _sql = "SELECT * FROM group_table WHERE family_id = (SELECT id FROM family_table WHERE color_collection_id = (SELECT id FROM collection_table WHERE collectionId = ?) ORDER BY rank)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, a comparison with NULL is never true, so a null collectionId yields an empty list
    // rather than an error.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Emits the list on subscribe and again after any write to one of these three tables, since
    // the result depends on all of them.
    return RxRoom.createObservable(__db, new String[] {"group_table","family_table","collection_table"}, new Callable<List<Group>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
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
    });
  }

  @Override
  public Maybe<List<Group>> getAllGroupsForFirstFamily(final String collectionId) {
    // Picks the family with rank 1 within the collection. If several match, only the first row the
    // subquery yields is used; if none match, the list is empty.
    final String _sql = "Select * From group_table where family_id = (Select id from family_table where color_collection_id =(SELECT id from collection_table where collectionId = ?)And rank =1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // One-shot: later table changes are not seen, unlike the Observable returned by
    // getGroupDetailsOfAFamily.
    return new MaybeFromCallable<List<Group>>(new Callable<List<Group>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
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
    });
  }

  @Override
  public Maybe<List<Group>> getAllGroupsForOneFamily(final String collectionId) {
    // LIMIT 1 with no ORDER BY takes whichever family row SQLite returns first for the collection.
    final String _sql = "Select * From group_table where family_id = (Select id from family_table where color_collection_id =(SELECT id from collection_table where collectionId = ?) LIMIT 1 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return new MaybeFromCallable<List<Group>>(new Callable<List<Group>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "family_id");
          final int _cursorIndexOfColourChips = CursorUtil.getColumnIndexOrThrow(_cursor, "colourChips");
          final int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommended");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Group _item;
            _item = new Group();
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final Integer _tmpFamilyId;
            if (_cursor.isNull(_cursorIndexOfFamilyId)) {
              _tmpFamilyId = null;
            } else {
              _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            }
            _item.setFamilyId(_tmpFamilyId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColourChips)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColourChips);
            }
            _item.setColourChips(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final Boolean _tmpRecommended;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRecommended)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfRecommended);
            }
            if (_tmp_1 == null) {
              _tmpRecommended = null;
            } else {
              _tmpRecommended = _tmp_1 != 0;
            }
            _item.setRecommended(_tmpRecommended);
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
    });
  }

  /**
   * Returns an empty list: StringListTypeConvertor is reached through static calls, so no
   * converter instance has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
