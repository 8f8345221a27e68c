/*
 * Holds SQL statements as string constants for creating, altering and migrating an SQLite schema:
 * CREATE TABLE, CREATE INDEX, ALTER TABLE ADD COLUMN, UPDATE and DROP INDEX. There are no methods,
 * so callers execute the statements and decide their order. That order matters: each index needs
 * its table to exist first, each UPDATE needs the column it sets to exist, and statements without
 * IF NOT EXISTS or IF EXISTS fail when repeated or when their target is absent. Several child
 * tables cascade deletes through foreign keys to a parent table's id.
 */
package com.norsazo.persistance;

/**
 * Only static constants, so the class is used without an instance.
 */
public class SqlUtils {
    /**
     * SQLite rejects ADD COLUMN when the column already exists, so this and every other ALTER here
     * must run only once per database.
     */
    public static final String alterVideoTable="ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT";

    /**
     * IF NOT EXISTS lets this run again without error, and the existing table is then left
     * unchanged. latitude and longitude are NOT NULL, while the four trigonometric columns are
     * nullable REAL. The caller must fill those four columns, because nothing here computes them.
     */
    public static final String createStoreTable = "CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, " +
            "`brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, " +
            "`longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, " +
            "`store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))";

    /**
     * `order` is backticked because ORDER is an SQL keyword and would not parse as a bare column
     * name.
     */
    public static final String createStoreFilterTable = "CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))";
    /**
     * Existing document rows get NULL in the new description column.
     */
    public static final String addDescriptionToDocumentTable = "ALTER TABLE document_table ADD COLUMN description TEXT";
 /**
  * parent_filter_id is NOT NULL but has no declared foreign key, so SQLite does not check that the
  * parent exists.
  */
 public static final String createStoreFilterIndexTable = "CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))";

    /**
     * Deleting a store_table row also deletes its attribute rows, but SQLite enforces ON DELETE
     * CASCADE only while foreign keys are enabled on the connection.
     */
    public static final String createAttributeTable = "CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * This index has no IF NOT EXISTS, so it must run after createAttributeTable and only once, or
     * SQLite reports an error.
     */
    public static final String createAttributeIndexTable = "CREATE  INDEX `index_attribute_table_store_id` ON `attribute_table` (`store_id`)";

    public static final String createStoreAttributeTable = "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))";

    public static final String createStoreFeedbackTable = "CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))";

    public static final String createStoreActiveCampaignTable = "CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))";



    /**
     * rowId is the integer primary key, and the TEXT id column is nullable and not unique, so two
     * rows may share the same id.
     */
    public static final String createVideoGuideTable = "CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER,`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))";

    /**
     * Without IF NOT EXISTS, this statement fails when news_article_table already exists.
     */
    public static final String createNewsArticleTable = "CREATE TABLE `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))";

    /**
     * With AUTOINCREMENT, SQLite assigns ids itself and does not reuse ids from deleted rows. This
     * statement also lacks IF NOT EXISTS.
     */
    public static final String createSequenceTable = "CREATE TABLE `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)";
    /**
     * SQLite accepts this statement even if my_idea_name_table does not exist yet, but inserts are
     * checked against that table whenever foreign keys are enabled.
     */
    public static final String createIdeaWallType="CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    /**
     * IF NOT EXISTS makes this index creation repeatable, unlike most other index statements in
     * this class.
     */
    public static final String createIdeaWallTypeIndexTable="CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)";


    /**
     * These four columns extend my_idea_name_table, and existing rows read NULL in each of them
     * until they are written.
     */
    public static final String addSpaceIdToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT";
    public static final String addTypeToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN type TEXT";
    public static final String addCreatedSpaceDateToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT";
    public static final String addModifiedSpaceDateToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT";

    /**
     * These ten columns are added to my_idea_product_table in separate statements because SQLite's
     * ALTER TABLE adds only one column per statement. The type `Text` is matched
     * case-insensitively, the same as TEXT.
     */
    public static final String addAssetIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT";
    public static final String addSpaceIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT";
    public static final String addTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN type TEXT";
    public static final String addAssociationTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT";
    public static final String addAssociationRefToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT";
    public static final String addAssociationIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT";
    public static final String addRefPidToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text";
    public static final String addNameToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN name Text";
    public static final String addCreatedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT";
    public static final String addModifiedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT";

    /**
     * These are the same per-column additions for my_idea_colors_table, giving it asset, space,
     * type, name and date columns.
     */
    public static final String addAssetIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT";
    public static final String addSpaceIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT";
    public static final String addTypeToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT";
    public static final String addNameToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN name Text";
    public static final String addRefToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN ref Text";
    public static final String addCreatedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT";
    public static final String addModifiedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT";

    /**
     * These seven nullable TEXT columns on article_table are independent, so each may run on its
     * own, but none may be repeated.
     */
    public static final String alterArticleTableGhsHazardPictograms = "ALTER TABLE article_table ADD COLUMN ghsHazardPictograms TEXT";
    public static final String alterArticleTableGhsSignalWord = "ALTER TABLE article_table ADD COLUMN ghsSignalWord TEXT";
    public static final String alterArticleTableGhsHazardStatements = "ALTER TABLE article_table ADD COLUMN ghsHazardStatements TEXT";
    public static final String alterArticleTableGhsPrecautionaryStatements = "ALTER TABLE article_table ADD COLUMN ghsPrecautionaryStatements TEXT";
    public static final String alterArticleTableGhsSupplementalInformation = "ALTER TABLE article_table ADD COLUMN ghsSupplementalInformation TEXT";
    public static final String alterArticleTableGhsHazardIngredients = "ALTER TABLE article_table ADD COLUMN ghsHazardIngredients TEXT";
    public static final String alterArticleTableGhsHazardIcons = "ALTER TABLE article_table ADD COLUMN ghsHazardIcons TEXT";




        /**
         * This index refers to the masking-tape table declared on the next line, so that table
         * must be created before this statement runs.
         */
        public static final String createMyIdeaVizMaskingTapePointsIndexTable = "CREATE  INDEX `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)";
    public static final String createMyIdeaVizMaskingTapePointsTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    /**
     * This index and the one on the next line index the same table on two columns, and both need
     * createMyIdeaVizOriginalImageTable to run first.
     */
    public static final String createMyIdeaVizOriginalImageIndexTable1="CREATE  INDEX `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)";
    public static final String createMyIdeaVizOriginalImageIndexTable2="CREATE  INDEX `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)";
    public static final String createMyIdeaVizOriginalImageTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String createMyIdeaVizSeedPointIndexTable = "CREATE  INDEX `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)";
    /**
     * The r, g and b columns are NOT NULL integers with no range check in the schema, so any
     * integer is accepted.
     */
    public static final String createMyIdeaVizSeedPointTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String createMyIdeaVizVersionIndexTable = "CREATE  INDEX `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)";
    public static final String createMyIdeaVizVersionTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String createMyIdeaVizWallTypeIndexTable = "CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)";
    public static final String createMyIdeaVizWallTypeTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * `rank` is nullable, so ordering by it places rows without a rank together, first in
     * ascending order under SQLite.
     */
    public static final String createWallTypeTable = "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))";



    /**
     * This UPDATE has no WHERE clause, so it sets the same collection_id on every existing row. It
     * must run after alterIdeaColorsTable adds that column, and the next two updates depend on
     * their ALTER counterparts in the same way.
     */
    public static final String updateIdeaColors = "UPDATE my_idea_colors_table SET collection_id = '7929'";
    public static final String updateIdeaVizColors = "UPDATE my_idea_visualization_colour_table SET collection_id = '7929'";
    public static final String updateIdeaVizProduct = "UPDATE my_idea_product_table SET colour_collection_id = '7929'";
    /**
     * These three ALTERs add the collection columns that the three UPDATE statements above then
     * fill, so each ALTER must run before its matching UPDATE.
     */
    public static final String alterIdeaColorsTable = "ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT";
    public static final String alterIdeaVizColorsTable = "ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT";
    public static final String alterProductsVizTable = "ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT";


    /**
     * These two columns are added in separate statements because of SQLite's one-column-per-ALTER
     * limit.
     */
    public static final String alterProductToColorCollectionTable1 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT";
    public static final String alterProductToColorCollectionTable2 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT";

    /**
     * The trailing space inside the string has no effect on how SQLite parses the statement.
     */
    public static final String alterKeySellingPointInProductsTable="ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ";

    public static final String alterFeaturesInProductsTable="ALTER TABLE products_table ADD COLUMN featureList TEXT ";



    /**
     * Creating this UNIQUE index fails if existing rows already repeat a (uid, collectionId) pair,
     * so duplicate rows must be removed beforehand.
     */
    public static final String changeColorTableIndex="CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)";
    /**
     * This statement has no IF EXISTS, so it throws when index_color_table_uid is not present.
     */
    public static final String dropColorTableIndex="DROP INDEX `index_color_table_uid`";

    /**
     * This drop also has no IF EXISTS. The index it removes covers four columns, and the statement
     * on the next line creates a replacement that adds colour_collection_id.
     */
    public static final String dropOldProductVizIndex = "DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'";
    /**
     * As a UNIQUE index, it rejects two product rows that match on all five listed columns, and
     * its creation fails if existing rows already do.
     */
    public static final String changeProductVizIndex="CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')";


    /**
     * SQLite allows ADD COLUMN ... NOT NULL only when a non-null DEFAULT is given. Here that
     * default is 1, so every existing seed point reads group_id 1.
     */
    public static final String addGroupIdInSeedPointTable="ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN group_id INTEGER DEFAULT 1 NOT NULL";
    /**
     * The same rule applies here: existing rows get idx 1 through the default.
     */
    public static final String addIDXInSeedPointTable="ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN idx INTEGER DEFAULT 1 NOT NULL";
    /**
     * The integer default 1 is stored as the REAL value 1.0 in existing rows.
     */
    public static final String addMeanYInSeedPointTable="ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN mean_y REAL DEFAULT 1 NOT NULL";



}
