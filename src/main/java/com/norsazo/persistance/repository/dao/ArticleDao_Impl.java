/*
 * Maps Article objects to and from rows of article_table in a SQLite database reached through a
 * RoomDatabase. The constructor builds three reusable write adapters and one shared delete-all
 * statement. Each write method wraps its statement in a transaction, so a throw rolls back the
 * whole call, including list writes. The read methods bind the product id, plus a colour uid for
 * one query, into pooled RoomSQLiteQuery objects. They then copy each cursor row into a new
 * Article field by field, turning SQL NULL into Java null, integers into Boolean and the
 * hazard-icon text through GhsHazardIconsTypeConvertor. Two reads block the caller, one returns an
 * RxJava Single and one an Observable that re-queries when article_table changes.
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

import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.GhsHazardIconsTypeConvertor;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and four write statements, all assigned once in the constructor and
 * final, so every call on an instance reuses the same adapters instead of rebuilding SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  // Database that every instance method here goes through, for transactions, raw queries and, in
  // getArticlesByProductId, table-change tracking.
  private final RoomDatabase __db;

  // Fills the 20-column INSERT OR REPLACE from one Article; both insert overloads use it, one row
  // per Article.
  private final EntityInsertionAdapter<Article> __insertionAdapterOfArticle;

  // Deletes by id alone; every other field of the passed Article is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<Article> __deletionAdapterOfArticle;

  // Rewrites all 20 columns of the row whose id equals the Article's id; used by both update
  // overloads.
  private final EntityDeletionOrUpdateAdapter<Article> __updateAdapterOfArticle;

  // Statement with no WHERE clause that deleteAll borrows with acquire and hands back with
  // release, so it is shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters to the database; each createQuery string and its bind method form a
  // pair, and the placeholder order in the SQL must match the indices the bind method fills.
  public ArticleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text and bind fills it for one Article; insertAndReturnId and
    // insert call bind once per Article.
    this.__insertionAdapterOfArticle = new EntityInsertionAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in column order, filled by indices 1 to 20 below. OR REPLACE means
        // an Article whose id, or any other unique column, collides with an existing row replaces
        // that row instead of the insert failing.
        return "INSERT OR REPLACE INTO `article_table` (`id`,`articleNumber`,`ecommerceAvailable`,`exclTaxPrice`,`friendlyPackSize`,`friendlyPrice`,`packSize`,`price`,`productId`,`skuId`,`tintedOrReadyMix`,`unit`,`ean_code`,`ghsHazardIcons`,`ghsHazardIngredients`,`ghsHazardPictograms`,`ghsHazardStatements`,`ghsPrecautionaryStatements`,`ghsSignalWord`,`ghsSupplementalInformation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // id is a primitive, so it is always bound as a number and never as NULL. Every other
        // column below checks for null first and binds SQL NULL, because the typed bind calls take
        // no null values.
        stmt.bindLong(1, value.getArticleId());
        // articleNumber is what the product and colour reads match against their link tables, so
        // an Article stored with a null number can never be returned by those three queries.
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }

        final Integer _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and null stays NULL.
        // The read paths turn any nonzero value back into true.
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // Prices, pack labels and ids are all stored as text exactly as the Article holds them;
        // nothing here parses or normalises them.
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          // packSize is the only column bound as a REAL. The ordered reads sort on it numerically
          // after scaling litre sizes.
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        // productId is the column every read filters on, so its value decides which queries can
        // see this row.
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
        final String _tmp_1;
        // The converter flattens the hazard-icon list into one string. Whatever it returns,
        // including null, is what gets stored, and toGhsHazardIconsList on the read side must be
        // able to reverse it.
        _tmp_1 = GhsHazardIconsTypeConvertor.fromGhsHazardIconsList(value.getGhs_hazard_icons());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getGhs_hazard_ingredients() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGhs_hazard_ingredients());
        }
        if (value.getGhs_hazard_pictograms() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGhs_hazard_pictograms());
        }
        if (value.getGhs_hazard_statements() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGhs_hazard_statements());
        }
        if (value.getGhs_precautionary_statements() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGhs_precautionary_statements());
        }
        if (value.getGhs_signal_word() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGhs_signal_word());
        }
        if (value.getGhs_supplemental_information() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGhs_supplemental_information());
        }
      }
    };
    // Deletion adapter: handle runs the DELETE once for one Article and handleMultiple once per
    // list entry, each returning the number of rows removed.
    this.__deletionAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so an Article whose id is not in the table removes nothing and
        // counts as 0.
        return "DELETE FROM `article_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Only the id placeholder exists, so only the id is bound.
        stmt.bindLong(1, value.getArticleId());
      }
    };
    // Update adapter: bind fills 21 placeholders, the 20 new column values plus the id used in
    // WHERE.
    this.__updateAdapterOfArticle = new EntityDeletionOrUpdateAdapter<Article>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes the update overwrite, rather than fail on, another row that would then
        // collide on a unique column. Without a matching id, no row changes and the count is 0.
        return "UPDATE OR REPLACE `article_table` SET `id` = ?,`articleNumber` = ?,`ecommerceAvailable` = ?,`exclTaxPrice` = ?,`friendlyPackSize` = ?,`friendlyPrice` = ?,`packSize` = ?,`price` = ?,`productId` = ?,`skuId` = ?,`tintedOrReadyMix` = ?,`unit` = ?,`ean_code` = ?,`ghsHazardIcons` = ?,`ghsHazardIngredients` = ?,`ghsHazardPictograms` = ?,`ghsHazardStatements` = ?,`ghsPrecautionaryStatements` = ?,`ghsSignalWord` = ?,`ghsSupplementalInformation` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Article value) {
        // Index 1 sets id to the Article's own id, and index 21 below selects the row by that same
        // id, so the key is left unchanged.
        stmt.bindLong(1, value.getArticleId());
        if (value.getArticleNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleNumber());
        }

        final Integer _tmp;
        // Same 1/0/NULL encoding as the insert binding, so both write paths store identical values
        // for the same Article.
        _tmp = value.getEcommerceAvailable() == null ? null : (value.getEcommerceAvailable() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getExclTaxPrice() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExclTaxPrice());
        }
        if (value.getFriendlyPackSize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFriendlyPackSize());
        }
        if (value.getFriendlyPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFriendlyPrice());
        }
        if (value.getPackSize() == null) {
          stmt.bindNull(7);
        } else {
          // Bound as a double here as well, keeping the REAL type the ORDER BY clauses depend on.
          stmt.bindDouble(7, value.getPackSize());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getProductId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProductId());
        }
        if (value.getSkuId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuId());
        }
        if (value.getTintedOrReadyMix() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTintedOrReadyMix());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getEan_code() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEan_code());
        }
        final String _tmp_1;
        // The same converter call as in the insert binding, so an updated row stores its icons in
        // the same text form.
        _tmp_1 = GhsHazardIconsTypeConvertor.fromGhsHazardIconsList(value.getGhs_hazard_icons());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getGhs_hazard_ingredients() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGhs_hazard_ingredients());
        }
        if (value.getGhs_hazard_pictograms() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGhs_hazard_pictograms());
        }
        if (value.getGhs_hazard_statements() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGhs_hazard_statements());
        }
        if (value.getGhs_precautionary_statements() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGhs_precautionary_statements());
        }
        if (value.getGhs_signal_word() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGhs_signal_word());
        }
        if (value.getGhs_supplemental_information() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGhs_supplemental_information());
        }
        // The WHERE id reads the same getter as index 1; both placeholders must carry one value
        // for the row to keep its key.
        stmt.bindLong(21, value.getArticleId());
      }
    };
    // Shared statement with no bind step, because the delete-all SQL has no placeholders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every article row in one statement; rows in other
        // tables are not touched here.
        final String _query = "DELETE FROM article_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Article article) {
    // Room rejects the call when it is made from inside a suspending transaction. After that
    // check, setTransactionSuccessful is reached only if insertAndReturnId did not throw, so
    // endTransaction in finally either commits or rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written. With OR REPLACE, an Article that
      // replaced an existing row still gets the id of the new row.
      long _result = __insertionAdapterOfArticle.insertAndReturnId(article);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every Article is stored or, if any bind or
  // insert throws, none are. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insert(final List<Article> articleList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArticle.insert(articleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 1 when a row with that id existed, otherwise 0.
  @Override
  public int delete(final Article article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // _total starts at 0 and is incremented once, so the return value is just the count from
      // handle.
      _total += __deletionAdapterOfArticle.handle(article);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each Article by id inside one transaction. The summed count from handleMultiple is
  // dropped, so callers cannot tell how many ids actually existed.
  @Override
  public void delete(final List<Article> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfArticle.handleMultiple(articles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with that id was rewritten and 0 when none matched. A missing row is not
  // inserted.
  @Override
  public int update(final Article article) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfArticle.handle(article);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count summed over the list. For example, three Articles of which one id is absent
  // from the table give 2. An empty list gives 0.
  @Override
  public int update(final List<Article> articles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfArticle.handleMultiple(articles);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction, inside finally. That way it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but deleteAll returns nothing, so
      // that count is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire. Without it, the next deleteAll could not reuse the
      // shared statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<Article>> getArticlesForProduct(final String productId) {
    // Keeps the product's articles whose articleNumber appears in that product's article-id list,
    // reached through product_sku_map_table, and whose own productId is the same id. The sort
    // scales litre sizes by 1000 before comparing: packSize 2.5 with unit l sorts as 2500, so it
    // comes after packSize 750 in any other unit.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_products_table.article_id_products FROM article_ids_products_table JOIN product_sku_map_table ON product_sku_map_table.id = article_ids_products_table.product_sku_map_id WHERE product_sku_map_table.product_id = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // 2 is the number of ? placeholders in _sql. acquire takes a pooled query object sized for
    // that many arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same productId fills both placeholders: index 1 is the subquery's product_id and index 2
    // the outer productId filter. A null id binds NULL, and because = never matches NULL, the
    // result is then an empty list.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Nothing is queried when this method returns. The callable runs on subscription and reruns on
    // every later subscription with the same bound statement.
    final Callable<List<Article>> _callable = new Callable<List<Article>>() {
      @Override
      public List<Article> call() throws Exception {
        // The null second argument passes no cancellation signal, so the query cannot be stopped
        // once it starts.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the mapping
          // does not depend on column order in the table. A column missing from the result makes
          // getColumnIndexOrThrow throw, and the Single fails.
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
          final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
          final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
          final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
          final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
          final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
          final int _cursorIndexOfGhsHazardIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIcons");
          final int _cursorIndexOfGhsHazardIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIngredients");
          final int _cursorIndexOfGhsHazardPictograms = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardPictograms");
          final int _cursorIndexOfGhsHazardStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardStatements");
          final int _cursorIndexOfGhsPrecautionaryStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsPrecautionaryStatements");
          final int _cursorIndexOfGhsSignalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSignalWord");
          final int _cursorIndexOfGhsSupplementalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSupplementalInformation");
          // Sized from the row count up front. No matching rows yields an empty list, never null.
          final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Article _item;
            _item = new Article();
            final int _tmpArticleId;
            // id is read back as an int, although the write paths bind it as a long.
            _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
            _item.setArticleId(_tmpArticleId);
            final String _tmpArticleNumber;
            if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
              _tmpArticleNumber = null;
            } else {
              _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
            }
            _item.setArticleNumber(_tmpArticleNumber);
            final Boolean _tmpEcommerceAvailable;
            final Integer _tmp;
            // A NULL column stays null. Any stored nonzero integer, not only 1, reads as true, and
            // 0 reads as false.
            if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
            }
            _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
            _item.setEcommerceAvailable(_tmpEcommerceAvailable);
            final String _tmpExclTaxPrice;
            if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
              _tmpExclTaxPrice = null;
            } else {
              _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
            }
            _item.setExclTaxPrice(_tmpExclTaxPrice);
            final String _tmpFriendlyPackSize;
            if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
              _tmpFriendlyPackSize = null;
            } else {
              _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
            }
            _item.setFriendlyPackSize(_tmpFriendlyPackSize);
            final String _tmpFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
              _tmpFriendlyPrice = null;
            } else {
              _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
            }
            _item.setFriendlyPrice(_tmpFriendlyPrice);
            final Double _tmpPackSize;
            if (_cursor.isNull(_cursorIndexOfPackSize)) {
              _tmpPackSize = null;
            } else {
              // Read as a Double so a NULL pack size can stay null instead of becoming 0.0.
              _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
            }
            _item.setPackSize(_tmpPackSize);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final String _tmpSkuId;
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            _item.setSkuId(_tmpSkuId);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _item.setUnit(_tmpUnit);
            final String _tmpEan_code;
            if (_cursor.isNull(_cursorIndexOfEanCode)) {
              _tmpEan_code = null;
            } else {
              _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
            }
            _item.setEan_code(_tmpEan_code);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGhsHazardIcons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGhsHazardIcons);
            }
            // The raw text, or null for a NULL column, goes to the converter, which rebuilds the
            // hazard-icon list that the write paths flattened.
            _item.setGhs_hazard_icons(GhsHazardIconsTypeConvertor.toGhsHazardIconsList(_tmp_1));
            final String _tmpGhs_hazard_ingredients;
            if (_cursor.isNull(_cursorIndexOfGhsHazardIngredients)) {
              _tmpGhs_hazard_ingredients = null;
            } else {
              _tmpGhs_hazard_ingredients = _cursor.getString(_cursorIndexOfGhsHazardIngredients);
            }
            _item.setGhs_hazard_ingredients(_tmpGhs_hazard_ingredients);
            final String _tmpGhs_hazard_pictograms;
            if (_cursor.isNull(_cursorIndexOfGhsHazardPictograms)) {
              _tmpGhs_hazard_pictograms = null;
            } else {
              _tmpGhs_hazard_pictograms = _cursor.getString(_cursorIndexOfGhsHazardPictograms);
            }
            _item.setGhs_hazard_pictograms(_tmpGhs_hazard_pictograms);
            final String _tmpGhs_hazard_statements;
            if (_cursor.isNull(_cursorIndexOfGhsHazardStatements)) {
              _tmpGhs_hazard_statements = null;
            } else {
              _tmpGhs_hazard_statements = _cursor.getString(_cursorIndexOfGhsHazardStatements);
            }
            _item.setGhs_hazard_statements(_tmpGhs_hazard_statements);
            final String _tmpGhs_precautionary_statements;
            if (_cursor.isNull(_cursorIndexOfGhsPrecautionaryStatements)) {
              _tmpGhs_precautionary_statements = null;
            } else {
              _tmpGhs_precautionary_statements = _cursor.getString(_cursorIndexOfGhsPrecautionaryStatements);
            }
            _item.setGhs_precautionary_statements(_tmpGhs_precautionary_statements);
            final String _tmpGhs_signal_word;
            if (_cursor.isNull(_cursorIndexOfGhsSignalWord)) {
              _tmpGhs_signal_word = null;
            } else {
              _tmpGhs_signal_word = _cursor.getString(_cursorIndexOfGhsSignalWord);
            }
            _item.setGhs_signal_word(_tmpGhs_signal_word);
            final String _tmpGhs_supplemental_information;
            if (_cursor.isNull(_cursorIndexOfGhsSupplementalInformation)) {
              _tmpGhs_supplemental_information = null;
            } else {
              _tmpGhs_supplemental_information = _cursor.getString(_cursorIndexOfGhsSupplementalInformation);
            }
            _item.setGhs_supplemental_information(_tmpGhs_supplemental_information);
            // Rows are appended in cursor order, so the list keeps the ORDER BY sequence with the
            // smallest scaled pack size first.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable itself is finalized, not after each
        // run, because a resubscribed Single runs the same bound statement again.
        _statement.release();
      }
    };
    // Reads RxRoom's shared marker value; the result is unused
    final Object _nothing = RxRoom.NOTHING;
    // Emits the mapped list, or an error if the callable throws. The callable runs on whichever
    // thread subscribes, unless the caller adds a scheduler.
    return Single.fromCallable(_callable);
  }

  @Override
  public Observable<Article> getArticlesByProductId(final String productId) {
    // Filters on productId alone, with no join and no ORDER BY, so which matching row comes first
    // is left to SQLite.
    final String _sql = "SELECT article_table.* FROM article_table WHERE productId = ?";
    // One placeholder, filled from productId. A null id binds NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // createObservable watches article_table and reruns the callable whenever Room reports that
    // table changed. Subscribers therefore get a fresh read after any write made through this
    // class.
    return RxRoom.createObservable(__db, new String[]{"article_table"}, new java.util.concurrent.Callable<Article>() {
      @Override
      public Article call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
          final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
          final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
          final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
          final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
          final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
          final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
          final int _cursorIndexOfGhsHazardIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIcons");
          final int _cursorIndexOfGhsHazardIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIngredients");
          final int _cursorIndexOfGhsHazardPictograms = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardPictograms");
          final int _cursorIndexOfGhsHazardStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardStatements");
          final int _cursorIndexOfGhsPrecautionaryStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsPrecautionaryStatements");
          final int _cursorIndexOfGhsSignalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSignalWord");
          final int _cursorIndexOfGhsSupplementalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSupplementalInformation");
          final Article _result;
          // Only the first row is mapped. Further rows with the same productId are read by the
          // query but never turned into Articles.
          if(_cursor.moveToFirst()) {
            _result = new Article();
            final int _tmpArticleId;
            _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
            _result.setArticleId(_tmpArticleId);
            final String _tmpArticleNumber;
            if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
              _tmpArticleNumber = null;
            } else {
              _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
            }
            _result.setArticleNumber(_tmpArticleNumber);
            final Boolean _tmpEcommerceAvailable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
            }
            _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
            _result.setEcommerceAvailable(_tmpEcommerceAvailable);
            final String _tmpExclTaxPrice;
            if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
              _tmpExclTaxPrice = null;
            } else {
              _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
            }
            _result.setExclTaxPrice(_tmpExclTaxPrice);
            final String _tmpFriendlyPackSize;
            if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
              _tmpFriendlyPackSize = null;
            } else {
              _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
            }
            _result.setFriendlyPackSize(_tmpFriendlyPackSize);
            final String _tmpFriendlyPrice;
            if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
              _tmpFriendlyPrice = null;
            } else {
              _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
            }
            _result.setFriendlyPrice(_tmpFriendlyPrice);
            final Double _tmpPackSize;
            if (_cursor.isNull(_cursorIndexOfPackSize)) {
              _tmpPackSize = null;
            } else {
              _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
            }
            _result.setPackSize(_tmpPackSize);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpSkuId;
            if (_cursor.isNull(_cursorIndexOfSkuId)) {
              _tmpSkuId = null;
            } else {
              _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
            }
            _result.setSkuId(_tmpSkuId);
            final String _tmpTintedOrReadyMix;
            if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
              _tmpTintedOrReadyMix = null;
            } else {
              _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
            }
            _result.setTintedOrReadyMix(_tmpTintedOrReadyMix);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _result.setUnit(_tmpUnit);
            final String _tmpEan_code;
            if (_cursor.isNull(_cursorIndexOfEanCode)) {
              _tmpEan_code = null;
            } else {
              _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
            }
            _result.setEan_code(_tmpEan_code);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGhsHazardIcons)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGhsHazardIcons);
            }
            _result.setGhs_hazard_icons(GhsHazardIconsTypeConvertor.toGhsHazardIconsList(_tmp_1));
            final String _tmpGhs_hazard_ingredients;
            if (_cursor.isNull(_cursorIndexOfGhsHazardIngredients)) {
              _tmpGhs_hazard_ingredients = null;
            } else {
              _tmpGhs_hazard_ingredients = _cursor.getString(_cursorIndexOfGhsHazardIngredients);
            }
            _result.setGhs_hazard_ingredients(_tmpGhs_hazard_ingredients);
            final String _tmpGhs_hazard_pictograms;
            if (_cursor.isNull(_cursorIndexOfGhsHazardPictograms)) {
              _tmpGhs_hazard_pictograms = null;
            } else {
              _tmpGhs_hazard_pictograms = _cursor.getString(_cursorIndexOfGhsHazardPictograms);
            }
            _result.setGhs_hazard_pictograms(_tmpGhs_hazard_pictograms);
            final String _tmpGhs_hazard_statements;
            if (_cursor.isNull(_cursorIndexOfGhsHazardStatements)) {
              _tmpGhs_hazard_statements = null;
            } else {
              _tmpGhs_hazard_statements = _cursor.getString(_cursorIndexOfGhsHazardStatements);
            }
            _result.setGhs_hazard_statements(_tmpGhs_hazard_statements);
            final String _tmpGhs_precautionary_statements;
            if (_cursor.isNull(_cursorIndexOfGhsPrecautionaryStatements)) {
              _tmpGhs_precautionary_statements = null;
            } else {
              _tmpGhs_precautionary_statements = _cursor.getString(_cursorIndexOfGhsPrecautionaryStatements);
            }
            _result.setGhs_precautionary_statements(_tmpGhs_precautionary_statements);
            final String _tmpGhs_signal_word;
            if (_cursor.isNull(_cursorIndexOfGhsSignalWord)) {
              _tmpGhs_signal_word = null;
            } else {
              _tmpGhs_signal_word = _cursor.getString(_cursorIndexOfGhsSignalWord);
            }
            _result.setGhs_signal_word(_tmpGhs_signal_word);
            final String _tmpGhs_supplemental_information;
            if (_cursor.isNull(_cursorIndexOfGhsSupplementalInformation)) {
              _tmpGhs_supplemental_information = null;
            } else {
              _tmpGhs_supplemental_information = _cursor.getString(_cursorIndexOfGhsSupplementalInformation);
            }
            _result.setGhs_supplemental_information(_tmpGhs_supplemental_information);
          } else {
            // With no matching row the callable returns null, not an empty Article.
            _result = null;
          }
          // Each emission is a single Article, or null from the branch above, never a list.
          return _result;
        } finally {
          // The cursor is closed after every run, while the bound statement stays alive for the
          // next re-query.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only on finalization because the statement has to stay bound for as long as the
        // observable keeps re-querying.
        _statement.release();
      }
    });
  }

  @Override
  public List<Article> getArticlesForGivenProduct(final String productId) {
    // Same SQL, bindings and litre-scaled ordering as getArticlesForProduct, but the query runs on
    // the calling thread and the list is returned directly.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_products_table.article_id_products FROM article_ids_products_table JOIN product_sku_map_table ON product_sku_map_table.id = article_ids_products_table.product_sku_map_id WHERE product_sku_map_table.product_id = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // Two placeholders again, both filled from the single productId argument below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 feeds the subquery's product_id and index 2 the outer productId. A null id yields an
    // empty list, as in the Single version.
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Rejects a call made from inside a suspending transaction before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs without an explicit transaction, so the rows reflect the table at the moment of the
    // query.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Indices are resolved once per call by column name; a missing column throws before any row
      // is read.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      final int _cursorIndexOfGhsHazardIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIcons");
      final int _cursorIndexOfGhsHazardIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIngredients");
      final int _cursorIndexOfGhsHazardPictograms = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardPictograms");
      final int _cursorIndexOfGhsHazardStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardStatements");
      final int _cursorIndexOfGhsPrecautionaryStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsPrecautionaryStatements");
      final int _cursorIndexOfGhsSignalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSignalWord");
      final int _cursorIndexOfGhsSupplementalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSupplementalInformation");
      // Presized from the cursor count. No matching article gives an empty list, not null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        // id comes back as an int, matching the primitive articleId on Article.
        _item.setArticleId(_tmpArticleId);
        final String _tmpArticleNumber;
        if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
          _tmpArticleNumber = null;
        } else {
          _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        }
        _item.setArticleNumber(_tmpArticleNumber);
        final Boolean _tmpEcommerceAvailable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true.
        _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
        _item.setEcommerceAvailable(_tmpEcommerceAvailable);
        final String _tmpExclTaxPrice;
        if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
          _tmpExclTaxPrice = null;
        } else {
          _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        }
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
          _tmpFriendlyPackSize = null;
        } else {
          _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        }
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
          _tmpFriendlyPrice = null;
        } else {
          _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        }
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          // Kept as a Double, so a NULL pack size reads back as null; the same NULL pack sizes
          // were compared as NULL in the ORDER BY.
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
          _tmpTintedOrReadyMix = null;
        } else {
          _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        }
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEan_code = null;
        } else {
          _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        }
        _item.setEan_code(_tmpEan_code);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGhsHazardIcons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGhsHazardIcons);
        }
        // The converter turns the stored text, or null, back into the hazard-icon list.
        _item.setGhs_hazard_icons(GhsHazardIconsTypeConvertor.toGhsHazardIconsList(_tmp_1));
        final String _tmpGhs_hazard_ingredients;
        if (_cursor.isNull(_cursorIndexOfGhsHazardIngredients)) {
          _tmpGhs_hazard_ingredients = null;
        } else {
          _tmpGhs_hazard_ingredients = _cursor.getString(_cursorIndexOfGhsHazardIngredients);
        }
        _item.setGhs_hazard_ingredients(_tmpGhs_hazard_ingredients);
        final String _tmpGhs_hazard_pictograms;
        if (_cursor.isNull(_cursorIndexOfGhsHazardPictograms)) {
          _tmpGhs_hazard_pictograms = null;
        } else {
          _tmpGhs_hazard_pictograms = _cursor.getString(_cursorIndexOfGhsHazardPictograms);
        }
        _item.setGhs_hazard_pictograms(_tmpGhs_hazard_pictograms);
        final String _tmpGhs_hazard_statements;
        if (_cursor.isNull(_cursorIndexOfGhsHazardStatements)) {
          _tmpGhs_hazard_statements = null;
        } else {
          _tmpGhs_hazard_statements = _cursor.getString(_cursorIndexOfGhsHazardStatements);
        }
        _item.setGhs_hazard_statements(_tmpGhs_hazard_statements);
        final String _tmpGhs_precautionary_statements;
        if (_cursor.isNull(_cursorIndexOfGhsPrecautionaryStatements)) {
          _tmpGhs_precautionary_statements = null;
        } else {
          _tmpGhs_precautionary_statements = _cursor.getString(_cursorIndexOfGhsPrecautionaryStatements);
        }
        _item.setGhs_precautionary_statements(_tmpGhs_precautionary_statements);
        final String _tmpGhs_signal_word;
        if (_cursor.isNull(_cursorIndexOfGhsSignalWord)) {
          _tmpGhs_signal_word = null;
        } else {
          _tmpGhs_signal_word = _cursor.getString(_cursorIndexOfGhsSignalWord);
        }
        _item.setGhs_signal_word(_tmpGhs_signal_word);
        final String _tmpGhs_supplemental_information;
        if (_cursor.isNull(_cursorIndexOfGhsSupplementalInformation)) {
          _tmpGhs_supplemental_information = null;
        } else {
          _tmpGhs_supplemental_information = _cursor.getString(_cursorIndexOfGhsSupplementalInformation);
        }
        _item.setGhs_supplemental_information(_tmpGhs_supplemental_information);
        // Appended in cursor order, so callers get articles from smallest to largest scaled pack
        // size.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups are in finally, so the cursor closes and the statement returns to the pool
      // even when mapping throws. Unlike the Rx methods, nothing uses the statement after return,
      // so it is released at once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Article> getArticlesForGivenProductAndColor(final String uid,
      final String productId) {
    // Narrows getArticlesForGivenProduct to one colour. The subquery goes from
    // article_ids_colors_table to article_for_colors_table, keeps entries with the given uid, and
    // through product_sku_map_table keeps those of the given product. The outer query again
    // requires productId to match and sorts by litre-scaled pack size.
    final String _sql = "SELECT article_table.* FROM article_table WHERE articleNumber IN (SELECT article_ids_colors_table.article_id FROM article_ids_colors_table JOIN article_for_colors_table ON article_for_colors_table.id = article_ids_colors_table.article_for_colors_id JOIN product_sku_map_table ON product_sku_map_table.id = article_for_colors_table.product_sku_map_id WHERE product_sku_map_table.product_id = ? AND article_for_colors_table.uid = ?) AND productId = ? ORDER BY (CASE WHEN unit = \"l\" THEN (packSize*1000) ELSE packSize END)";
    // Three placeholders, bound in the order they appear in _sql rather than in the order of the
    // method's parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 is the subquery's product_id, index 2 the colour uid and index 3 the outer
    // productId. productId is bound first even though uid is the first parameter.
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    _argIndex = 2;
    // A null uid binds NULL, which no stored uid equals, so the result is empty.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // productId is bound a second time for the outer filter. A null productId here, as at index 1,
    // also yields an empty list.
    _argIndex = 3;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // The suspending-transaction check runs after all three bindings and before the query
    // executes.
    __db.assertNotSuspendingTransaction();
    // The blocking read runs on the caller's thread with no cancellation signal.
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Name-based column lookup, done once before the loop; the mapping does not depend on the
      // column order of article_table.
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArticleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "articleNumber");
      final int _cursorIndexOfEcommerceAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommerceAvailable");
      final int _cursorIndexOfExclTaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "exclTaxPrice");
      final int _cursorIndexOfFriendlyPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPackSize");
      final int _cursorIndexOfFriendlyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyPrice");
      final int _cursorIndexOfPackSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packSize");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "skuId");
      final int _cursorIndexOfTintedOrReadyMix = CursorUtil.getColumnIndexOrThrow(_cursor, "tintedOrReadyMix");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfEanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ean_code");
      final int _cursorIndexOfGhsHazardIcons = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIcons");
      final int _cursorIndexOfGhsHazardIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardIngredients");
      final int _cursorIndexOfGhsHazardPictograms = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardPictograms");
      final int _cursorIndexOfGhsHazardStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsHazardStatements");
      final int _cursorIndexOfGhsPrecautionaryStatements = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsPrecautionaryStatements");
      final int _cursorIndexOfGhsSignalWord = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSignalWord");
      final int _cursorIndexOfGhsSupplementalInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "ghsSupplementalInformation");
      // No article for that product and colour gives an empty list, not null.
      final List<Article> _result = new ArrayList<Article>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Article _item;
        _item = new Article();
        final int _tmpArticleId;
        // Read as an int, like the other readers.
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        _item.setArticleId(_tmpArticleId);
        final String _tmpArticleNumber;
        if (_cursor.isNull(_cursorIndexOfArticleNumber)) {
          _tmpArticleNumber = null;
        } else {
          _tmpArticleNumber = _cursor.getString(_cursorIndexOfArticleNumber);
        }
        _item.setArticleNumber(_tmpArticleNumber);
        final Boolean _tmpEcommerceAvailable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEcommerceAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEcommerceAvailable);
        }
        // NULL stays null; any nonzero integer reads as true.
        _tmpEcommerceAvailable = _tmp == null ? null : _tmp != 0;
        _item.setEcommerceAvailable(_tmpEcommerceAvailable);
        final String _tmpExclTaxPrice;
        if (_cursor.isNull(_cursorIndexOfExclTaxPrice)) {
          _tmpExclTaxPrice = null;
        } else {
          _tmpExclTaxPrice = _cursor.getString(_cursorIndexOfExclTaxPrice);
        }
        _item.setExclTaxPrice(_tmpExclTaxPrice);
        final String _tmpFriendlyPackSize;
        if (_cursor.isNull(_cursorIndexOfFriendlyPackSize)) {
          _tmpFriendlyPackSize = null;
        } else {
          _tmpFriendlyPackSize = _cursor.getString(_cursorIndexOfFriendlyPackSize);
        }
        _item.setFriendlyPackSize(_tmpFriendlyPackSize);
        final String _tmpFriendlyPrice;
        if (_cursor.isNull(_cursorIndexOfFriendlyPrice)) {
          _tmpFriendlyPrice = null;
        } else {
          _tmpFriendlyPrice = _cursor.getString(_cursorIndexOfFriendlyPrice);
        }
        _item.setFriendlyPrice(_tmpFriendlyPrice);
        final Double _tmpPackSize;
        if (_cursor.isNull(_cursorIndexOfPackSize)) {
          _tmpPackSize = null;
        } else {
          // A NULL pack size stays null here instead of becoming 0.0.
          _tmpPackSize = _cursor.getDouble(_cursorIndexOfPackSize);
        }
        _item.setPackSize(_tmpPackSize);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpSkuId;
        if (_cursor.isNull(_cursorIndexOfSkuId)) {
          _tmpSkuId = null;
        } else {
          _tmpSkuId = _cursor.getString(_cursorIndexOfSkuId);
        }
        _item.setSkuId(_tmpSkuId);
        final String _tmpTintedOrReadyMix;
        if (_cursor.isNull(_cursorIndexOfTintedOrReadyMix)) {
          _tmpTintedOrReadyMix = null;
        } else {
          _tmpTintedOrReadyMix = _cursor.getString(_cursorIndexOfTintedOrReadyMix);
        }
        _item.setTintedOrReadyMix(_tmpTintedOrReadyMix);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        _item.setUnit(_tmpUnit);
        final String _tmpEan_code;
        if (_cursor.isNull(_cursorIndexOfEanCode)) {
          _tmpEan_code = null;
        } else {
          _tmpEan_code = _cursor.getString(_cursorIndexOfEanCode);
        }
        _item.setEan_code(_tmpEan_code);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGhsHazardIcons)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGhsHazardIcons);
        }
        // Hazard icons are rebuilt through the same converter as in the other readers, so every
        // read path yields the same list for the same stored text.
        _item.setGhs_hazard_icons(GhsHazardIconsTypeConvertor.toGhsHazardIconsList(_tmp_1));
        final String _tmpGhs_hazard_ingredients;
        if (_cursor.isNull(_cursorIndexOfGhsHazardIngredients)) {
          _tmpGhs_hazard_ingredients = null;
        } else {
          _tmpGhs_hazard_ingredients = _cursor.getString(_cursorIndexOfGhsHazardIngredients);
        }
        _item.setGhs_hazard_ingredients(_tmpGhs_hazard_ingredients);
        final String _tmpGhs_hazard_pictograms;
        if (_cursor.isNull(_cursorIndexOfGhsHazardPictograms)) {
          _tmpGhs_hazard_pictograms = null;
        } else {
          _tmpGhs_hazard_pictograms = _cursor.getString(_cursorIndexOfGhsHazardPictograms);
        }
        _item.setGhs_hazard_pictograms(_tmpGhs_hazard_pictograms);
        final String _tmpGhs_hazard_statements;
        if (_cursor.isNull(_cursorIndexOfGhsHazardStatements)) {
          _tmpGhs_hazard_statements = null;
        } else {
          _tmpGhs_hazard_statements = _cursor.getString(_cursorIndexOfGhsHazardStatements);
        }
        _item.setGhs_hazard_statements(_tmpGhs_hazard_statements);
        final String _tmpGhs_precautionary_statements;
        if (_cursor.isNull(_cursorIndexOfGhsPrecautionaryStatements)) {
          _tmpGhs_precautionary_statements = null;
        } else {
          _tmpGhs_precautionary_statements = _cursor.getString(_cursorIndexOfGhsPrecautionaryStatements);
        }
        _item.setGhs_precautionary_statements(_tmpGhs_precautionary_statements);
        final String _tmpGhs_signal_word;
        if (_cursor.isNull(_cursorIndexOfGhsSignalWord)) {
          _tmpGhs_signal_word = null;
        } else {
          _tmpGhs_signal_word = _cursor.getString(_cursorIndexOfGhsSignalWord);
        }
        _item.setGhs_signal_word(_tmpGhs_signal_word);
        final String _tmpGhs_supplemental_information;
        if (_cursor.isNull(_cursorIndexOfGhsSupplementalInformation)) {
          _tmpGhs_supplemental_information = null;
        } else {
          _tmpGhs_supplemental_information = _cursor.getString(_cursorIndexOfGhsSupplementalInformation);
        }
        _item.setGhs_supplemental_information(_tmpGhs_supplemental_information);
        // Added in cursor order, which keeps the litre-scaled pack-size ordering.
        _result.add(_item);
      }
      // The list belongs to the caller; the cursor and statement are cleaned up in finally before
      // control returns.
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool even when reading throws, and only after the cursor is
      // closed.
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances have to be supplied from outside. The
  // hazard-icon conversion above calls static methods on GhsHazardIconsTypeConvertor directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
