/*
 * Stores and reads Store rows in the SQLite table store_table through Room. The constructor builds
 * three entity adapters and one shared statement on the given RoomDatabase. The write methods run
 * these inside a transaction that commits only when the adapter call returns without throwing. The
 * read methods bind arguments into a pooled RoomSQLiteQuery, run it, and copy each cursor row
 * column by column into a new Store; the brands and hours text columns are turned back into lists
 * through StringListTypeConvertor. Location queries filter or rank rows by an expression over the
 * stored sin_lat, cos_lat, cos_lng and sin_lng columns, and attribute queries join attribute_table
 * and count matching rows per store.
 */
package com.norsazo.persistance.repository.dao.stores;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.stores.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements StoreDao for one RoomDatabase. Its only state is the database and four final
 * statement holders built once in the constructor, so repeated write calls reuse the same SQL
 * without rebuilding it. Every public method first calls Room's check that the caller is not
 * inside a suspending transaction, so these blocking calls must not be made from within one.
 */
public final class StoreDao_Impl implements StoreDao {
  /**
   * Database that supplies transactions and query execution. Every adapter below is built against
   * this same instance, so writes and reads share its connection handling and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes Store objects with INSERT OR REPLACE. The order of its bind calls must stay in step
   * with the column list in its SQL text, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  /**
   * Deletes by the id column alone. Other Store fields are ignored when deleting, so a Store with
   * only its key set is enough.
   */
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  /**
   * Rewrites every column of the row whose id equals the Store's key. It binds 23 values: the 22
   * columns, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  /**
   * Holds the parameterless DELETE of every row. deleteAll acquires and releases it on each call
   * so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and creates the statement holders; no SQL runs here, because each
   * holder builds its statement from createQuery when one is first acquired.
   */
  public StoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // The 22 listed columns map to placeholders 1 through 22 in order. OR REPLACE means a
        // Store whose id already exists replaces the old row instead of failing on the key
        // constraint, so insert also acts as an upsert keyed by id.
        return "INSERT OR REPLACE INTO `store_table` (`id`,`address`,`address_addition`,`brands`,`city`,`company_name`,`country_code`,`district`,`email_address`,`hours`,`latitude`,`longitude`,`mobile`,`phone`,`region`,`store_id`,`website_url`,`zipcode`,`cos_lat`,`sin_lat`,`cos_lng`,`sin_lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Store into the 22 placeholders. Each reference-typed field is checked for null
      // and bound as SQL NULL when absent, while the key, latitude and longitude are bound
      // directly with no null check.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Store value) {
        // The key is bound as it is, with no special case for 0, so a Store carrying the key of an
        // existing row replaces that row.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
        if (value.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressAddition());
        }
        // brands is a list, so StringListTypeConvertor first flattens it into one string. If the
        // converter returns null, the column is stored as NULL, and the read methods later pass
        // that NULL back through toPaintCategoryList.
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEmailAddress());
        }
        // hours goes through the same list-to-string converter as brands and lands in placeholder
        // 10.
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // Latitude and longitude are always bound as doubles into placeholders 11 and 12. The read
        // methods fetch them back with getFloat.
        statement.bindDouble(11, value.getLatitude());
        statement.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRegion());
        }
        if (value.getStoreId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getZipcode());
        }
        // The four trigonometric values are boxed Doubles and may be null. A null leaves that
        // column NULL, and any NULL among them makes the location queries' expression NULL for
        // that row.
        if (value.getCosLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getSinLongitude());
        }
      }
    };
    // Deletion matches rows only on the id placeholder; none of the other column values affect
    // which row goes.
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `store_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Store value) {
        // Only the key is bound. A Store whose id matches no row deletes nothing and adds 0 to the
        // count that handle returns.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
      }
    };
    // Updates the row whose id equals the Store's key. A key that matches no row changes nothing,
    // and handle reports 0 for it.
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 22 columns, including id itself, and the trailing WHERE id = ? is
        // placeholder 23. OR REPLACE means that if the new values break a uniqueness constraint
        // held by another row, that other row is removed instead of the update failing.
        return "UPDATE OR REPLACE `store_table` SET `id` = ?,`address` = ?,`address_addition` = ?,`brands` = ?,`city` = ?,`company_name` = ?,`country_code` = ?,`district` = ?,`email_address` = ?,`hours` = ?,`latitude` = ?,`longitude` = ?,`mobile` = ?,`phone` = ?,`region` = ?,`store_id` = ?,`website_url` = ?,`zipcode` = ?,`cos_lat` = ?,`sin_lat` = ?,`cos_lng` = ?,`sin_lng` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Store value) {
        // Placeholders 1 to 22 repeat the insert binding order exactly. A column added to the SQL
        // above must be bound here at the same position, or every later value shifts onto the
        // wrong column.
        statement.bindLong(1, value.getStoresPrimaryKeyId());
        if (value.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAddress());
        }
        if (value.getAddressAddition() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAddressAddition());
        }
        final String _tmp;
        _tmp = StringListTypeConvertor.fromPaintCategoryList(value.getBrands());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (value.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCity());
        }
        if (value.getCompanyName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCompanyName());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountryCode());
        }
        if (value.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDistrict());
        }
        if (value.getEmailAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getEmailAddress());
        }
        final String _tmp_1;
        _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getHours());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        statement.bindDouble(11, value.getLatitude());
        statement.bindDouble(12, value.getLongitude());
        if (value.getMobile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getMobile());
        }
        if (value.getPhone() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPhone());
        }
        if (value.getRegion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getRegion());
        }
        if (value.getStoreId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getStoreId());
        }
        if (value.getWebsiteUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getWebsiteUrl());
        }
        if (value.getZipcode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getZipcode());
        }
        if (value.getCosLatitude() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, value.getCosLatitude());
        }
        if (value.getSinLatitude() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, value.getSinLatitude());
        }
        if (value.getCosLongitude() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, value.getCosLongitude());
        }
        if (value.getSinLongitude() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, value.getSinLongitude());
        }
        // Placeholder 23 feeds the WHERE clause. Because it binds the same key as placeholder 1,
        // the id column is written back unchanged, so update never moves a row to a different key.
        statement.bindLong(23, value.getStoresPrimaryKeyId());
      }
    };
    // Has no placeholders, so nothing is bound before it runs. The shared holder keeps one
    // compiled copy across repeated deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM store_table";
        return _query;
      }
    };
  }

  /**
   * Reports that the database builder needs no converter instances for this class;
   * StringListTypeConvertor is reached here only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes the row keyed by store's primary key and returns how many rows were removed: 1 when
   * that key exists, 0 otherwise.
   */
  @Override
  public int delete(final Store store) {
    // Throws before any transaction opens if the caller is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __deletionAdapterOfStore.handle(store);
      // Marked successful only after handle returns. If handle throws, this line is skipped, so
      // the finally block ends the transaction without committing it.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on every path, so the transaction opened above is always closed, committing or
      // rolling back depending on whether it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one Store and returns the SQLite row id of the row it wrote.
   */
  @Override
  public long insert(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the Store, executes the INSERT OR REPLACE and returns the id
      // SQLite reports for the new row. When a row with the same key existed, that row is deleted
      // and the new one takes its place.
      final long _result = __insertionAdapterOfStore.insertAndReturnId(store);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the row matching the Store's key and returns the number of rows changed, which is 0
   * when no row has that key.
   */
  @Override
  public int update(final Store store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the Store through the update adapter, executes it once and returns SQLite's
      // affected-row count.
      final int _total = __updateAdapterOfStore.handle(store);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each Store's row by key inside one transaction, so either every deletion commits or,
   * if one throws, none does. The per-row counts are not returned.
   */
  @Override
  public void delete(final List<Store> store_table) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple reuses the one compiled DELETE and runs it once per element in list order.
      __deletionAdapterOfStore.handleMultiple(store_table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every Store in the list in one transaction, and a failure on any element
   * rolls back the whole batch. No row ids are returned. If two Stores in the list share a key,
   * the later one wins, because each is written in list order under OR REPLACE.
   */
  @Override
  public void insert(final List<Store> storeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds and executes the shared statement once per element, so one compiled statement
      // serves the whole list.
      __insertionAdapterOfStore.insert(storeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Store by key in one transaction and returns the total number of rows changed. For
   * a list of three Stores where one key is absent from the table, the result is 2.
   */
  @Override
  public int update(final List<Store> store) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple adds up the count from executing the update once for each Store.
      final int _total = __updateAdapterOfStore.handleMultiple(store);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties store_table in one transaction. The statement names only store_table; what happens to
   * attribute_table rows that join to these stores depends on that table's own definition.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the transaction begins and must be
    // handed back through release, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement returns to its
      // holder even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row of store_table and maps each to a new Store. The query sets no ORDER BY, so
   * the order is whatever SQLite returns. An empty table yields an empty list rather than null.
   */
  @Override
  public List<Store> getStoresData() {
    final String _sql = "SELECT * from store_table";
    // Takes a query object from Room's pool sized for zero arguments. It must be released in the
    // finally block below, or the pool never gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the call blocks until SQLite has produced the cursor.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column positions are resolved once by name before the loop. getColumnIndexOrThrow throws
      // when a name is missing, so a table lacking one of these 22 columns fails here, before any
      // Store is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // getCount sizes the list up front, so adding one Store per row does not regrow the backing
      // array.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      // Each cursor step fills a fresh Store, so no Store object is shared between rows.
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        // The key is read with getInt, so the Store receives it as an int.
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        // Every nullable text column follows the same pattern: isNull is checked first so SQL NULL
        // becomes a Java null rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        // toPaintCategoryList receives null when the column is NULL, so the list the Store ends up
        // with for a missing value depends entirely on that converter.
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        // Latitude and longitude are read without an isNull check, unlike the text columns, and
        // land on the Store as primitive floats.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        // The trigonometric columns are read back as boxed Doubles, so a NULL stays null and a
        // Store saved without them reads back without them.
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        // The Store is appended only after all 22 fields are set, so the list never holds a
        // half-filled object.
        _result.add(_item);
      }
      // The cursor has been walked to its end; the list holds one Store per row in cursor order.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both sit in finally, so a mapping
      // exception part way through still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only stores whose distance expression is strictly greater than dist. The expression
   * has the form of the spherical law of cosines: when the four bound values are the sine and
   * cosine of a reference latitude and the cosine and sine of its longitude, it equals the cosine
   * of the angle between the reference point and the store. It is 1 at the same spot and falls as
   * the angle grows. The query sets no order.
   */
  @Override
  public List<Store> getStoresDataBasedOnDistance(final Double latR, final Double latD,
      final Double longR, final Double longD, final Double dist) {
    // Worked example: a store at the reference point gives sin² + cos²·(cos² + sin²) = 1, while
    // one 60 degrees of arc away gives 0.5; passing 0.5 as the threshold drops that store, since
    // the test is strictly greater. A NULL trig column or a null argument makes the expression
    // NULL, and NULL > ? is never true, so such rows are left out.
    final String _sql = "SELECT * FROM store_table WHERE ? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?) > ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // the second argument is bound first
    int _argIndex = 1;
    // Placeholder 1 multiplies sin_lat and receives latD; placeholder 2, bound next, multiplies
    // cos_lat and receives latR. Callers must pass their values in that sense, or every result
    // changes without any error.
    if (latD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latD);
    }
    _argIndex = 2;
    if (latR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latR);
    }
    _argIndex = 3;
    // Placeholders 3 and 4 multiply cos_lng and sin_lng and take longR and longD in parameter
    // order.
    if (longR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longR);
    }
    _argIndex = 4;
    if (longD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longD);
    }
    _argIndex = 5;
    // dist becomes placeholder 5, the right-hand side of the strict comparison. A null dist makes
    // the comparison NULL for every row, so the result is empty.
    if (dist == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, dist);
    }
    __db.assertNotSuspendingTransaction();
    // The distance expression appears only in WHERE, so the cursor carries just the store_table
    // columns and no computed value.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Rows are mapped exactly as in getStoresData; SQLite has already applied the distance test,
      // so no row is filtered in Java.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most pageSize rows of store_table. There is no ORDER BY, so which rows form the
   * page is up to SQLite and two calls need not agree. pageSize 0 gives an empty list, and a
   * negative value lifts the bound, because SQLite treats a negative LIMIT as no limit.
   */
  @Override
  public List<Store> getLimitedStoresData(final int pageSize) {
    final String _sql = "SELECT * from store_table LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // pageSize is the only argument and fills placeholder 1, the LIMIT value.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal, so the call blocks until the cursor is ready.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Presized from the row count, which for this query is never above a positive pageSize.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns stores that have more than attrCount rows in attribute_table whose store_attribute is
   * one of the given values. Example: attributes [a, b, c] with attrCount 1 keeps a store holding
   * a and c but drops one holding only b; to require all three, pass 2. Rows are grouped by
   * store_table.id, so each store appears once.
   */
  @Override
  public List<Store> getStoresByAttribute(final List<String> attributes, final int attrCount) {
    final StringBuilder _stringBuilder;
    // The join pairs attribute_table.store_id with store_table.id, the integer key, not with
    // store_table's own store_id text column. The IN list is left open here because its length
    // depends on the attributes list.
    _stringBuilder = new StringBuilder(
        "SELECT store_table.*  FROM store_table INNER JOIN attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    // attributes must not be null, since size() is called on it directly. An empty list adds no
    // placeholders.
    final int _inputSize = attributes.size();
    // one bind placeholder per attribute
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list opened in the base string, right after the last placeholder.
    _stringBuilder.append(")  ");
    _stringBuilder.append("GROUP BY ");
    _stringBuilder.append("store_table.id");
    // Count(1) counts joined rows per store after the IN filter. Duplicate attribute_table rows
    // for one store and attribute each add 1, while a value repeated in the attributes list adds
    // nothing, because IN matches each row only once.
    _stringBuilder.append(" HAVING Count(1)> ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per attribute plus one for the HAVING threshold: three attributes give 4,
    // and the pooled query is acquired to accept that many bindings.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Attributes fill placeholders 1 through n in list order. A null entry is bound as NULL, which
    // never matches inside IN, so it has no effect on the result.
    for (String _item : attributes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The threshold sits just after the last attribute placeholder: with three attributes that is
    // index 4.
    _argIndex = 0 + _inputSize + 1;
    _statement.bindLong(_argIndex, attrCount);
    __db.assertNotSuspendingTransaction();
    // Selecting only store_table.* keeps the cursor to the 22 store columns, so the same name
    // lookups as in the other queries apply and attribute_table's store_id is not among them.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // Grouping gives one cursor row per store, so the list holds no repeated Store even when
      // several attributes match.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        // Even in joined queries, brands comes from store_table's column, so the list is decoded
        // from the same text the insert wrote.
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      // The list holds each qualifying store once, in whatever order SQLite produced the groups.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every store ordered by the same cosine expression as getStoresDataBasedOnDistance,
   * largest value first. Rows whose expression is NULL, such as stores saved without their trig
   * columns, sort after all others, since SQLite orders NULL below every value. With any null
   * argument every row is NULL and the order is left to SQLite.
   */
  @Override
  public List<Store> getAllStoresByLocation(final Double latR, final Double latD,
      final Double longR, final Double longD) {
    // a larger distance value means a closer store, hence the descending order
    final String _sql = "SELECT *,(? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?)) AS distance FROM store_table ORDER BY distance DESC";
    // Four placeholders, all inside the computed distance column; there is no WHERE clause, so no
    // store is dropped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bound in the same sense as the filtered query: latD multiplies sin_lat, latR multiplies
    // cos_lat, longR multiplies cos_lng and longD multiplies sin_lng.
    if (latD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latD);
    }
    _argIndex = 2;
    if (latR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latR);
    }
    _argIndex = 3;
    if (longR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longR);
    }
    _argIndex = 4;
    if (longD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longD);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor carries an extra distance column after the store columns. It is never read, so
    // each Store holds no distance value and callers receive only the order.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // The list keeps the cursor's order, so the store with the largest expression value is at
      // index 0.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        // hours is decoded through toPaintCategoryList just like brands, so both list fields share
        // the converter's handling of NULL.
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the attribute filter of getStoresByAttribute with the ranking of
   * getAllStoresByLocation: stores with more than attrCount matching attribute rows, largest
   * distance expression first. Rows are grouped by store id before ordering, so each store appears
   * once.
   */
  @Override
  public List<Store> getStoresByAttributeByLocation(final List<String> attributes,
      final int attrCount, final Double latI, final Double latJ, final Double longI,
      final Double longJ) {
    final StringBuilder _stringBuilder;
    // The SQL is built in pieces because the IN list length varies. The four distance placeholders
    // come first in the text, so they take indices 1 to 4 and push the attributes to start at 5.
    _stringBuilder = new StringBuilder("SELECT store_table.*,(").append("?").append(" * sin_lat + ").append("?").append(" * cos_lat * (cos_lng * ");
    _stringBuilder.append("?").append(" + sin_lng * ").append("?").append(")) AS distance  FROM store_table Inner join attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributes.size();
    // one bind placeholder per attribute
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("GROUP BY ");
    _stringBuilder.append("store_table.id");
    _stringBuilder.append(" HAVING Count(1)> ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY distance DESC");
    final String _sql = _stringBuilder.toString();
    // Four distance values, n attributes and one threshold: for two attributes the query takes 7
    // arguments, with the threshold at index 7.
    final int _argCount = 4 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // latJ multiplies sin_lat and latI multiplies cos_lat; longI and longJ then multiply cos_lng
    // and sin_lng.
    if (latJ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latJ);
    }
    _argIndex = 2;
    if (latI == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latI);
    }
    _argIndex = 3;
    if (longI == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longI);
    }
    _argIndex = 4;
    if (longJ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longJ);
    }
    // Attributes start right after the four distance values, at index 5, and advance one index per
    // element.
    _argIndex = 5;
    for (String _item : attributes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // 4 + n + 1 is the index after the last attribute; with two attributes the threshold lands at
    // 7, the same as the argument count above.
    _argIndex = 4 + _inputSize + 1;
    _statement.bindLong(_argIndex, attrCount);
    __db.assertNotSuspendingTransaction();
    // store_table.* plus distance means the store columns can be found by the usual names; the
    // distance column is ignored.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // SQLite applies GROUP BY and HAVING before ORDER BY, so the cursor already holds only
        // qualifying stores, sorted, and each is mapped as it arrives.
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      // The list keeps the sorted order, with the highest-ranked qualifying store first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getStoresByAttribute: the same join, IN list and HAVING threshold, then at most
   * pageSize stores. With no ORDER BY, which qualifying stores form a page is up to SQLite.
   */
  @Override
  public List<Store> getLimitedStoresByAttribute(final List<String> attributes,
      final int attrCount, final int pageSize) {
    final StringBuilder _stringBuilder;
    _stringBuilder = new StringBuilder(
        "SELECT store_table.*  FROM store_table INNER JOIN attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributes.size();
    // one bind placeholder per attribute
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  ");
    _stringBuilder.append("GROUP BY ");
    _stringBuilder.append("store_table.id");
    // HAVING keeps groups whose joined row count exceeds the threshold; LIMIT then applies to the
    // grouped result, so pageSize counts stores, not attribute rows.
    _stringBuilder.append("  HAVING Count(1)> ");
    _stringBuilder.append("?");
    _stringBuilder.append(" LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // n attribute values plus the threshold and the page size: three attributes give 5 arguments,
    // the threshold at 4 and the page size at 5.
    final int _argCount = 0 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Attributes occupy placeholders 1 to n; a null entry matches nothing.
    for (String _item : attributes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The threshold goes to n + 1 and the page size to n + 2, matching the order of the two
    // trailing placeholders in the SQL text.
    _argIndex = 0 + _inputSize + 1;
    _statement.bindLong(_argIndex, attrCount);
    _argIndex = 0 + _inputSize + 2;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // For a positive pageSize the list holds at most that many stores.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the top of the same ranking as getAllStoresByLocation, cut to pageSize. With pageSize
   * 2 it returns the two stores with the largest expression values; ties are ordered however
   * SQLite returns them.
   */
  @Override
  public List<Store> getLimitedStoresByLocation(final Double latR, final Double latD,
      final Double longR, final Double longD, final int pageSize) {
    // LIMIT applies after ORDER BY, so the page is the start of the ranking rather than an
    // arbitrary subset.
    final String _sql = "SELECT *,(? * sin_lat + ? * cos_lat * (cos_lng * ? + sin_lng * ?)) AS distance FROM store_table ORDER BY distance DESC  LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Distance values bind in the order latD, latR, longR, longD to placeholders 1 through 4, as
    // in the unpaged query.
    if (latD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latD);
    }
    _argIndex = 2;
    if (latR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latR);
    }
    _argIndex = 3;
    if (longR == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longR);
    }
    _argIndex = 4;
    if (longD == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longD);
    }
    _argIndex = 5;
    // pageSize goes last at placeholder 5, the LIMIT value.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    // The computed distance column is present in the cursor but never read.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      // With a positive pageSize the list holds at most that many stores, largest expression value
      // first.
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Store _item;
        _item = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item.setSinLongitude(_tmpSinLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged form of getStoresByAttributeByLocation: stores with more than attrCount matching
   * attribute rows, ordered by the distance expression largest first, then cut to pageSize.
   */
  @Override
  public List<Store> getLimitedStoresByAttributeByLocation(final List<String> attributes,
      final int attrCount, final Double latI, final Double latJ, final Double longI,
      final Double longJ, final int pageSize) {
    final StringBuilder _stringBuilder;
    // The four distance placeholders come first in the text and so take indices 1 to 4, ahead of
    // the attribute list, the threshold and the LIMIT.
    _stringBuilder = new StringBuilder("SELECT store_table.*,(").append("?").append(" * sin_lat + ").append("?").append(" * cos_lat * (cos_lng * ");
    _stringBuilder.append("?").append(" + sin_lng * ").append("?").append(")) AS distance  FROM store_table Inner join attribute_table  ON store_table.id = attribute_table.store_id  WHERE attribute_table.store_attribute IN  ( ");
    final int _inputSize = attributes.size();
    // one bind placeholder per attribute
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("GROUP BY ");
    _stringBuilder.append("store_table.id");
    _stringBuilder.append(" HAVING Count(1)> ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY distance DESC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Worked count for three attributes: 4 distance values, 3 attributes, the threshold and the
    // page size make 9, which 5 + n + 1 also gives.
    final int _argCount = 5 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // latJ, latI, longI and longJ fill placeholders 1 to 4 in that order, multiplying sin_lat,
    // cos_lat, cos_lng and sin_lng respectively.
    if (latJ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latJ);
    }
    _argIndex = 2;
    if (latI == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, latI);
    }
    _argIndex = 3;
    if (longI == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longI);
    }
    _argIndex = 4;
    if (longJ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, longJ);
    }
    // Attributes start at index 5 and take one index each.
    _argIndex = 5;
    for (String _item : attributes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // With three attributes occupying 5 to 7, the threshold lands at 4 + 3 + 1 = 8 and the page
    // size at 5 + 3 + 1 = 9, the last declared argument.
    _argIndex = 4 + _inputSize + 1;
    _statement.bindLong(_argIndex, attrCount);
    _argIndex = 5 + _inputSize + 1;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    // SQLite filters by attribute, groups per store, applies HAVING, sorts by distance and then
    // keeps the first pageSize rows.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressAddition = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addition");
      final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "email_address");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "website_url");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _cursorIndexOfCosLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lat");
      final int _cursorIndexOfSinLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lat");
      final int _cursorIndexOfCosLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "cos_lng");
      final int _cursorIndexOfSinLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "sin_lng");
      final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes a new Store; the distance column and all attribute_table data stay
        // unread.
        final Store _item_1;
        _item_1 = new Store();
        final int _tmpStoresPrimaryKeyId;
        _tmpStoresPrimaryKeyId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setStoresPrimaryKeyId(_tmpStoresPrimaryKeyId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpAddressAddition;
        if (_cursor.isNull(_cursorIndexOfAddressAddition)) {
          _tmpAddressAddition = null;
        } else {
          _tmpAddressAddition = _cursor.getString(_cursorIndexOfAddressAddition);
        }
        _item_1.setAddressAddition(_tmpAddressAddition);
        final List<String> _tmpBrands;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBrands)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBrands);
        }
        _tmpBrands = StringListTypeConvertor.toPaintCategoryList(_tmp);
        _item_1.setBrands(_tmpBrands);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item_1.setCity(_tmpCity);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item_1.setCompanyName(_tmpCompanyName);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item_1.setCountryCode(_tmpCountryCode);
        final String _tmpDistrict;
        if (_cursor.isNull(_cursorIndexOfDistrict)) {
          _tmpDistrict = null;
        } else {
          _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        }
        _item_1.setDistrict(_tmpDistrict);
        final String _tmpEmailAddress;
        if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
          _tmpEmailAddress = null;
        } else {
          _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
        }
        _item_1.setEmailAddress(_tmpEmailAddress);
        final List<String> _tmpHours;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHours);
        }
        _tmpHours = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
        _item_1.setHours(_tmpHours);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item_1.setPhone(_tmpPhone);
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        _item_1.setRegion(_tmpRegion);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        _item_1.setStoreId(_tmpStoreId);
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        _item_1.setWebsiteUrl(_tmpWebsiteUrl);
        final String _tmpZipcode;
        if (_cursor.isNull(_cursorIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        }
        _item_1.setZipcode(_tmpZipcode);
        final Double _tmpCosLatitude;
        if (_cursor.isNull(_cursorIndexOfCosLatitude)) {
          _tmpCosLatitude = null;
        } else {
          _tmpCosLatitude = _cursor.getDouble(_cursorIndexOfCosLatitude);
        }
        _item_1.setCosLatitude(_tmpCosLatitude);
        final Double _tmpSinLatitude;
        if (_cursor.isNull(_cursorIndexOfSinLatitude)) {
          _tmpSinLatitude = null;
        } else {
          _tmpSinLatitude = _cursor.getDouble(_cursorIndexOfSinLatitude);
        }
        _item_1.setSinLatitude(_tmpSinLatitude);
        final Double _tmpCosLongitude;
        if (_cursor.isNull(_cursorIndexOfCosLongitude)) {
          _tmpCosLongitude = null;
        } else {
          _tmpCosLongitude = _cursor.getDouble(_cursorIndexOfCosLongitude);
        }
        _item_1.setCosLongitude(_tmpCosLongitude);
        final Double _tmpSinLongitude;
        if (_cursor.isNull(_cursorIndexOfSinLongitude)) {
          _tmpSinLongitude = null;
        } else {
          _tmpSinLongitude = _cursor.getDouble(_cursorIndexOfSinLongitude);
        }
        _item_1.setSinLongitude(_tmpSinLongitude);
        _result.add(_item_1);
      }
      // The list keeps the sorted order, so the highest-ranked qualifying store comes first.
      return _result;
    } finally {
      // Cursor and pooled query are freed in finally, on success and on any exception alike.
      _cursor.close();
      _statement.release();
    }
  }
}
