/*
 * Stores StoreFilters rows in store_filter_table and also reads StoreSubFilter rows from
 * store_sub_filter_table, all through one RoomDatabase. Each write asserts it is not in a
 * suspending transaction, begins a transaction, runs an adapter or the shared DELETE, marks
 * success and ends in finally, so a throw rolls the work back. Both reads hand RxRoom a Callable
 * that reruns the query whenever its one observed table changes, building a new list each time.
 * Writes here touch only store_filter_table, so they rerun the filter query but not the sub-filter
 * query.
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

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreFilterDao_Impl implements StoreFilterDao {
    /**
     * Database shared by all adapters, the shared statement and both observed queries.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StoreFilters> __insertionAdapterOfStoreFilters;

    private final EntityDeletionOrUpdateAdapter<StoreFilters> __deletionAdapterOfStoreFilters;

    private final EntityDeletionOrUpdateAdapter<StoreFilters> __updateAdapterOfStoreFilters;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreFilterDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // order is a primitive bound with bindLong without a check; only filterLabel can become
        // SQL NULL. The column `order` is backquoted because ORDER is an SQL keyword.
        this.__insertionAdapterOfStoreFilters = new EntityInsertionAdapter<StoreFilters>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `store_filter_table` (`id`,`order`,`filterLabel`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreFilters value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
                statement.bindLong(2, value.getOrder());
                if (value.getFilterLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilterLabel());
                }
            }
        };
        // Matches by id alone; order and filterLabel are not bound.
        this.__deletionAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `store_filter_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreFilters value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
            }
        };
        // Parameter 4 repeats the id for the WHERE clause, so the row keeps its id and only order
        // and filterLabel change; an unknown id updates nothing.
        this.__updateAdapterOfStoreFilters = new EntityDeletionOrUpdateAdapter<StoreFilters>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `store_filter_table` SET `id` = ?,`order` = ?,`filterLabel` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreFilters value) {
                statement.bindLong(1, value.getFilterPrimaryKeyId());
                statement.bindLong(2, value.getOrder());
                if (value.getFilterLabel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFilterLabel());
                }
                statement.bindLong(4, value.getFilterPrimaryKeyId());
            }
        };
        // Compiled once and lent out through acquire and release for reuse across deleteAll calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM store_filter_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final StoreFilters storeFilter) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The SQLite row id of the inserted or replacing row.
            long _result = __insertionAdapterOfStoreFilters.insertAndReturnId(storeFilter);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final StoreFilters storeFilter) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Rows removed; 0 when no row had this id.
            _total +=__deletionAdapterOfStoreFilters.handle(storeFilter);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final StoreFilters storeFilter) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Rows changed; 0 when no row had this id.
            _total +=__updateAdapterOfStoreFilters.handle(storeFilter);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so it is freed
        // even on failure.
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
    public Observable<List<StoreFilters>> getAllStoreFilters() {
        // Sorted by `order` ascending, so rows with orders 3, 1 and 2 come back as 1, 2, 3; rows
        // with equal order have no defined relative order.
        final String _sql = "SELECT * FROM store_filter_table ORDER BY `order` ASC";
        // Takes no arguments. It is kept for the Observable's lifetime and released in finalize,
        // because each rerun executes it again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes store_filter_table, which every write method in this class changes, so each of
        // those writes leads to a fresh list.
        return RxRoom.createObservable(__db, new String[]{"store_filter_table"}, new Callable<List<StoreFilters>>() {
            @Override
            public List<StoreFilters> call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Resolved by column name so SELECT * column order does not matter; a missing
                    // column throws.
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfCategoryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "filterLabel");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    final List<StoreFilters> _result = new ArrayList<StoreFilters>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoreFilters _item;
                        _item = new StoreFilters();
                        final int _tmpCategoryId;
                        // The id column feeds setFilterPrimaryKeyId, the same value the adapters
                        // bind as id.
                        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
                        _item.setFilterPrimaryKeyId(_tmpCategoryId);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        _item.setOrder(_tmpOrder);
                        final String _tmpCategoryLabel;
                        // filterLabel may be NULL in the table, so it is checked before getString.
                        if (_cursor.isNull(_cursorIndexOfCategoryLabel)) {
                            _tmpCategoryLabel = null;
                        } else {
                            _tmpCategoryLabel = _cursor.getString(_cursorIndexOfCategoryLabel);
                        }
                        _item.setFilterLabel(_tmpCategoryLabel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when mapping a row throws.
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage collected, returning the pooled query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        // No ORDER BY, so sub-filters come back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM store_sub_filter_table ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes store_sub_filter_table, which no write method here touches, so only writes made
        // elsewhere rerun this query.
        return RxRoom.createObservable(__db, new String[]{"store_sub_filter_table"}, new Callable<List<StoreSubFilter>>() {
            @Override
            public List<StoreSubFilter> call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Four columns are resolved by name; any missing one throws before rows are
                    // read.
                    final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_filter_id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final List<StoreSubFilter> _result = new ArrayList<StoreSubFilter>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StoreSubFilter _item;
                        _item = new StoreSubFilter();
                        final int _tmpFilterId;
                        _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
                        _item.setFilterPrimaryKeyId(_tmpFilterId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final int _tmpParentCategoryId;
                        // parent_filter_id is read with getInt without a null check, unlike name
                        // and code, and stored through setParentCategoryId.
                        _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentFilterId);
                        _item.setParentCategoryId(_tmpParentCategoryId);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item.setCode(_tmpCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when mapping a row throws.
                    _cursor.close();
                }
            }

            // Releases the pooled zero-argument query when the Callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(final List<StoreFilters> storeFilterList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deletes share one transaction, so a failure partway undoes the earlier ones; an
            // empty list commits unchanged.
            __deletionAdapterOfStoreFilters.handleMultiple(storeFilterList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<StoreFilters> attribute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is inserted in one transaction, so the batch is applied all or
            // nothing.
            __insertionAdapterOfStoreFilters.insert(attribute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<StoreFilters> storeFilterList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums the affected rows over the list; for two StoreFilters where only one id exists,
            // the result is 1.
            _total +=__updateAdapterOfStoreFilters.handleMultiple(storeFilterList);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every column binds as a long, a string or NULL.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
