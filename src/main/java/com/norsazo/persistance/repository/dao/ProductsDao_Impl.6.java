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
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for the products table. Each query builds its SQL, binds its
 * arguments and maps every cursor row to a Products entity, field by field.
 */
public final class ProductsDao_Impl implements ProductsDao {
  private final RoomDatabase __db;

  @Override
  public Maybe<List<Products>> getProductsWithInteriorExterior(final String[] catNames) {
    // DISTINCT keeps a product row from appearing twice in the result. The interiorOrExterior
    // column is lowercased before the comparison, but the bound values are not. Callers must
    // therefore pass lowercase values for this list to match.
    StringBuilder _stringBuilder = StringBuilderFactory.newBuilder("SELECT DISTINCT PRODUCTS_TABLE.* FROM products_table WHERE LOWER(PRODUCTS_TABLE.interiorOrExterior) IN (");
    final int _inputSize = catNames.length;
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(") and PRODUCTS_TABLE.category_name in (");
    final int _inputSize_1 = catNames.length;
    com.facebook.internal.security.b_2.b(_inputSize_1, _stringBuilder);
    // COLLATE NOCASE follows the category_name list, so that comparison ignores case. Ordering is
    // by category_rank first, then by rank within a category.
    _stringBuilder.append(") COLLATE NOCASE ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per value in each of the two lists. For example, two names give 2 +
    // 2 = 4 arguments. They are bound at indices 1..2 for the first list and 3..4 for the second.
    // This count and the bind indices below must stay in step with the placeholders appended
    // above.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount , _sql);
    // SQLite bind indices are 1-based, so binding starts at 1, not 0.
    int _argIndex = 1;
    for (String _item : catNames) {
      // A null entry is bound as SQL NULL. NULL never equals anything in an IN comparison, so that
      // entry matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // the same values are bound a second time for the category_name placeholders
    int j = _inputSize + 1;
    // This loop reuses the same array in the same order. It must start right after the first
    // list's last index, or the arguments would overlap.
    for (String k : catNames) {
      if (k == null) {
        _statement.bindNull(j);
      } else {
        _statement.bindString(j, k);
      }
      j++;
    }
    // The callable captures the prepared statement. The statement is built once, when this method
    // is called, not on each subscription.
    final Callable<List<Products>> callable = new Callable<List<Products>>() {
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Products> call() {
        // A null cancellation signal is passed, so the query cannot be cancelled once it starts.
        final Cursor _cursor = __db.query(_statement, null);
        // The finally block closes the cursor on both paths: when mapping succeeds and when a
        // converter or getter throws.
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
          // The list is pre-sized to the row count. If nothing matches, an empty list is still
          // returned and emitted as a success value, not as an empty Maybe.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // Column indices are resolved once, before the loop, so each row only reads by position.
          while(_cursor.moveToNext()) {
            final Products _item_1;
            _item_1 = new Products();
            // Primitive-typed fields such as id, category_rank, hasPatterns, numberOfCoats, rank
            // and sheenScale are read without a null check. A NULL in those columns comes back
            // from the cursor as 0.
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            // Nullable columns are checked with isNull first, so the entity receives null rather
            // than a default value of 0 or an empty string.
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
            final String _tmpAttributes;
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmpAttributes = null;
            } else {
              _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
            }
            // The attributes column holds serialized text. The converter turns it back into the
            // entity's attribute type and also receives null when the column is NULL.
            _item_1.setAttributes(AttributesTypeConvertor.toAttributes(_tmpAttributes));
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            _item_1.setBrand(_tmpBrand);
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            // The categories, roomTypes and subcategories columns all use the same string-list
            // converter.
            _item_1.setCategories(StringListTypeConvertor.toPaintCategoryList(_tmpCategories));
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
            // ecommEnabled is stored as an integer and mapped to a three-state Boolean. NULL stays
            // null, 0 becomes false, and any other value becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            final Boolean _tmpEcommEnabled;
            if (_tmp == null) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _tmp != 0;
            }
            _item_1.setEcommEnabled(_tmpEcommEnabled);
            final String _tmpFeatureList;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmpFeatureList = null;
            } else {
              _tmpFeatureList = _cursor.getString(_cursorIndexOfFeatureList);
            }
            _item_1.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmpFeatureList));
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
            final String _tmpKeySellingPointList;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmpKeySellingPointList = null;
            } else {
              _tmpKeySellingPointList = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _item_1.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmpKeySellingPointList));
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
            final String _tmpPackshots;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmpPackshots = null;
            } else {
              _tmpPackshots = _cursor.getString(_cursorIndexOfPackshots);
            }
            _item_1.setPackshots(PackshotsTypeConvertor.toPackshots(_tmpPackshots));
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
            final String _tmpRoomTypes;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmpRoomTypes = null;
            } else {
              _tmpRoomTypes = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item_1.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmpRoomTypes));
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
            // spreadingRate is a primitive float with no null check, so a NULL column reads as
            // 0.0.
            final float _tmpSpreadingRate;
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item_1.setSpreadingRate(_tmpSpreadingRate);
            final String _tmpSubcategories;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmpSubcategories = null;
            } else {
              _tmpSubcategories = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item_1.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmpSubcategories));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item_1.setSubcategory(_tmpSubcategory);
            final String _tmpSurfaceUsageList;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmpSurfaceUsageList = null;
            } else {
              _tmpSurfaceUsageList = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item_1.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmpSurfaceUsageList));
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
            // Rows are added in cursor order, which keeps the ORDER BY from the SQL.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // The callable is wrapped lazily. An exception thrown during the query or mapping reaches the
    // subscriber as an error instead of being thrown here.
    return new MaybeFromCallable<List<Products>>(callable);
  }

}
