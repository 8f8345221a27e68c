/*
 * Stores ProductsIds rows in products_for_colors_products_ids_table and reads back the Products
 * that this table links to a color uid. Every write goes through an adapter or shared statement
 * that the constructor builds once against the same RoomDatabase. Each write method opens its own
 * transaction, which commits only if setTransactionSuccessful is reached before endTransaction.
 * The single read binds a join query and wraps it in a lazy Maybe. When subscribed, the Maybe runs
 * the query and maps each cursor row onto a new Products, passing text columns through static
 * converter methods.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.typeconvertors.AttributesTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.FeatureListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.KeySellingPointListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.PackshotsTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.brands.typeconvertors.SurfaceUsageListTypeConvertor;
import com.norsazo.entity.colorstoproducts.ProductsIds;

import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every operation funnels through __db, so calls share that database's connection and transaction
 * state; none of the methods hold extra mutable state beyond the prepared adapters.
 */
public final class ProductsIdsDao_Impl implements ProductsIdsDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means inserting a ProductsIds whose id already exists deletes the old row
   * and writes the new one instead of failing on the key conflict.
   */
  private final EntityInsertionAdapter<ProductsIds> __insertionAdapterOfProductsIds;

  /**
   * Deletes match on id alone, so only getProductsPrimaryKeyId matters on the passed entity;
   * categoryId and productsIds are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsIds> __deletionAdapterOfProductsIds;

  /**
   * The update statement has four placeholders: three for the new column values and a fourth,
   * again the id, for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ProductsIds> __updateAdapterOfProductsIds;

  /**
   * Reusable statement for clearing the whole table; it must be acquired and released around each
   * use so the underlying compiled statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All four statements are created here but compiled lazily by their owners; the RoomDatabase
   * passed in must be the one holding products_for_colors_products_ids_table.
   */
  public ProductsIdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductsIds = new EntityInsertionAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `products_for_colors_products_ids_table` (`id`,`category_id`,`product_ids`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsIds value) {
        // Placeholders are 1-based and follow the column order in createQuery: id, category_id,
        // product_ids.
        statement.bindLong(1, value.getProductsPrimaryKeyId());
        // categoryId is a boxed Integer, so a null value is written as SQL NULL rather than
        // unboxed, which would throw.
        if (value.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCategoryId());
        }
        // A null productsIds string is stored as NULL; a non-null one is stored as-is, with no
        // parsing or splitting here.
        if (value.getProductsIds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductsIds());
        }
      }
    };
    this.__deletionAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `products_for_colors_products_ids_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsIds value) {
        // Only the key is bound, matching the single placeholder in the DELETE query.
        statement.bindLong(1, value.getProductsPrimaryKeyId());
      }
    };
    this.__updateAdapterOfProductsIds = new EntityDeletionOrUpdateAdapter<ProductsIds>(__db) {
      @Override
      public String createQuery() {
        // Because id is set to the same value it is matched on, the key never changes; OR REPLACE
        // only matters if another uniqueness constraint on the table is hit.
        return "UPDATE OR REPLACE `products_for_colors_products_ids_table` SET `id` = ?,`category_id` = ?,`product_ids` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductsIds value) {
        // Example: an entity with id 7, null categoryId and productsIds "x" binds 7, NULL, "x",
        // then 7 again, giving SET id=7, category_id=NULL, product_ids='x' WHERE id=7.
        statement.bindLong(1, value.getProductsPrimaryKeyId());
        if (value.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getCategoryId());
        }
        if (value.getProductsIds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getProductsIds());
        }
        // Binding the key a second time fills the WHERE placeholder; without it the statement
        // would run with an unbound parameter and match nothing.
        statement.bindLong(4, value.getProductsPrimaryKeyId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM products_for_colors_products_ids_table";
        return _query;
      }
    };
  }

  /**
   * Empty because this DAO needs no converter instances from the database; the converters used in
   * the read are called as static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // throws before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only in the finally block, so the shared
    // statement is always handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of removed rows is discarded, as the method is void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete threw, setTransactionSuccessful was skipped and ending the
      // transaction rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Maybe<List<Products>> getProductsForColors(String uid) {
    // The subquery walks color_to_products_table (by uid) to color_to_products_category_table to
    // this table and yields product_ids values; IN keeps each product whose productId equals one
    // of those values exactly, listing it once even if several rows match. The outer join to
    // category_table drops products whose category_id has no category row. Results sort by
    // category_rank, then rank: ranks (1,2), (1,1), (0,5) come back as (0,5), (1,1), (1,2).
    final String _sql = "SELECT products_table.* FROM products_table JOIN category_table ON products_table.category_id = category_table.id WHERE products_table.productId IN (SELECT products_for_colors_products_ids_table.product_ids from products_for_colors_products_ids_table JOIN color_to_products_category_table ON color_to_products_category_table.id = products_for_colors_products_ids_table.category_id JOIN color_to_products_table ON color_to_products_table.id = color_to_products_category_table.products_for_color_id WHERE color_to_products_table.uid = ?) ORDER BY PRODUCTS_TABLE.category_rank, PRODUCTS_TABLE.rank";
    // The second argument is the placeholder count, which must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid is bound as NULL; in SQL, uid = NULL is never true, so the subquery is empty and
    // the Maybe emits an empty list.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Nothing runs until subscription; the query executes on whichever thread subscribes. Since
    // the callable never returns null, the Maybe always ends in success with a list, never in
    // plain completion.
    return new MaybeFromCallable<>(new Callable<List<Products>>() {
      @Override
      @SuppressWarnings({"unchecked", "deprecation"})
      public List<Products> call() {
        // Each call re-runs the same bound statement, so subscribing twice queries the database
        // twice with the same uid.
        final Cursor _cursor = ProductsIdsDao_Impl.this.__db.query(_statement, null);
        try {
          // Column positions are resolved once before the loop; getColumnIndexOrThrow throws if
          // products_table lacks any named column, failing the Maybe with that error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(_cursor, "category_rank");
          final int _cursorIndexOfApplicationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationDescription");
          final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCollections");
          final int _cursorIndexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "displayProductType");
          final int _cursorIndexOfDryingTimeRecoat = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeRecoat");
          final int _cursorIndexOfDryingTimeTouchDry = CursorUtil.getColumnIndexOrThrow(_cursor, "dryingTimeTouchDry");
          final int _cursorIndexOfEcommEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommEnabled");
          final int _cursorIndexOfFeatureList = CursorUtil.getColumnIndexOrThrow(_cursor, "featureList");
          final int _cursorIndexOfFromFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fromFriendlyPrice");
          final int _cursorIndexOfHasPatterns = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPatterns");
          final int _cursorIndexOfInteriorOrExterior = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorOrExterior");
          final int _cursorIndexOfKeySellingPointList = CursorUtil.getColumnIndexOrThrow(_cursor, "keySellingPointList");
          final int _cursorIndexOfLocalSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "localSlogan");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfMaintenanceDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceDescription");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfCoats = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCoats");
          final int _cursorIndexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "packshotFilepath");
          final int _cursorIndexOfPackshots = CursorUtil.getColumnIndexOrThrow(_cursor, "packshots");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfRoomTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTypes");
          final int _cursorIndexOfSheen = CursorUtil.getColumnIndexOrThrow(_cursor, "sheen");
          final int _cursorIndexOfSheenScale = CursorUtil.getColumnIndexOrThrow(_cursor, "sheenScale");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSpreadingRate = CursorUtil.getColumnIndexOrThrow(_cursor, "spreadingRate");
          final int _cursorIndexOfSubcategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategories");
          final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
          final int _cursorIndexOfSurfaceUsageList = CursorUtil.getColumnIndexOrThrow(_cursor, "surfaceUsageList");
          final int _cursorIndexOfThinning = CursorUtil.getColumnIndexOrThrow(_cursor, "thinning");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
          final int _cursorIndexOfUsageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "usageDescription");
          // Sized from the row count so the list does not grow while rows are added.
          final List<Products> _result = new ArrayList<Products>(_cursor.getCount());
          // Cursor starts before the first row, so moveToNext both advances and reports whether a
          // row exists; zero rows leave the list empty.
          while(_cursor.moveToNext()) {
            final Products _item;
            _item = new Products();
            final int _tmpId;
            // id, categoryRank, hasPatterns, numberOfCoats, rank, sheenScale and spreadingRate are
            // read as primitives without an isNull check, so a stored NULL yields whatever the
            // cursor returns for NULL.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setProductsId(_tmpId);
            final Integer _tmpCategoryId;
            // Nullable columns are checked first so a stored NULL stays null on the entity instead
            // of being read as a default.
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
            // The raw text is held in a temporary so the converter receives either the stored
            // string or null.
            if (_cursor.isNull(_cursorIndexOfAttributes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAttributes);
            }
            // Converters turn stored text into structured fields; each receives null when the
            // column is NULL and decides the result itself.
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
            // The same string-list converter is used for categories, roomTypes and subcategories.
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
            final Integer _tmpEcommEnabled;
            if (_cursor.isNull(_cursorIndexOfEcommEnabled)) {
              _tmpEcommEnabled = null;
            } else {
              _tmpEcommEnabled = _cursor.getInt(_cursorIndexOfEcommEnabled);
            }
            // ecommEnabled is stored as an integer and mapped to a three-state Boolean: NULL stays
            // null, 0 becomes false, and any other value, such as 1 or 2, becomes true.
            final Boolean _tmpEcommEnabled_1;
            if(_tmpEcommEnabled == null) {
              _tmpEcommEnabled_1 = null;
            } else {
              _tmpEcommEnabled_1 = _tmpEcommEnabled != 0;
            }
            _item.setEcommEnabled(_tmpEcommEnabled_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFeatureList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFeatureList);
            }
            // featureList, keySellingPointList, surfaceUsageList, attributes and packshots each go
            // through their own converter rather than the shared string-list one.
            _item.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(_tmp_2));
            final String _tmpFromFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFromFriendlyPrice)) {
              _tmpFromFriendlyPrice = null;
            } else {
              _tmpFromFriendlyPrice = _cursor.getString(_cursorIndexOfFromFriendlyPrice);
            }
            _item.setFromFriendlyPrice(_tmpFromFriendlyPrice);
            final int _tmpHasPatterns;
            // hasPatterns stays an int on the entity; it is not turned into a Boolean the way
            // ecommEnabled is.
            _tmpHasPatterns = _cursor.getInt(_cursorIndexOfHasPatterns);
            _item.setHasPatterns(_tmpHasPatterns);
            final String _tmpInteriorOrExterior;
            if (_cursor.isNull(_cursorIndexOfInteriorOrExterior)) {
              _tmpInteriorOrExterior = null;
            } else {
              _tmpInteriorOrExterior = _cursor.getString(_cursorIndexOfInteriorOrExterior);
            }
            _item.setInteriorOrExterior(_tmpInteriorOrExterior);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfKeySellingPointList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfKeySellingPointList);
            }
            _item.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(_tmp_3));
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPackshots)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPackshots);
            }
            // The packshots column is converted into its structured form, while packshotFilepath
            // above is copied as plain text.
            _item.setPackshots(PackshotsTypeConvertor.toPackshots(_tmp_4));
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
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfRoomTypes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfRoomTypes);
            }
            _item.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(_tmp_5));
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
            // spreadingRate is the only column read as a float.
            _tmpSpreadingRate = _cursor.getFloat(_cursorIndexOfSpreadingRate);
            _item.setSpreadingRate(_tmpSpreadingRate);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSubcategories)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSubcategories);
            }
            _item.setSubcategories(StringListTypeConvertor.toPaintCategoryList(_tmp_6));
            final String _tmpSubcategory;
            if (_cursor.isNull(_cursorIndexOfSubcategory)) {
              _tmpSubcategory = null;
            } else {
              _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            }
            _item.setSubcategory(_tmpSubcategory);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfSurfaceUsageList)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfSurfaceUsageList);
            }
            _item.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(_tmp_7));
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
            // Each row yields a new Products, so entities in the list never share instances.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or converter throws, so a failed
          // subscription does not leak it.
          _cursor.close();
        }
      }

      // The bound query is returned to Room's pool only when this callable is garbage-collected,
      // so the statement stays usable for repeated subscriptions to the same Maybe.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the SQLite row id of the written row; with OR REPLACE this is the id of the new row
   * that replaced any conflicting one.
   */
  @Override
  public long insert(ProductsIds productsIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure here skips setTransactionSuccessful, so nothing is committed and the exception
      // propagates to the caller.
      final long _result = __insertionAdapterOfProductsIds.insertAndReturnId(productsIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction, so if any element fails, the earlier inserts
   * in the same call are rolled back too.
   */
  @Override
  public void insert(List<ProductsIds> productsIdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list writes nothing and commits an empty transaction.
      __insertionAdapterOfProductsIds.insert(productsIdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed: 1 if a row with the entity's id existed, otherwise 0.
   */
  @Override
  public int delete(ProductsIds productsIds) {
    // Starts at zero so the count is 0 when no row matched.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this entity's id and returns the rows it affected.
      _total += __deletionAdapterOfProductsIds.handle(productsIds);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions run in one transaction; ids with no matching row are skipped silently, and the
   * count is not reported.
   */
  @Override
  public void delete(List<ProductsIds> productsIdsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn on the same compiled statement.
      __deletionAdapterOfProductsIds.handleMultiple(productsIdsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns 1 when a row with the entity's id was updated, 0 when none matched; no row is inserted
   * when the id is missing.
   */
  @Override
  public int update(ProductsIds productsIds) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE with the four bindings set up in the constructor.
      _total += __updateAdapterOfProductsIds.handle(productsIds);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the list delete, this returns the total rows updated across all elements, all committed
   * or rolled back together.
   */
  @Override
  public int update(List<ProductsIds> productsIdsList) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts; for three entities of which two ids exist, the
      // result is 2.
      _total += __updateAdapterOfProductsIds.handleMultiple(productsIdsList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
