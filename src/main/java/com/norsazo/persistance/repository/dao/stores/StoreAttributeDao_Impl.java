/*
 * Reads and writes StoreAttribute rows in store_attribute_table through one RoomDatabase. Each
 * write asserts it is not in a suspending transaction, begins a transaction, runs an adapter or
 * the shared statement, marks success and ends in finally, so a throw rolls the work back. The
 * name lookup binds its query once and hands RxRoom a Callable that runs it again each time
 * store_attribute_table changes, mapping the first matching row into a StoreAttribute. Insert and
 * update use OR REPLACE, so a key clash overwrites the existing row rather than failing.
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

import com.norsazo.entity.stores.StoreAttribute;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoreAttributeDao_Impl implements StoreAttributeDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StoreAttribute> __insertionAdapterOfStoreAttribute;

    private final EntityDeletionOrUpdateAdapter<StoreAttribute> __deletionAdapterOfStoreAttribute;

    private final EntityDeletionOrUpdateAdapter<StoreAttribute> __updateAdapterOfStoreAttribute;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoreAttributeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds in column order: getStoreId fills the id column, and the three nullable strings go
        // in as SQL NULL because bindString takes no null. For example, description null, name "a"
        // and storeAttributeId "b" bind (id, NULL, "a", "b").
        this.__insertionAdapterOfStoreAttribute = new EntityInsertionAdapter<StoreAttribute>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `store_attribute_table` (`id`,`description`,`name`,`store_attribute_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreAttribute value) {
                statement.bindLong(1, value.getStoreId());
                if (value.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDescription());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getStoreAttributeId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStoreAttributeId());
                }
            }
        };
        // Matches rows by the id column alone, bound from getStoreId; description, name and
        // storeAttributeId play no part.
        this.__deletionAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `store_attribute_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreAttribute value) {
                statement.bindLong(1, value.getStoreId());
            }
        };
        // Parameter 5 repeats getStoreId for the WHERE clause, so the row is found by the same id
        // it is set to and only the other three columns change.
        this.__updateAdapterOfStoreAttribute = new EntityDeletionOrUpdateAdapter<StoreAttribute>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `store_attribute_table` SET `id` = ?,`description` = ?,`name` = ?,`store_attribute_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoreAttribute value) {
                statement.bindLong(1, value.getStoreId());
                if (value.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDescription());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getStoreAttributeId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStoreAttributeId());
                }
                statement.bindLong(5, value.getStoreId());
            }
        };
        // Compiled once and lent out through acquire and release, so repeated deleteAll calls can
        // reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM store_attribute_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final StoreAttribute StoreAttribute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The SQLite row id of the inserted or replacing row.
            long _result = __insertionAdapterOfStoreAttribute.insertAndReturnId(StoreAttribute);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final StoreAttribute StoreAttribute) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Number of rows removed; 0 when no row had this id.
            _total +=__deletionAdapterOfStoreAttribute.handle(StoreAttribute);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final StoreAttribute StoreAttribute) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfStoreAttribute.handle(StoreAttribute);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so it is
        // freed even if the delete throws.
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
    public Observable<StoreAttribute> getStoreAttribute(final String name) {
        // No ORDER BY, so when several rows share the name, the row mapped is whichever SQLite
        // returns first.
        final String _sql = "SELECT * FROM store_attribute_table WHERE name = ?";
        // Borrowed from RoomSQLiteQuery's pool with room for one argument. It is released in
        // finalize below rather than after each query, because the Callable reruns it on every
        // table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name is bound as NULL, and name = NULL is never true in SQL, so that lookup
        // matches no row.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        // Only store_attribute_table is observed; each write to it makes RxRoom call the Callable
        // again and read a fresh result.
        return RxRoom.createObservable(__db, new String[]{"store_attribute_table"}, new Callable<StoreAttribute>() {
            @Override
            public StoreAttribute call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Columns are resolved by name, so the mapping does not depend on the column
                    // order of SELECT *; a missing column throws.
                    final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStoreAttributeId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_attribute_id");
                    final StoreAttribute _result;
                    // Only the first row is read; with no match, _result stays null.
                    if (_cursor.moveToFirst()) {
                        _result = new StoreAttribute();
                        final int _tmpStoreId;
                        // The id column is read with getInt and stored through setStoreId,
                        // mirroring how the adapters bind getStoreId to id.
                        _tmpStoreId = _cursor.getInt(_cursorIndexOfStoreId);
                        _result.setStoreId(_tmpStoreId);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _result.setDescription(_tmpDescription);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpStoreAttributeId;
                        if (_cursor.isNull(_cursorIndexOfStoreAttributeId)) {
                            _tmpStoreAttributeId = null;
                        } else {
                            _tmpStoreAttributeId = _cursor.getString(_cursorIndexOfStoreAttributeId);
                        }
                        _result.setStoreAttributeId(_tmpStoreAttributeId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed on every path, including when mapping a column throws.
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage collected, returning the pooled query once no
            // further rerun can use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void delete(final List<StoreAttribute> attributeList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deletes share one transaction, so a failure partway rolls back those already
            // done.
            __deletionAdapterOfStoreAttribute.handleMultiple(attributeList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<StoreAttribute> attribute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is inserted inside the single transaction, so the batch is applied all
            // or nothing; an empty list changes nothing.
            __insertionAdapterOfStoreAttribute.insert(attribute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<StoreAttribute> attributeList) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Sums the rows each update touched; elements whose id has no row add 0.
            _total +=__updateAdapterOfStoreAttribute.handleMultiple(attributeList);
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
