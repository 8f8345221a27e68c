package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.e0;
import androidx.room.g0;
import androidx.room.n0;
import androidx.room.o0;
import androidx.room.util.b_2;

import app.consent.StringBuilderFactory;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.n;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for products_table. Both queries map every column of a row onto a Products
 * object, field by field. Any column added to or renamed in Products needs a matching lookup and
 * setter call in both mapping loops below.
 */
public final class ProductsDao_Impl implements ProductsDao {
  private final e0 __db;

  @Override
  public n<List<Products>> getProductInteriorOrExterior(List<String> productIds) {
    // The IN list is built per call because the number of placeholders depends on how many ids are
    // passed.
    StringBuilder _stringBuilder = StringBuilderFactory.newBuilder("SELECT * FROM products_table where productId IN(");
    final int _inputSize = productIds.size();
    // Whatever this appends has to leave exactly _inputSize slots, since _argCount and the binding
    // loop below both assume one slot per id.
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per id. For example, three ids give _argCount 3, bound at indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final g0 _statement = g0.b(_argCount, _sql);
    // Indexes start at 1 and rise once per element, null or not, so the nth id always fills the
    // nth slot.
    int _argIndex = 1;
    for (String _item : productIds) {
      // A null id still uses its slot instead of being skipped. Skipping it would shift every
      // later id one place left.
      if (_item == null) {
        _statement.n0(_argIndex);
      } else {
        _statement.o(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Nothing touches the database when this method runs. The query happens only when the returned
    // single invokes call().
    Callable<List<Products>> _callable = new Callable<List<Products>>() {
      // g() on the statement is reached only when this callable is finalized, not at the end of
      // call(). The statement therefore stays usable for repeated calls.
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        // The cursor is closed in the finally block below even if a converter throws partway
        // through a row.
        Cursor cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query, so a change in column order in
          // the table does not shift the reads.
          int cursorIndexOfId = b_2.a(cursor, "id");
          int cursorIndexOfCategoryId = b_2.a(cursor, "category_id");
          int cursorIndexOfCategoryName = b_2.a(cursor, "category_name");
          int cursorIndexOfCategoryRank = b_2.a(cursor, "category_rank");
          int cursorIndexOfApplicationDescription = b_2.a(cursor, "applicationDescription");
          int cursorIndexOfAttributes = b_2.a(cursor, "attributes");
          int cursorIndexOfBrand = b_2.a(cursor, "brand");
          int cursorIndexOfCategories = b_2.a(cursor, "categories");
          int cursorIndexOfComposition = b_2.a(cursor, "composition");
          int cursorIndexOfCoverage = b_2.a(cursor, "coverage");
          int cursorIndexOfDisplayCollections = b_2.a(cursor, "displayCollections");
          int cursorIndexOfDisplayProductType = b_2.a(cursor, "displayProductType");
          int cursorIndexOfDryingTimeRecoat = b_2.a(cursor, "dryingTimeRecoat");
          int cursorIndexOfDryingTimeTouchDry = b_2.a(cursor, "dryingTimeTouchDry");
          int cursorIndexOfEcommEnabled = b_2.a(cursor, "ecommEnabled");
          int cursorIndexOfFeatureList = b_2.a(cursor, "featureList");
          int cursorIndexOfFromFriendlyPrice = b_2.a(cursor, "fromFriendlyPrice");
          int cursorIndexOfHasPatterns = b_2.a(cursor, "hasPatterns");
          int cursorIndexOfInteriorOrExterior = b_2.a(cursor, "interiorOrExterior");
          int cursorIndexOfKeySellingPointList = b_2.a(cursor, "keySellingPointList");
          int cursorIndexOfLocalSlogan = b_2.a(cursor, "localSlogan");
          int cursorIndexOfLongDescription = b_2.a(cursor, "longDescription");
          int cursorIndexOfMaintenanceDescription = b_2.a(cursor, "maintenanceDescription");
          int cursorIndexOfName = b_2.a(cursor, "name");
          int cursorIndexOfNumberOfCoats = b_2.a(cursor, "numberOfCoats");
          int cursorIndexOfPackshotFilepath = b_2.a(cursor, "packshotFilepath");
          int cursorIndexOfPackshots = b_2.a(cursor, "packshots");
          int cursorIndexOfProductId = b_2.a(cursor, "productId");
          int cursorIndexOfProductType = b_2.a(cursor, "productType");
          int cursorIndexOfRank = b_2.a(cursor, "rank");
          int cursorIndexOfRoomTypes = b_2.a(cursor, "roomTypes");
          int cursorIndexOfSheen = b_2.a(cursor, "sheen");
          int cursorIndexOfSheenScale = b_2.a(cursor, "sheenScale");
          int cursorIndexOfShortDescription = b_2.a(cursor, "shortDescription");
          int cursorIndexOfSpreadingRate = b_2.a(cursor, "spreadingRate");
          int cursorIndexOfSubcategories = b_2.a(cursor, "subcategories");
          int cursorIndexOfSubcategory = b_2.a(cursor, "subcategory");
          int cursorIndexOfSurfaceUsageList = b_2.a(cursor, "surfaceUsageList");
          int cursorIndexOfThinning = b_2.a(cursor, "thinning");
          int cursorIndexOfTintedOrReadyMix = b_2.a(cursor, "tintedOrReadyMix");
          int cursorIndexOfUsage = b_2.a(cursor, "usage");
          int cursorIndexOfUsageDescription = b_2.a(cursor, "usageDescription");
          // The list starts with one slot per row. With no matching rows the result is an empty
          // list, never null.
          final List<Products> _result = new ArrayList<Products>(cursor.getCount());
          while(cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpId;
            // The id is read without an isNull check. A NULL id would therefore come back as 0
            // rather than null.
            _tmpId = cursor.getInt(cursorIndexOfId);
            _item.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            if (cursor.isNull(cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = cursor.getInt(cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (cursor.isNull(cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = cursor.getString(cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            // categoryRank has no isNull check. A NULL value reads as 0, so a missing rank cannot
            // be told apart from a rank of zero.
            _tmpCategoryRank = cursor.getInt(cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (cursor.isNull(cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = cursor.getString(cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (cursor.isNull(cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(cursorIndexOfAttributes);
            }
            // Text columns that hold serialized lists or objects go through their converter. A
            // NULL column reaches the converter as null, so each converter must cope with null
            // input.
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (cursor.isNull(cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = cursor.getString(cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (cursor.isNull(cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(cursorIndexOfCategories);
            }
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (cursor.isNull(cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = cursor.getString(cursorIndexOfComposition);
            }
            _item.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (cursor.isNull(cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = cursor.getString(cursorIndexOfCoverage);
            }
            _item.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (cursor.isNull(cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = cursor.getString(cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (cursor.isNull(cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = cursor.getString(cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (cursor.isNull(cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = cursor.getString(cursorIndexOfDryingTimeRecoat);
            }
            _item.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (cursor.isNull(cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = cursor.getString(cursorIndexOfDryingTimeTouchDry);
            }
            _item.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (cursor.isNull(cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getInt(cursorIndexOfEcommEnabled);
            }
            // ecommEnabled has three states. NULL gives null, 0 gives false, and any other integer
            // gives true, so a stored 2 reads as true.
            _tmpEcommEnabled = _tmp_2 == null ? null : (_tmp_2 != 0);
            _item.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (cursor.isNull(cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(cursorIndexOfFeatureList);
            }
            _item.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (cursor.isNull(cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = cursor.getString(cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            // hasPatterns is held as an int, not a Boolean, and a NULL value reads as 0.
            _tmpHasPatterns = cursor.getInt(cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (cursor.isNull(cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = cursor.getString(cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (cursor.isNull(cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(cursorIndexOfKeySellingPointList);
            }
            _item.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (cursor.isNull(cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = cursor.getString(cursorIndexOfLocalSlogan);
            }
            _item.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (cursor.isNull(cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = cursor.getString(cursorIndexOfLongDescription);
            }
            _item.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (cursor.isNull(cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = cursor.getString(cursorIndexOfMaintenanceDescription);
            }
            _item.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (cursor.isNull(cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpNumberOfCoats;
            // numberOfCoats, rank and sheenScale are primitive ints. A NULL in any of them reads
            // as 0.
            _tmpNumberOfCoats = cursor.getInt(cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (cursor.isNull(cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = cursor.getString(cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (cursor.isNull(cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
            final String _tmpProductId;
            if (cursor.isNull(cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = cursor.getString(cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (cursor.isNull(cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = cursor.getString(cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = cursor.getInt(cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmp_6;
            if (cursor.isNull(cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(cursorIndexOfRoomTypes);
            }
            // roomTypes and subcategories reuse the categories converter, so all three columns
            // must share one stored text format.
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (cursor.isNull(cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = cursor.getString(cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = cursor.getInt(cursorIndexOfSheenScale);
            _item.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (cursor.isNull(cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = cursor.getString(cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            // spreadingRate is a primitive float, so a NULL value reads as 0.0.
            _tmpSpreadingRate = cursor.getFloat(cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (cursor.isNull(cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getString(cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (cursor.isNull(cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = cursor.getString(cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (cursor.isNull(cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (cursor.isNull(cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = cursor.getString(cursorIndexOfThinning);
            }
            _item.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (cursor.isNull(cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = cursor.getString(cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (cursor.isNull(cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = cursor.getString(cursorIndexOfUsage);
            }
            _item.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (cursor.isNull(cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = cursor.getString(cursorIndexOfUsageDescription);
            }
            _item.setUsageDescription(_tmpUsageDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    };
    // reading the static field makes sure o0 is initialised before the single is built
    Object roomMarker = o0.a;
    // The callable is wrapped here, so each subscription to the returned single runs call() again
    // and issues a fresh query.
    n0 _onSubscribe = new n0(_callable);
    return new a_2<>(_onSubscribe);
  }

  @Override
  public LiveData<List<Products>> getProductsForGivenBrandAndCategory(final String brandName,
      final String categoryName) {
    // Only products_table.* is selected, so the cursor holds product columns alone and the name
    // lookups below find them. The INNER JOINs drop any product whose category_id has no category
    // row, or whose category has no brand row.
    final String _sql = "SELECT products_table.* FROM PRODUCTS_TABLE INNER JOIN CATEGORY_TABLE ON products_table.category_id = category_table.id INNER JOIN brand_table ON brand_table.id = category_table.brand_id WHERE brand_table.name = ? AND category_table.name = ?";
    // Two arguments, in SQL order: brand name first, category name second.
    final g0 _statement = g0.b(2, _sql);
    int _argIndex = 1;
    // A null brandName fills its slot through n0 rather than being left unbound.
    if (brandName == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, brandName);
    }
    // Index 2 is fixed to match the second placeholder, the category name.
    _argIndex = 2;
    if (categoryName == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, categoryName);
    }
    // These table names tell the LiveData which tables to watch. A change to products, categories
    // or brands reruns call() and emits a fresh list. A table joined in the SQL but missing here
    // would leave the list stale after edits to it.
    return __db.getInvalidationTracker().b(new String[]{"PRODUCTS_TABLE","CATEGORY_TABLE","brand_table"}, new Callable<List<Products>>() {
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() throws Exception {
        // The same statement is queried on every rerun triggered by a table change, which is why
        // it is released only in finalize.
        final Cursor cursor = __db.query(_statement, null);
        try {
          final int cursorIndexOfId = b_2.a(cursor, "id");
          final int cursorIndexOfCategoryId = b_2.a(cursor, "category_id");
          final int cursorIndexOfCategoryName = b_2.a(cursor, "category_name");
          final int cursorIndexOfCategoryRank = b_2.a(cursor, "category_rank");
          final int cursorIndexOfApplicationDescription = b_2.a(cursor, "applicationDescription");
          final int cursorIndexOfAttributes = b_2.a(cursor, "attributes");
          final int cursorIndexOfBrand = b_2.a(cursor, "brand");
          final int cursorIndexOfCategories = b_2.a(cursor, "categories");
          final int cursorIndexOfComposition = b_2.a(cursor, "composition");
          final int cursorIndexOfCoverage = b_2.a(cursor, "coverage");
          final int cursorIndexOfDisplayCollections = b_2.a(cursor, "displayCollections");
          final int cursorIndexOfDisplayProductType = b_2.a(cursor, "displayProductType");
          final int cursorIndexOfDryingTimeRecoat = b_2.a(cursor, "dryingTimeRecoat");
          final int cursorIndexOfDryingTimeTouchDry = b_2.a(cursor, "dryingTimeTouchDry");
          final int cursorIndexOfEcommEnabled = b_2.a(cursor, "ecommEnabled");
          final int cursorIndexOfFeatureList = b_2.a(cursor, "featureList");
          final int cursorIndexOfFromFriendlyPrice = b_2.a(cursor, "fromFriendlyPrice");
          final int cursorIndexOfHasPatterns = b_2.a(cursor, "hasPatterns");
          final int cursorIndexOfInteriorOrExterior = b_2.a(cursor, "interiorOrExterior");
          final int cursorIndexOfKeySellingPointList = b_2.a(cursor, "keySellingPointList");
          final int cursorIndexOfLocalSlogan = b_2.a(cursor, "localSlogan");
          final int cursorIndexOfLongDescription = b_2.a(cursor, "longDescription");
          final int cursorIndexOfMaintenanceDescription = b_2.a(cursor, "maintenanceDescription");
          final int cursorIndexOfName = b_2.a(cursor, "name");
          final int cursorIndexOfNumberOfCoats = b_2.a(cursor, "numberOfCoats");
          final int cursorIndexOfPackshotFilepath = b_2.a(cursor, "packshotFilepath");
          final int cursorIndexOfPackshots = b_2.a(cursor, "packshots");
          final int cursorIndexOfProductId = b_2.a(cursor, "productId");
          final int cursorIndexOfProductType = b_2.a(cursor, "productType");
          final int cursorIndexOfRank = b_2.a(cursor, "rank");
          final int cursorIndexOfRoomTypes = b_2.a(cursor, "roomTypes");
          final int cursorIndexOfSheen = b_2.a(cursor, "sheen");
          final int cursorIndexOfSheenScale = b_2.a(cursor, "sheenScale");
          final int cursorIndexOfShortDescription = b_2.a(cursor, "shortDescription");
          final int cursorIndexOfSpreadingRate = b_2.a(cursor, "spreadingRate");
          final int cursorIndexOfSubcategories = b_2.a(cursor, "subcategories");
          final int cursorIndexOfSubcategory = b_2.a(cursor, "subcategory");
          final int cursorIndexOfSurfaceUsageList = b_2.a(cursor, "surfaceUsageList");
          final int cursorIndexOfThinning = b_2.a(cursor, "thinning");
          final int cursorIndexOfTintedOrReadyMix = b_2.a(cursor, "tintedOrReadyMix");
          final int cursorIndexOfUsage = b_2.a(cursor, "usage");
          final int cursorIndexOfUsageDescription = b_2.a(cursor, "usageDescription");
          // An empty brand/category match emits an empty list rather than null.
          final List<Products> _result = new ArrayList<Products>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpId;
            _tmpId = cursor.getInt(cursorIndexOfId);
            _item.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            if (cursor.isNull(cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = cursor.getInt(cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (cursor.isNull(cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = cursor.getString(cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final int _tmpCategoryRank;
            _tmpCategoryRank = cursor.getInt(cursorIndexOfCategoryRank);
            _item.setCategoryRank(_tmpCategoryRank);
            final String _tmpApplicationDescription;
            if (cursor.isNull(cursorIndexOfApplicationDescription)) {
              _tmpApplicationDescription = null;
            } else {
              _tmpApplicationDescription = cursor.getString(cursorIndexOfApplicationDescription);
            }
            _item.setApplicationDescription(_tmpApplicationDescription);
            final String _tmp;
            if (cursor.isNull(cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = cursor.getString(cursorIndexOfAttributes);
            }
            _item.setAttributes(AttributesTypeConvertor.toAttributes(_tmp));
            final String _tmpBrand;
            if (cursor.isNull(cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = cursor.getString(cursorIndexOfBrand);
            }
            _item.setBrand(_tmpBrand);
            final String _tmp_1;
            if (cursor.isNull(cursorIndexOfCategories)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(cursorIndexOfCategories);
            }
            _item.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmpComposition;
            if (cursor.isNull(cursorIndexOfComposition)) {
              _tmpComposition = null;
            } else {
              _tmpComposition = cursor.getString(cursorIndexOfComposition);
            }
            _item.setComposition(_tmpComposition);
            final String _tmpCoverage;
            if (cursor.isNull(cursorIndexOfCoverage)) {
              _tmpCoverage = null;
            } else {
              _tmpCoverage = cursor.getString(cursorIndexOfCoverage);
            }
            _item.setCoverage(_tmpCoverage);
            final String _tmpDisplayCollections;
            if (cursor.isNull(cursorIndexOfDisplayCollections)) {
              _tmpDisplayCollections = null;
            } else {
              _tmpDisplayCollections = cursor.getString(cursorIndexOfDisplayCollections);
            }
            _item.setDisplayCollections(_tmpDisplayCollections);
            final String _tmpDisplayProductType;
            if (cursor.isNull(cursorIndexOfDisplayProductType)) {
              _tmpDisplayProductType = null;
            } else {
              _tmpDisplayProductType = cursor.getString(cursorIndexOfDisplayProductType);
            }
            _item.setDisplayProductType(_tmpDisplayProductType);
            final String _tmpDryingTimeRecoat;
            if (cursor.isNull(cursorIndexOfDryingTimeRecoat)) {
              _tmpDryingTimeRecoat = null;
            } else {
              _tmpDryingTimeRecoat = cursor.getString(cursorIndexOfDryingTimeRecoat);
            }
            _item.setDryingTimeRecoat(_tmpDryingTimeRecoat);
            final String _tmpDryingTimeTouchDry;
            if (cursor.isNull(cursorIndexOfDryingTimeTouchDry)) {
              _tmpDryingTimeTouchDry = null;
            } else {
              _tmpDryingTimeTouchDry = cursor.getString(cursorIndexOfDryingTimeTouchDry);
            }
            _item.setDryingTimeTouchDry(_tmpDryingTimeTouchDry);
            final Boolean _tmpEcommEnabled;
            final Integer _tmp_2;
            if (cursor.isNull(cursorIndexOfEcommEnabled)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getInt(cursorIndexOfEcommEnabled);
            }
            _tmpEcommEnabled = _tmp_2 == null ? null : (_tmp_2 != 0);
            _item.setEcommEnabled(_tmpEcommEnabled);
            final String _tmp_3;
            if (cursor.isNull(cursorIndexOfFeatureList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(cursorIndexOfFeatureList);
            }
            _item.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_3));
            final String _tmpFromFriendlyPrice;
            if (cursor.isNull(cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = cursor.getString(cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            _tmpHasPatterns = cursor.getInt(cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (cursor.isNull(cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = cursor.getString(cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_4;
            if (cursor.isNull(cursorIndexOfKeySellingPointList)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(cursorIndexOfKeySellingPointList);
            }
            _item.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_4));
            final String _tmpLocalSlogan;
            if (cursor.isNull(cursorIndexOfLocalSlogan)) {
              _tmpLocalSlogan = null;
            } else {
              _tmpLocalSlogan = cursor.getString(cursorIndexOfLocalSlogan);
            }
            _item.setLocalSlogan(_tmpLocalSlogan);
            final String _tmpLongDescription;
            if (cursor.isNull(cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = cursor.getString(cursorIndexOfLongDescription);
            }
            _item.setLongDescription(_tmpLongDescription);
            final String _tmpMaintenanceDescription;
            if (cursor.isNull(cursorIndexOfMaintenanceDescription)) {
              _tmpMaintenanceDescription = null;
            } else {
              _tmpMaintenanceDescription = cursor.getString(cursorIndexOfMaintenanceDescription);
            }
            _item.setMaintenanceDescription(_tmpMaintenanceDescription);
            final String _tmpName;
            if (cursor.isNull(cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpNumberOfCoats;
            _tmpNumberOfCoats = cursor.getInt(cursorIndexOfNumberOfCoats);
            _item.setNumberOfCoats(_tmpNumberOfCoats);
            final String _tmpPackshotFilepath;
            if (cursor.isNull(cursorIndexOfPackshotFilepath)) {
              _tmpPackshotFilepath = null;
            } else {
              _tmpPackshotFilepath = cursor.getString(cursorIndexOfPackshotFilepath);
            }
            _item.setPackshotFilepath(_tmpPackshotFilepath);
            final String _tmp_5;
            if (cursor.isNull(cursorIndexOfPackshots)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(cursorIndexOfPackshots);
            }
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_5));
            final String _tmpProductId;
            if (cursor.isNull(cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = cursor.getString(cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpProductType;
            if (cursor.isNull(cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = cursor.getString(cursorIndexOfProductType);
            }
            _item.setProductType(_tmpProductType);
            final int _tmpRank;
            _tmpRank = cursor.getInt(cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmp_6;
            if (cursor.isNull(cursorIndexOfRoomTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSheen;
            if (cursor.isNull(cursorIndexOfSheen)) {
              _tmpSheen = null;
            } else {
              _tmpSheen = cursor.getString(cursorIndexOfSheen);
            }
            _item.setSheen(_tmpSheen);
            final int _tmpSheenScale;
            _tmpSheenScale = cursor.getInt(cursorIndexOfSheenScale);
            _item.setSheenScale(_tmpSheenScale);
            final String _tmpShortDescription;
            if (cursor.isNull(cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = cursor.getString(cursorIndexOfShortDescription);
            }
            _item.setShortDescription(_tmpShortDescription);
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = cursor.getFloat(cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_7;
            if (cursor.isNull(cursorIndexOfSubcategories)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getString(cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_7));
            final String _tmpSubcategory;
            if (cursor.isNull(cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = cursor.getString(cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_8;
            if (cursor.isNull(cursorIndexOfSurfaceUsageList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getString(cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_8));
            final String _tmpThinning;
            if (cursor.isNull(cursorIndexOfThinning)) {
              _tmpThinning = null;
            } else {
              _tmpThinning = cursor.getString(cursorIndexOfThinning);
            }
            _item.setThinning(_tmpThinning);
            final String _tmpTintedOrReadyMix;
            if (cursor.isNull(cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = cursor.getString(cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUsage;
            if (cursor.isNull(cursorIndexOfUsage)) {
              _tmpUsage = null;
            } else {
              _tmpUsage = cursor.getString(cursorIndexOfUsage);
            }
            _item.setUsage(_tmpUsage);
            final String _tmpUsageDescription;
            if (cursor.isNull(cursorIndexOfUsageDescription)) {
              _tmpUsageDescription = null;
            } else {
              _tmpUsageDescription = cursor.getString(cursorIndexOfUsageDescription);
            }
            _item.setUsageDescription(_tmpUsageDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping fails, so reruns do not leak
          // cursors.
          cursor.close();
        }
      }
    });
  }
}
