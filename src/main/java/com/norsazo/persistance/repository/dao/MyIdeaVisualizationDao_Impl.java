/*
 * Stores MyIdeaVisualization rows in my_idea_visualization_table through a RoomDatabase. Three
 * entity adapters insert, delete and update by row id. Two shared statements delete either one row
 * by id or every row whose my_idea_name_id equals a given value. Each public method asserts it is
 * not within a suspending transaction, then wraps its one adapter or statement call in begin,
 * setTransactionSuccessful and endTransaction. As a result, a thrown exception rolls the work back
 * and a list operation applies all or nothing.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualization;

import java.util.Collections;
import java.util.List;

public final class MyIdeaVisualizationDao_Impl implements MyIdeaVisualizationDao {
    /**
     * Every method uses this database's transactions, and all adapters and statements are built
     * against this same instance.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaVisualization> __insertionAdapterOfMyIdeaVisualization;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __deletionAdapterOfMyIdeaVisualization;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualization> __updateAdapterOfMyIdeaVisualization;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualization;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationByIdeaId;

    public MyIdeaVisualizationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyIdeaVisualization = new EntityInsertionAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL, so the insert carries no caller-chosen key. A
                // non-zero id is kept, and OR REPLACE removes any row already using it before
                // inserting.
                return "INSERT OR REPLACE INTO `my_idea_visualization_table` (`id`,`my_idea_name_id`,`time_stamp`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
                // The name id is boxed and may be null, and unboxing a null for bindLong would
                // throw, so NULL is bound explicitly.
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                stmt.bindLong(3, value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so an entity whose id is not in the table deletes nothing.
                return "DELETE FROM `my_idea_visualization_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
            }
        };
        this.__updateAdapterOfMyIdeaVisualization = new EntityDeletionOrUpdateAdapter<MyIdeaVisualization>(__db) {
            @Override
            public String createQuery() {
                // The same id fills both SET id and WHERE id, so the row keeps its key. OR REPLACE
                // settles a uniqueness conflict by removing the clashing row.
                return "UPDATE OR REPLACE `my_idea_visualization_table` SET `id` = ?,`my_idea_name_id` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualization value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                stmt.bindLong(3, value.getTimeStamp());
                // The fourth placeholder is the WHERE id, bound from the same getter as the first.
                stmt.bindLong(4, value.getMyIdeaVisualizationId());
            }
        };
        this.__preparedStmtOfDeleteIdeaVisualization = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_visualization_table WHERE id = ?";
                return _query;
            }
        };
        // Unlike the id-based statements, this one can remove several rows: every visualization
        // whose my_idea_name_id matches.
        this.__preparedStmtOfDeleteIdeaVisualizationByIdeaId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_visualization_table WHERE my_idea_name_id = ?";
                return _query;
            }
        };
    }

    @Override
    public int deleteIdeaVisualization(final int vizId) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement. It is bound before the transaction
        // opens and released only after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualization.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, vizId);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed: 1 for an existing id, 0
            // otherwise.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released in finally, so a failed delete still returns the statement for the next
            // call.
            __preparedStmtOfDeleteIdeaVisualization.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaVisualizationByIdeaId(final int ideaId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationByIdeaId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ideaId);
        __db.beginTransaction();
        try {
            // The count can exceed 1; for example, if three visualizations share ideaId 5, all
            // three go and 3 is returned.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaVisualizationByIdeaId.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaVisualization myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle yields the rows affected, so deleting an entity whose id is absent returns 0.
            _total += __deletionAdapterOfMyIdeaVisualization.handle(myIdeaVisualization);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final MyIdeaVisualization myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId gives the row id of the inserted row, which is how a caller learns
            // the key used when it passed 0.
            final long _result = __insertionAdapterOfMyIdeaVisualization.insertAndReturnId(myIdeaVisualization);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaVisualization myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Returns 0 when no row has the entity's id, because the UPDATE then matches nothing.
            _total += __updateAdapterOfMyIdeaVisualization.handle(myIdeaVisualization);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaVisualization> myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is deleted in one transaction, and the per-row counts are discarded.
            __deletionAdapterOfMyIdeaVisualization.handleMultiple(myIdeaVisualization);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaVisualization> myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses insert rather than insertAndReturnId, so the new ids of a batch are not
            // reported.
            __insertionAdapterOfMyIdeaVisualization.insert(myIdeaVisualization);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaVisualization> myIdeaVisualization) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple totals the affected rows across the whole list.
            _total += __updateAdapterOfMyIdeaVisualization.handleMultiple(myIdeaVisualization);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every bound value is a long, a string or null, none of which needs a
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
