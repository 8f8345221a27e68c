/*
 * Writes MyProducts rows to my_products_table through three adapters built once in the
 * constructor, and reads joined product listings into MyProductsCustomObject lists. Each write
 * method opens a transaction on the shared RoomDatabase, runs one adapter, marks the transaction
 * successful and ends it in finally, so a statement that throws rolls the whole call back. Both
 * read methods acquire a RoomSQLiteQuery when called and wrap its execution in a Maybe. The query
 * runs again on each subscription, and the statement is released only when the Callable holding it
 * is finalized.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.model.MyProductsCustomObject;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyProductsDao_Impl implements MyProductsDao {
  /**
   * All adapters and queries in this class run against this one database, so they share its
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole MyProducts row with INSERT OR REPLACE and serves both insert overloads.
   */
  private final EntityInsertionAdapter<MyProducts> __insertionAdapterOfMyProducts;

  /**
   * Deletes by the id column only, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MyProducts> __deletionAdapterOfMyProducts;

  /**
   * Rewrites all four columns of the row matched by id and serves both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<MyProducts> __updateAdapterOfMyProducts;

  public MyProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyProducts = new EntityInsertionAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a myProductsId of 0 into NULL, so 0 is treated as "no id". For example, id
        // 0 is written as NULL, while id 7 is written as 7 and, through OR REPLACE, replaces any
        // existing row 7.
        return "INSERT OR REPLACE INTO `my_products_table` (`id`,`products_id`,`product_id`,`color_uid`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        // Parameter order must match the column list in createQuery: 1 id, 2 products_id, 3
        // product_id, 4 color_uid.
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        // The two String fields bind SQL NULL when null. The two long fields are bound directly,
        // so they are never NULL, except for id 0 through nullif.
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
      }
    };
    this.__deletionAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
      }
    };
    this.__updateAdapterOfMyProducts = new EntityDeletionOrUpdateAdapter<MyProducts>(__db) {
      @Override
      public String createQuery() {
        // The id is both SET as parameter 1 and matched in WHERE as parameter 5 with the same
        // value, so the key does not change. OR REPLACE makes SQLite delete any other row that the
        // new values would clash with on a unique constraint, instead of failing.
        return "UPDATE OR REPLACE `my_products_table` SET `id` = ?,`products_id` = ?,`product_id` = ?,`color_uid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyProducts value) {
        stmt.bindLong(1, value.getMyProductsId());
        stmt.bindLong(2, value.getProductsId());
        if (value.getProductId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductId());
        }
        if (value.getColorUid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorUid());
        }
        // Parameter 5 feeds the WHERE clause. An unbound parameter is NULL in SQLite and would
        // match no row.
        stmt.bindLong(5, value.getMyProductsId());
      }
    };
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied. PackshotsTypeConvertor is
   * reached only through a static call.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the row id SQLite reports for the inserted row. An entity with id 0 is written with a
   * NULL id first.
   */
  @Override
  public long insert(final MyProducts myProducts) {
    // Guards against running this blocking call inside a suspending transaction. The same guard
    // opens every write method.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMyProducts.insertAndReturnId(myProducts);
      // This mark is what makes endTransaction commit. If insertAndReturnId throws, the mark is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element in one transaction: either all rows are written, or none are if one
   * throws. An empty list commits with no change.
   */
  @Override
  public void insert(final List<MyProducts> myProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyProducts.insert(myProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted. An entity whose id matches no row yields 0.
   */
  @Override
  public int delete(final MyProducts myProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfMyProducts.handle(myProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in one transaction. The row counts from handleMultiple are
   * discarded, so the caller cannot tell how many rows were removed.
   */
  @Override
  public void delete(final List<MyProducts> myProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyProducts.handleMultiple(myProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the UPDATE changed. 0 means no row had the entity's id, and nothing is
   * inserted in that case.
   */
  @Override
  public int update(final MyProducts myProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyProducts.handle(myProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in one transaction and returns the summed row counts. For example, three
   * entities, one with no matching row, return 2.
   */
  @Override
  public int update(final List<MyProducts> myProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMyProducts.handleMultiple(myProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lists products linked to an idea, together with that idea's name. A link counts only when the
   * product's category_id equals its product_category_id, and results are ordered by rank.
   * DISTINCT drops only rows identical in every selected column, so a product linked to two
   * differently named ideas appears twice.
   */
  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProducts() {
    final String _sql = "SELECT DISTINCT PRODUCTS_TABLE.*, my_idea_name_table.idea_name FROM PRODUCTS_TABLE INNER JOIN MY_IDEA_PRODUCT_TABLE ON PRODUCTS_TABLE.productId = MY_IDEA_PRODUCT_TABLE.product_id INNER JOIN my_idea_name_table ON my_idea_name_table.id = my_idea_product_table.my_idea_name_id WHERE PRODUCTS_TABLE.category_id = MY_IDEA_PRODUCT_TABLE.product_category_id order by rank";
    // The statement has no parameters (count 0). It is acquired once here, so every subscription
    // to the returned Maybe reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable returns a list, never null. So the Maybe succeeds with an empty list when no
    // rows match, rather than completing empty. The query runs on whichever thread subscribes.
    return new MaybeFromCallable<>(new Callable<List<MyProductsCustomObject>>() {
      // Hands the pooled statement back once this Callable is garbage-collected, which keeps it
      // available to every subscription until then.
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyProductsCustomObject> call() {
        // Passing null as the cancellation signal means the query cannot be cancelled once it has
        // started.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // getColumnIndexOrThrow errors the Maybe if a column is absent, so the SELECT must keep
          // yielding each of these names. id and productId come from PRODUCTS_TABLE.*, and
          // idea_name comes from the join.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          // Sized from the row count so the list does not regrow while it is filled.
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final int _tmpProductsId;
            // The primitive columns id, category_rank and rank have no null check, so a NULL there
            // reads as 0. The id column fills productsId, while the productId column below fills
            // productId.
            _tmpProductsId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductsId(_tmpProductsId);
            // category_id goes into an Integer, so NULL stays null instead of becoming 0.
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            // packshots is stored as text. The string, or null, is handed to
            // PackshotsTypeConvertor.toPackshots, which rebuilds the value set on the item.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a lookup or conversion throws. The statement stays
          // acquired for later subscriptions.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same listing as getMyAllProducts, but limited to links whose colour_uid equals colorUid. There
   * is no ORDER BY, so row order is whatever SQLite produces.
   */
  @Override
  public Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(final String colorUid) {
    final String _sql = "SELECT DISTINCT products_table.*,my_idea_name_table.idea_name FROM products_table JOIN MY_IDEA_PRODUCT_TABLE ON products_table.productId = MY_IDEA_PRODUCT_TABLE.product_id INNER JOIN my_idea_name_table ON my_idea_name_table.id = MY_IDEA_PRODUCT_TABLE.my_idea_name_id WHERE PRODUCTS_TABLE.category_id = MY_IDEA_PRODUCT_TABLE.product_category_id AND MY_IDEA_PRODUCT_TABLE.colour_uid = ?";
    // colorUid is bound now, at call time, so every subscription reruns the query with this same
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null colorUid binds SQL NULL. colour_uid = NULL is never true, so the result is then an
    // empty list.
    if (colorUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorUid);
    }
    return new MaybeFromCallable<>(new Callable<List<MyProductsCustomObject>>() {
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MyProductsCustomObject> call() {
        // From here on, the row mapping matches getMyAllProducts column for column. A schema or
        // field change needs the same edit in both methods.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfIdeaName = CursorUtil.getColumnIndexOrThrow(_cursor, "idea_name");
          final List<MyProductsCustomObject> _result = new ArrayList<MyProductsCustomObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyProductsCustomObject _item;
            _item = new MyProductsCustomObject();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpIdeaName;
            if (_cursor.isNull(_cursorIndexOfIdeaName)) {
              _tmpIdeaName = null;
            } else {
              _tmpIdeaName = _cursor.getString(_cursorIndexOfIdeaName);
            }
            _item.setIdeaName(_tmpIdeaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
