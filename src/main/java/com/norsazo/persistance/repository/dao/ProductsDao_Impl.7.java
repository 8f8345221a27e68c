package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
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
import com.facebook.internal.security.b_2;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the products table. Both queries build an IN list whose size matches the
 * argument array, run lazily as an RxJava Maybe, and map every row into a Products object with the
 * same column-by-column code.
 */
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  @Override
  public Maybe<List<Products>> getProductsWithProductType(final String[] productTypeList) {
    // DISTINCT keeps each product once, even if the same type appears more than once in the input
    // array. The IN list is built at call time because its size depends on the input.
    final StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE PRODUCTS_TABLE.displayProductType IN (");
    // A null array fails here with a NullPointerException before any query is built. The array's
    // length fixes both the placeholder count and the bind count.
    final int _inputSize = productTypeList.length;
    // appends one "?" placeholder per input value
    b_2.b(_inputSize, _stringBuilder);
    // Rows are sorted by category_rank and then by rank, so products with the same category rank
    // keep a stable order by their own rank.
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // This must equal the number of "?" appended above. For example, three types give "IN (?,?,?)"
    // and an argument count of 3; a mismatch breaks binding.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
    // SQLite bind positions start at 1, not 0, so the first array element goes to position 1.
    int _argIndex = 1;
    for (String _item : productTypeList) {
      // A null element is bound as SQL NULL. Under SQL rules "x IN (NULL)" is never true, so a
      // null entry matches no row, but the other entries still work.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound now, but the query only runs when the Maybe is subscribed. Each
    // subscription runs it again with the same bound statement.
    return new MaybeFromCallable<>(new Callable<List<Products>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Products> call() {
        // Each call() opens a new cursor. The try/finally closes it even if a type converter or
        // getter throws partway through the rows.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are looked up by name, not by position, so the mapping holds whatever column
          // order "PRODUCTS_TABLE.*" returns.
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
          // The row count is only a capacity hint. An empty result gives an empty list, not an
          // empty Maybe, because the list is always returned.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            // Primitive int columns are read without a null check. On an Android cursor a NULL
            // read through getInt comes back as 0, so NULL and 0 look the same here.
            _tmpProductsId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            // Nullable Integer and String columns check isNull first so that SQL NULL stays Java
            // null instead of turning into 0 or an empty value.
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
            // The converters receive null for a NULL column. Whatever they return for null is what
            // the entity stores.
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
            // categories, roomTypes and subcategories all go through the same list converter, so
            // they share one stored text format.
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
            // ecommEnabled is three-state. NULL stays null, 0 becomes false, and any other integer
            // (for example 1 or 2) becomes true.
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
            // hasPatterns is kept as a raw int, not turned into a boolean. A NULL reads as 0.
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
            // spreadingRate is read as a float with no null check, so a NULL column gives 0.0.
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
            // Each row makes a new Products object, so items in the list never share state.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Maybe<List<Products>> getProductsWithRoomType(final String[] roomNameList) {
    // The inner join returns one row per matching room-type link, so a product linked to several
    // requested rooms would repeat. DISTINCT over the product columns collapses those repeats into
    // one product.
    final StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table INNER JOIN ROOM_TYPE_TABLE ON  PRODUCTS_TABLE.id = ROOM_TYPE_TABLE.products_id  WHERE ROOM_TYPE_TABLE.room_type IN (");
    // A null array fails here with a NullPointerException. The placeholder count and the bind
    // count both come from this length.
    final int _inputSize = roomNameList.length;
    // appends one "?" placeholder per input value
    b_2.b(_inputSize, _stringBuilder);
    // The ordering matches getProductsWithProductType, so both lists sort products the same way.
    _stringBuilder.append(") ORDER BY  PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // This must equal the number of "?" appended above. For example, two room names give "IN
    // (?,?)" and an argument count of 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
    // Bind positions are 1-based, and they follow the array order one to one.
    int _argIndex = 1;
    for (String _item : roomNameList) {
      // A null room name is bound as NULL and, by SQL IN rules, matches no room_type row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is deferred until subscription. Each subscription runs it again against the
    // current table contents.
    return new MaybeFromCallable<>(new Callable<List<Products>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Products> call() {
        // The cursor is closed in the finally block below, even when mapping a row throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Only PRODUCTS_TABLE.* is selected, so the room-type table's columns never reach the
          // cursor. Lookups by name still find the product columns whatever their order.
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
          // An empty result gives an empty list, not an empty Maybe.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpProductsId;
            // Primitive columns such as id, category_rank, numberOfCoats, rank and sheenScale read
            // NULL as 0.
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
            // Same three-state mapping as above: NULL gives null, 0 gives false, and any nonzero
            // value gives true.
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
            // The stored roomTypes list goes through the same converter as categories. It is
            // separate from the joined room_type rows used for filtering.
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
            // A NULL spreadingRate reads as 0.0, because there is no null check for this float.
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
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
