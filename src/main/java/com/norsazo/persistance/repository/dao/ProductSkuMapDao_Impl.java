/*
 * Room data access for the table that maps an integer id to a product id string. Each write method
 * opens a transaction, runs a prebuilt adapter or shared statement, marks the transaction
 * successful and ends it in a finally block. If the work throws, the transaction is not marked
 * successful and the changes are not kept. The bind indices follow the column order `id`,
 * `product_id`. No query methods are defined here.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.ProductSkuMap;

import java.util.Collections;
import java.util.List;

public final class ProductSkuMapDao_Impl implements ProductSkuMapDao {
    private final RoomDatabase db;
    private final EntityDeletionOrUpdateAdapter<ProductSkuMap> deletionAdapter;
    private final EntityInsertionAdapter<ProductSkuMap> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ProductSkuMap> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    public ProductSkuMapDao_Impl(RoomDatabase db) {
        this.db = db;
        // A null product id is bound as SQL NULL. The id is always bound because it is a
        // primitive.
        this.insertionAdapter = new EntityInsertionAdapter<ProductSkuMap>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductSkuMap productSkuMap) {
                supportSQLiteStatement.bindLong(1, productSkuMap.getProductSkuMapId());
                if (productSkuMap.getProductId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productSkuMap.getProductId());
                }
            }

            @Override
            public String createQuery() {
                // An insert whose id matches an existing row replaces that row rather than
                // failing.
                return "INSERT OR REPLACE INTO `product_sku_map_table` (`id`,`product_id`) VALUES (?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductSkuMap productSkuMap) {
                supportSQLiteStatement.bindLong(1, productSkuMap.getProductSkuMapId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `product_sku_map_table` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProductSkuMap>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductSkuMap productSkuMap) {
                // Indices 1 and 2 fill the SET clause, and the id is bound again at index 3 for
                // the WHERE clause, so a map with id 4 updates only the row whose id is 4.
                supportSQLiteStatement.bindLong(1, productSkuMap.getProductSkuMapId());
                if (productSkuMap.getProductId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productSkuMap.getProductId());
                }
                supportSQLiteStatement.bindLong(3, productSkuMap.getProductSkuMapId());
            }

            @Override
            public String createQuery() {
                // OR REPLACE resolves any constraint conflict raised by the update by replacing
                // the conflicting row.
                return "UPDATE OR REPLACE `product_sku_map_table` SET `id` = ?,`product_id` = ? WHERE `id` = ?";
            }
        };
        // The table-wide delete statement is compiled once and reused. Callers must release it
        // after each use.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_sku_map_table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after the transaction ends.
        SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public int delete(ProductSkuMap productSkuMap) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The result is the number of rows removed, either 0 or 1, because matching is by
            // primary key.
            int handle = this.deletionAdapter.handle(productSkuMap) + 0;
            this.db.setTransactionSuccessful();
            return handle;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public long insert(ProductSkuMap productSkuMap) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the SQLite row id of the written row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(productSkuMap);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(ProductSkuMap productSkuMap) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            int handle = this.updateAdapter.handle(productSkuMap) + 0;
            this.db.setTransactionSuccessful();
            return handle;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(List<ProductSkuMap> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Every element is inserted inside this one transaction, so a failure part way through
            // keeps none of them.
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(List<ProductSkuMap> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the sum of rows updated for all elements in the list.
            int handleMultiple = this.updateAdapter.handleMultiple(list) + 0;
            this.db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(List<ProductSkuMap> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The number of rows deleted is computed by the adapter but not returned.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
