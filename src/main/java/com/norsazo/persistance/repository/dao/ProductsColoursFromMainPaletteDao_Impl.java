/*
 * Stores link rows in products_colors_for_testers_table, each tying a colour uid to a product id,
 * and reads them back as tester colour uids or as a tester product. The constructor builds one
 * insert adapter, one delete adapter, one update adapter and a shared delete-all statement, all
 * against the same RoomDatabase that every method uses. Each write runs inside its own transaction
 * and commits only if its statement returns without throwing. Both reads are lazy:
 * getColorUIDFromTester re-queries whenever either watched table changes, while
 * getProductsForTesters runs once per subscription and yields at most one product.
 */
package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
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
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductsColoursFromMainPaletteDao_Impl implements ProductsColoursFromMainPaletteDao {
    /**
     * Database that owns the transactions and cursors for every method here; each adapter and the
     * shared statement are also constructed against it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ProductsColoursForTesters> __insertionAdapterOfProductsColoursForTesters;
    private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __deletionAdapterOfProductsColoursForTesters;
    private final EntityDeletionOrUpdateAdapter<ProductsColoursForTesters> __updateAdapterOfProductsColoursForTesters;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProductsColoursFromMainPaletteDao_Impl(RoomDatabase database) {
        this.__db = database;
        // OR REPLACE means an insert that clashes with an existing row's constraint replaces that
        // row instead of failing, so inserting the same id twice leaves one row holding the second
        // entity's values.
        this.__insertionAdapterOfProductsColoursForTesters = new EntityInsertionAdapter<ProductsColoursForTesters>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `products_colors_for_testers_table` (`id`,`colour_uid`,`product_id`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductsColoursForTesters productsColoursForTesters) {
                supportSQLiteStatement.bindLong(1, productsColoursForTesters.getProductColoursId());
                if (productsColoursForTesters.getColourUid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productsColoursForTesters.getColourUid());
                }
                if (productsColoursForTesters.getProductId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productsColoursForTesters.getProductId());
                }
            }
        };
        // Rows are matched on id alone, so every other field of the passed entity is ignored when
        // deleting.
        this.__deletionAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `products_colors_for_testers_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductsColoursForTesters productsColoursForTesters) {
                supportSQLiteStatement.bindLong(1, productsColoursForTesters.getProductColoursId());
            }
        };
        // OR REPLACE lets the update overwrite a row it would clash with on a unique constraint,
        // rather than aborting the statement.
        this.__updateAdapterOfProductsColoursForTesters = new EntityDeletionOrUpdateAdapter<ProductsColoursForTesters>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `products_colors_for_testers_table` SET `id` = ?,`colour_uid` = ?,`product_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductsColoursForTesters productsColoursForTesters) {
                supportSQLiteStatement.bindLong(1, productsColoursForTesters.getProductColoursId());
                if (productsColoursForTesters.getColourUid() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productsColoursForTesters.getColourUid());
                }
                if (productsColoursForTesters.getProductId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productsColoursForTesters.getProductId());
                }
                // WHERE clause: match the row by its current id
                supportSQLiteStatement.bindLong(4, productsColoursForTesters.getProductColoursId());
            }
        };
        // One reusable statement; deleteAll acquires it and must release it afterwards so the next
        // caller can use it again.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM products_colors_for_testers_table";
            }
        };
    }

    /**
     * Returns no converter classes because the list and object columns read in
     * getProductsForTesters are decoded by calling the converters' static methods directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insert(ProductsColoursForTesters productsColoursForTesters) {
        // Room's guard against running this blocking method inside a suspending transaction; it is
        // checked before this method opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row; if the adapter throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert
            // back.
            long insertAndReturnId = this.__insertionAdapterOfProductsColoursForTesters.insertAndReturnId(productsColoursForTesters);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<ProductsColoursForTesters> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every element goes in under one transaction, so a failure on any element rolls back
            // the whole batch; an empty list just opens and commits an empty transaction.
            this.__insertionAdapterOfProductsColoursForTesters.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(ProductsColoursForTesters productsColoursForTesters) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed: 0 when no row has this id, 1 when one
            // does.
            int handle = this.__updateAdapterOfProductsColoursForTesters.handle(productsColoursForTesters) + 0;
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(List<ProductsColoursForTesters> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple sums the per-entity counts; three entities of which one has no
            // matching id give 2.
            int handleMultiple = this.__updateAdapterOfProductsColoursForTesters.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int delete(ProductsColoursForTesters productsColoursForTesters) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the number of deleted rows, 0 if the id is not present.
            int handle = this.__deletionAdapterOfProductsColoursForTesters.handle(productsColoursForTesters) + 0;
            this.__db.setTransactionSuccessful();
            return handle;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(List<ProductsColoursForTesters> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The count from handleMultiple is discarded here, unlike the single-entity delete;
            // all deletions still commit or roll back together.
            this.__deletionAdapterOfProductsColoursForTesters.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public Observable<List<String>> getColorUIDFromTester() {
        // The subquery can return more than one product_id from testers_table, and IN matches
        // every one of them, so colours for all tester products are returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT colour_uid FROM products_colors_for_testers_table WHERE product_id IN (SELECT testers_table.product_id FROM testers_table)", 0);
        // Room watches both named tables and re-runs call() after any write to either, emitting a
        // fresh list each time, so a change to testers_table alone also produces a new emission.
        return RxRoom.createObservable(this.__db, new String[]{"products_colors_for_testers_table", "testers_table"}, new Callable<List<String>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<String> call() throws Exception {
                String colourUid;
                // The null argument means no cancellation signal is attached to the query.
                Cursor query = ProductsColoursFromMainPaletteDao_Impl.this.__db.query(_statement, null);
                try {
                    // Sized from the row count so the list does not grow while it is filled.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL colour_uid is added as a null element rather than skipped; since
                        // the query has no DISTINCT, a colour linked to two tester products
                        // appears twice.
                        if (query.isNull(0)) {
                            colourUid = null;
                        } else {
                            colourUid = query.getString(0);
                        }
                        arrayList.add(colourUid);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor even if reading a row throws.
                    query.close();
                }
            }
        });
    }

    @Override
    public Maybe<Products> getProductsForTesters(String colourUid) {
        // Selects products whose productId is in testers_table and is also linked to the given
        // colour uid; for colour X linked to P1 and P2 with only P2 in testers_table, P2's row is
        // returned. A null colourUid binds as NULL, and = NULL matches nothing in SQL, so that
        // call completes empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM products_table WHERE products_table.productId IN (SELECT testers_table.product_id FROM testers_table WHERE product_id IN (SELECT products_colors_for_testers_table.product_id FROM products_colors_for_testers_table WHERE products_colors_for_testers_table.colour_uid = ?))", 1);
        if (colourUid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, colourUid);
        }
        // The argument is bound once above, so every subscription re-runs the same query with the
        // same colour uid until finalize releases the statement.
        Callable<Products> callable = new Callable<Products>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Products call() throws Exception {
                Products products;
                Integer ecommEnabledValue;
                Boolean ecommEnabled;
                Cursor query = ProductsColoursFromMainPaletteDao_Impl.this.__db.query(_statement, null);
                try {
                    // Each column is looked up by name, and getColumnIndexOrThrow throws if the
                    // result lacks any of them, which fails the Maybe before any row is read.
                    int indexOfProductsId = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(query, "category_id");
                    int indexOfCategoryName = CursorUtil.getColumnIndexOrThrow(query, "category_name");
                    int indexOfCategoryRank = CursorUtil.getColumnIndexOrThrow(query, "category_rank");
                    int indexOfApplicationDescription = CursorUtil.getColumnIndexOrThrow(query, "applicationDescription");
                    int indexOfAttributes = CursorUtil.getColumnIndexOrThrow(query, "attributes");
                    int indexOfBrand = CursorUtil.getColumnIndexOrThrow(query, "brand");
                    int indexOfCategories = CursorUtil.getColumnIndexOrThrow(query, "categories");
                    int indexOfComposition = CursorUtil.getColumnIndexOrThrow(query, "composition");
                    int indexOfCoverage = CursorUtil.getColumnIndexOrThrow(query, "coverage");
                    int indexOfDisplayCollections = CursorUtil.getColumnIndexOrThrow(query, "displayCollections");
                    int indexOfDisplayProductType = CursorUtil.getColumnIndexOrThrow(query, "displayProductType");
                    int indexOfDryingTimeRecoat = CursorUtil.getColumnIndexOrThrow(query, "dryingTimeRecoat");
                    int indexOfDryingTimeTouchDry = CursorUtil.getColumnIndexOrThrow(query, "dryingTimeTouchDry");
                    int indexOfEcommEnabled = CursorUtil.getColumnIndexOrThrow(query, "ecommEnabled");
                    int indexOfFeatureList = CursorUtil.getColumnIndexOrThrow(query, "featureList");
                    int indexOfFromFriendlyPrice = CursorUtil.getColumnIndexOrThrow(query, "fromFriendlyPrice");
                    int indexOfHasPatterns = CursorUtil.getColumnIndexOrThrow(query, "hasPatterns");
                    int indexOfInteriorOrExterior = CursorUtil.getColumnIndexOrThrow(query, "interiorOrExterior");
                    int indexOfKeySellingPointList = CursorUtil.getColumnIndexOrThrow(query, "keySellingPointList");
                    int indexOfLocalSlogan = CursorUtil.getColumnIndexOrThrow(query, "localSlogan");
                    int indexOfLongDescription = CursorUtil.getColumnIndexOrThrow(query, "longDescription");
                    int indexOfMaintenanceDescription = CursorUtil.getColumnIndexOrThrow(query, "maintenanceDescription");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int indexOfNumberOfCoats = CursorUtil.getColumnIndexOrThrow(query, "numberOfCoats");
                    int indexOfPackshotFilepath = CursorUtil.getColumnIndexOrThrow(query, "packshotFilepath");
                    int indexOfPackshots = CursorUtil.getColumnIndexOrThrow(query, "packshots");
                    int indexOfProductId = CursorUtil.getColumnIndexOrThrow(query, "productId");
                    int indexOfProductType = CursorUtil.getColumnIndexOrThrow(query, "productType");
                    int indexOfRank = CursorUtil.getColumnIndexOrThrow(query, "rank");
                    int indexOfRoomTypes = CursorUtil.getColumnIndexOrThrow(query, "roomTypes");
                    int indexOfSheen = CursorUtil.getColumnIndexOrThrow(query, "sheen");
                    int indexOfSheenScale = CursorUtil.getColumnIndexOrThrow(query, "sheenScale");
                    int indexOfShortDescription = CursorUtil.getColumnIndexOrThrow(query, "shortDescription");
                    int indexOfSpreadingRate = CursorUtil.getColumnIndexOrThrow(query, "spreadingRate");
                    int indexOfSubcategories = CursorUtil.getColumnIndexOrThrow(query, "subcategories");
                    int indexOfSubcategory = CursorUtil.getColumnIndexOrThrow(query, "subcategory");
                    int indexOfSurfaceUsageList = CursorUtil.getColumnIndexOrThrow(query, "surfaceUsageList");
                    int indexOfThinning = CursorUtil.getColumnIndexOrThrow(query, "thinning");
                    int indexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(query, "tintedOrReadyMix");
                    int indexOfUsage = CursorUtil.getColumnIndexOrThrow(query, "usage");
                    int indexOfUsageDescription = CursorUtil.getColumnIndexOrThrow(query, "usageDescription");
                    // Only the first row is mapped; if several tester products share the colour,
                    // the rest are ignored, and which one comes first depends on the order SQLite
                    // returns.
                    if (query.moveToFirst()) {
                        Products product = new Products();
                        // The numeric id column is distinct from the string productId column that
                        // the WHERE clause matches on.
                        product.setProductsId(query.getInt(indexOfProductsId));
                        product.setCategoryId(query.isNull(indexOfCategoryId) ? null : Integer.valueOf(query.getInt(indexOfCategoryId)));
                        product.setCategoryName(query.isNull(indexOfCategoryName) ? null : query.getString(indexOfCategoryName));
                        // Plain int columns such as category_rank are read without an isNull
                        // check, unlike the nullable fields around them.
                        product.setCategoryRank(query.getInt(indexOfCategoryRank));
                        product.setApplicationDescription(query.isNull(indexOfApplicationDescription) ? null : query.getString(indexOfApplicationDescription));
                        // Text columns holding structured values are passed, NULL included, to
                        // static converter methods that build the list or object for the setter.
                        product.setAttributes(AttributesTypeConvertor.toAttributes(query.isNull(indexOfAttributes) ? null : query.getString(indexOfAttributes)));
                        product.setBrand(query.isNull(indexOfBrand) ? null : query.getString(indexOfBrand));
                        product.setCategories(StringListTypeConvertor.toPaintCategoryList(query.isNull(indexOfCategories) ? null : query.getString(indexOfCategories)));
                        product.setComposition(query.isNull(indexOfComposition) ? null : query.getString(indexOfComposition));
                        product.setCoverage(query.isNull(indexOfCoverage) ? null : query.getString(indexOfCoverage));
                        product.setDisplayCollections(query.isNull(indexOfDisplayCollections) ? null : query.getString(indexOfDisplayCollections));
                        product.setDisplayProductType(query.isNull(indexOfDisplayProductType) ? null : query.getString(indexOfDisplayProductType));
                        product.setDryingTimeRecoat(query.isNull(indexOfDryingTimeRecoat) ? null : query.getString(indexOfDryingTimeRecoat));
                        product.setDryingTimeTouchDry(query.isNull(indexOfDryingTimeTouchDry) ? null : query.getString(indexOfDryingTimeTouchDry));
                        // ecommEnabled is stored as a nullable integer flag
                        if (query.isNull(indexOfEcommEnabled)) {
                            ecommEnabledValue = null;
                        } else {
                            ecommEnabledValue = Integer.valueOf(query.getInt(indexOfEcommEnabled));
                        }
                        // Zero maps to false and any other value to true, so 2 becomes true, while
                        // NULL stays null and keeps "unknown" apart from false.
                        if (ecommEnabledValue == null) {
                            ecommEnabled = null;
                        } else {
                            ecommEnabled = Boolean.valueOf(ecommEnabledValue.intValue() != 0);
                        }
                        product.setEcommEnabled(ecommEnabled);
                        product.setFeatureList(FeatureListTypeConvertor.toFeatureCopyList(query.isNull(indexOfFeatureList) ? null : query.getString(indexOfFeatureList)));
                        product.setFromFriendlyPrice(query.isNull(indexOfFromFriendlyPrice) ? null : query.getString(indexOfFromFriendlyPrice));
                        product.setHasPatterns(query.getInt(indexOfHasPatterns));
                        product.setInteriorOrExterior(query.isNull(indexOfInteriorOrExterior) ? null : query.getString(indexOfInteriorOrExterior));
                        product.setKeySellingPointList(KeySellingPointListTypeConvertor.toKeySellingPointCopyList(query.isNull(indexOfKeySellingPointList) ? null : query.getString(indexOfKeySellingPointList)));
                        product.setLocalSlogan(query.isNull(indexOfLocalSlogan) ? null : query.getString(indexOfLocalSlogan));
                        product.setLongDescription(query.isNull(indexOfLongDescription) ? null : query.getString(indexOfLongDescription));
                        product.setMaintenanceDescription(query.isNull(indexOfMaintenanceDescription) ? null : query.getString(indexOfMaintenanceDescription));
                        product.setName(query.isNull(indexOfName) ? null : query.getString(indexOfName));
                        product.setNumberOfCoats(query.getInt(indexOfNumberOfCoats));
                        product.setPackshotFilepath(query.isNull(indexOfPackshotFilepath) ? null : query.getString(indexOfPackshotFilepath));
                        product.setPackshots(PackshotsTypeConvertor.toPackshots(query.isNull(indexOfPackshots) ? null : query.getString(indexOfPackshots)));
                        product.setProductId(query.isNull(indexOfProductId) ? null : query.getString(indexOfProductId));
                        product.setProductType(query.isNull(indexOfProductType) ? null : query.getString(indexOfProductType));
                        product.setRank(query.getInt(indexOfRank));
                        // roomTypes, categories and subcategories all go through the same
                        // toPaintCategoryList converter.
                        product.setRoomTypes(StringListTypeConvertor.toPaintCategoryList(query.isNull(indexOfRoomTypes) ? null : query.getString(indexOfRoomTypes)));
                        product.setSheen(query.isNull(indexOfSheen) ? null : query.getString(indexOfSheen));
                        product.setSheenScale(query.getInt(indexOfSheenScale));
                        product.setShortDescription(query.isNull(indexOfShortDescription) ? null : query.getString(indexOfShortDescription));
                        // spreadingRate is the only column read as a float.
                        product.setSpreadingRate(query.getFloat(indexOfSpreadingRate));
                        product.setSubcategories(StringListTypeConvertor.toPaintCategoryList(query.isNull(indexOfSubcategories) ? null : query.getString(indexOfSubcategories)));
                        product.setSubcategory(query.isNull(indexOfSubcategory) ? null : query.getString(indexOfSubcategory));
                        product.setSurfaceUsageList(SurfaceUsageListTypeConvertor.toSurfaceUsageCopyList(query.isNull(indexOfSurfaceUsageList) ? null : query.getString(indexOfSurfaceUsageList)));
                        product.setThinning(query.isNull(indexOfThinning) ? null : query.getString(indexOfThinning));
                        product.setTintedOrReadyMix(query.isNull(indexOfTintedOrReadyMix) ? null : query.getString(indexOfTintedOrReadyMix));
                        product.setUsage(query.isNull(indexOfUsage) ? null : query.getString(indexOfUsage));
                        product.setUsageDescription(query.isNull(indexOfUsageDescription) ? null : query.getString(indexOfUsageDescription));
                        products = product;
                    } else {
                        // With no matching row the callable returns null, which the Maybe turns
                        // into an empty completion rather than an error.
                        products = null;
                    }
                    return products;
                } finally {
                    query.close();
                }
            }
        };
        // Nothing runs until subscription; each subscriber runs call() separately and gets one
        // Products, an empty completion when call() returns null, or an error if it throws.
        return new MaybeFromCallable<>(callable);
    }
}
