/*
 * Implements the store sub-filter DAO on Room. Four statements are built once in the constructor
 * and reused on every call, and each write runs in its own transaction. The one read is an RxJava
 * stream that queries again whenever store_sub_filter_table changes. All statements map the entity
 * the same way: id from getFilterPrimaryKeyId, parent_filter_id from getParentCategoryId, and name
 * and code as nullable text.
 */
package com.norsazo.persistance.repository.dao.stores;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for store_sub_filter_table. The primary key id comes from getFilterPrimaryKeyId.
 */
public final class StoreSubFiltersDao_Impl implements StoreSubFiltersDao {
    /**
     * Every adapter, statement and query runs against this database, and each method opens its
     * transactions on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StoreSubFilter> __insertionAdapterOfStoreSubFilter;

    private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __deletionAdapterOfStoreSubFilter;

    private final EntityDeletionOrUpdateAdapter<StoreSubFilter> __updateAdapterOfStoreSubFilter;

    /**
     * One compiled DELETE statement shared across calls; the acquire and release in deleteAll let
     * the next call reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreSubFiltersDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStoreSubFilter = new EntityInsertionAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a row with this id already exists, it is deleted and
                // written anew instead of the insert failing on the key.
                return "INSERT OR REPLACE INTO `store_sub_filter_table` (`id`,`name`,`parent_filter_id`,`code`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
                // Name and code may be null and are then stored as SQL NULL; the two int columns
                // are always bound as numbers.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getParentCategoryId());
                if (value.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCode());
                }
            }
        };
        this.__deletionAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so the entity's other fields play no part in choosing
                // which row goes.
                return "DELETE FROM `store_sub_filter_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
            }
        };
        this.__updateAdapterOfStoreSubFilter = new EntityDeletionOrUpdateAdapter<StoreSubFilter>(__db) {
            @Override
            public String createQuery() {
                // The fifth placeholder repeats the entity's key. The row matched is therefore the
                // one with the same id, and SET id = ? leaves the key unchanged. An entity with no
                // stored row changes nothing.
                return "UPDATE OR REPLACE `store_sub_filter_table` SET `id` = ?,`name` = ?,`parent_filter_id` = ?,`code` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreSubFilter value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getParentCategoryId());
                if (value.getCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCode());
                }
                statement.bindLong(5, value.getFilterPrimaryKeyId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM store_sub_filter_table";
            }
        };
    }

    @Override
    public long insert(final StoreSubFilter entity) {
        // The insert runs in a transaction. If it throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the insert back. The value returned is the SQLite row id of the
        // written row.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfStoreSubFilter.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<StoreSubFilter> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in as one transaction, so a failure on any row leaves none of
            // them written.
            __insertionAdapterOfStoreSubFilter.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final StoreSubFilter entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed: 1 when a row had this id, 0 otherwise.
            int _total = __deletionAdapterOfStoreSubFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<StoreSubFilter> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes by each entity's id inside one transaction; no count is passed back.
            __deletionAdapterOfStoreSubFilter.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final StoreSubFilter entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfStoreSubFilter.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<StoreSubFilter> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple adds up the rows changed by each entity, so three entities of which
            // two are stored give 2.
            int _total = __updateAdapterOfStoreSubFilter.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and handed back in finally, after
        // endTransaction, so it returns to the pool even when the delete throws.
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
    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM store_sub_filter_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name list tells Room which table to watch. Each change to
        // store_sub_filter_table makes the stream run the callable again and emit a fresh list.
        return RxRoom.createObservable(__db, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
            @Override
            public List<StoreSubFilter> call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are looked up by name on each run, and
                    // getColumnIndexOrThrow fails if a column is missing.
                    final int _cursorIndexOfFilterPrimaryKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    // The list is sized from the cursor's row count; an empty table gives an empty
                    // list, not null.
                    final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoreSubFilter _item = new StoreSubFilter();
                        _item.setFilterPrimaryKeyId(_cursor.getInt(_cursorIndexOfFilterPrimaryKeyId));
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setParentCategoryId(_cursor.getInt(_cursorIndexOfParentCategoryId));
                        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query statement is bound once and kept for every re-run; it goes back to
                // Room's pool only when this callable is finalized.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty, as none of the entity's fields needs a type converter.
        return Collections.emptyList();
    }
}
