/*
 * Stores MyIdeaVisualizationImage rows in my_idea_visualization_image_table; each row holds a
 * visualization id, an image path and a time stamp. The constructor prepares insert, delete and
 * update adapters keyed by row id, plus one shared delete-by-id statement. Each public method
 * first asserts it is not within a suspending transaction. It then runs its one adapter or
 * statement inside a transaction that is marked successful only after the call returns. A failure,
 * including one halfway through a list, therefore rolls everything back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

import java.util.Collections;
import java.util.List;

public final class MyIdeaVisualizationImageDao_Impl implements MyIdeaVisualizationImageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaVisualizationImage> __insertionAdapterOfMyIdeaVisualizationImage;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __deletionAdapterOfMyIdeaVisualizationImage;

    private final EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage> __updateAdapterOfMyIdeaVisualizationImage;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaVisualizationImage;

    public MyIdeaVisualizationImageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyIdeaVisualizationImage = new EntityInsertionAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                // Placeholders map in order to id, visualization id, image path and time stamp.
                // nullif sends an id of 0 as NULL, so no caller key is used, and OR REPLACE
                // overwrites an existing row that has the same non-zero id.
                return "INSERT OR REPLACE INTO `my_idea_visualization_image_table` (`id`,`my_idea_visualization_id`,`image_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
                // The visualization id is boxed, and a null would fail on unboxing for bindLong,
                // so it is bound as NULL instead.
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                // A null path is stored as NULL, which needs its own branch because bindString
                // does not accept null.
                if (value.getImagePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImagePath());
                }
                stmt.bindLong(4, value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                // Matches on the key only, so only getMyIdeaVisualizationImageId of the passed
                // entity matters.
                return "DELETE FROM `my_idea_visualization_image_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
            }
        };
        this.__updateAdapterOfMyIdeaVisualizationImage = new EntityDeletionOrUpdateAdapter<MyIdeaVisualizationImage>(__db) {
            @Override
            public String createQuery() {
                // SET and WHERE both bind the entity's own id, so the row stays on its key while
                // its other columns are rewritten.
                return "UPDATE OR REPLACE `my_idea_visualization_image_table` SET `id` = ?,`my_idea_visualization_id` = ?,`image_path` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaVisualizationImage value) {
                stmt.bindLong(1, value.getMyIdeaVisualizationImageId());
                if (value.getMyIdeaVisualizationId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaVisualizationId());
                }
                if (value.getImagePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImagePath());
                }
                stmt.bindLong(4, value.getTimeStamp());
                // The fifth placeholder is the WHERE id; it must equal the first for the update to
                // hit the entity's own row.
                stmt.bindLong(5, value.getMyIdeaVisualizationImageId());
            }
        };
        // A reusable compiled delete by a bare id, for callers that hold only the number, not the
        // entity.
        this.__preparedStmtOfDeleteIdeaVisualizationImage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_visualization_image_table WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public int deleteIdeaVisualizationImage(final int vizImageId) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaVisualizationImage.acquire();
        int _argIndex = 1;
        // Binding happens before beginTransaction, and the statement is held by this call from
        // acquire until release.
        _stmt.bindLong(_argIndex, vizImageId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Release follows endTransaction inside finally, so even a delete that throws frees
            // the shared statement.
            __preparedStmtOfDeleteIdeaVisualizationImage.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaVisualizationImage myIdeaVisualizationImages) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the rows removed: 1 when the id existed and 0 when it did not.
            _total += __deletionAdapterOfMyIdeaVisualizationImage.handle(myIdeaVisualizationImages);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final MyIdeaVisualizationImage myIdeaVisualizationImages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row; for an id of 0, this is the key the database
            // chose.
            final long _result = __insertionAdapterOfMyIdeaVisualizationImage.insertAndReturnId(myIdeaVisualizationImages);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaVisualizationImage myIdeaVisualizationImages) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // Counts the rows changed, so 0 means no row had that id.
            _total += __updateAdapterOfMyIdeaVisualizationImage.handle(myIdeaVisualizationImages);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaVisualizationImage> myIdeaVisualizationImage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A list delete returns no count, unlike the list update, which sums its rows.
            __deletionAdapterOfMyIdeaVisualizationImage.handleMultiple(myIdeaVisualizationImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaVisualizationImage> myIdeaVisualizationImage) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the batch in one transaction; individual row ids are not returned.
            __insertionAdapterOfMyIdeaVisualizationImage.insert(myIdeaVisualizationImage);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaVisualizationImage> myIdeaVisualizationImage) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handleMultiple adds up the changed rows; for example, a list of four in which one id
            // is unknown gives 3.
            _total += __updateAdapterOfMyIdeaVisualizationImage.handleMultiple(myIdeaVisualizationImage);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list because no column needs a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
