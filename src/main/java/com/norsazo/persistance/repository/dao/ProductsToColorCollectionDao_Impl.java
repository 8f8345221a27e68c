/*
 * Stores and reads rows of products_to_color_collection_table through Room, and reads rows of
 * collection_table, returning query results as RxJava Observables. The constructor builds three
 * statement adapters and one shared DELETE statement over the same RoomDatabase. Each write method
 * wraps its adapter call in a transaction and marks it successful only after the call returns, so
 * an exception leaves endTransaction to roll the write back. Each read method binds its arguments
 * at once and passes a Callable to RxRoom.createObservable, which runs the query again when a
 * listed table changes. The Callable maps cursor columns by name onto entity setters and releases
 * the query in finalize.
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

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import androidx.room.util.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductsToColorCollectionDao. All fields are final, are set in the constructor and
 * share one RoomDatabase, so a single instance can serve repeated calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsToColorCollectionDao_Impl implements ProductsToColorCollectionDao {
  // Database that every adapter, shared statement and read query in this class runs against; the
  // transactions begun here also cover the adapter statements.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
  // instead of failing on the key.
  private final EntityInsertionAdapter<ProductsToColorCollection> __insertionAdapterOfProductsToColorCollection;

  // Deletes by the id column alone; the other fields of the passed entity play no part in the
  // match.
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __deletionAdapterOfProductsToColorCollection;

  // Rewrites every column of the row found by id. OR REPLACE resolves a constraint conflict by
  // removing the conflicting row instead of aborting.
  private final EntityDeletionOrUpdateAdapter<ProductsToColorCollection> __updateAdapterOfProductsToColorCollection;

  // Compiled once and lent out through acquire/release, so repeated deleteAll calls reuse one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsToColorCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 5 follow the column order in the INSERT text, so the SQL and bind must
    // change together.
    this.__insertionAdapterOfProductsToColorCollection = new EntityInsertionAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `products_to_color_collection_table` (`id`,`collections_for_products_id`,`collection_id`,`collection_type_id`,`collection_type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        // The id is bound with no null check, unlike the four nullable columns that follow.
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        // The null test is needed because bindLong takes a primitive long, and unboxing a null
        // Integer would throw NullPointerException.
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
      }
    };
    // Only the id is bound, so an entity with just its id set is enough to delete its row.
    this.__deletionAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_to_color_collection_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
      }
    };
    // Six placeholders: positions 1 to 5 set the columns and position 6 locates the row.
    this.__updateAdapterOfProductsToColorCollection = new EntityDeletionOrUpdateAdapter<ProductsToColorCollection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `products_to_color_collection_table` SET `id` = ?,`collections_for_products_id` = ?,`collection_id` = ?,`collection_type_id` = ?,`collection_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorCollection value) {
        stmt.bindLong(1, value.getCollectionPrimaryKeyId());
        if (value.getCollectionsForProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionsForProductsId());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionId());
        }
        if (value.getCollectionTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionTypeId());
        }
        if (value.getCollectionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionType());
        }
        // The WHERE id gets the same value as the SET id, so this path cannot change a row's id.
        // For example, an entity with id 7 yields SET id = 7 ... WHERE id = 7.
        stmt.bindLong(6, value.getCollectionPrimaryKeyId());
      }
    };
    // Has no WHERE clause, so executing it clears the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_to_color_collection_table";
        return _query;
      }
    };
  }

  // Declares no converter classes; the layout column below is converted by a direct static call to
  // LayoutConvertor instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final ProductsToColorCollection productsToColorCollection) {
    // Room's guard against running this blocking transaction from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row written, including when OR REPLACE has overwritten an
      // existing row.
      long _result = __insertionAdapterOfProductsToColorCollection.insertAndReturnId(productsToColorCollection);
      // Reached only if the insert did not throw; otherwise endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProductsToColorCollection> productsToColorCollectionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on one element rolls back the
      // elements already written. An empty list writes nothing.
      __insertionAdapterOfProductsToColorCollection.insert(productsToColorCollectionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductsToColorCollection productsToColorCollection) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows removed: 1 when a row has that id, 0 when none does.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfProductsToColorCollection.handle(productsToColorCollection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<ProductsToColorCollection> productsToColorCollectionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handleMultiple is not returned because this overload is void.
      __deletionAdapterOfProductsToColorCollection.handleMultiple(productsToColorCollectionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductsToColorCollection productsToColorCollection) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has the entity's id, because the UPDATE then matches nothing.
      _total +=__updateAdapterOfProductsToColorCollection.handle(productsToColorCollection);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<ProductsToColorCollection> productsToColorCollectionList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed across the list; for example, three entities of
      // which two have existing ids give 2.
      _total +=__updateAdapterOfProductsToColorCollection.handleMultiple(productsToColorCollectionList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete throws.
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

  // Emits the mapping rows for the given product whose collection_id is in collectionIdList. The
  // list must not be null because its size is read.
  @Override
  public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId,
      List<String> collectionIdList) {
    // The subquery compares against a single id: SQLite takes its first row if several rows have
    // that products_id, and if none do, the comparison matches no mapping row.
    StringBuilder _stringBuilder = new StringBuilder("Select * from products_to_color_collection_table WHERE collections_for_products_id = (Select id from collections_for_products_table WHERE products_id = ").append("?").append(")AND collection_id IN (");
    // An empty list produces IN (), which SQLite accepts and which matches no row, so the result
    // list is empty.
    final int _inputSize = collectionIdList.size();
    // one "?" placeholder per collection id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument for productId plus one per collection id; for example, 3 ids give 4 arguments,
    // bound at positions 1 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Collection ids start at position 2 because position 1 holds productId.
    _argIndex = 2;
    for (String _item : collectionIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Both tables are listed because both appear in the query, so a change to either one triggers
    // a new result.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorCollection>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ProductsToColorCollection> call() throws Exception {
        // Runs on whichever thread the subscriber uses, and the cursor is closed in finally even
        // if mapping throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails if
          // the result set lacks the column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionsForProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "collections_for_products_id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfCollectionTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type_id");
          final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_type");
          // Sized from the row count to avoid regrowth while rows are added.
          final List<ProductsToColorCollection> _result = new ArrayList<ProductsToColorCollection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorCollection _item;
            _item = new ProductsToColorCollection();
            final int _tmpCollectionPrimaryKeyId;
            // Read into a primitive int without an isNull test, to match the non-null binding of
            // the id on insert.
            _tmpCollectionPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
            _item.setCollectionPrimaryKeyId(_tmpCollectionPrimaryKeyId);
            final Integer _tmpCollectionsForProductsId;
            // Testing isNull first keeps a NULL column as a null Integer instead of turning it
            // into a number.
            if (_cursor.isNull(_cursorIndexOfCollectionsForProductsId)) {
              _tmpCollectionsForProductsId = null;
            } else {
              _tmpCollectionsForProductsId = _cursor.getInt(_cursorIndexOfCollectionsForProductsId);
            }
            _item.setCollectionsForProductsId(_tmpCollectionsForProductsId);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionTypeId;
            if (_cursor.isNull(_cursorIndexOfCollectionTypeId)) {
              _tmpCollectionTypeId = null;
            } else {
              _tmpCollectionTypeId = _cursor.getString(_cursorIndexOfCollectionTypeId);
            }
            _item.setCollectionTypeId(_tmpCollectionTypeId);
            final String _tmpCollectionType;
            if (_cursor.isNull(_cursorIndexOfCollectionType)) {
              _tmpCollectionType = null;
            } else {
              _tmpCollectionType = _cursor.getString(_cursorIndexOfCollectionType);
            }
            _item.setCollectionType(_tmpCollectionType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the collection_table row whose collectionId equals the argument, with the layout text
  // turned into its type by LayoutConvertor.
  @Override
  public Observable<Collection> getCollectionDetailByCollectionId(String collectionId) {
    final String _sql = "Select * FROM collection_table where collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    return RxRoom.createObservable(__db, new String[]{"collection_table"}, new Callable<Collection>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Collection call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final Collection _result;
          // Only the first row is mapped; any other rows with the same collectionId are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
            _result.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _result.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            // A null layout string is passed to toLayout as well, so that method decides what a
            // missing layout becomes.
            _result.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _result.setRank(_tmpRank);
          } else {
            // No matching row makes call return null rather than an empty Collection.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the collection_table rows whose collectionId is in collectionIds. The list must not be
  // null, and an empty list gives IN () and an empty result.
  @Override
  public Observable<List<Collection>> getCollectionDetails(List<String> collectionIds) {
    StringBuilder _stringBuilder = new StringBuilder("Select * FROM collection_table where collectionId in (");
    final int _inputSize = collectionIds.size();
    // one "?" placeholder per collection id
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the ids; for example, 2 ids give in (?,?), bound at positions 1
    // and 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : collectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only collection_table is watched, so changes to the mapping table do not cause a new
    // emission here.
    return RxRoom.createObservable(__db, new String[]{"collection_table"}, new Callable<List<Collection>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Collection> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfImageDetailFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDetailFilepath");
          final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Rows are mapped in cursor order, and no ORDER BY is applied.
          final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Collection _item_1;
            _item_1 = new Collection();
            final int _tmpColorCollectionId;
            _tmpColorCollectionId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setColorCollectionId(_tmpColorCollectionId);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpImageDetailFilepath;
            if (_cursor.isNull(_cursorIndexOfImageDetailFilepath)) {
              _tmpImageDetailFilepath = null;
            } else {
              _tmpImageDetailFilepath = _cursor.getString(_cursorIndexOfImageDetailFilepath);
            }
            _item_1.setImageDetailFilepath(_tmpImageDetailFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLayout)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLayout);
            }
            _item_1.setLayout(LayoutConvertor.toLayout(_tmp));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item_1.setRank(_tmpRank);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Emits the collection_id of the mapping row whose primary key is productsToColorCollectionId.
  @Override
  public Observable<String> getCollectionId(Integer productsToColorCollectionId) {
    final String _sql = "Select collection_id FROM products_to_color_collection_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productsToColorCollectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed into bindLong only after the null test, so a null argument binds
      // NULL and matches no id.
      _statement.bindLong(_argIndex, productsToColorCollectionId);
    }
    return RxRoom.createObservable(__db, new String[]{"products_to_color_collection_table"}, new Callable<String>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is collection_id, the only column selected, so it is read by position
            // instead of by name.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // With no row for that id, and with a NULL collection_id, call returns null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
