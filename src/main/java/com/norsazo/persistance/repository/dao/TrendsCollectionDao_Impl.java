/*
 * Implements TrendsCollectionDao on a Room database for trend_collection_table, whose seven
 * columns are the id, color collection id, description, name, image path, nullable rank and
 * color-of-the-year text. Writes follow one pattern: a prepared adapter or shared statement runs
 * inside a transaction that commits only if the step completes, so list writes apply all elements
 * or none. Reads come in three forms: Observables from RxRoom that re-query whenever a watched
 * table changes, a one-shot Maybe for a single lookup, and a UNION query that merges trend
 * collections and news articles through their sequence entries into one ranked list.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RxRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrendsCollectionDao_Impl implements TrendsCollectionDao {
    /**
     * Shared by every adapter and query on this instance; its transaction calls bracket each
     * write.
     */
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<TrendsCollection> __deletionAdapterOfTrendsCollection;
    private final EntityInsertionAdapter<TrendsCollection> __insertionAdapterOfTrendsCollection;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final EntityDeletionOrUpdateAdapter<TrendsCollection> __updateAdapterOfTrendsCollection;

    public TrendsCollectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds placeholders 1 to 7 in the column order of the INSERT text. Each nullable field
        // goes to bindNull instead of bindString or bindLong, and rank is unboxed only after its
        // null check. OR REPLACE turns a conflicting insert into an overwrite of the existing row.
        this.__insertionAdapterOfTrendsCollection = new EntityInsertionAdapter<TrendsCollection>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrendsCollection value) {
                statement.bindLong(1, value.getTrendCollectionId());
                if (value.getColorCollectionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getColorCollectionId());
                }
                if (value.getDisplayDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayDescription());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayName());
                }
                if (value.getImageDetailFilepath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageDetailFilepath());
                }
                if (value.getRank() == null) {
                    statement.bindNull(6);
                } else {
                    // The Integer rank is stored through bindLong, widened from its int value; for
                    // example, rank 3 binds as 3L.
                    statement.bindLong(6, value.getRank().intValue());
                }
                if (value.getColorOfTheYear() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getColorOfTheYear());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trend_collection_table` (`id`,`color_collection_id`,`display_description`,`display_name`,`image_detail_filepath`,`rank`,`color_of_the_year`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // Deletes by id alone; the other fields of the entity do not affect which row is removed.
        this.__deletionAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrendsCollection value) {
                statement.bindLong(1, value.getTrendCollectionId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `trend_collection_table` WHERE `id` = ?";
            }
        };
        // Binds the same seven fields as the insert, then the id again as placeholder 8 for the
        // WHERE clause, so the SET id assignment leaves the row's id unchanged.
        this.__updateAdapterOfTrendsCollection = new EntityDeletionOrUpdateAdapter<TrendsCollection>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrendsCollection value) {
                statement.bindLong(1, value.getTrendCollectionId());
                if (value.getColorCollectionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getColorCollectionId());
                }
                if (value.getDisplayDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDisplayDescription());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDisplayName());
                }
                if (value.getImageDetailFilepath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getImageDetailFilepath());
                }
                if (value.getRank() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getRank().intValue());
                }
                if (value.getColorOfTheYear() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getColorOfTheYear());
                }
                // This value must match the one bound to placeholder 1, since it picks the row
                // that the update applies to.
                statement.bindLong(8, value.getTrendCollectionId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `trend_collection_table` SET `id` = ?,`color_collection_id` = ?,`display_description` = ?,`display_name` = ?,`image_detail_filepath` = ?,`rank` = ?,`color_of_the_year` = ? WHERE `id` = ?";
            }
        };
        // Compiled once and handed out by acquire, so deleteAll does not rebuild the SQL on each
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM trend_collection_table";
            }
        };
    }

    /**
     * Returns an empty list: every column maps to String, int or Integer without a type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(TrendsCollection entity) {
        // Refuses to run inside a suspending transaction, then opens a blocking one.
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // insert that throws leaves the table unchanged. The result is the row id SQLite assigned.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfTrendsCollection.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(TrendsCollection entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns how many rows the id-matched delete removed, which is 0 when no row
            // has that id.
            int _total = 0 + this.__deletionAdapterOfTrendsCollection.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(TrendsCollection entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Counts rows changed by the id-matched update; 0 means no row had this id, and
            // nothing is inserted in that case.
            int _total = 0 + this.__updateAdapterOfTrendsCollection.handle(entity);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<TrendsCollection> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes each element within one transaction. The summed count is dropped, and a
            // failure on any element rolls back all of them.
            this.__deletionAdapterOfTrendsCollection.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<TrendsCollection> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Inserts every element with the OR REPLACE statement in one transaction; an empty
            // list commits a transaction that changes nothing.
            this.__insertionAdapterOfTrendsCollection.insert(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<TrendsCollection> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Sum of rows updated over the list; for example, three entities of which one has an
            // unknown id give 2.
            int _total = 0 + this.__updateAdapterOfTrendsCollection.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired outside the try but released in finally after endTransaction, so the shared
        // statement is always returned, even if the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Observable<List<TrendsCollection>> getAllTrendsCollection() {
        // SQLite sorts NULL before any value in ascending order, so collections with no rank come
        // first, followed by the others in rising rank.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trend_collection_table ORDER BY rank ", 0);
        // RxRoom re-runs the callable each time trend_collection_table changes, emitting a new
        // complete list, which is empty when the table is empty.
        return RxRoom.createObservable(this.__db, new String[]{"trend_collection_table"}, new Callable<List<TrendsCollection>>() {
            @Override
            public List<TrendsCollection> call() {
                Cursor _cursor = TrendsCollectionDao_Impl.this.__db.query(_statement, null);
                try {
                    // Indexes are resolved by column name once per run, and getColumnIndexOrThrow
                    // fails the emission if the result lacks any of the seven columns.
                    int _cursorIndexOfTrendCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
                    int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
                    int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
                    // getCount presizes the list to the number of rows the query returned.
                    List<TrendsCollection> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TrendsCollection _item = new TrendsCollection();
                        _item.setTrendCollectionId(_cursor.getInt(_cursorIndexOfTrendCollectionId));
                        _item.setColorCollectionId(_cursor.isNull(_cursorIndexOfColorCollectionId) ? null : _cursor.getString(_cursorIndexOfColorCollectionId));
                        _item.setDisplayDescription(_cursor.isNull(_cursorIndexOfDisplayDescription) ? null : _cursor.getString(_cursorIndexOfDisplayDescription));
                        _item.setDisplayName(_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName));
                        _item.setImageDetailFilepath(_cursor.isNull(_cursorIndexOfImageDetailFilepath) ? null : _cursor.getString(_cursorIndexOfImageDetailFilepath));
                        // Rank is checked for NULL first so the Integer field stays null rather
                        // than taking whatever getInt gives for a NULL column.
                        _item.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRank)));
                        _item.setColorOfTheYear(_cursor.isNull(_cursorIndexOfColorOfTheYear) ? null : _cursor.getString(_cursorIndexOfColorOfTheYear));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled query only when this callable is finalized, because the
            // Observable may re-run it after every table change.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<TrendsCollection> getTrendsCollection(final String colorCollectionId) {
        // The argument is bound once here, so every subscription to the returned Maybe runs the
        // same lookup.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trend_collection_table WHERE color_collection_id = ?", 1);
        // A null id binds SQL NULL, and color_collection_id = NULL matches no row in SQL, so a
        // null argument always ends in an empty Maybe.
        if (colorCollectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, colorCollectionId);
        }
        // One-shot Maybe: it queries on subscription, does not watch the table, and completes
        // without a value when the callable returns null.
        return new MaybeFromCallable<>(new Callable<TrendsCollection>() {
            @Override
            public TrendsCollection call() {
                TrendsCollection _result;
                Cursor _cursor = TrendsCollectionDao_Impl.this.__db.query(_statement, null);
                try {
                    int _cursorIndexOfTrendCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
                    int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
                    int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
                    // Only the first matching row is read; with no ORDER BY, SQLite decides which
                    // row that is when several share the id.
                    if (_cursor.moveToFirst()) {
                        _result = new TrendsCollection();
                        _result.setTrendCollectionId(_cursor.getInt(_cursorIndexOfTrendCollectionId));
                        _result.setColorCollectionId(_cursor.isNull(_cursorIndexOfColorCollectionId) ? null : _cursor.getString(_cursorIndexOfColorCollectionId));
                        _result.setDisplayDescription(_cursor.isNull(_cursorIndexOfDisplayDescription) ? null : _cursor.getString(_cursorIndexOfDisplayDescription));
                        _result.setDisplayName(_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName));
                        _result.setImageDetailFilepath(_cursor.isNull(_cursorIndexOfImageDetailFilepath) ? null : _cursor.getString(_cursorIndexOfImageDetailFilepath));
                        _result.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRank)));
                        _result.setColorOfTheYear(_cursor.isNull(_cursorIndexOfColorOfTheYear) ? null : _cursor.getString(_cursorIndexOfColorOfTheYear));
                    } else {
                        // Returning null makes the Maybe complete empty instead of emitting.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, so repeated
            // subscriptions can still reuse the bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<TrendsCollection> getColourOfTheYearTrends(String colorCollectionId) {
        // Same lookup as getTrendsCollection, but wrapped as an Observable that repeats it after
        // every change to trend_collection_table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trend_collection_table WHERE color_collection_id = ?", 1);
        if (colorCollectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, colorCollectionId);
        }
        // When no row matches, the callable returns null, which RxRoom turns into no emission for
        // that change rather than a null item; the stream stays open and emits once a matching row
        // exists.
        return RxRoom.createObservable(this.__db, new String[]{"trend_collection_table"}, new Callable<TrendsCollection>() {
            @Override
            public TrendsCollection call() {
                TrendsCollection _result;
                Cursor _cursor = TrendsCollectionDao_Impl.this.__db.query(_statement, null);
                try {
                    int _cursorIndexOfTrendCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "color_collection_id");
                    int _cursorIndexOfDisplayDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "display_description");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_detail_filepath");
                    int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                    int _cursorIndexOfColorOfTheYear = CursorUtil.getColumnIndexOrThrow(_cursor, "color_of_the_year");
                    // The first matching row wins, as in getTrendsCollection.
                    if (_cursor.moveToFirst()) {
                        _result = new TrendsCollection();
                        _result.setTrendCollectionId(_cursor.getInt(_cursorIndexOfTrendCollectionId));
                        _result.setColorCollectionId(_cursor.isNull(_cursorIndexOfColorCollectionId) ? null : _cursor.getString(_cursorIndexOfColorCollectionId));
                        _result.setDisplayDescription(_cursor.isNull(_cursorIndexOfDisplayDescription) ? null : _cursor.getString(_cursorIndexOfDisplayDescription));
                        _result.setDisplayName(_cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName));
                        _result.setImageDetailFilepath(_cursor.isNull(_cursorIndexOfImageDetailFilepath) ? null : _cursor.getString(_cursorIndexOfImageDetailFilepath));
                        _result.setRank(_cursor.isNull(_cursorIndexOfRank) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRank)));
                        _result.setColorOfTheYear(_cursor.isNull(_cursorIndexOfColorOfTheYear) ? null : _cursor.getString(_cursorIndexOfColorOfTheYear));
                    } else {
                        _result = null;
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

    @Override
    public Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        // Both halves of the UNION yield the same twelve columns in the same order and fill the
        // other half's fields with null. Trend rows carry name, description and image path; news
        // rows carry title, URL, description and thumbnails, with the article id returned under
        // color_collection_id. A row appears only where a sequence_table entry's sequence_id
        // equals the collection or article id. UNION drops exact duplicate rows, and the final
        // ORDER BY rank sorts the merged list by the sequence rank.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select c.display_name, c.display_description ,c.color_collection_id , null as news_article_title,null as news_article_url,null as news_article_description,s.sequence_id, s.rank, s.sequence_type,c.image_detail_filepath,null as news_article_thumbnail,null as news_article_thumbnail_ipad_tablet from trend_collection_table as c JOIN sequence_table s ON s.sequence_id = c.color_collection_id\nUNION \nselect null as display_name, null as display_description, d.id as color_collection_id,d.news_article_title,d.news_article_url,d.news_article_description, s.sequence_id, s.rank,s.sequence_type,null as image_detail_filepath,d.news_article_thumbnail,d.news_article_thumbnail_ipad_tablet from news_article_table as D JOIN sequence_table s ON s.sequence_id = d.id order by rank", 0);
        // All three tables are watched, so a change to collections, articles or sequence entries
        // re-runs the whole union.
        return RxRoom.createObservable(this.__db, new String[]{"trend_collection_table", "sequence_table", "news_article_table"}, new Callable<List<IdeasArticlesBySequenceModel>>() {
            @Override
            public List<IdeasArticlesBySequenceModel> call() {
                Cursor _cursor = TrendsCollectionDao_Impl.this.__db.query(_statement, null);
                try {
                    // Values are read by position 0 to 11, not by name, so the setters below must
                    // stay in the SELECT column order.
                    List<IdeasArticlesBySequenceModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        IdeasArticlesBySequenceModel _item = new IdeasArticlesBySequenceModel();
                        _item.setDisplayName(_cursor.isNull(0) ? null : _cursor.getString(0));
                        _item.setDisplayDescription(_cursor.isNull(1) ? null : _cursor.getString(1));
                        // Column 2 holds the trend's color collection id or, for news rows, the
                        // article id.
                        _item.setColorCollectionId(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item.setNewsArticleTitle(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item.setNewsArticleUrl(_cursor.isNull(4) ? null : _cursor.getString(4));
                        _item.setNewsArticleDescription(_cursor.isNull(5) ? null : _cursor.getString(5));
                        _item.setSequenceId(_cursor.isNull(6) ? null : _cursor.getString(6));
                        // Rank comes from sequence_table rather than from the trend collection,
                        // and stays null when the sequence entry has none.
                        _item.setRank(_cursor.isNull(7) ? null : Integer.valueOf(_cursor.getInt(7)));
                        _item.setSequenceType(_cursor.isNull(8) ? null : _cursor.getString(8));
                        _item.setImageDetailFilepath(_cursor.isNull(9) ? null : _cursor.getString(9));
                        _item.setNewsArticleThumbnail(_cursor.isNull(10) ? null : _cursor.getString(10));
                        _item.setNewsArticleThumbnailIpadTablet(_cursor.isNull(11) ? null : _cursor.getString(11));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, since every
            // change to the three tables re-runs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
