/*
 * Reads and writes Brand rows in brand_table. The write methods share one pattern: a transaction
 * is opened on the RoomDatabase, a prebuilt adapter or the shared delete-all statement runs, and
 * the transaction is committed only if no exception escapes. getAllBrands returns an RxJava
 * Observable built by RxRoom. It runs a SELECT of the whole table and runs it again whenever
 * brand_table is reported as changed, rebuilding Brand objects column by column from the cursor.
 * The column names in the adapters' SQL and in the cursor lookups must match the table, or binds
 * go to the wrong column and lookups throw.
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

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Class BrandDao_Impl. This class implements dao methods for Brands Dao
 */
public final class BrandDao_Impl implements BrandDao {
  /*room db dependency*/
  private final RoomDatabase db;

  /*insertion adapter dependency*/
  private final EntityInsertionAdapter<Brand> insertionAdapter;

  /*deletion adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<Brand> deletionAdapter;

  /*updation adapter dependency*/
  private final EntityDeletionOrUpdateAdapter<Brand> updateAdapter;

  /*delete all rows dependency*/
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Instantiates a new brand Dao.
   *
   * @param db room db dependency
   */
  public BrandDao_Impl(RoomDatabase db) {
    this.db = db;
    // Five parameters in column order: id, heroImage, name, rank and tagline. The id and rank bind
    // directly, while the three text fields fall back to bindNull when absent. For example, brand
    // 4 with rank 1 and no image is written as (4, NULL, name, 1, tagline).
    this.insertionAdapter =
        new EntityInsertionAdapter<Brand>(db) {
          @Override
          public String createQuery() {
            return "INSERT OR REPLACE INTO `brand_table` (`id`,`heroImage`,`name`,`rank`,`tagline`) VALUES (?,?,?,?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Brand value) {
            stmt.bindLong(1, value.getBrandId());

            if (value.getHeroImage() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getHeroImage());
            }

            if (value.getName() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getName());
            }

            stmt.bindLong(4, value.getRank());

            if (value.getTagline() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, value.getTagline());
            }
          }
        };
    // Rows are matched only on id, so the passed Brand needs just its id set for a delete to hit.
    this.deletionAdapter =
        new EntityDeletionOrUpdateAdapter<Brand>(db) {
          @Override
          public String createQuery() {
            return "DELETE FROM `brand_table` WHERE `id` = ?";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Brand value) {
            stmt.bindLong(1, value.getBrandId());
          }
        };
    // Six parameters: the first five overwrite every column, and the sixth repeats the id for the
    // WHERE clause. Brand 4 therefore becomes SET id = 4, ... WHERE id = 4, and the row keeps its
    // key.
    this.updateAdapter =
        new EntityDeletionOrUpdateAdapter<Brand>(db) {
          @Override
          public String createQuery() {
            return "UPDATE OR REPLACE `brand_table` SET `id` = ?,`heroImage` = ?,`name` = ?,`rank` = ?,`tagline` = ? WHERE `id` = ?";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, Brand value) {
            stmt.bindLong(1, value.getBrandId());

            if (value.getHeroImage() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getHeroImage());
            }

            if (value.getName() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getName());
            }

            stmt.bindLong(4, value.getRank());

            if (value.getTagline() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, value.getTagline());
            }
            stmt.bindLong(6, value.getBrandId());
          }
        };
    // A shared compiled statement that deletes every row, reused across deleteAll calls rather
    // than rebuilt each time.
    this.deleteAllStatement =
        new SharedSQLiteStatement(db) {
          @Override
          public String createQuery() {
            final String query = "DELETE FROM brand_table";
            return query;
          }
        };
  }

  @Override
  public long insert(final Brand brand) {
    // This check precedes beginTransaction, so a rejected call leaves no transaction to clean up.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept. With OR REPLACE, inserting an existing id
      // replaces that row instead of failing.
      long _result = insertionAdapter.insertAndReturnId(brand);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Brand> brands) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // One transaction covers the whole list, so the insert is all-or-nothing, and an empty list
      // commits with no changes.
      insertionAdapter.insert(brands);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int delete(final Brand brand) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Gives 0 when no row has this brand's id, and 1 when the row existed and was removed.
      _total += deletionAdapter.handle(brand);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Brand> brands) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All deletions commit together, but the affected-row total is not returned.
      deletionAdapter.handleMultiple(brands);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final Brand brand) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The result is the number of rows rewritten, so a caller can tell 0 (no such id) from 1.
      _total += updateAdapter.handle(brand);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final List<Brand> brandList) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Sums the rows changed by each element's update. For example, three brands where only two
      // ids are stored give 2.
      _total += updateAdapter.handleMultiple(brandList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally. This keeps the shared statement available to later calls even when the delete
    // fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Observable<List<Brand>> getAllBrands() {
    final String _sql = "SELECT * FROM brand_table";
    // The query is taken with 0 bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table's invalidation triggers a fresh run of call.
    // The Observable therefore emits the full list on subscribe and again after any change to
    // brand_table.
    return RxRoom.createObservable(
        db,
        new String[] {"brand_table"},
        new Callable<List<Brand>>() {
          // The pooled query object is handed back only when this Callable is garbage-collected,
          // because call may run many times over the Observable's life.
          @Override
          public void finalize() {
            _statement.release();
          }

          @Override
          public List<Brand> call() {
            final Cursor _cursor = db.query(_statement, null);
            try {
              // Each column index is resolved once per run, before the loop, and a missing column
              // throws here rather than part-way through the rows.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfHeroImage = CursorUtil.getColumnIndexOrThrow(_cursor, "heroImage");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
              final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
              // The list is presized to the cursor's row count, so an empty table yields an empty
              // list rather than null.
              final List<Brand> _result = new ArrayList<>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                final Brand _item;
                _item = new Brand();
                final int _tmpId;
                // The id and rank are read as int with no null check, unlike the three text
                // columns. Those text columns use isNull first, so a NULL column becomes a null
                // field rather than a string value.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setBrandId(_tmpId);
                final String _tmpHeroImage;
                if (_cursor.isNull(_cursorIndexOfHeroImage)) {
                  _tmpHeroImage = null;
                } else {
                  _tmpHeroImage = _cursor.getString(_cursorIndexOfHeroImage);
                }
                _item.setHeroImage(_tmpHeroImage);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                _item.setRank(_tmpRank);
                final String _tmpTagline;
                if (_cursor.isNull(_cursorIndexOfTagline)) {
                  _tmpTagline = null;
                } else {
                  _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
                }
                _item.setTagline(_tmpTagline);
                _result.add(_item);
              }
              // The cursor is closed in finally, so it is released whether the loop finishes or a
              // read throws.
              return _result;
            } finally {
              _cursor.close();
            }
          }
        });
  }

  /**
   * Returns an empty list because Brand's columns are all ints or Strings, which need no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
