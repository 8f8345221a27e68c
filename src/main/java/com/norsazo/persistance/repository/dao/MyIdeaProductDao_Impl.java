/*
 * Stores and reads MyIdeaProduct rows in my_idea_product_table through Room, mapping each entity
 * field to a column by position. Writes go through adapters and shared statements built once in
 * the constructor. Each write runs in its own transaction, so a failure part way through rolls
 * back the whole call. Count and lookup queries bind their arguments into a pooled
 * RoomSQLiteQuery, read one cursor, and release the query afterwards. One lookup instead returns
 * an Observable that reruns the same bound query whenever the table changes.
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

import com.norsazo.entity.myidea.MyIdeaProduct;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation; every member works on the single RoomDatabase handed to the
 * constructor and shares its transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyIdeaProductDao_Impl implements MyIdeaProductDao {
  // Database every adapter and statement is tied to; also the source of the transaction calls each
  // write method makes.
  private final RoomDatabase __db;

  // Adapter whose insert replaces any existing row with the same key instead of failing.
  private final EntityInsertionAdapter<MyIdeaProduct> __insertionAdapterOfMyIdeaProduct;

  // Adapter that deletes by primary key only; the other entity fields are ignored.
  private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __deletionAdapterOfMyIdeaProduct;

  // Adapter that rewrites all seventeen columns of the row matched by the entity's key.
  private final EntityDeletionOrUpdateAdapter<MyIdeaProduct> __updateAdapterOfMyIdeaProduct;

  // Reusable compiled delete-by-id statement; acquire it, bind it, and release it after use so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProduct;

  // Reusable statement that removes every product row belonging to one my_idea_name_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIdeaProductsForIdea;

  // Reusable statement with no parameters that removes rows by the asset_id filter in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductWithAssetsId;

  // Builds all adapters and shared statements up front; each compiles its SQL lazily through the
  // same database, so construction does no database work.
  public MyIdeaProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyIdeaProduct = new EntityInsertionAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a key of 0 into NULL, so an unsaved entity (id 0) gets a key assigned by
        // the database, while an id of 5 keeps 5 and, through OR REPLACE, overwrites an existing
        // row 5.
        return "INSERT OR REPLACE INTO `my_idea_product_table` (`id`,`my_idea_name_id`,`name`,`ref_pid`,`type`,`space_id`,`asset_id`,`product_id`,`product_category_id`,`colour_uid`,`colour_collection_id`,`association_id`,`association_ref`,`association_type`,`time_stamp`,`modifiedAssetDate`,`createdAssetDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        // Bind positions must match the column order of the INSERT list above; moving one field
        // shifts every later column.
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
        // Boxed Integer: a null id is stored as SQL NULL rather than unboxed, which would throw.
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_pid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_pid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductId());
        }
        // Primitive field, so it is always bound and never NULL.
        stmt.bindLong(9, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorCollectionId());
        }
        if (value.getAssociation_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssociation_id());
        }
        if (value.getAssociation_ref() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssociation_ref());
        }
        if (value.getAssociation_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAssociation_type());
        }
        // Primitive long timestamp, always bound; no null check is needed.
        stmt.bindLong(15, value.getTimeStamp());
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAssetDate());
        }
      }
    };
    this.__deletionAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so an entity with a stale name or asset still deletes
        // the right row.
        return "DELETE FROM `my_idea_product_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        // A key of 0 is bound as 0 here (no nullif), so an entity that was never saved matches no
        // row and deletes nothing.
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
      }
    };
    this.__updateAdapterOfMyIdeaProduct = new EntityDeletionOrUpdateAdapter<MyIdeaProduct>(__db) {
      @Override
      public String createQuery() {
        // The key is written in SET and also used in WHERE; OR REPLACE means that if the new
        // values break a unique constraint, the conflicting row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `my_idea_product_table` SET `id` = ?,`my_idea_name_id` = ?,`name` = ?,`ref_pid` = ?,`type` = ?,`space_id` = ?,`asset_id` = ?,`product_id` = ?,`product_category_id` = ?,`colour_uid` = ?,`colour_collection_id` = ?,`association_id` = ?,`association_ref` = ?,`association_type` = ?,`time_stamp` = ?,`modifiedAssetDate` = ?,`createdAssetDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyIdeaProduct value) {
        // Positions 1 to 17 follow the SET list in order; position 18 is the WHERE key.
        stmt.bindLong(1, value.getMyIdeaProductDetailsId());
        if (value.getMyIdeaNameId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMyIdeaNameId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRef_pid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRef_pid());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getSpaceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpaceId());
        }
        if (value.getAssetId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAssetId());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductId());
        }
        stmt.bindLong(9, value.getProductCategoryId());
        if (value.getColorUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getColorUid());
        }
        if (value.getColorCollectionId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getColorCollectionId());
        }
        if (value.getAssociation_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAssociation_id());
        }
        if (value.getAssociation_ref() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAssociation_ref());
        }
        if (value.getAssociation_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAssociation_type());
        }
        stmt.bindLong(15, value.getTimeStamp());
        if (value.getModifiedAssetDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getModifiedAssetDate());
        }
        if (value.getCreatedAssetDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAssetDate());
        }
        // Same key as position 1, so the row's id never changes through this update.
        stmt.bindLong(18, value.getMyIdeaProductDetailsId());
      }
    };
    this.__preparedStmtOfDeleteIdeaProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but driven by a bare int id instead of an entity.
        final String _query = "DELETE FROM my_idea_product_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteIdeaProductsForIdea = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every product row of one idea at once; an idea with no rows affects zero rows.
        final String _query = "DELETE FROM my_idea_product_table WHERE my_idea_name_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProductWithAssetsId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose asset_id is NULL are kept, because a != comparison with NULL is never true in
        // SQL.
        final String _query = "DELETE FROM my_idea_product_table WHERE asset_id != ''";
        return _query;
      }
    };
  }

  // No type converters are needed, since every column maps to a string, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id SQLite reports for the insert, which is the new key when the entity's id
  // was 0.
  @Override
  public long insert(final MyIdeaProduct myIdeaProduct) {
    // Guards against running this blocking call inside a suspending transaction before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful comes only after the insert succeeds; if the insert throws,
      // endTransaction in finally rolls it back.
      long _result = __insertionAdapterOfMyIdeaProduct.insertAndReturnId(myIdeaProduct);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All items are inserted in one transaction, so either all rows land or, on any exception, none
  // do; row ids are not returned.
  @Override
  public void insert(final List<MyIdeaProduct> myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through the same INSERT OR REPLACE, so duplicate keys in the list leave the
      // last one's values.
      __insertionAdapterOfMyIdeaProduct.insert(myIdeaProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns rows removed: 1 if the key existed, 0 otherwise.
  @Override
  public int delete(final MyIdeaProduct myIdeaProduct) {
    // Starts at 0 and adds the adapter's affected-row count, so the result is exactly that count.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMyIdeaProduct.handle(myIdeaProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed entity by key inside one transaction; the affected-row count is not
  // returned.
  @Override
  public void delete(final List<MyIdeaProduct> myIdeaProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyIdeaProduct.handleMultiple(myIdeaProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the entity's key was updated and 0 when none matched; nothing is
  // inserted for a missing key.
  @Override
  public int update(final MyIdeaProduct myIdeaProduct) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaProduct.handle(myIdeaProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sums the affected rows over the whole list, e.g. three entities of which two exist return 2;
  // all updates commit or roll back together.
  @Override
  public int update(final List<MyIdeaProduct> myIdeaProducts) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyIdeaProduct.handleMultiple(myIdeaProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key and returns the number of rows removed (0 or 1).
  @Override
  public int deleteIdeaProduct(final int myIdeaProductId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and is released
    // only after endTransaction, so no other caller reuses it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProduct.acquire();
    _stmt.bindLong(1, myIdeaProductId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement to the pool even when the delete throws.
      __preparedStmtOfDeleteIdeaProduct.release(_stmt);
    }
  }

  // Returns how many product rows of the given idea were removed, 0 when it had none.
  @Override
  public int deleteIdeaProductsForIdea(final int ideaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdeaProductsForIdea.acquire();
    _stmt.bindLong(1, ideaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteIdeaProductsForIdea.release(_stmt);
    }
  }

  // Reads with no transaction and returns the int in the first column of the first row whose
  // asset_id matches, or 0 when no row matches.
  @Override
  public int isProductAssetsPresent(final String assetId) {
    final String _sql = "SELECT * FROM my_idea_product_table WHERE asset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null assetId binds NULL, and asset_id = NULL is never true in SQL, so the result is then
    // 0.
    if (assetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    final int _result;
    try {
      // Only the first matching row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns the query to Room's
      // pool even if reading fails.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Returns a stream that runs the lookup on subscription and again whenever my_idea_product_table
  // is changed through Room; the arguments are bound once, so every rerun uses the same id and
  // productId.
  @Override
  public Observable<MyIdeaProduct> getIdeaProductByID(final int myIdeaProductId,
      final String productId) {
    final String _sql = "SELECT * FROM my_idea_product_table WHERE  id = ? AND product_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaProductId);
    _argIndex = 2;
    // A null productId binds NULL, so product_id = NULL matches nothing and the lookup yields no
    // row.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Listing my_idea_product_table as the observed table is what makes any insert, update or
    // delete on it trigger a fresh query.
    return RxRoom.createObservable(__db, new String[]{"my_idea_product_table"}, new Callable<MyIdeaProduct>() {
      @Override
      public MyIdeaProduct call() {
        // Each rerun opens a new cursor on the same bound statement; it is closed in finally every
        // time.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name, so SELECT * still maps correctly whatever the
          // table's column order; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMyIdeaNameId = CursorUtil.getColumnIndexOrThrow(_cursor, "my_idea_name_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRefPid = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_pid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "space_id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_category_id");
          final int _cursorIndexOfColorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_uid");
          final int _cursorIndexOfColorCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "colour_collection_id");
          final int _cursorIndexOfAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "association_id");
          final int _cursorIndexOfAssociationRef = CursorUtil.getColumnIndexOrThrow(_cursor, "association_ref");
          final int _cursorIndexOfAssociationType = CursorUtil.getColumnIndexOrThrow(_cursor, "association_type");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfModifiedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAssetDate");
          final int _cursorIndexOfCreatedAssetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAssetDate");
          final MyIdeaProduct _result;
          // Only the first row is mapped; with a key filter there is at most one.
          if(_cursor.moveToFirst()) {
            _result = new MyIdeaProduct();
            final int _tmpMyIdeaProductDetailsId;
            // Non-null int and long columns are read directly; getInt on a NULL value yields 0.
            _tmpMyIdeaProductDetailsId = _cursor.getInt(_cursorIndexOfId);
            _result.setMyIdeaProductDetailsId(_tmpMyIdeaProductDetailsId);
            final Integer _tmpMyIdeaNameId;
            // Nullable columns are checked first so a SQL NULL becomes a Java null rather than 0
            // or an empty value.
            if (_cursor.isNull(_cursorIndexOfMyIdeaNameId)) {
              _tmpMyIdeaNameId = null;
            } else {
              _tmpMyIdeaNameId = _cursor.getInt(_cursorIndexOfMyIdeaNameId);
            }
            _result.setMyIdeaNameId(_tmpMyIdeaNameId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpRef_pid;
            if (_cursor.isNull(_cursorIndexOfRefPid)) {
              _tmpRef_pid = null;
            } else {
              _tmpRef_pid = _cursor.getString(_cursorIndexOfRefPid);
            }
            _result.setRef_pid(_tmpRef_pid);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpSpaceId;
            if (_cursor.isNull(_cursorIndexOfSpaceId)) {
              _tmpSpaceId = null;
            } else {
              _tmpSpaceId = _cursor.getString(_cursorIndexOfSpaceId);
            }
            _result.setSpaceId(_tmpSpaceId);
            final String _tmpAssetId;
            if (_cursor.isNull(_cursorIndexOfAssetId)) {
              _tmpAssetId = null;
            } else {
              _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
            }
            _result.setAssetId(_tmpAssetId);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final int _tmpProductCategoryId;
            _tmpProductCategoryId = _cursor.getInt(_cursorIndexOfProductCategoryId);
            _result.setProductCategoryId(_tmpProductCategoryId);
            final String _tmpColorUid;
            if (_cursor.isNull(_cursorIndexOfColorUid)) {
              _tmpColorUid = null;
            } else {
              _tmpColorUid = _cursor.getString(_cursorIndexOfColorUid);
            }
            _result.setColorUid(_tmpColorUid);
            final String _tmpColorCollectionId;
            if (_cursor.isNull(_cursorIndexOfColorCollectionId)) {
              _tmpColorCollectionId = null;
            } else {
              _tmpColorCollectionId = _cursor.getString(_cursorIndexOfColorCollectionId);
            }
            _result.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpAssociation_id;
            if (_cursor.isNull(_cursorIndexOfAssociationId)) {
              _tmpAssociation_id = null;
            } else {
              _tmpAssociation_id = _cursor.getString(_cursorIndexOfAssociationId);
            }
            _result.setAssociation_id(_tmpAssociation_id);
            final String _tmpAssociation_ref;
            if (_cursor.isNull(_cursorIndexOfAssociationRef)) {
              _tmpAssociation_ref = null;
            } else {
              _tmpAssociation_ref = _cursor.getString(_cursorIndexOfAssociationRef);
            }
            _result.setAssociation_ref(_tmpAssociation_ref);
            final String _tmpAssociation_type;
            if (_cursor.isNull(_cursorIndexOfAssociationType)) {
              _tmpAssociation_type = null;
            } else {
              _tmpAssociation_type = _cursor.getString(_cursorIndexOfAssociationType);
            }
            _result.setAssociation_type(_tmpAssociation_type);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.setTimeStamp(_tmpTimeStamp);
            final String _tmpModifiedAssetDate;
            if (_cursor.isNull(_cursorIndexOfModifiedAssetDate)) {
              _tmpModifiedAssetDate = null;
            } else {
              _tmpModifiedAssetDate = _cursor.getString(_cursorIndexOfModifiedAssetDate);
            }
            _result.setModifiedAssetDate(_tmpModifiedAssetDate);
            final String _tmpCreatedAssetDate;
            if (_cursor.isNull(_cursorIndexOfCreatedAssetDate)) {
              _tmpCreatedAssetDate = null;
            } else {
              _tmpCreatedAssetDate = _cursor.getString(_cursorIndexOfCreatedAssetDate);
            }
            _result.setCreatedAssetDate(_tmpCreatedAssetDate);
          } else {
            // No matching row gives null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed per run, while the bound statement stays held for later reruns.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage collected, because
      // every rerun of the stream needs it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows that match all five filters exactly; this is a count, so the cursor always holds
  // one row.
  @Override
  public int getCountOfProductWithColor(final int myIdeaNameId, final String productId,
      final int productCategoryId, final String colorUid, String collectionId) {
    // Any null string argument binds NULL and an = test on NULL is never true, so e.g. colorUid
    // null returns 0 even if colourless rows exist; use the without-colour count for those.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ? AND colour_collection_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    _argIndex = 4;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    _argIndex = 5;
    // collectionId is not final, but it is only read here.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    final int _result;
    try {
      if(_cursor.moveToFirst()) {
        // COUNT always yields one row, so the 0 fallback only covers an unexpected empty cursor.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Counts rows with no colour for one idea, product and category.
  @Override
  public int getCountOfProductWithoutColor(final int myIdeaNameId, final String productId,
      final int productCategoryId) {
    // IS NULL is used because = NULL would never match, so only rows whose colour_uid was stored
    // as NULL are counted.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    final int _result;
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Same as the five-filter colour count but without the colour_collection_id filter, so rows from
  // any collection with that colour are counted.
  @Override
  public int getCountOfProductWithColorForViz(final int myIdeaNameId, final String productId,
      final int productCategoryId, final String colorUid) {
    // A null colorUid again yields 0 here, since colour_uid = NULL never matches.
    final String _sql = "SELECT COUNT(id) FROM my_idea_product_table WHERE my_idea_name_id = ? AND product_id = ? AND product_category_id = ? AND colour_uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myIdeaNameId);
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, productCategoryId);
    _argIndex = 4;
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    final int _result;
    try {
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Deletes every row whose asset_id passes the filter in one transaction and returns the number
  // removed; the statement takes no arguments, so nothing is bound.
  @Override
  public int deleteAllProductWithAssetsId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProductWithAssetsId.acquire();
    __db.beginTransaction();
    try {
      // A table with no such rows returns 0 and still commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProductWithAssetsId.release(_stmt);
    }
  }
}
