/*
 * Stores and reads "my idea" records through a Room database. Writes to my_idea_name_table use
 * insertion, deletion and update adapters built once in the constructor, and each write runs in
 * its own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery and copy cursor
 * rows by hand into entity or detail objects. Reads come in four forms: blocking methods that
 * return lists, Maybe values that query once per subscription, and Observable or LiveData values
 * that rerun the query whenever one of their named tables changes. Besides the idea table, the
 * queries cover notes, photos, wall types, products, colours and visualisations, keyed by idea or
 * visualisation id. The only state the methods share is the RoomDatabase, and each query object is
 * released either in a finally block or when the callable that owns it is finalized.
 */
package com.norsazo.persistance.repository.dao;


import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;
import androidx.room.util.StringUtil;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database reference and four reusable statement holders. The methods do not depend on
 * each other, so the only order required is to construct the object with an open database before
 * calling anything.
 */
public final class MyIdeaNameDao_Impl implements MyIdeaNameDao {
  /**
   * Database that every statement and query runs against. It also provides the transactions used
   * by the write methods and the invalidation tracker that drives the Observable and LiveData
   * reads.
   */
  private final RoomDatabase db;

  /**
   * Insert statement for MyIdeaName rows. Both insert overloads use it, so its column order is the
   * contract for how an idea is written.
   */
  private final EntityInsertionAdapter<MyIdeaName> __insertionAdapterOfMyIdeaName;

  /**
   * Delete statement keyed on the entity's id alone. Other fields of the passed entity are ignored
   * when choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaName> __deletionAdapterOfMyIdeaName;

  /**
   * Full-row update keyed on id. The single-entity and list overloads of update share it.
   */
  private final EntityDeletionOrUpdateAdapter<MyIdeaName> __updateAdapterOfMyIdeaName;

  /**
   * Plain DELETE by numeric id. deleteIdea uses it so that callers without a MyIdeaName instance
   * can still remove an idea.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdea;

  /**
   * Only wires the adapters to the database. The SQL text is supplied through createQuery and is
   * compiled when a statement is first acquired, so construction itself touches no tables.
   */
  public MyIdeaNameDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // Binds one MyIdeaName into the insert statement. insertAndReturnId and insert(List) call this
    // once per entity.
    this.__insertionAdapterOfMyIdeaName = new EntityInsertionAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes an idea whose id already exists replace the stored row instead
        // of failing. nullif(?, 0) turns an id of 0 into NULL, so an unsaved idea with id 0 is
        // inserted with a NULL id and the table's own key assignment supplies the value. For
        // example, id 0 binds NULL, while id 7 binds 7 and overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `my_idea_name_table` (`id`,`idea_name`,`idea_desc`,`type`,`space_id`,`modifiedSpaceDate`,`createdSpaceDate`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 id, 2 name, 3 description, 4
      // type, 5 space id, 6 modified date, 7 created date, 8 time stamp. Adding or moving a column
      // means changing the SQL and these positions together.
      @Override
      public void bind(final SupportSQLiteStatement statement, final MyIdeaName value) {
        // The id is bound as a plain long. A value of 0 here is what nullif in the SQL turns into
        // NULL.
        statement.bindLong(1, value.getIdeaId());
        // Each nullable string takes an explicit bindNull branch because bindString does not
        // accept a Java null. This way an absent name is stored as SQL NULL, not as empty text.
        if (value.getIdeaName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIdeaDesc());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getSpaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSpaceId());
        }
        if (value.getModifiedSpaceDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModifiedSpaceDate());
        }
        if (value.getCreatedSpaceDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedSpaceDate());
        }
        // The time stamp is a primitive long, so there is no null case and whatever value the
        // getter returns is stored.
        statement.bindLong(8, value.getTimeStamp());
      }
    };
    // Binds only the id into the delete statement. handle and handleMultiple run it once per
    // entity.
    this.__deletionAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Matching on id alone means an entity with stale other fields still deletes the right
        // row. An entity whose id matches no row deletes nothing and counts 0.
        return "DELETE FROM `my_idea_name_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MyIdeaName value) {
        statement.bindLong(1, value.getIdeaId());
      }
    };
    // Binds a full row plus the key for the WHERE clause. handle returns the number of rows
    // changed for each entity.
    this.__updateAdapterOfMyIdeaName = new EntityDeletionOrUpdateAdapter<MyIdeaName>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id. Because position 1 and position 9 both come
        // from getIdeaId, the key keeps its value. OR REPLACE only takes effect if the new values
        // would break a uniqueness constraint, in which case the conflicting row is removed and
        // the update goes ahead.
        return "UPDATE OR REPLACE `my_idea_name_table` SET `id` = ?,`idea_name` = ?,`idea_desc` = ?,`type` = ?,`space_id` = ?,`modifiedSpaceDate` = ?,`createdSpaceDate` = ?,`time_stamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MyIdeaName value) {
        // Positions 1 to 8 mirror the insert binding exactly, so both adapters must be edited
        // together when the entity gains a column.
        statement.bindLong(1, value.getIdeaId());
        if (value.getIdeaName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdeaName());
        }
        if (value.getIdeaDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getIdeaDesc());
        }
        if (value.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getType());
        }
        if (value.getSpaceId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSpaceId());
        }
        if (value.getModifiedSpaceDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getModifiedSpaceDate());
        }
        if (value.getCreatedSpaceDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedSpaceDate());
        }
        statement.bindLong(8, value.getTimeStamp());
        // The same id again, this time for WHERE id = ?. An entity whose id is not in the table
        // changes zero rows instead of inserting one.
        statement.bindLong(9, value.getIdeaId());
      }
    };
    // Shared DELETE for deleteIdea. Unlike the entity adapters it binds nothing itself, so the
    // caller binds the id after acquiring the statement.
    this.__preparedStmtOfDeleteIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_idea_name_table WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one idea in its own transaction and returns the row id that insertAndReturnId reports
   * for the inserted row. With OR REPLACE this is the id of the row now stored, whether it was new
   * or replaced.
   */
  @Override
  public long insert(final MyIdeaName ideaName) {
    // Room's check that this blocking write is not being run inside a suspending transaction on
    // the same database. It throws instead of proceeding.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      final long _result = this.__insertionAdapterOfMyIdeaName.insertAndReturnId(ideaName);
      // Marking the transaction successful is what makes endTransaction commit. If
      // insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either every element is written or, if one
   * insert throws, none are. No ids are returned, and an empty list just opens and commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<MyIdeaName> ideaNameList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the bound insert once per element in list order. With OR REPLACE, two elements with
      // the same non-zero id leave only the later one stored.
      this.__insertionAdapterOfMyIdeaName.insert(ideaNameList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes one idea by its id and returns the number of rows removed: 1 when the id exists and 0
   * when it does not.
   */
  @Override
  public int delete(final MyIdeaName ideaName) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // _total starts at 0 and receives handle's affected-row count. With a single entity the sum
      // is just that count.
      _total +=__deletionAdapterOfMyIdeaName.handle(ideaName);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes each listed idea by id inside one transaction. The per-row counts from handleMultiple
   * are discarded, so callers cannot tell how many ids actually matched.
   */
  @Override
  public void delete(final List<MyIdeaName> ideaNameList) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // If one delete throws, setTransactionSuccessful below is never reached and the earlier
      // deletes in the list are rolled back too.
      __deletionAdapterOfMyIdeaName.handleMultiple(ideaNameList);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Rewrites one idea matched by id and returns 1 if a row matched or 0 if the id is not stored. A
   * missing row is not created.
   */
  @Override
  public int update(final MyIdeaName ideaName) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and executes it. Its return value is
      // the number of rows SQLite reports as changed.
      _total +=__updateAdapterOfMyIdeaName.handle(ideaName);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Updates every listed idea inside one transaction and returns the total rows changed. For
   * example, three ideas of which one id is missing return 2.
   */
  @Override
  public int update(final List<MyIdeaName> ideaNameList) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple executes the update once per element and sums the per-row counts, which is
      // the value returned to the caller.
      _total +=__updateAdapterOfMyIdeaName.handleMultiple(ideaNameList);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes an idea by its bare numeric id, without needing an entity, and returns the number of
   * rows removed (0 or 1 for a unique id).
   */
  @Override
  public int deleteIdea(final int ideaId) {
    this.db.assertNotSuspendingTransaction();
    // acquire hands out the compiled statement. It is given back in the finally block below so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteIdea.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. The int widens to long without any change of
    // value.
    _stmt.bindLong(_argIndex, ideaId);
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
      // The release comes after endTransaction and inside finally, so the statement is returned
      // even when the delete throws.
      this.__preparedStmtOfDeleteIdea.release(_stmt);
    }
  }

  /**
   * One-shot read of every idea, newest time_stamp first. The query runs when the Maybe is
   * subscribed, not when this method is called, and it does not repeat when the table changes
   * later.
   */
  @Override
  public Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe() {
    final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
    // Takes a pooled query with no arguments. It is not released after reading because the
    // callable may run once per subscriber; finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, never null, so the Maybe succeeds with an empty list
    // when the table is empty instead of completing without a value.
    return new MaybeFromCallable<List<MyIdeaName>>(new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() throws Exception {
        // Runs on whatever thread the subscriber uses. No cancellation signal is passed, so a
        // started read finishes.
        final Cursor _cursor = db.query(_statement, null);
        try {
          // Column positions are resolved by name once per run, so the mapping does not depend on
          // the column order that SELECT * produces. If a column is missing, this throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // The list is sized from getCount, the number of rows the query produced.
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpId;
            // id and time_stamp are read into primitives with no null check, while the text
            // columns below keep SQL NULL as Java null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            // The isNull test is needed because getString alone does not tell an absent value
            // apart. The same pattern repeats for each text column.
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even if a getter throws partway through a row.
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData over every idea in no defined order. Room reruns the query whenever
   * my_idea_name_table is invalidated and delivers the new list to active observers.
   */
  @Override
  public LiveData<List<MyIdeaName>> getAllColorIdeas1() {
    final String _sql = "SELECT * FROM my_idea_name_table";
    // The query object stays alive while the LiveData can still recompute, and it is released
    // through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists what triggers a refresh. Writes to other tables, such as notes or
    // photos, do not cause this LiveData to update.
    return db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() throws Exception {
        // Each recompute opens a new cursor on the stored query object. The bindings stay as set,
        // so every run returns the current table state.
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // The initial capacity comes from the row count. An empty table yields an empty list,
          // which observers receive as a value and not as null.
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          // The whole list is rebuilt on each invalidation, so observers receive new MyIdeaName
          // objects rather than updated ones.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes the idea whose id equals the given string. The query reruns after each change to
   * my_idea_name_table, and each run maps the first matching row or yields null when nothing
   * matches.
   */
  @Override
  public Observable<MyIdeaName> getIdeaById(final String id) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true in SQL, such a lookup always finds
    // no row.
    if (id == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, id);
    }
    // createObservable runs the callable once on subscription and again after each invalidation of
    // the listed table.
    return RxRoom.createObservable(db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        // The same bound query is reused for every re-emission, so the argument cannot change over
        // the Observable's life.
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // moveToFirst is false on an empty result, which leads to the null branch. When several
          // rows match, only the first is mapped and the rest are skipped.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            // A missing idea is reported as null from call rather than as an exception, so a later
            // deletion of the row is also seen as null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes an idea by exact name. This is the same single-row mapping as getIdeaById with
   * idea_name in the WHERE clause, and it reruns on every change to my_idea_name_table.
   */
  @Override
  public Observable<MyIdeaName> getIdeaByName(final String ideaName) {
    // The query has no ORDER BY, so when two ideas share a name, which one comes first is not
    // fixed by this SQL.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // A null name binds NULL. idea_name = NULL matches nothing, so the result is null even if some
    // ideas have no name.
    if (ideaName == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, ideaName);
    }
    // Like getIdeaById, this re-emits after any write to the idea table, including writes to
    // unrelated ideas.
    return RxRoom.createObservable(db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // First row wins. Zero rows give null, and two rows with the same name give whichever
          // SQLite returns first.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          // The mapped idea, or null when no row matches, goes back to RxRoom as the emitted
          // value.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * LiveData version of the by-name lookup. It recomputes when my_idea_name_table changes and
   * posts null when no idea has the name.
   */
  @Override
  public LiveData<MyIdeaName> getIdeaName(final String ideaName) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // The null guard mirrors the Rx variants: a null argument is bound as SQL NULL and never
    // matches.
    if (ideaName == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, ideaName);
    }
    // LiveData may hold null, so observers must handle a null idea when the name is missing or has
    // been deleted.
    return db.getInvalidationTracker().createLiveData(new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // Only the first matching row is turned into a MyIdeaName. Any further rows with the
          // same name stay in the cursor unread.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          // Returning null here makes the LiveData value null and does not cause an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot lookup by name. If call returns null, the Maybe completes without a value, so
   * subscribers see completion and not success when no idea has this name.
   */
  @Override
  public Maybe<MyIdeaName> getMaybeIdeaByName(final String ideaName) {
    // Same SQL as getIdeaByName. This variant only differs in running once per subscription
    // instead of tracking the table.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    if (ideaName == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, ideaName);
    }
    // MaybeFromCallable turns a non-null idea into success and a null result into an empty
    // completion. An exception from the query becomes an error.
    return new MaybeFromCallable<MyIdeaName>(new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // moveToFirst on an empty cursor is false, which gives the null result and, in turn, the
          // empty Maybe.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes the idea linked to a space id. The query reruns on changes to my_idea_name_table, and
   * each run maps the first row whose space_id matches.
   */
  @Override
  public Observable<MyIdeaName> getMyIdeaBySpaceId(final String spaceId) {
    // There is no ORDER BY, so if several ideas carry the same space_id, which one is mapped is
    // not fixed by this SQL.
    final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // A null space id binds NULL and never matches, so the result is null.
    if (spaceId == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, spaceId);
    }
    return RxRoom.createObservable(db, new String[]{"my_idea_name_table"}, new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // Zero rows give null and several rows give only the first, just like the name lookups.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * One-shot lookup by space id. It succeeds with the first matching idea or completes empty when
   * no idea has that space_id.
   */
  @Override
  public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(final String spaceId) {
    final String _sql = "SELECT * FROM my_idea_name_table WHERE space_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // A null spaceId binds NULL and produces no row, which makes the Maybe complete empty.
    if (spaceId == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, spaceId);
    }
    return new MaybeFromCallable<MyIdeaName>(new Callable<MyIdeaName>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaName call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final MyIdeaName _result;
          // The null branch below is how a missing space id reaches the Maybe as an empty
          // completion.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _result.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _result.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _result.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _result.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits how many ideas carry exactly this name and re-emits after each change to the idea table.
   * A count of 0 means the name is not in use.
   */
  @Override
  public Observable<Integer> isIdeaExists(final String ideaName) {
    // COUNT(idea_name) counts non-null names. The WHERE clause already requires idea_name to equal
    // the argument, so the count equals the number of matching rows. COUNT produces one row even
    // when nothing matches, so a missing name gives 0 rather than no row.
    final String _sql = "SELECT COUNT(idea_name) FROM my_idea_name_table WHERE idea_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argGeneratedIndex = 1;
    // A null name binds NULL, matches nothing and counts 0. It is not treated as a match for ideas
    // without a name.
    if (ideaName == null) {
      _statement.bindNull(_argGeneratedIndex);
    } else {
      _statement.bindString(_argGeneratedIndex, ideaName);
    }
    return RxRoom.createObservable(db, new String[]{"my_idea_name_table"}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final Integer _result;
          // The aggregate row is always present for a successful query, so the value read from
          // column 0 is the count itself.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // Column 0 is the only column in the result, the count.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observable version of getAllIdeaNamesMaybe. It lists every idea newest first and emits a fresh
   * list after each change to my_idea_name_table.
   */
  @Override
  public Observable<List<MyIdeaName>> getAllIdeaNames() {
    // ORDER BY time_stamp DESC puts the largest stamp first. For stamps 5, 9 and 2 the list order
    // is 9, 5, 2, and rows with equal stamps have no guaranteed relative order.
    final String _sql = "SELECT * from my_idea_name_table ORDER BY my_idea_name_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Maybe variant, this keeps emitting for as long as it is subscribed, including an
    // empty list once every idea is deleted.
    return RxRoom.createObservable(db, new String[]{"my_idea_name_table"}, new Callable<List<MyIdeaName>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaName> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final int _cursorIndexOfIdeaDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_desc");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfModifiedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedSpaceDate");
          final int _cursorIndexOfCreatedSpaceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdSpaceDate");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          // The list is sized from the row count and filled in cursor order, so the descending
          // time order is kept.
          final List<MyIdeaName> _result = new ArrayList<MyIdeaName>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaName _item;
            _item = new MyIdeaName();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setIdeaId(_tmpId);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            final String _tmpIdeaDesc;
            if (_cursor.isNull(_cursorIndexOfIdeaDesc)) {
              _tmpIdeaDesc = null;
            } else {
              _tmpIdeaDesc = _cursor.getString(_cursorIndexOfIdeaDesc);
            }
            _item.setIdeaDesc(_tmpIdeaDesc);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpModifiedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfModifiedSpaceDate)) {
              _tmpModifiedSpaceDate = null;
            } else {
              _tmpModifiedSpaceDate = _cursor.getString(_cursorIndexOfModifiedSpaceDate);
            }
            _item.setModifiedSpaceDate(_tmpModifiedSpaceDate);
            final String _tmpCreatedSpaceDate;
            if (_cursor.isNull(_cursorIndexOfCreatedSpaceDate)) {
              _tmpCreatedSpaceDate = null;
            } else {
              _tmpCreatedSpaceDate = _cursor.getString(_cursorIndexOfCreatedSpaceDate);
            }
            _item.setCreatedSpaceDate(_tmpCreatedSpaceDate);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
   * Observes the notes of one idea, newest first. Only my_idea_note_table is watched, so edits to
   * the idea row itself do not cause a re-emission.
   */
  @Override
  public Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(final int ideaNameId) {
    // my_idea_name_id = ? keeps the notes of this idea, and ORDER BY time_stamp DESC sorts them
    // latest first.
    final String _sql = "SELECT * from my_idea_note_table WHERE my_idea_name_id = ? ORDER BY my_idea_note_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The idea id is bound as a long. The query object is then captured by the callable and reused
    // on each re-emission.
    _statement.bindLong(_argIndex, ideaNameId);
    return RxRoom.createObservable(db, new String[]{"my_idea_note_table"}, new Callable<List<MyIdeaNote>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaNote> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          // Names are resolved against the note table's columns. A note schema without one of
          // these columns makes the read throw here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_name");
          final int _cursorIndexOfNoteDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "note_desc");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaNote> _result = new ArrayList<MyIdeaNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaNote _item;
            _item = new MyIdeaNote();
            final int _tmpMyNoteId;
            // The note's own id is read into a primitive. The idea link below stays nullable to
            // match the entity field.
            _tmpMyNoteId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyNoteId(_tmpMyNoteId);
            final Integer _tmpMyIdeaNameId;
            // The WHERE clause only keeps rows where my_idea_name_id equals a bound number, so
            // NULL links never reach this branch in this query.
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpNoteName;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _tmpNoteName = null;
            } else {
              _tmpNoteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            _item.setNoteName(_tmpNoteName);
            final String _tmpNoteDesc;
            if (_cursor.isNull(_cursorIndexOfNoteDesc)) {
              _tmpNoteDesc = null;
            } else {
              _tmpNoteDesc = _cursor.getString(_cursorIndexOfNoteDesc);
            }
            _item.setNoteDesc(_tmpNoteDesc);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
   * Observes the photos of one idea, newest first. Each MyIdeaPhoto carries its stored path
   * string, and the list re-emits when my_idea_photo_table changes.
   */
  @Override
  public Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(final int ideaNameId) {
    // The filter and ordering follow the same pattern as the note query: the idea link with an
    // equality test, and time_stamp descending.
    final String _sql = "SELECT * from my_idea_photo_table WHERE my_idea_name_id = ? ORDER BY my_idea_photo_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    return RxRoom.createObservable(db, new String[]{"my_idea_photo_table"}, new Callable<List<MyIdeaPhoto>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaPhoto> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_path");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaPhoto> _result = new ArrayList<MyIdeaPhoto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaPhoto _item;
            _item = new MyIdeaPhoto();
            final int _tmpMyPhotoId;
            _tmpMyPhotoId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyPhotoId(_tmpMyPhotoId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpPhotoPath;
            // A NULL photo_path is kept as null, so consumers of the list must check the path
            // before using it.
            if (_cursor.isNull(_cursorIndexOfPhotoPath)) {
              _tmpPhotoPath = null;
            } else {
              _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
            }
            _item.setPhotoPath(_tmpPhotoPath);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
   * Observes the wall-type entries of one idea, newest first. The list re-emits on changes to
   * my_idea_wall_type_table.
   */
  @Override
  public Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(final int ideaId) {
    // Only wall types whose my_idea_name_id equals the bound id are returned. An idea without wall
    // types yields an empty list and not null.
    final String _sql = "SELECT * from my_idea_wall_type_table WHERE my_idea_name_id = ? ORDER BY my_idea_wall_type_table.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    return RxRoom.createObservable(db, new String[]{"my_idea_wall_type_table"}, new Callable<List<MyIdeaWallType>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaWallType> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfWallType = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_type");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final List<MyIdeaWallType> _result = new ArrayList<MyIdeaWallType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaWallType _item;
            _item = new MyIdeaWallType();
            final int _tmpMyWallTypeId;
            _tmpMyWallTypeId = _cursor.getInt(_cursorIndexOfId);
            _item.setMyWallTypeId(_tmpMyWallTypeId);
            final Integer _tmpMyIdeaNameId;
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _item.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpWall_type;
            // wall_type is text and stays null when the column is NULL.
            if (_cursor.isNull(_cursorIndexOfWallType)) {
              _tmpWall_type = null;
            } else {
              _tmpWall_type = _cursor.getString(_cursorIndexOfWallType);
            }
            _item.setWall_type(_tmpWall_type);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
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
   * Observes the colours saved on an idea, joined with the colour catalogue for rgb values and
   * labels, newest first. The list re-emits when either table changes.
   */
  @Override
  public Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(final int ideaid) {
    // The inner join keeps only idea colours whose (uid, collection_id) pair exists in
    // color_table, so an idea colour pointing at a catalogue entry that is not there is dropped.
    // The id, collection, time stamp, space and asset come from the idea-colour row, and the rgb
    // values and labels come from the colour row.
    final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid AND COLOR.collectionId = IDEACOLOUR.collection_id where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is a single placeholder, the idea id, and it is bound as a long.
    _statement.bindLong(_argIndex, ideaid);
    // Both joined tables are watched, so a catalogue update re-emits the idea's colours as well.
    return RxRoom.createObservable(db, new String[]{"color_table", "my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaColourDetails> call() throws Exception {
        // The explicit SELECT list is read by position (0 id through 11 asset id), not by name.
        // Reordering or inserting a selected column therefore means renumbering the reads below.
        final Cursor _cursor = db.query(_statement, null);
        try {
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              // The idea-colour id is read with getString, so a numeric id reaches the detail
              // object as its text form.
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpColorUid;
            if (_cursor.isNull(1)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(1);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(2)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(2);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(3)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(3);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            // r, g and b are nullable integers. A catalogue colour with no channel values yields
            // null components, not 0.
            if (_cursor.isNull(4)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(4);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(5)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(5);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(6)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(6);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(7)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(7);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(8)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(8);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            // Position 9, the idea-colour time stamp, is read without a null check because the
            // detail field is a primitive long.
            _tmpTimeStamp = _cursor.getLong(9);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpSpaceId;
            if (_cursor.isNull(10)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(10);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(11)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(11);
            }
            _item.setAssetId(_tmpAssetId);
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
   * Same columns and ordering as getAllIdeaColorsByIdeaId, but the join matches on uid alone. A
   * uid stored under several collections in color_table therefore gives one row per catalogue
   * entry, all sharing the idea colour's id.
   */
  @Override
  public Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(final int ideaId) {
    // Without the collection condition, the collection_id in the result still comes from the
    // idea-colour row. The rgb values and labels may come from any catalogue entry that has this
    // uid.
    final String _sql = "SELECT IDEACOLOUR.id, COLOR.uid, IDEACOLOUR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEACOLOUR.time_stamp, IDEACOLOUR.space_id, IDEACOLOUR.asset_id from color_table as COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid where IDEACOLOUR.my_idea_name_id = ?  ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaId);
    // The watched tables match the joined ones, so either table changing re-runs this query.
    return RxRoom.createObservable(db, new String[]{"color_table", "my_idea_colors_table"}, new Callable<List<MyIdeaColourDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaColourDetails> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          // The position-based mapping matches the sibling method column for column, so both
          // SELECT lists must stay in the same order.
          final List<MyIdeaColourDetails> _result = new ArrayList<MyIdeaColourDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaColourDetails _item;
            _item = new MyIdeaColourDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpColorUid;
            if (_cursor.isNull(1)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(1);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(2)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(2);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(3)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(3);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(4)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(4);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(5)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(5);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(6)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(6);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(7)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(7);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(8)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(8);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(9);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpSpaceId;
            if (_cursor.isNull(10)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(10);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(11)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(11);
            }
            _item.setAssetId(_tmpAssetId);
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
   * Observes an idea's products together with their catalogue entry and chosen colour. Each
   * MyIdeaProductDetails combines the idea-product row, the product data when present, and the
   * colour's rgb values and labels.
   */
  @Override
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(
      final int ideaNameId) {
    // Each idea product is matched to its catalogue product on (product_id, category) with a LEFT
    // JOIN, so products missing from products_table still appear with NULL product fields. The
    // colour is matched on (uid, collection) with an inner JOIN, so a product without a matching
    // colour, including one whose colour_uid is NULL, is left out. There is no ORDER BY.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n            FROM my_idea_product_table AS IDEAPRODUCT\n            LEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid AND IDEAPRODUCT.colour_collection_id = COLOR.collectionId)\n            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // All three joined tables are watched. A change to the product catalogue or the colour
    // catalogue re-emits the list.
    return RxRoom.createObservable(db, new String[]{"my_idea_product_table", "products_table", "color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        // Values are read by their position in the SELECT list. The position numbers below must
        // match that list exactly.
        final Cursor _cursor = db.query(_statement, null);
        try {
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final long _tmpTimeStamp;
            // Position 2 is the idea-product time stamp, read into a primitive long.
            _tmpTimeStamp = _cursor.getLong(2);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            // Position 3 is PRODUCT.productId from the LEFT JOIN. It is null when the idea product
            // has no catalogue match.
            if (_cursor.isNull(3)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(3);
            }
            _item.setProductId(_tmpProductId);
            final int _tmpProductCategoryId;
            // category_id also comes from the LEFT JOIN, but it is read with getInt and has no
            // null branch, unlike the text columns.
            _tmpProductCategoryId = _cursor.getInt(4);
            _item.setProductCategoryId(_tmpProductCategoryId);
            final String _tmpProductName;
            if (_cursor.isNull(5)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(5);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(6)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(6);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            final String _tmpSpaceId;
            if (_cursor.isNull(7)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(7);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpAssociation_id;
            // Positions 9, 11, 12, 14 and 15 are text fields from the idea-product row and keep
            // NULL as null.
            if (_cursor.isNull(9)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(9);
            }
            _item.setAssociation_id(_tmpAssociation_id);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(11)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(11);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(12)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(12);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpAssociation_ref;
            if (_cursor.isNull(14)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(14);
            }
            _item.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(15)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(15);
            }
            _item.setAssociation_type(_tmpAssociation_type);
            final String _tmpColorUid;
            // From position 16 on, the values come from the colour row, except for 17, which is
            // the idea product's own colour_collection_id.
            if (_cursor.isNull(16)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(16);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(17)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(17);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(18)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(18);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColorR;
            // Colour channels use nullable Integer, so a catalogue colour without r, g or b values
            // gives null components.
            if (_cursor.isNull(19)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(19);
            }
            _item.setColorR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(20)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(20);
            }
            _item.setColorG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(21)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(21);
            }
            _item.setColorB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(22)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(22);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            if (_cursor.isNull(23)) {
              _tmpColourSecondaryLabel = null;
            } else {
              _tmpColourSecondaryLabel = _cursor.getString(23);
            }
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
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
   * Same columns and mapping as getAllIdeaProductsWithColoursByIdeaId, but the colour is matched
   * on uid alone. A uid present in several collections gives one row per catalogue entry for the
   * same idea product.
   */
  @Override
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(
      final int ideaNameId) {
    // Only the colour join condition differs from the sibling query. The LEFT JOIN to products and
    // the idea-id filter are unchanged.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath,IDEAPRODUCT.space_id, IDEAPRODUCT.asset_id, IDEAPRODUCT.association_id, IDEAPRODUCT.type, IDEAPRODUCT.createdAssetDate, IDEAPRODUCT.modifiedAssetDate,IDEAPRODUCT.ref_pid,IDEAPRODUCT.association_ref,IDEAPRODUCT.association_type, \n            COLOR.uid, IDEAPRODUCT.colour_collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel\n            FROM my_idea_product_table AS IDEAPRODUCT\n            LEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\n            JOIN color_table AS COLOR ON (IDEAPRODUCT.colour_uid = COLOR.uid )\n            WHERE IDEAPRODUCT.my_idea_name_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    return RxRoom.createObservable(db, new String[]{"my_idea_product_table", "products_table", "color_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        // Reading by position stays correct only while this SELECT list matches the sibling
        // query's order.
        final Cursor _cursor = db.query(_statement, null);
        try {
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final long _tmpTimeStamp;
            // Position 2 is again the idea-product time stamp. It is read without a null check.
            _tmpTimeStamp = _cursor.getLong(2);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            if (_cursor.isNull(3)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(3);
            }
            _item.setProductId(_tmpProductId);
            final int _tmpProductCategoryId;
            _tmpProductCategoryId = _cursor.getInt(4);
            _item.setProductCategoryId(_tmpProductCategoryId);
            final String _tmpProductName;
            if (_cursor.isNull(5)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(5);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(6)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(6);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            final String _tmpSpaceId;
            if (_cursor.isNull(7)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(7);
            }
            _item.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
            final String _tmpAssociation_id;
            if (_cursor.isNull(9)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(9);
            }
            _item.setAssociation_id(_tmpAssociation_id);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(11)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(11);
            }
            _item.setCreatedAssetDate(_tmpCreatedAssetDate);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(12)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(12);
            }
            _item.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpAssociation_ref;
            if (_cursor.isNull(14)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(14);
            }
            _item.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(15)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(15);
            }
            _item.setAssociation_type(_tmpAssociation_type);
            final String _tmpColorUid;
            if (_cursor.isNull(16)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(16);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(17)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(17);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(18)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(18);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColorR;
            if (_cursor.isNull(19)) {
              _tmpColorR = null;
            } else {
              _tmpColorR = _cursor.getInt(19);
            }
            _item.setColorR(_tmpColorR);
            final Integer _tmpColorG;
            if (_cursor.isNull(20)) {
              _tmpColorG = null;
            } else {
              _tmpColorG = _cursor.getInt(20);
            }
            _item.setColorG(_tmpColorG);
            final Integer _tmpColorB;
            if (_cursor.isNull(21)) {
              _tmpColorB = null;
            } else {
              _tmpColorB = _cursor.getInt(21);
            }
            _item.setColorB(_tmpColorB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(22)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(22);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpColourSecondaryLabel;
            if (_cursor.isNull(23)) {
              _tmpColourSecondaryLabel = null;
            } else {
              _tmpColourSecondaryLabel = _cursor.getString(23);
            }
            _item.setColourSecondaryLabel(_tmpColourSecondaryLabel);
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
   * Observes an idea's products that have no colour assigned, with catalogue data when the product
   * exists there. It complements the with-colour query, which drops these rows.
   */
  @Override
  public Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(
      final int ideaNameId) {
    // The filter IDEAPRODUCT.colour_uid IS NULL selects the uncoloured products. The seven
    // trailing NULL literals pad the row, and the mapping stops at position 8. The positions
    // differ from the queries above: space id is 2, time stamp 3, product id 4, category 5, name
    // 6, packshot path 7, asset id 8.
    final String _sql = "SELECT IDEAPRODUCT.id, IDEAPRODUCT.my_idea_name_id, IDEAPRODUCT.space_id, IDEAPRODUCT.time_stamp, PRODUCT.productId, PRODUCT.category_id, PRODUCT.name, PRODUCT.packshotFilepath, IDEAPRODUCT.asset_id, \nnull, null, null, null, null, null, null \nFROM my_idea_product_table AS IDEAPRODUCT\nLEFT JOIN products_table AS PRODUCT ON (IDEAPRODUCT.product_id = PRODUCT.productId AND IDEAPRODUCT.product_category_id = PRODUCT.category_id)\nWHERE IDEAPRODUCT.my_idea_name_id = ? AND IDEAPRODUCT.colour_uid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // Only the product tables are watched, because no colour table takes part in this query.
    return RxRoom.createObservable(db, new String[]{"my_idea_product_table", "products_table"}, new Callable<List<MyIdeaProductDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaProductDetails> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final List<MyIdeaProductDetails> _result = new ArrayList<MyIdeaProductDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaProductDetails _item;
            _item = new MyIdeaProductDetails();
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            _item.setId(_tmpId);
            final String _tmpSpaceId;
            // The space id sits at position 2 here, not at 7 as in the with-colour queries.
            // Copying a read from those methods would pick the wrong column.
            if (_cursor.isNull(2)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(2);
            }
            _item.setSpaceId(_tmpSpaceId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(3);
            _item.setTimeStamp(_tmpTimeStamp);
            final String _tmpProductId;
            if (_cursor.isNull(4)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(4);
            }
            _item.setProductId(_tmpProductId);
            final int _tmpProductCategoryId;
            // The category from the LEFT JOIN is read with getInt and has no null branch, while
            // the text columns beside it do have one.
            _tmpProductCategoryId = _cursor.getInt(5);
            _item.setProductCategoryId(_tmpProductCategoryId);
            final String _tmpProductName;
            if (_cursor.isNull(6)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(6);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpPackShotFilepath;
            if (_cursor.isNull(7)) {
              _tmpPackShotFilepath = null;
            } else {
              _tmpPackShotFilepath = _cursor.getString(7);
            }
            _item.setPackShotFilepath(_tmpPackShotFilepath);
            final String _tmpAssetId;
            if (_cursor.isNull(8)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(8);
            }
            _item.setAssetId(_tmpAssetId);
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
   * Observes the ids of every visualisation belonging to an idea, in no defined order. Each id is
   * the value that getVisualizationDataByVizId matches against its id column.
   */
  @Override
  public Observable<List<Integer>> getAllVisualizationIdsByIdeaId(final int ideaNameId) {
    // Only the id column is selected, so the result is a plain list of integers and not entities.
    final String _sql = "SELECT id FROM my_idea_visualization_table WHERE my_idea_visualization_table.my_idea_name_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    return RxRoom.createObservable(db, new String[]{"my_idea_visualization_table"}, new Callable<List<Integer>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The id is boxed as a nullable Integer. A NULL id would appear as a null element in
            // the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
   * Observes the colours used by one visualisation, with catalogue rgb values and labels, in
   * ascending time-stamp order. The list re-emits when either the colour catalogue or the
   * visualisation colour table changes.
   */
  @Override
  public Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(
      final int vizId) {
    // The same vizId fills both placeholders. The subquery limits the catalogue colours to uids
    // referenced by that visualisation, and the outer WHERE limits the visualisation-colour rows
    // to the same visualisation. DISTINCT collapses rows in which every selected value is the
    // same.
    final String _sql = "SELECT DISTINCT COLOR.uid, IDEAVIZCOLOR.collection_id, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid AND IDEAVIZCOLOR.collection_id = COLOR.collectionId), my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    // acquire is given 2 because the id appears twice in the SQL. Positions 1 and 2 are bound
    // separately below with the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, vizId);
    // Both tables in the FROM clause are watched, so a change to either one re-runs the query.
    return RxRoom.createObservable(db, new String[]{"color_table", "my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationColorDetails> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          // Positions follow the SELECT list: 0 uid, 1 collection, 2 rgb, 3 to 5 channels, 6 and 7
          // labels, 8 time stamp, 9 visualisation-colour id.
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpColorUid;
            if (_cursor.isNull(0)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(0);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpCollectionId;
            if (_cursor.isNull(1)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(1);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpColourRgb;
            if (_cursor.isNull(2)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(2);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(3)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(3);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(4)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(4);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(5)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(5);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(6)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(6);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(7)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(7);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            // The time stamp and id at positions 8 and 9 are primitives and have no null branch.
            _tmpTimeStamp = _cursor.getLong(8);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpId;
            _tmpId = _cursor.getInt(9);
            _item.setId(_tmpId);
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
   * Variant of getAllVisualizationColorsByVizId that matches colours on uid alone and selects the
   * collection from the catalogue row. The same vizId is bound twice and the order stays oldest
   * first.
   */
  @Override
  public Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(
      final int vizId) {
    // COLOR.collectionId at position 1 replaces the visualisation-colour collection used by the
    // sibling query, and the join condition drops the collection match.
    final String _sql = "SELECT DISTINCT COLOR.uid, COLOR.collectionId, COLOR.rgb, COLOR.r, COLOR.g, COLOR.b, COLOR.primaryLabel, COLOR.secondaryLabel, IDEAVIZCOLOR.time_stamp,IDEAVIZCOLOR.id FROM color_table AS COLOR JOIN my_idea_visualization_colour_table ON (IDEAVIZCOLOR.colour_uid = COLOR.uid), my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE COLOR.uid IN (SELECT IDEAVIZCOLOR.colour_uid FROM my_idea_visualization_colour_table as IDEAVIZCOLOR WHERE IDEAVIZCOLOR.my_idea_visualization_id = ?) AND IDEAVIZCOLOR.my_idea_visualization_id = ? ORDER BY IDEAVIZCOLOR.time_stamp ASC";
    // Two placeholders again, both set to vizId. The subquery and the outer filter each need the
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(db, new String[]{"color_table", "my_idea_visualization_colour_table"}, new Callable<List<MyIdeaVisualizationColorDetails>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyIdeaVisualizationColorDetails> call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          // The reads go to position 0 and then continue from position 2 onwards. The mapping is
          // by position, so the SELECT list and these indices must change together.
          final List<MyIdeaVisualizationColorDetails> _result = new ArrayList<MyIdeaVisualizationColorDetails>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyIdeaVisualizationColorDetails _item;
            _item = new MyIdeaVisualizationColorDetails();
            final String _tmpColorUid;
            if (_cursor.isNull(0)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(0);
            }
            _item.setColorUid(_tmpColorUid);
            final String _tmpColourRgb;
            if (_cursor.isNull(2)) {
              _tmpColourRgb = null;
            } else {
              _tmpColourRgb = _cursor.getString(2);
            }
            _item.setColourRgb(_tmpColourRgb);
            final Integer _tmpColourR;
            if (_cursor.isNull(3)) {
              _tmpColourR = null;
            } else {
              _tmpColourR = _cursor.getInt(3);
            }
            _item.setColourR(_tmpColourR);
            final Integer _tmpColourG;
            if (_cursor.isNull(4)) {
              _tmpColourG = null;
            } else {
              _tmpColourG = _cursor.getInt(4);
            }
            _item.setColourG(_tmpColourG);
            final Integer _tmpColourB;
            if (_cursor.isNull(5)) {
              _tmpColourB = null;
            } else {
              _tmpColourB = _cursor.getInt(5);
            }
            _item.setColourB(_tmpColourB);
            final String _tmpColourPrimaryLabel;
            if (_cursor.isNull(6)) {
              _tmpColourPrimaryLabel = null;
            } else {
              _tmpColourPrimaryLabel = _cursor.getString(6);
            }
            _item.setColourPrimaryLabel(_tmpColourPrimaryLabel);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(7)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(7);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(8);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpId;
            _tmpId = _cursor.getInt(9);
            _item.setId(_tmpId);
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
   * Observes the header row of one visualisation (id, owning idea, time stamp). It emits the row
   * when found and null when no visualisation has this id.
   */
  @Override
  public Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(final int vizId) {
    // The match is on the visualisation's primary id column, so at most the first matching row is
    // mapped.
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.my_idea_name_id, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(db, new String[]{"my_idea_visualization_table"}, new Callable<MyIdeaVisualizationData>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaVisualizationData call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final MyIdeaVisualizationData _result;
          // An empty cursor leads to the null branch. A deleted visualisation therefore shows up
          // as null on the next emission.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationData();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _result.setId(_tmpId);
            final String _tmpMyIdeaNameId;
            if (_cursor.isNull(1)) {
              _tmpMyIdeaNameId = null;
            } else {
              // The owning idea id is read with getString, so it reaches MyIdeaVisualizationData
              // as text, even though the other queries bind idea ids as numbers.
              _tmpMyIdeaNameId = _cursor.getString(1);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(2);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes the image stored for one visualisation: its row id, file path and time stamp. It
   * yields null when the visualisation has no image row.
   */
  @Override
  public Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(final int vizId) {
    // The match is on my_idea_visualization_id, not on the image's own id. Several images for one
    // visualisation would return only the first row SQLite produces.
    final String _sql = "SELECT IDEAVISUALIZATION.id, IDEAVISUALIZATION.image_path, IDEAVISUALIZATION.time_stamp FROM my_idea_visualization_image_table as IDEAVISUALIZATION WHERE IDEAVISUALIZATION.my_idea_visualization_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vizId);
    return RxRoom.createObservable(db, new String[]{"my_idea_visualization_image_table"}, new Callable<MyIdeaVisualizationImageDetails>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MyIdeaVisualizationImageDetails call() throws Exception {
        final Cursor _cursor = db.query(_statement, null);
        try {
          final MyIdeaVisualizationImageDetails _result;
          // Only the first row is mapped. No ordering is applied, so which image wins among
          // several is not fixed by this SQL.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaVisualizationImageDetails();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _result.setId(_tmpId);
            final String _tmpImagePath;
            if (_cursor.isNull(1)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(1);
            }
            _result.setImagePath(_tmpImagePath);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(2);
            _result.setTimeStamp(_tmpTimeStamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of the full catalogue Color objects saved on an idea, newest idea colour first.
   * It returns a plain list and does not watch for changes.
   */
  @Override
  public List<Color> getAllIdeaColorObjectByIdeaId(final int ideaNameId) {
    // SELECT * over the join returns every color_table column followed by every
    // my_idea_colors_table column. The join matches on uid alone, so a uid listed under several
    // collections gives one Color per catalogue entry.
    final String _sql = "SELECT * FROM color_table AS COLOR INNER JOIN my_idea_colors_table as IDEACOLOUR ON COLOR.uid = IDEACOLOUR.uid WHERE IDEACOLOUR.my_idea_name_id = ? ORDER BY IDEACOLOUR.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // Runs on the calling thread and returns only after the whole read. Room rejects such a query
    // on the main thread unless the database was built to allow it.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement, null);
    try {
      // Each Color field is found by column name, so the long SELECT * result does not need fixed
      // positions.
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // the joined query has "id" and "uid" twice; they are looked up again and applied last
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // The list is sized from the joined row count, which can exceed the number of idea colours
      // when a uid repeats in the catalogue.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        // CIE values are nullable Float, so a catalogue colour without them keeps null and does
        // not read as 0.
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        // The scheme columns are stored as text and turned into lists by StringListTypeConvertor.
        // A NULL column passes null to the converter, and the converter's handling of null decides
        // the field.
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        // swappable is text converted through SwappableConvertor. A NULL column passes null into
        // the conversion.
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        // Nullable booleans are stored as integers: NULL stays null, 0 becomes false and any other
        // number becomes true, so 2 also reads as true.
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        // isFavourite maps to a primitive boolean with no null branch. A nonzero value reads as
        // true and 0 as false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        }
        _item.setId(_tmpId_1);
        final String _tmpUid_1;
        if (_cursor.isNull(_cursorIndexOfUid_1)) {
          _tmpUid_1 = null;
        } else {
          _tmpUid_1 = _cursor.getString(_cursorIndexOfUid_1);
        }
        _item.setUid(_tmpUid_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // A blocking read can release its query as soon as the cursor is closed, because nothing
      // keeps it for a later run.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the catalogue colours used by any product of the idea. The uids come from
   * my_idea_product_table.colour_uid and are matched against color_table.
   */
  @Override
  public List<Color> getColorsFromMyIdeaProductsByIdeaId(final int ideaNameId) {
    // IN removes duplicates coming from the subquery, so a colour used by three products returns
    // once per catalogue row with that uid. A NULL colour_uid in the subquery matches nothing.
    final String _sql = "SELECT * FROM color_table where uid in ( select colour_uid from my_idea_product_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // This read is synchronous on the calling thread, like the other List-returning reads in this
    // DAO.
    this.db.assertNotSuspendingTransaction();
    // A single table is read here, so each column name is unique and the name lookups below are
    // unambiguous.
    final Cursor _cursor = db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // There is no ORDER BY, so the list follows whatever row order SQLite returns from
      // color_table.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        // The swappable text goes through the same converter as the join query, so both methods
        // produce identical Color objects for identical rows.
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      // An idea without coloured products yields an empty list, not null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the catalogue colours that are saved directly on the idea through
   * my_idea_colors_table, in no defined order.
   */
  @Override
  public List<Color> getColorsFromMyIdeaColorsByIdeaId(final int ideaNameId) {
    // The uid subquery matches across every collection, so a uid present in two collections
    // returns two Color rows.
    final String _sql = "SELECT * FROM color_table where uid in ( select uid from my_idea_colors_table where my_idea_name_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // This blocking read must happen off the main thread, under the same rule as the other
    // list-returning reads.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // The list is sized from the row count, and an idea with no saved colours gives an empty
      // list.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      // The list is in SQLite's row order. Callers needing newest first should use
      // getAllIdeaColorObjectByIdeaId, which orders by the idea-colour time stamp.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the catalogue colours used by any visualisation of the idea, found through
   * two nested subqueries: idea to visualisation ids, visualisation ids to colour uids, then uids
   * to colours.
   */
  @Override
  public List<Color> getColorsFromMyIdeaVisualzerByIdeaId(final int ideaNameId) {
    // The inner subquery collects the visualisations of the idea, and the middle one collects
    // their colour uids. IN removes duplicates, so a colour used by several visualisations comes
    // back once per catalogue row.
    final String _sql = "SELECT * FROM color_table where uid in ( SELECT colour_uid from my_idea_visualization_colour_table where my_idea_visualization_id in (SELECT id from my_idea_visualization_table where my_idea_name_id = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ideaNameId);
    // This is also a synchronous read and follows the same threading rule as the other blocking
    // colour queries.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // An idea without visualisations, or with visualisations that have no colours, produces an
      // empty list.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item;
        _item = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item.setFavourite(_tmpIsFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of every catalogue colour whose uid is in the given list. The SQL is built at
   * call time because the number of placeholders depends on the list size.
   */
  @Override
  public List<Color> getAllColorForGivenUids(final List<String> uids) {
    // The IN clause is built from one placeholder per uid. For three uids the SQL becomes SELECT *
    // FROM color_table WHERE uid IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    // uids must not be null because size is called on it directly. An empty list gives uid IN (),
    // which SQLite evaluates as false, so the result is empty.
    final int _inputSize = uids.size();
    // placeholders for the uid list
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list opened in the StringBuilder's initial text.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the whole list must fit within SQLite's limit on
    // the number of host parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at 1, matching the placeholders. A null entry
    // binds NULL, which never matches a uid.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next placeholder. After the loop, _argIndex equals the list size plus one.
      _argIndex ++;
    }
    // The guard runs only after the SQL is built, so no database work happens before the check.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = db.query(_statement, null);
    try {
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // Duplicate uids in the input do not multiply results, because IN tests membership once per
      // color_table row.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item_1;
        _item_1 = new Color();
        final int _tmpPrimaryKeyColorId;
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item_1.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item_1.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item_1.setCieL(_tmpCieL);
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item_1.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item_1.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item_1.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item_1.setColorId(_tmpColorId);
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item_1.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item_1.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item_1.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item_1.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item_1.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item_1.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item_1.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item_1.setB(_tmpB);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item_1.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        if (_tmp_4 == null) {
          _tmpTesterAvailable = null;
        } else {
          _tmpTesterAvailable = _tmp_4 != 0;
        }
        _item_1.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        if (_tmp_5 == null) {
          _tmpUseInColourPicker = null;
        } else {
          _tmpUseInColourPicker = _tmp_5 != 0;
        }
        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        if (_tmp_6 == null) {
          _tmpProductAvailable = null;
        } else {
          _tmpProductAvailable = _tmp_6 != 0;
        }
        _item_1.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item_1.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item_1.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item_1.setFavourite(_tmpIsFavourite);
        // Rows are added in SQLite's order, not in the order of the uids passed in.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter instances have to be supplied for this DAO. The
   * converters it uses, StringListTypeConvertor and SwappableConvertor, are called through static
   * methods in the read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
