package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.e0;
import androidx.room.g0;
import androidx.room.util.b_2;

import app.consent.StringBuilderFactory;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import io.reactivex.internal.operators.maybe.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsDao_Impl implements ProductsDao {
  private final e0 __db;

  @Override
  public io.reactivex.e<List<Products>> getProductsWithSheen(String[] sheens) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE PRODUCTS_TABLE.sheen IN (");
    final int _inputSize = sheens.length;
    // The argument count handed to the statement below is taken from this same length, so the
    // query text and the bound values stay matched in number. For example, three sheens give three
    // arguments.
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    // Without this space the closing parenthesis would run straight into ORDER BY. The second
    // method appends both pieces as one literal instead.
    _stringBuilder.append(" ");
    // Results are sorted by category_rank first, and rank only breaks ties within the same
    // category_rank.
    _stringBuilder.append("ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the query has no other arguments, so the count is exactly the array
    // length.
    final int _argCount = 0 + _inputSize;
    final g0 _statement = g0.b(_argCount, _sql);
    // Argument positions are 1-based. Element k of the array goes to position k + 1, so a
    // three-element array uses positions 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : sheens) {
      // Null elements are handled separately from non-null ones but still use up a position. This
      // keeps later elements at their expected index.
      if (_item == null) {
        _statement.n0(_argIndex);
      } else {
        _statement.o(_argIndex, _item);
      }
      // The index advances for every element, null or not. Moving this inside one branch would
      // shift every later argument.
      _argIndex ++;
    }
    // The query runs only when call() is invoked, not when this method returns. The statement
    // built above is shared by every call of this callable.
    return new f_2<List<Products>>(new Callable<List<Products>>() {
      // Releases the query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        // The cursor is closed in the finally block, so it is released on a normal return and also
        // when reading a row or a type converter throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up once by name before the loop, rather than once per row.
          // Renaming a column in the table has to be matched in these strings.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfCategoryId = b_2.a(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = b_2.a(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = b_2.a(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = b_2.a(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = b_2.a(_cursor, "attributes");
          final int _cursorIndexOfBrand = b_2.a(_cursor, "brand");
          final int _cursorIndexOfCategories = b_2.a(_cursor, "categories");
          final int _cursorIndexOfComposition = b_2.a(_cursor, "composition");
          final int _cursorIndexOfCoverage = b_2.a(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = b_2.a(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = b_2.a(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = b_2.a(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = b_2.a(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = b_2.a(_cursor, "ecommEnabled");
          final int _cursorIndexOfFeatureList = b_2.a(_cursor, "featureList");
          final int _cursorIndexOfFromFriendlyPrice = b_2.a(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = b_2.a(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = b_2.a(_cursor, "interiorOrExterior");
          final int _cursorIndexOfKeySellingPointList = b_2.a(_cursor, "keySellingPointList");
          final int _cursorIndexOfLocalSlogan = b_2.a(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = b_2.a(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = b_2.a(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = b_2.a(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = b_2.a(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = b_2.a(_cursor, "packshots");
          final int _cursorIndexOfProductId = b_2.a(_cursor, "productId");
          final int _cursorIndexOfProductType = b_2.a(_cursor, "productType");
          final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = b_2.a(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = b_2.a(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = b_2.a(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = b_2.a(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = b_2.a(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = b_2.a(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = b_2.a(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = b_2.a(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = b_2.a(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = b_2.a(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = b_2.a(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = b_2.a(_cursor, "usageDescription");
          // The list is presized to the cursor's row count, so a query matching no rows returns an
          // empty list, not null.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpId;
            // id, category_rank, hasPatterns, numberOfCoats, rank, sheenScale and spreadingRate
            // are read without a null check into primitives. Only the other columns can come back
            // as null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            // Each nullable column is checked first, so a SQL NULL stays null on the entity
            // instead of being read as a value.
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
            final String _tmp;
            // A NULL attributes column reaches the converter as null, so the converter decides
            // what an absent value becomes.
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
            // categories, roomTypes and subcategories are all decoded by the same string-list
            // converter.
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // The stored integer is mapped to a tri-state flag. NULL stays null, 0 becomes false,
            // and any other value, for example 1 or 2, becomes true.
            final Boolean _tmpEcommEnabled;
            if(_tmp_2 == null) {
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
            // roomTypes is stored as one string column and expanded into a list by the converter.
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
            // spreadingRate is the only column read as a float.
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
          // Rows are added in cursor order, so the list keeps the ORDER BY sorting.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public io.reactivex.e<List<Products>> getProductsWithSubcategories(String[] subcategories) {
    final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE PRODUCTS_TABLE.subcategory IN (");
    // A null array fails here. An empty array contributes no arguments.
    final int _inputSize = subcategories.length;
    // The argument count derives from this same length, so the query text and the bound values
    // stay equal in number.
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    // The closing parenthesis and the ORDER BY clause are appended as one literal, with the
    // separating space kept inside it.
    _stringBuilder.append(") ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments exist in this query, so for example four subcategories give a count of
    // four.
    final int _argCount = 0 + _inputSize;
    final g0 _statement = g0.b(_argCount, _sql);
    // Positions start at 1 and advance once per element, null or not, so element k maps to
    // position k + 1.
    int _argIndex = 1;
    for (String _item : subcategories) {
      if (_item == null) {
        _statement.n0(_argIndex);
      } else {
        _statement.o(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is deferred until call() runs, and each run reuses the statement bound above.
    return new f_2<List<Products>>(new Callable<List<Products>>() {
      // Releases the query statement once the callable is collected.
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        // The finally block closes this cursor on every exit path, including exceptions thrown
        // while building a row.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Columns are resolved by name once per query. These names have to match the table's
          // column names exactly.
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfCategoryId = b_2.a(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = b_2.a(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = b_2.a(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = b_2.a(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = b_2.a(_cursor, "attributes");
          final int _cursorIndexOfBrand = b_2.a(_cursor, "brand");
          final int _cursorIndexOfCategories = b_2.a(_cursor, "categories");
          final int _cursorIndexOfComposition = b_2.a(_cursor, "composition");
          final int _cursorIndexOfCoverage = b_2.a(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = b_2.a(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = b_2.a(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = b_2.a(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = b_2.a(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = b_2.a(_cursor, "ecommEnabled");
          final int _cursorIndexOfFeatureList = b_2.a(_cursor, "featureList");
          final int _cursorIndexOfFromFriendlyPrice = b_2.a(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = b_2.a(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = b_2.a(_cursor, "interiorOrExterior");
          final int _cursorIndexOfKeySellingPointList = b_2.a(_cursor, "keySellingPointList");
          final int _cursorIndexOfLocalSlogan = b_2.a(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = b_2.a(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = b_2.a(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = b_2.a(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = b_2.a(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = b_2.a(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = b_2.a(_cursor, "packshots");
          final int _cursorIndexOfProductId = b_2.a(_cursor, "productId");
          final int _cursorIndexOfProductType = b_2.a(_cursor, "productType");
          final int _cursorIndexOfRank = b_2.a(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = b_2.a(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = b_2.a(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = b_2.a(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = b_2.a(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = b_2.a(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = b_2.a(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = b_2.a(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = b_2.a(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = b_2.a(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = b_2.a(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = b_2.a(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = b_2.a(_cursor, "usageDescription");
          // Presized to the row count. No matching rows yields an empty list.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            final int _tmpId;
            // Primitive columns such as this one skip the null check that the string and boxed
            // columns get.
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
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // NULL maps to null, zero to false, and any nonzero value to true. This keeps
            // "unknown" distinct from "disabled".
            final Boolean _tmpEcommEnabled;
            if(_tmp_2 == null) {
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
            // subcategories is the list column decoded by the string-list converter. It is
            // separate from the subcategory column this query filters on.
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
          // The list order follows category_rank, then rank, as set in the query.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
