/*
 * Stores and reads ProductsToColorFamily rows of products_to_color_family_table through a
 * RoomDatabase, and implements ProductsToColorFamilyDao. Writes use three entity adapters and one
 * shared DELETE statement, all built once in the constructor, and each write runs in its own
 * transaction on the shared database. Reads bind their arguments into a pooled RoomSQLiteQuery.
 * Every read except getSetOfColorsById wraps its cursor-to-object mapping in an RxRoom observable,
 * which runs the query again whenever a listed table changes. Most reads go from a product id
 * through collections_for_products_table and products_to_color_collection_table to family rows,
 * sometimes narrowed by a colour uid from colour_uid_for_ar, and return ProductsToColorFamily,
 * ProductToColourModel, ColorFamilyInfo or Color objects.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorChipConvertor;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor: the database handle plus the prepared
 * write statements, which belong to that same database, so the instance carries no per-call state
 * between methods.
 */
public final class ProductsToColorFamilyDao_Impl implements ProductsToColorFamilyDao {
  /**
   * Every method queries this database, and its beginTransaction, setTransactionSuccessful and
   * endTransaction calls bracket each write. The adapters below are bound to the same instance, so
   * their statements run on the connection these transactions hold.
   */
  private final RoomDatabase __db;

  /**
   * Binds all seven columns of one entity into the INSERT OR REPLACE statement. Both insert
   * overloads use it, so a change to the column list affects single and batch inserts alike.
   */
  private final EntityInsertionAdapter<ProductsToColorFamily> __insertionAdapterOfProductsToColorFamily;

  /**
   * Finds rows by primary key only, and serves both delete overloads; the other fields of the
   * passed entity never reach SQL.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __deletionAdapterOfProductsToColorFamily;

  /**
   * Rewrites every column of the row whose id matches, and serves both update overloads.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsToColorFamily> __updateAdapterOfProductsToColorFamily;

  /**
   * Reusable statement that empties the table. Only deleteAll uses it, and that method acquires it
   * and releases it around each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement objects and binds no values; no SQL runs until one of the write
   * methods is called.
   */
  public ProductsToColorFamilyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsToColorFamily = new EntityInsertionAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the id, or on any other unique key, is deleted
        // before the new row goes in, so insert also serves as an upsert. bind below fills the
        // seven placeholders in this exact column order.
        return "INSERT OR REPLACE INTO `products_to_color_family_table` (`id`,`collection_id`,`chip`,`colours`,`key`,`name`,`rank`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        // Placeholders are 1-based and follow the column list above. The id is bound with no null
        // check, while each nullable column below has its own null branch.
        stmt.bindLong(1, value.getFamilyId());
        // Nullable columns bind SQL NULL explicitly because bindLong takes a primitive: unboxing a
        // null Integer would throw. bindString is likewise only given non-null text.
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        // The chip is stored as the text that ProductsToColorChipConvertor.fromChip produces, and
        // reads turn it back with toChip, so the two directions must agree on the format. A null
        // from the converter stores NULL.
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // StringListTypeConvertor flattens the colour list into one string, and
        // toPaintCategoryList restores it on read. A change in that format also changes how rows
        // already stored are read back.
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // rank is the sort key of the ORDER BY rank queries. A NULL rank puts the row first in
        // those lists, because SQLite sorts NULL before any number in ascending order.
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row, so a stale copy of an entity still deletes the current row
        // with that id. A missing id deletes nothing and raises no error.
        return "DELETE FROM `products_to_color_family_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        stmt.bindLong(1, value.getFamilyId());
      }
    };
    this.__updateAdapterOfProductsToColorFamily = new EntityDeletionOrUpdateAdapter<ProductsToColorFamily>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with a unique constraint on another row, that
        // other row is deleted and the update goes ahead instead of failing. The eight
        // placeholders are seven SET values plus the WHERE id.
        return "UPDATE OR REPLACE `products_to_color_family_table` SET `id` = ?,`collection_id` = ?,`chip` = ?,`colours` = ?,`key` = ?,`name` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductsToColorFamily value) {
        stmt.bindLong(1, value.getFamilyId());
        if (value.getCollectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCollectionId());
        }
        final String _tmp = ProductsToColorChipConvertor.fromChip(value.getChip());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getColours());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        // The WHERE placeholder gets the same id as SET id, so an update can never move a row to
        // another id. Changing an id takes a delete followed by an insert.
        stmt.bindLong(8, value.getFamilyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row of the table, and it has no
        // placeholders to bind.
        final String _query = "DELETE FROM products_to_color_family_table";
        return _query;
      }
    };
  }

  /**
   * The conversions in this class call static converter methods directly, and this list reports no
   * extra converter classes for them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one row in its own transaction and returns the rowid SQLite reports for
   * the inserted row.
   */
  @Override
  public long insert(final ProductsToColorFamily productsToColorFamily) {
    // Room's guard against running this blocking write inside a suspending transaction; it throws
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE. With REPLACE, an earlier row with the same id is removed
      // first, so the rowid returned belongs to the row just written.
      long _result = __insertionAdapterOfProductsToColorFamily.insertAndReturnId(productsToColorFamily);
      // Marking success is what makes endTransaction commit. If the adapter throws, this line is
      // skipped and endTransaction in the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row, matched by its id, and returns how many rows changed.
   */
  @Override
  public int update(final ProductsToColorFamily productsToColorFamily) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 0 when no row has this id and 1 when one does.
      // The total starts at 0, so an update that matches nothing returns 0 rather than failing.
      _total +=__updateAdapterOfProductsToColorFamily.handle(productsToColorFamily);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id matches the entity and returns the count removed, 0 or 1, since the
   * match is on the primary key.
   */
  @Override
  public int delete(final ProductsToColorFamily productsToColorFamily) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Deleting an id that is absent changes 0 rows and still commits, so callers can tell a
      // no-op from a removal only through the returned count.
      _total +=__deletionAdapterOfProductsToColorFamily.handle(productsToColorFamily);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every listed entity by id under one transaction and does not return a count.
   */
  @Override
  public void delete(final List<ProductsToColorFamily> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one DELETE per element inside this single transaction, so either every
      // delete commits or, if one throws, none do. An empty list commits an empty transaction, and
      // the per-row counts are dropped.
      __deletionAdapterOfProductsToColorFamily.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every element under one transaction, without returning the new rowids.
   */
  @Override
  public void insert(final List<ProductsToColorFamily> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure part-way rolls back the earlier inserts
      // of this call. When two elements share an id, the later one is what stays stored, since
      // each REPLACE removes the row written before it.
      __insertionAdapterOfProductsToColorFamily.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element by its id under one transaction and returns the total number of rows
   * changed.
   */
  @Override
  public int update(final List<ProductsToColorFamily> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the changed rows across the list. For example, a list of three
      // entities where one id is missing from the table returns 2.
      _total +=__updateAdapterOfProductsToColorFamily.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table in one transaction, using the shared statement.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens. The release in the finally
    // block hands it back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but deleteAll returns void and
      // drops that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the families of one collection of one product, ordered by rank, and emits a fresh list
   * whenever any of the three tables in the chain changes.
   */
  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(final String productId,
      final String collectionId) {
    // Walks three levels: the collections_for_products_table row with this product and collection,
    // then its products_to_color_collection_table row, then the family rows that point at it. Each
    // level uses =, so SQLite uses only the first id a subquery returns, and a subquery with no
    // rows gives NULL and an empty list. Example: product p1 and collection c1 lead to link row 5,
    // then to collection row 9, then to the families with collection_id 9, sorted by rank.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ? AND collection_id = ?))ORDER BY rank";
    // The 2 is the placeholder count and must match the ? marks in the SQL. The binds below fill
    // them by 1-based position: product first, then collection.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds SQL NULL, and NULL = anything is never true, so a null productId gives
    // an empty list rather than an error.
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    if (collectionId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, collectionId);
    }
    // RxRoom watches the tables in this array for invalidation, and the array lists every table
    // the SQL reads. A table left out would let changes there go unseen by subscribers.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        // The callable reuses the same bound statement each time it runs, which is why the
        // arguments are bound once, outside it.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up by name once per run, and getColumnIndexOrThrow throws if
          // the result lacks one of the seven columns the mapping needs.
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // getCount sizes the list up front. A query with no rows gives an empty list, never
          // null.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            // The id is read without a null check. The isNull checks below keep a NULL
            // collection_id or rank as null in the Integer fields instead of turning it into 0.
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            final ProductsToColorFamily.Chip _tmpChip;
            // toChip receives null for a NULL chip column, and what it returns in that case is
            // left to the converter.
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            final List<String> _tmpColours;
            // This is the inverse of fromPaintCategoryList in the write adapters, so the stored
            // string round-trips into the same list form.
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor even when a column lookup or a converter
          // throws part-way through the rows.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, because the
      // observable may run it again at any time before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like getAllColorFamilyListOfProduct, but it covers every collection row under the product's
   * link and has no ORDER BY, so rows come back in whatever order SQLite yields.
   */
  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(
      final String productId) {
    // The middle level uses IN, so families under every products_to_color_collection_table row of
    // the link are kept. The innermost level still uses =, so only the first
    // collections_for_products_table row for the product is followed. Example: product p1 has link
    // row 5 with collection rows 9 and 10, and families under both 9 and 10 are returned.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id IN (SELECT id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))";
    // One placeholder, filled with the product id; there is no collection argument here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    // The SQL reads the same three-table chain as the single-collection query, so it watches the
    // same three tables.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The mapping is column for column the same as in getAllColorFamilyListOfProduct, so a
          // new entity column needs the same change in every ProductsToColorFamily mapping of this
          // class.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            final ProductsToColorFamily.Chip _tmpChip;
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            final List<String> _tmpColours;
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run. The statement stays alive for the next run and is
          // released only in finalize below.
          _cursor.close();
        }
      }

      // Returns the pooled query once the observable's callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns family rows reached from the product's collections_for_products_table row, ordered by
   * rank, as ProductsToColorFamily entities.
   */
  @Override
  public Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(final String productsId) {
    // The middle level returns collections_for_products_id rather than id, so a family row matches
    // when its collection_id equals the id of the product's collections_for_products_table row
    // itself. Both levels use =, so only the first matching id at each level is used, and the
    // matches are ordered by rank.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id = (SELECT collections_for_products_id FROM products_to_color_collection_table WHERE collections_for_products_id = (SELECT id FROM collections_for_products_table WHERE products_id = ?))ORDER BY rank";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null productsId binds NULL, which matches no products_id, so the chain yields no rows.
    if (productsId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productsId);
    }
    // Watches the same three tables as the other queries that go from product to family.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table"}, new Callable<List<ProductsToColorFamily>>() {
      @Override
      public List<ProductsToColorFamily> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // An empty list means no link row exists for the product, or no family row carries the
          // id that the chain produced.
          final List<ProductsToColorFamily> _result = new ArrayList<ProductsToColorFamily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductsToColorFamily _item;
            _item = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _item.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            final ProductsToColorFamily.Chip _tmpChip;
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _item.setChip(_tmpChip);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            final List<String> _tmpColours;
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound to productsId for the life of the observable and returns to the
      // pool only here.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the families in any of the product's collections that share a name with a family linked
   * to the given colour uid, and maps them to ProductToColourModel.
   */
  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(final String colourUId,
      final String productsId) {
    // Names are matched rather than ids, so a family linked to the uid in one collection pulls in
    // same-named families from the product's collections. Example: uid u1 maps to family 7, named
    // Blues, and the product's collections hold family 3, Blues, and family 4, Reds, so only
    // family 3 is returned. IN is used at every level, so every link and collection row of the
    // product is searched.
    final String _sql = "select * from products_to_color_family_table where collection_id in (select id from products_to_color_collection_table where collections_for_products_id in(SELECT id from collections_for_products_table where products_id = ?)) and name in (SELECT name from products_to_color_family_table where id IN(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL places the product placeholder first and the colour uid second, the reverse of the
    // parameter order, so binding follows the SQL, not the signature.
    if (productsId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productsId);
    }
    if (colourUId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, colourUId);
    }
    // colour_uid_for_ar is watched as well, so adding or removing a uid link also makes the query
    // run again.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // The list holds one ProductToColourModel per matching family row. It is empty when the
          // uid has no link or no name matches.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            // This model keeps the chip as the raw stored string; it is not passed through toChip
            // as in the ProductsToColorFamily mappings.
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            // Colours still go through toPaintCategoryList, so this model holds the colours in the
            // same list form as the entity.
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          // The list keeps the row order SQLite returns, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement holding both bound ids returns to the pool only when the callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns ProductToColourModel rows for families in one collection of one product, using the
   * collection, product and colour-uid arguments as placeholders in the SQL.
   */
  @Override
  public Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(final String colorId,
      final String productsId, final String collectionId) {
    // The middle level filters products_to_color_collection_table by the collection id and by the
    // product's link ids together, so only families under that one collection of the product are
    // candidates.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE collection_id in (select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in(SELECT id from collections_for_products_table where products_id = ?)) AND (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ? )";
    // Three placeholders, in SQL order: collection id, product id, colour uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows the SQL, so collectionId, the last parameter, fills placeholder 1, and
    // colorId, the first parameter, fills placeholder 3.
    if (collectionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, collectionId);
    }
    if (productsId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, productsId);
    }
    if (colorId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, colorId);
    }
    // Reads four tables, so all four are watched, colour_uid_for_ar among them.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Rows map into ProductToColourModel the same way as in getAllProductToClourModelForAr,
          // chip included as raw text.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          // Rows come back in SQLite's own order, as there is no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement keeps its three bound values until this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns, as Color objects, the color_table rows
   * whose uid is in the given list.
   */
  @Override
  public List<Color> getSetOfColorsById(final List<String> colorUids) {
    // The IN list is built at call time because its length depends on the input, so the SQL text
    // differs with each list size.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    // A null list throws here. An empty list produces IN (), which SQLite accepts and which
    // matches no row, giving an empty result.
    final int _inputSize = colorUids.size();
    // one placeholder per requested uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per uid, with no fixed arguments before them. Three uids give uid IN
    // (?,?,?) and a count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Uids bind in list order from index 1. A null entry binds NULL, which IN never matches, and
    // duplicate uids still return each matching row once, since IN only tests membership.
    for (String _item : colorUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Checked after binding and just before the query, since this method blocks while it reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Every color_table column is resolved by name, and a missing one throws before any row is
      // read.
      final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
      final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
      final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
      final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
      final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
      final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
      final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
      final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
      final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
      final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
      final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
      final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
      final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
      final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
      final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
      final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
      final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
      final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
      final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
      final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
      final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
      final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
      final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // Sized by the row count; a list of uids that matches nothing gives an empty list.
      final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Color _item_1;
        _item_1 = new Color();
        final int _tmpPrimaryKeyColorId;
        // The table's own key is read with no null check, while the public id column further down
        // has a null branch.
        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
        // The float columns keep NULL as null through isNull rather than reading 0.0.
        final Float _tmpCieA;
        if (_cursor.isNull(_cursorIndexOfCieA)) {
          _tmpCieA = null;
        } else {
          _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
        }
        _item_1.setCieA(_tmpCieA);
        final Float _tmpCieB;
        if (_cursor.isNull(_cursorIndexOfCieB)) {
          _tmpCieB = null;
        } else {
          _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
        }
        _item_1.setCieB(_tmpCieB);
        final Float _tmpCieL;
        if (_cursor.isNull(_cursorIndexOfCieL)) {
          _tmpCieL = null;
        } else {
          _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
        }
        _item_1.setCieL(_tmpCieL);
        // collectionId here is a text column of color_table, unlike the integer collection_id of
        // the family table.
        final String _tmpCollectionId;
        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null;
        } else {
          _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
        }
        _item_1.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionName;
        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
          _tmpCollectionName = null;
        } else {
          _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        }
        _item_1.setCollectionName(_tmpCollectionName);
        final String _tmpFamily;
        if (_cursor.isNull(_cursorIndexOfFamily)) {
          _tmpFamily = null;
        } else {
          _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
        }
        _item_1.setFamily(_tmpFamily);
        final String _tmpColorId;
        if (_cursor.isNull(_cursorIndexOfColorId)) {
          _tmpColorId = null;
        } else {
          _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
        }
        _item_1.setColorId(_tmpColorId);
        // Display position, luminosity and the r, g, b channels are nullable integers; each keeps
        // NULL as null.
        final Integer _tmpDisplayColumn;
        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
          _tmpDisplayColumn = null;
        } else {
          _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
        }
        _item_1.setDisplayColumn(_tmpDisplayColumn);
        final Integer _tmpDisplayPage;
        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
          _tmpDisplayPage = null;
        } else {
          _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
        }
        _item_1.setDisplayPage(_tmpDisplayPage);
        final Integer _tmpDisplayRow;
        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
          _tmpDisplayRow = null;
        } else {
          _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
        }
        _item_1.setDisplayRow(_tmpDisplayRow);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final Integer _tmpLuminosity;
        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
          _tmpLuminosity = null;
        } else {
          _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
        }
        _item_1.setLuminosity(_tmpLuminosity);
        final String _tmpPrimaryLabel;
        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
          _tmpPrimaryLabel = null;
        } else {
          _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
        }
        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
        final String _tmpRgb;
        if (_cursor.isNull(_cursorIndexOfRgb)) {
          _tmpRgb = null;
        } else {
          _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
        }
        _item_1.setRgb(_tmpRgb);
        final Integer _tmpR;
        if (_cursor.isNull(_cursorIndexOfR)) {
          _tmpR = null;
        } else {
          _tmpR = _cursor.getInt(_cursorIndexOfR);
        }
        _item_1.setR(_tmpR);
        final Integer _tmpG;
        if (_cursor.isNull(_cursorIndexOfG)) {
          _tmpG = null;
        } else {
          _tmpG = _cursor.getInt(_cursorIndexOfG);
        }
        _item_1.setG(_tmpG);
        final Integer _tmpB;
        if (_cursor.isNull(_cursorIndexOfB)) {
          _tmpB = null;
        } else {
          _tmpB = _cursor.getInt(_cursorIndexOfB);
        }
        _item_1.setB(_tmpB);
        final List<String> _tmpSchemesDesignerCombinations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
        }
        // The three scheme lists use the same string-list converter as the colours column of the
        // family table, so all of them share one stored format.
        _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
        final List<String> _tmpSchemesNeutralCombinations;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
        }
        _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
        final List<String> _tmpSchemesTonalCombinations;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
        }
        _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
        _item_1.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
        final String _tmpSecondaryLabel;
        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
          _tmpSecondaryLabel = null;
        } else {
          _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
        }
        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
        final String _tmpSensation;
        if (_cursor.isNull(_cursorIndexOfSensation)) {
          _tmpSensation = null;
        } else {
          _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
        }
        _item_1.setSensation(_tmpSensation);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSwappable)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
        }
        // swappable is stored as text and turned into the entity's type by SwappableConvertor,
        // which receives null when the column is NULL.
        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
        final Boolean _tmpTesterAvailable;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
        }
        // Booleans are stored as integers: NULL stays null, 0 becomes false and any other value
        // true, so 2 reads as true.
        _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
        _item_1.setTesterAvailable(_tmpTesterAvailable);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item_1.setUid(_tmpUid);
        final Boolean _tmpUseInColourPicker;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
        }
        _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
        final Boolean _tmpProductAvailable;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
        }
        _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
        _item_1.setProductAvailable(_tmpProductAvailable);
        final Integer _tmpRowNumber;
        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
          _tmpRowNumber = null;
        } else {
          _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
        }
        _item_1.setRowNumber(_tmpRowNumber);
        final Integer _tmpColumnNumber;
        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
          _tmpColumnNumber = null;
        } else {
          _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
        }
        _item_1.setColumnNumber(_tmpColumnNumber);
        final boolean _tmpIsFavourite;
        final int _tmp_7;
        // isFavourite is a primitive boolean, so it has no null branch: any nonzero value is true
        // and 0 is false.
        _tmp_7 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpIsFavourite = _tmp_7 != 0;
        _item_1.setFavourite(_tmpIsFavourite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Unlike the observable queries, this one releases its statement right after the single
      // read, since nothing will run it again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Another form of getAllProductToClourModelForAr over the same four tables, differing only in
   * which id the middle level returns.
   */
  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(final String colorId,
      final String productId) {
    // The middle level returns collections_for_products_id, so a family row qualifies when its
    // collection_id equals one of the product's collections_for_products_table ids. The name
    // filter then keeps only families that share a name with a family linked to the colour uid.
    // DISTINCT in the name subquery does not change which rows IN keeps.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
            + "select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
            + "(SELECT id from collections_for_products_table where products_id = ?))\n"
            + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
            + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The product id fills placeholder 1 and the colour id placeholder 2, the reverse of the
    // parameter order.
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    if (colorId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, colorId);
    }
    // Watches all four tables the SQL reads.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          // Rows map into ProductToColourModel with the raw chip string and the converted colour
          // list.
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like the AR set query, but restricted to one collection of the product, and it drops NULL
   * names from the name filter.
   */
  @Override
  public Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(
      final String colorId, final String productId, final String collectionId) {
    // The middle level keeps only products_to_color_collection_table rows with the given
    // collection_id that belong to the product's links, and returns their id. The innermost name
    // subquery adds name NOTNULL, so families linked to the uid without a name give nothing to
    // match on.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
            + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
            + "(SELECT id from collections_for_products_table where products_id = ?))\n"
            + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
            + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?)AND name NOTNULL)";
    // Three placeholders, in SQL order: collection id, product id, colour id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // collectionId is the last parameter but fills placeholder 1, because the collection filter
    // comes first in the SQL text.
    if (collectionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, collectionId);
    }
    if (productId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, productId);
    }
    if (colorId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, colorId);
    }
    // The same four tables as the other colour-uid queries are watched.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          // The list may hold several rows, one per same-named family across the selected
          // collection rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the observable's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a ColorFamilyInfo with chip, name and key for every family row that has a name,
   * watching only the family table.
   */
  @Override
  public Observable<List<ColorFamilyInfo>> getColorFamilyInfo() {
    // Every row whose name is not NULL passes, because the subquery lists every name in the table
    // and NULL IN (...) is never true. Rows that share a name each appear, so DISTINCT here does
    // not remove duplicates. Example: rows named Blues, Blues and NULL give two results.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE name in (select DISTINCT name FROM products_to_color_family_table)";
    // No arguments, so the query is acquired with zero placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the family table is read, so only it is watched.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table"}, new Callable<List<ColorFamilyInfo>>() {
      @Override
      public List<ColorFamilyInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Only chip, key and name are looked up; the other columns that SELECT * returns are
          // ignored.
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<ColorFamilyInfo> _result = new ArrayList<ColorFamilyInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColorFamilyInfo _item;
            final ProductsToColorFamily.Chip _tmpChip;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            // Unlike ProductToColourModel, this converts the chip to the Chip type. Chip and name
            // go through the constructor, and key is set afterwards.
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new ColorFamilyInfo(_tmpChip,_tmpName);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            _result.add(_item);
          }
          // Rows follow SQLite's order, as the SQL has no ORDER BY.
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

  /**
   * Returns at most one ProductToColourModel for the given product, colour and collection, as a
   * list.
   */
  @Override
  public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(
      final String productId, final String colorId, final String collectionId) {
    // Uses the same filters as getAllProductToClourModelForArSetExpert, minus the NOTNULL check,
    // and adds LIMIT 1, so the list has zero or one element. With no ORDER BY, which matching row
    // comes back is not specified.
    final String _sql = "select * from products_to_color_family_table where collection_id in ( \n"
            + "select id from products_to_color_collection_table where collection_id = ? and collections_for_products_id in\n"
            + "(SELECT id from collections_for_products_table where products_id = ?))\n"
            + "and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
            + "(SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows the SQL: collectionId fills placeholder 1, productId 2 and colorId 3, none
    // of them in parameter order.
    if (collectionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, collectionId);
    }
    if (productId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, productId);
    }
    if (colorId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, colorId);
    }
    // Watches the same four tables, so the single-row list is built again whenever any of them
    // changes.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          // A list with one element at most, because of LIMIT 1; it is empty when nothing matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement, bound with all three ids, is released only on collection.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the first family row whose colours column matches the given pattern, as one
   * ProductsToColorFamily.
   */
  @Override
  public Observable<ProductsToColorFamily> getFamilyDetailsOfColour(final String colorId) {
    // The argument is the whole LIKE pattern, and the code adds no % or _ around it, so any
    // wildcards must already be in colorId. With none, LIKE matches only a colours value equal to
    // the argument, ignoring ASCII case.
    final String _sql = "SELECT * FROM products_to_color_family_table WHERE colours LIKE ? LIMIT 1";
    // One placeholder, filled with the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (colorId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, colorId);
    }
    // The callable yields a single entity rather than a list, and only the family table is
    // watched.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table"}, new Callable<ProductsToColorFamily>() {
      @Override
      public ProductsToColorFamily call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfFamilyId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final ProductsToColorFamily _result;
          // moveToFirst tells whether a row exists; LIMIT 1 means there is at most one.
          if(_cursor.moveToFirst()) {
            _result = new ProductsToColorFamily();
            final int _tmpFamilyId;
            _tmpFamilyId = _cursor.getInt(_cursorIndexOfFamilyId);
            _result.setFamilyId(_tmpFamilyId);
            final Integer _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChip);
            }
            final ProductsToColorFamily.Chip _tmpChip;
            _tmpChip = ProductsToColorChipConvertor.toChip(_tmp);
            _result.setChip(_tmpChip);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColours);
            }
            final List<String> _tmpColours;
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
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
            // With no matching row, the callable returns null instead of an entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled statement once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns at most one ProductToColourModel for the product and colour, using the same chain as
   * getAllProductToClourModelForArSet.
   */
  @Override
  public Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(final String productId,
      final String colorId) {
    // Same SQL as getAllProductToClourModelForArSet apart from LIMIT 1, so the list has at most
    // one element and, with no ORDER BY, which row comes back is not specified.
    final String _sql = "select * from products_to_color_family_table where collection_id in (\n"
            + "            select collections_for_products_id from products_to_color_collection_table where collections_for_products_id in\n"
            + "            (SELECT id from collections_for_products_table where products_id = ?))\n"
            + "            and name in (SELECT DISTINCT name from products_to_color_family_table where id IN\n"
            + "            (SELECT products_to_color_family_id from colour_uid_for_ar where colour_uid = ?))LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Here the placeholder order matches the parameter order: productId fills 1 and colorId fills
    // 2.
    if (productId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, productId);
    }
    if (colorId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, colorId);
    }
    // Watches the four tables the SQL reads, colour_uid_for_ar among them.
    return RxRoom.createObservable(__db, new String[]{"products_to_color_family_table","products_to_color_collection_table","collections_for_products_table","colour_uid_for_ar"}, new Callable<List<ProductToColourModel>>() {
      @Override
      public List<ProductToColourModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_id");
          final int _cursorIndexOfChip = CursorUtil.getColumnIndexOrThrow(_cursor, "chip");
          final int _cursorIndexOfColours = CursorUtil.getColumnIndexOrThrow(_cursor, "colours");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final List<ProductToColourModel> _result = new ArrayList<ProductToColourModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductToColourModel _item;
            _item = new ProductToColourModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCollectionId;
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpChip;
            if (_cursor.isNull(_cursorIndexOfChip)) {
              _tmpChip = null;
            } else {
              _tmpChip = _cursor.getString(_cursorIndexOfChip);
            }
            _item.setChip(_tmpChip);
            final List<String> _tmpColours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfColours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfColours);
            }
            _tmpColours = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setColours(_tmpColours);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final Integer _tmpRank;
            if (_cursor.isNull(_cursorIndexOfRank)) {
              _tmpRank = null;
            } else {
              _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            }
            _item.setRank(_tmpRank);
            _result.add(_item);
          }
          // Empty when the product has no family sharing a name with the colour's linked families.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement, bound with both ids, returns to the pool only when this callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
