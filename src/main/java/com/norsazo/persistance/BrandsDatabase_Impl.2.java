package com.norsazo.persistance;

import app.consent.ErrorLogger;
import app.core.common.shared.support.util.PreferenceReader;
import app.consent.ProductSizes;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.f0;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class BrandsDatabase_Impl extends BrandsDatabase {

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The last two arguments are the identity hashes Room checks against room_master_table. The
    // first one must equal the value createAllTables inserts, or the stored schema will not be
    // recognised on open.
    final f0 _openCallback = new f0(configuration, new f0.a_2(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent tables are created before the tables whose foreign keys reference them. Index
        // names and columns here must match the TableInfo.Index entries in onValidateSchema
        // exactly, or validation fails on the next open.
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `brand_table` (`id` INTEGER NOT NULL, `heroImage` TEXT, `name` TEXT, `rank` INTEGER NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `brand_id` INTEGER, `name` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brand_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_category_table_brand_id` ON `category_table` (`brand_id`)", "CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `category_name` TEXT, `category_rank` INTEGER NOT NULL, `applicationDescription` TEXT, `attributes` TEXT, `brand` TEXT, `categories` TEXT, `composition` TEXT, `coverage` TEXT, `displayCollections` TEXT, `displayProductType` TEXT, `dryingTimeRecoat` TEXT, `dryingTimeTouchDry` TEXT, `ecommEnabled` INTEGER, `featureList` TEXT, `fromFriendlyPrice` TEXT, `hasPatterns` INTEGER NOT NULL, `interiorOrExterior` TEXT, `keySellingPointList` TEXT, `localSlogan` TEXT, `longDescription` TEXT, `maintenanceDescription` TEXT, `name` TEXT, `numberOfCoats` INTEGER NOT NULL, `packshotFilepath` TEXT, `packshots` TEXT, `productId` TEXT, `productType` TEXT, `rank` INTEGER NOT NULL, `roomTypes` TEXT, `sheen` TEXT, `sheenScale` INTEGER NOT NULL, `shortDescription` TEXT, `spreadingRate` REAL NOT NULL, `subcategories` TEXT, `subcategory` TEXT, `surfaceUsageList` TEXT, `thinning` TEXT, `tintedOrReadyMix` TEXT, `usage` TEXT, `usageDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_products_table_category_id` ON `products_table` (`category_id`)", "CREATE INDEX IF NOT EXISTS `index_products_table_name` ON `products_table` (`name`)", "CREATE TABLE IF NOT EXISTS `attribtes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationMethod` TEXT, `cleaning` TEXT, `coats` TEXT, `coverage` TEXT, `disposal` TEXT, `dryingTime` TEXT, `storage` TEXT, `surfaceDescription` TEXT)", "CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `category_id` INTEGER, `title` TEXT, `type` TEXT, `url` TEXT, `filepath` TEXT, `order` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_document_table_products_id` ON `document_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `feature_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `defaultTitle` TEXT, `title` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_feature_table_products_id` ON `feature_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `related_products_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `globalId` TEXT, `relationTypeDescription` TEXT, `relationTypeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_related_products_table_products_id` ON `related_products_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `key_selling_point_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `description` TEXT, `orderNum` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_key_selling_point_table_products_id` ON `key_selling_point_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `packshots_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l` TEXT, `m` TEXT, `s` TEXT)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `surface_usage_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `surface_type` TEXT, `surface_value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_surface_usage_table_products_id` ON `surface_usage_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `my_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `products_id` INTEGER NOT NULL, `product_id` TEXT, `color_uid` TEXT, FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_products_table_product_id_color_uid` ON `my_products_table` (`product_id`, `color_uid`)");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_products_table_products_id` ON `my_products_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `room_type_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `room_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_room_type_table_products_id` ON `room_type_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `articleNumber` TEXT, `ecommerceAvailable` INTEGER, `exclTaxPrice` TEXT, `friendlyPackSize` TEXT, `friendlyPrice` TEXT, `packSize` REAL, `price` TEXT, `productId` TEXT, `skuId` TEXT, `tintedOrReadyMix` TEXT, `unit` TEXT, `ean_code` TEXT, `ghsHazardIcons` TEXT, `ghsHazardIngredients` TEXT, `ghsHazardPictograms` TEXT, `ghsHazardStatements` TEXT, `ghsPrecautionaryStatements` TEXT, `ghsSignalWord` TEXT, `ghsSupplementalInformation` TEXT, PRIMARY KEY(`id`))");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `product_sku_map_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `article_for_colors_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_article_for_colors_table_product_sku_map_id` ON `article_for_colors_table` (`product_sku_map_id`)", "CREATE TABLE IF NOT EXISTS `article_ids_colors_table` (`id` INTEGER NOT NULL, `article_for_colors_id` INTEGER, `article_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`article_for_colors_id`) REFERENCES `article_for_colors_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_article_ids_colors_table_article_for_colors_id` ON `article_ids_colors_table` (`article_for_colors_id`)", "CREATE TABLE IF NOT EXISTS `article_ids_products_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `article_id_products` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_article_ids_products_table_product_sku_map_id` ON `article_ids_products_table` (`product_sku_map_id`)", "CREATE TABLE IF NOT EXISTS `collection_table` (`id` INTEGER NOT NULL, `brand` TEXT, `collectionId` TEXT, `imageDetailFilepath` TEXT, `layout` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `family_table` (`id` INTEGER NOT NULL, `color_collection_id` INTEGER, `chip` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`color_collection_id`) REFERENCES `collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_family_table_color_collection_id` ON `family_table` (`color_collection_id`)", "CREATE TABLE IF NOT EXISTS `group_table` (`id` INTEGER NOT NULL, `family_id` INTEGER, `colourChips` TEXT, `isRecommended` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`family_id`) REFERENCES `family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_group_table_family_id` ON `group_table` (`family_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `color_table` (`primary_key_color_id` INTEGER NOT NULL, `cieA` REAL, `cieB` REAL, `cieL` REAL, `collectionId` TEXT, `collectionName` TEXT, `family` TEXT, `colorId` TEXT, `displayColumn` INTEGER, `displayPage` INTEGER, `displayRow` INTEGER, `id` INTEGER, `luminosity` INTEGER, `primaryLabel` TEXT, `rgb` TEXT, `r` INTEGER, `g` INTEGER, `b` INTEGER, `schemesDesignerCombinations` TEXT, `schemesNeutralCombinations` TEXT, `schemesTonalCombinations` TEXT, `secondaryLabel` TEXT, `sensation` TEXT, `swappable` TEXT, `testerAvailable` INTEGER, `uid` TEXT, `useInColourPicker` INTEGER, `productAvailable` INTEGER, `rowNumber` INTEGER, `columnNumber` INTEGER, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`primary_key_color_id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)", "CREATE INDEX IF NOT EXISTS `index_color_table_secondaryLabel` ON `color_table` (`secondaryLabel`)", "CREATE INDEX IF NOT EXISTS `index_color_table_primaryLabel` ON `color_table` (`primaryLabel`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `trend_collection_table` (`id` INTEGER NOT NULL, `color_collection_id` TEXT, `display_description` TEXT, `display_name` TEXT, `image_detail_filepath` TEXT, `rank` INTEGER, `color_of_the_year` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `trends_sub_collection_table` (`id` INTEGER NOT NULL, `trends_collection_id` INTEGER NOT NULL, `colours` TEXT, `name` TEXT, `sub_collection_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`trends_collection_id`) REFERENCES `trend_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_trends_sub_collection_table_trends_collection_id` ON `trends_sub_collection_table` (`trends_collection_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL)");
        PreferenceReader.executeAll(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_table_my_idea_name_id` ON `my_idea_visualization_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_colour_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `colour_uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_colour_table_my_idea_visualization_id` ON `my_idea_visualization_colour_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref_pid` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `product_id` TEXT, `product_category_id` INTEGER NOT NULL, `colour_uid` TEXT, `colour_collection_id` TEXT, `association_id` TEXT, `association_ref` TEXT, `association_type` TEXT, `time_stamp` INTEGER NOT NULL, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id` ON `my_idea_product_table` (`my_idea_name_id`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, `colour_collection_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_colors_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `uid` TEXT, `collection_id` TEXT, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id_uid` ON `my_idea_colors_table` (`my_idea_name_id`, `uid`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id` ON `my_idea_colors_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `note_name` TEXT, `note_desc` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_note_table_my_idea_name_id` ON `my_idea_note_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_photo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `photo_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_photo_table_my_idea_name_id` ON `my_idea_photo_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `color_to_products_table` (`id` INTEGER NOT NULL, `uid` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `color_to_products_category_table` (`id` INTEGER NOT NULL, `products_for_color_id` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`products_for_color_id`) REFERENCES `color_to_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_color_to_products_category_table_products_for_color_id` ON `color_to_products_category_table` (`products_for_color_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `products_for_colors_products_ids_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `product_ids` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `color_to_products_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_products_for_colors_products_ids_table_category_id` ON `products_for_colors_products_ids_table` (`category_id`)", "CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER NOT NULL, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailIpadTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`rowId`))");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER)", "CREATE TABLE IF NOT EXISTS `collections_for_products_table` (`id` INTEGER NOT NULL, `products_id` TEXT, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_collections_for_products_table_products_id` ON `collections_for_products_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `products_to_color_collection_table` (`id` INTEGER NOT NULL, `collections_for_products_id` INTEGER, `collection_id` TEXT, `collection_type_id` TEXT, `collection_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`collections_for_products_id`) REFERENCES `collections_for_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_products_to_color_collection_table_collections_for_products_id` ON `products_to_color_collection_table` (`collections_for_products_id`)", "CREATE TABLE IF NOT EXISTS `products_to_color_family_table` (`id` INTEGER NOT NULL, `collection_id` INTEGER, `chip` TEXT, `colours` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `products_to_color_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_products_to_color_family_table_collection_id` ON `products_to_color_family_table` (`collection_id`)", "CREATE TABLE IF NOT EXISTS `color_wall_table` (`id` INTEGER NOT NULL, `colorId` TEXT, `pageNumber` TEXT, `columnNumber` INTEGER, `rowNumber` INTEGER, `colorCollectionId` TEXT, `colorCollectionColorId` TEXT, PRIMARY KEY(`id`))");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `localisation_table` (`localizer_key` TEXT NOT NULL, `localizer_value` TEXT, PRIMARY KEY(`localizer_key`))", "CREATE TABLE IF NOT EXISTS `testers_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `products_colors_for_testers_table` (`id` INTEGER NOT NULL, `colour_uid` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `product_filter_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `filter_name` TEXT, `filter_order` TEXT, PRIMARY KEY(`id`))");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_visualization_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `image_path` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_my_idea_visualization_id` ON `my_idea_visualization_image_table` (`my_idea_visualization_id`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_image_path` ON `my_idea_visualization_image_table` (`image_path`)", "CREATE TABLE IF NOT EXISTS `colour_uid_for_ar` (`id` INTEGER NOT NULL, `products_to_color_family_id` INTEGER, `colour_uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_to_color_family_id`) REFERENCES `products_to_color_family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_colour_uid_for_ar_products_to_color_family_id` ON `colour_uid_for_ar` (`products_to_color_family_id`)", "CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_attribute_table_store_id` ON `attribute_table` (`store_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        PreferenceReader.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, `mean_y` REAL NOT NULL, `idx` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites the stored
        // hash instead of adding a second row.
        PreferenceReader.executeAll(_db, "CREATE TABLE IF NOT EXISTS `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6132bd69f278669def0c4455aacca341')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every table created in createAllTables must be dropped here too. A table left out
        // survives a destructive rebuild, and the CREATE TABLE IF NOT EXISTS that follows then
        // leaves its old shape in place.
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `brand_table`", "DROP TABLE IF EXISTS `category_table`", "DROP TABLE IF EXISTS `products_table`", "DROP TABLE IF EXISTS `attribtes_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `document_table`", "DROP TABLE IF EXISTS `feature_table`", "DROP TABLE IF EXISTS `related_products_table`", "DROP TABLE IF EXISTS `key_selling_point_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `packshots_table`", "DROP TABLE IF EXISTS `surface_usage_table`", "DROP TABLE IF EXISTS `my_products_table`", "DROP TABLE IF EXISTS `room_type_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `article_table`", "DROP TABLE IF EXISTS `product_sku_map_table`", "DROP TABLE IF EXISTS `article_for_colors_table`", "DROP TABLE IF EXISTS `article_ids_colors_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `article_ids_products_table`", "DROP TABLE IF EXISTS `collection_table`", "DROP TABLE IF EXISTS `family_table`", "DROP TABLE IF EXISTS `group_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `color_table`", "DROP TABLE IF EXISTS `trend_collection_table`", "DROP TABLE IF EXISTS `trends_sub_collection_table`", "DROP TABLE IF EXISTS `my_idea_name_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_visualization_table`", "DROP TABLE IF EXISTS `my_idea_visualization_colour_table`", "DROP TABLE IF EXISTS `my_idea_product_table`", "DROP TABLE IF EXISTS `my_idea_colors_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_note_table`", "DROP TABLE IF EXISTS `my_idea_photo_table`", "DROP TABLE IF EXISTS `my_idea_wall_type_table`", "DROP TABLE IF EXISTS `color_to_products_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `color_to_products_category_table`", "DROP TABLE IF EXISTS `products_for_colors_products_ids_table`", "DROP TABLE IF EXISTS `video_table`", "DROP TABLE IF EXISTS `video_guide_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `wall_type_table`", "DROP TABLE IF EXISTS `collections_for_products_table`", "DROP TABLE IF EXISTS `products_to_color_collection_table`", "DROP TABLE IF EXISTS `products_to_color_family_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `color_wall_table`", "DROP TABLE IF EXISTS `localisation_table`", "DROP TABLE IF EXISTS `testers_table`", "DROP TABLE IF EXISTS `products_colors_for_testers_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `product_filter_table`", "DROP TABLE IF EXISTS `my_idea_visualization_image_table`", "DROP TABLE IF EXISTS `colour_uid_for_ar`", "DROP TABLE IF EXISTS `store_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `attribute_table`", "DROP TABLE IF EXISTS `store_attribute_table`", "DROP TABLE IF EXISTS `my_idea_visualization_masking_tape_points_table`", "DROP TABLE IF EXISTS `my_idea_visualization_original_image_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_visualization_seed_point_table`", "DROP TABLE IF EXISTS `my_idea_visualization_wall_type_table`", "DROP TABLE IF EXISTS `my_idea_visualization_version_table`", "DROP TABLE IF EXISTS `store_filter_table`");
        PreferenceReader.executeAll(_db, "DROP TABLE IF EXISTS `active_campaign_table`", "DROP TABLE IF EXISTS `feedback_table`", "DROP TABLE IF EXISTS `store_sub_filter_table`", "DROP TABLE IF EXISTS `news_article_table`");
        // sequence_table is the one table dropped on its own, outside the groups of four.
        _db.execSQL("DROP TABLE IF EXISTS `sequence_table`");
        // mCallbacks may be null, so it is checked before iterating. The size is read once, before
        // the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Creation callbacks run only when mCallbacks is non-null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised, because the
        // tracker works through this connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Triggers that keep FTS tables in sync are removed before a migration runs, so that
        // migration statements do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Each block below builds the schema this code expects for one table and compares it with
      // what TableInfo.read finds in the file. The first mismatch returns a failure carrying both
      // descriptions, and the tables after it are not checked. Success is returned only when every
      // table matches.
      @Override
      public f0.b_2 onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBrandTable = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it), default value and origin. They must mirror the CREATE TABLE text
        // above.
        _columnsBrandTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBrandTable.put("heroImage", new TableInfo.Column("heroImage", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBrandTable.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        // Stores the last column and returns a new foreign-key set of the given capacity
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrandTable = androidx.profileinstaller.d_2.b(_columnsBrandTable, "tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBrandTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrandTable = new TableInfo("brand_table", _columnsBrandTable, _foreignKeysBrandTable, _indicesBrandTable);
        final TableInfo _existingBrandTable = TableInfo.read(_db, "brand_table");
        // A table that does not exist is read back without columns, so a missing table fails this
        // comparison too.
        if (!_infoBrandTable.equals(_existingBrandTable)) {
          // The message names the table and its entity class, then lists the expected and the
          // found schema, to make a mismatch readable in the failure.
          return new f0.b_2(ErrorLogger.buildMessage("brand_table(com.norsazo.entity.brands.Brand).\n Expected:\n", _infoBrandTable, "\n Found:\n", _existingBrandTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategoryTable.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, 1));
        _columnsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryTable = androidx.profileinstaller.d_2.b(_columnsCategoryTable, "rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1), 1);
        // Stores the foreign key and returns a new index set of the given capacity
        final HashSet<TableInfo.Index> _indicesCategoryTable = ProductSizes.addAndCreateSet(_foreignKeysCategoryTable, new TableInfo.ForeignKey("brand_table", "CASCADE", "NO ACTION", Arrays.asList("brand_id"), Arrays.asList("id")), 1);
        _indicesCategoryTable.add(new TableInfo.Index("index_category_table_brand_id", false, Arrays.asList("brand_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryTable = new TableInfo("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final TableInfo _existingCategoryTable = TableInfo.read(_db, "category_table");
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("category_table(com.norsazo.entity.brands.Category).\n Expected:\n", _infoCategoryTable, "\n Found:\n", _existingCategoryTable), false);
        }
        // The capacity of 42 equals the number of columns in products_table.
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
        // spreadingRate is declared REAL NOT NULL. The flag here must stay true to match it.
        _columnsProductsTable.put("spreadingRate", new TableInfo.Column("spreadingRate", "REAL", true, 0, null, 1));
        _columnsProductsTable.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("surfaceUsageList", new TableInfo.Column("surfaceUsageList", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("thinning", new TableInfo.Column("thinning", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, 1));
        _columnsProductsTable.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = androidx.profileinstaller.d_2.b(_columnsProductsTable, "usageDescription", new TableInfo.Column("usageDescription", "TEXT", false, 0, null, 1), 1);
        // Capacity 2 because products_table has two indices, on category_id and on name.
        final HashSet<TableInfo.Index> _indicesProductsTable = ProductSizes.addAndCreateSet(_foreignKeysProductsTable, new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")), 2);
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesProductsTable.add(new TableInfo.Index("index_products_table_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoProductsTable = new TableInfo("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        final TableInfo _existingProductsTable = TableInfo.read(_db, "products_table");
        if (!_infoProductsTable.equals(_existingProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("products_table(com.norsazo.entity.brands.Products).\n Expected:\n", _infoProductsTable, "\n Found:\n", _existingProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsAttribtesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsAttribtesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttribtesTable.put("applicationMethod", new TableInfo.Column("applicationMethod", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("cleaning", new TableInfo.Column("cleaning", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coats", new TableInfo.Column("coats", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("disposal", new TableInfo.Column("disposal", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("dryingTime", new TableInfo.Column("dryingTime", "TEXT", false, 0, null, 1));
        _columnsAttribtesTable.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttribtesTable = androidx.profileinstaller.d_2.b(_columnsAttribtesTable, "surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesAttribtesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttribtesTable = new TableInfo("attribtes_table", _columnsAttribtesTable, _foreignKeysAttribtesTable, _indicesAttribtesTable);
        final TableInfo _existingAttribtesTable = TableInfo.read(_db, "attribtes_table");
        if (!_infoAttribtesTable.equals(_existingAttribtesTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("attribtes_table(com.norsazo.entity.brands.Attributes).\n Expected:\n", _infoAttribtesTable, "\n Found:\n", _existingAttribtesTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDocumentTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsDocumentTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        _columnsDocumentTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentTable = androidx.profileinstaller.d_2.b(_columnsDocumentTable, "description", new TableInfo.Column("description", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesDocumentTable = ProductSizes.addAndCreateSet(_foreignKeysDocumentTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesDocumentTable.add(new TableInfo.Index("index_document_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoDocumentTable = new TableInfo("document_table", _columnsDocumentTable, _foreignKeysDocumentTable, _indicesDocumentTable);
        final TableInfo _existingDocumentTable = TableInfo.read(_db, "document_table");
        if (!_infoDocumentTable.equals(_existingDocumentTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("document_table(com.norsazo.entity.brands.Document).\n Expected:\n", _infoDocumentTable, "\n Found:\n", _existingDocumentTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureTable = new HashMap<String, TableInfo.Column>(4);
        _columnsFeatureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeatureTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsFeatureTable.put("defaultTitle", new TableInfo.Column("defaultTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureTable = androidx.profileinstaller.d_2.b(_columnsFeatureTable, "title", new TableInfo.Column("title", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesFeatureTable = ProductSizes.addAndCreateSet(_foreignKeysFeatureTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesFeatureTable.add(new TableInfo.Index("index_feature_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoFeatureTable = new TableInfo("feature_table", _columnsFeatureTable, _foreignKeysFeatureTable, _indicesFeatureTable);
        final TableInfo _existingFeatureTable = TableInfo.read(_db, "feature_table");
        if (!_infoFeatureTable.equals(_existingFeatureTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("feature_table(com.norsazo.entity.brands.Feature).\n Expected:\n", _infoFeatureTable, "\n Found:\n", _existingFeatureTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsRelatedProductsTable = new HashMap<String, TableInfo.Column>(5);
        _columnsRelatedProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRelatedProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsRelatedProductsTable.put("globalId", new TableInfo.Column("globalId", "TEXT", false, 0, null, 1));
        _columnsRelatedProductsTable.put("relationTypeDescription", new TableInfo.Column("relationTypeDescription", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedProductsTable = androidx.profileinstaller.d_2.b(_columnsRelatedProductsTable, "relationTypeName", new TableInfo.Column("relationTypeName", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesRelatedProductsTable = ProductSizes.addAndCreateSet(_foreignKeysRelatedProductsTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesRelatedProductsTable.add(new TableInfo.Index("index_related_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRelatedProductsTable = new TableInfo("related_products_table", _columnsRelatedProductsTable, _foreignKeysRelatedProductsTable, _indicesRelatedProductsTable);
        final TableInfo _existingRelatedProductsTable = TableInfo.read(_db, "related_products_table");
        if (!_infoRelatedProductsTable.equals(_existingRelatedProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("related_products_table(com.norsazo.entity.brands.RelatedProducts).\n Expected:\n", _infoRelatedProductsTable, "\n Found:\n", _existingRelatedProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsKeySellingPointTable = new HashMap<String, TableInfo.Column>(4);
        _columnsKeySellingPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeySellingPointTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, 1));
        _columnsKeySellingPointTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeySellingPointTable = androidx.profileinstaller.d_2.b(_columnsKeySellingPointTable, "orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesKeySellingPointTable = ProductSizes.addAndCreateSet(_foreignKeysKeySellingPointTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesKeySellingPointTable.add(new TableInfo.Index("index_key_selling_point_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoKeySellingPointTable = new TableInfo("key_selling_point_table", _columnsKeySellingPointTable, _foreignKeysKeySellingPointTable, _indicesKeySellingPointTable);
        final TableInfo _existingKeySellingPointTable = TableInfo.read(_db, "key_selling_point_table");
        if (!_infoKeySellingPointTable.equals(_existingKeySellingPointTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("key_selling_point_table(com.norsazo.entity.brands.KeySellingPoint).\n Expected:\n", _infoKeySellingPointTable, "\n Found:\n", _existingKeySellingPointTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsPackshotsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPackshotsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPackshotsTable.put("l", new TableInfo.Column("l", "TEXT", false, 0, null, 1));
        _columnsPackshotsTable.put("m", new TableInfo.Column("m", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackshotsTable = androidx.profileinstaller.d_2.b(_columnsPackshotsTable, "s", new TableInfo.Column("s", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesPackshotsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackshotsTable = new TableInfo("packshots_table", _columnsPackshotsTable, _foreignKeysPackshotsTable, _indicesPackshotsTable);
        final TableInfo _existingPackshotsTable = TableInfo.read(_db, "packshots_table");
        if (!_infoPackshotsTable.equals(_existingPackshotsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("packshots_table(com.norsazo.entity.brands.Packshots).\n Expected:\n", _infoPackshotsTable, "\n Found:\n", _existingPackshotsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsSurfaceUsageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSurfaceUsageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Unlike most child tables, surface_usage_table declares products_id NOT NULL, so every
        // row must point at a product.
        _columnsSurfaceUsageTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsSurfaceUsageTable.put("surface_type", new TableInfo.Column("surface_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurfaceUsageTable = androidx.profileinstaller.d_2.b(_columnsSurfaceUsageTable, "surface_value", new TableInfo.Column("surface_value", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesSurfaceUsageTable = ProductSizes.addAndCreateSet(_foreignKeysSurfaceUsageTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesSurfaceUsageTable.add(new TableInfo.Index("index_surface_usage_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoSurfaceUsageTable = new TableInfo("surface_usage_table", _columnsSurfaceUsageTable, _foreignKeysSurfaceUsageTable, _indicesSurfaceUsageTable);
        final TableInfo _existingSurfaceUsageTable = TableInfo.read(_db, "surface_usage_table");
        if (!_infoSurfaceUsageTable.equals(_existingSurfaceUsageTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("surface_usage_table(com.norsazo.entity.brands.SurfaceUsage).\n Expected:\n", _infoSurfaceUsageTable, "\n Found:\n", _existingSurfaceUsageTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyProductsTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // my_products_table also requires products_id to be non-null.
        _columnsMyProductsTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        _columnsMyProductsTable.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyProductsTable = androidx.profileinstaller.d_2.b(_columnsMyProductsTable, "color_uid", new TableInfo.Column("color_uid", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyProductsTable = ProductSizes.addAndCreateSet(_foreignKeysMyProductsTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 2);
        // This unique index rejects a second row with the same product_id and color_uid. Rows
        // where either column is NULL do not conflict, because SQLite treats NULLs in a unique
        // index as distinct.
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_product_id_color_uid", true, Arrays.asList("product_id", "color_uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyProductsTable.add(new TableInfo.Index("index_my_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyProductsTable = new TableInfo("my_products_table", _columnsMyProductsTable, _foreignKeysMyProductsTable, _indicesMyProductsTable);
        final TableInfo _existingMyProductsTable = TableInfo.read(_db, "my_products_table");
        if (!_infoMyProductsTable.equals(_existingMyProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_products_table(com.norsazo.entity.brands.MyProducts).\n Expected:\n", _infoMyProductsTable, "\n Found:\n", _existingMyProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // room_type_table requires products_id to be non-null as well.
        _columnsRoomTypeTable.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTypeTable = androidx.profileinstaller.d_2.b(_columnsRoomTypeTable, "room_type", new TableInfo.Column("room_type", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesRoomTypeTable = ProductSizes.addAndCreateSet(_foreignKeysRoomTypeTable, new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")), 1);
        _indicesRoomTypeTable.add(new TableInfo.Index("index_room_type_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoRoomTypeTable = new TableInfo("room_type_table", _columnsRoomTypeTable, _foreignKeysRoomTypeTable, _indicesRoomTypeTable);
        final TableInfo _existingRoomTypeTable = TableInfo.read(_db, "room_type_table");
        if (!_infoRoomTypeTable.equals(_existingRoomTypeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("room_type_table(com.norsazo.entity.brands.RoomType).\n Expected:\n", _infoRoomTypeTable, "\n Found:\n", _existingRoomTypeTable), false);
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleTable = androidx.profileinstaller.d_2.b(_columnsArticleTable, "ghsSupplementalInformation", new TableInfo.Column("ghsSupplementalInformation", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleTable = new TableInfo("article_table", _columnsArticleTable, _foreignKeysArticleTable, _indicesArticleTable);
        final TableInfo _existingArticleTable = TableInfo.read(_db, "article_table");
        if (!_infoArticleTable.equals(_existingArticleTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("article_table(com.norsazo.entity.sku.Article).\n Expected:\n", _infoArticleTable, "\n Found:\n", _existingArticleTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductSkuMapTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProductSkuMapTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSkuMapTable = androidx.profileinstaller.d_2.b(_columnsProductSkuMapTable, "product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductSkuMapTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSkuMapTable = new TableInfo("product_sku_map_table", _columnsProductSkuMapTable, _foreignKeysProductSkuMapTable, _indicesProductSkuMapTable);
        final TableInfo _existingProductSkuMapTable = TableInfo.read(_db, "product_sku_map_table");
        if (!_infoProductSkuMapTable.equals(_existingProductSkuMapTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("product_sku_map_table(com.norsazo.entity.sku.ProductSkuMap).\n Expected:\n", _infoProductSkuMapTable, "\n Found:\n", _existingProductSkuMapTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleForColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleForColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleForColorsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleForColorsTable = androidx.profileinstaller.d_2.b(_columnsArticleForColorsTable, "uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesArticleForColorsTable = ProductSizes.addAndCreateSet(_foreignKeysArticleForColorsTable, new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")), 1);
        _indicesArticleForColorsTable.add(new TableInfo.Index("index_article_for_colors_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleForColorsTable = new TableInfo("article_for_colors_table", _columnsArticleForColorsTable, _foreignKeysArticleForColorsTable, _indicesArticleForColorsTable);
        final TableInfo _existingArticleForColorsTable = TableInfo.read(_db, "article_for_colors_table");
        if (!_infoArticleForColorsTable.equals(_existingArticleForColorsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("article_for_colors_table(com.norsazo.entity.sku.ArticleForColors).\n Expected:\n", _infoArticleForColorsTable, "\n Found:\n", _existingArticleForColorsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleIdsColorsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsColorsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsColorsTable.put("article_for_colors_id", new TableInfo.Column("article_for_colors_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsColorsTable = androidx.profileinstaller.d_2.b(_columnsArticleIdsColorsTable, "article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesArticleIdsColorsTable = ProductSizes.addAndCreateSet(_foreignKeysArticleIdsColorsTable, new TableInfo.ForeignKey("article_for_colors_table", "CASCADE", "NO ACTION", Arrays.asList("article_for_colors_id"), Arrays.asList("id")), 1);
        _indicesArticleIdsColorsTable.add(new TableInfo.Index("index_article_ids_colors_table_article_for_colors_id", false, Arrays.asList("article_for_colors_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsColorsTable = new TableInfo("article_ids_colors_table", _columnsArticleIdsColorsTable, _foreignKeysArticleIdsColorsTable, _indicesArticleIdsColorsTable);
        final TableInfo _existingArticleIdsColorsTable = TableInfo.read(_db, "article_ids_colors_table");
        if (!_infoArticleIdsColorsTable.equals(_existingArticleIdsColorsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("article_ids_colors_table(com.norsazo.entity.sku.ArticleIdsForColors).\n Expected:\n", _infoArticleIdsColorsTable, "\n Found:\n", _existingArticleIdsColorsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleIdsProductsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsArticleIdsProductsTable.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsProductsTable = androidx.profileinstaller.d_2.b(_columnsArticleIdsProductsTable, "article_id_products", new TableInfo.Column("article_id_products", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesArticleIdsProductsTable = ProductSizes.addAndCreateSet(_foreignKeysArticleIdsProductsTable, new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")), 1);
        _indicesArticleIdsProductsTable.add(new TableInfo.Index("index_article_ids_products_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        final TableInfo _infoArticleIdsProductsTable = new TableInfo("article_ids_products_table", _columnsArticleIdsProductsTable, _foreignKeysArticleIdsProductsTable, _indicesArticleIdsProductsTable);
        final TableInfo _existingArticleIdsProductsTable = TableInfo.read(_db, "article_ids_products_table");
        if (!_infoArticleIdsProductsTable.equals(_existingArticleIdsProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("article_ids_products_table(com.norsazo.entity.sku.ArticleIdsForProducts).\n Expected:\n", _infoArticleIdsProductsTable, "\n Found:\n", _existingArticleIdsProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectionTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("imageDetailFilepath", new TableInfo.Column("imageDetailFilepath", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, 1));
        _columnsCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionTable = androidx.profileinstaller.d_2.b(_columnsCollectionTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionTable = new TableInfo("collection_table", _columnsCollectionTable, _foreignKeysCollectionTable, _indicesCollectionTable);
        final TableInfo _existingCollectionTable = TableInfo.read(_db, "collection_table");
        if (!_infoCollectionTable.equals(_existingCollectionTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("collection_table(com.norsazo.entity.colors.Collection).\n Expected:\n", _infoCollectionTable, "\n Found:\n", _existingCollectionTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsFamilyTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFamilyTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "INTEGER", false, 0, null, 1));
        _columnsFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyTable = androidx.profileinstaller.d_2.b(_columnsFamilyTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesFamilyTable = ProductSizes.addAndCreateSet(_foreignKeysFamilyTable, new TableInfo.ForeignKey("collection_table", "CASCADE", "NO ACTION", Arrays.asList("color_collection_id"), Arrays.asList("id")), 1);
        _indicesFamilyTable.add(new TableInfo.Index("index_family_table_color_collection_id", false, Arrays.asList("color_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoFamilyTable = new TableInfo("family_table", _columnsFamilyTable, _foreignKeysFamilyTable, _indicesFamilyTable);
        final TableInfo _existingFamilyTable = TableInfo.read(_db, "family_table");
        if (!_infoFamilyTable.equals(_existingFamilyTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("family_table(com.norsazo.entity.colors.Family).\n Expected:\n", _infoFamilyTable, "\n Found:\n", _existingFamilyTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(6);
        _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGroupTable.put("family_id", new TableInfo.Column("family_id", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("colourChips", new TableInfo.Column("colourChips", "TEXT", false, 0, null, 1));
        _columnsGroupTable.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, 1));
        _columnsGroupTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = androidx.profileinstaller.d_2.b(_columnsGroupTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesGroupTable = ProductSizes.addAndCreateSet(_foreignKeysGroupTable, new TableInfo.ForeignKey("family_table", "CASCADE", "NO ACTION", Arrays.asList("family_id"), Arrays.asList("id")), 1);
        _indicesGroupTable.add(new TableInfo.Index("index_group_table_family_id", false, Arrays.asList("family_id"), Arrays.asList("ASC")));
        final TableInfo _infoGroupTable = new TableInfo("group_table", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
        final TableInfo _existingGroupTable = TableInfo.read(_db, "group_table");
        if (!_infoGroupTable.equals(_existingGroupTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("group_table(com.norsazo.entity.colors.Group).\n Expected:\n", _infoGroupTable, "\n Found:\n", _existingGroupTable), false);
        }
        // The capacity of 31 equals the number of columns in color_table.
        final HashMap<String, TableInfo.Column> _columnsColorTable = new HashMap<String, TableInfo.Column>(31);
        // color_table uses primary_key_color_id as its key. The separate id column is nullable and
        // is not part of the primary key.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorTable = androidx.profileinstaller.d_2.b(_columnsColorTable, "isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1), 0);
        // color_table has no foreign keys but three indices, so the set is sized for three.
        final HashSet<TableInfo.Index> _indicesColorTable = new HashSet<TableInfo.Index>(3);
        // uid and collectionId together are unique, so one uid may appear once per collection.
        // NULLs in either column do not collide.
        _indicesColorTable.add(new TableInfo.Index("index_color_table_uid_collectionId", true, Arrays.asList("uid", "collectionId"), Arrays.asList("ASC", "ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_secondaryLabel", false, Arrays.asList("secondaryLabel"), Arrays.asList("ASC")));
        _indicesColorTable.add(new TableInfo.Index("index_color_table_primaryLabel", false, Arrays.asList("primaryLabel"), Arrays.asList("ASC")));
        final TableInfo _infoColorTable = new TableInfo("color_table", _columnsColorTable, _foreignKeysColorTable, _indicesColorTable);
        final TableInfo _existingColorTable = TableInfo.read(_db, "color_table");
        if (!_infoColorTable.equals(_existingColorTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("color_table(com.norsazo.entity.colors.Color).\n Expected:\n", _infoColorTable, "\n Found:\n", _existingColorTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsTrendCollectionTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTrendCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrendCollectionTable.put("color_collection_id", new TableInfo.Column("color_collection_id", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("image_detail_filepath", new TableInfo.Column("image_detail_filepath", "TEXT", false, 0, null, 1));
        _columnsTrendCollectionTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendCollectionTable = androidx.profileinstaller.d_2.b(_columnsTrendCollectionTable, "color_of_the_year", new TableInfo.Column("color_of_the_year", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTrendCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendCollectionTable = new TableInfo("trend_collection_table", _columnsTrendCollectionTable, _foreignKeysTrendCollectionTable, _indicesTrendCollectionTable);
        final TableInfo _existingTrendCollectionTable = TableInfo.read(_db, "trend_collection_table");
        if (!_infoTrendCollectionTable.equals(_existingTrendCollectionTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("trend_collection_table(com.norsazo.entity.colors.TrendsCollection).\n Expected:\n", _infoTrendCollectionTable, "\n Found:\n", _existingTrendCollectionTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsTrendsSubCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTrendsSubCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // trends_collection_id is NOT NULL, so a sub-collection always belongs to a trend
        // collection.
        _columnsTrendsSubCollectionTable.put("trends_collection_id", new TableInfo.Column("trends_collection_id", "INTEGER", true, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsTrendsSubCollectionTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendsSubCollectionTable = androidx.profileinstaller.d_2.b(_columnsTrendsSubCollectionTable, "sub_collection_id", new TableInfo.Column("sub_collection_id", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesTrendsSubCollectionTable = ProductSizes.addAndCreateSet(_foreignKeysTrendsSubCollectionTable, new TableInfo.ForeignKey("trend_collection_table", "CASCADE", "NO ACTION", Arrays.asList("trends_collection_id"), Arrays.asList("id")), 1);
        _indicesTrendsSubCollectionTable.add(new TableInfo.Index("index_trends_sub_collection_table_trends_collection_id", false, Arrays.asList("trends_collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrendsSubCollectionTable = new TableInfo("trends_sub_collection_table", _columnsTrendsSubCollectionTable, _foreignKeysTrendsSubCollectionTable, _indicesTrendsSubCollectionTable);
        final TableInfo _existingTrendsSubCollectionTable = TableInfo.read(_db, "trends_sub_collection_table");
        if (!_infoTrendsSubCollectionTable.equals(_existingTrendsSubCollectionTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("trends_sub_collection_table(com.norsazo.entity.colors.TrendsSubCollection).\n Expected:\n", _infoTrendsSubCollectionTable, "\n Found:\n", _existingTrendsSubCollectionTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNameTable = new HashMap<String, TableInfo.Column>(8);
        _columnsMyIdeaNameTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNameTable.put("idea_name", new TableInfo.Column("idea_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("idea_desc", new TableInfo.Column("idea_desc", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("modifiedSpaceDate", new TableInfo.Column("modifiedSpaceDate", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNameTable.put("createdSpaceDate", new TableInfo.Column("createdSpaceDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNameTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaNameTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesMyIdeaNameTable = new HashSet<TableInfo.Index>(1);
        // idea_name is unique across my_idea_name_table, so two ideas cannot share a name unless
        // it is NULL.
        _indicesMyIdeaNameTable.add(new TableInfo.Index("index_my_idea_name_table_idea_name", true, Arrays.asList("idea_name"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNameTable = new TableInfo("my_idea_name_table", _columnsMyIdeaNameTable, _foreignKeysMyIdeaNameTable, _indicesMyIdeaNameTable);
        final TableInfo _existingMyIdeaNameTable = TableInfo.read(_db, "my_idea_name_table");
        if (!_infoMyIdeaNameTable.equals(_existingMyIdeaNameTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_name_table(com.norsazo.entity.myidea.MyIdeaName).\n Expected:\n", _infoMyIdeaNameTable, "\n Found:\n", _existingMyIdeaNameTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationTable.add(new TableInfo.Index("index_my_idea_visualization_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationTable = new TableInfo("my_idea_visualization_table", _columnsMyIdeaVisualizationTable, _foreignKeysMyIdeaVisualizationTable, _indicesMyIdeaVisualizationTable);
        final TableInfo _existingMyIdeaVisualizationTable = TableInfo.read(_db, "my_idea_visualization_table");
        if (!_infoMyIdeaVisualizationTable.equals(_existingMyIdeaVisualizationTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_table(com.norsazo.entity.myidea.MyIdeaVisualization).\n Expected:\n", _infoMyIdeaVisualizationTable, "\n Found:\n", _existingMyIdeaVisualizationTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationColourTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaVisualizationColourTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        _columnsMyIdeaVisualizationColourTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationColourTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationColourTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationColourTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationColourTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationColourTable.add(new TableInfo.Index("index_my_idea_visualization_colour_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationColourTable = new TableInfo("my_idea_visualization_colour_table", _columnsMyIdeaVisualizationColourTable, _foreignKeysMyIdeaVisualizationColourTable, _indicesMyIdeaVisualizationColourTable);
        final TableInfo _existingMyIdeaVisualizationColourTable = TableInfo.read(_db, "my_idea_visualization_colour_table");
        if (!_infoMyIdeaVisualizationColourTable.equals(_existingMyIdeaVisualizationColourTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_colour_table(com.norsazo.entity.myidea.MyIdeaVisualizationColour).\n Expected:\n", _infoMyIdeaVisualizationColourTable, "\n Found:\n", _existingMyIdeaVisualizationColourTable), false);
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaProductTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaProductTable, "createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, 1), 1);
        // Two indices follow: a plain one on my_idea_name_id and a five-column unique one.
        final HashSet<TableInfo.Index> _indicesMyIdeaProductTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaProductTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 2);
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        // Uniqueness covers the idea, product_id, product_category_id, colour_uid and
        // colour_collection_id together. The same product may be stored again under a different
        // colour or category.
        _indicesMyIdeaProductTable.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id", true, Arrays.asList("my_idea_name_id", "product_id", "product_category_id", "colour_uid", "colour_collection_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoMyIdeaProductTable = new TableInfo("my_idea_product_table", _columnsMyIdeaProductTable, _foreignKeysMyIdeaProductTable, _indicesMyIdeaProductTable);
        final TableInfo _existingMyIdeaProductTable = TableInfo.read(_db, "my_idea_product_table");
        if (!_infoMyIdeaProductTable.equals(_existingMyIdeaProductTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_product_table(com.norsazo.entity.myidea.MyIdeaProduct).\n Expected:\n", _infoMyIdeaProductTable, "\n Found:\n", _existingMyIdeaProductTable), false);
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaColorsTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaColorsTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaColorsTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaColorsTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 2);
        // Within one idea, each uid may appear only once.
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id_uid", true, Arrays.asList("my_idea_name_id", "uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyIdeaColorsTable.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaColorsTable = new TableInfo("my_idea_colors_table", _columnsMyIdeaColorsTable, _foreignKeysMyIdeaColorsTable, _indicesMyIdeaColorsTable);
        final TableInfo _existingMyIdeaColorsTable = TableInfo.read(_db, "my_idea_colors_table");
        if (!_infoMyIdeaColorsTable.equals(_existingMyIdeaColorsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_colors_table(com.norsazo.entity.myidea.MyIdeaColors).\n Expected:\n", _infoMyIdeaColorsTable, "\n Found:\n", _existingMyIdeaColorsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaNoteTable = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaNoteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaNoteTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, 1));
        _columnsMyIdeaNoteTable.put("note_desc", new TableInfo.Column("note_desc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNoteTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaNoteTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaNoteTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaNoteTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaNoteTable.add(new TableInfo.Index("index_my_idea_note_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaNoteTable = new TableInfo("my_idea_note_table", _columnsMyIdeaNoteTable, _foreignKeysMyIdeaNoteTable, _indicesMyIdeaNoteTable);
        final TableInfo _existingMyIdeaNoteTable = TableInfo.read(_db, "my_idea_note_table");
        if (!_infoMyIdeaNoteTable.equals(_existingMyIdeaNoteTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_note_table(com.norsazo.entity.myidea.MyIdeaNote).\n Expected:\n", _infoMyIdeaNoteTable, "\n Found:\n", _existingMyIdeaNoteTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaPhotoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaPhotoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaPhotoTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaPhotoTable.put("photo_path", new TableInfo.Column("photo_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaPhotoTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaPhotoTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaPhotoTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaPhotoTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaPhotoTable.add(new TableInfo.Index("index_my_idea_photo_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaPhotoTable = new TableInfo("my_idea_photo_table", _columnsMyIdeaPhotoTable, _foreignKeysMyIdeaPhotoTable, _indicesMyIdeaPhotoTable);
        final TableInfo _existingMyIdeaPhotoTable = TableInfo.read(_db, "my_idea_photo_table");
        if (!_infoMyIdeaPhotoTable.equals(_existingMyIdeaPhotoTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_photo_table(com.norsazo.entity.myidea.MyIdeaPhoto).\n Expected:\n", _infoMyIdeaPhotoTable, "\n Found:\n", _existingMyIdeaPhotoTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaWallTypeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaWallTypeTable.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaWallTypeTable.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaWallTypeTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaWallTypeTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaWallTypeTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaWallTypeTable, new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaWallTypeTable.add(new TableInfo.Index("index_my_idea_wall_type_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaWallTypeTable = new TableInfo("my_idea_wall_type_table", _columnsMyIdeaWallTypeTable, _foreignKeysMyIdeaWallTypeTable, _indicesMyIdeaWallTypeTable);
        final TableInfo _existingMyIdeaWallTypeTable = TableInfo.read(_db, "my_idea_wall_type_table");
        if (!_infoMyIdeaWallTypeTable.equals(_existingMyIdeaWallTypeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_wall_type_table(com.norsazo.entity.myidea.MyIdeaWallType).\n Expected:\n", _infoMyIdeaWallTypeTable, "\n Found:\n", _existingMyIdeaWallTypeTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsColorToProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsColorToProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsTable = androidx.profileinstaller.d_2.b(_columnsColorToProductsTable, "uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesColorToProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorToProductsTable = new TableInfo("color_to_products_table", _columnsColorToProductsTable, _foreignKeysColorToProductsTable, _indicesColorToProductsTable);
        final TableInfo _existingColorToProductsTable = TableInfo.read(_db, "color_to_products_table");
        if (!_infoColorToProductsTable.equals(_existingColorToProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("color_to_products_table(com.norsazo.entity.colorstoproducts.ColorToProducts).\n Expected:\n", _infoColorToProductsTable, "\n Found:\n", _existingColorToProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsColorToProductsCategoryTable = new HashMap<String, TableInfo.Column>(4);
        _columnsColorToProductsCategoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorToProductsCategoryTable.put("products_for_color_id", new TableInfo.Column("products_for_color_id", "INTEGER", false, 0, null, 1));
        _columnsColorToProductsCategoryTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsCategoryTable = androidx.profileinstaller.d_2.b(_columnsColorToProductsCategoryTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesColorToProductsCategoryTable = ProductSizes.addAndCreateSet(_foreignKeysColorToProductsCategoryTable, new TableInfo.ForeignKey("color_to_products_table", "CASCADE", "NO ACTION", Arrays.asList("products_for_color_id"), Arrays.asList("id")), 1);
        _indicesColorToProductsCategoryTable.add(new TableInfo.Index("index_color_to_products_category_table_products_for_color_id", false, Arrays.asList("products_for_color_id"), Arrays.asList("ASC")));
        final TableInfo _infoColorToProductsCategoryTable = new TableInfo("color_to_products_category_table", _columnsColorToProductsCategoryTable, _foreignKeysColorToProductsCategoryTable, _indicesColorToProductsCategoryTable);
        final TableInfo _existingColorToProductsCategoryTable = TableInfo.read(_db, "color_to_products_category_table");
        if (!_infoColorToProductsCategoryTable.equals(_existingColorToProductsCategoryTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("color_to_products_category_table(com.norsazo.entity.colorstoproducts.ColorToProductsCategory).\n Expected:\n", _infoColorToProductsCategoryTable, "\n Found:\n", _existingColorToProductsCategoryTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsIdsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsIdsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsIdsTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsIdsTable = androidx.profileinstaller.d_2.b(_columnsProductsIdsTable, "product_ids", new TableInfo.Column("product_ids", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesProductsIdsTable = ProductSizes.addAndCreateSet(_foreignKeysProductsIdsTable, new TableInfo.ForeignKey("color_to_products_category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")), 1);
        _indicesProductsIdsTable.add(new TableInfo.Index("index_products_for_colors_products_ids_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsIdsTable = new TableInfo("products_for_colors_products_ids_table", _columnsProductsIdsTable, _foreignKeysProductsIdsTable, _indicesProductsIdsTable);
        final TableInfo _existingProductsIdsTable = TableInfo.read(_db, "products_for_colors_products_ids_table");
        if (!_infoProductsIdsTable.equals(_existingProductsIdsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("products_for_colors_products_ids_table(com.norsazo.entity.colorstoproducts.ProductsIds).\n Expected:\n", _infoProductsIdsTable, "\n Found:\n", _existingProductsIdsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoTable = new HashMap<String, TableInfo.Column>(8);
        _columnsVideoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("thumbnailIpadTablet", new TableInfo.Column("thumbnailIpadTablet", "TEXT", false, 0, null, 1));
        _columnsVideoTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoTable = androidx.profileinstaller.d_2.b(_columnsVideoTable, "videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesVideoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoTable = new TableInfo("video_table", _columnsVideoTable, _foreignKeysVideoTable, _indicesVideoTable);
        final TableInfo _existingVideoTable = TableInfo.read(_db, "video_table");
        if (!_infoVideoTable.equals(_existingVideoTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("video_table(com.norsazo.entity.videos.Video).\n Expected:\n", _infoVideoTable, "\n Found:\n", _existingVideoTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoGuideTable = new HashMap<String, TableInfo.Column>(9);
        // video_guide_table is keyed by rowId, while its id column is nullable TEXT with no
        // constraint.
        _columnsVideoGuideTable.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsVideoGuideTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("thumbnailTablet", new TableInfo.Column("thumbnailTablet", "TEXT", false, 0, null, 1));
        _columnsVideoGuideTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoGuideTable = androidx.profileinstaller.d_2.b(_columnsVideoGuideTable, "videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesVideoGuideTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoGuideTable = new TableInfo("video_guide_table", _columnsVideoGuideTable, _foreignKeysVideoGuideTable, _indicesVideoGuideTable);
        final TableInfo _existingVideoGuideTable = TableInfo.read(_db, "video_guide_table");
        if (!_infoVideoGuideTable.equals(_existingVideoGuideTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("video_guide_table(com.norsazo.entity.videoguide.VideoGuide).\n Expected:\n", _infoVideoGuideTable, "\n Found:\n", _existingVideoGuideTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsWallTypeTable = new HashMap<String, TableInfo.Column>(7);
        _columnsWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWallTypeTable.put("wallType", new TableInfo.Column("wallType", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("descriptionText", new TableInfo.Column("descriptionText", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail", new TableInfo.Column("wallThumbnail", "TEXT", false, 0, null, 1));
        _columnsWallTypeTable.put("wallThumbnail_ipad_tablet", new TableInfo.Column("wallThumbnail_ipad_tablet", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallTypeTable = androidx.profileinstaller.d_2.b(_columnsWallTypeTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesWallTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallTypeTable = new TableInfo("wall_type_table", _columnsWallTypeTable, _foreignKeysWallTypeTable, _indicesWallTypeTable);
        final TableInfo _existingWallTypeTable = TableInfo.read(_db, "wall_type_table");
        if (!_infoWallTypeTable.equals(_existingWallTypeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("wall_type_table(com.norsazo.entity.walltype.WallType).\n Expected:\n", _infoWallTypeTable, "\n Found:\n", _existingWallTypeTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsCollectionsForProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsForProductsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // collections_for_products_table.products_id is TEXT with a plain index and no foreign
        // key, so nothing ties it to products_table rows.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsForProductsTable = androidx.profileinstaller.d_2.b(_columnsCollectionsForProductsTable, "products_id", new TableInfo.Column("products_id", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesCollectionsForProductsTable = new HashSet<TableInfo.Index>(1);
        _indicesCollectionsForProductsTable.add(new TableInfo.Index("index_collections_for_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionsForProductsTable = new TableInfo("collections_for_products_table", _columnsCollectionsForProductsTable, _foreignKeysCollectionsForProductsTable, _indicesCollectionsForProductsTable);
        final TableInfo _existingCollectionsForProductsTable = TableInfo.read(_db, "collections_for_products_table");
        if (!_infoCollectionsForProductsTable.equals(_existingCollectionsForProductsTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("collections_for_products_table(com.norsazo.entity.productstocolor.CollectionsForProducts).\n Expected:\n", _infoCollectionsForProductsTable, "\n Found:\n", _existingCollectionsForProductsTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsToColorCollectionTable = new HashMap<String, TableInfo.Column>(5);
        _columnsProductsToColorCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorCollectionTable.put("collections_for_products_id", new TableInfo.Column("collections_for_products_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, 1));
        _columnsProductsToColorCollectionTable.put("collection_type_id", new TableInfo.Column("collection_type_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorCollectionTable = androidx.profileinstaller.d_2.b(_columnsProductsToColorCollectionTable, "collection_type", new TableInfo.Column("collection_type", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesProductsToColorCollectionTable = ProductSizes.addAndCreateSet(_foreignKeysProductsToColorCollectionTable, new TableInfo.ForeignKey("collections_for_products_table", "CASCADE", "NO ACTION", Arrays.asList("collections_for_products_id"), Arrays.asList("id")), 1);
        _indicesProductsToColorCollectionTable.add(new TableInfo.Index("index_products_to_color_collection_table_collections_for_products_id", false, Arrays.asList("collections_for_products_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorCollectionTable = new TableInfo("products_to_color_collection_table", _columnsProductsToColorCollectionTable, _foreignKeysProductsToColorCollectionTable, _indicesProductsToColorCollectionTable);
        final TableInfo _existingProductsToColorCollectionTable = TableInfo.read(_db, "products_to_color_collection_table");
        if (!_infoProductsToColorCollectionTable.equals(_existingProductsToColorCollectionTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("products_to_color_collection_table(com.norsazo.entity.productstocolor.ProductsToColorCollection).\n Expected:\n", _infoProductsToColorCollectionTable, "\n Found:\n", _existingProductsToColorCollectionTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsToColorFamilyTable = new HashMap<String, TableInfo.Column>(7);
        _columnsProductsToColorFamilyTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsToColorFamilyTable.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsProductsToColorFamilyTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorFamilyTable = androidx.profileinstaller.d_2.b(_columnsProductsToColorFamilyTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesProductsToColorFamilyTable = ProductSizes.addAndCreateSet(_foreignKeysProductsToColorFamilyTable, new TableInfo.ForeignKey("products_to_color_collection_table", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")), 1);
        _indicesProductsToColorFamilyTable.add(new TableInfo.Index("index_products_to_color_family_table_collection_id", false, Arrays.asList("collection_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductsToColorFamilyTable = new TableInfo("products_to_color_family_table", _columnsProductsToColorFamilyTable, _foreignKeysProductsToColorFamilyTable, _indicesProductsToColorFamilyTable);
        final TableInfo _existingProductsToColorFamilyTable = TableInfo.read(_db, "products_to_color_family_table");
        if (!_infoProductsToColorFamilyTable.equals(_existingProductsToColorFamilyTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("products_to_color_family_table(com.norsazo.entity.productstocolor.ProductsToColorFamily).\n Expected:\n", _infoProductsToColorFamilyTable, "\n Found:\n", _existingProductsToColorFamilyTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsColorWallTable = new HashMap<String, TableInfo.Column>(7);
        _columnsColorWallTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColorWallTable.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, 1));
        _columnsColorWallTable.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, 1));
        _columnsColorWallTable.put("colorCollectionId", new TableInfo.Column("colorCollectionId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorWallTable = androidx.profileinstaller.d_2.b(_columnsColorWallTable, "colorCollectionColorId", new TableInfo.Column("colorCollectionColorId", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesColorWallTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorWallTable = new TableInfo("color_wall_table", _columnsColorWallTable, _foreignKeysColorWallTable, _indicesColorWallTable);
        final TableInfo _existingColorWallTable = TableInfo.read(_db, "color_wall_table");
        if (!_infoColorWallTable.equals(_existingColorWallTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("color_wall_table(com.norsazo.entity.colorwall.ColorWall).\n Expected:\n", _infoColorWallTable, "\n Found:\n", _existingColorWallTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalisationTable = new HashMap<String, TableInfo.Column>(2);
        // localisation_table is keyed by a non-null TEXT column instead of an integer id.
        _columnsLocalisationTable.put("localizer_key", new TableInfo.Column("localizer_key", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalisationTable = androidx.profileinstaller.d_2.b(_columnsLocalisationTable, "localizer_value", new TableInfo.Column("localizer_value", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesLocalisationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalisationTable = new TableInfo("localisation_table", _columnsLocalisationTable, _foreignKeysLocalisationTable, _indicesLocalisationTable);
        final TableInfo _existingLocalisationTable = TableInfo.read(_db, "localisation_table");
        if (!_infoLocalisationTable.equals(_existingLocalisationTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("localisation_table(com.norsazo.entity.localizer.Localizer).\n Expected:\n", _infoLocalisationTable, "\n Found:\n", _existingLocalisationTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsTestersTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestersTable = androidx.profileinstaller.d_2.b(_columnsTestersTable, "product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestersTable = new TableInfo("testers_table", _columnsTestersTable, _foreignKeysTestersTable, _indicesTestersTable);
        final TableInfo _existingTestersTable = TableInfo.read(_db, "testers_table");
        if (!_infoTestersTable.equals(_existingTestersTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("testers_table(com.norsazo.entity.testers.Testers).\n Expected:\n", _infoTestersTable, "\n Found:\n", _existingTestersTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsColorsForTestersTable = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsColorsForTestersTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductsColorsForTestersTable.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsColorsForTestersTable = androidx.profileinstaller.d_2.b(_columnsProductsColorsForTestersTable, "product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductsColorsForTestersTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsColorsForTestersTable = new TableInfo("products_colors_for_testers_table", _columnsProductsColorsForTestersTable, _foreignKeysProductsColorsForTestersTable, _indicesProductsColorsForTestersTable);
        final TableInfo _existingProductsColorsForTestersTable = TableInfo.read(_db, "products_colors_for_testers_table");
        if (!_infoProductsColorsForTestersTable.equals(_existingProductsColorsForTestersTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("products_colors_for_testers_table(com.norsazo.entity.testers.ProductsColoursForTesters).\n Expected:\n", _infoProductsColorsForTestersTable, "\n Found:\n", _existingProductsColorsForTestersTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsProductFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsProductFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProductFilterTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsProductFilterTable.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFilterTable = androidx.profileinstaller.d_2.b(_columnsProductFilterTable, "filter_order", new TableInfo.Column("filter_order", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesProductFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductFilterTable = new TableInfo("product_filter_table", _columnsProductFilterTable, _foreignKeysProductFilterTable, _indicesProductFilterTable);
        final TableInfo _existingProductFilterTable = TableInfo.read(_db, "product_filter_table");
        if (!_infoProductFilterTable.equals(_existingProductFilterTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("product_filter_table(com.norsazo.entity.brands.ProductFilter).\n Expected:\n", _infoProductFilterTable, "\n Found:\n", _existingProductFilterTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationImageTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaVisualizationImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationImageTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationImageTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationImageTable, "time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationImageTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationImageTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 2);
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationImageTable.add(new TableInfo.Index("index_my_idea_visualization_image_table_image_path", false, Arrays.asList("image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationImageTable = new TableInfo("my_idea_visualization_image_table", _columnsMyIdeaVisualizationImageTable, _foreignKeysMyIdeaVisualizationImageTable, _indicesMyIdeaVisualizationImageTable);
        final TableInfo _existingMyIdeaVisualizationImageTable = TableInfo.read(_db, "my_idea_visualization_image_table");
        if (!_infoMyIdeaVisualizationImageTable.equals(_existingMyIdeaVisualizationImageTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationImage).\n Expected:\n", _infoMyIdeaVisualizationImageTable, "\n Found:\n", _existingMyIdeaVisualizationImageTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsColoursUidForAr = new HashMap<String, TableInfo.Column>(3);
        _columnsColoursUidForAr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsColoursUidForAr.put("products_to_color_family_id", new TableInfo.Column("products_to_color_family_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColoursUidForAr = androidx.profileinstaller.d_2.b(_columnsColoursUidForAr, "colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesColoursUidForAr = ProductSizes.addAndCreateSet(_foreignKeysColoursUidForAr, new TableInfo.ForeignKey("products_to_color_family_table", "CASCADE", "NO ACTION", Arrays.asList("products_to_color_family_id"), Arrays.asList("id")), 1);
        _indicesColoursUidForAr.add(new TableInfo.Index("index_colour_uid_for_ar_products_to_color_family_id", false, Arrays.asList("products_to_color_family_id"), Arrays.asList("ASC")));
        final TableInfo _infoColoursUidForAr = new TableInfo("colour_uid_for_ar", _columnsColoursUidForAr, _foreignKeysColoursUidForAr, _indicesColoursUidForAr);
        final TableInfo _existingColoursUidForAr = TableInfo.read(_db, "colour_uid_for_ar");
        if (!_infoColoursUidForAr.equals(_existingColoursUidForAr)) {
          return new f0.b_2(ErrorLogger.buildMessage("colour_uid_for_ar(com.norsazo.entity.productstocolor.ColoursUidForAr).\n Expected:\n", _infoColoursUidForAr, "\n Found:\n", _existingColoursUidForAr), false);
        }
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
        // latitude and longitude are required, but the cos and sin columns that follow are
        // nullable.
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreTable = androidx.profileinstaller.d_2.b(_columnsStoreTable, "sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStoreTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreTable = new TableInfo("store_table", _columnsStoreTable, _foreignKeysStoreTable, _indicesStoreTable);
        final TableInfo _existingStoreTable = TableInfo.read(_db, "store_table");
        if (!_infoStoreTable.equals(_existingStoreTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("store_table(com.norsazo.entity.stores.Store).\n Expected:\n", _infoStoreTable, "\n Found:\n", _existingStoreTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAttributeTable.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributeTable = androidx.profileinstaller.d_2.b(_columnsAttributeTable, "store_attribute", new TableInfo.Column("store_attribute", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesAttributeTable = ProductSizes.addAndCreateSet(_foreignKeysAttributeTable, new TableInfo.ForeignKey("store_table", "CASCADE", "NO ACTION", Arrays.asList("store_id"), Arrays.asList("id")), 1);
        _indicesAttributeTable.add(new TableInfo.Index("index_attribute_table_store_id", false, Arrays.asList("store_id"), Arrays.asList("ASC")));
        final TableInfo _infoAttributeTable = new TableInfo("attribute_table", _columnsAttributeTable, _foreignKeysAttributeTable, _indicesAttributeTable);
        final TableInfo _existingAttributeTable = TableInfo.read(_db, "attribute_table");
        if (!_infoAttributeTable.equals(_existingAttributeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("attribute_table(com.norsazo.entity.stores.Attribute).\n Expected:\n", _infoAttributeTable, "\n Found:\n", _existingAttributeTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreAttributeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreAttributeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreAttributeTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStoreAttributeTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreAttributeTable = androidx.profileinstaller.d_2.b(_columnsStoreAttributeTable, "store_attribute_id", new TableInfo.Column("store_attribute_id", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStoreAttributeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreAttributeTable = new TableInfo("store_attribute_table", _columnsStoreAttributeTable, _foreignKeysStoreAttributeTable, _indicesStoreAttributeTable);
        final TableInfo _existingStoreAttributeTable = TableInfo.read(_db, "store_attribute_table");
        if (!_infoStoreAttributeTable.equals(_existingStoreAttributeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("store_attribute_table(com.norsazo.entity.stores.StoreAttribute).\n Expected:\n", _infoStoreAttributeTable, "\n Found:\n", _existingStoreAttributeTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationMaskingTapeEndPointTable = new HashMap<String, TableInfo.Column>(6);
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("startX", new TableInfo.Column("startX", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("startY", new TableInfo.Column("startY", "REAL", true, 0, null, 1));
        _columnsMyIdeaVisualizationMaskingTapeEndPointTable.put("endX", new TableInfo.Column("endX", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationMaskingTapeEndPointTable, "endY", new TableInfo.Column("endY", "REAL", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationMaskingTapeEndPointTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationMaskingTapeEndPointTable.add(new TableInfo.Index("index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationMaskingTapeEndPointTable = new TableInfo("my_idea_visualization_masking_tape_points_table", _columnsMyIdeaVisualizationMaskingTapeEndPointTable, _foreignKeysMyIdeaVisualizationMaskingTapeEndPointTable, _indicesMyIdeaVisualizationMaskingTapeEndPointTable);
        final TableInfo _existingMyIdeaVisualizationMaskingTapeEndPointTable = TableInfo.read(_db, "my_idea_visualization_masking_tape_points_table");
        if (!_infoMyIdeaVisualizationMaskingTapeEndPointTable.equals(_existingMyIdeaVisualizationMaskingTapeEndPointTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_masking_tape_points_table(com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint).\n Expected:\n", _infoMyIdeaVisualizationMaskingTapeEndPointTable, "\n Found:\n", _existingMyIdeaVisualizationMaskingTapeEndPointTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationOriginalImageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationOriginalImageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationOriginalImageTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationOriginalImageTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationOriginalImageTable, "original_image_path", new TableInfo.Column("original_image_path", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationOriginalImageTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationOriginalImageTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 2);
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationOriginalImageTable.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_original_image_path", false, Arrays.asList("original_image_path"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationOriginalImageTable = new TableInfo("my_idea_visualization_original_image_table", _columnsMyIdeaVisualizationOriginalImageTable, _foreignKeysMyIdeaVisualizationOriginalImageTable, _indicesMyIdeaVisualizationOriginalImageTable);
        final TableInfo _existingMyIdeaVisualizationOriginalImageTable = TableInfo.read(_db, "my_idea_visualization_original_image_table");
        if (!_infoMyIdeaVisualizationOriginalImageTable.equals(_existingMyIdeaVisualizationOriginalImageTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_original_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage).\n Expected:\n", _infoMyIdeaVisualizationOriginalImageTable, "\n Found:\n", _existingMyIdeaVisualizationOriginalImageTable), false);
        }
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
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationSeedPointTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationSeedPointTable, "group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationSeedPointTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationSeedPointTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationSeedPointTable.add(new TableInfo.Index("index_my_idea_visualization_seed_point_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationSeedPointTable = new TableInfo("my_idea_visualization_seed_point_table", _columnsMyIdeaVisualizationSeedPointTable, _foreignKeysMyIdeaVisualizationSeedPointTable, _indicesMyIdeaVisualizationSeedPointTable);
        final TableInfo _existingMyIdeaVisualizationSeedPointTable = TableInfo.read(_db, "my_idea_visualization_seed_point_table");
        if (!_infoMyIdeaVisualizationSeedPointTable.equals(_existingMyIdeaVisualizationSeedPointTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_seed_point_table(com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint).\n Expected:\n", _infoMyIdeaVisualizationSeedPointTable, "\n Found:\n", _existingMyIdeaVisualizationSeedPointTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationWallTypeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationWallTypeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationWallTypeTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationWallTypeTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationWallTypeTable, "wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationWallTypeTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationWallTypeTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationWallTypeTable.add(new TableInfo.Index("index_my_idea_visualization_wall_type_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationWallTypeTable = new TableInfo("my_idea_visualization_wall_type_table", _columnsMyIdeaVisualizationWallTypeTable, _foreignKeysMyIdeaVisualizationWallTypeTable, _indicesMyIdeaVisualizationWallTypeTable);
        final TableInfo _existingMyIdeaVisualizationWallTypeTable = TableInfo.read(_db, "my_idea_visualization_wall_type_table");
        if (!_infoMyIdeaVisualizationWallTypeTable.equals(_existingMyIdeaVisualizationWallTypeTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_wall_type_table(com.norsazo.entity.myidea.MyIdeaVisualizationWallType).\n Expected:\n", _infoMyIdeaVisualizationWallTypeTable, "\n Found:\n", _existingMyIdeaVisualizationWallTypeTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationVersionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationVersionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyIdeaVisualizationVersionTable.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationVersionTable = androidx.profileinstaller.d_2.b(_columnsMyIdeaVisualizationVersionTable, "version", new TableInfo.Column("version", "TEXT", false, 0, null, 1), 1);
        final HashSet<TableInfo.Index> _indicesMyIdeaVisualizationVersionTable = ProductSizes.addAndCreateSet(_foreignKeysMyIdeaVisualizationVersionTable, new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")), 1);
        _indicesMyIdeaVisualizationVersionTable.add(new TableInfo.Index("index_my_idea_visualization_version_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        final TableInfo _infoMyIdeaVisualizationVersionTable = new TableInfo("my_idea_visualization_version_table", _columnsMyIdeaVisualizationVersionTable, _foreignKeysMyIdeaVisualizationVersionTable, _indicesMyIdeaVisualizationVersionTable);
        final TableInfo _existingMyIdeaVisualizationVersionTable = TableInfo.read(_db, "my_idea_visualization_version_table");
        if (!_infoMyIdeaVisualizationVersionTable.equals(_existingMyIdeaVisualizationVersionTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("my_idea_visualization_version_table(com.norsazo.entity.myidea.MyIdeaVisualizationVersion).\n Expected:\n", _infoMyIdeaVisualizationVersionTable, "\n Found:\n", _existingMyIdeaVisualizationVersionTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreFilterTable = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreFilterTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreFilterTable = androidx.profileinstaller.d_2.b(_columnsStoreFilterTable, "filterLabel", new TableInfo.Column("filterLabel", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStoreFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreFilterTable = new TableInfo("store_filter_table", _columnsStoreFilterTable, _foreignKeysStoreFilterTable, _indicesStoreFilterTable);
        final TableInfo _existingStoreFilterTable = TableInfo.read(_db, "store_filter_table");
        if (!_infoStoreFilterTable.equals(_existingStoreFilterTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("store_filter_table(com.norsazo.entity.stores.StoreFilters).\n Expected:\n", _infoStoreFilterTable, "\n Found:\n", _existingStoreFilterTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsActiveCampaignTable = new HashMap<String, TableInfo.Column>(3);
        _columnsActiveCampaignTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsActiveCampaignTable.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveCampaignTable = androidx.profileinstaller.d_2.b(_columnsActiveCampaignTable, "formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesActiveCampaignTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveCampaignTable = new TableInfo("active_campaign_table", _columnsActiveCampaignTable, _foreignKeysActiveCampaignTable, _indicesActiveCampaignTable);
        final TableInfo _existingActiveCampaignTable = TableInfo.read(_db, "active_campaign_table");
        if (!_infoActiveCampaignTable.equals(_existingActiveCampaignTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("active_campaign_table(com.norsazo.entity.feedback.ActiveCampaign).\n Expected:\n", _infoActiveCampaignTable, "\n Found:\n", _existingActiveCampaignTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedbackTable = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedbackTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedbackTable.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackTable = androidx.profileinstaller.d_2.b(_columnsFeedbackTable, "passiveFormId", new TableInfo.Column("passiveFormId", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesFeedbackTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedbackTable = new TableInfo("feedback_table", _columnsFeedbackTable, _foreignKeysFeedbackTable, _indicesFeedbackTable);
        final TableInfo _existingFeedbackTable = TableInfo.read(_db, "feedback_table");
        if (!_infoFeedbackTable.equals(_existingFeedbackTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("feedback_table(com.norsazo.entity.feedback.Feedback).\n Expected:\n", _infoFeedbackTable, "\n Found:\n", _existingFeedbackTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreSubFilterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreSubFilterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreSubFilterTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreSubFilterTable.put("parent_filter_id", new TableInfo.Column("parent_filter_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreSubFilterTable = androidx.profileinstaller.d_2.b(_columnsStoreSubFilterTable, "code", new TableInfo.Column("code", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesStoreSubFilterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreSubFilterTable = new TableInfo("store_sub_filter_table", _columnsStoreSubFilterTable, _foreignKeysStoreSubFilterTable, _indicesStoreSubFilterTable);
        final TableInfo _existingStoreSubFilterTable = TableInfo.read(_db, "store_sub_filter_table");
        if (!_infoStoreSubFilterTable.equals(_existingStoreSubFilterTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("store_sub_filter_table(com.norsazo.entity.stores.StoreSubFilter).\n Expected:\n", _infoStoreSubFilterTable, "\n Found:\n", _existingStoreSubFilterTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsArticleTable = new HashMap<String, TableInfo.Column>(6);
        // news_article_table is keyed by a non-null TEXT id.
        _columnsNewsArticleTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNewsArticleTable.put("news_article_title", new TableInfo.Column("news_article_title", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_url", new TableInfo.Column("news_article_url", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_description", new TableInfo.Column("news_article_description", "TEXT", false, 0, null, 1));
        _columnsNewsArticleTable.put("news_article_thumbnail", new TableInfo.Column("news_article_thumbnail", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsArticleTable = androidx.profileinstaller.d_2.b(_columnsNewsArticleTable, "news_article_thumbnail_ipad_tablet", new TableInfo.Column("news_article_thumbnail_ipad_tablet", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesNewsArticleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsArticleTable = new TableInfo("news_article_table", _columnsNewsArticleTable, _foreignKeysNewsArticleTable, _indicesNewsArticleTable);
        final TableInfo _existingNewsArticleTable = TableInfo.read(_db, "news_article_table");
        if (!_infoNewsArticleTable.equals(_existingNewsArticleTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("news_article_table(com.norsazo.entity.sku.NewsArticle).\n Expected:\n", _infoNewsArticleTable, "\n Found:\n", _existingNewsArticleTable), false);
        }
        final HashMap<String, TableInfo.Column> _columnsSequenceTable = new HashMap<String, TableInfo.Column>(4);
        // This id is the primary key but is flagged nullable, because the CREATE TABLE declares it
        // AUTOINCREMENT without NOT NULL. Changing either side alone breaks validation.
        _columnsSequenceTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSequenceTable.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, 1));
        _columnsSequenceTable.put("sequence_type", new TableInfo.Column("sequence_type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSequenceTable = androidx.profileinstaller.d_2.b(_columnsSequenceTable, "rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesSequenceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSequenceTable = new TableInfo("sequence_table", _columnsSequenceTable, _foreignKeysSequenceTable, _indicesSequenceTable);
        final TableInfo _existingSequenceTable = TableInfo.read(_db, "sequence_table");
        if (!_infoSequenceTable.equals(_existingSequenceTable)) {
          return new f0.b_2(ErrorLogger.buildMessage("sequence_table(com.norsazo.entity.sku.Sequence).\n Expected:\n", _infoSequenceTable, "\n Found:\n", _existingSequenceTable), false);
        }
        // Reached only when every table matched its expected schema.
        return new f0.b_2(null, true);
      }

      // Nothing runs after a migration. Validation happens separately, in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6132bd69f278669def0c4455aacca341", "b53b064d21585c4b0d8c5082148c94d8");
    final Context _context = configuration.context;
    // The name may be null. With SupportSQLiteOpenHelper, a null name opens an in-memory database.
    final String _name = configuration.name;
    // A context is required before the helper can be built. A missing one is reported here instead
    // of failing later inside the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The final false keeps the database file in the normal database directory, not the no-backup
    // directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
