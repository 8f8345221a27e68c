/*
 * Defines the app's Android Room database: it creates, checks, clears and observes 61 SQLite
 * tables, and hands out one DAO object per interface, all bound to this database. createOpenHelper
 * builds a RoomOpenHelper whose delegate does the table work. createAllTables builds the schema on
 * a new file. onValidateSchema compares every live table against the shape that is expected of it
 * after a create or a migration. onOpen turns on foreign-key enforcement, so that ON DELETE
 * CASCADE links prune child rows: brand to category to products to its detail tables, and idea
 * name to visualization to its image, point and version tables. clearAllTables empties every table
 * in one transaction and then compacts the file. createInvalidationTracker registers the same
 * table names, so that writes through any DAO reach query observers. Each DAO getter builds its
 * object on first use under a lock and returns that same object on every later call.
 */
package com.norsazo.persistance;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.NewsArticleDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.SequenceDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import java.util.HashMap;
import java.util.Set;
import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashSet;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.BrandDao_Impl;
import com.norsazo.persistance.repository.dao.CategoryDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ColorDao_Impl;
import com.norsazo.persistance.repository.dao.ColorWallDao_Impl;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao_Impl;
import com.norsazo.persistance.repository.dao.DocumentDao_Impl;
import com.norsazo.persistance.repository.dao.FamilyDao_Impl;
import com.norsazo.persistance.repository.dao.FeatureDao_Impl;
import com.norsazo.persistance.repository.dao.FeedbackDao_Impl;
import com.norsazo.persistance.repository.dao.GroupDao_Impl;
import com.norsazo.persistance.repository.dao.KeySellingPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao_Impl;
import com.norsazo.persistance.repository.dao.stores.AttributeDao_Impl;
import java.util.List;
import java.util.Map;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyProductsDao_Impl;
import com.norsazo.persistance.repository.dao.NewsArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ProductFilterDao_Impl;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao_Impl;
import com.norsazo.persistance.repository.dao.RelatedProductsDao_Impl;
import com.norsazo.persistance.repository.dao.RoomTypeDao_Impl;
import com.norsazo.persistance.repository.dao.SequenceDao_Impl;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao_Impl;
import com.norsazo.persistance.repository.dao.TestersDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.VideoDao_Impl;
import com.norsazo.persistance.repository.dao.WallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao_Impl;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao_Impl;

/**
 * Concrete subclass of BrandsDatabase that supplies every abstract DAO accessor and every schema
 * hook that Room calls while it builds and opens the database. It keeps no state beyond the cached
 * DAO fields and what it inherits from the base class, such as mDatabase, mCallbacks and the open
 * helper. The annotation only silences compiler warnings about deprecated APIs used inside the
 * class and has no effect at run time.
 */
@SuppressWarnings("deprecation")
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Each cached DAO field starts null and is written at most once, inside synchronized(this), by
   * its getter. volatile means a thread that reads the field outside the lock sees either null or
   * a reference to an object whose construction has finished, never one partly built. No code here
   * resets these fields, so a DAO lives as long as this database object and keeps working after
   * clearAllTables, which removes rows but leaves tables and objects in place.
   */
  private volatile BrandDao _brandDao;

  private volatile ActiveCampaignDao _activeCampaignDao;

  private volatile CategoryDao _categoryDao;

  private volatile RelatedProductsDao _relatedProductsDao;

  private volatile ProductsDao _productsDao;

  /**
   * Declared with the AttributeDao type from the stores DAO package. getAttributeDao fills it with
   * the AttributeDao_Impl from that same package.
   */
  private volatile AttributeDao _attributeDao;

  private volatile DocumentDao _documentDao;

  private volatile FeatureDao _featureDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile KeySellingPointDao _keySellingPointDao;

  private volatile SurfaceUsageDao _surfaceUsageDao;

  private volatile MyProductsDao _myProductsDao;

  private volatile RoomTypeDao _roomTypeDao;

  private volatile ArticleDao _articleDao;

  private volatile ProductSkuMapDao _productSkuMapDao;

  private volatile ArticleForColorsDao _articleForColorsDao;

  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  private volatile CollectionDao _collectionDao;

  private volatile FamilyDao _familyDao;

  private volatile GroupDao _groupDao;

  private volatile ColorDao _colorDao;

  private volatile TrendsCollectionDao _trendsCollectionDao;

  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  private volatile MyIdeaNameDao _myIdeaNameDao;

  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  private volatile MyIdeaProductDao _myIdeaProductDao;

  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  private volatile ProductsForColorDao _productsForColorDao;

  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  private volatile ProductsIdsDao _productsIdsDao;

  private volatile VideoDao _videoDao;

  private volatile VideoGuideDao _videoGuideDao;

  private volatile WallTypeDao _wallTypeDao;

  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  private volatile ColorWallDao _colorWallDao;

  private volatile TestersDao _testersDao;

  private volatile ProductFilterDao _productFilterDao;

  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  /**
   * Filled by getmyIdeaVisualizationImageDao, the only getter in this class whose name continues
   * in lower case after "get".
   */
  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  private volatile ColoursUidForArDao _coloursUidForArDao;

  private volatile StoreDao _storeDao;

  private volatile StoreAttributeDao _storeAttributeDao;

  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  private volatile StoreFilterDao _storeFilterDao;

  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  private volatile NewsArticleDao _newsArticleDao;

  private volatile SequenceDao _sequenceDao;

  /**
   * Removes every row from all 61 tables and leaves the tables, indexes and room_master_table in
   * place, so the database still opens at the same version afterwards. The deletes run as one
   * transaction: either every table is emptied or, if any statement throws, none is. After that
   * the write-ahead log is checkpointed and the file is vacuumed to give freed pages back. Tables
   * declared AUTOINCREMENT keep their counters in sqlite_sequence, which a DELETE does not reset.
   * An idea created after a clear whose last id was 7 therefore gets id 8, not 1.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because emptying 61 tables and running VACUUM can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if nothing has opened it yet. That open
    // can run createAllTables or migrations and validation, so a first call on a new install
    // builds the schema and then empties it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database-level transaction calls rather than those on _db. Room's
      // beginTransaction brings the invalidation tracker's triggers up to date first, and its
      // endTransaction refreshes the tracker once the outermost transaction ends, so observers of
      // any table hear about the cleared rows.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With enforcement on, deleting brand rows cascades to category_table, from there to
      // products_table, and from there to every table whose products_id points at it. Later
      // statements still matter for rows that no cascade reaches. A category row whose brand_id is
      // NULL, for example, has no parent to cascade from, so only the next DELETE removes it.
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `category_table`");
      // Removes products whose category_id is NULL, which the category cascade could not reach. It
      // also removes any product still left, and this in turn cascades to document, feature,
      // related product, key selling point, surface usage, my products and room type rows.
      _db.execSQL("DELETE FROM `products_table`");
      // attribtes_table, spelled this way in the schema, has no foreign key to or from any table,
      // so only this explicit DELETE ever empties it.
      _db.execSQL("DELETE FROM `attribtes_table`");
      _db.execSQL("DELETE FROM `document_table`");
      _db.execSQL("DELETE FROM `feature_table`");
      _db.execSQL("DELETE FROM `related_products_table`");
      _db.execSQL("DELETE FROM `key_selling_point_table`");
      // packshots_table stands alone and uses AUTOINCREMENT. Its id counter continues after this
      // delete instead of starting again.
      _db.execSQL("DELETE FROM `packshots_table`");
      _db.execSQL("DELETE FROM `surface_usage_table`");
      // Every row here has a NOT NULL products_id checked against products_table, so the product
      // cascade has normally emptied the table already. The explicit DELETE still covers rows that
      // were stored while enforcement was off. Running it on an empty table costs almost nothing.
      _db.execSQL("DELETE FROM `my_products_table`");
      _db.execSQL("DELETE FROM `room_type_table`");
      _db.execSQL("DELETE FROM `article_table`");
      // Cascades to article_for_colors_table and article_ids_products_table through
      // product_sku_map_id, and from article_for_colors_table on to article_ids_colors_table, so
      // the next three statements only catch rows whose link column is NULL.
      _db.execSQL("DELETE FROM `product_sku_map_table`");
      _db.execSQL("DELETE FROM `article_for_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_products_table`");
      _db.execSQL("DELETE FROM `collection_table`");
      _db.execSQL("DELETE FROM `family_table`");
      _db.execSQL("DELETE FROM `group_table`");
      // color_table holds the isFavourite flag next to the downloaded colour data, so a clear also
      // wipes the user's favourite marks. Nothing here keeps them aside.
      _db.execSQL("DELETE FROM `color_table`");
      // trends_sub_collection_table declares trends_collection_id NOT NULL with a cascading key,
      // so every sub-collection row is removed by this delete and the next statement normally
      // finds nothing.
      _db.execSQL("DELETE FROM `trend_collection_table`");
      _db.execSQL("DELETE FROM `trends_sub_collection_table`");
      // Deleting idea names cascades through my_idea_visualization_table to the visualization
      // colour, image, masking tape, original image, seed point, wall type and version tables, and
      // directly to the idea product, colours, note, photo and wall type tables. User-made ideas
      // are removed along with downloaded catalogue data; clearAllTables makes no distinction
      // between them.
      _db.execSQL("DELETE FROM `my_idea_name_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
      _db.execSQL("DELETE FROM `my_idea_product_table`");
      _db.execSQL("DELETE FROM `my_idea_colors_table`");
      _db.execSQL("DELETE FROM `my_idea_note_table`");
      _db.execSQL("DELETE FROM `my_idea_photo_table`");
      _db.execSQL("DELETE FROM `my_idea_wall_type_table`");
      // Starts the color_to_products_table, color_to_products_category_table,
      // products_for_colors_products_ids_table cascade. The two DELETEs after it catch rows whose
      // link column is NULL.
      _db.execSQL("DELETE FROM `color_to_products_table`");
      _db.execSQL("DELETE FROM `color_to_products_category_table`");
      _db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
      _db.execSQL("DELETE FROM `video_table`");
      _db.execSQL("DELETE FROM `video_guide_table`");
      _db.execSQL("DELETE FROM `wall_type_table`");
      // Deleting here cascades to products_to_color_collection_table, then to
      // products_to_color_family_table, then to colour_uid_for_ar. The statements for those
      // tables, further down, only meet rows that have NULL links.
      _db.execSQL("DELETE FROM `collections_for_products_table`");
      _db.execSQL("DELETE FROM `products_to_color_collection_table`");
      _db.execSQL("DELETE FROM `products_to_color_family_table`");
      _db.execSQL("DELETE FROM `color_wall_table`");
      // localisation_table is keyed by text and linked to nothing. After this delete, any lookup
      // of a localizer key returns no row until the table is filled again.
      _db.execSQL("DELETE FROM `localisation_table`");
      _db.execSQL("DELETE FROM `testers_table`");
      _db.execSQL("DELETE FROM `products_colors_for_testers_table`");
      _db.execSQL("DELETE FROM `product_filter_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
      _db.execSQL("DELETE FROM `colour_uid_for_ar`");
      // Cascades to attribute_table through store_id. store_attribute_table has no link to stores
      // and is cleared on its own two lines later.
      _db.execSQL("DELETE FROM `store_table`");
      _db.execSQL("DELETE FROM `attribute_table`");
      _db.execSQL("DELETE FROM `store_attribute_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_masking_tape_points_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_original_image_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_seed_point_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_wall_type_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_version_table`");
      _db.execSQL("DELETE FROM `store_filter_table`");
      _db.execSQL("DELETE FROM `active_campaign_table`");
      _db.execSQL("DELETE FROM `feedback_table`");
      _db.execSQL("DELETE FROM `store_sub_filter_table`");
      _db.execSQL("DELETE FROM `news_article_table`");
      _db.execSQL("DELETE FROM `sequence_table`");
      // Reached only if every DELETE succeeded. If any statement throws, this is skipped and
      // endTransaction rolls all 61 deletions back together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // When the file uses write-ahead logging, copies all logged pages back into the main file.
      // The VACUUM that follows can then work on the real contents. The returned cursor is closed
      // at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller called clearAllTables inside its
      // own transaction, the endTransaction above only closed the nested level, inTransaction() is
      // still true, and VACUUM is skipped instead of throwing.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so that pages freed by the deletes are returned to the file
        // system and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the tracker which tables observers may watch. A table missing from this list is never
   * reported as changed, even when a DAO writes to it. The names match the tables cleared in
   * clearAllTables, in the same order. room_master_table is left out because nothing observes it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty because createAllTables makes no FTS virtual table, so no
    // table here needs its changes mapped back to an owning table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // createAllTables creates no views, so no view name has to be expanded into the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table","news_article_table","sequence_table");
  }


  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 11 is the schema version. Example: a device holding a file at version 10 goes through
    // onUpgrade(10, 11). If the builder supplied no Migration that covers 10 to 11 and allowed no
    // destructive fallback, Room throws and the database cannot open. With destructive fallback,
    // dropAllTables and createAllTables run instead and every row is lost.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      // Runs only for a file that has no schema yet. Every statement uses IF NOT EXISTS, so a
      // table that already exists with a different shape is left unchanged, and the validation
      // that follows reports the difference. SQLite accepts a FOREIGN KEY that names a table not
      // yet created, so statement order is not required for correctness. Parents are still created
      // before their children throughout the list.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root of the catalogue chain. id has no AUTOINCREMENT, so its values come from the
        // caller. rank is NOT NULL, and validation expects exactly that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_table` (`id` INTEGER NOT NULL, `heroImage` TEXT, `name` TEXT, `rank` INTEGER NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))");
        // brand_id is nullable: a category with NULL brand_id is valid and belongs to no brand.
        // The index that follows exists because SQLite otherwise scans the whole child table on
        // each parent delete to find rows to cascade. Every foreign-key column in this schema gets
        // such an index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `brand_id` INTEGER, `name` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brand_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_table_brand_id` ON `category_table` (`brand_id`)");
        // 42 columns. Columns such as featureList, keySellingPointList, roomTypes and
        // surfaceUsageList are plain TEXT, so whatever the entity holds in them is stored as one
        // string. That string is separate from the rows in feature_table, key_selling_point_table,
        // room_type_table and surface_usage_table. Five columns are NOT NULL, including the REAL
        // spreadingRate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `category_name` TEXT, `category_rank` INTEGER NOT NULL, `applicationDescription` TEXT, `attributes` TEXT, `brand` TEXT, `categories` TEXT, `composition` TEXT, `coverage` TEXT, `displayCollections` TEXT, `displayProductType` TEXT, `dryingTimeRecoat` TEXT, `dryingTimeTouchDry` TEXT, `ecommEnabled` INTEGER, `featureList` TEXT, `fromFriendlyPrice` TEXT, `hasPatterns` INTEGER NOT NULL, `interiorOrExterior` TEXT, `keySellingPointList` TEXT, `localSlogan` TEXT, `longDescription` TEXT, `maintenanceDescription` TEXT, `name` TEXT, `numberOfCoats` INTEGER NOT NULL, `packshotFilepath` TEXT, `packshots` TEXT, `productId` TEXT, `productType` TEXT, `rank` INTEGER NOT NULL, `roomTypes` TEXT, `sheen` TEXT, `sheenScale` INTEGER NOT NULL, `shortDescription` TEXT, `spreadingRate` REAL NOT NULL, `subcategories` TEXT, `subcategory` TEXT, `surfaceUsageList` TEXT, `thinning` TEXT, `tintedOrReadyMix` TEXT, `usage` TEXT, `usageDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_table_category_id` ON `products_table` (`category_id`)");
        // Non-unique index on name. Two products may share a name, and lookups or orderings by
        // name can use this index instead of scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_table_name` ON `products_table` (`name`)");
        // The table has AUTOINCREMENT ids and no foreign key, so deleting a product does not
        // remove any row here, even though products_table has its own attributes text column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attribtes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationMethod` TEXT, `cleaning` TEXT, `coats` TEXT, `coverage` TEXT, `disposal` TEXT, `dryingTime` TEXT, `storage` TEXT, `surfaceDescription` TEXT)");
        // Only products_id is a foreign key; category_id is a plain integer. Example: a document
        // with products_id NULL and category_id 5 survives the deletion of category 5. `order` is
        // an SQL keyword, which is why it is back-quoted, and any hand-written query on this
        // column must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `category_id` INTEGER, `title` TEXT, `type` TEXT, `url` TEXT, `filepath` TEXT, `order` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_document_table_products_id` ON `document_table` (`products_id`)");
        // Cascades from products_table through a nullable products_id. A feature with NULL
        // products_id is allowed and is removed only by an explicit delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `defaultTitle` TEXT, `title` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feature_table_products_id` ON `feature_table` (`products_id`)");
        // Like feature_table: the nullable products_id cascades from products. globalId and the
        // relation-type text columns carry no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `related_products_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `globalId` TEXT, `relationTypeDescription` TEXT, `relationTypeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_related_products_table_products_id` ON `related_products_table` (`products_id`)");
        // orderNum is NOT NULL, so every key selling point needs an order value. products_id is
        // nullable and cascades from products_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `key_selling_point_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `description` TEXT, `orderNum` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_key_selling_point_table_products_id` ON `key_selling_point_table` (`products_id`)");
        // Three text columns and an AUTOINCREMENT id, with no foreign key in either direction.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packshots_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l` TEXT, `m` TEXT, `s` TEXT)");
        // products_id is NOT NULL and cascades from products_table. With enforcement on, the
        // parent product must be inserted first. Example: inserting a surface usage row for
        // product 12 before product 12 exists fails with a foreign-key error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `surface_usage_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `surface_type` TEXT, `surface_value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_surface_usage_table_products_id` ON `surface_usage_table` (`products_id`)");
        // id uses AUTOINCREMENT. products_id is the integer link to products_table and is NOT
        // NULL. product_id is a separate nullable text column that takes part in the unique index
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `products_id` INTEGER NOT NULL, `product_id` TEXT, `color_uid` TEXT, FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (product_id, color_uid). SQLite treats NULLs as distinct here. Example: two
        // rows ('P1', 'C1') are rejected, but two rows ('P1', NULL) are both accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_products_table_product_id_color_uid` ON `my_products_table` (`product_id`, `color_uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_products_table_products_id` ON `my_products_table` (`products_id`)");
        // Each room type row needs a product (products_id NOT NULL) and disappears when that
        // product is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_type_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `room_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_room_type_table_products_id` ON `room_type_table` (`products_id`)");
        // 20 columns and no foreign key, so articles are unaffected by product or SKU-map deletes.
        // ecommerceAvailable and packSize are nullable, so a missing value is stored as NULL
        // rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `articleNumber` TEXT, `ecommerceAvailable` INTEGER, `exclTaxPrice` TEXT, `friendlyPackSize` TEXT, `friendlyPrice` TEXT, `packSize` REAL, `price` TEXT, `productId` TEXT, `skuId` TEXT, `tintedOrReadyMix` TEXT, `unit` TEXT, `ean_code` TEXT, `ghsHazardIcons` TEXT, `ghsHazardIngredients` TEXT, `ghsHazardPictograms` TEXT, `ghsHazardStatements` TEXT, `ghsPrecautionaryStatements` TEXT, `ghsSignalWord` TEXT, `ghsSupplementalInformation` TEXT, PRIMARY KEY(`id`))");
        // Parent of article_for_colors_table and article_ids_products_table. Deleting one SKU-map
        // row removes both kinds of child rows, and through the colour rows also their
        // article_ids_colors_table rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_sku_map_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
        // The second level of the SKU-map chain: product_sku_map_id is nullable and cascades from
        // product_sku_map_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_for_colors_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_for_colors_table_product_sku_map_id` ON `article_for_colors_table` (`product_sku_map_id`)");
        // The third level: each row cascades from an article_for_colors_table row, two deletes
        // away from product_sku_map_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_ids_colors_table` (`id` INTEGER NOT NULL, `article_for_colors_id` INTEGER, `article_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`article_for_colors_id`) REFERENCES `article_for_colors_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_ids_colors_table_article_for_colors_id` ON `article_ids_colors_table` (`article_for_colors_id`)");
        // A direct child of product_sku_map_table, in parallel with article_for_colors_table; it
        // holds one text article_id_products per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_ids_products_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `article_id_products` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_ids_products_table_product_sku_map_id` ON `article_ids_products_table` (`product_sku_map_id`)");
        // Top of the colour collection chain. Unlike brand_table, rank here is nullable, so
        // ordering by rank puts NULL ranks first in SQLite's default ascending order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collection_table` (`id` INTEGER NOT NULL, `brand` TEXT, `collectionId` TEXT, `imageDetailFilepath` TEXT, `layout` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        // color_collection_id links to the integer collection_table.id, not to the text
        // collectionId column in either table, and deletes cascade along it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `family_table` (`id` INTEGER NOT NULL, `color_collection_id` INTEGER, `chip` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`color_collection_id`) REFERENCES `collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_family_table_color_collection_id` ON `family_table` (`color_collection_id`)");
        // Third level of the collection chain: family_id cascades from family_table, so deleting a
        // collection removes its families and their groups.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_table` (`id` INTEGER NOT NULL, `family_id` INTEGER, `colourChips` TEXT, `isRecommended` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`family_id`) REFERENCES `family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_group_table_family_id` ON `group_table` (`family_id`)");
        // The key is primary_key_color_id. The separate nullable id column is not a key and has no
        // uniqueness. isFavourite is the only NOT NULL column besides the key. No other table has
        // a foreign key into color_table; other tables refer to colours only by text uid values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_table` (`primary_key_color_id` INTEGER NOT NULL, `cieA` REAL, `cieB` REAL, `cieL` REAL, `collectionId` TEXT, `collectionName` TEXT, `family` TEXT, `colorId` TEXT, `displayColumn` INTEGER, `displayPage` INTEGER, `displayRow` INTEGER, `id` INTEGER, `luminosity` INTEGER, `primaryLabel` TEXT, `rgb` TEXT, `r` INTEGER, `g` INTEGER, `b` INTEGER, `schemesDesignerCombinations` TEXT, `schemesNeutralCombinations` TEXT, `schemesTonalCombinations` TEXT, `secondaryLabel` TEXT, `sensation` TEXT, `swappable` TEXT, `testerAvailable` INTEGER, `uid` TEXT, `useInColourPicker` INTEGER, `productAvailable` INTEGER, `rowNumber` INTEGER, `columnNumber` INTEGER, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`primary_key_color_id`))");
        // Unique over (uid, collectionId). Example: uid 'X' may appear once in collection 'A' and
        // once in collection 'B', but a second ('X', 'A') row is rejected. A row with NULL
        // collectionId never conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");
        // Non-unique indexes on the two label columns allow lookups or sorts by label without
        // scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_table_secondaryLabel` ON `color_table` (`secondaryLabel`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_table_primaryLabel` ON `color_table` (`primaryLabel`)");
        // color_collection_id here is TEXT with no foreign key, unlike the integer link of the
        // same name in family_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trend_collection_table` (`id` INTEGER NOT NULL, `color_collection_id` TEXT, `display_description` TEXT, `display_name` TEXT, `image_detail_filepath` TEXT, `rank` INTEGER, `color_of_the_year` TEXT, PRIMARY KEY(`id`))");
        // trends_collection_id is NOT NULL and cascades, so every sub-collection belongs to
        // exactly one trend collection and vanishes with it. colours is a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trends_sub_collection_table` (`id` INTEGER NOT NULL, `trends_collection_id` INTEGER NOT NULL, `colours` TEXT, `name` TEXT, `sub_collection_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`trends_collection_id`) REFERENCES `trend_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trends_sub_collection_table_trends_collection_id` ON `trends_sub_collection_table` (`trends_collection_id`)");
        // Root of all idea data. AUTOINCREMENT means the id of a deleted idea is never handed out
        // again, even after clearAllTables. time_stamp is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL)");
        // Idea names are unique. Example: a second insert named 'Kitchen' conflicts with the
        // first, while any number of ideas with a NULL name are accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)");
        // A visualization belongs to an idea through a nullable my_idea_name_id. It is itself the
        // parent of seven tables, all of which cascade from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_table_my_idea_name_id` ON `my_idea_visualization_table` (`my_idea_name_id`)");
        // Colours picked for a visualization; they cascade from my_idea_visualization_table.
        // colour_uid and collection_id are plain text with no link to color_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_colour_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `colour_uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_colour_table_my_idea_visualization_id` ON `my_idea_visualization_colour_table` (`my_idea_visualization_id`)");
        // 17 columns. product_category_id is a NOT NULL integer, while the product and colour
        // identifiers are nullable text. Rows cascade from the owning idea.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref_pid` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `product_id` TEXT, `product_category_id` INTEGER NOT NULL, `colour_uid` TEXT, `colour_collection_id` TEXT, `association_id` TEXT, `association_ref` TEXT, `association_type` TEXT, `time_stamp` INTEGER NOT NULL, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id` ON `my_idea_product_table` (`my_idea_name_id`)");
        // Unique over five columns. Because only product_category_id is NOT NULL, NULLs in the
        // others stop duplicates from being caught. Example: two rows for idea 3, product 'P',
        // category 2, colour_uid NULL, collection 'C' are both accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, `colour_collection_id`)");
        // Colours saved to an idea; rows cascade from my_idea_name_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_colors_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `uid` TEXT, `collection_id` TEXT, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (my_idea_name_id, uid): one idea cannot save the same colour uid twice, but
        // different ideas can.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id_uid` ON `my_idea_colors_table` (`my_idea_name_id`, `uid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id` ON `my_idea_colors_table` (`my_idea_name_id`)");
        // Notes cascade away with their idea.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `note_name` TEXT, `note_desc` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_note_table_my_idea_name_id` ON `my_idea_note_table` (`my_idea_name_id`)");
        // Photo rows store a path string. Deleting the idea removes the rows but does nothing to
        // the files they point at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_photo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `photo_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_photo_table_my_idea_name_id` ON `my_idea_photo_table` (`my_idea_name_id`)");
        // Wall types chosen for an idea; cascade from my_idea_name_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");
        // Root of the colour-to-products chain, keyed by integer id with a nullable text uid that
        // has no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_to_products_table` (`id` INTEGER NOT NULL, `uid` TEXT, PRIMARY KEY(`id`))");
        // products_for_color_id links to color_to_products_table.id, and rows cascade from that
        // parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_to_products_category_table` (`id` INTEGER NOT NULL, `products_for_color_id` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`products_for_color_id`) REFERENCES `color_to_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_color_to_products_category_table_products_for_color_id` ON `color_to_products_category_table` (`products_for_color_id`)");
        // category_id here references color_to_products_category_table, not category_table, so
        // deleting a catalogue category does not touch these rows. product_ids is one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_for_colors_products_ids_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `product_ids` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `color_to_products_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_for_colors_products_ids_table_category_id` ON `products_for_colors_products_ids_table` (`category_id`)");
        // No constraints besides the key. source is an integer column and the thumbnails are text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER NOT NULL, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailIpadTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the integer rowId. The text id column is nullable and not unique, so two guides
        // may carry the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`rowId`))");
        // AUTOINCREMENT ids and no links; rank is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER)");
        // products_id is an indexed TEXT column with no foreign key, so it does not cascade from
        // the integer products_table.id even though it carries the same name as those link
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collections_for_products_table` (`id` INTEGER NOT NULL, `products_id` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_collections_for_products_table_products_id` ON `collections_for_products_table` (`products_id`)");
        // collections_for_products_id cascades from collections_for_products_table. The text
        // collection_id and collection_type columns are unconstrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_to_color_collection_table` (`id` INTEGER NOT NULL, `collections_for_products_id` INTEGER, `collection_id` TEXT, `collection_type_id` TEXT, `collection_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`collections_for_products_id`) REFERENCES `collections_for_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_to_color_collection_table_collections_for_products_id` ON `products_to_color_collection_table` (`collections_for_products_id`)");
        // collection_id here is an INTEGER link to products_to_color_collection_table.id, while
        // that parent table has its own unrelated TEXT collection_id. Deletes cascade along the
        // integer link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_to_color_family_table` (`id` INTEGER NOT NULL, `collection_id` INTEGER, `chip` TEXT, `colours` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `products_to_color_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_to_color_family_table_collection_id` ON `products_to_color_family_table` (`collection_id`)");
        // pageNumber is TEXT while row and column are INTEGER. Values inserted as numbers are
        // stored as text under TEXT affinity and sort as strings. Example: pages '10' and '2'
        // order as '10', '2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `color_wall_table` (`id` INTEGER NOT NULL, `colorId` TEXT, `pageNumber` TEXT, `columnNumber` INTEGER, `rowNumber` INTEGER, `colorCollectionId` TEXT, `colorCollectionColorId` TEXT, PRIMARY KEY(`id`))");
        // Key-value table: localizer_key is a NOT NULL text primary key, so each key has at most
        // one value row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `localisation_table` (`localizer_key` TEXT NOT NULL, `localizer_value` TEXT, PRIMARY KEY(`localizer_key`))");
        // Minimal table with an integer key and a nullable product_id text, and no links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testers_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))");
        // Pairs a colour uid with a product id as text, with no uniqueness, so the same pair may
        // appear more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products_colors_for_testers_table` (`id` INTEGER NOT NULL, `colour_uid` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))");
        // active is NOT NULL. filter_order is TEXT, so ordering by it is lexical: '10' sorts
        // before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_filter_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `filter_name` TEXT, `filter_order` TEXT, PRIMARY KEY(`id`))");
        // Cascades from my_idea_visualization_table. image_path is indexed but not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `image_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_my_idea_visualization_id` ON `my_idea_visualization_image_table` (`my_idea_visualization_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_image_path` ON `my_idea_visualization_image_table` (`image_path`)");
        // Fourth level of the collections-for-products chain; rows cascade from
        // products_to_color_family_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `colour_uid_for_ar` (`id` INTEGER NOT NULL, `products_to_color_family_id` INTEGER, `colour_uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_to_color_family_id`) REFERENCES `products_to_color_family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_colour_uid_for_ar_products_to_color_family_id` ON `colour_uid_for_ar` (`products_to_color_family_id`)");
        // 22 columns. latitude and longitude are NOT NULL REAL, while the four cos_ and sin_
        // columns are nullable. Nothing in the schema ties those four to the coordinates; they
        // hold whatever the writer stores.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))");
        // Each attribute row cascades from its store through the nullable store_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attribute_table_store_id` ON `attribute_table` (`store_id`)");
        // No link to store_table or to attribute_table. store_attribute_id is text and not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))");
        // The table name says "points" while the validation names the entity "EndPoint"; the SQL
        // name is what counts at run time. All four coordinates are NOT NULL REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");
        // One original image path per row, indexed for lookup by path, and cascading from the
        // visualization.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)");
        // Eight NOT NULL numeric columns. group_id is a plain integer with no foreign key, so it
        // does not refer to group_table rows and does not cascade from them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, `mean_y` REAL NOT NULL, `idx` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");
        // Cascades from the visualization. wall_type is free text with no link to wall_type_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");
        // version is TEXT, so comparing versions in SQL is lexical: '10' is less than '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");
        // `order` is a keyword and must stay back-quoted. It is NOT NULL here, while filterLabel
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
        // parent_filter_id is NOT NULL but not a foreign key, so removing a store filter does not
        // remove its sub-filters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        // The primary key is NOT NULL text, so an article needs a non-null string id, and a
        // repeated id conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. Inserting NULL makes SQLite
        // assign the next counter value, which validation matches by expecting notNull false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)");
        // Room's bookkeeping table. It is not in the tracker list, not cleared by clearAllTables
        // and not dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row however often it runs. The hash written here must equal
        // the identity hash given to the delegate. A mismatch makes the identity check on open
        // fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6132bd69f278669def0c4455aacca341')");
      }

      // Drops the 61 application tables, for destructive recreation. room_master_table survives,
      // and the INSERT OR REPLACE in createAllTables rewrites its row when the tables are built
      // again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `brand_table`");
        _db.execSQL("DROP TABLE IF EXISTS `category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attribtes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `document_table`");
        _db.execSQL("DROP TABLE IF EXISTS `feature_table`");
        _db.execSQL("DROP TABLE IF EXISTS `related_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `key_selling_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `packshots_table`");
        _db.execSQL("DROP TABLE IF EXISTS `surface_usage_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `room_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_sku_map_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_for_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_ids_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `article_ids_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `family_table`");
        _db.execSQL("DROP TABLE IF EXISTS `group_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trend_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trends_sub_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_name_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_colour_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_product_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_colors_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_note_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_photo_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_to_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_to_products_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_for_colors_products_ids_table`");
        _db.execSQL("DROP TABLE IF EXISTS `video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `video_guide_table`");
        _db.execSQL("DROP TABLE IF EXISTS `wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `collections_for_products_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_to_color_collection_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_to_color_family_table`");
        _db.execSQL("DROP TABLE IF EXISTS `color_wall_table`");
        _db.execSQL("DROP TABLE IF EXISTS `localisation_table`");
        _db.execSQL("DROP TABLE IF EXISTS `testers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `products_colors_for_testers_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_filter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_image_table`");
        _db.execSQL("DROP TABLE IF EXISTS `colour_uid_for_ar`");
        _db.execSQL("DROP TABLE IF EXISTS `store_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attribute_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_attribute_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_masking_tape_points_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_original_image_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_seed_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_wall_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_idea_visualization_version_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_filter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `active_campaign_table`");
        _db.execSQL("DROP TABLE IF EXISTS `feedback_table`");
        _db.execSQL("DROP TABLE IF EXISTS `store_sub_filter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `news_article_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sequence_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Runs on every open, after any create or migration has finished. The order matters: the
      // connection is stored first, then enforcement is switched on, then change tracking is set
      // up, and only then are user callbacks called, so they see a fully prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class, which later database-level calls use.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so that writes to the tables listed
        // in createInvalidationTracker can be noticed and reported to observers.
        internalInitInvalidationTracker(_db);
        // Each registered RoomDatabase.Callback gets onOpen with the prepared connection. When no
        // callbacks were registered, the list is null and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. It drops triggers Room uses to keep FTS tables in sync; this
      // schema has no FTS table, so normally there are none to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after createAllTables on a new file and after migrations on an old one, not on every
      // open. Each block builds the expected TableInfo for one table, reads the live one and
      // compares columns, foreign keys and indexes. The first mismatch returns at once, and later
      // tables go unchecked. The open helper then refuses the database and shows the returned
      // text. Tables absent from these blocks, and room_master_table, are not compared.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size is only a capacity hint; correctness depends on the put calls. Column
        // arguments are: name, type affinity, not-null flag, position in the primary key (1 for
        // the single key column, 0 otherwise), expected default (null means none), and a marker
        // that the column comes from the entity definition.
        final HashMap<String, TableInfo.Column> _columnsBrandTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBrandTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBrandTable.put("heroImage", new TableInfo.Column("heroImage", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsBrandTable.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
        // brand_table is expected to have no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandTable = new TableInfo("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
        // Reads the table as it exists in the file. A table that is missing comes back with no
        // columns, so the comparison below fails for it.
        final TableInfo _existingBrandTable = TableInfo.read(_db, "brand_table");
        // The failure text names the table and its entity class, then prints the expected and
        // found shapes one after the other, so the differing column or index can be spotted by
        // comparing the two.
        if (!_infoBrandTable.equals(_existingBrandTable)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_table(com.norsazo.entity.brands.Brand).\n Expected:\n" + _infoBrandTable + "\n Found:\n" + _existingBrandTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryTable.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, 1));
        _columnsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are: parent table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns. "CASCADE", "NO ACTION" mirrors the ON UPDATE NO ACTION ON
        // DELETE CASCADE clause in the DDL; changing either side alone fails validation.
        _foreignKeysCategoryTable.add(new TableInfo.ForeignKey("brand_table", "CASCADE", "NO ACTION", Arrays.asList("brand_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCategoryTable = new HashSet<TableInfo.Index>(1);
        // Index arguments are: name, unique flag, columns in order, and sort order per column.
        // Index names are compared too, so renaming an index in the DDL alone fails validation.
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_brand_id", false, Arrays.asList("brand_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.norsazo.entity.brands.Category).\n Expected:\n" + _infoCategoryTable + "\n Found:\n" + _existingCategoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsTable = new HashMap<String, TableInfo.Column>(42);
        _columnsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsProductsTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("category_rank", new TableInfo.Column("category_rank", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("applicationDescription", new TableInfo.Column("applicationDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("composition", new TableInfo.Column("composition", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("displayCollections", new TableInfo.Column("displayCollections", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("displayProductType", new TableInfo.Column("displayProductType", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("dryingTimeRecoat", new TableInfo.Column("dryingTimeRecoat", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("dryingTimeTouchDry", new TableInfo.Column("dryingTimeTouchDry", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("ecommEnabled", new TableInfo.Column("ecommEnabled", "INTEGER", false, 0, null, 1));
        _columnsProductsTable.put("featureList", new TableInfo.Column("featureList", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("fromFriendlyPrice", new TableInfo.Column("fromFriendlyPrice", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("hasPatterns", new TableInfo.Column("hasPatterns", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("interiorOrExterior", new TableInfo.Column("interiorOrExterior", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("keySellingPointList", new TableInfo.Column("keySellingPointList", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("localSlogan", new TableInfo.Column("localSlogan", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("maintenanceDescription", new TableInfo.Column("maintenanceDescription", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("numberOfCoats", new TableInfo.Column("numberOfCoats", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("packshotFilepath", new TableInfo.Column("packshotFilepath", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("packshots", new TableInfo.Column("packshots", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("roomTypes", new TableInfo.Column("roomTypes", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("sheen", new TableInfo.Column("sheen", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("sheenScale", new TableInfo.Column("sheenScale", "INTEGER", true, 0, null, 1));
        _columnsProductsTable.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        // spreadingRate is the single REAL column of products_table, and it is not null.
        _columnsProductsTable.put("spreadingRate", new TableInfo.Column("spreadingRate", "REAL", true, 0, null, 1));
        _columnsProductsTable.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("surfaceUsageList", new TableInfo.Column("surfaceUsageList", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("thinning", new TableInfo.Column("thinning", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("usageDescription", new TableInfo.Column("usageDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsTable.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        // Both products indexes must be present with the same names and the same non-unique flag.
        final HashSet<TableInfo.Index> _indicesProductsTable = new HashSet<TableInfo.Index>(2);
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoProductsTable = new TableInfo("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        final TableInfo _existingProductsTable = TableInfo.read(_db, "products_table");
        if (!_infoProductsTable.equals(_existingProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_table(com.norsazo.entity.brands.Products).\n Expected:\n" + _infoProductsTable + "\n Found:\n" + _existingProductsTable);
        }
        // Nine columns, with id as the only not-null one. No keys or indexes are expected.
        final HashMap<String, TableInfo.Column> _columnsAttribtesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAttribtesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttribtesTable.put("applicationMethod", new TableInfo.Column("applicationMethod", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("cleaning", new TableInfo.Column("cleaning", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coats", new TableInfo.Column("coats", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("disposal", new TableInfo.Column("disposal", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("dryingTime", new TableInfo.Column("dryingTime", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttribtesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttribtesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttribtesTable = new TableInfo("attribtes_table", _columnsAttribtesTable, _foreignKeysAttribtesTable, _indicesAttribtesTable);
        final TableInfo _existingAttribtesTable = TableInfo.read(_db, "attribtes_table");
        if (!_infoAttribtesTable.equals(_existingAttribtesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attribtes_table(com.norsazo.entity.brands.Attributes).\n Expected:\n" + _infoAttribtesTable + "\n Found:\n" + _existingAttribtesTable);
        }
        // The document check expects the foreign key only on products_id. category_id appears here
        // merely as a nullable integer column.
        final HashMap<String, TableInfo.Column> _columnsDocumentTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDocumentTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        // The column is named order exactly, without quotes; TableInfo compares plain names.
        _columnsDocumentTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsDocumentTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDocumentTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDocumentTable = new HashSet<TableInfo.Index>(1);
        _indicesDocumentTable.add(new TableInfo.Index("index_document_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentTable = new TableInfo("document_table", _columnsDocumentTable, _foreignKeysDocumentTable, _indicesDocumentTable);
        final TableInfo _existingDocumentTable = TableInfo.read(_db, "document_table");
        if (!_infoDocumentTable.equals(_existingDocumentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "document_table(com.norsazo.entity.brands.Document).\n Expected:\n" + _infoDocumentTable + "\n Found:\n" + _existingDocumentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureTable = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeatureTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsFeatureTable.put("defaultTitle", new TableInfo.Column("defaultTitle", "TEXT", false, 0, null, 1));
        _columnsFeatureTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeatureTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFeatureTable = new HashSet<TableInfo.Index>(1);
        _indicesFeatureTable.add(new TableInfo.Index("index_feature_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureTable = new TableInfo("feature_table", _columnsFeatureTable, _foreignKeysFeatureTable, _indicesFeatureTable);
        final TableInfo _existingFeatureTable = TableInfo.read(_db, "feature_table");
        if (!_infoFeatureTable.equals(_existingFeatureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_table(com.norsazo.entity.brands.Feature).\n Expected:\n" + _infoFeatureTable + "\n Found:\n" + _existingFeatureTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRelatedProductsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRelatedProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRelatedProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsRelatedProductsTable.put("globalId", new TableInfo.Column("globalId", "TEXT", false, 0, null, 1));
        _columnsRelatedProductsTable.put("relationTypeDescription", new TableInfo.Column("relationTypeDescription", "TEXT", false, 0, null, 1));
        _columnsRelatedProductsTable.put("relationTypeName", new TableInfo.Column("relationTypeName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRelatedProductsTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRelatedProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesRelatedProductsTable.add(new TableInfo.Index("index_related_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRelatedProductsTable = new TableInfo("related_products_table", _columnsRelatedProductsTable, _foreignKeysRelatedProductsTable, _indicesRelatedProductsTable);
        final TableInfo _existingRelatedProductsTable = TableInfo.read(_db, "related_products_table");
        if (!_infoRelatedProductsTable.equals(_existingRelatedProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "related_products_table(com.norsazo.entity.brands.RelatedProducts).\n Expected:\n" + _infoRelatedProductsTable + "\n Found:\n" + _existingRelatedProductsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsKeySellingPointTable = new HashMap<String, TableInfo.Column>(4);
        _columnsKeySellingPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeySellingPointTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsKeySellingPointTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsKeySellingPointTable.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeySellingPointTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKeySellingPointTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKeySellingPointTable = new HashSet<TableInfo.Index>(1);
        _indicesKeySellingPointTable.add(new TableInfo.Index("index_key_selling_point_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeySellingPointTable = new TableInfo("key_selling_point_table", _columnsKeySellingPointTable, _foreignKeysKeySellingPointTable, _indicesKeySellingPointTable);
        final TableInfo _existingKeySellingPointTable = TableInfo.read(_db, "key_selling_point_table");
        if (!_infoKeySellingPointTable.equals(_existingKeySellingPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "key_selling_point_table(com.norsazo.entity.brands.KeySellingPoint).\n Expected:\n" + _infoKeySellingPointTable + "\n Found:\n" + _existingKeySellingPointTable);
        }
        // The packshots table is expected to have three nullable text columns and nothing else.
        final HashMap<String, TableInfo.Column> _columnsPackshotsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPackshotsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPackshotsTable.put("l", new TableInfo.Column("l", "TEXT", false, 0, null, 1));
        _columnsPackshotsTable.put("m", new TableInfo.Column("m", "TEXT", false, 0, null, 1));
        _columnsPackshotsTable.put("s", new TableInfo.Column("s", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackshotsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackshotsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackshotsTable = new TableInfo("packshots_table", _columnsPackshotsTable, _foreignKeysPackshotsTable, _indicesPackshotsTable);
        final TableInfo _existingPackshotsTable = TableInfo.read(_db, "packshots_table");
        if (!_infoPackshotsTable.equals(_existingPackshotsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "packshots_table(com.norsazo.entity.brands.Packshots).\n Expected:\n" + _infoPackshotsTable + "\n Found:\n" + _existingPackshotsTable);
        }
        // products_id here is expected not null, unlike the nullable products_id in document_table
        // and feature_table.
        final HashMap<String, TableInfo.Column> _columnsSurfaceUsageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSurfaceUsageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSurfaceUsageTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsSurfaceUsageTable.put("surface_type", new TableInfo.Column("surface_type", "TEXT", false, 0, null, 1));
        _columnsSurfaceUsageTable.put("surface_value", new TableInfo.Column("surface_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurfaceUsageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurfaceUsageTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSurfaceUsageTable = new HashSet<TableInfo.Index>(1);
        _indicesSurfaceUsageTable.add(new TableInfo.Index("index_surface_usage_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurfaceUsageTable = new TableInfo("surface_usage_table", _columnsSurfaceUsageTable, _foreignKeysSurfaceUsageTable, _indicesSurfaceUsageTable);
        final TableInfo _existingSurfaceUsageTable = TableInfo.read(_db, "surface_usage_table");
        if (!_infoSurfaceUsageTable.equals(_existingSurfaceUsageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "surface_usage_table(com.norsazo.entity.brands.SurfaceUsage).\n Expected:\n" + _infoSurfaceUsageTable + "\n Found:\n" + _existingSurfaceUsageTable);
        }
        // my_products_table has two indexes. Both must be present with the right unique flags.
        final HashMap<String, TableInfo.Column> _columnsMyProductsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsMyProductsTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsMyProductsTable.put("color_uid", new TableInfo.Column("color_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyProductsTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyProductsTable = new HashSet<TableInfo.Index>(2);
        // The unique index lists product_id before color_uid, each ascending. Index columns are
        // compared in order, so reordering them in the DDL alone fails validation.
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_product_id_color_uid", true, Arrays.asList("product_id", "color_uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyProductsTable = new TableInfo("my_products_table", _columnsMyProductsTable, _foreignKeysMyProductsTable, _indicesMyProductsTable);
        final TableInfo _existingMyProductsTable = TableInfo.read(_db, "my_products_table");
        if (!_infoMyProductsTable.equals(_existingMyProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_products_table(com.norsazo.entity.brands.MyProducts).\n Expected:\n" + _infoMyProductsTable + "\n Found:\n" + _existingMyProductsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoomTypeTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsRoomTypeTable.put("room_type", new TableInfo.Column("room_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoomTypeTable.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRoomTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesRoomTypeTable.add(new TableInfo.Index("index_room_type_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoomTypeTable = new TableInfo("room_type_table", _columnsRoomTypeTable, _foreignKeysRoomTypeTable, _indicesRoomTypeTable);
        final TableInfo _existingRoomTypeTable = TableInfo.read(_db, "room_type_table");
        if (!_infoRoomTypeTable.equals(_existingRoomTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "room_type_table(com.norsazo.entity.brands.RoomType).\n Expected:\n" + _infoRoomTypeTable + "\n Found:\n" + _existingRoomTypeTable);
        }
        // 20 article columns, with only id not null, and no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsArticleTable = new HashMap<String, TableInfo.Column>(20);
        _columnsArticleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleTable.put("articleNumber", new TableInfo.Column("articleNumber", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ecommerceAvailable", new TableInfo.Column("ecommerceAvailable", "INTEGER", false, 0, null, 1));
        _columnsArticleTable.put("exclTaxPrice", new TableInfo.Column("exclTaxPrice", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("friendlyPackSize", new TableInfo.Column("friendlyPackSize", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("friendlyPrice", new TableInfo.Column("friendlyPrice", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("packSize", new TableInfo.Column("packSize", "REAL", false, 0, null, 1));
        _columnsArticleTable.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ean_code", new TableInfo.Column("ean_code", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsHazardIcons", new TableInfo.Column("ghsHazardIcons", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsHazardIngredients", new TableInfo.Column("ghsHazardIngredients", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsHazardPictograms", new TableInfo.Column("ghsHazardPictograms", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsHazardStatements", new TableInfo.Column("ghsHazardStatements", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsPrecautionaryStatements", new TableInfo.Column("ghsPrecautionaryStatements", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsSignalWord", new TableInfo.Column("ghsSignalWord", "TEXT", false, 0, null, 1));
        _columnsArticleTable.put("ghsSupplementalInformation", new TableInfo.Column("ghsSupplementalInformation", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleTable = new TableInfo("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
        final TableInfo _existingArticleTable = TableInfo.read(_db, "article_table");
        if (!_infoArticleTable.equals(_existingArticleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_table(com.norsazo.entity.sku.Article).\n Expected:\n" + _infoArticleTable + "\n Found:\n" + _existingArticleTable);
        }
        // A two-column table with no constraints expected beyond the primary key.
        final HashMap<String, TableInfo.Column> _columnsProductSkuMapTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProductSkuMapTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductSkuMapTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSkuMapTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSkuMapTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSkuMapTable = new TableInfo("product_sku_map_table", _columnsProductSkuMapTable, _foreignKeysProductSkuMapTable, _indicesProductSkuMapTable);
        final TableInfo _existingProductSkuMapTable = TableInfo.read(_db, "product_sku_map_table");
        if (!_infoProductSkuMapTable.equals(_existingProductSkuMapTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_sku_map_table(com.norsazo.entity.sku.ProductSkuMap).\n Expected:\n" + _infoProductSkuMapTable + "\n Found:\n" + _existingProductSkuMapTable);
        }
        // Expects the cascading link to product_sku_map_table and its index.
        final HashMap<String, TableInfo.Column> _columnsArticleForColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleForColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleForColorsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        _columnsArticleForColorsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleForColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleForColorsTable.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleForColorsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleForColorsTable.add(new TableInfo.Index("index_article_for_colors_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleForColorsTable = new TableInfo("article_for_colors_table", _columnsArticleForColorsTable, _foreignKeysArticleForColorsTable, _indicesArticleForColorsTable);
        final TableInfo _existingArticleForColorsTable = TableInfo.read(_db, "article_for_colors_table");
        if (!_infoArticleForColorsTable.equals(_existingArticleForColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_for_colors_table(com.norsazo.entity.sku.ArticleForColors).\n Expected:\n" + _infoArticleForColorsTable + "\n Found:\n" + _existingArticleForColorsTable);
        }
        // Expects the cascading link to article_for_colors_table, the third level of the SKU-map
        // chain.
        final HashMap<String, TableInfo.Column> _columnsArticleIdsColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsColorsTable.put("article_for_colors_id", new TableInfo.Column("article_for_colors_id", "INTEGER", false, 0, null, 1));
        _columnsArticleIdsColorsTable.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsColorsTable.add(new TableInfo.ForeignKey("article_for_colors_table", "CASCADE", "NO ACTION", Arrays.asList("article_for_colors_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleIdsColorsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsColorsTable.add(new TableInfo.Index("index_article_ids_colors_table_article_for_colors_id", false, Arrays.asList("article_for_colors_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsColorsTable = new TableInfo("article_ids_colors_table", _columnsArticleIdsColorsTable, _foreignKeysArticleIdsColorsTable, _indicesArticleIdsColorsTable);
        final TableInfo _existingArticleIdsColorsTable = TableInfo.read(_db, "article_ids_colors_table");
        if (!_infoArticleIdsColorsTable.equals(_existingArticleIdsColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_colors_table(com.norsazo.entity.sku.ArticleIdsForColors).\n Expected:\n" + _infoArticleIdsColorsTable + "\n Found:\n" + _existingArticleIdsColorsTable);
        }
        // Expects the cascading link straight to product_sku_map_table.
        final HashMap<String, TableInfo.Column> _columnsArticleIdsProductsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsProductsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        _columnsArticleIdsProductsTable.put("article_id_products", new TableInfo.Column("article_id_products", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsProductsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsProductsTable.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesArticleIdsProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsProductsTable.add(new TableInfo.Index("index_article_ids_products_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsProductsTable = new TableInfo("article_ids_products_table", _columnsArticleIdsProductsTable, _foreignKeysArticleIdsProductsTable, _indicesArticleIdsProductsTable);
        final TableInfo _existingArticleIdsProductsTable = TableInfo.read(_db, "article_ids_products_table");
        if (!_infoArticleIdsProductsTable.equals(_existingArticleIdsProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_products_table(com.norsazo.entity.sku.ArticleIdsForProducts).\n Expected:\n" + _infoArticleIdsProductsTable + "\n Found:\n" + _existingArticleIdsProductsTable);
        }
        // collection_table rank is expected nullable here, matching the DDL, where brand_table
        // requires it.
        final HashMap<String, TableInfo.Column> _columnsCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("imageDetailFilepath", new TableInfo.Column("imageDetailFilepath", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionTable = new TableInfo("collection_table", _columnsCollectionTable, _foreignKeysCollectionTable, _indicesCollectionTable);
        final TableInfo _existingCollectionTable = TableInfo.read(_db, "collection_table");
        if (!_infoCollectionTable.equals(_existingCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_table(com.norsazo.entity.colors.Collection).\n Expected:\n" + _infoCollectionTable + "\n Found:\n" + _existingCollectionTable);
        }
        // Expects the family-to-collection cascade on the integer color_collection_id.
        final HashMap<String, TableInfo.Column> _columnsFamilyTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFamilyTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "INTEGER", false, 0, null, 1));
        _columnsFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFamilyTable.add(new TableInfo.ForeignKey("collection_table", "CASCADE", "NO ACTION", Arrays.asList("color_collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFamilyTable = new HashSet<TableInfo.Index>(1);
        _indicesFamilyTable.add(new TableInfo.Index("index_family_table_color_collection_id", false, Arrays.asList("color_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoFamilyTable = new TableInfo("family_table", _columnsFamilyTable, _foreignKeysFamilyTable, _indicesFamilyTable);
        final TableInfo _existingFamilyTable = TableInfo.read(_db, "family_table");
        if (!_infoFamilyTable.equals(_existingFamilyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "family_table(com.norsazo.entity.colors.Family).\n Expected:\n" + _infoFamilyTable + "\n Found:\n" + _existingFamilyTable);
        }
        // Expects the group-to-family cascade, the third level of the collection chain.
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGroupTable.put("family_id", new TableInfo.Column("family_id", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("colourChips", new TableInfo.Column("colourChips", "TEXT", false, 0, null, 1));
        _columnsGroupTable.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGroupTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGroupTable.add(new TableInfo.ForeignKey("family_table", "CASCADE", "NO ACTION", Arrays.asList("family_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(1);
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_family_id", false, Arrays.asList("family_id"), Arrays.asList("ASC")));
        final TableInfo _infoGroupTable = new TableInfo("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(_db, "group_table");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          return new RoomOpenHelper.ValidationResult(false, "group_table(com.norsazo.entity.colors.Group).\n Expected:\n" + _infoGroupTable + "\n Found:\n" + _existingGroupTable);
        }
        // 31 columns. Only the key and isFavourite are expected not null.
        final HashMap<String, TableInfo.Column> _columnsColorTable = new HashMap<String, TableInfo.Column>(31);
        _columnsColorTable.put("primary_key_color_id", new TableInfo.Column("primary_key_color_id", "INTEGER", true, 1, null, 1));
        _columnsColorTable.put("cieA", new TableInfo.Column("cieA", "REAL", false, 0, null, 1));
        _columnsColorTable.put("cieB", new TableInfo.Column("cieB", "REAL", false, 0, null, 1));
        _columnsColorTable.put("cieL", new TableInfo.Column("cieL", "REAL", false, 0, null, 1));
        _columnsColorTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("displayColumn", new TableInfo.Column("displayColumn", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("displayPage", new TableInfo.Column("displayPage", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("displayRow", new TableInfo.Column("displayRow", "INTEGER", false, 0, null, 1));
        // The plain id column has primary-key position 0 here: it is an ordinary nullable column,
        // not part of the key.
        _columnsColorTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("luminosity", new TableInfo.Column("luminosity", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("primaryLabel", new TableInfo.Column("primaryLabel", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("rgb", new TableInfo.Column("rgb", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("r", new TableInfo.Column("r", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("g", new TableInfo.Column("g", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("b", new TableInfo.Column("b", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("schemesDesignerCombinations", new TableInfo.Column("schemesDesignerCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("schemesNeutralCombinations", new TableInfo.Column("schemesNeutralCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("schemesTonalCombinations", new TableInfo.Column("schemesTonalCombinations", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("secondaryLabel", new TableInfo.Column("secondaryLabel", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("sensation", new TableInfo.Column("sensation", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("swappable", new TableInfo.Column("swappable", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("testerAvailable", new TableInfo.Column("testerAvailable", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsColorTable.put("useInColourPicker", new TableInfo.Column("useInColourPicker", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("productAvailable", new TableInfo.Column("productAvailable", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, 1));
        _columnsColorTable.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorTable = new HashSet<TableInfo.Index>(3);
        _indicesColorTable.add(new TableInfo.Index("index_color_table_uid_collectionId", true, Arrays.asList("uid", "collectionId"), Arrays.asList("ASC", "ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_secondaryLabel", false, Arrays.asList("secondaryLabel"), Arrays.asList("ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_primaryLabel", false, Arrays.asList("primaryLabel"), Arrays.asList("ASC")));
        final TableInfo _infoColorTable = new TableInfo("color_table", _columnsColorTable, _foreignKeysColorTable, _indicesColorTable);
        final TableInfo _existingColorTable = TableInfo.read(_db, "color_table");
        if (!_infoColorTable.equals(_existingColorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_table(com.norsazo.entity.colors.Color).\n Expected:\n" + _infoColorTable + "\n Found:\n" + _existingColorTable);
        }
        // trend_collection_table is expected to have no foreign key: color_collection_id is only a
        // nullable text column.
        final HashMap<String, TableInfo.Column> _columnsTrendCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTrendCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrendCollectionTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("image_detail_filepath", new TableInfo.Column("image_detail_filepath", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsTrendCollectionTable.put("color_of_the_year", new TableInfo.Column("color_of_the_year", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendCollectionTable = new TableInfo("trend_collection_table", _columnsTrendCollectionTable, _foreignKeysTrendCollectionTable, _indicesTrendCollectionTable);
        final TableInfo _existingTrendCollectionTable = TableInfo.read(_db, "trend_collection_table");
        if (!_infoTrendCollectionTable.equals(_existingTrendCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trend_collection_table(com.norsazo.entity.colors.TrendsCollection).\n Expected:\n" + _infoTrendCollectionTable + "\n Found:\n" + _existingTrendCollectionTable);
        }
        // trends_collection_id is expected not null, and its cascading link must exist.
        final HashMap<String, TableInfo.Column> _columnsTrendsSubCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTrendsSubCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrendsSubCollectionTable.put("trends_collection_id", new TableInfo.Column("trends_collection_id", "INTEGER", true, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("sub_collection_id", new TableInfo.Column("sub_collection_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendsSubCollectionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrendsSubCollectionTable.add(new TableInfo.ForeignKey("trend_collection_table", "CASCADE", "NO ACTION", Arrays.asList("trends_collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTrendsSubCollectionTable = new HashSet<TableInfo.Index>(1);
        _indicesTrendsSubCollectionTable.add(new TableInfo.Index("index_trends_sub_collection_table_trends_collection_id", false, Arrays.asList("trends_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrendsSubCollectionTable = new TableInfo("trends_sub_collection_table", _columnsTrendsSubCollectionTable, _foreignKeysTrendsSubCollectionTable, _indicesTrendsSubCollectionTable);
        final TableInfo _existingTrendsSubCollectionTable = TableInfo.read(_db, "trends_sub_collection_table");
        if (!_infoTrendsSubCollectionTable.equals(_existingTrendsSubCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trends_sub_collection_table(com.norsazo.entity.colors.TrendsSubCollection).\n Expected:\n" + _infoTrendsSubCollectionTable + "\n Found:\n" + _existingTrendsSubCollectionTable);
        }
        // Eight columns. The unique idea_name index is the only index expected.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNameTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMyIdeaNameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNameTable.put("idea_name", new TableInfo.Column("idea_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("idea_desc", new TableInfo.Column("idea_desc", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("modifiedSpaceDate", new TableInfo.Column("modifiedSpaceDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("createdSpaceDate", new TableInfo.Column("createdSpaceDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNameTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyIdeaNameTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaNameTable.add(new TableInfo.Index("index_my_idea_name_table_idea_name", true, Arrays.asList("idea_name"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNameTable = new TableInfo("my_idea_name_table", _columnsMyIdeaNameTable, _foreignKeysMyIdeaNameTable, _indicesMyIdeaNameTable);
        final TableInfo _existingMyIdeaNameTable = TableInfo.read(_db, "my_idea_name_table");
        if (!_infoMyIdeaNameTable.equals(_existingMyIdeaNameTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_name_table(com.norsazo.entity.myidea.MyIdeaName).\n Expected:\n" + _infoMyIdeaNameTable + "\n Found:\n" + _existingMyIdeaNameTable);
        }
        // Three columns; time_stamp is not null, and there is one cascading link to the idea name.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationTable.add(new TableInfo.Index("index_my_idea_visualization_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationTable = new TableInfo("my_idea_visualization_table", _columnsMyIdeaVisualizationTable, _foreignKeysMyIdeaVisualizationTable, _indicesMyIdeaVisualizationTable);
        final TableInfo _existingMyIdeaVisualizationTable = TableInfo.read(_db, "my_idea_visualization_table");
        if (!_infoMyIdeaVisualizationTable.equals(_existingMyIdeaVisualizationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_table(com.norsazo.entity.myidea.MyIdeaVisualization).\n Expected:\n" + _infoMyIdeaVisualizationTable + "\n Found:\n" + _existingMyIdeaVisualizationTable);
        }
        // Expects the cascade from my_idea_visualization_table and its index.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationColourTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaVisualizationColourTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationColourTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationColourTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationColourTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationColourTable.add(new TableInfo.Index("index_my_idea_visualization_colour_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationColourTable = new TableInfo("my_idea_visualization_colour_table", _columnsMyIdeaVisualizationColourTable, _foreignKeysMyIdeaVisualizationColourTable, _indicesMyIdeaVisualizationColourTable);
        final TableInfo _existingMyIdeaVisualizationColourTable = TableInfo.read(_db, "my_idea_visualization_colour_table");
        if (!_infoMyIdeaVisualizationColourTable.equals(_existingMyIdeaVisualizationColourTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_colour_table(com.norsazo.entity.myidea.MyIdeaVisualizationColour).\n Expected:\n" + _infoMyIdeaVisualizationColourTable + "\n Found:\n" + _existingMyIdeaVisualizationColourTable);
        }
        // 17 columns. Besides the key, only product_category_id and time_stamp are expected not
        // null.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaProductTable = new HashMap<String, TableInfo.Column>(17);
        _columnsMyIdeaProductTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaProductTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("ref_pid", new TableInfo.Column("ref_pid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("product_category_id", new TableInfo.Column("product_category_id", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaProductTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("colour_collection_id", new TableInfo.Column("colour_collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_id", new TableInfo.Column("association_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_ref", new TableInfo.Column("association_ref", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("association_type", new TableInfo.Column("association_type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaProductTable.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaProductTable.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaProductTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaProductTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaProductTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        // The five-column unique index must list its columns in exactly this order, each
        // ascending.
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id", true, Arrays.asList("my_idea_name_id", "product_id", "product_category_id", "colour_uid", "colour_collection_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoMyIdeaProductTable = new TableInfo("my_idea_product_table", _columnsMyIdeaProductTable, _foreignKeysMyIdeaProductTable, _indicesMyIdeaProductTable);
        final TableInfo _existingMyIdeaProductTable = TableInfo.read(_db, "my_idea_product_table");
        if (!_infoMyIdeaProductTable.equals(_existingMyIdeaProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_product_table(com.norsazo.entity.myidea.MyIdeaProduct).\n Expected:\n" + _infoMyIdeaProductTable + "\n Found:\n" + _existingMyIdeaProductTable);
        }
        // 12 columns, with two indexes expected: the composite unique one and the plain one on
        // my_idea_name_id.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaColorsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsMyIdeaColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaColorsTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaColorsTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaColorsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaColorsTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaColorsTable = new HashSet<TableInfo.Index>(2);
        // Unique over (my_idea_name_id, uid), listed in that order.
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id_uid", true, Arrays.asList("my_idea_name_id", "uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaColorsTable = new TableInfo("my_idea_colors_table", _columnsMyIdeaColorsTable, _foreignKeysMyIdeaColorsTable, _indicesMyIdeaColorsTable);
        final TableInfo _existingMyIdeaColorsTable = TableInfo.read(_db, "my_idea_colors_table");
        if (!_infoMyIdeaColorsTable.equals(_existingMyIdeaColorsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_colors_table(com.norsazo.entity.myidea.MyIdeaColors).\n Expected:\n" + _infoMyIdeaColorsTable + "\n Found:\n" + _existingMyIdeaColorsTable);
        }
        // Notes: one cascade to the idea name, one index, and time_stamp not null.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNoteTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaNoteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNoteTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_desc", new TableInfo.Column("note_desc", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNoteTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaNoteTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaNoteTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaNoteTable.add(new TableInfo.Index("index_my_idea_note_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNoteTable = new TableInfo("my_idea_note_table", _columnsMyIdeaNoteTable, _foreignKeysMyIdeaNoteTable, _indicesMyIdeaNoteTable);
        final TableInfo _existingMyIdeaNoteTable = TableInfo.read(_db, "my_idea_note_table");
        if (!_infoMyIdeaNoteTable.equals(_existingMyIdeaNoteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_note_table(com.norsazo.entity.myidea.MyIdeaNote).\n Expected:\n" + _infoMyIdeaNoteTable + "\n Found:\n" + _existingMyIdeaNoteTable);
        }
        // Photos: one cascade to the idea name, one index, and time_stamp not null.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaPhotoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaPhotoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaPhotoTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaPhotoTable.put("photo_path", new TableInfo.Column("photo_path", "TEXT", false, 0, null, 1));
        _columnsMyIdeaPhotoTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaPhotoTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaPhotoTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaPhotoTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaPhotoTable.add(new TableInfo.Index("index_my_idea_photo_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaPhotoTable = new TableInfo("my_idea_photo_table", _columnsMyIdeaPhotoTable, _foreignKeysMyIdeaPhotoTable, _indicesMyIdeaPhotoTable);
        final TableInfo _existingMyIdeaPhotoTable = TableInfo.read(_db, "my_idea_photo_table");
        if (!_infoMyIdeaPhotoTable.equals(_existingMyIdeaPhotoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_photo_table(com.norsazo.entity.myidea.MyIdeaPhoto).\n Expected:\n" + _infoMyIdeaPhotoTable + "\n Found:\n" + _existingMyIdeaPhotoTable);
        }
        // Idea wall types follow the same shape as notes and photos: one cascade to the idea name,
        // one index, and time_stamp not null.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaWallTypeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaWallTypeTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaWallTypeTable.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaWallTypeTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaWallTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaWallTypeTable.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaWallTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaWallTypeTable.add(new TableInfo.Index("index_my_idea_wall_type_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaWallTypeTable = new TableInfo("my_idea_wall_type_table", _columnsMyIdeaWallTypeTable, _foreignKeysMyIdeaWallTypeTable, _indicesMyIdeaWallTypeTable);
        final TableInfo _existingMyIdeaWallTypeTable = TableInfo.read(_db, "my_idea_wall_type_table");
        if (!_infoMyIdeaWallTypeTable.equals(_existingMyIdeaWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_wall_type_table(com.norsazo.entity.myidea.MyIdeaWallType).\n Expected:\n" + _infoMyIdeaWallTypeTable + "\n Found:\n" + _existingMyIdeaWallTypeTable);
        }
        // The colour-to-products root is expected to have no key or index besides id.
        final HashMap<String, TableInfo.Column> _columnsColorToProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsColorToProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorToProductsTable.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorToProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorToProductsTable = new TableInfo("color_to_products_table", _columnsColorToProductsTable, _foreignKeysColorToProductsTable, _indicesColorToProductsTable);
        final TableInfo _existingColorToProductsTable = TableInfo.read(_db, "color_to_products_table");
        if (!_infoColorToProductsTable.equals(_existingColorToProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_table(com.norsazo.entity.colorstoproducts.ColorToProducts).\n Expected:\n" + _infoColorToProductsTable + "\n Found:\n" + _existingColorToProductsTable);
        }
        // Expects the cascade from color_to_products_table through products_for_color_id.
        final HashMap<String, TableInfo.Column> _columnsColorToProductsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsColorToProductsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorToProductsCategoryTable.put("products_for_color_id", new TableInfo.Column("products_for_color_id", "INTEGER", false, 0, null, 1));
        _columnsColorToProductsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsColorToProductsCategoryTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsCategoryTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColorToProductsCategoryTable.add(new TableInfo.ForeignKey("color_to_products_table", "CASCADE", "NO ACTION", Arrays.asList("products_for_color_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesColorToProductsCategoryTable = new HashSet<TableInfo.Index>(1);
        _indicesColorToProductsCategoryTable.add(new TableInfo.Index("index_color_to_products_category_table_products_for_color_id", false, Arrays.asList("products_for_color_id"), Arrays.asList("ASC")));
        final TableInfo _infoColorToProductsCategoryTable = new TableInfo("color_to_products_category_table", _columnsColorToProductsCategoryTable, _foreignKeysColorToProductsCategoryTable, _indicesColorToProductsCategoryTable);
        final TableInfo _existingColorToProductsCategoryTable = TableInfo.read(_db, "color_to_products_category_table");
        if (!_infoColorToProductsCategoryTable.equals(_existingColorToProductsCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_category_table(com.norsazo.entity.colorstoproducts.ColorToProductsCategory).\n Expected:\n" + _infoColorToProductsCategoryTable + "\n Found:\n" + _existingColorToProductsCategoryTable);
        }
        // The local names say ProductsIds, but the table checked is
        // products_for_colors_products_ids_table. Its category_id must cascade from
        // color_to_products_category_table.
        final HashMap<String, TableInfo.Column> _columnsProductsIdsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsIdsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsIdsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsProductsIdsTable.put("product_ids", new TableInfo.Column("product_ids", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsIdsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsIdsTable.add(new TableInfo.ForeignKey("color_to_products_category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsIdsTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsIdsTable.add(new TableInfo.Index("index_products_for_colors_products_ids_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsIdsTable = new TableInfo("products_for_colors_products_ids_table", _columnsProductsIdsTable, _foreignKeysProductsIdsTable, _indicesProductsIdsTable);
        final TableInfo _existingProductsIdsTable = TableInfo.read(_db, "products_for_colors_products_ids_table");
        if (!_infoProductsIdsTable.equals(_existingProductsIdsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_for_colors_products_ids_table(com.norsazo.entity.colorstoproducts.ProductsIds).\n Expected:\n" + _infoProductsIdsTable + "\n Found:\n" + _existingProductsIdsTable);
        }
        // Eight video columns, with only id not null.
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(8);
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("thumbnailIpadTablet", new TableInfo.Column("thumbnailIpadTablet", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        final TableInfo _existingVideoTable = TableInfo.read(_db, "video_table");
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_table(com.norsazo.entity.videos.Video).\n Expected:\n" + _infoVideoTable + "\n Found:\n" + _existingVideoTable);
        }
        // rowId is the primary key at position 1, and id is an ordinary nullable text column.
        final HashMap<String, TableInfo.Column> _columnsVideoGuideTable = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoGuideTable.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsVideoGuideTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnailTablet", new TableInfo.Column("thumbnailTablet", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoGuideTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoGuideTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoGuideTable = new TableInfo("video_guide_table", _columnsVideoGuideTable, _foreignKeysVideoGuideTable, _indicesVideoGuideTable);
        final TableInfo _existingVideoGuideTable = TableInfo.read(_db, "video_guide_table");
        if (!_infoVideoGuideTable.equals(_existingVideoGuideTable)) {
          return new RoomOpenHelper.ValidationResult(false, "video_guide_table(com.norsazo.entity.videoguide.VideoGuide).\n Expected:\n" + _infoVideoGuideTable + "\n Found:\n" + _existingVideoGuideTable);
        }
        // Seven nullable columns besides the key, with no keys or indexes expected.
        final HashMap<String, TableInfo.Column> _columnsWallTypeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWallTypeTable.put("wallType", new TableInfo.Column("wallType", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("descriptionText", new TableInfo.Column("descriptionText", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail", new TableInfo.Column("wallThumbnail", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail_ipad_tablet", new TableInfo.Column("wallThumbnail_ipad_tablet", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallTypeTable = new TableInfo("wall_type_table", _columnsWallTypeTable, _foreignKeysWallTypeTable, _indicesWallTypeTable);
        final TableInfo _existingWallTypeTable = TableInfo.read(_db, "wall_type_table");
        if (!_infoWallTypeTable.equals(_existingWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "wall_type_table(com.norsazo.entity.walltype.WallType).\n Expected:\n" + _infoWallTypeTable + "\n Found:\n" + _existingWallTypeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionsForProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsForProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionsForProductsTable.put("products_id", new TableInfo.Column("products_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsForProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionsForProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesCollectionsForProductsTable.add(new TableInfo.Index("index_collections_for_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionsForProductsTable = new TableInfo("collections_for_products_table", _columnsCollectionsForProductsTable, _foreignKeysCollectionsForProductsTable, _indicesCollectionsForProductsTable);
        final TableInfo _existingCollectionsForProductsTable = TableInfo.read(_db, "collections_for_products_table");
        if (!_infoCollectionsForProductsTable.equals(_existingCollectionsForProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "collections_for_products_table(com.norsazo.entity.productstocolor.CollectionsForProducts).\n Expected:\n" + _infoCollectionsForProductsTable + "\n Found:\n" + _existingCollectionsForProductsTable);
        }
        // Expects the cascade from collections_for_products_table.
        final HashMap<String, TableInfo.Column> _columnsProductsToColorCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsProductsToColorCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorCollectionTable.put("collections_for_products_id", new TableInfo.Column("collections_for_products_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_type_id", new TableInfo.Column("collection_type_id", "TEXT", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_type", new TableInfo.Column("collection_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorCollectionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorCollectionTable.add(new TableInfo.ForeignKey("collections_for_products_table", "CASCADE", "NO ACTION", Arrays.asList("collections_for_products_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsToColorCollectionTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorCollectionTable.add(new TableInfo.Index("index_products_to_color_collection_table_collections_for_products_id", false, Arrays.asList("collections_for_products_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorCollectionTable = new TableInfo("products_to_color_collection_table", _columnsProductsToColorCollectionTable, _foreignKeysProductsToColorCollectionTable, _indicesProductsToColorCollectionTable);
        final TableInfo _existingProductsToColorCollectionTable = TableInfo.read(_db, "products_to_color_collection_table");
        if (!_infoProductsToColorCollectionTable.equals(_existingProductsToColorCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_collection_table(com.norsazo.entity.productstocolor.ProductsToColorCollection).\n Expected:\n" + _infoProductsToColorCollectionTable + "\n Found:\n" + _existingProductsToColorCollectionTable);
        }
        // collection_id is expected as INTEGER here, cascading from
        // products_to_color_collection_table.
        final HashMap<String, TableInfo.Column> _columnsProductsToColorFamilyTable = new HashMap<String, TableInfo.Column>(7);
        _columnsProductsToColorFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorFamilyTable.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorFamilyTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorFamilyTable.add(new TableInfo.ForeignKey("products_to_color_collection_table", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductsToColorFamilyTable = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorFamilyTable.add(new TableInfo.Index("index_products_to_color_family_table_collection_id", false, Arrays.asList("collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorFamilyTable = new TableInfo("products_to_color_family_table", _columnsProductsToColorFamilyTable, _foreignKeysProductsToColorFamilyTable, _indicesProductsToColorFamilyTable);
        final TableInfo _existingProductsToColorFamilyTable = TableInfo.read(_db, "products_to_color_family_table");
        if (!_infoProductsToColorFamilyTable.equals(_existingProductsToColorFamilyTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_family_table(com.norsazo.entity.productstocolor.ProductsToColorFamily).\n Expected:\n" + _infoProductsToColorFamilyTable + "\n Found:\n" + _existingProductsToColorFamilyTable);
        }
        // pageNumber is expected as TEXT; changing it to INTEGER in the entity needs a migration
        // or this check fails.
        final HashMap<String, TableInfo.Column> _columnsColorWallTable = new HashMap<String, TableInfo.Column>(7);
        _columnsColorWallTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorWallTable.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("colorCollectionId", new TableInfo.Column("colorCollectionId", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("colorCollectionColorId", new TableInfo.Column("colorCollectionColorId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorWallTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorWallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorWallTable = new TableInfo("color_wall_table", _columnsColorWallTable, _foreignKeysColorWallTable, _indicesColorWallTable);
        final TableInfo _existingColorWallTable = TableInfo.read(_db, "color_wall_table");
        if (!_infoColorWallTable.equals(_existingColorWallTable)) {
          return new RoomOpenHelper.ValidationResult(false, "color_wall_table(com.norsazo.entity.colorwall.ColorWall).\n Expected:\n" + _infoColorWallTable + "\n Found:\n" + _existingColorWallTable);
        }
        // The text key localizer_key is expected not null at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsLocalisationTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalisationTable.put("localizer_key", new TableInfo.Column("localizer_key", "TEXT", true, 1, null, 1));
        _columnsLocalisationTable.put("localizer_value", new TableInfo.Column("localizer_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalisationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalisationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalisationTable = new TableInfo("localisation_table", _columnsLocalisationTable, _foreignKeysLocalisationTable, _indicesLocalisationTable);
        final TableInfo _existingLocalisationTable = TableInfo.read(_db, "localisation_table");
        if (!_infoLocalisationTable.equals(_existingLocalisationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "localisation_table(com.norsazo.entity.localizer.Localizer).\n Expected:\n" + _infoLocalisationTable + "\n Found:\n" + _existingLocalisationTable);
        }
        // Testers: two columns, no constraints beyond the key.
        final HashMap<String, TableInfo.Column> _columnsTestersTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTestersTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestersTable = new TableInfo("testers_table", _columnsTestersTable, _foreignKeysTestersTable, _indicesTestersTable);
        final TableInfo _existingTestersTable = TableInfo.read(_db, "testers_table");
        if (!_infoTestersTable.equals(_existingTestersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "testers_table(com.norsazo.entity.testers.Testers).\n Expected:\n" + _infoTestersTable + "\n Found:\n" + _existingTestersTable);
        }
        // Three columns, no uniqueness expected on the colour and product pair.
        final HashMap<String, TableInfo.Column> _columnsProductsColorsForTestersTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsColorsForTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsColorsForTestersTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsProductsColorsForTestersTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsColorsForTestersTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsColorsForTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsColorsForTestersTable = new TableInfo("products_colors_for_testers_table", _columnsProductsColorsForTestersTable, _foreignKeysProductsColorsForTestersTable, _indicesProductsColorsForTestersTable);
        final TableInfo _existingProductsColorsForTestersTable = TableInfo.read(_db, "products_colors_for_testers_table");
        if (!_infoProductsColorsForTestersTable.equals(_existingProductsColorsForTestersTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_colors_for_testers_table(com.norsazo.entity.testers.ProductsColoursForTesters).\n Expected:\n" + _infoProductsColorsForTestersTable + "\n Found:\n" + _existingProductsColorsForTestersTable);
        }
        // active is expected not null, while filter_name and filter_order are nullable text.
        final HashMap<String, TableInfo.Column> _columnsProductFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsProductFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductFilterTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsProductFilterTable.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, 1));
        _columnsProductFilterTable.put("filter_order", new TableInfo.Column("filter_order", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductFilterTable = new TableInfo("product_filter_table", _columnsProductFilterTable, _foreignKeysProductFilterTable, _indicesProductFilterTable);
        final TableInfo _existingProductFilterTable = TableInfo.read(_db, "product_filter_table");
        if (!_infoProductFilterTable.equals(_existingProductFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "product_filter_table(com.norsazo.entity.brands.ProductFilter).\n Expected:\n" + _infoProductFilterTable + "\n Found:\n" + _existingProductFilterTable);
        }
        // Two indexes expected: one on the visualization link and one on image_path, both
        // non-unique.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationImageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaVisualizationImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationImageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationImageTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationImageTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_image_path", false, Arrays.asList("image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationImageTable = new TableInfo("my_idea_visualization_image_table", _columnsMyIdeaVisualizationImageTable, _foreignKeysMyIdeaVisualizationImageTable, _indicesMyIdeaVisualizationImageTable);
        final TableInfo _existingMyIdeaVisualizationImageTable = TableInfo.read(_db, "my_idea_visualization_image_table");
        if (!_infoMyIdeaVisualizationImageTable.equals(_existingMyIdeaVisualizationImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationImage).\n Expected:\n" + _infoMyIdeaVisualizationImageTable + "\n Found:\n" + _existingMyIdeaVisualizationImageTable);
        }
        // Expects the cascade from products_to_color_family_table, the last level of that chain.
        final HashMap<String, TableInfo.Column> _columnsColoursUidForAr = new HashMap<String, TableInfo.Column>(3);
        _columnsColoursUidForAr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColoursUidForAr.put("products_to_color_family_id", new TableInfo.Column("products_to_color_family_id", "INTEGER", false, 0, null, 1));
        _columnsColoursUidForAr.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColoursUidForAr = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColoursUidForAr.add(new TableInfo.ForeignKey("products_to_color_family_table", "CASCADE", "NO ACTION", Arrays.asList("products_to_color_family_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesColoursUidForAr = new HashSet<TableInfo.Index>(1);
        _indicesColoursUidForAr.add(new TableInfo.Index("index_colour_uid_for_ar_products_to_color_family_id", false, Arrays.asList("products_to_color_family_id"), Arrays.asList("ASC")));
        final TableInfo _infoColoursUidForAr = new TableInfo("colour_uid_for_ar", _columnsColoursUidForAr, _foreignKeysColoursUidForAr, _indicesColoursUidForAr);
        final TableInfo _existingColoursUidForAr = TableInfo.read(_db, "colour_uid_for_ar");
        if (!_infoColoursUidForAr.equals(_existingColoursUidForAr)) {
          return new RoomOpenHelper.ValidationResult(false, "colour_uid_for_ar(com.norsazo.entity.productstocolor.ColoursUidForAr).\n Expected:\n" + _infoColoursUidForAr + "\n Found:\n" + _existingColoursUidForAr);
        }
        // 22 columns. Only id, latitude and longitude are expected not null.
        final HashMap<String, TableInfo.Column> _columnsStoreTable = new HashMap<String, TableInfo.Column>(22);
        _columnsStoreTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("address_addition", new TableInfo.Column("address_addition", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsStoreTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsStoreTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, 1));
        _columnsStoreTable.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, 1));
        _columnsStoreTable.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreTable = new TableInfo("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
        final TableInfo _existingStoreTable = TableInfo.read(_db, "store_table");
        if (!_infoStoreTable.equals(_existingStoreTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_table(com.norsazo.entity.stores.Store).\n Expected:\n" + _infoStoreTable + "\n Found:\n" + _existingStoreTable);
        }
        // Expects the cascade from store_table through the nullable store_id.
        final HashMap<String, TableInfo.Column> _columnsAttributeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttributeTable.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        _columnsAttributeTable.put("store_attribute", new TableInfo.Column("store_attribute", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttributeTable.add(new TableInfo.ForeignKey("store_table", "CASCADE", "NO ACTION", Arrays.asList("store_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttributeTable = new HashSet<TableInfo.Index>(1);
        _indicesAttributeTable.add(new TableInfo.Index("index_attribute_table_store_id", false, Arrays.asList("store_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttributeTable = new TableInfo("attribute_table", _columnsAttributeTable, _foreignKeysAttributeTable, _indicesAttributeTable);
        final TableInfo _existingAttributeTable = TableInfo.read(_db, "attribute_table");
        if (!_infoAttributeTable.equals(_existingAttributeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attribute_table(com.norsazo.entity.stores.Attribute).\n Expected:\n" + _infoAttributeTable + "\n Found:\n" + _existingAttributeTable);
        }
        // store_attribute_table is expected to have four columns, no links and no indexes.
        final HashMap<String, TableInfo.Column> _columnsStoreAttributeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreAttributeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStoreAttributeTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreAttributeTable.put("store_attribute_id", new TableInfo.Column("store_attribute_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreAttributeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreAttributeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreAttributeTable = new TableInfo("store_attribute_table", _columnsStoreAttributeTable, _foreignKeysStoreAttributeTable, _indicesStoreAttributeTable);
        final TableInfo _existingStoreAttributeTable = TableInfo.read(_db, "store_attribute_table");
        if (!_infoStoreAttributeTable.equals(_existingStoreAttributeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_attribute_table(com.norsazo.entity.stores.StoreAttribute).\n Expected:\n" + _infoStoreAttributeTable + "\n Found:\n" + _existingStoreAttributeTable);
        }
        // The local names say EndPoint, while the table checked is
        // my_idea_visualization_masking_tape_points_table; the four coordinate columns are
        // expected not null.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationMaskingTapeEndPointTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("startX", new TableInfo.Column("startX", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("startY", new TableInfo.Column("startY", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("endX", new TableInfo.Column("endX", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("endY", new TableInfo.Column("endY", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationMaskingTapeEndPointTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationMaskingTapeEndPointTable.add(new TableInfo.Index("index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationMaskingTapeEndPointTable = new TableInfo("my_idea_visualization_masking_tape_points_table", _columnsMyIdeaVisualizationMaskingTapeEndPointTable, _foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable, _indicesMyIdeaVisualizationMaskingTapeEndPointTable);
        final TableInfo _existingMyIdeaVisualizationMaskingTapeEndPointTable = TableInfo.read(_db, "my_idea_visualization_masking_tape_points_table");
        if (!_infoMyIdeaVisualizationMaskingTapeEndPointTable.equals(_existingMyIdeaVisualizationMaskingTapeEndPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_masking_tape_points_table(com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint).\n Expected:\n" + _infoMyIdeaVisualizationMaskingTapeEndPointTable + "\n Found:\n" + _existingMyIdeaVisualizationMaskingTapeEndPointTable);
        }
        // Two non-unique indexes are expected, on the visualization link and on
        // original_image_path.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationOriginalImageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationOriginalImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationOriginalImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationOriginalImageTable.put("original_image_path", new TableInfo.Column("original_image_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationOriginalImageTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationOriginalImageTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationOriginalImageTable = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_original_image_path", false, Arrays.asList("original_image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationOriginalImageTable = new TableInfo("my_idea_visualization_original_image_table", _columnsMyIdeaVisualizationOriginalImageTable, _foreignKeysMyIdeaVisualizationOriginalImageTable, _indicesMyIdeaVisualizationOriginalImageTable);
        final TableInfo _existingMyIdeaVisualizationOriginalImageTable = TableInfo.read(_db, "my_idea_visualization_original_image_table");
        if (!_infoMyIdeaVisualizationOriginalImageTable.equals(_existingMyIdeaVisualizationOriginalImageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_original_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage).\n Expected:\n" + _infoMyIdeaVisualizationOriginalImageTable + "\n Found:\n" + _existingMyIdeaVisualizationOriginalImageTable);
        }
        // 11 columns. Eight of them besides id are expected not null; only the link and colour_uid
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationSeedPointTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMyIdeaVisualizationSeedPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("x", new TableInfo.Column("x", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("y", new TableInfo.Column("y", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("r", new TableInfo.Column("r", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("g", new TableInfo.Column("g", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("mean_y", new TableInfo.Column("mean_y", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, 1));
        _columnsMyIdeaVisualizationSeedPointTable.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationSeedPointTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationSeedPointTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationSeedPointTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationSeedPointTable.add(new TableInfo.Index("index_my_idea_visualization_seed_point_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationSeedPointTable = new TableInfo("my_idea_visualization_seed_point_table", _columnsMyIdeaVisualizationSeedPointTable, _foreignKeysMyIdeaVisualizationSeedPointTable, _indicesMyIdeaVisualizationSeedPointTable);
        final TableInfo _existingMyIdeaVisualizationSeedPointTable = TableInfo.read(_db, "my_idea_visualization_seed_point_table");
        if (!_infoMyIdeaVisualizationSeedPointTable.equals(_existingMyIdeaVisualizationSeedPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_seed_point_table(com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint).\n Expected:\n" + _infoMyIdeaVisualizationSeedPointTable + "\n Found:\n" + _existingMyIdeaVisualizationSeedPointTable);
        }
        // Expects one cascade from the visualization and its index.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationWallTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationWallTypeTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationWallTypeTable.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationWallTypeTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationWallTypeTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationWallTypeTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationWallTypeTable.add(new TableInfo.Index("index_my_idea_visualization_wall_type_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationWallTypeTable = new TableInfo("my_idea_visualization_wall_type_table", _columnsMyIdeaVisualizationWallTypeTable, _foreignKeysMyIdeaVisualizationWallTypeTable, _indicesMyIdeaVisualizationWallTypeTable);
        final TableInfo _existingMyIdeaVisualizationWallTypeTable = TableInfo.read(_db, "my_idea_visualization_wall_type_table");
        if (!_infoMyIdeaVisualizationWallTypeTable.equals(_existingMyIdeaVisualizationWallTypeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_wall_type_table(com.norsazo.entity.myidea.MyIdeaVisualizationWallType).\n Expected:\n" + _infoMyIdeaVisualizationWallTypeTable + "\n Found:\n" + _existingMyIdeaVisualizationWallTypeTable);
        }
        // Expects version as nullable text and one cascade from the visualization.
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationVersionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationVersionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationVersionTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationVersionTable.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationVersionTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationVersionTable.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationVersionTable = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationVersionTable.add(new TableInfo.Index("index_my_idea_visualization_version_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationVersionTable = new TableInfo("my_idea_visualization_version_table", _columnsMyIdeaVisualizationVersionTable, _foreignKeysMyIdeaVisualizationVersionTable, _indicesMyIdeaVisualizationVersionTable);
        final TableInfo _existingMyIdeaVisualizationVersionTable = TableInfo.read(_db, "my_idea_visualization_version_table");
        if (!_infoMyIdeaVisualizationVersionTable.equals(_existingMyIdeaVisualizationVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_version_table(com.norsazo.entity.myidea.MyIdeaVisualizationVersion).\n Expected:\n" + _infoMyIdeaVisualizationVersionTable + "\n Found:\n" + _existingMyIdeaVisualizationVersionTable);
        }
        // order is expected not null, filterLabel nullable, with no links.
        final HashMap<String, TableInfo.Column> _columnsStoreFilterTable = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreFilterTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsStoreFilterTable.put("filterLabel", new TableInfo.Column("filterLabel", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreFilterTable = new TableInfo("store_filter_table", _columnsStoreFilterTable, _foreignKeysStoreFilterTable, _indicesStoreFilterTable);
        final TableInfo _existingStoreFilterTable = TableInfo.read(_db, "store_filter_table");
        if (!_infoStoreFilterTable.equals(_existingStoreFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_filter_table(com.norsazo.entity.stores.StoreFilters).\n Expected:\n" + _infoStoreFilterTable + "\n Found:\n" + _existingStoreFilterTable);
        }
        // active_campaign_table: three columns, no links or indexes.
        final HashMap<String, TableInfo.Column> _columnsActiveCampaignTable = new HashMap<String, TableInfo.Column>(3);
        _columnsActiveCampaignTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActiveCampaignTable.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsActiveCampaignTable.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCampaignTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveCampaignTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCampaignTable = new TableInfo("active_campaign_table", _columnsActiveCampaignTable, _foreignKeysActiveCampaignTable, _indicesActiveCampaignTable);
        final TableInfo _existingActiveCampaignTable = TableInfo.read(_db, "active_campaign_table");
        if (!_infoActiveCampaignTable.equals(_existingActiveCampaignTable)) {
          return new RoomOpenHelper.ValidationResult(false, "active_campaign_table(com.norsazo.entity.feedback.ActiveCampaign).\n Expected:\n" + _infoActiveCampaignTable + "\n Found:\n" + _existingActiveCampaignTable);
        }
        // feedback_table: three columns, no links or indexes.
        final HashMap<String, TableInfo.Column> _columnsFeedbackTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedbackTable.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, 1));
        _columnsFeedbackTable.put("passiveFormId", new TableInfo.Column("passiveFormId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedbackTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackTable = new TableInfo("feedback_table", _columnsFeedbackTable, _foreignKeysFeedbackTable, _indicesFeedbackTable);
        final TableInfo _existingFeedbackTable = TableInfo.read(_db, "feedback_table");
        if (!_infoFeedbackTable.equals(_existingFeedbackTable)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_table(com.norsazo.entity.feedback.Feedback).\n Expected:\n" + _infoFeedbackTable + "\n Found:\n" + _existingFeedbackTable);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreSubFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreSubFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreSubFilterTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreSubFilterTable.put("parent_filter_id", new TableInfo.Column("parent_filter_id", "INTEGER", true, 0, null, 1));
        _columnsStoreSubFilterTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSubFilterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreSubFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSubFilterTable = new TableInfo("store_sub_filter_table", _columnsStoreSubFilterTable, _foreignKeysStoreSubFilterTable, _indicesStoreSubFilterTable);
        final TableInfo _existingStoreSubFilterTable = TableInfo.read(_db, "store_sub_filter_table");
        if (!_infoStoreSubFilterTable.equals(_existingStoreSubFilterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "store_sub_filter_table(com.norsazo.entity.stores.StoreSubFilter).\n Expected:\n" + _infoStoreSubFilterTable + "\n Found:\n" + _existingStoreSubFilterTable);
        }
        // The key is TEXT, not null, at primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsNewsArticleTable = new HashMap<String, TableInfo.Column>(6);
        _columnsNewsArticleTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNewsArticleTable.put("news_article_title", new TableInfo.Column("news_article_title", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_url", new TableInfo.Column("news_article_url", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_description", new TableInfo.Column("news_article_description", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_thumbnail", new TableInfo.Column("news_article_thumbnail", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_thumbnail_ipad_tablet", new TableInfo.Column("news_article_thumbnail_ipad_tablet", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsArticleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsArticleTable = new TableInfo("news_article_table", _columnsNewsArticleTable, _foreignKeysNewsArticleTable, _indicesNewsArticleTable);
        final TableInfo _existingNewsArticleTable = TableInfo.read(_db, "news_article_table");
        if (!_infoNewsArticleTable.equals(_existingNewsArticleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "news_article_table(com.norsazo.entity.sku.NewsArticle).\n Expected:\n" + _infoNewsArticleTable + "\n Found:\n" + _existingNewsArticleTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSequenceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSequenceTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSequenceTable.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, 1));
        _columnsSequenceTable.put("sequence_type", new TableInfo.Column("sequence_type", "TEXT", false, 0, null, 1));
        _columnsSequenceTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSequenceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSequenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSequenceTable = new TableInfo("sequence_table", _columnsSequenceTable, _foreignKeysSequenceTable, _indicesSequenceTable);
        final TableInfo _existingSequenceTable = TableInfo.read(_db, "sequence_table");
        if (!_infoSequenceTable.equals(_existingSequenceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sequence_table(com.norsazo.entity.sku.Sequence).\n Expected:\n" + _infoSequenceTable + "\n Found:\n" + _existingSequenceTable);
        }
        // Reached only after every block above matched, so a true result means all 61 tables
        // passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations; onOpen does the per-open setup later.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6132bd69f278669def0c4455aacca341", "b53b064d21585c4b0d8c5082148c94d8");
    // The context and file name come from the builder's configuration.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context cannot open any file, so creation fails here instead of later inside the
    // framework helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags mean the file is not placed in the no-backup directory, and a corrupt
    // file is not silently deleted on recovery. A null _name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The builder's factory, by default the framework-backed one, makes the helper. Nothing is
    // opened until the first database access.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }


  /**
   * No automatic migrations are declared, so upgrades rely only on Migration objects given to the
   * builder.
   */
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    return Arrays.asList(new Migration[0]);
  }


  /**
   * Double-checked lazy creation, used by every getter in this class. A non-null value returns
   * without locking. On null, the thread locks this database and checks again, so two threads that
   * both saw null build only one object. Example: threads A and B both find _brandDao null; A
   * enters the lock and builds it, B waits and finds it set when it rechecks. The DAO receives
   * this database, through which it reaches the open helper and transactions.
   */
  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        // Without this second check, a thread that waited on the lock would create a second
        // instance and replace the one already handed out.
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        // Returning inside the lock yields the value just written or found; the volatile write has
        // finished before the lock is released.
        return _brandDao;
      }
    }
  }


  /**
   * Built on first call and kept in _categoryDao; it shares this database's connection with all
   * other DAOs.
   */
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }


  /**
   * Built once per database object; later calls never enter the lock.
   */
  @Override
  public FamilyDao getFamilyDao() {
    if (_familyDao != null) {
      return _familyDao;
    } else {
      synchronized(this) {
        if(_familyDao == null) {
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }


  /**
   * Same locked, build-once creation, stored in _documentDao.
   */
  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }


  /**
   * Callers on any thread receive the same CollectionDao_Impl.
   */
  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }


  @Override
  public CollectionsForProductsDao getCollectionsForProductsDao() {
    if (_collectionsForProductsDao != null) {
      return _collectionsForProductsDao;
    } else {
      synchronized(this) {
        if(_collectionsForProductsDao == null) {
          _collectionsForProductsDao = new CollectionsForProductsDao_Impl(this);
        }
        return _collectionsForProductsDao;
      }
    }
  }


  /**
   * A DAO that is never requested is never constructed, since creation happens on the first call
   * and not at open time.
   */
  @Override
  public ColorDao getColorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }


  @Override
  public ColorToProductsCategoryDao getColorToProductsCategoryDao() {
    if (_colorToProductsCategoryDao != null) {
      return _colorToProductsCategoryDao;
    } else {
      synchronized(this) {
        if(_colorToProductsCategoryDao == null) {
          _colorToProductsCategoryDao = new ColorToProductsCategoryDao_Impl(this);
        }
        return _colorToProductsCategoryDao;
      }
    }
  }


  /**
   * Built once and stored in _articleDao.
   */
  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }


  @Override
  public ArticleIdsForColorsDao getArticleIdsForColorsDao() {
    if (_articleIdsForColorsDao != null) {
      return _articleIdsForColorsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForColorsDao == null) {
          _articleIdsForColorsDao = new ArticleIdsForColorsDao_Impl(this);
        }
        return _articleIdsForColorsDao;
      }
    }
  }


  @Override
  public ArticleIdsForProductsDao getArticleIdsForProductsDao() {
    if (_articleIdsForProductsDao != null) {
      return _articleIdsForProductsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForProductsDao == null) {
          _articleIdsForProductsDao = new ArticleIdsForProductsDao_Impl(this);
        }
        return _articleIdsForProductsDao;
      }
    }
  }


  @Override
  public ArticleForColorsDao getArticleForColorsDao() {
    if (_articleForColorsDao != null) {
      return _articleForColorsDao;
    } else {
      synchronized(this) {
        if(_articleForColorsDao == null) {
          _articleForColorsDao = new ArticleForColorsDao_Impl(this);
        }
        return _articleForColorsDao;
      }
    }
  }


  @Override
  public ColorWallDao getColorWallDao() {
    if (_colorWallDao != null) {
      return _colorWallDao;
    } else {
      synchronized(this) {
        if(_colorWallDao == null) {
          _colorWallDao = new ColorWallDao_Impl(this);
        }
        return _colorWallDao;
      }
    }
  }


  /**
   * Builds the AttributeDao_Impl from the stores DAO package, matching the field's declared type.
   */
  @Override
  public AttributeDao getAttributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }


  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }


  @Override
  public FeatureDao getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }


  @Override
  public KeySellingPointDao getKeySellingPointDao() {
    if (_keySellingPointDao != null) {
      return _keySellingPointDao;
    } else {
      synchronized(this) {
        if(_keySellingPointDao == null) {
          _keySellingPointDao = new KeySellingPointDao_Impl(this);
        }
        return _keySellingPointDao;
      }
    }
  }


  @Override
  public ColoursUidForArDao getColoursUidForArDao() {
    if (_coloursUidForArDao != null) {
      return _coloursUidForArDao;
    } else {
      synchronized(this) {
        if(_coloursUidForArDao == null) {
          _coloursUidForArDao = new ColoursUidForArDao_Impl(this);
        }
        return _coloursUidForArDao;
      }
    }
  }


  @Override
  public FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }


  @Override
  public ActiveCampaignDao getActiveCampaignDao() {
    if (_activeCampaignDao != null) {
      return _activeCampaignDao;
    } else {
      synchronized(this) {
        if(_activeCampaignDao == null) {
          _activeCampaignDao = new ActiveCampaignDao_Impl(this);
        }
        return _activeCampaignDao;
      }
    }
  }


  /**
   * The idea-name DAO is built lazily like the others; it shares the transactions and invalidation
   * tracker of this database.
   */
  @Override
  public MyIdeaNameDao getMyIdeaNameDao() {
    if (_myIdeaNameDao != null) {
      return _myIdeaNameDao;
    } else {
      synchronized(this) {
        if(_myIdeaNameDao == null) {
          _myIdeaNameDao = new MyIdeaNameDao_Impl(this);
        }
        return _myIdeaNameDao;
      }
    }
  }


  @Override
  public MyIdeaPhotoDao getMyIdeaPhotoDao() {
    if (_myIdeaPhotoDao != null) {
      return _myIdeaPhotoDao;
    } else {
      synchronized(this) {
        if(_myIdeaPhotoDao == null) {
          _myIdeaPhotoDao = new MyIdeaPhotoDao_Impl(this);
        }
        return _myIdeaPhotoDao;
      }
    }
  }


  /**
   * Returns the one MyIdeaVisualizationDao_Impl of this database, creating it the first time.
   */
  @Override
  public MyIdeaVisualizationDao getMyIdeaVisualizationDao() {
    if (_myIdeaVisualizationDao != null) {
      return _myIdeaVisualizationDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationDao == null) {
          _myIdeaVisualizationDao = new MyIdeaVisualizationDao_Impl(this);
        }
        return _myIdeaVisualizationDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao() {
    if (_myIdeaVisualizationSeedPointDao != null) {
      return _myIdeaVisualizationSeedPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationSeedPointDao == null) {
          _myIdeaVisualizationSeedPointDao = new MyIdeaVisualizationSeedPointDao_Impl(this);
        }
        return _myIdeaVisualizationSeedPointDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao() {
    if (_myIdeaVisualizationColoursDao != null) {
      return _myIdeaVisualizationColoursDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationColoursDao == null) {
          _myIdeaVisualizationColoursDao = new MyIdeaVisualizationColoursDao_Impl(this);
        }
        return _myIdeaVisualizationColoursDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao() {
    if (_myIdeaVisualizationVersionDao != null) {
      return _myIdeaVisualizationVersionDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationVersionDao == null) {
          _myIdeaVisualizationVersionDao = new MyIdeaVisualizationVersionDao_Impl(this);
        }
        return _myIdeaVisualizationVersionDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao() {
    if (_myIdeaVisualizationWallTypeDao != null) {
      return _myIdeaVisualizationWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationWallTypeDao == null) {
          _myIdeaVisualizationWallTypeDao = new MyIdeaVisualizationWallTypeDao_Impl(this);
        }
        return _myIdeaVisualizationWallTypeDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao() {
    if (_myIdeaVisualizationOriginalImageDao != null) {
      return _myIdeaVisualizationOriginalImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationOriginalImageDao == null) {
          _myIdeaVisualizationOriginalImageDao = new MyIdeaVisualizationOriginalImageDao_Impl(this);
        }
        return _myIdeaVisualizationOriginalImageDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao() {
    if (_myIdeaVisualizationMaskingTapeEndPointDao != null) {
      return _myIdeaVisualizationMaskingTapeEndPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationMaskingTapeEndPointDao == null) {
          _myIdeaVisualizationMaskingTapeEndPointDao = new MyIdeaVisualizationMaskingTapeEndPointDao_Impl(this);
        }
        return _myIdeaVisualizationMaskingTapeEndPointDao;
      }
    }
  }


  @Override
  public MyIdeaNoteDao getMyIdeaNoteDao() {
    if (_myIdeaNoteDao != null) {
      return _myIdeaNoteDao;
    } else {
      synchronized(this) {
        if(_myIdeaNoteDao == null) {
          _myIdeaNoteDao = new MyIdeaNoteDao_Impl(this);
        }
        return _myIdeaNoteDao;
      }
    }
  }


  @Override
  public MyIdeaColorsDao getMyIdeaColorsDao() {
    if (_myIdeaColorsDao != null) {
      return _myIdeaColorsDao;
    } else {
      synchronized(this) {
        if(_myIdeaColorsDao == null) {
          _myIdeaColorsDao = new MyIdeaColorsDao_Impl(this);
        }
        return _myIdeaColorsDao;
      }
    }
  }


  @Override
  public MyIdeaWallTypeDao getMyIdeaWallTypeDao() {
    if (_myIdeaWallTypeDao != null) {
      return _myIdeaWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaWallTypeDao == null) {
          _myIdeaWallTypeDao = new MyIdeaWallTypeDao_Impl(this);
        }
        return _myIdeaWallTypeDao;
      }
    }
  }


  @Override
  public MyIdeaProductDao getMyIdeaProductDao() {
    if (_myIdeaProductDao != null) {
      return _myIdeaProductDao;
    } else {
      synchronized(this) {
        if(_myIdeaProductDao == null) {
          _myIdeaProductDao = new MyIdeaProductDao_Impl(this);
        }
        return _myIdeaProductDao;
      }
    }
  }


  /**
   * Lazily built and cached in _myProductsDao.
   */
  @Override
  public MyProductsDao getMyProductsDao() {
    if (_myProductsDao != null) {
      return _myProductsDao;
    } else {
      synchronized(this) {
        if(_myProductsDao == null) {
          _myProductsDao = new MyProductsDao_Impl(this);
        }
        return _myProductsDao;
      }
    }
  }


  @Override
  public NewsArticleDao getNewsArticleDao() {
    if (_newsArticleDao != null) {
      return _newsArticleDao;
    } else {
      synchronized(this) {
        if(_newsArticleDao == null) {
          _newsArticleDao = new NewsArticleDao_Impl(this);
        }
        return _newsArticleDao;
      }
    }
  }


  @Override
  public ProductFilterDao getProductFilterDao() {
    if (_productFilterDao != null) {
      return _productFilterDao;
    } else {
      synchronized(this) {
        if(_productFilterDao == null) {
          _productFilterDao = new ProductFilterDao_Impl(this);
        }
        return _productFilterDao;
      }
    }
  }


  @Override
  public ProductSkuMapDao getProductSkuMapDao() {
    if (_productSkuMapDao != null) {
      return _productSkuMapDao;
    } else {
      synchronized(this) {
        if(_productSkuMapDao == null) {
          _productSkuMapDao = new ProductSkuMapDao_Impl(this);
        }
        return _productSkuMapDao;
      }
    }
  }


  @Override
  public ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao() {
    if (_productsColoursFromMainPaletteDao != null) {
      return _productsColoursFromMainPaletteDao;
    } else {
      synchronized(this) {
        if(_productsColoursFromMainPaletteDao == null) {
          _productsColoursFromMainPaletteDao = new ProductsColoursFromMainPaletteDao_Impl(this);
        }
        return _productsColoursFromMainPaletteDao;
      }
    }
  }


  /**
   * Repeated calls from any thread return the same ProductsDao_Impl.
   */
  @Override
  public ProductsDao getProductsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }


  @Override
  public ProductsForColorDao getProductsForColorDao() {
    if (_productsForColorDao != null) {
      return _productsForColorDao;
    } else {
      synchronized(this) {
        if(_productsForColorDao == null) {
          _productsForColorDao = new ProductsForColorDao_Impl(this);
        }
        return _productsForColorDao;
      }
    }
  }


  @Override
  public ProductsIdsDao getProductsIdsDao() {
    if (_productsIdsDao != null) {
      return _productsIdsDao;
    } else {
      synchronized(this) {
        if(_productsIdsDao == null) {
          _productsIdsDao = new ProductsIdsDao_Impl(this);
        }
        return _productsIdsDao;
      }
    }
  }


  @Override
  public ProductsToColorCollectionDao getProductsToColorCollectionDao() {
    if (_productsToColorCollectionDao != null) {
      return _productsToColorCollectionDao;
    } else {
      synchronized(this) {
        if(_productsToColorCollectionDao == null) {
          _productsToColorCollectionDao = new ProductsToColorCollectionDao_Impl(this);
        }
        return _productsToColorCollectionDao;
      }
    }
  }


  @Override
  public ProductsToColorFamilyDao getProductsToColorFamilyDao() {
    if (_productsToColorFamilyDao != null) {
      return _productsToColorFamilyDao;
    } else {
      synchronized(this) {
        if(_productsToColorFamilyDao == null) {
          _productsToColorFamilyDao = new ProductsToColorFamilyDao_Impl(this);
        }
        return _productsToColorFamilyDao;
      }
    }
  }


  @Override
  public RelatedProductsDao getRelatedProductsDao() {
    if (_relatedProductsDao != null) {
      return _relatedProductsDao;
    } else {
      synchronized(this) {
        if(_relatedProductsDao == null) {
          _relatedProductsDao = new RelatedProductsDao_Impl(this);
        }
        return _relatedProductsDao;
      }
    }
  }


  /**
   * The set is empty because no automatic-migration spec classes are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }


  /**
   * Maps each DAO interface to the type converter classes its implementation reports as needed.
   * Room uses the map to match converter instances passed to the builder with the DAOs that use
   * them. The map is rebuilt on each call, and every entry comes from the static
   * getRequiredConverters of the matching _Impl class.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedProductsDao.class, RelatedProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeySellingPointDao.class, KeySellingPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyProductsDao.class, MyProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurfaceUsageDao.class, SurfaceUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTypeDao.class, RoomTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSkuMapDao.class, ProductSkuMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleForColorsDao.class, ArticleForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForColorsDao.class, ArticleIdsForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForProductsDao.class, ArticleIdsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyDao.class, FamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorDao.class, ColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsCollectionDao.class, TrendsCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsSubCollectionDao.class, TrendsSubCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNameDao.class, MyIdeaNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationDao.class, MyIdeaVisualizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationColoursDao.class, MyIdeaVisualizationColoursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationVersionDao.class, MyIdeaVisualizationVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationOriginalImageDao.class, MyIdeaVisualizationOriginalImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationSeedPointDao.class, MyIdeaVisualizationSeedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationMaskingTapeEndPointDao.class, MyIdeaVisualizationMaskingTapeEndPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaProductDao.class, MyIdeaProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaColorsDao.class, MyIdeaColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNoteDao.class, MyIdeaNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaPhotoDao.class, MyIdeaPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaWallTypeDao.class, MyIdeaWallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationImageDao.class, MyIdeaVisualizationImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsForColorDao.class, ProductsForColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorToProductsCategoryDao.class, ColorToProductsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsIdsDao.class, ProductsIdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionsForProductsDao.class, CollectionsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorCollectionDao.class, ProductsToColorCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorFamilyDao.class, ProductsToColorFamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveCampaignDao.class, ActiveCampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoGuideDao.class, VideoGuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestersDao.class, TestersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorWallDao.class, ColorWallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsColoursFromMainPaletteDao.class, ProductsColoursFromMainPaletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductFilterDao.class, ProductFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColoursUidForArDao.class, ColoursUidForArDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAttributeDao.class, StoreAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeDao.class, AttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreFilterDao.class, StoreFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreSubFiltersDao.class, StoreSubFiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallTypeDao.class, WallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationWallTypeDao.class, MyIdeaVisualizationWallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsArticleDao.class, NewsArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SequenceDao.class, SequenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }


  /**
   * Stores DAO, built once under the lock and cached in _storeDao.
   */
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }


  @Override
  public StoreAttributeDao getStoreAttributeDao() {
    if (_storeAttributeDao != null) {
      return _storeAttributeDao;
    } else {
      synchronized(this) {
        if(_storeAttributeDao == null) {
          _storeAttributeDao = new StoreAttributeDao_Impl(this);
        }
        return _storeAttributeDao;
      }
    }
  }


  @Override
  public StoreFilterDao getStoreFilterDao() {
    if (_storeFilterDao != null) {
      return _storeFilterDao;
    } else {
      synchronized(this) {
        if(_storeFilterDao == null) {
          _storeFilterDao = new StoreFilterDao_Impl(this);
        }
        return _storeFilterDao;
      }
    }
  }


  @Override
  public StoreSubFiltersDao getStoreSubFiltersDao() {
    if (_storeSubFiltersDao != null) {
      return _storeSubFiltersDao;
    } else {
      synchronized(this) {
        if(_storeSubFiltersDao == null) {
          _storeSubFiltersDao = new StoreSubFiltersDao_Impl(this);
        }
        return _storeSubFiltersDao;
      }
    }
  }


  @Override
  public SurfaceUsageDao getSurfaceUsageDao() {
    if (_surfaceUsageDao != null) {
      return _surfaceUsageDao;
    } else {
      synchronized(this) {
        if(_surfaceUsageDao == null) {
          _surfaceUsageDao = new SurfaceUsageDao_Impl(this);
        }
        return _surfaceUsageDao;
      }
    }
  }


  @Override
  public RoomTypeDao getRoomTypeDao() {
    if (_roomTypeDao != null) {
      return _roomTypeDao;
    } else {
      synchronized(this) {
        if(_roomTypeDao == null) {
          _roomTypeDao = new RoomTypeDao_Impl(this);
        }
        return _roomTypeDao;
      }
    }
  }


  @Override
  public WallTypeDao getWallTypeDao() {
    if (_wallTypeDao != null) {
      return _wallTypeDao;
    } else {
      synchronized(this) {
        if(_wallTypeDao == null) {
          _wallTypeDao = new WallTypeDao_Impl(this);
        }
        return _wallTypeDao;
      }
    }
  }


  @Override
  public VideoGuideDao getVideoGuideDao() {
    if (_videoGuideDao != null) {
      return _videoGuideDao;
    } else {
      synchronized(this) {
        if(_videoGuideDao == null) {
          _videoGuideDao = new VideoGuideDao_Impl(this);
        }
        return _videoGuideDao;
      }
    }
  }


  /**
   * Built on first request and then returned unchanged.
   */
  @Override
  public SequenceDao getSequenceDao() {
    if (_sequenceDao != null) {
      return _sequenceDao;
    } else {
      synchronized(this) {
        if(_sequenceDao == null) {
          _sequenceDao = new SequenceDao_Impl(this);
        }
        return _sequenceDao;
      }
    }
  }


  @Override
  public TestersDao getTestersDao() {
    if (_testersDao != null) {
      return _testersDao;
    } else {
      synchronized(this) {
        if(_testersDao == null) {
          _testersDao = new TestersDao_Impl(this);
        }
        return _testersDao;
      }
    }
  }


  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }


  @Override
  public TrendsCollectionDao getTrendsCollectionDao() {
    if (_trendsCollectionDao != null) {
      return _trendsCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsCollectionDao == null) {
          _trendsCollectionDao = new TrendsCollectionDao_Impl(this);
        }
        return _trendsCollectionDao;
      }
    }
  }


  @Override
  public TrendsSubCollectionDao getTrendsSubCollectionDao() {
    if (_trendsSubCollectionDao != null) {
      return _trendsSubCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsSubCollectionDao == null) {
          _trendsSubCollectionDao = new TrendsSubCollectionDao_Impl(this);
        }
        return _trendsSubCollectionDao;
      }
    }
  }


  @Override
  public MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao() {
    if (_myIdeaVisualizationImageDao != null) {
      return _myIdeaVisualizationImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationImageDao == null) {
          _myIdeaVisualizationImageDao = new MyIdeaVisualizationImageDao_Impl(this);
        }
        return _myIdeaVisualizationImageDao;
      }
    }
  }
}
