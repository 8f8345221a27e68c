/*
 * Implements the video guide DAO on Room, with rowId as the key and eight more columns, each bound
 * as NULL when its getter gives null. The constructor builds one insert, delete, update and
 * delete-all statement, and every later call reuses them; each write runs in its own transaction.
 * The two reads return RxJava streams of lists sorted by rank, one over the whole table and one
 * limited to a given id. Both run their query again whenever video_guide_table changes.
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

import com.norsazo.entity.videoguide.VideoGuide;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for video_guide_table. The primary key rowId comes from getRowId.
 */
public final class VideoGuideDao_Impl implements VideoGuideDao {
    /**
     * The database that all statements compile against and whose transactions each method opens.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<VideoGuide> __insertionAdapterOfVideoGuide;

    private final EntityDeletionOrUpdateAdapter<VideoGuide> __deletionAdapterOfVideoGuide;

    private final EntityDeletionOrUpdateAdapter<VideoGuide> __updateAdapterOfVideoGuide;

    /**
     * Compiled once and shared by deleteAll calls; it is released after each use so later calls
     * get the same compiled statement back.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VideoGuideDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The three adapters below bind a VideoGuide to their statement each time they run,
        // reading every field through its getter.
        this.__insertionAdapterOfVideoGuide = new EntityInsertionAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a guide whose rowId is already stored replaces that row,
                // so loading the same list twice adds no duplicates by key.
                return "INSERT OR REPLACE INTO `video_guide_table` (`rowId`,`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoGuide value) {
                // rowId is bound as a number with no null check. rank and source are nullable
                // Integers, bound as NULL or unboxed into a long.
                statement.bindLong(1, value.getRowId());
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCode());
                }
                if (value.getRank() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getRank());
                }
                if (value.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getSource());
                }
                // Thumbnails, title and video URL follow the same pattern: null becomes SQL NULL,
                // and any other string is bound as text.
                if (value.getThumbnail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumbnail());
                }
                if (value.getThumbnailTablet() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getThumbnailTablet());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getVideoURL());
                }
            }
        };
        this.__deletionAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on rowId alone; the guide's id and other fields are not
                // compared.
                return "DELETE FROM `video_guide_table` WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoGuide value) {
                statement.bindLong(1, value.getRowId());
            }
        };
        this.__updateAdapterOfVideoGuide = new EntityDeletionOrUpdateAdapter<VideoGuide>(__db) {
            @Override
            public String createQuery() {
                // The key is bound twice, first in SET and again as placeholder 10 in WHERE, so
                // the row stays under its rowId and every other column is overwritten. A guide
                // with no stored row changes nothing.
                return "UPDATE OR REPLACE `video_guide_table` SET `rowId` = ?,`id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailTablet` = ?,`title` = ?,`videoURL` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VideoGuide value) {
                // Bindings 1 to 9 mirror the insert adapter, so any change to a column has to be
                // made in both.
                statement.bindLong(1, value.getRowId());
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCode());
                }
                if (value.getRank() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getRank());
                }
                if (value.getSource() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getSource());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumbnail());
                }
                if (value.getThumbnailTablet() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getThumbnailTablet());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }
                if (value.getVideoURL() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getVideoURL());
                }
                // The tenth binding picks the row to update.
                statement.bindLong(10, value.getRowId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM video_guide_table";
            }
        };
    }

    @Override
    public long insert(final VideoGuide entity) {
        // assertNotSuspendingTransaction is Room's check against calling this blocking method from
        // within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id from insertAndReturnId is returned only after the transaction is marked
            // successful. An exception skips that mark, and endTransaction rolls the insert back.
            long _result = __insertionAdapterOfVideoGuide.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<VideoGuide> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A list goes in as one transaction: either all guides are written or, if any row
            // fails, none are.
            __insertionAdapterOfVideoGuide.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final VideoGuide entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns 1 when a row with the guide's rowId existed and 0 when none did.
            int _total = __deletionAdapterOfVideoGuide.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<VideoGuide> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each guide is deleted by rowId in the same transaction; no count comes back.
            __deletionAdapterOfVideoGuide.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final VideoGuide entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the number of rows the single update changed, 0 or 1.
            int _total = __updateAdapterOfVideoGuide.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final List<VideoGuide> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Sums the per-guide counts, so a list of four guides of which three are stored yields
            // 3.
            int _total = __updateAdapterOfVideoGuide.handleMultiple(entities);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; observers of the two read streams then get an empty list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        // ORDER BY rank puts guides with a NULL rank first, since SQLite sorts NULL below every
        // value in ascending order. Ties keep no set order.
        final String _sql = "SELECT * FROM video_guide_table ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room watches video_guide_table and runs the callable again on every change to it,
        // emitting a new full list each time.
        return RxRoom.createObservable(__db, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
            @Override
            public List<VideoGuide> call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column indexes are resolved by name on each run. A missing column makes
                    // getColumnIndexOrThrow throw, which the stream reports as an error.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
                    // Sized from the cursor's row count so the list does not have to grow as rows
                    // are added.
                    final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoGuide _item = new VideoGuide();
                        // rowId is read with getInt. The nullable columns are checked with isNull
                        // first, so a stored NULL becomes null; without that check, rank and
                        // source would read as 0.
                        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                        _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank));
                        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getInt(_cursorIndexOfSource));
                        _item.setThumbnail(_cursor.isNull(_cursorIndexOfThumbnail) ? null : _cursor.getString(_cursorIndexOfThumbnail));
                        _item.setThumbnailTablet(_cursor.isNull(_cursorIndexOfThumbnailTablet) ? null : _cursor.getString(_cursorIndexOfThumbnailTablet));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setVideoURL(_cursor.isNull(_cursorIndexOfVideoURL) ? null : _cursor.getString(_cursorIndexOfVideoURL));
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, never null.
                    return _result;
                } finally {
                    // The cursor is closed on every run, including a run that throws while
                    // mapping.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement stays bound for the life of the stream and returns to Room's pool
                // only when the callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<VideoGuide>> getVideoGuideById(final String id) {
        // Matches on id, not on the key rowId, so the answer is a list, again ordered by rank with
        // NULL ranks first.
        final String _sql = "SELECT * FROM video_guide_table WHERE id = ? ORDER BY rank";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds SQL NULL, and id = NULL is never true in SQL, so that call emits only
        // empty lists.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The bound id is fixed for the stream's life; each change to video_guide_table runs the
        // same filtered query again.
        return RxRoom.createObservable(__db, new String[]{"video_guide_table"}, new Callable<List<VideoGuide>>() {
            @Override
            public List<VideoGuide> call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // The mapping is the same as in getAllVideoGuideList, column for column.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfThumbnailTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailTablet");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
                    // Each run builds new VideoGuide objects, so lists from earlier emissions are
                    // not changed by later ones.
                    final List<VideoGuide> _result = new ArrayList<VideoGuide>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoGuide _item = new VideoGuide();
                        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
                        _item.setCode(_cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode));
                        _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : _cursor.getInt(_cursorIndexOfRank));
                        _item.setSource(_cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getInt(_cursorIndexOfSource));
                        _item.setThumbnail(_cursor.isNull(_cursorIndexOfThumbnail) ? null : _cursor.getString(_cursorIndexOfThumbnail));
                        _item.setThumbnailTablet(_cursor.isNull(_cursorIndexOfThumbnailTablet) ? null : _cursor.getString(_cursorIndexOfThumbnailTablet));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setVideoURL(_cursor.isNull(_cursorIndexOfVideoURL) ? null : _cursor.getString(_cursorIndexOfVideoURL));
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

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, as every field maps to a plain SQLite integer or text
        // column.
        return Collections.emptyList();
    }
}
