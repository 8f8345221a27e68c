/*
 * Implements TestersDao on a Room database for testers_table, whose rows hold an id and a nullable
 * product_id. Each write method runs one prepared adapter inside a database transaction, so a
 * failure before setTransactionSuccessful rolls the whole call back, and the list variants apply
 * every element or none. The constructor builds the insert, delete and update adapters and a
 * shared delete-all statement once, and every later call reuses them. Reads go through
 * getAllTesters, an RxJava Observable that re-runs its query whenever Room reports a change to
 * testers_table.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TestersDao_Impl implements TestersDao {
    /**
     * Database every adapter and query runs against; its transaction calls bracket each write
     * below.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<Testers> __deletionAdapterOfTesters;
    private final EntityInsertionAdapter<Testers> __insertionAdapterOfTesters;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<Testers> __updateAdapterOfTesters;

    public TestersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Placeholder 1 takes the id and placeholder 2 the product id; a null product id is bound
        // as SQL NULL rather than passed to bindString. OR REPLACE makes an insert that collides
        // with an existing row overwrite that row instead of failing.
        this.__insertionAdapterOfTesters = new EntityInsertionAdapter<Testers>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Testers value) {
                statement.bindLong(1, value.getTesterId());
                if (value.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProductId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `testers_table` (`id`,`product_id`) VALUES (?,?)";
            }
        };
        // Deletes match on id alone, so the other fields of the passed entity have no effect on
        // which row is removed.
        this.__deletionAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Testers value) {
                statement.bindLong(1, value.getTesterId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `testers_table` WHERE `id` = ?";
            }
        };
        // The id is bound twice with the same value, to the SET id placeholder and to WHERE
        // placeholder 3, so the row keeps its id. An entity whose id matches no row updates
        // nothing and counts 0.
        this.__updateAdapterOfTesters = new EntityDeletionOrUpdateAdapter<Testers>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Testers value) {
                statement.bindLong(1, value.getTesterId());
                if (value.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProductId());
                }
                statement.bindLong(3, value.getTesterId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `testers_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
            }
        };
        // Kept as a shared statement so deleteAll compiles the SQL once, then acquires and
        // releases it on each call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM testers_table";
            }
        };
    }

    /**
     * Returns an empty list because both columns map to a plain long, int or String without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(Testers entity) {
        // Fails fast if the calling thread is inside a suspending transaction, then opens a
        // blocking one. setTransactionSuccessful must run before endTransaction in finally, or the
        // insert is rolled back. The result is the row id SQLite assigned.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfTesters.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(Testers entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows the id-matched delete removed, which is 0 when no
            // row has this id.
            int _total = 0 + this.__deletionAdapterOfTesters.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(Testers entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _total = 0 + this.__updateAdapterOfTesters.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<Testers> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple deletes element by element and its summed count is dropped here. An
            // exception on any element skips setTransactionSuccessful, so all earlier deletes in
            // the list roll back.
            this.__deletionAdapterOfTesters.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<Testers> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each element goes through the same OR REPLACE insert; the row ids it produces are
            // not returned.
            this.__insertionAdapterOfTesters.insert(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<Testers> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the sum of rows updated across the list; for example, three entities of
            // which one has an unknown id give 2.
            int _total = 0 + this.__updateAdapterOfTesters.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released only in finally after endTransaction, so
        // the shared statement is returned for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Observable<List<Testers>> getAllTesters() {
        // Built once per call; the same query object is re-run on every change and goes back to
        // the pool only when the callable's finalize runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM testers_table", 0);
        // Room re-invokes this callable each time testers_table is modified, and the Observable
        // emits a fresh complete list each time, which is empty when the table is empty.
        return RxRoom.createObservable(this.__db, new String[]{"testers_table"}, new Callable<List<Testers>>() {
            @Override
            public List<Testers> call() {
                Cursor _cursor = TestersDao_Impl.this.__db.query(_statement, null);
                try {
                    // Columns are looked up by name, so the read does not depend on column order,
                    // but it throws if either column is missing.
                    int _cursorIndexOfTesterId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    List<Testers> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Testers _item = new Testers();
                        // The id is read back with getInt, so it is handled as a 32-bit value on
                        // the way out of the table.
                        _item.setTesterId(_cursor.getInt(_cursorIndexOfTesterId));
                        // isNull is checked first so a NULL product_id becomes a Java null rather
                        // than whatever getString yields.
                        _item.setProductId(_cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId));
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
}
