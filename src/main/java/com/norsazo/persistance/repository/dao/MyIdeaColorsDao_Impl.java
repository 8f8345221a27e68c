/*
 * Implements the data-access methods for the `my_idea_colors_table` table on top of a Room
 * database, turning `MyIdeaColors` objects into SQL rows and back. Writes go through prebuilt
 * insert, update and delete adapters or through shared single-purpose DELETE statements, and each
 * runs inside its own transaction that commits only if the statement finishes without throwing.
 * Reads bind their arguments into a pooled `RoomSQLiteQuery` and wrap a `Callable` that maps
 * cursor rows to entities. That callable is returned as an RxJava `Maybe`, as an `Observable`, or
 * as `LiveData` that reruns whenever the table changes; one presence check runs at once on the
 * calling thread. The column list and the order of binding positions are repeated in every adapter
 * and reader, so a schema change must update all of them together.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method opens and closes its own transaction or cursor, so calls can be made in any
 * order, and no state other than the adapters and statements built in the constructor lives
 * between calls.
 */
public final class MyIdeaColorsDao_Impl implements MyIdeaColorsDao {
    /**
     * The one database that all adapters, shared statements, transactions and cursors in this
     * class are bound to; it also supplies the invalidation tracker that drives the observable
     * reads.
     */
    private final RoomDatabase __db;
    /**
     * Removes the row whose `id` matches the entity; its `handle` and `handleMultiple` return the
     * number of rows deleted.
     */
    private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __deletionAdapterOfMyIdeaColors;
    /**
     * Writes a whole entity with conflict replacement; used by both the single-item and list
     * `insert` overloads.
     */
    private final EntityInsertionAdapter<MyIdeaColors> __insertionAdapterOfMyIdeaColors;
    /**
     * Rewrites every column of the row matching the entity's id; its `handle` results are returned
     * as the count of rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<MyIdeaColors> __updateAdapterOfMyIdeaColors;
    /**
     * The three shared statements below are compiled from a fixed SQL string and reused across
     * calls; callers must pair each `acquire` with a `release`, which the methods here do in
     * `finally`.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllColorWithAssetsId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColor;
    private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaColorsForIdea;

    /**
     * Only builds the adapters and statements; no SQL runs here, and each object is reused for the
     * life of this instance.
     */
    public MyIdeaColorsDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfMyIdeaColors = new EntityInsertionAdapter<MyIdeaColors>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing one on a unique or key
                // column replaces that row instead of failing. `nullif(?, 0)` turns an id of 0
                // into NULL. For example, an entity with id 0 writes NULL into `id`, while one
                // with id 7 writes 7.
                return "INSERT OR REPLACE INTO `my_idea_colors_table` (`id`,`my_idea_name_id`,`name`,`ref`,`type`,`space_id`,`asset_id`,`uid`,`collection_id`,`modifiedAssetDate`,`createdAssetDate`,`time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaColors myIdeaColors) {
                // Positions 1 to 12 must follow the column order in the INSERT string above;
                // binding a value at the wrong index silently stores it in another column.
                statement.bindLong(1, myIdeaColors.getMyIdeaColorsId());
                if (myIdeaColors.getMyIdeaNameId() == null) {
                    statement.bindNull(2);
                } else {
                    // The nullable idea-name id is narrowed with `intValue()` and then widened to
                    // a long for binding; null becomes SQL NULL rather than throwing.
                    statement.bindLong(2, myIdeaColors.getMyIdeaNameId().intValue());
                }
                if (myIdeaColors.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, myIdeaColors.getName());
                }
                if (myIdeaColors.getRef_uid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, myIdeaColors.getRef_uid());
                }
                if (myIdeaColors.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, myIdeaColors.getType());
                }
                if (myIdeaColors.getSpaceId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, myIdeaColors.getSpaceId());
                }
                if (myIdeaColors.getAssetId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, myIdeaColors.getAssetId());
                }
                if (myIdeaColors.getUid() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, myIdeaColors.getUid());
                }
                if (myIdeaColors.getCollectionId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, myIdeaColors.getCollectionId());
                }
                if (myIdeaColors.getModifiedAssetDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, myIdeaColors.getModifiedAssetDate());
                }
                if (myIdeaColors.getCreatedAssetDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, myIdeaColors.getCreatedAssetDate());
                }
                // The timestamp is read through a getter with no null check and is always bound as
                // a number.
                statement.bindLong(12, myIdeaColors.getTimeStamp());
            }
        };
        this.__deletionAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Only the id takes part in the match, so the other fields of the entity passed in
                // have no effect on which row is deleted.
                return "DELETE FROM `my_idea_colors_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaColors myIdeaColors) {
                // If no row has this id, the delete changes nothing and `handle` reports 0.
                statement.bindLong(1, myIdeaColors.getMyIdeaColorsId());
            }
        };
        this.__updateAdapterOfMyIdeaColors = new EntityDeletionOrUpdateAdapter<MyIdeaColors>(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Sets `id` to the entity's own id and also matches on it, so the row keeps its
                // key. OR REPLACE means a new value that clashes with another row's unique column
                // replaces that row.
                return "UPDATE OR REPLACE `my_idea_colors_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`uid` = ?,`collection_id` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ?,`time_stamp` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MyIdeaColors myIdeaColors) {
                // Position 1 sets the new id and position 13 feeds the WHERE clause; both come
                // from the same getter, so an update can never move a row to another id.
                statement.bindLong(1, myIdeaColors.getMyIdeaColorsId());
                if (myIdeaColors.getMyIdeaNameId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, myIdeaColors.getMyIdeaNameId().intValue());
                }
                if (myIdeaColors.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, myIdeaColors.getName());
                }
                if (myIdeaColors.getRef_uid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, myIdeaColors.getRef_uid());
                }
                if (myIdeaColors.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, myIdeaColors.getType());
                }
                if (myIdeaColors.getSpaceId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, myIdeaColors.getSpaceId());
                }
                if (myIdeaColors.getAssetId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, myIdeaColors.getAssetId());
                }
                if (myIdeaColors.getUid() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, myIdeaColors.getUid());
                }
                if (myIdeaColors.getCollectionId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, myIdeaColors.getCollectionId());
                }
                if (myIdeaColors.getModifiedAssetDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, myIdeaColors.getModifiedAssetDate());
                }
                if (myIdeaColors.getCreatedAssetDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, myIdeaColors.getCreatedAssetDate());
                }
                statement.bindLong(12, myIdeaColors.getTimeStamp());
                // The thirteenth placeholder is the `WHERE id = ?` at the end of the UPDATE
                // string.
                statement.bindLong(13, myIdeaColors.getMyIdeaColorsId());
            }
        };
        this.__preparedStmtOfDeleteIdeaColorsForIdea = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes every color row linked to one idea; the id is bound per call in
                // `deleteIdeaColorsForIdea`.
                return "DELETE FROM my_idea_colors_table WHERE my_idea_name_id = ?";
            }
        };
        this.__preparedStmtOfDeleteAllColorWithAssetsId = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Under SQL comparison rules, rows whose `asset_id` is NULL or an empty string are
                // kept, and every other row is deleted.
                return "DELETE FROM my_idea_colors_table WHERE asset_id != ''";
            }
        };
        this.__preparedStmtOfDeleteIdeaColor = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Deletes by primary id alone; the id is bound per call in `deleteIdeaColor`.
                return "DELETE FROM my_idea_colors_table WHERE  id = ?";
            }
        };
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public long insert(MyIdeaColors myIdeaColors) {
        // Room's guard that this blocking write is not issued from inside a suspending
        // transaction; it runs before the transaction opens.
        this.__db.assertNotSuspendingTransaction();
        // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in
        // `finally` rolls the work back.
        this.__db.beginTransaction();
        try {
            // The returned value is the row id SQLite reports for the inserted row, so a caller
            // can learn the id assigned when the entity's id was 0.
            long insertAndReturnId = this.__insertionAdapterOfMyIdeaColors.insertAndReturnId(myIdeaColors);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int delete(MyIdeaColors myIdeaColors) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int deleted;

        try {

            // `handle` runs the id-keyed DELETE and gives the number of rows removed, 0 if the id
            // was absent or 1 if found.
            deleted  = this.__deletionAdapterOfMyIdeaColors.handle(myIdeaColors) + 0;

            this.__db.setTransactionSuccessful();
            return deleted;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int update(MyIdeaColors myIdeaColors) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int updated  = 0;

        try {

            // The count is the number of rows the UPDATE touched; 0 means no row had this entity's
            // id, and nothing is inserted in that case.
            updated  = this.__updateAdapterOfMyIdeaColors.handle(myIdeaColors) + 0;

            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public void insert(List<MyIdeaColors> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list overload returns no ids; callers that need generated ids must use the
            // single-entity `insert`.
            this.__insertionAdapterOfMyIdeaColors.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public void delete(List<MyIdeaColors> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Deletes each element by id within one transaction; the per-row counts from
            // `handleMultiple` are not returned.
            this.__deletionAdapterOfMyIdeaColors.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int update(List<MyIdeaColors> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        int updated  = 0;

        try {

            // `handleMultiple` sums the rows changed across the list; for example, three entities
            // where one id is missing give 2.
            updated  = this.__updateAdapterOfMyIdeaColors.handleMultiple(list) + 0;

            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int deleteIdeaColorsForIdea(int ideaId) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction opens. Release comes
        // after `endTransaction`, so the statement goes back for reuse even if the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteIdeaColorsForIdea.acquire();
        acquire.bindLong(1, ideaId);
        this.__db.beginTransaction();
        try {
            // Returns how many rows were deleted for this idea, which is 0 when the idea has no
            // colors.
            int count = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteIdeaColorsForIdea.release(acquire);
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int deleteAllColorWithAssetsId() {
        this.__db.assertNotSuspendingTransaction();
        // No argument is bound, since the SQL has no placeholder; the count returned covers every
        // row removed across the whole table.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllColorWithAssetsId.acquire();
        this.__db.beginTransaction();
        try {
            int count = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllColorWithAssetsId.release(acquire);
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int deleteIdeaColor(int colorId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteIdeaColor.acquire();
        // A colorId matching no row yields a count of 0 rather than an error.
        acquire.bindLong(1, colorId);
        this.__db.beginTransaction();
        try {
            int count = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteIdeaColor.release(acquire);
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String uid) {
        // The query is acquired from Room's pool and bound now, but it runs only when the returned
        // `Maybe` is subscribed, and it runs again on each new subscription.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? ", 2);
        query.bindLong(1, ideaId);
        // A null uid is bound as SQL NULL, and `uid = NULL` is never true, so the `Maybe` then
        // completes without a value.
        if (uid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, uid);
        }
        // `MaybeFromCallable` treats a null result from `call()` as an empty completion, which is
        // how "no matching color" reaches subscribers.
        return new MaybeFromCallable<>(new Callable<MyIdeaColors>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public MyIdeaColors call() {
                MyIdeaColors myIdeaColors;
                // The cursor is opened on whatever thread subscribes, so the caller's scheduler
                // decides whether the read blocks the main thread.
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    // Looks up each column by name rather than position, so the mapping survives a
                    // change in column order but throws if a column is missing from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int myIdeaNameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "my_idea_name_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int refIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "space_id");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int modifiedAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAssetDate");
                    int createdAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAssetDate");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    // Only the first row is mapped; if several rows share the same idea id and
                    // uid, the rest are ignored.
                    if (cursor.moveToFirst()) {
                        myIdeaColors = new MyIdeaColors();
                        myIdeaColors.setMyIdeaColorsId(cursor.getInt(idIndex));
                        // Nullable columns go through `isNull` so SQL NULL maps back to a Java
                        // null; `id` and `time_stamp` are read directly as primitives.
                        myIdeaColors.setMyIdeaNameId(cursor.isNull(myIdeaNameIdIndex) ? null : Integer.valueOf(cursor.getInt(myIdeaNameIdIndex)));
                        myIdeaColors.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        myIdeaColors.setRef_uid(cursor.isNull(refIndex) ? null : cursor.getString(refIndex));
                        myIdeaColors.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        myIdeaColors.setSpaceId(cursor.isNull(spaceIdIndex) ? null : cursor.getString(spaceIdIndex));
                        myIdeaColors.setAssetId(cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex));
                        myIdeaColors.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                        myIdeaColors.setCollectionId(cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex));
                        myIdeaColors.setModifiedAssetDate(cursor.isNull(modifiedAssetDateIndex) ? null : cursor.getString(modifiedAssetDateIndex));
                        myIdeaColors.setCreatedAssetDate(cursor.isNull(createdAssetDateIndex) ? null : cursor.getString(createdAssetDateIndex));
                        myIdeaColors.setTimeStamp(cursor.getLong(timeStampIndex));
                    } else {
                        myIdeaColors = null;
                    }
                    return myIdeaColors;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public LiveData<List<MyIdeaColors>> getAllColors() {
        // There are no arguments, so the pooled query needs zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table", 0);
        // The `LiveData` reruns `call()` whenever the invalidation tracker sees a write to
        // `my_idea_colors_table`; changes to any other table do not refresh it.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, new Callable<List<MyIdeaColors>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<MyIdeaColors> call() {
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int myIdeaNameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "my_idea_name_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int refIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "space_id");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int modifiedAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAssetDate");
                    int createdAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAssetDate");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    // The list capacity is presized to the row count; an empty table yields an
                    // empty list, never null.
                    ArrayList<MyIdeaColors> arrayList = new ArrayList<>(cursor.getCount());
                    // `moveToNext` starts before the first row, so every row is visited once, in
                    // the order SQLite returns them.
                    while (cursor.moveToNext()) {
                        MyIdeaColors myIdeaColors = new MyIdeaColors();
                        myIdeaColors.setMyIdeaColorsId(cursor.getInt(idIndex));
                        myIdeaColors.setMyIdeaNameId(cursor.isNull(myIdeaNameIdIndex) ? null : Integer.valueOf(cursor.getInt(myIdeaNameIdIndex)));
                        myIdeaColors.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        myIdeaColors.setRef_uid(cursor.isNull(refIndex) ? null : cursor.getString(refIndex));
                        myIdeaColors.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        myIdeaColors.setSpaceId(cursor.isNull(spaceIdIndex) ? null : cursor.getString(spaceIdIndex));
                        myIdeaColors.setAssetId(cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex));
                        myIdeaColors.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                        myIdeaColors.setCollectionId(cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex));
                        myIdeaColors.setModifiedAssetDate(cursor.isNull(modifiedAssetDateIndex) ? null : cursor.getString(modifiedAssetDateIndex));
                        myIdeaColors.setCreatedAssetDate(cursor.isNull(createdAssetDateIndex) ? null : cursor.getString(createdAssetDateIndex));
                        myIdeaColors.setTimeStamp(cursor.getLong(timeStampIndex));
                        arrayList.add(myIdeaColors);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public Observable<MyIdeaColors> getIdeaColorByID(int id) {
        // The id is bound once here and reused on every rerun triggered by table changes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table WHERE  id = ?", 1);
        query.bindLong(1, id);
        // `RxRoom.createObservable` reruns the callable after each change to the table. A null
        // result, meaning no row has this id, emits nothing, so subscribers see only found rows.
        return RxRoom.createObservable(this.__db, new String[]{"my_idea_colors_table"}, new Callable<MyIdeaColors>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public MyIdeaColors call() {
                MyIdeaColors myIdeaColors;
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int myIdeaNameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "my_idea_name_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int refIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "space_id");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int modifiedAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAssetDate");
                    int createdAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAssetDate");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    // If the row is deleted later, the rerun returns null and the observable stays
                    // silent instead of emitting a removal.
                    if (cursor.moveToFirst()) {
                        myIdeaColors = new MyIdeaColors();
                        myIdeaColors.setMyIdeaColorsId(cursor.getInt(idIndex));
                        myIdeaColors.setMyIdeaNameId(cursor.isNull(myIdeaNameIdIndex) ? null : Integer.valueOf(cursor.getInt(myIdeaNameIdIndex)));
                        myIdeaColors.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        myIdeaColors.setRef_uid(cursor.isNull(refIndex) ? null : cursor.getString(refIndex));
                        myIdeaColors.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        myIdeaColors.setSpaceId(cursor.isNull(spaceIdIndex) ? null : cursor.getString(spaceIdIndex));
                        myIdeaColors.setAssetId(cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex));
                        myIdeaColors.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                        myIdeaColors.setCollectionId(cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex));
                        myIdeaColors.setModifiedAssetDate(cursor.isNull(modifiedAssetDateIndex) ? null : cursor.getString(modifiedAssetDateIndex));
                        myIdeaColors.setCreatedAssetDate(cursor.isNull(createdAssetDateIndex) ? null : cursor.getString(createdAssetDateIndex));
                        myIdeaColors.setTimeStamp(cursor.getLong(timeStampIndex));
                    } else {
                        myIdeaColors = null;
                    }
                    return myIdeaColors;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String ideaId) {
        // The idea id arrives as a String and is bound as text against `my_idea_name_id`, unlike
        // the int-bound queries elsewhere in this class.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ?", 1);
        // A null ideaId binds SQL NULL, which matches no row, so the `LiveData` then holds an
        // empty list.
        if (ideaId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, ideaId);
        }
        // Like `getAllColors`, this list refreshes on any write to the table, even writes to rows
        // of other ideas.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"my_idea_colors_table"}, new Callable<List<MyIdeaColors>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<MyIdeaColors> call() {
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int myIdeaNameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "my_idea_name_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int refIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "space_id");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int modifiedAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAssetDate");
                    int createdAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAssetDate");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    ArrayList<MyIdeaColors> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MyIdeaColors myIdeaColors = new MyIdeaColors();
                        myIdeaColors.setMyIdeaColorsId(cursor.getInt(idIndex));
                        myIdeaColors.setMyIdeaNameId(cursor.isNull(myIdeaNameIdIndex) ? null : Integer.valueOf(cursor.getInt(myIdeaNameIdIndex)));
                        myIdeaColors.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        myIdeaColors.setRef_uid(cursor.isNull(refIndex) ? null : cursor.getString(refIndex));
                        myIdeaColors.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        myIdeaColors.setSpaceId(cursor.isNull(spaceIdIndex) ? null : cursor.getString(spaceIdIndex));
                        myIdeaColors.setAssetId(cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex));
                        myIdeaColors.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                        myIdeaColors.setCollectionId(cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex));
                        myIdeaColors.setModifiedAssetDate(cursor.isNull(modifiedAssetDateIndex) ? null : cursor.getString(modifiedAssetDateIndex));
                        myIdeaColors.setCreatedAssetDate(cursor.isNull(createdAssetDateIndex) ? null : cursor.getString(createdAssetDateIndex));
                        myIdeaColors.setTimeStamp(cursor.getLong(timeStampIndex));
                        arrayList.add(myIdeaColors);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String uid, String collectionId) {
        // Narrows the two-argument check to one collection as well; every argument must equal the
        // stored value, and a null in either string argument makes the `Maybe` complete empty.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = ? AND uid = ? AND collection_id= ?", 3);
        query.bindLong(1, ideaId);
        if (uid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, uid);
        }
        if (collectionId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, collectionId);
        }
        // Same lazy and repeatable execution as the two-argument overload: nothing is read until
        // subscription, and each subscription queries again.
        return new MaybeFromCallable<>(new Callable<MyIdeaColors>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public MyIdeaColors call() {
                MyIdeaColors myIdeaColors;
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int myIdeaNameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "my_idea_name_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int refIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int spaceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "space_id");
                    int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int collectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection_id");
                    int modifiedAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAssetDate");
                    int createdAssetDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAssetDate");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
                    if (cursor.moveToFirst()) {
                        myIdeaColors = new MyIdeaColors();
                        myIdeaColors.setMyIdeaColorsId(cursor.getInt(idIndex));
                        myIdeaColors.setMyIdeaNameId(cursor.isNull(myIdeaNameIdIndex) ? null : Integer.valueOf(cursor.getInt(myIdeaNameIdIndex)));
                        myIdeaColors.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        myIdeaColors.setRef_uid(cursor.isNull(refIndex) ? null : cursor.getString(refIndex));
                        myIdeaColors.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                        myIdeaColors.setSpaceId(cursor.isNull(spaceIdIndex) ? null : cursor.getString(spaceIdIndex));
                        myIdeaColors.setAssetId(cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex));
                        myIdeaColors.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                        myIdeaColors.setCollectionId(cursor.isNull(collectionIdIndex) ? null : cursor.getString(collectionIdIndex));
                        myIdeaColors.setModifiedAssetDate(cursor.isNull(modifiedAssetDateIndex) ? null : cursor.getString(modifiedAssetDateIndex));
                        myIdeaColors.setCreatedAssetDate(cursor.isNull(createdAssetDateIndex) ? null : cursor.getString(createdAssetDateIndex));
                        myIdeaColors.setTimeStamp(cursor.getLong(timeStampIndex));
                    } else {
                        myIdeaColors = null;
                    }
                    return myIdeaColors;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public int isColorAssetsPresent(String assetId) {
        int result = 0;
        // Unlike the reactive reads, this runs at once on the calling thread, so the query is
        // released in `finally` right after use instead of in a finalizer.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_idea_colors_table WHERE asset_id = ?", 1);
        if (assetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, assetId);
        }
        // The guard comes after binding but before the cursor opens, so a bad calling context
        // fails without touching the database.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = this.__db.query(query, null);
        try {
            // Returns the int in the first column of the first matching row, whatever that column
            // holds, and 0 when no row has this asset id. For example, a null assetId matches
            // nothing and returns 0.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.norsazo.persistance.repository.dao.MyIdeaColorsDao
    public Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> uids) {
        // Joins the color rows to `color_table` by uid and to `my_idea_name_table` by idea id. A
        // color row appears only if both partners exist, and once for each `color_table` row that
        // shares its uid. `uids` must not be null, since its size is read first.
        StringBuilder builder = new StringBuilder("SELECT IDEA.idea_name, MYIDEACOLOR.uid FROM color_table as COLOR JOIN my_idea_colors_table as MYIDEACOLOR ON MYIDEACOLOR.uid = COLOR.uid JOIN my_idea_name_table as IDEA ON IDEA.id = MYIDEACOLOR.my_idea_name_id WHERE MYIDEACOLOR.uid IN (");
        int size = uids.size();
        // one bind placeholder per uid in the IN list
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The bind count equals the number of placeholders. For example, uids ["a", "b", "c"]
        // produce `IN (?,?,?)` with 3 slots. An empty list gives `IN ()`, which SQLite accepts and
        // which matches no rows.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), 0 + size);
        int index = 1;
        // Positions start at 1 and follow list order; a null entry binds NULL, which never matches
        // inside IN, and repeated uids do not repeat result rows.
        for (String uid : uids) {
            if (uid == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, uid);
            }
            index++;
        }
        // The result is not tied to table changes; it is computed once per subscription, and an
        // empty result is emitted as an empty list rather than as completion.
        return new MaybeFromCallable<>(new Callable<List<MyIdeaWIthColorUid>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<MyIdeaWIthColorUid> call() {
                Cursor cursor = MyIdeaColorsDao_Impl.this.__db.query(query, null);
                try {
                    // Columns are read by position because the SELECT fixes their order: 0 is the
                    // idea name and 1 is the color uid.
                    ArrayList<MyIdeaWIthColorUid> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        MyIdeaWIthColorUid myIdeaWIthColorUid = new MyIdeaWIthColorUid();
                        // Either value may be null when the stored column is NULL; rows are still
                        // added, so the list size equals the number of joined rows.
                        myIdeaWIthColorUid.setIdeaName(cursor.isNull(0) ? null : cursor.getString(0));
                        myIdeaWIthColorUid.setUid(cursor.isNull(1) ? null : cursor.getString(1));
                        arrayList.add(myIdeaWIthColorUid);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns an empty list because no type converters are needed: every column binds directly as
     * a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
