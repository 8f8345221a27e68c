/*
 * Stores Attribute rows in attribute_table through one RoomDatabase. The constructor builds three
 * statement adapters and one shared DELETE statement, and each write method wraps one of them in a
 * transaction on that database. Every method asserts it is not inside a suspending transaction,
 * begins a transaction, runs its statement, marks success and ends the transaction in finally, so
 * a throw before the success mark rolls the work back. Insert and update use SQLite's OR REPLACE
 * conflict handling, so a clash on a unique key overwrites the existing row instead of failing.
 */
package com.norsazo.persistance.repository.dao.stores;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.stores.Attribute;

import java.util.Collections;
import java.util.List;

public final class AttributeDao_Impl implements AttributeDao {
    /**
     * Database whose transactions and compiled statements all adapters and methods below share.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Attribute> __insertionAdapterOfAttribute;

    private final EntityDeletionOrUpdateAdapter<Attribute> __deletionAdapterOfAttribute;

    private final EntityDeletionOrUpdateAdapter<Attribute> __updateAdapterOfAttribute;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AttributeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds an Attribute to the placeholders in column order (1-based). storeId and attribute
        // are checked for null and go in as SQL NULL, since bindLong and bindString take no null;
        // for example, storeId null and attribute "x" binds (id, NULL, "x").
        this.__insertionAdapterOfAttribute = new EntityInsertionAdapter<Attribute>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `attribute_table` (`id`,`store_id`,`store_attribute`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Attribute value) {
                statement.bindLong(1, value.getAttributeId());
                if (value.getStoreId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getStoreId());
                }
                if (value.getAttribute() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAttribute());
                }
            }
        };
        // Matches rows by id alone, so no other field of the passed Attribute affects which rows
        // are removed.
        this.__deletionAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `attribute_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Attribute value) {
                statement.bindLong(1, value.getAttributeId());
            }
        };
        // Binds id twice, as the new value and as the WHERE key, so the row keeps its id and only
        // store_id and store_attribute change; an id with no row updates nothing and handle
        // reports 0.
        this.__updateAdapterOfAttribute = new EntityDeletionOrUpdateAdapter<Attribute>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `attribute_table` SET `id` = ?,`store_id` = ?,`store_attribute` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Attribute value) {
                statement.bindLong(1, value.getAttributeId());
                if (value.getStoreId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getStoreId());
                }
                if (value.getAttribute() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAttribute());
                }
                statement.bindLong(4, value.getAttributeId());
            }
        };
        // Compiled once and lent out through acquire and release, so repeated deleteAll calls can
        // reuse one statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM attribute_table";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Attribute attribute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The SQLite row id of the inserted or replacing row.
            long _result = __insertionAdapterOfAttribute.insertAndReturnId(attribute);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final Attribute attribute) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows the DELETE removed; 0 means no row had this id.
            _total +=__deletionAdapterOfAttribute.handle(attribute);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final Attribute attribute) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfAttribute.handle(attribute);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it in finally, so the shared
        // statement is freed even when the delete throws.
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
    public void delete(final List<Attribute> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletes share one transaction, so a failure partway rolls back the earlier ones;
            // an empty list commits with no change.
            __deletionAdapterOfAttribute.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<Attribute> attribute) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is bound and inserted in turn inside the single transaction, so the
            // batch is applied all or nothing.
            __insertionAdapterOfAttribute.insert(attribute);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<Attribute> list) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the affected-row counts; for three Attributes of which two
            // have rows, the result is 2.
            _total +=__updateAdapterOfAttribute.handleMultiple(list);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every column binds as a long, a string or NULL and needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
