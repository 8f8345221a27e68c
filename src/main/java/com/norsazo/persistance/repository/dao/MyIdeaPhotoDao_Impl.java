/*
 * Persists MyIdeaPhoto objects in my_idea_photo_table through a RoomDatabase, storing a photo path
 * and time stamp per row, linked to an idea by my_idea_name_id. Insert, delete and update adapters
 * plus two shared DELETE statements are created in the constructor and reused by the public
 * methods. Every method checks it is not inside a suspending transaction, then runs its work
 * between beginTransaction and endTransaction, committing only if setTransactionSuccessful was
 * reached.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaPhoto;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaPhotoDao_Impl implements MyIdeaPhotoDao {
    private final RoomDatabase __db;

    /**
     * Adapter used by both insert overloads; its query and bind methods set the column order the
     * placeholders follow.
     */
    private final EntityInsertionAdapter<MyIdeaPhoto> __insertionAdapterOfMyIdeaPhoto;

    private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __deletionAdapterOfMyIdeaPhoto;

    private final EntityDeletionOrUpdateAdapter<MyIdeaPhoto> __updateAdapterOfMyIdeaPhoto;

    /**
     * Shared statement for removing a single photo by id; acquire hands out a statement and
     * release must follow once the call is done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhoto;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaPhotosForIdea;

    public MyIdeaPhotoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyIdeaPhoto = new EntityInsertionAdapter<MyIdeaPhoto>(__db) {
            @Override
            public String createQuery() {
                // Placeholders run id, idea link, path, time stamp; a zero id becomes NULL through
                // nullif so SQLite picks the next rowid, and any clashing id is overwritten by OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `my_idea_photo_table` (`id`,`my_idea_name_id`,`photo_path`,`time_stamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
                stmt.bindLong(1, value.getMyPhotoId());
                // Nullable fields get an explicit NULL, while the id and time stamp are primitive
                // longs with no null case.
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getPhotoPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhotoPath());
                }
                stmt.bindLong(4, value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `my_idea_photo_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
                stmt.bindLong(1, value.getMyPhotoId());
            }
        };
        this.__updateAdapterOfMyIdeaPhoto = new EntityDeletionOrUpdateAdapter<MyIdeaPhoto>(__db) {
            @Override
            public String createQuery() {
                // Writes every column, id included, and matches on that same id, so a photo whose
                // id has no row changes nothing and counts as 0.
                return "UPDATE OR REPLACE `my_idea_photo_table` SET `id` = ?,`my_idea_name_id` = ?,`photo_path` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaPhoto value) {
                stmt.bindLong(1, value.getMyPhotoId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getPhotoPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhotoPath());
                }
                stmt.bindLong(4, value.getTimeStamp());
                // The fifth placeholder is the WHERE key and repeats the id bound first.
                stmt.bindLong(5, value.getMyPhotoId());
            }
        };
        this.__preparedStmtOfDeleteIdeaPhoto = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_photo_table WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteIdeaPhotosForIdea = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_photo_table WHERE my_idea_name_id = ?";
                return _query;
            }
        };
    }

    /**
     * No type converters are reported because each column binds as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int deleteIdeaPhoto(final int myPhotoId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhoto.acquire();
        int _argIndex = 1;
        // Parameters are bound before beginTransaction, so the transaction covers only the execute
        // step.
        _stmt.bindLong(_argIndex, myPhotoId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending the transaction comes before releasing the statement, and both run even if
            // the delete throws.
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaPhoto.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaPhotosForIdea(final int ideaNameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaPhotosForIdea.acquire();
        int _argIndex = 1;
        // Removes all photos of the given idea; an idea holding four photos yields 4.
        _stmt.bindLong(_argIndex, ideaNameId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaPhotosForIdea.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaPhoto ideaPhoto) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __deletionAdapterOfMyIdeaPhoto.handle(ideaPhoto);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final MyIdeaPhoto ideaPhoto) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result =
                    __insertionAdapterOfMyIdeaPhoto.insertAndReturnId(ideaPhoto);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaPhoto ideaPhoto) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfMyIdeaPhoto.handle(ideaPhoto);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaPhoto> ideaPhotos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An empty list runs no deletes but still opens and commits a transaction.
            __deletionAdapterOfMyIdeaPhoto.handleMultiple(ideaPhotos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaPhoto> ideaPhotos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each photo is inserted in turn within this one transaction; ids are not handed back,
            // so a caller that needs them must use the single-item insert.
            __insertionAdapterOfMyIdeaPhoto.insert(ideaPhotos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaPhoto> ideaPhotos) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfMyIdeaPhoto.handleMultiple(ideaPhotos);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

}
