/*
 * Defines the app's Room database: one lazily built, process-wide instance stored in a file named
 * brands_database, a set of SQL migrations that move an older file forward one schema version at a
 * time, and abstract DAO accessors whose bodies Room generates. Callers reach it only through
 * getInstance, which builds it once from the application context and registers ten migrations
 * covering versions 1 to 11. When an older file is opened, Room runs every registered step from
 * the stored version upward and then checks each table against its entity, so each migrate body
 * must leave columns, types, nullability and indices exactly as the entities declare them. Several
 * version ranges have a CONSUMER and an EXPERT migration with nearly the same SQL. Only the EXPERT
 * ones and the unprefixed ones are passed to the builder here.
 */
package com.norsazo.persistance;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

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

/**
 * Abstract because Room generates a concrete subclass that implements every DAO accessor below.
 * Instances come only from Room.databaseBuilder inside getInstance, never from a constructor call.
 */
public abstract class BrandsDatabase extends RoomDatabase {

    /**
     * File name Room hands to SQLite. Changing it makes the app open a fresh, empty database under
     * the new name and leaves the old file and its data in place.
     */
    private static final String DATABASE_NAME = "brands_database";
    /**
     * The single shared database. It is private and written only inside getInstance, and the
     * static synchronized method guards it with the class lock.
     */
    private static BrandsDatabase instance;

    /**
     * Returns the shared database and builds it on the first call that passes a non-null context.
     * A null context never builds anything: it returns whatever already exists, which is null if
     * no earlier call succeeded, so callers that may pass null must check the result. Because the
     * method is synchronized, two threads racing on the first call still get one instance. build()
     * only configures Room; the file is opened and migrations run on first use.
     */
    public static synchronized BrandsDatabase getInstance(Context context) {
        if (instance == null && null != context) {
            // Keeps the application context rather than the caller's, so the long-lived singleton
            // does not hold an Activity or Service alive for the life of the process.
            Context applicationContext = context.getApplicationContext();
            // Room matches migrations by their start and end versions, not by their place in this
            // list. A file at version 7 runs EXPERT_MIGRATION_7_8, EXPERT_MIGRATION_8_9,
            // MIGRATION_9_10 and MIGRATION_10_11 in turn. No destructive fallback is configured,
            // so a missing step makes Room throw when the database is opened instead of wiping the
            // data.
            instance = Room.databaseBuilder(applicationContext,
                    BrandsDatabase.class, DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2, EXPERT_MIGRATION_2_3, EXPERT_MIGRATION_3_4, EXPERT_MIGRATION_4_5, EXPERT_MIGRATION_5_6, EXPERT_MIGRATION_6_7, EXPERT_MIGRATION_7_8, EXPERT_MIGRATION_8_9,MIGRATION_9_10, MIGRATION_10_11)

                    .build();
        }
        // Once the instance exists, later calls ignore their context argument and return this
        // first instance.
        return instance;
    }

    /**
     * Adds the store tables, the two store filter tables and four child tables of
     * my_idea_visualization_table. The new foreign keys assume that my_idea_visualization_table
     * already exists in a version 1 file. Room runs migrate inside the upgrade transaction and
     * then validates the schema, so a wrong column name, type or NOT NULL flag fails the open and
     * rolls back rather than leaving a half-changed schema.
     */
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Create new table
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, " +
                            "`country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, " +
                            "`store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))");
            // store_id is nullable, so an attribute row can exist without a store. When it is set,
            // it references store_table.id with ON DELETE CASCADE.
            database.execSQL("CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, " +
                            "PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // The index name follows Room's index_<table>_<column> pattern, which its schema check
            // compares with the entity's index. Without IF NOT EXISTS, this statement throws if
            // the index is already present.
            database.execSQL("CREATE  INDEX `index_attribute_table_store_id` ON `attribute_table` (`store_id`)");
            // Has no foreign key to store_table. store_attribute_id is a separate nullable TEXT
            // value next to the INTEGER id.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))");

            // Each masking-tape segment is stored as start and end coordinates, all four NOT NULL
            // REAL. With AUTOINCREMENT, SQLite never reuses the id of a deleted row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                            "`startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");
            // Holds one nullable original_image_path per row. Rows cascade away with their parent
            // visualization.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                            "`original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)");

            // A second index on the path column, besides the foreign-key index, so queries
            // filtering on original_image_path can use an index instead of scanning the table.
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)");
            // A seed point holds an x,y position and r,g,b components as NOT NULL values, plus an
            // optional colour_uid. MIGRATION_9_10 later adds mean_y, idx and group_id to this
            // table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, " +
                            "`y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)");
            // version is free TEXT tied to a visualization. Nothing here limits how many version
            // rows one visualization may have.
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                            "`version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE  INDEX `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");

            // `order` is wrapped in backticks because ORDER is an SQL keyword. Unquoted, this
            // CREATE statement would not parse.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");

            // parent_filter_id is NOT NULL but carries no foreign key, so nothing in the database
            // ties a sub-filter to an existing store_filter_table row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        }
    };

    // Expert Migration between version 2 and 3
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_2_3 = new androidx.room.migration.Migration(2, 3) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // ADD COLUMN leaves each new nullable TEXT column NULL on existing rows until the
            // UPDATE statements at the end of this method fill three of them.
            database.execSQL("ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT");
            // The two columns added to products_to_color_collection_table get no backfill, so
            // existing rows keep NULL in collection_type_id and collection_type.
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT");

            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT");
            // The old uid index is dropped before its replacement is created. The new one keys
            // colours on uid plus collectionId, so a uid may appear once per collection.
            // collectionId is not added here, so it must already exist on color_table at version
            // 2.
            database.execSQL("DROP INDEX `index_color_table_uid`");
            database.execSQL("DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'");
            // CREATE UNIQUE INDEX fails if existing rows already share a (uid, collectionId) pair.
            // That aborts this step and rolls back every statement above it.
            database.execSQL("CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");

            // The product uniqueness key grows from four columns to five by adding
            // colour_collection_id. Rows that were distinct on the four old columns stay distinct
            // on five.
            database.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')");
            // Writes one fixed collection id into every existing row. Since all rows get the same
            // value, the five-column unique index still holds: two rows differing only in
            // colour_uid, say 'A' and 'B', become ('A', v) and ('B', v) with the same v and stay
            // distinct.
            database.execSQL("UPDATE my_idea_product_table SET colour_collection_id = '7929'");
            // The same value goes into the two colour tables, so existing entries in all three
            // idea tables end up pointing at one collection.
            database.execSQL("UPDATE my_idea_visualization_colour_table SET collection_id = '7929'");
            database.execSQL("UPDATE my_idea_colors_table SET collection_id = '7929'");
        }
    };

    // Consumer Migration between version 2 and 3
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_2_3 = new androidx.room.migration.Migration(2, 3) {
        // Makes the same schema changes as EXPERT_MIGRATION_2_3, in a slightly different order,
        // but has no UPDATE backfill. After it runs, the new collection id columns stay NULL on
        // existing rows.
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT");
            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT");

            database.execSQL("ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT");
            database.execSQL("DROP INDEX `index_color_table_uid`");
            database.execSQL("DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'");
            database.execSQL("CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");

            database.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')");
        }
    };

    //Consumer Migration between version 3 and 4
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this statement pass when the table is already there. Room still
            // checks its columns against the entity afterwards.
            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");
        }
    };

    //Expert Migration between version 3 and 4
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_3_4 = new androidx.room.migration.Migration(3, 4) {
        // Same two CREATE statements as CONSUMER_MIGRATION_3_4. This is the 3→4 step the builder
        // registers.
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");
        }
    };

    //Consumer Migration between version 4 and 5
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_4_5 = new androidx.room.migration.Migration(4, 5) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Existing video rows get NULL in thumbnailIpadTablet. Only rows written later can
            // carry a value.
            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
    // Keyed by the INTEGER rowId. The TEXT id column has no unique constraint, so several rows may
    // share one id value.
    database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER," +
                    "`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    //Expert Migration between version 4 and 5
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_4_5 = new androidx.room.migration.Migration(4, 5) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Same video changes as CONSUMER_MIGRATION_4_5. This is the 4→5 step passed to the
            // builder.
            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
    database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER," +
                    "`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT,`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    //Consumer Migration between version 5 and 6 adding the wall type tables
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_5_6 = new androidx.room.migration.Migration(5, 6) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // wall_type_table uses a plain INTEGER primary key. Every other column, including
            // rank, is nullable.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, " +
                            "`wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        // Links wall type rows to a visualization. The cascade deletes them together with it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                            "`wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");
    // time_stamp is NOT NULL with no DEFAULT. ADD COLUMN would reject that, but it works here
    // because the table is created new and empty. Every insert must supply the value.
    database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL," +
                            " FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // IF NOT EXISTS lets this index statement succeed when the index is already present,
            // unlike the plain CREATE INDEX just above.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");

        }
    };

    //Expert Migration between version 5 and 6 adding the wall type tables
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_5_6 = new androidx.room.migration.Migration(5, 6) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Same wall type tables and indices as CONSUMER_MIGRATION_5_6. This 5→6 step is the
            // one getInstance registers.
            database.execSQL("CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, " +
                            "`wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, " +
                            "`wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            database.execSQL("CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)");
    database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL," +
                            " FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)");

        }
    };

    //Consumer Migration between version 6 and 7
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_6_7 = new androidx.room.migration.Migration(6, 7) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Existing documents get NULL in the new description column.
            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };

    //Expert Migration between version 6 and 7
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_6_7 = new androidx.room.migration.Migration(6, 7) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Same single column as CONSUMER_MIGRATION_6_7. This is the registered 6→7 step.
            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };
    //Expert Migration between version 7 and 8
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_7_8 = new androidx.room.migration.Migration(7, 8) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Adds 21 nullable columns across three idea tables: 4 on names, 7 on colours and 10
            // on products. SQLite's ADD COLUMN takes one column per statement, so each needs its
            // own line. Date values are stored as TEXT, and all existing rows get NULL.
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT");
            // SQLite ignores case in type names, so Text and TEXT give the same TEXT affinity and
            // pass Room's column check alike.
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN ref Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");
        }
    };

    //Consumer Migration between version 7 and 8
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_7_8 = new androidx.room.migration.Migration(7, 8) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Adds the same 21 columns as EXPERT_MIGRATION_7_8, statement for statement.
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN ref Text");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN name Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT");
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");
        }
    };

    //Consumer Migration between version 8 and 9
    public static final androidx.room.migration.Migration CONSUMER_MIGRATION_8_9 = new androidx.room.migration.Migration(8, 9) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Each list lives in one TEXT column on products_table. Existing products get NULL in
            // both.
            database.execSQL("ALTER TABLE products_table ADD COLUMN featureList TEXT ");
            database.execSQL("ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ");
        }
    };

    //Expert Migration between version 8 and 9
    public static final androidx.room.migration.Migration EXPERT_MIGRATION_8_9 = new androidx.room.migration.Migration(8, 9) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Same two columns as CONSUMER_MIGRATION_8_9. This is the registered 8→9 step.
            database.execSQL("ALTER TABLE products_table ADD COLUMN featureList TEXT ");
            database.execSQL("ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ");
        }
    };

    //Migration between version 9 and 10
    public static final androidx.room.migration.Migration MIGRATION_9_10 = new androidx.room.migration.Migration(9, 10) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {

            // Plain CREATE TABLE without IF NOT EXISTS, so this step throws if news_article_table
            // already exists, and the whole upgrade rolls back. id is a TEXT primary key, so
            // articles are keyed by a string instead of an integer rowid.
            database.execSQL("CREATE TABLE `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, " +
                            "`news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))");
            // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, and rank is nullable. Room
            // compares these flags with the entity, so they can only change together with it.
            database.execSQL("CREATE TABLE `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)");
            // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 1 is required.
            // Every existing seed point gets mean_y = 1.0, idx = 1 and group_id = 1, so a version
            // 9 visualization with three seed points ends up with all three in group 1 at index 1.
            database.execSQL("ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN mean_y REAL DEFAULT 1 NOT NULL");
            database.execSQL("ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN idx INTEGER DEFAULT 1 NOT NULL");
            database.execSQL("ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN group_id INTEGER DEFAULT 1 NOT NULL");
        }
    };

    //Migration between version 10 and 11
    public static final androidx.room.migration.Migration MIGRATION_10_11 = new androidx.room.migration.Migration(10, 11) {
        @Override
        public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Seven nullable TEXT columns are added one at a time. Existing articles hold NULL in
            // all of them until they are rewritten.
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardIcons TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsSignalWord TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsPrecautionaryStatements TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsSupplementalInformation TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardIngredients TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardPictograms TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardStatements TEXT");
        }
    };

    /**
     * Room generates every accessor body in this list. Each DAO returned runs its queries through
     * this database instance, so they share its connections and can take part in its transactions.
     */
    public abstract ProductsDao getProductsDao();

    public abstract CategoryDao getCategoryDao();

    public abstract RoomTypeDao getRoomTypeDao();

    public abstract BrandDao getBrandDao();

    public abstract SurfaceUsageDao getSurfaceUsageDao();

    public abstract FamilyDao getFamilyDao();

    public abstract CollectionDao getCollectionDao();

    public abstract GroupDao getGroupDao();

    public abstract ColorDao getColorDao();

    public abstract ArticleDao getArticleDao();

    public abstract DocumentDao getDocumentDao();

    public abstract ArticleIdsForProductsDao getArticleIdsForProductsDao();

    public abstract ProductFilterDao getProductFilterDao();

    public abstract MyProductsDao getMyProductsDao();

    public abstract RelatedProductsDao getRelatedProductsDao();

    public abstract ProductSkuMapDao getProductSkuMapDao();

    public abstract ArticleIdsForColorsDao getArticleIdsForColorsDao();

    public abstract ProductsToColorFamilyDao getProductsToColorFamilyDao();

    public abstract VideoDao getVideoDao();

    public abstract ColoursUidForArDao getColoursUidForArDao();

    public abstract TestersDao getTestersDao();

    public abstract KeySellingPointDao getKeySellingPointDao();

    public abstract FeatureDao getFeatureDao();

    public abstract ArticleForColorsDao getArticleForColorsDao();

    public abstract ProductsToColorCollectionDao getProductsToColorCollectionDao();

    public abstract MyIdeaNameDao getMyIdeaNameDao();

    public abstract MyIdeaColorsDao getMyIdeaColorsDao();

    public abstract MyIdeaProductDao getMyIdeaProductDao();

    public abstract MyIdeaNoteDao getMyIdeaNoteDao();

    public abstract MyIdeaPhotoDao getMyIdeaPhotoDao();

    public abstract MyIdeaVisualizationDao getMyIdeaVisualizationDao();

    public abstract MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao();

    public abstract MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao();

    public abstract MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao();

    public abstract MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao();

    public abstract MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao();

    public abstract ColorToProductsCategoryDao getColorToProductsCategoryDao();

    public abstract ProductsForColorDao getProductsForColorDao();

    public abstract ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao();

    public abstract ColorWallDao getColorWallDao();

    public abstract CollectionsForProductsDao getCollectionsForProductsDao();

    public abstract ProductsIdsDao getProductsIdsDao();

    public abstract TrendsCollectionDao getTrendsCollectionDao();

    public abstract TrendsSubCollectionDao getTrendsSubCollectionDao();

    public abstract MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao();

    public abstract AttributeDao getAttributeDao();

    public abstract StoreDao getStoreDao();

    public abstract StoreAttributeDao getStoreAttributeDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract ActiveCampaignDao getActiveCampaignDao();

    public abstract VideoGuideDao getVideoGuideDao();

    public abstract WallTypeDao getWallTypeDao();

    public abstract MyIdeaWallTypeDao getMyIdeaWallTypeDao();

    public abstract MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao();

    public abstract StoreFilterDao getStoreFilterDao();

    public abstract StoreSubFiltersDao getStoreSubFiltersDao();

    public abstract NewsArticleDao getNewsArticleDao();

    public abstract SequenceDao getSequenceDao();
}
