/*
 * Implements MyIdeaNoteDao against a RoomDatabase, turning MyIdeaNote objects into rows of
 * my_idea_note_table. The constructor builds three entity adapters (insert, delete, update) and
 * two shared DELETE statements once, and every public method reuses them. Each write follows the
 * same order: assert no suspending transaction is open, begin a transaction, run the statement,
 * mark it successful, and end it in a finally block, so an exception skips the success mark and
 * the change rolls back.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaNote;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MyIdeaNoteDao_Impl implements MyIdeaNoteDao {
    /**
     * Database shared by all adapters and statements; it also supplies the transaction calls each
     * method makes.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MyIdeaNote> __insertionAdapterOfMyIdeaNote;

    private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __deletionAdapterOfMyIdeaNote;

    private final EntityDeletionOrUpdateAdapter<MyIdeaNote> __updateAdapterOfMyIdeaNote;

    /**
     * Reusable statement that removes every note of one idea by my_idea_name_id; it is borrowed
     * with acquire and handed back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNotesForIdea;

    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaNote;

    public MyIdeaNoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyIdeaNote = new EntityInsertionAdapter<MyIdeaNote>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new note with id 0 gets a fresh rowid,
                // while a non-zero id such as 7 replaces the existing row 7 through OR REPLACE.
                return "INSERT OR REPLACE INTO `my_idea_note_table` (`id`,`my_idea_name_id`,`note_name`,`note_desc`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
                stmt.bindLong(1, value.getMyNoteId());
                // The idea link and the two text columns are objects that may be null, so they
                // bind NULL explicitly; the id and time stamp are bound as longs with no null
                // check.
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getNoteName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNoteName());
                }
                if (value.getNoteDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNoteDesc());
                }
                stmt.bindLong(5, value.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so deletion matches purely on the primary key whatever the
                // other fields hold.
                return "DELETE FROM `my_idea_note_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
                stmt.bindLong(1, value.getMyNoteId());
            }
        };
        this.__updateAdapterOfMyIdeaNote = new EntityDeletionOrUpdateAdapter<MyIdeaNote>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice, as the value in SET and as the WHERE key, so the id
                // itself never changes and only the row already carrying that id is rewritten.
                return "UPDATE OR REPLACE `my_idea_note_table` SET `id` = ?,`my_idea_name_id` = ?,`note_name` = ?,`note_desc` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyIdeaNote value) {
                stmt.bindLong(1, value.getMyNoteId());
                if (value.getMyIdeaNameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getMyIdeaNameId());
                }
                if (value.getNoteName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNoteName());
                }
                if (value.getNoteDesc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNoteDesc());
                }
                stmt.bindLong(5, value.getTimeStamp());
                stmt.bindLong(6, value.getMyNoteId());
            }
        };
        this.__preparedStmtOfDeleteIdeaNotesForIdea = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_note_table WHERE my_idea_name_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteIdeaNote = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM my_idea_note_table WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Reports no required type converters; every bound column here is a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int deleteIdeaNote(final int myIdeaNoteId) {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction starts and released in the finally
        // block after it ends, so it goes back even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNote.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, myIdeaNoteId);
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, 0 when no note has this id.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaNote.release(_stmt);
        }
    }

    @Override
    public int deleteIdeaNotesForIdea(final int ideaNameId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaNotesForIdea.acquire();
        int _argIndex = 1;
        // Binds the idea id; for an idea with three notes the call returns 3, and 0 for an idea
        // with none.
        _stmt.bindLong(_argIndex, ideaNameId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteIdeaNotesForIdea.release(_stmt);
        }
    }

    @Override
    public int delete(final MyIdeaNote ideaNote) {
        __db.assertNotSuspendingTransaction();
        // handle returns the affected row count, so for one note the total is 0 or 1.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __deletionAdapterOfMyIdeaNote.handle(ideaNote);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final MyIdeaNote ideaNote) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result =
                    __insertionAdapterOfMyIdeaNote.insertAndReturnId(ideaNote);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final MyIdeaNote ideaNote) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfMyIdeaNote.handle(ideaNote);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<MyIdeaNote> ideaNotes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All notes are deleted inside one transaction, so a failure on any of them rolls back
            // the whole batch.
            __deletionAdapterOfMyIdeaNote.handleMultiple(ideaNotes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<MyIdeaNote> ideaNotes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Inserts the list row by row in the same transaction, so either every note is stored
            // or none is; no ids are returned.
            __insertionAdapterOfMyIdeaNote.insert(ideaNotes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<MyIdeaNote> ideaNotes) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=
                    __updateAdapterOfMyIdeaNote.handleMultiple(ideaNotes);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

}
