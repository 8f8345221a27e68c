package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for products_table: one insert adapter, one update adapter, one delete adapter
 * and one shared DELETE-all statement, all built once per database instance and reused across
 * calls.
 */
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProducts = new EntityInsertionAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a product whose id already exists overwrites the whole stored
        // row rather than raising a constraint error, so repeated saves of the same product never
        // add duplicates.
        return "INSERT OR REPLACE INTO `products_table` (`id`,`category_id`,`category_name`,`category_rank`,`applicationDescription`,`attributes`,`brand`,`categories`,`composition`,`coverage`,`displayCollections`,`displayProductType`,`dryingTimeRecoat`,`dryingTimeTouchDry`,`ecommEnabled`,`featureList`,`fromFriendlyPrice`,`hasPatterns`,`interiorOrExterior`,`keySellingPointList`,`localSlogan`,`longDescription`,`maintenanceDescription`,`name`,`numberOfCoats`,`packshotFilepath`,`packshots`,`productId`,`productType`,`rank`,`roomTypes`,`sheen`,`sheenScale`,`shortDescription`,`spreadingRate`,`subcategories`,`subcategory`,`surfaceUsageList`,`thinning`,`tintedOrReadyMix`,`usage`,`usageDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Products value) {
        // productsId is bound as a plain long with no null branch, so the getter's value is always
        // written and becomes the conflict key for the REPLACE.
        stmt.bindLong(1, value.getProductsId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        // Structured fields are flattened to a single string through their converter; when the
        // converter returns null the column is stored as SQL NULL instead of a string.
        final String _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        // The same converter serialises categories, roomTypes and subcategories, so all three list
        // columns share one stored text format.
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        // Nullable Boolean becomes 1 for true, 0 for false and NULL when unset, keeping the three
        // states apart in the integer column.
        final Integer _tmp_2 = value.getEcommEnabled() == null ? null : (value.getEcommEnabled() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final String _tmp_3 = FeatureListTypeConvertor.fromFeatureCopyList(value.getFeatureList());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFromFriendlyPrice());
        }
        // hasPatterns, numberOfCoats, rank, sheenScale and categoryRank are bound without a null
        // check, so their getters must return a primitive-compatible value.
        stmt.bindLong(18, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInteriorOrExterior());
        }
        final String _tmp_4 = KeySellingPointListTypeConvertor.fromKeySellingPointCopyList(value.getKeySellingPointList());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName());
        }
        stmt.bindLong(25, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPackshotFilepath());
        }
        final String _tmp_5 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProductType());
        }
        stmt.bindLong(30, value.getRank());
        final String _tmp_6 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_6 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_6);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSheen());
        }
        stmt.bindLong(33, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShortDescription());
        }
        // spreadingRate is stored as REAL; the other numeric columns use integer binds.
        stmt.bindDouble(35, value.getSpreadingRate());
        final String _tmp_7 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSubcategory());
        }
        final String _tmp_8 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_8);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUsage());
        }
        if (value.getUsageDescription() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUsageDescription());
        }
      }
    };
    this.__deletionAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on id, so no other field of the passed product needs to be filled
        // in.
        return "DELETE FROM `products_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Products value) {
        stmt.bindLong(1, value.getProductsId());
      }
    };
    this.__updateAdapterOfProducts = new EntityDeletionOrUpdateAdapter<Products>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets every column, including id, and matches the row by the old id
        // bound at index 43; if another row already holds the new id, SQLite removes that row
        // instead of failing on the conflict.
        return "UPDATE OR REPLACE `products_table` SET `id` = ?,`category_id` = ?,`category_name` = ?,`category_rank` = ?,`applicationDescription` = ?,`attributes` = ?,`brand` = ?,`categories` = ?,`composition` = ?,`coverage` = ?,`displayCollections` = ?,`displayProductType` = ?,`dryingTimeRecoat` = ?,`dryingTimeTouchDry` = ?,`ecommEnabled` = ?,`featureList` = ?,`fromFriendlyPrice` = ?,`hasPatterns` = ?,`interiorOrExterior` = ?,`keySellingPointList` = ?,`localSlogan` = ?,`longDescription` = ?,`maintenanceDescription` = ?,`name` = ?,`numberOfCoats` = ?,`packshotFilepath` = ?,`packshots` = ?,`productId` = ?,`productType` = ?,`rank` = ?,`roomTypes` = ?,`sheen` = ?,`sheenScale` = ?,`shortDescription` = ?,`spreadingRate` = ?,`subcategories` = ?,`subcategory` = ?,`surfaceUsageList` = ?,`thinning` = ?,`tintedOrReadyMix` = ?,`usage` = ?,`usageDescription` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Products value) {
        stmt.bindLong(1, value.getProductsId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        stmt.bindLong(4, value.getCategoryRank());
        if (value.getApplicationDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApplicationDescription());
        }
        final String _tmp = AttributesTypeConvertor.fromAttributes(value.getAttributes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1 = StringListTypeConvertor.fromPaintCategoryList(value.getCategories());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getComposition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComposition());
        }
        if (value.getCoverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCoverage());
        }
        if (value.getDisplayCollections() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayCollections());
        }
        if (value.getDisplayProductType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDisplayProductType());
        }
        if (value.getDryingTimeRecoat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDryingTimeRecoat());
        }
        if (value.getDryingTimeTouchDry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDryingTimeTouchDry());
        }
        final Integer _tmp_2 = value.getEcommEnabled() == null ? null : (value.getEcommEnabled() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final String _tmp_3 = FeatureListTypeConvertor.fromFeatureCopyList(value.getFeatureList());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getFromFriendlyPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFromFriendlyPrice());
        }
        stmt.bindLong(18, value.getHasPatterns());
        if (value.getInteriorOrExterior() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInteriorOrExterior());
        }
        final String _tmp_4 = KeySellingPointListTypeConvertor.fromKeySellingPointCopyList(value.getKeySellingPointList());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        if (value.getLocalSlogan() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocalSlogan());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLongDescription());
        }
        if (value.getMaintenanceDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMaintenanceDescription());
        }
        if (value.getName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getName());
        }
        stmt.bindLong(25, value.getNumberOfCoats());
        if (value.getPackshotFilepath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPackshotFilepath());
        }
        final String _tmp_5 = PackshotsTypeConvertor.fromPackshots(value.getPackshots());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        if (value.getProductId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getProductId());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getProductType());
        }
        stmt.bindLong(30, value.getRank());
        final String _tmp_6 = StringListTypeConvertor.fromPaintCategoryList(value.getRoomTypes());
        if (_tmp_6 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_6);
        }
        if (value.getSheen() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSheen());
        }
        stmt.bindLong(33, value.getSheenScale());
        if (value.getShortDescription() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShortDescription());
        }
        stmt.bindDouble(35, value.getSpreadingRate());
        final String _tmp_7 = StringListTypeConvertor.fromPaintCategoryList(value.getSubcategories());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        if (value.getSubcategory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSubcategory());
        }
        final String _tmp_8 = SurfaceUsageListTypeConvertor.fromSurfaceUsageCopyList(value.getSurfaceUsageList());
        if (_tmp_8 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_8);
        }
        if (value.getThinning() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getThinning());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTintedOrReadyMix());
        }
        if (value.getUsage() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUsage());
        }
        if (value.getUsageDescription() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUsageDescription());
        }
        // Index 43 feeds the WHERE clause, so it must stay the last bind and use the same
        // productsId value as index 1; the statement has 42 SET placeholders plus this one.
        stmt.bindLong(43, value.getProductsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_table";
        return _query;
      }
    };
  }

  /**
   * This DAO relies only on statically called type converters, so it needs no converter instances
   * passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Called outside a suspending transaction; the check fails fast rather than running a blocking
    // write inside one.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // it ends, so it goes back to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE; the transaction is only marked successful once this returns, so a
      // failure rolls the table back to its previous rows.
      _stmt.p();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached, otherwise it rolls
      // back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public io.reactivex.Maybe<List<String>> getAllLocationsProducts() {
    // DISTINCT returns each interiorOrExterior value once, sorted ascending; a NULL value appears
    // as a single null entry, which SQLite sorts first.
    final String _sql = "SELECT DISTINCT interiorOrExterior from products_table order by interiorOrExterior asc";
    // The query has no parameters, so the bind count is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, _sql);
    // The query runs lazily each time the Maybe is subscribed, not when this method is called.
    return new MaybeFromCallable<>(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // getCount is used only as the initial capacity; an empty table yields an empty list,
          // not an empty Maybe.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A null column is added as a null element rather than skipped, so callers may see
            // null in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public io.reactivex.Maybe<List<String>> getAllProductTypes() {
    // Same shape as the location query: one row per distinct displayProductType, ascending, with
    // NULL kept as a null entry.
    final String _sql = "SELECT DISTINCT displayProductType FROM products_table ORDER BY displayProductType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, _sql);
    return new MaybeFromCallable<>(new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.g();
      }
    });
  }

}
