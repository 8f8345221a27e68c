package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;

import io.reactivex.h_2;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that reads product rows into Products objects by copying every column by
 * name. Queries use SELECT *, so adding or renaming a column in the table must be matched by a
 * cursor lookup and setter call in each row loop here.
 */
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  /**
   * Returns every stored product in category and rank order. It is read once per subscription.
   */
  @Override
  public io.reactivex.e<List<Products>> getAllProducts() {
    // Products are ordered by category_rank first, then by rank within a category. For example,
    // category_rank 1 with rank 5 comes before category_rank 2 with rank 1. Rows tied on both
    // values have no fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, "SELECT * FROM PRODUCTS_TABLE ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    // Unlike the search, this runs once per subscription and does not re-run when products_table
    // changes. A caller that needs fresh data must subscribe again. An empty table still produces
    // a value, an empty list, because the callable never returns null.
    return new MaybeFromCallable<List<Products>>(new Callable<List<Products>>() {
      // finalize runs only when the garbage collector reclaims this callable, not when the query
      // finishes. When that work happens therefore depends on the collector.
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up once by name before the loop instead of once per row.
          // The lookups are by name, so the order of columns in the table does not matter.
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
          // The list is sized from the row count up front, so adding rows does not grow the array
          // again.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // The loop starts before the first row, so an empty result skips the body and returns an
          // empty list.
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            // id, category_rank, hasPatterns, numberOfCoats, rank, sheenScale and spreadingRate
            // are read with no null check. A NULL stored in any of them arrives as 0 (or 0.0),
            // which cannot be told apart from a real zero.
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
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // The converter receives null whenever the attributes column is NULL. What it returns
            // then is decided by the converter, not by this method.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            // categories, roomTypes and subcategories are all decoded by the same list converter.
            // They must therefore be stored in the same text format that converter reads.
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item.setCoverage(_tmpCoverage);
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
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // ecommEnabled is tri-state. SQL NULL stays null, 0 becomes false, and any other
            // integer becomes true, so a stored 2 or -1 reads as true. Callers unboxing this
            // Boolean must handle null.
            _tmpEcommEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            // featureList, keySellingPointList, packshots and surfaceUsageList each use their own
            // converter. Changing how one of them is written must be matched by the converter
            // named on its line.
            _item.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _item.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // spreadingRate is read as a float, so a value stored with more precision than a float
            // holds is rounded here.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item.setUsageDescription(_tmpUsageDescription);
            // Each row gets its own Products instance. The list never shares objects between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * The returned stream emits the matching products each time products_table changes, in the order
   * set by the query below.
   */
  @Override
  public h_2<List<Products>> getAllSearchedProducts(final String plantName) {
    // GROUP BY productId returns one row per productId, so rows sharing a productId show up only
    // once in the results. The other columns are bare, not aggregated, so SQLite decides which row
    // of each group they come from; callers must not depend on which duplicate wins. The rows are
    // then sorted by category_rank, then rank, the same order getAllProducts uses.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, "SELECT * from products_table WHERE name LIKE ? group by products_table.productId ORDER BY category_rank, rank");
    int _argIndex = 1;
    if (plantName == null) {
      // With a null argument the test becomes name LIKE NULL. That is never true, so the search
      // returns an empty list rather than every product.
      _statement.bindNull(_argIndex);
    } else {
      // The argument is bound as a value, not pasted into the SQL, so quotes in the search text
      // cannot change the statement. LIKE wildcards are not added here. A caller wanting a
      // contains-search has to pass something like "%oak%". Plain "oak" matches only a name equal
      // to "oak", ignoring ASCII case under SQLite's default LIKE.
      _statement.bindString(_argIndex, plantName);
    }
    // The query is registered against products_table, so subscribers get a fresh list whenever
    // that table is written, not just once. The table name in this array must keep matching the
    // queried table, or updates stop arriving.
    return RxRoom.a(__db, new String[]{"products_table"}, new Callable<List<Products>>() {
      // Like the other callables, this work is tied to garbage collection of the callable. Because
      // the observable re-runs the query on table changes, the statement must stay usable for as
      // long as the callable is reachable.
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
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
          // The same name lookups as in getAllProducts. Both loops must stay in step with each
          // other and with the table schema.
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
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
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
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _item.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _item.setCoverage(_tmpCoverage);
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
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _item.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _item.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // Same tri-state mapping as in getAllProducts: NULL gives null, 0 gives false, any
            // other value gives true.
            _tmpEcommEnabled = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            _item.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _item.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _item.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _item.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _item.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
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
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _item.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _item.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _item.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _item.setUsageDescription(_tmpUsageDescription);
            _result.add(_item);
          }
          // The list may be empty when nothing matches. A null search argument always gives an
          // empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns each sheen value once, in ascending order, as a single emission that does not update
   * when the table changes.
   */
  @Override
  public io.reactivex.e<List<String>> getAllSheenTypes() {
    // DISTINCT collapses repeated sheen values into one entry each. A NULL sheen also becomes a
    // single entry, and ascending order in SQLite puts it first. Text sorts by the column's
    // collation, binary by default, so "Matt" comes before "gloss".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, "SELECT DISTINCT sheen FROM products_table order by sheen asc");
    return new MaybeFromCallable<List<String>>(new Callable<List<String>>() {
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is always sheen. The null check is
            // what lets the NULL entry come through as a Java null instead of being dropped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            // Null entries are added to the list as they are, so callers must handle a null sheen
            // element, which comes first when present.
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
