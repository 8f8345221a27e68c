package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.consent.StringBuilderFactory;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Products> __insertionAdapterOfProducts;

  private final EntityDeletionOrUpdateAdapter<Products> __deletionAdapterOfProducts;

  private final EntityDeletionOrUpdateAdapter<Products> __updateAdapterOfProducts;

  // Returns the products having at least one surface usage whose surface_type is among the given
  // values. The query runs each time the returned Maybe is subscribed.
  @Override
  public Maybe<List<Products>> getProductsWithSurfaceUsage(final String[] surfaceTypesParam) {
    // DISTINCT is needed because the join yields one row per matching surface usage. A product
    // linked to two of the requested surface types would otherwise be returned twice.
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table INNER JOIN SURFACE_USAGE_TABLE ON products_table.id = SURFACE_USAGE_TABLE.products_id  WHERE SURFACE_USAGE_TABLE.surface_type IN (");
    final int _inputSize = surfaceTypesParam.length;
    // one bound placeholder per surface type
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    // The order by category_rank and then rank is the only ordering the caller receives. Rows with
    // the same values in both columns come back in no fixed order.
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // Placeholders and bound values must match one to one: each array element fills exactly one
    // "?" in the IN list, so the count is the array length with no other parameters. For three
    // surface types the SQL ends "IN (?,?,?)" and three values are bound.
    final int _argCount = 0 + _inputSize;
    // The statement is built and bound here, on the calling thread. Only the query itself is
    // deferred until the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
    // SQLite bind indexes start at 1, not 0. The first surface type goes to parameter 1 and the
    // last to parameter length.
    int _argIndex = 1;
    for (String _item : surfaceTypesParam) {
      // A null element is bound as SQL NULL rather than as a string. Under IN, NULL never compares
      // equal, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is opened and read inside call(), so the database work happens on whichever
    // scheduler subscribes. An empty cursor produces an empty list, not an empty Maybe, because
    // call() never returns null.
    return new MaybeFromCallable<List<Products>>(new Callable<List<Products>>() {
      @Override
      @SuppressWarnings("try")
      public List<Products> call() throws Exception {
        // Passing null means the query cannot be cancelled once it has started.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query rather than once per row, which
          // keeps the per-row loop to index reads. The names must match the columns of
          // products_table, since the SELECT uses PRODUCTS_TABLE.*.
          final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.a(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.a(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.a(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = CursorUtil.a(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = CursorUtil.a(_cursor, "attributes");
          final int _cursorIndexOfBrand = CursorUtil.a(_cursor, "brand");
          final int _cursorIndexOfCategories = CursorUtil.a(_cursor, "categories");
          final int _cursorIndexOfComposition = CursorUtil.a(_cursor, "composition");
          final int _cursorIndexOfCoverage = CursorUtil.a(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = CursorUtil.a(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.a(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = CursorUtil.a(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = CursorUtil.a(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = CursorUtil.a(_cursor, "ecommEnabled");
          final int _cursorIndexOfFeatureList = CursorUtil.a(_cursor, "featureList");
          final int _cursorIndexOfFromFriendlyPrice = CursorUtil.a(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = CursorUtil.a(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = CursorUtil.a(_cursor, "interiorOrExterior");
          final int _cursorIndexOfKeySellingPointList = CursorUtil.a(_cursor, "keySellingPointList");
          final int _cursorIndexOfLocalSlogan = CursorUtil.a(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = CursorUtil.a(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = CursorUtil.a(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = CursorUtil.a(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = CursorUtil.a(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.a(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.a(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.a(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.a(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.a(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = CursorUtil.a(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = CursorUtil.a(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = CursorUtil.a(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = CursorUtil.a(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = CursorUtil.a(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = CursorUtil.a(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = CursorUtil.a(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = CursorUtil.a(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = CursorUtil.a(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.a(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = CursorUtil.a(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = CursorUtil.a(_cursor, "usageDescription");
          // The list is sized from the row count up front to avoid resizing while rows are
          // appended.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            // Primitive columns such as id, category_rank, hasPatterns, numberOfCoats, rank,
            // sheenScale and spreadingRate are read without a null check. A NULL in one of them is
            // read as 0.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item_1.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _item_1.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item_1.setApplicationDescription(_tmpApplicationDescription);
            // JSON-like columns are read as raw strings, possibly null, and handed to their type
            // converter. Whatever the converter makes of a null string is what the entity
            // receives.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item_1.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item_1.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _item_1.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _item_1.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item_1.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item_1.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            // The boolean is stored as an integer and kept as a tri-state. NULL stays null, 0
            // becomes false, and any other value becomes true, so 2 also reads as true.
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            if (_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            _item_1.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item_1.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item_1.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item_1.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _item_1.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item_1.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item_1.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item_1.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item_1.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item_1.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item_1.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item_1.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item_1.setRank(_tmpRank);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            // roomTypes and subcategories reuse the same string-list converter as categories.
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item_1.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item_1.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item_1.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item_1.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item_1.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item_1.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item_1.setUsageDescription(_tmpUsageDescription);
            _result.add(_item_1);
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

  // Deletes the product by its primary key and returns the number of rows removed: 0 if it was not
  // stored, 1 if it was.
  @Override
  public int delete(final Products products) {
    // These writes run synchronously on the caller's thread inside their own transaction. The
    // assertion rejects calls made while a suspending transaction is open on this thread.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfProducts.handle(products);
      // The transaction is marked successful only if the adapter call did not throw. Otherwise
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the inserted product. Conflict handling is decided by the
  // insertion adapter's SQL.
  @Override
  public long insert(final Products products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProducts.insertAndReturnId(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, matched by primary key: 0 when no stored row matches.
  @Override
  public int update(final Products products) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProducts.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions happen in one transaction, so a failure on any element undoes the whole batch.
  @Override
  public void delete(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfProducts.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted atomically. One failing row rolls back the rows already inserted in
  // this call.
  @Override
  public void insert(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProducts.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total number of rows changed across the list, all within a single transaction.
  @Override
  public int update(final List<Products> products) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfProducts.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
