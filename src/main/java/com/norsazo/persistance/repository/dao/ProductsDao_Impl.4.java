package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.n0;
import androidx.room.o0;
import androidx.room.util.CursorUtil;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.single.a_2;
import java.util.concurrent.Callable;

/**
 * This class maps products_table rows to Products. Every column is copied to its setter, list and
 * object columns pass through their type converters, and nullable text stays null when the column
 * is NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductsDao_Impl implements ProductsDao {
  // This is the database that both queries run against, each time a subscriber triggers the
  // callable.
  private final RoomDatabase __db;

  // This returns the product whose productId equals the argument, mapped field by field from
  // products_table. No match, or a null argument, completes the Maybe without a value.
  @Override
  public Maybe<Products> getProductDetailsFromProductId(String productId) {
    final String _sql = "SELECT * FROM products_table WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    // A null productId is bound as SQL NULL. "productId = NULL" is never true in SQL, so a null
    // argument always finds no row: an empty Maybe here, and an EmptyResultSetException in
    // getProductImage.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Nothing is read when this method is called. The query runs on the subscribing thread each
    // time the Maybe is subscribed, and every subscription reuses the same bound statement.
    return new MaybeFromCallable<>(new Callable<Products>() {
      @Override
      protected void finalize() {
        _statement.g();
      }

      @Override
      public Products call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per run, before any row is read. This
          // means the mapping does not depend on the column order that "SELECT *" produces.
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
          final Products _result;
          // Only the first row is mapped. If several rows share the productId, the rest are
          // ignored, and their order is whatever SQLite returns, because the query has no ORDER
          // BY.
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            // Primitive columns such as id, category_rank, hasPatterns, numberOfCoats, rank and
            // sheenScale are read without a null check. A stored NULL would come through as 0, not
            // as null.
            _tmpProductsId = _cursor.getInt(_cursorIndexOfId);
            _result.setProductsId(_tmpProductsId);
            // category_id is the one numeric id column read as a nullable Integer, so a NULL here
            // stays null on the entity instead of becoming 0.
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            // The stored column holds text. AttributesTypeConvertor rebuilds the object from it
            // and is called with null when the column is NULL, so that converter decides what a
            // missing value becomes.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            // categories, roomTypes and subcategories all go through
            // StringListTypeConvertor.toPaintCategoryList. A change to that converter affects all
            // three fields at once.
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            // ecommEnabled is three-valued. NULL stays null, 0 gives false, and any other integer
            // gives true: for example 1 gives true, and 2 also gives true.
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // The null check comes before the comparison with zero. Without it, unboxing a null
            // Integer in "_tmp_2 != 0" would throw a NullPointerException.
            if(_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            // The feature list is stored as a single text value and rebuilt here. A NULL column is
            // passed on to the converter as null.
            _result.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            // The key selling points are stored as text and rebuilt by their own converter. NULL
            // is passed on unchanged.
            _result.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackshots);
            }
            // packshots is a converted object, while packshotFilepath above is plain text. Both
            // come from the same row, and neither is derived from the other here.
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            // spreadingRate is read as a float with no null check, so a NULL column gives 0.0f.
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            // The surface usage list is rebuilt from text. NULL reaches the converter as null.
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            // No matching row gives null. MaybeFromCallable treats a null from the callable as
            // completion without a value, so an absent product reaches subscribers as an empty
            // Maybe, not as an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // This runs the same lookup as getProductDetailsFromProductId. Here, no match and a null
  // argument both end in an EmptyResultSetException delivered as an error.
  @Override
  public Single<Products> getProductImage(String productId) {
    // This is the same query as in getProductDetailsFromProductId; only the keyword case differs.
    // The two methods differ solely in how an empty result is reported.
    final String _sql = "SELECT * FROM products_table where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // The mapping below matches getProductDetailsFromProductId column for column. A change to the
    // Products columns or converters has to be made in both places, or the two lookups will build
    // different objects from the same row.
    final Callable<Products> _callable = new Callable<Products>() {
      @Override
      protected void finalize() {
        _statement.g();
      }

      @Override
      public Products call() throws Exception {
        // Each subscription runs the query again with the one bound statement. A retry therefore
        // repeats the full lookup and mapping.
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
          final int _cursorIndexOfName = CursorUtil.a(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = CursorUtil.a(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.a(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.a(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.a(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.a(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.a(_cursor, "rank");
          // roomTypes uses the same list converter as categories and subcategories. This is
          // repeated from the Maybe variant above and has to stay in step with it.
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
          final Products _result;
          if(_cursor.moveToFirst()) {
            _result = new Products();
            final int _tmpProductsId;
            _tmpProductsId = _cursor.getInt(_cursorIndexOfId);
            _result.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = _cursor.getInt(_cursorIndexOfCategoryRank);
            _result.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (_cursor.isNull(_cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = _cursor.getString(_cursorIndexOfApplicationDescription);
            }
            _result.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            _result.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _result.setBrand(_tmpBrand);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCategories);
            }
            _result.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (_cursor.isNull(_cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
            }
            _result.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (_cursor.isNull(_cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = _cursor.getString(_cursorIndexOfCoverage);
            }
            _result.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (_cursor.isNull(_cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = _cursor.getString(_cursorIndexOfDisplayCollections);
            }
            _result.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (_cursor.isNull(_cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = _cursor.getString(_cursorIndexOfDisplayProductType);
            }
            _result.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (_cursor.isNull(_cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = _cursor.getString(_cursorIndexOfDryingTimeRecoat);
            }
            _result.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (_cursor.isNull(_cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = _cursor.getString(_cursorIndexOfDryingTimeTouchDry);
            }
            _result.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // This is the same three-valued conversion as in the Maybe variant: NULL stays null, 0
            // gives false, and any non-zero value gives true.
            if(_tmp_2 == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp_2 != 0;
            }
            _result.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            _result.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _result.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _result.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _result.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _result.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (_cursor.isNull(_cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = _cursor.getString(_cursorIndexOfLocalSlogan);
            }
            _result.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            _result.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (_cursor.isNull(_cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = _cursor.getString(_cursorIndexOfMaintenanceDescription);
            }
            _result.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = _cursor.getInt(_cursorIndexOfNumberOfCoats);
            _result.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (_cursor.isNull(_cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = _cursor.getString(_cursorIndexOfPackshotFilepath);
            }
            _result.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPackshots);
            }
            _result.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _result.setRank(_tmpRank);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _result.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (_cursor.isNull(_cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = _cursor.getString(_cursorIndexOfSheen);
            }
            _result.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = _cursor.getInt(_cursorIndexOfSheenScale);
            _result.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            _result.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _result.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _result.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _result.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _result.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (_cursor.isNull(_cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = _cursor.getString(_cursorIndexOfThinning);
            }
            _result.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (_cursor.isNull(_cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = _cursor.getString(_cursorIndexOfUsage);
            }
            _result.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (_cursor.isNull(_cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = _cursor.getString(_cursorIndexOfUsageDescription);
            }
            _result.setUsageDescription(_tmpUsageDescription);
          } else {
            _result = null;
          }
          // A missing row must not reach the Single as null, so an empty result is turned into an
          // EmptyResultSetException. Subscribers see it as an error rather than a value, and the
          // message ends with the statement's a field.
          if (_result == null) {
            // This check runs before the finally block, so the cursor is still closed when the
            // exception is thrown.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.a);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Reading this static field makes sure o0 is initialized before the single is built.
    final Object _marker = o0.a;
    return new a_2<>(new n0(_callable));
  }
}
