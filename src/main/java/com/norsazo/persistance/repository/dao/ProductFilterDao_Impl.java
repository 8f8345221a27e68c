/*
 * Room data access for the product filter table: inserts, updates and deletes run inside their own
 * database transaction, and the two queries return RxJava Observables. Each write operation pairs
 * with a prepared statement or adapter built once in the constructor and reused on every call. The
 * queries map each cursor row back into a new ProductFilter. The SQL column order `id`, `active`,
 * `filter_name`, `filter_order` is what every bind index refers to. RxRoom re-runs a query
 * whenever `product_filter_table` is invalidated, so observers get a fresh list after any write
 * made through Room.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductFilterDao_Impl implements ProductFilterDao {
    private final RoomDatabase db;
    /**
     * Deletes by primary key only, so only the id of the passed filter matters.
     */
    private final EntityDeletionOrUpdateAdapter<ProductFilter> deletionAdapter;
    private final EntityInsertionAdapter<ProductFilter> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ProductFilter> updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    public ProductFilterDao_Impl(RoomDatabase db) {
        this.db = db;
        // Binds the four columns in the order named in the INSERT. A null name or order is stored
        // as SQL NULL rather than failing.
        this.insertionAdapter = new EntityInsertionAdapter<ProductFilter>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductFilter productFilter) {
                supportSQLiteStatement.bindLong(1, productFilter.getProductFilterId());
                // The boolean is stored as 1 or 0, which is why the query filters with `active =
                // 1`.
                supportSQLiteStatement.bindLong(2, productFilter.isActive() ? 1L : 0L);
                if (productFilter.getFilterName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productFilter.getFilterName());
                }
                if (productFilter.getOrder() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, productFilter.getOrder());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means inserting a filter whose id already exists overwrites that row
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `product_filter_table` (`id`,`active`,`filter_name`,`filter_order`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ProductFilter>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductFilter productFilter) {
                supportSQLiteStatement.bindLong(1, productFilter.getProductFilterId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `product_filter_table` WHERE `id` = ?";
            }
        };
        // Index 5 feeds the WHERE clause. Indices 1 to 4 are the same values as the insert, so the
        // row keeps its id.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProductFilter>(db) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductFilter productFilter) {
                supportSQLiteStatement.bindLong(1, productFilter.getProductFilterId());
                supportSQLiteStatement.bindLong(2, productFilter.isActive() ? 1L : 0L);
                if (productFilter.getFilterName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productFilter.getFilterName());
                }
                if (productFilter.getOrder() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, productFilter.getOrder());
                }
                // The id is bound a second time for `WHERE id = ?`. For a filter with id 7, the
                // statement becomes `SET id = 7 ... WHERE id = 7`.
                supportSQLiteStatement.bindLong(5, productFilter.getProductFilterId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `product_filter_table` SET `id` = ?,`active` = ?,`filter_name` = ?,`filter_order` = ? WHERE `id` = ?";
            }
        };
        // Compiled lazily and shared between calls. Each caller must acquire it and release it
        // afterwards.
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_filter_table";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to an int, boolean or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction opens and handed back in the finally
        // block, even if the delete throws.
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
    public Observable<List<ProductFilter>> getProductFilters() {
        // Has no bind arguments, so the count is 0. Only active rows are returned, sorted by
        // `filter_order` ascending; in SQLite, NULL orders come first.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from product_filter_table WHERE active = 1 ORDER BY filter_order", 0);
        return RxRoom.createObservable(this.db, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
            @Override
            public void finalize() {
                // The pooled query is reused for every re-emission, so it is returned to Room's
                // pool only when this Callable is collected, not after each call.
                statement.release();
            }

            @Override
            public List<ProductFilter> call() {
                // Runs without a cancellation signal. The cursor is closed in the finally block
                // whether or not mapping succeeds.
                Cursor cursor = ProductFilterDao_Impl.this.db.query(statement, null);
                try {
                    // Columns are located by name rather than by position, and a missing column
                    // throws instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "filter_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "filter_order");
                    // Sized from the cursor's row count to avoid regrowing the list while rows are
                    // copied.
                    ArrayList<ProductFilter> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ProductFilter productFilter = new ProductFilter();
                        productFilter.setProductFilterId(cursor.getInt(columnIndexOrThrow));
                        // Any nonzero stored value reads back as active.
                        productFilter.setActive(cursor.getInt(columnIndexOrThrow2) != 0);
                        productFilter.setFilterName(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                        productFilter.setOrder(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                        arrayList.add(productFilter);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM product_filter_table WHERE active = 1 AND filter_name IN (");
        int size = list.size();
        // append one bind placeholder per name
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count is the list size. For a list of three names, indices 1 to 3 are bound
        // below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int i = 1;
        for (String str : list) {
            // A null name is bound as NULL. Under SQL comparison rules `filter_name IN (NULL)`
            // never matches, so such entries select nothing.
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // The names are bound before the Observable is created. Changing the list afterwards does
        // not affect later emissions.
        return RxRoom.createObservable(this.db, new String[]{"product_filter_table"}, new Callable<List<ProductFilter>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public List<ProductFilter> call() {
                Cursor cursor = ProductFilterDao_Impl.this.db.query(statement, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "filter_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "filter_order");
                    ArrayList<ProductFilter> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ProductFilter productFilter = new ProductFilter();
                        productFilter.setProductFilterId(cursor.getInt(columnIndexOrThrow));
                        productFilter.setActive(cursor.getInt(columnIndexOrThrow2) != 0);
                        productFilter.setFilterName(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                        productFilter.setOrder(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                        arrayList.add(productFilter);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public int delete(ProductFilter productFilter) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The adapter returns the number of rows deleted: 0 if no row had this id, otherwise
            // 1.
            int handle = this.deletionAdapter.handle(productFilter) + 0;
            this.db.setTransactionSuccessful();
            return handle;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public long insert(ProductFilter productFilter) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the SQLite row id of the inserted or replacing row.
            long insertAndReturnId = this.insertionAdapter.insertAndReturnId(productFilter);
            this.db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(ProductFilter productFilter) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            int handle = this.updateAdapter.handle(productFilter) + 0;
            this.db.setTransactionSuccessful();
            return handle;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(List<ProductFilter> list) {
        this.db.assertNotSuspendingTransaction();
        // All rows are written in one transaction. If any insert throws, the transaction ends
        // without being marked successful, so none of them are kept.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int update(List<ProductFilter> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the total number of rows changed across the whole list.
            int handleMultiple = this.updateAdapter.handleMultiple(list) + 0;
            this.db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(List<ProductFilter> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The count of deleted rows is discarded because this overload returns nothing.
            this.deletionAdapter.handleMultiple(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
