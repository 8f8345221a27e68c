/*
 * Maps Document objects to rows of document_table in a Room-managed SQLite database and back. The
 * constructor builds four statement objects once, and the write methods share them: an insert that
 * replaces on id conflict, a delete by id, a full-row update by id, and a whole-table delete. Each
 * write runs in its own transaction on the shared RoomDatabase, so a call given a list commits
 * every row or none. The two reads bind the product and category ids once and return Observables
 * that rerun the same query whenever document_table is invalidated. They split the matching rows
 * by whether type equals "Icon".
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

import com.norsazo.entity.brands.Document;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentDao_Impl implements DocumentDao {
  /**
   * The one database handle that every adapter, statement and query below runs through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

  private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

  private final EntityDeletionOrUpdateAdapter<Document> __updateAdapterOfDocument;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT column order fixes the bind indexes below: 1 id, 2 products_id, 3 category_id, 4
    // title, 5 type, 6 url, 7 filepath, 8 order, 9 description. Adding a column means editing the
    // SQL and every index after it. OR REPLACE makes an insert with an existing id overwrite that
    // row instead of failing.
    this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `document_table` (`id`,`products_id`,`category_id`,`title`,`type`,`url`,`filepath`,`order`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        // id and order are bound as plain longs with no null branch. Every other field is nullable
        // and is written as SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilepath());
        }
        stmt.bindLong(8, value.getOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
      }
    };
    // The delete matches on id alone, so the other fields of the passed Document are ignored. A
    // Document whose id is not in the table deletes nothing.
    this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `document_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getDocumentId());
      }
    };
    // Every column is rewritten, id included, from the same object.
    this.__updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `document_table` SET `id` = ?,`products_id` = ?,`category_id` = ?,`title` = ?,`type` = ?,`url` = ?,`filepath` = ?,`order` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.getDocumentId());
        if (value.getProductsId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getProductsId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCategoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilepath());
        }
        stmt.bindLong(8, value.getOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        // Parameter 10 is the WHERE key. It comes from the same getter as parameter 1, so SET id
        // always equals the matched id and the update never moves a row to another key.
        stmt.bindLong(10, value.getDocumentId());
      }
    };
    // A parameterless statement that empties the table. Holding it as a SharedSQLiteStatement lets
    // repeated deleteAll calls reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM document_table";
        return query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally, even if the
    // delete throws, so the next deleteAll can reuse it.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // An exception from executeUpdateDelete skips this mark, and endTransaction then rolls back,
      // leaving the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(stmt);
    }
  }

  @Override
  public Observable<List<Document>> getAllDocumentsForProduct(final int productId, final int categoryId) {
    // A NULL type fails both the != here and the = in getAllPictosForProduct, so such rows appear
    // in neither list. Example: for productId 5 and categoryId 2, with matching rows typed "Pdf",
    // "Icon" and NULL, only the "Pdf" row is returned.
    final String _sql = "SELECT document_table.* FROM document_table WHERE document_table.products_id = ? AND category_id = ?  AND type != \"Icon\"";
    // The two parameters are bound once, before the observable exists, so every re-run uses the
    // same productId and categoryId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // RxRoom reruns the callable and emits a fresh list each time document_table is invalidated.
    // Subscribers therefore see the results of deleteAll, insert, update and delete without
    // calling this method again.
    return RxRoom.createObservable(__db, new String[]{"document_table"}, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are resolved once per run, before the loop. getColumnIndexOrThrow
          // throws if the result lacks a named column, rather than reading a wrong field.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Sized to the row count. When no row matches, the result is an empty list, not null.
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpDocumentId;
            // id and order are read with getInt and no null check. The other columns go through
            // isNull first, so a NULL becomes null rather than a number.
            _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or getter throws.
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, because the observable
      // may run it again on any later table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Document>> getAllPictosForProduct(final int productId, final int categoryId) {
    // Same shape as getAllDocumentsForProduct with the type test inverted, so for one product and
    // category the two lists never share a row.
    final String _sql = "SELECT document_table.* FROM document_table WHERE document_table.products_id = ? AND category_id = ? AND type = \"Icon\"";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    // This also re-emits on changes to non-icon rows, since RxRoom watches the whole table and not
    // the filtered rows.
    return RxRoom.createObservable(__db, new String[]{"document_table"}, new Callable<List<Document>>() {
      @Override
      public List<Document> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductsId = CursorUtil.getColumnIndexOrThrow(_cursor, "products_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            final int _tmpDocumentId;
            _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final Integer _tmpProductsId;
            if (_cursor.isNull(_cursorIndexOfProductsId)) {
              _tmpProductsId = null;
            } else {
              _tmpProductsId = _cursor.getInt(_cursorIndexOfProductsId);
            }
            _item.setProductsId(_tmpProductsId);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            _item.setFilepath(_tmpFilepath);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the rows removed: 1 when a row with the document's id existed, 0 otherwise.
   */
  @Override
  public int delete(final Document document) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id of the written row. An existing id is overwritten rather than
   * rejected.
   */
  @Override
  public long insert(final Document document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has the document's id.
   */
  @Override
  public int update(final Document document) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDocument.handle(document);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the deletes share one transaction, so an exception partway through leaves none of them
   * applied.
   */
  @Override
  public void delete(final List<Document> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDocument.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element goes through the same OR REPLACE statement inside one transaction. When two
   * elements share an id, the later element's values remain.
   */
  @Override
  public void insert(final List<Document> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDocument.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple sums the rows changed across the list. Example: three documents of which two
   * exist in the table gives 2.
   */
  @Override
  public int update(final List<Document> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDocument.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every Document column maps straight to an integer or string binding, so no converter classes
   * are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
