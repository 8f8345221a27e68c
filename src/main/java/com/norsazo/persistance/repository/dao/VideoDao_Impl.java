/*
 * Stores and reads Video rows in video_table through Room. The constructor prepares insert, delete
 * and update adapters that bind Video fields to numbered placeholders, plus one reusable statement
 * that empties the table. Each write method runs in its own transaction and commits only if no
 * exception escapes. getAllVideoList maps every row back into a Video, ordered by rank, and emits
 * again whenever Room reports a change to the queried table.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VideoDao_Impl implements VideoDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 8 follow the column order in the SQL, so the SQL, both bind methods and
    // the cursor reads must change together. With INSERT OR REPLACE, a row that conflicts with a
    // stored one, such as one with the same id, overwrites it.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_table` (`id`,`code`,`rank`,`source`,`thumbnail`,`thumbnailIpadTablet`,`title`,`videoURL`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        // rank and source are nullable Integers. They are checked for null first, so a missing
        // value becomes SQL NULL instead of failing when unboxed for bindLong.
        if (value.getRank() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoURL());
        }
      }
    };
    // Deletion matches on id only; the other fields of the passed Video are ignored.
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholders 1 to 8 carry the new values and placeholder 9 picks the row. Both 1 and 9 are
    // getId(), so an update never moves a row to another id.
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `video_table` SET `id` = ?,`code` = ?,`rank` = ?,`source` = ?,`thumbnail` = ?,`thumbnailIpadTablet` = ?,`title` = ?,`videoURL` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Video value) {
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getRank() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRank());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSource());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        if (value.getThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailIpadTablet());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideoURL());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    // A DELETE with no arguments, compiled once and shared between calls to deleteAll instead of
    // being rebuilt each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_table";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes, since every Video field binds directly as a string or an
   * integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts all videos in one transaction, so an exception on any of them rolls back the whole
   * batch.
   */
  @Override
  public void insert(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row id SQLite gives the inserted row.
   */
  @Override
  public long insert(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVideo.insertAndReturnId(video);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 if a row with this id existed, 0 otherwise.
   */
  @Override
  public int delete(final Video video) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes each listed video by id in one transaction; the removed-row count is not returned.
   */
  @Override
  public void delete(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when the id is not stored.
   */
  @Override
  public int update(final Video video) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums changed rows across the list; an empty list returns 0.
   */
  @Override
  public int update(final List<Video> videos) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfVideo.handleMultiple(videos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. This puts it back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, and emptying a table that is already empty is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Ascending rank order puts videos whose rank is NULL first, since SQLite sorts NULL before any
   * number. For example, ranks 3, NULL, 1 come out as NULL, 1, 3.
   */
  @Override
  public Observable<List<Video>> getAllVideoList() {
    final String _sql = "SELECT * FROM VIDEO_TABLE ORDER BY rank ";
    // With no arguments, nothing is bound. The statement goes back to Room's pool only when the
    // callable is garbage collected, because the observable reruns call() on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"VIDEO_TABLE"}, new Callable<List<Video>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Video> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are resolved by column name, and a column absent from the result throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailIpadTablet");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Video _item;
            _item = new Video();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final Integer _tmpRank;
            // A NULL rank or source is read as null instead of through getInt, so a missing value
            // stays distinct from 0.
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            final Integer _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            final String _tmpThumbnailIpadTablet;
            if (_cursor.isNull(_cursorIndexOfThumbnailIpadTablet)) {
              _tmpThumbnailIpadTablet = null;
            } else {
              _tmpThumbnailIpadTablet = _cursor.getString(_cursorIndexOfThumbnailIpadTablet);
            }
            _item.setThumbnailIpadTablet(_tmpThumbnailIpadTablet);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            _item.setVideoURL(_tmpVideoURL);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }
}
