/*
 * Stores NewsArticle entities in news_article_table, keyed by a String id, and exposes them as a
 * live stream. Each single or list write runs in one transaction on the shared RoomDatabase,
 * through insert, delete and update adapters built in the constructor. A reusable DELETE statement
 * clears the table. The read path returns an RxRoom Observable that reruns its query and emits a
 * new list whenever a write through this database invalidates the table, so subscribers see
 * changes without further calls.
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

import com.norsazo.entity.sku.NewsArticle;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsArticleDao_Impl implements NewsArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsArticle> __insertionAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<NewsArticle> __deletionAdapterOfNewsArticle;

  private final EntityDeletionOrUpdateAdapter<NewsArticle> __updateAdapterOfNewsArticle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NewsArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an article whose id already exists replaces the old row.
    this.__insertionAdapterOfNewsArticle = new EntityInsertionAdapter<NewsArticle>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `news_article_table` (`id`,`news_article_title`,`news_article_url`,`news_article_description`,`news_article_thumbnail`,`news_article_thumbnail_ipad_tablet`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // Every column, the id included, is a String that binds NULL when its getter returns null.
        // Parameters 1 to 6 follow the column list.
        if (value.getNewsArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNewsArticleId());
        }
        if (value.getNewsArticleTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsArticleTitle());
        }
        if (value.getNewsArticleUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewsArticleUrl());
        }
        if (value.getNewsArticleDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsArticleDescription());
        }
        if (value.getNewsArticleThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsArticleThumbnail());
        }
        if (value.getNewsArticleThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewsArticleThumbnailIpadTablet());
        }
      }
    };
    this.__deletionAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `news_article_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        // An article with a null id binds NULL, and id = NULL matches no row, so nothing is
        // deleted.
        if (value.getNewsArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNewsArticleId());
        }
      }
    };
    this.__updateAdapterOfNewsArticle = new EntityDeletionOrUpdateAdapter<NewsArticle>(__db) {
      @Override
      public String createQuery() {
        // Parameter 7 repeats the id for the WHERE clause, so the row key stays the same. OR
        // REPLACE drops any other row the new values would clash with on a unique constraint.
        return "UPDATE OR REPLACE `news_article_table` SET `id` = ?,`news_article_title` = ?,`news_article_url` = ?,`news_article_description` = ?,`news_article_thumbnail` = ?,`news_article_thumbnail_ipad_tablet` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsArticle value) {
        if (value.getNewsArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNewsArticleId());
        }
        if (value.getNewsArticleTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewsArticleTitle());
        }
        if (value.getNewsArticleUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewsArticleUrl());
        }
        if (value.getNewsArticleDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNewsArticleDescription());
        }
        if (value.getNewsArticleThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNewsArticleThumbnail());
        }
        if (value.getNewsArticleThumbnailIpadTablet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewsArticleThumbnailIpadTablet());
        }
        if (value.getNewsArticleId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNewsArticleId());
        }
      }
    };
    // One compiled DELETE shared across deleteAll calls. acquire hands it out and release takes it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM news_article_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the long row id SQLite reports for the insert, not the article's String id.
   */
  @Override
  public long insert(final NewsArticle newsArticle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNewsArticle.insertAndReturnId(newsArticle);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all articles in one transaction, so an exception from any row rolls back the whole
   * list.
   */
  @Override
  public void insert(final List<NewsArticle> newsArticle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsArticle.insert(newsArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the article's id.
   */
  @Override
  public int delete(final NewsArticle newsArticle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNewsArticle.handle(newsArticle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each article by id in one transaction and discards the row counts.
   */
  @Override
  public void delete(final List<NewsArticle> newsArticle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNewsArticle.handleMultiple(newsArticle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. It is 0 when the id is null or absent, since an update
   * never inserts.
   */
  @Override
  public int update(final NewsArticle newsArticle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNewsArticle.handle(newsArticle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the per-article update counts inside one transaction.
   */
  @Override
  public int update(final List<NewsArticle> newsArticle) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfNewsArticle.handleMultiple(newsArticle);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in news_article_table. Subscribers of getAllNewsArticles then receive an
   * empty list.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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

  /**
   * Emits the full table at once and again after each change to news_article_table. There is no
   * ORDER BY, so the query does not fix the list order.
   */
  @Override
  public Observable<List<NewsArticle>> getAllNewsArticles() {
    final String _sql = "SELECT * FROM news_article_table";
    // Acquired once, so every rerun triggered by invalidation executes this same statement until
    // the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, new String[]{"news_article_table"}, new Callable<List<NewsArticle>>() {
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<NewsArticle> call() {
        // A missing column makes getColumnIndexOrThrow throw, which errors the Observable.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfNewsArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNewsArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_article_title");
          final int _cursorIndexOfNewsArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_article_url");
          final int _cursorIndexOfNewsArticleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "news_article_description");
          final int _cursorIndexOfNewsArticleThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "news_article_thumbnail");
          final int _cursorIndexOfNewsArticleThumbnailIpadTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "news_article_thumbnail_ipad_tablet");
          // Each row becomes a new NewsArticle. All six fields are Strings, so NULL columns stay
          // null.
          final List<NewsArticle> _result = new ArrayList<NewsArticle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsArticle _item;
            _item = new NewsArticle();
            final String _tmpNewsArticleId;
            if (_cursor.isNull(_cursorIndexOfNewsArticleId)) {
              _tmpNewsArticleId = null;
            } else {
              _tmpNewsArticleId = _cursor.getString(_cursorIndexOfNewsArticleId);
            }
            _item.setNewsArticleId(_tmpNewsArticleId);
            final String _tmpNewsArticleTitle;
            if (_cursor.isNull(_cursorIndexOfNewsArticleTitle)) {
              _tmpNewsArticleTitle = null;
            } else {
              _tmpNewsArticleTitle = _cursor.getString(_cursorIndexOfNewsArticleTitle);
            }
            _item.setNewsArticleTitle(_tmpNewsArticleTitle);
            final String _tmpNewsArticleUrl;
            if (_cursor.isNull(_cursorIndexOfNewsArticleUrl)) {
              _tmpNewsArticleUrl = null;
            } else {
              _tmpNewsArticleUrl = _cursor.getString(_cursorIndexOfNewsArticleUrl);
            }
            _item.setNewsArticleUrl(_tmpNewsArticleUrl);
            final String _tmpNewsArticleDescription;
            if (_cursor.isNull(_cursorIndexOfNewsArticleDescription)) {
              _tmpNewsArticleDescription = null;
            } else {
              _tmpNewsArticleDescription = _cursor.getString(_cursorIndexOfNewsArticleDescription);
            }
            _item.setNewsArticleDescription(_tmpNewsArticleDescription);
            final String _tmpNewsArticleThumbnail;
            if (_cursor.isNull(_cursorIndexOfNewsArticleThumbnail)) {
              _tmpNewsArticleThumbnail = null;
            } else {
              _tmpNewsArticleThumbnail = _cursor.getString(_cursorIndexOfNewsArticleThumbnail);
            }
            _item.setNewsArticleThumbnail(_tmpNewsArticleThumbnail);
            final String _tmpNewsArticleThumbnailIpadTablet;
            if (_cursor.isNull(_cursorIndexOfNewsArticleThumbnailIpadTablet)) {
              _tmpNewsArticleThumbnailIpadTablet = null;
            } else {
              _tmpNewsArticleThumbnailIpadTablet = _cursor.getString(_cursorIndexOfNewsArticleThumbnailIpadTablet);
            }
            _item.setNewsArticleThumbnailIpadTablet(_tmpNewsArticleThumbnailIpadTablet);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }
}
