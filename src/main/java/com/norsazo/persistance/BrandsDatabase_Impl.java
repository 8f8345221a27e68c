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

/**
 * Deprecated platform and library APIs are used here on purpose, so their warnings are silenced
 * for the whole class.
 */
@SuppressWarnings("deprecation")
public final class BrandsDatabase_Impl extends BrandsDatabase {
  /**
   * Each DAO field starts null and holds a single instance once set. Volatile makes an instance
   * written by one thread visible to every other thread reading the field.
   */
  private volatile BrandDao _brandDao;

  private volatile ActiveCampaignDao _activeCampaignDao;

  private volatile CategoryDao _categoryDao;

  private volatile RelatedProductsDao _relatedProductsDao;

  private volatile ProductsDao _productsDao;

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
   * Empties every table of this database in one transaction, then shrinks the file. The tables
   * stay defined, and reads after this return empty results. Every table must be listed here and
   * in the invalidation tracker with the exact same name, including spellings such as
   * attribtes_table. A table left out of either list keeps its rows or stops notifying observers.
   */
  @Override
  public void clearAllTables() {
    // Must not run on the main thread. The deletes, checkpoint and VACUUM can take long on a large
    // database.
    super.assertNotMainThread();
    // The writable handle is taken once. Every statement, the checkpoint and the VACUUM run on the
    // same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Entered through the database rather than the raw handle, so the invalidation tracker sees
      // the transaction end and notifies observers of the cleared tables.
      super.beginTransaction();
      // Foreign key checks are postponed until the transaction commits. This lets the tables below
      // be emptied in any order without a parent row delete failing while child rows still exist.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `products_table`");
      _db.execSQL("DELETE FROM `attribtes_table`");
      _db.execSQL("DELETE FROM `document_table`");
      _db.execSQL("DELETE FROM `feature_table`");
      _db.execSQL("DELETE FROM `related_products_table`");
      _db.execSQL("DELETE FROM `key_selling_point_table`");
      _db.execSQL("DELETE FROM `packshots_table`");
      _db.execSQL("DELETE FROM `surface_usage_table`");
      _db.execSQL("DELETE FROM `my_products_table`");
      _db.execSQL("DELETE FROM `room_type_table`");
      _db.execSQL("DELETE FROM `article_table`");
      _db.execSQL("DELETE FROM `product_sku_map_table`");
      _db.execSQL("DELETE FROM `article_for_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_products_table`");
      _db.execSQL("DELETE FROM `collection_table`");
      _db.execSQL("DELETE FROM `family_table`");
      _db.execSQL("DELETE FROM `group_table`");
      _db.execSQL("DELETE FROM `color_table`");
      _db.execSQL("DELETE FROM `trend_collection_table`");
      _db.execSQL("DELETE FROM `trends_sub_collection_table`");
      _db.execSQL("DELETE FROM `my_idea_name_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
      _db.execSQL("DELETE FROM `my_idea_product_table`");
      _db.execSQL("DELETE FROM `my_idea_colors_table`");
      _db.execSQL("DELETE FROM `my_idea_note_table`");
      _db.execSQL("DELETE FROM `my_idea_photo_table`");
      _db.execSQL("DELETE FROM `my_idea_wall_type_table`");
      _db.execSQL("DELETE FROM `color_to_products_table`");
      _db.execSQL("DELETE FROM `color_to_products_category_table`");
      _db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
      _db.execSQL("DELETE FROM `video_table`");
      _db.execSQL("DELETE FROM `video_guide_table`");
      _db.execSQL("DELETE FROM `wall_type_table`");
      _db.execSQL("DELETE FROM `collections_for_products_table`");
      _db.execSQL("DELETE FROM `products_to_color_collection_table`");
      _db.execSQL("DELETE FROM `products_to_color_family_table`");
      _db.execSQL("DELETE FROM `color_wall_table`");
      _db.execSQL("DELETE FROM `localisation_table`");
      _db.execSQL("DELETE FROM `testers_table`");
      _db.execSQL("DELETE FROM `products_colors_for_testers_table`");
      _db.execSQL("DELETE FROM `product_filter_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
      _db.execSQL("DELETE FROM `colour_uid_for_ar`");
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
      // Only marked successful if every DELETE above completed. Any exception leaves this unset,
      // so endTransaction rolls back and no table is partly cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached. It runs
      // before the checkpoint, so the checkpoint sees the final state.
      super.endTransaction();
      // Pages written to the write-ahead log are copied back into the main file, so the space
      // freed by the deletes can be reclaimed by the VACUUM that follows. This runs even when the
      // transaction was rolled back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller still holds an outer transaction,
      // endTransaction above only ended the nested level, so the VACUUM is skipped rather than
      // made to fail.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that tells observers when one of the named tables changes. Its table list
   * must match the tables cleared in clearAllTables and the database's entities, so that queries
   * on every table are refreshed after writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, so no table here is backed by full-text search shadow tables.
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Empty, so no database views map onto underlying tables for change tracking.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table","news_article_table","sequence_table");
  }


}
