package com.norsazo.persistance.repository.dao;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RxRoom;
import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.model.CieLab;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import java.util.Set;

/**
 * Room data access for color_table. Every statement's placeholder order must match its column
 * list, so a column change needs matching edits in the insert SQL, both bind methods and the
 * reader.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  private final EntityDeletionOrUpdateAdapter<Color> __deletionAdapterOfColor;

  private final EntityDeletionOrUpdateAdapter<Color> __updateAdapterOfColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoritesForColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteColors;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ColorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // On a key or unique conflict, OR REPLACE deletes the old row and writes the new one
        // whole. isFavourite is taken from the incoming object, so re-inserting freshly loaded
        // colors resets favourites unless the caller copied the flag over first.
        return "INSERT OR REPLACE INTO `color_table` (`primary_key_color_id`,`cieA`,`cieB`,`cieL`,`collectionId`,`collectionName`,`family`,`colorId`,`displayColumn`,`displayPage`,`displayRow`,`id`,`luminosity`,`primaryLabel`,`rgb`,`r`,`g`,`b`,`schemesDesignerCombinations`,`schemesNeutralCombinations`,`schemesTonalCombinations`,`secondaryLabel`,`sensation`,`swappable`,`testerAvailable`,`uid`,`useInColourPicker`,`productAvailable`,`rowNumber`,`columnNumber`,`isFavourite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // The key is a primitive, so it is always bound and never NULL; 0 is stored as an ordinary
        // value.
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        // Nullable fields follow one rule: a Java null is stored as SQL NULL, otherwise the typed
        // value is bound.
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          // The Float is widened to double here and read back with getFloat, so values round-trip
          // at float precision.
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        final String _tmp;
        // The list goes through the shared string converter; a null result is stored as NULL
        // rather than as an empty string.
        _tmp = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        final String _tmp_3;
        // Swappable is stored as the converter's string form; a null result becomes NULL.
        _tmp_3 = com.norsazo.entity.colors.typeconvertors.SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        // Tri-state boolean: null is stored as NULL, true as 1 and false as 0. The reader maps any
        // non-zero value back to true.
        final Integer _tmp_4;
        if (value.getTesterAvailable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getTesterAvailable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5;
        if (value.getUseInColourPicker() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUseInColourPicker() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getProductAvailable() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getProductAvailable() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        // isFavourite is a primitive boolean, so it is always written as 0 or 1 and never NULL.
        // The UPDATE at line 432 compares against 1, which depends on this encoding.
        final int _tmp_7;
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
      }
    };
    this.__deletionAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // Deletes only by primary key; other fields of the passed object are ignored.
        return "DELETE FROM `color_table` WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // A key that matches no row deletes nothing and is not an error.
        stmt.bindLong(1, value.getPrimaryKeyColorId());
      }
    };
    this.__updateAdapterOfColor = new EntityDeletionOrUpdateAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        // Thirty-two placeholders: 1 to 31 set every column, and 32 is the key in the WHERE
        // clause. The key is also rewritten to the same value. OR REPLACE means a unique conflict
        // with another row removes that other row instead of failing.
        return "UPDATE OR REPLACE `color_table` SET `primary_key_color_id` = ?,`cieA` = ?,`cieB` = ?,`cieL` = ?,`collectionId` = ?,`collectionName` = ?,`family` = ?,`colorId` = ?,`displayColumn` = ?,`displayPage` = ?,`displayRow` = ?,`id` = ?,`luminosity` = ?,`primaryLabel` = ?,`rgb` = ?,`r` = ?,`g` = ?,`b` = ?,`schemesDesignerCombinations` = ?,`schemesNeutralCombinations` = ?,`schemesTonalCombinations` = ?,`secondaryLabel` = ?,`sensation` = ?,`swappable` = ?,`testerAvailable` = ?,`uid` = ?,`useInColourPicker` = ?,`productAvailable` = ?,`rowNumber` = ?,`columnNumber` = ?,`isFavourite` = ? WHERE `primary_key_color_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        stmt.bindLong(1, value.getPrimaryKeyColorId());
        if (value.getCieA() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getCieA());
        }
        if (value.getCieB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getCieB());
        }
        if (value.getCieL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCieL());
        }
        if (value.getCollectionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCollectionName());
        }
        if (value.getFamily() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFamily());
        }
        if (value.getColorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getColorId());
        }
        if (value.getDisplayColumn() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplayColumn());
        }
        if (value.getDisplayPage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDisplayPage());
        }
        if (value.getDisplayRow() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDisplayRow());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getId());
        }
        if (value.getLuminosity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLuminosity());
        }
        if (value.getPrimaryLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrimaryLabel());
        }
        if (value.getRgb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRgb());
        }
        if (value.getR() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getR());
        }
        if (value.getG() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getG());
        }
        if (value.getB() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getB());
        }
        final String _tmp;
        _tmp = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesDesignerCombinations());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesNeutralCombinations());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.fromPaintCategoryList(value.getSchemesTonalCombinations());
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.getSecondaryLabel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSecondaryLabel());
        }
        if (value.getSensation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSensation());
        }
        final String _tmp_3;
        _tmp_3 = com.norsazo.entity.colors.typeconvertors.SwappableConvertor.fromSwappable(value.getSwappable());
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getTesterAvailable() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getTesterAvailable() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getUid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUid());
        }
        final Integer _tmp_5;
        if (value.getUseInColourPicker() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUseInColourPicker() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getProductAvailable() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getProductAvailable() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_6);
        }
        if (value.getRowNumber() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRowNumber());
        }
        if (value.getColumnNumber() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getColumnNumber());
        }
        final int _tmp_7;
        _tmp_7 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(31, _tmp_7);
        // Binds the WHERE key; an object whose key matches no row updates nothing.
        stmt.bindLong(32, value.getPrimaryKeyColorId());
      }
    };
    this.__preparedStmtOfUpdateFavoritesForColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain equality is used, so a NULL uid or collectionId argument matches no row and the
        // update silently changes nothing. A uid shared across collections is only touched in the
        // given collection.
        final String _query = "UPDATE color_table SET isFavourite = ? WHERE uid = ? AND collectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteColors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the favourite flag on favourited colors whose uid no longer appears in
        // my_idea_colors_table. Under SQL NOT IN rules, a single NULL uid in my_idea_colors_table
        // makes the test never true, so no row is cleared. Rows with a NULL uid in color_table are
        // never cleared either.
        final String _query = "UPDATE color_table SET isFavourite = 0 WHERE uid IN (SELECT uid FROM color_table WHERE isFavourite = 1 AND uid NOT IN (SELECT DISTINCT my_idea_colors_table.uid FROM my_idea_colors_table))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM color_table";
        return _query;
      }
    };
  }

  // All type conversion is done by direct static calls, so no converter instances need to be
  // supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Blocking statement, so it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Running inside a transaction means observers of color_table see a single invalidation for
    // the whole delete.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends and the shared statement is released even when execution throws.
      // Without this release the statement would stay acquired and later calls would have to build
      // a new one.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The result re-queries whenever color_table is invalidated. Changes to my_idea_colors_table
  // alone do not trigger a refresh.
  @Override
  public LiveData<List<Color>> getAllColors() {
    final String _sql = "SELECT * FROM color_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only color_table is observed, matching the single table the query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() {
        // Runs on whatever thread the invalidation tracker uses, not the caller's thread. An empty
        // table yields an empty list, never null.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Sized from the row count, so the list never has to grow while rows are added.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // The key is read as an int; stored values outside int range would be truncated.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              // Nullable numeric columns are checked with isNull first, because getFloat and
              // getInt return 0 for NULL and would hide missing values.
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The converter receives null for a NULL column; the shown code does not decide what
            // list that becomes.
            _item.setSchemesDesignerCombinations(com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(com.norsazo.entity.colors.typeconvertors.SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            // Decoding mirrors the binding above: NULL becomes null, 0 becomes false, and any
            // other integer becomes true.
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            // This value is read without a null check. A NULL in this column comes back as 0 from
            // getInt and so maps to false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so a bad row cannot leave the
          // cursor open.
          _cursor.close();
        }
      }

      // Runs when the callable is collected, so the query object stays alive for every re-run of
      // the LiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


    @Override
    public Observable<List<Color>> getAllColorsForCollectionIds(Set<String> ids) {
        // With an empty set no placeholders are appended and no arguments are bound, so the
        // statement becomes "IN ()", which SQLite accepts and which matches no row, giving an
        // empty list.
        final StringBuilder _sb = new StringBuilder("SELECT * FROM color_table WHERE color_table.collectionId IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Only the id list supplies arguments, so the count is exactly the set size; adding a
        // fixed "?" to the SQL means raising this count and shifting the start index of the loop.
        final int _argCount = 0 + _inputSize;
        // The statement is built and bound once, outside the callable, so every run of the
        // callable reuses the same bound ids; changing the set afterwards has no effect on the
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameter indexes are 1-based, so the first id binds to index 1 and the last to
        // index _inputSize, which must equal the number of "?" marks appended above.
        int _argIndex = 1;
        // The set's iteration order decides which id lands on which placeholder; that is harmless
        // here because IN does not depend on order.
        for (String _item : ids) {
            // A null id is bound as SQL NULL rather than skipped, so the placeholder count still
            // lines up; a NULL inside IN never equals any collectionId, so it adds no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The table array names color_table because that is the only table the SQL reads; a query
        // that joins more tables would need them listed here too.
        return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                // Column indexes are looked up by name once per query, before the row loop, so the
                // loop below does not depend on the column order of color_table.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    // The list is sized to the cursor's row count to avoid regrowth; an empty
                    // cursor gives an empty list, never null.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item_1;
                        _item_1 = new Color();
                        // The primary key is read with getInt and no null check, so it is treated
                        // as always present.
                        final int _tmpPrimaryKeyColorId;
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        // Each nullable column is checked with isNull first, because getInt and
                        // getFloat return 0 for SQL NULL and would hide the difference between
                        // "missing" and a real zero.
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item_1.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item_1.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item_1.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item_1.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item_1.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item_1.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item_1.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item_1.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item_1.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item_1.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item_1.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item_1.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item_1.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item_1.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item_1.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item_1.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item_1.setB(_tmpB);
                        // The three scheme columns are stored as single strings and turned into
                        // lists by the type convertor; a NULL column passes null into the
                        // convertor.
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item_1.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item_1.setSensation(_tmpSensation);
                        // The swappable column is likewise stored as a string and passed through
                        // its convertor, null included.
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        // Nullable boolean columns are stored as integers: NULL stays null, 0
                        // becomes false and any other value becomes true, so 1 and 2 both read as
                        // true.
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item_1.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item_1.setUid(_tmpUid);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item_1.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item_1.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item_1.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item_1.setColumnNumber(_tmpColumnNumber);
                        // isFavourite is read without an isNull check, so a NULL in this column
                        // comes back as 0 and therefore false, unlike the nullable booleans above.
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item_1.setFavourite(_tmpIsFavourite);
                        _result.add(_item_1);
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


    @Override
    public Maybe<List<Color>> getAllColorsForIdea(String ideaId) {
        // COLOR_TABLE and color_table name the same table, since SQLite table names are
        // case-insensitive; the subquery's IN means a colour listed several times for one idea
        // still appears once.
        final String _sql = "SELECT * FROM COLOR_TABLE WHERE COLOR_TABLE.uid IN (SELECT uid FROM my_idea_colors_table WHERE my_idea_name_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null ideaId is bound as NULL, and "= NULL" matches nothing in SQL, so the result is
        // then an empty list rather than an error.
        if (ideaId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, ideaId);
        }
        // call() always returns a list, possibly empty, so this Maybe carries a value instead of
        // completing without one when no colours match.
        return new MaybeFromCallable<List<Color>>(new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                // The row mapping below matches getAllColorsForCollectionIds column for column; a
                // new Color column has to be added to both.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item.setFavourite(_tmpIsFavourite);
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


    @Override
    public Maybe<List<CieLab>> getBatchCieLabValues(List<String> ids) {
        // Only the four columns the CieLab constructor needs are selected, and the loop reads them
        // by position, so the order cieA, cieB, cieL, uid in this string must not change.
        final StringBuilder _sb = new StringBuilder("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // GROUP BY upper(primaryLabel) folds rows whose labels differ only in case into one, so
        // "Blue" and "BLUE" yield a single CieLab; the list can therefore be shorter than the id
        // list, and SQLite does not promise which of the grouped rows supplies the values.
        _sb.append(") GROUP By upper(primaryLabel)");
        final String _sql = _sb.toString();
        // As in the collection query, the argument count is exactly the number of ids, and
        // duplicate ids in the list simply bind the same value twice.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Unlike the set in the other query, a list may hold the same id more than once; IN still
        // matches that row only once.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        return new MaybeFromCallable<List<CieLab>>(new Callable<List<CieLab>>() {
            @Override
            public List<CieLab> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // An empty id list produces "IN ()", no bound arguments and an empty result
                    // list.
                    final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CieLab _item;
                        final float cieA;
                        // The Lab floats are read by fixed position and without isNull checks, so
                        // a NULL cieA, cieB or cieL comes back as 0.0f rather than null.
                        cieA = _cursor.getFloat(0);
                        final float cieB;
                        cieB = _cursor.getFloat(1);
                        final float cieL;
                        cieL = _cursor.getFloat(2);
                        final String uid;
                        // Only uid, at position 3, is null-checked, so a CieLab can carry a null
                        // uid but never a null colour component.
                        if (_cursor.isNull(3)) {
                            uid = null;
                        } else {
                            uid = _cursor.getString(3);
                        }
                        // Argument order matches the SELECT order: a, then b, then L, then uid.
                        _item = new CieLab(cieA,cieB,cieL,uid);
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


    @Override
    public Observable<List<CieLab>> getCieLabValues(List<String> ids) {
        // This query mirrors getBatchCieLabValues; the only differences are the return type and a
        // trailing space after the GROUP BY clause, which does not change the SQL's meaning.
        final StringBuilder _sb = new StringBuilder("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // The same case-insensitive grouping applies here, so two ids whose labels match apart
        // from case produce one entry, not two.
        _sb.append(") GROUP By upper(primaryLabel) ");
        final String _sql = _sb.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The table array lists color_table, the only table this SQL reads.
        return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<CieLab>>() {
            @Override
            public List<CieLab> call() {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final List<CieLab> _result = new ArrayList<CieLab>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CieLab _item;
                        final float cieA;
                        // Columns are read by position here too, matching the SELECT list;
                        // reordering that list without changing these indexes would put values
                        // into the wrong fields.
                        cieA = _cursor.getFloat(0);
                        final float cieB;
                        cieB = _cursor.getFloat(1);
                        final float cieL;
                        cieL = _cursor.getFloat(2);
                        final String uid;
                        if (_cursor.isNull(3)) {
                            uid = null;
                        } else {
                            uid = _cursor.getString(3);
                        }
                        _item = new CieLab(cieA,cieB,cieL,uid);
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


  @Override
  public Maybe<Color> getColor(final String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single ? in _sql.
    int _argIndex = 1;
    // A null uid is handled in its own branch, so the query is still built when uid is null. In
    // SQL, "uid = NULL" is never true, so a null uid yields no row and an empty Maybe.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The statement is built once, outside call(), and reused by every run of call(). It stays
    // tied to this callable's lifetime, not to a single query run.
    final Callable<Color> callable = new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        // Closed in the finally below so the cursor is released even if mapping a column throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Every column position is resolved by name once, before the row loop. The string
          // literals must stay in step with the column names of color_table.
          final int primaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int cieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int cieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int collectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int collectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int family = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int colorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int displayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int displayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int displayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int luminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int rgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int r = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int g = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int b = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int swappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int testerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int useInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final Color _result;
          // Only the first row is used. uid is not known to be unique here, so if several rows
          // match, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            // Read as a primitive with no null check, unlike the boxed fields that follow.
            _result.setPrimaryKeyColorId(_cursor.getInt(primaryKeyColorId));
            // Boxed Float keeps a SQL NULL distinct from 0.0. A plain getFloat would turn NULL
            // into a real-looking coordinate.
            final Float _tmpCieA;
            if (_cursor.isNull(cieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(cieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(cieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(cieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(cieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(cieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(collectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(collectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(collectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(collectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(family)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(family);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(colorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(colorId);
            }
            _result.setColorId(_tmpColorId);
            // Integer rather than int for the same reason: a missing layout position stays null
            // instead of becoming 0.
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(displayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(displayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(displayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(displayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(displayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(displayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(id)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(id);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(luminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(luminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(primaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(primaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(rgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(rgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(r)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(r);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(g)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(g);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(b)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(b);
            }
            _result.setB(_tmpB);
            // The three scheme lists are stored as a single text column each. The converter
            // receives null when the column is NULL, so its own null handling decides what the
            // setter gets.
            final List<String> _tmpSchemesDesignerCombinations;
            final String _tmp;
            if (_cursor.isNull(schemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(schemesDesignerCombinations);
            }
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _result.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final List<String> _tmpSchemesNeutralCombinations;
            final String _tmp_1;
            if (_cursor.isNull(schemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(schemesNeutralCombinations);
            }
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final List<String> _tmpSchemesTonalCombinations;
            final String _tmp_2;
            if (_cursor.isNull(schemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(schemesTonalCombinations);
            }
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _result.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(secondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(secondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(sensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(sensation);
            }
            _result.setSensation(_tmpSensation);
            // swappable is stored as text and rebuilt by its converter. A NULL column reaches the
            // converter as null.
            final String _tmp_3;
            if (_cursor.isNull(swappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(swappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Stored as an integer flag. NULL stays null, 0 becomes false, and any other value is
            // true. For example, 1 and 2 both give true.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(testerAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(testerAvailable);
            }
            _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(uid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(uid);
            }
            _result.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(useInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(useInColourPicker);
            }
            _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(productAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(productAvailable);
            }
            _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(rowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(rowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(columnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(columnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // Unlike the other flags, isFavourite is read without an isNull check, so it always
            // produces a primitive true or false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(isFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            _result = null;
          }
          // null here means no row matched. MaybeFromCallable turns that into an empty completion,
          // not an error.
          return _result;
        } finally {
          // Runs on both the return path and the exception path, so no cursor outlives a single
          // call().
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    return new MaybeFromCallable<>(callable);
  }


  @Override
  public LiveData<Color> getColorCollectionByID(final String collectionId) {
    // GROUP BY collectionId collapses all colors of one collection into a single row. For example,
    // 12 colors in collection X give 1 row. SQLite picks which color's non-grouped columns that
    // row carries, so fields other than collectionId do not point to any particular color.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? GROUP BY color_table.collectionId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null collectionId never matches under "=", so the LiveData then holds null.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // Each re-run of the query reuses the same bound statement, so the argument bound above
    // applies to every refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int primaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int cieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int cieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int collectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int collectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int family = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int colorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int displayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int displayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int displayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int luminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int rgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int r = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int g = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int b = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int swappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int testerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int useInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final Color _result;
          // With the GROUP BY on a single id there is at most one row. An empty result gives null,
          // which observers receive as the value.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            _result.setPrimaryKeyColorId(_cursor.getInt(primaryKeyColorId));
            final Float _tmpCieA;
            if (_cursor.isNull(cieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(cieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(cieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(cieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(cieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(cieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(collectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(collectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(collectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(collectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(family)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(family);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(colorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(colorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(displayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(displayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(displayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(displayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(displayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(displayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(id)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(id);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(luminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(luminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(primaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(primaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(rgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(rgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(r)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(r);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(g)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(g);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(b)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(b);
            }
            _result.setB(_tmpB);
            final List<String> _tmpSchemesDesignerCombinations;
            final String _tmp;
            if (_cursor.isNull(schemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(schemesDesignerCombinations);
            }
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _result.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final List<String> _tmpSchemesNeutralCombinations;
            final String _tmp_1;
            if (_cursor.isNull(schemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(schemesNeutralCombinations);
            }
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _result.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final List<String> _tmpSchemesTonalCombinations;
            final String _tmp_2;
            if (_cursor.isNull(schemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(schemesTonalCombinations);
            }
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _result.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(secondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(secondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(sensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(sensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(swappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(swappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(testerAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(testerAvailable);
            }
            _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(uid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(uid);
            }
            _result.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(useInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(useInColourPicker);
            }
            _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(productAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(productAvailable);
            }
            _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(rowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(rowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(columnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(columnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // Same primitive read as in getColor: isFavourite never comes back null.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(isFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            _result = null;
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


  @Override
  public LiveData<List<Color>> getColorCollectionsByIDs(final Set<String> collectionIds) {
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE color_table.collectionId IN (");
    // The number of placeholders in the IN list must equal the number of bound arguments. Both
    // come from this one size, so they cannot drift apart.
    final int _inputSize = collectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY color_table.collectionId");
    final String _sql = _stringBuilder.toString();
    // Every argument comes from the set, so the count equals its size. For example, 3 ids give
    // bind positions 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order. That order does not affect the result,
    // because membership in IN does not depend on position.
    for (String _item : collectionIds) {
      // A null element fills its bind position without matching anything, since "IN" never matches
      // NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advanced for null elements too, so later ids keep their intended positions.
      _argIndex++;
    }
    // Query and mapping run again on each color_table change. The statement and its bound ids are
    // fixed at call time, so a later change to the caller's set is not reflected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int primaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int cieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int cieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int collectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int collectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int family = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int colorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int displayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int displayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int displayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int luminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int rgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int r = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int g = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int b = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int swappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int testerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int useInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Sized from the row count to avoid regrowth. The list is empty, never null, when
          // nothing matches.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          // Each pass maps the cursor's current row into a fresh Color, so entries never share an
          // instance.
          while(_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            _item_1.setPrimaryKeyColorId(_cursor.getInt(primaryKeyColorId));
            final Float _tmpCieA;
            if (_cursor.isNull(cieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(cieA);
            }
            _item_1.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(cieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(cieB);
            }
            _item_1.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(cieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(cieL);
            }
            _item_1.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(collectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(collectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(collectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(collectionName);
            }
            _item_1.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(family)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(family);
            }
            _item_1.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(colorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(colorId);
            }
            _item_1.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(displayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(displayColumn);
            }
            _item_1.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(displayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(displayPage);
            }
            _item_1.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(displayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(displayRow);
            }
            _item_1.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(id)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(id);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(luminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(luminosity);
            }
            _item_1.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(primaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(primaryLabel);
            }
            _item_1.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(rgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(rgb);
            }
            _item_1.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(r)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(r);
            }
            _item_1.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(g)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(g);
            }
            _item_1.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(b)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(b);
            }
            _item_1.setB(_tmpB);
            final List<String> _tmpSchemesDesignerCombinations;
            final String _tmp;
            if (_cursor.isNull(schemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(schemesDesignerCombinations);
            }
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item_1.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final List<String> _tmpSchemesNeutralCombinations;
            final String _tmp_1;
            if (_cursor.isNull(schemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(schemesNeutralCombinations);
            }
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item_1.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final List<String> _tmpSchemesTonalCombinations;
            final String _tmp_2;
            if (_cursor.isNull(schemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(schemesTonalCombinations);
            }
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _item_1.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(secondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(secondaryLabel);
            }
            _item_1.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(sensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(sensation);
            }
            _item_1.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(swappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(swappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(testerAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(testerAvailable);
            }
            _tmpTesterAvailable = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(uid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(uid);
            }
            _item_1.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(useInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(useInColourPicker);
            }
            _tmpUseInColourPicker = _tmp_5 == null ? null : _tmp_5 != 0;
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(productAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(productAvailable);
            }
            _tmpProductAvailable = _tmp_6 == null ? null : _tmp_6 != 0;
            _item_1.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(rowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(rowNumber);
            }
            _item_1.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(columnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(columnNumber);
            }
            _item_1.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            // isFavourite is read without a NULL check here as well, matching the single-row
            // queries.
            _tmp_7 = _cursor.getInt(isFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            // Rows are appended in cursor order. The query has no ORDER BY, so callers must not
            // rely on the order matching the input set.
            _result.add(_item_1);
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
   * Looks up one Color by uid. A null uid leaves the query matching nothing, because in SQL "uid =
   * NULL" is never true, so the result is then the empty (null) case.
   */
  @Override
  public Maybe<Color> getColorDetail(final String uid) {
    // Selects all columns, so the index lookups below must name columns that exist in color_table.
    // Renaming a column in the schema means renaming it here too.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQL placeholders are numbered from 1, not 0. The single "?" in the query is argument 1.
    int _argIndex = 1;
    // A null uid is bound separately from a non-null one, since a String value cannot carry SQL
    // NULL.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query runs inside call(), not here, so nothing touches the database until the returned
    // source invokes the callable.
    return new MaybeFromCallable<>(new Callable<Color>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Color call() {
        // A fresh cursor is opened on every call(), so each run sees the current table contents.
        final Cursor _cursor = __db.query(_statement, null);
        // Everything that reads the cursor sits inside this try, so the finally below closes the
        // cursor even when a getter or a type converter throws.
        try {
          // Column positions are resolved once by name, before any row is read. This keeps the
          // mapping correct even if the column order of "SELECT *" differs from the field order of
          // Color.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Only the first row is read. If several rows share a uid, the rest are ignored and
          // which one comes first is not fixed by the query, since it has no ORDER BY.
          final Color _result;
          // An empty result gives no Color at all rather than an empty Color object.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            // The primary key is read without a null check, so it is always a plain int.
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            final Float _tmpCieA;
            // Nullable numeric columns are checked with isNull first. Cursor.getFloat and getInt
            // do not return null for SQL NULL, so without the check a missing cieA would turn into
            // 0.0 instead of null.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            // Integer-typed columns follow the same rule: a NULL displayColumn stays null, while a
            // stored 0 becomes 0. Callers can therefore tell "unset" apart from zero.
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            // The three scheme columns hold text that StringListTypeConvertor turns into a list.
            // The converter receives null whenever the column is NULL, so it must accept a null
            // argument.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            // SwappableConvertor also receives null for a NULL swappable column.
            _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // The boolean is stored as an integer and decoded in two steps. First NULL becomes a
            // null Integer, then that Integer becomes a Boolean.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            // A NULL flag stays null, giving three states: null, false and true.
            if(_tmp_3 == null) {
              _tmpTesterAvailable = null;
            } else {
              // Any non-zero value counts as true. For example, 1 and 2 both give true, and only 0
              // gives false.
              _tmpTesterAvailable = _tmp_3 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            // Same three-state decoding as testerAvailable: NULL gives null, 0 gives false, and
            // any other integer gives true.
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if(_tmp_4 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_4 != 0;
            }
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            // Same three-state decoding for productAvailable.
            final Boolean _tmpProductAvailable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if(_tmp_5 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_5 != 0;
            }
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // Unlike the other flags, isFavourite is a primitive boolean with no isNull check.
            // Whatever getInt yields for the column is compared to 0, so the result is only ever
            // true or false, never null.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            // Assigned here so that _result, which is final, is set on every path.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each call. The statement, in contrast, is not released
          // here, since it is reused by later calls.
          _cursor.close();
        }
      }
    });
  }


  /**
   * Looks up one Color by uid and collectionId together, as LiveData that re-queries when
   * color_table changes. If either argument is null, nothing matches, because "= NULL" is never
   * true in SQL, and the value delivered is null.
   */
  @Override
  public LiveData<Color> getColorDetails(final String uid, final String collectionId) {
    // Both conditions must hold. For example, a row with the right uid but a different
    // collectionId is not returned.
    final String _sql = "SELECT * FROM color_table WHERE uid = ? AND collectionId = ?";
    // The 2 is the number of placeholders in the query and must match the count of "?" above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound in placeholder order: uid is "?" number 1 and collectionId is number 2.
    // Swapping them would compare uid against the collection value.
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // Null collectionId is bound separately, as with uid.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The table array lists what the query reads. If a join to another table is ever added, that
    // table must be listed here as well, or changes to it will not trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public void finalize() {
        // Kept alive across re-runs, since every change to color_table runs call() again on the
        // same bound statement.
        _statement.release();
      }

      @Override
      public Color call() {
        // A new cursor is opened on each re-run, so observers get the row as it is after the
        // latest change.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Positions are resolved by name on every run, as in the uid-only lookup above.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final Color _result;
          // Only the first matching row is used. With no match, observers receive null rather than
          // an empty Color.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            final Float _tmpCieA;
            // Same null handling as above: isNull is checked before each getFloat or getInt so
            // that SQL NULL stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            // The scheme converters receive null for NULL columns here too.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            // Three-state flag: NULL gives null, 0 gives false, and any other integer gives true.
            if(_tmp_3 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_3 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if(_tmp_4 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_4 != 0;
            }
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if(_tmp_5 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_5 != 0;
            }
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // isFavourite is again read without a null check and is always true or false.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a converter throws part-way through the row.
          _cursor.close();
        }
      }
    });
  }


  /**
   * Same query and row mapping as getColorDetail, but wrapped by RxRoom with color_table listed,
   * rather than a one-off callable. A null uid matches no row.
   */
  @Override
  public Observable<Color> getColorDetailsByColorId(final String uid) {
    // This must stay identical in meaning to the query in getColorDetail if both lookups are
    // expected to return the same Color for a uid.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // color_table is the only table named, matching the only table the query reads.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public void finalize() {
        // The statement lives as long as the callable, because call() may run more than once on
        // the same binding.
        _statement.release();
      }

      @Override
      public Color call() {
        // Each run opens its own cursor and closes it in the finally below.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final Color _result;
          // First row only. No row means null is returned from call().
          if(_cursor.moveToFirst()) {
            _result = new Color();
            // The primary key is read as a plain int, with no null check.
            _result.setPrimaryKeyColorId(_cursor.getInt(_cursorIndexOfPrimaryKeyColorId));
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // Flag decoding is unchanged here: NULL gives null, 0 gives false, and non-zero gives
            // true.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if(_tmp_3 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_3 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if(_tmp_4 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_4 != 0;
            }
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if(_tmp_5 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_5 != 0;
            }
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            // Two-state only: true when the stored integer is non-zero, otherwise false.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released even if mapping fails, so a bad row does not leave a cursor open.
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Observable<List<Color>> getColorListUsingColorId(final String colorId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM color_table WHERE colorId =?", 1);
    int _argIndex = 1;
    // A null colorId binds SQL NULL, and "colorId = NULL" is never true, so the query then emits
    // an empty list instead of matching rows whose colorId is null.
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    // The query is tied to color_table, so the returned stream runs the callable again whenever
    // that table is invalidated and emits a fresh list each time.
    return RxRoom.createObservable(__db, new String[] {"color_table"}, new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // Runs on whatever thread subscribes; the cursor is read fully and closed before
        // returning, so no cursor outlives one emission.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up by name once per query rather than per row, so the
          // mapping does not depend on the column order of SELECT *.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Sized from the row count so the list does not grow while filling; zero rows give an
          // empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // The primary key is read as a plain int with no null check, because the column is
            // treated as always present.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable columns are checked with isNull first, because getFloat and getInt return 0
            // for SQL NULL and would hide the difference between missing and zero.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // Each scheme list is stored as one text column and turned into a List by
            // StringListTypeConvertor; a null column is passed through to the converter as null.
            final List<String> _tmpSchemesDesignerCombinations;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final List<String> _tmpSchemesNeutralCombinations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final List<String> _tmpSchemesTonalCombinations;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            // The swappable text is mapped through SwappableConvertor; a null column reaches the
            // converter as null.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // SQLite has no boolean type, so flags are stored as integers: NULL stays null, 0
            // becomes false and any other value, such as 1 or 2, becomes true.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // Unlike the other flags, isFavourite is read without a null check, so a NULL value
            // reads as 0 and becomes false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          // The list is returned only after every row has been mapped; the finally block closes
          // the cursor even if a mapping step throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<List<Color>> getColorPalleteData(final String[] uids,
      final String collectionId) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = uids.length;
    // appends one "?" placeholder per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The IN list gets exactly uids.length placeholders and collectionId is the single placeholder
    // after it, so the statement always takes uids.length + 1 arguments; an empty uids array
    // yields "IN ()", and a null array throws here before any SQL is built.
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Grouping by displayRow and displayColumn leaves at most one row per grid position; which
    // duplicate survives is up to SQLite, since the other selected columns are not aggregated.
    _stringBuilder.append(" GROUP BY displayRow,displayColumn");
    final String _sql = _stringBuilder.toString();
    // One slot per uid plus one for collectionId; for three uids this is 4, and binding must fill
    // indexes 1 to 4 in that order or values land in the wrong placeholder.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uids) {
      // A null entry binds SQL NULL, which never equals anything inside IN, so it matches no row
      // but still keeps its slot so later indexes stay aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set explicitly rather than relying on the loop counter, so collectionId always binds to the
    // last slot, index uids.length + 1; with three uids that is index 4.
    _argIndex = 1 + _inputSize;
    // A null collectionId binds SQL NULL, and "collectionId = NULL" never matches, so a null
    // argument returns an empty list rather than every collection.
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The statement is bound once above and reused by this callable, so every run of it queries
    // with the same uids and collectionId.
    final Callable<List<Color>> _callable = new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // Runs on the subscribing thread; each subscription queries afresh, and the cursor is
        // closed before the result is returned.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // A query with no matches yields an empty list, so the Maybe still succeeds with a value
          // instead of completing empty.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // The primary key is read without a null check, like in the single-color query above.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // The isNull check keeps SQL NULL distinct from 0, which getFloat would otherwise
            // return.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // The three scheme columns are each one text value converted to a List by
            // StringListTypeConvertor.
            final List<String> _tmpSchemesDesignerCombinations;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _tmpSchemesDesignerCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp);
            _item.setSchemesDesignerCombinations(_tmpSchemesDesignerCombinations);
            final List<String> _tmpSchemesNeutralCombinations;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _tmpSchemesNeutralCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_1);
            _item.setSchemesNeutralCombinations(_tmpSchemesNeutralCombinations);
            final List<String> _tmpSchemesTonalCombinations;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _tmpSchemesTonalCombinations = StringListTypeConvertor.toPaintCategoryList(_tmp_2);
            _item.setSchemesTonalCombinations(_tmpSchemesTonalCombinations);
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Nullable integer flags map NULL to null, 0 to false and any other value to true.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // A NULL isFavourite reads as 0 and maps to false, since this column has no null
            // check.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Wrapped as a Maybe instead of an observable query, so this result is computed once per
    // subscription and does not follow later table changes.
    return new MaybeFromCallable<>(_callable);
  }



    @Override
    public io.reactivex.Maybe<List<Color>> getColorPalletteCustomData(final String[] colors, String collectionId) {
        // The IN list is sized to the array at call time, so each call builds its own SQL. An
        // empty array yields "IN ()" and still binds collectionId at index 1.
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
        int _inputSize = colors.length;
        // appends one placeholder per uid
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND collectionId = ");
        _stringBuilder.append("?");
        // GROUP BY displayPage,displayColumn keeps one row for each page and column pair, so uids
        // that share a slot come back as a single colour.
        _stringBuilder.append(" GROUP BY displayPage,displayColumn");
        String _sql = _stringBuilder.toString();
        // The last placeholder belongs to collectionId, so its index is colors.length + 1. For
        // example, three uids give ids at 1..3 and collectionId at 4.
        final int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : colors) {
            // A null uid is bound as SQL NULL. It matches no row in the IN list, because NULL
            // compares as unknown.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A null collectionId is bound as NULL, and "collectionId = NULL" is never true, so the
        // query then returns an empty list.
        if (collectionId == null) {
            _statement.bindNull(_argCount);
        } else {
            _statement.bindString(_argCount, collectionId);
        }
        io.reactivex.Maybe<List<Color>> _result;
        // This callable runs the query each time the Maybe is subscribed to. It reuses the same
        // bound statement, which stays valid until finalize releases it.
        final Callable<List<Color>> _callable = new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // Passing null means the query runs with no cancellation signal.
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    // Columns are looked up by name once before the loop, so the SELECT * column
                    // order does not matter. Each lookup must name a real column of color_table.
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    // getCount() only presizes the list. An empty cursor gives an empty list,
                    // never null.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        // primary_key_color_id is read without a null check. A NULL in this column
                        // would come back as 0.
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        // Nullable columns are read into boxed types so that NULL stays null
                        // instead of becoming 0 or 0.0.
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        // The three scheme columns are stored as single strings. They are
                        // converted back to lists here and are passed to the converter even when
                        // they are null.
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        // swappable is stored as text and turned into its entity type by
                        // SwappableConvertor, with null passed through.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        // Boolean flags are stored as integers: 0 is false, any other value is
                        // true, and NULL stays null.
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        // isFavourite is a primitive boolean, so a NULL in the column reads as 0
                        // and becomes false.
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_8 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        };
        // Wrapping the callable in a Maybe delays the query until subscription. Unlike the other
        // methods, this result is not tied to table invalidation.
        _result = new MaybeFromCallable<List<Color>>(_callable);
        return _result;
    }


    @Override
    public Observable<ColorDao.ColorWallCount> getColorWallCount() {
        final String _sql = "select count(DISTINCT rowNumber),count(DISTINCT columnNumber) from color_wall_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The listed table names let the observable re-run this query when color_wall_table
        // changes.
        return RxRoom.createObservable(__db, new String[]{"color_wall_table"}, new Callable<ColorDao.ColorWallCount>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public ColorDao.ColorWallCount call() {
                final ColorDao.ColorWallCount _result;
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    // An aggregate query returns one row even on an empty table. The counts are
                    // then 0, so the null branch covers only an unexpected empty cursor.
                    if (_cursor.moveToFirst()) {
                        _result = new ColorDao.ColorWallCount();
                        final Integer _tmpRowCount;
                        // The columns are read by position, 0 and 1, in the order they appear in
                        // the SELECT list. Reordering the SQL would swap the two counts.
                        if (_cursor.isNull(0)) {
                            _tmpRowCount = null;
                        } else {
                            _tmpRowCount = _cursor.getInt(0);
                        }
                        _result.setRowCount(_tmpRowCount);
                        final Integer _tmpColumnCount;
                        if (_cursor.isNull(1)) {
                            _tmpColumnCount = null;
                        } else {
                            _tmpColumnCount = _cursor.getInt(1);
                        }
                        _result.setColumnCount(_tmpColumnCount);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


    @Override
    public Observable<List<Color>> getColorWalls(int fromIndex, int toIndex) {
        // The subquery picks the uids whose wall column is in range, and the join then adds that
        // colour's wall position. A uid placed on the wall more than once yields one row for each
        // placement.
        final String _sql = "select D.rownumber,D.columnNumber,C.rgb,C.primary_key_color_id,C.isFavourite,C.uid, C.colorId, C.r,C.g,C.b,C.cieA,c.cieB,c.cieL,c.primaryLabel,c.secondaryLabel from color_table as C,color_wall_table as D where C.uid in (select colorCollectionColorId from color_wall_table where columnNumber between ? and ?) and C.uid = D.colorCollectionColorId ORDER by D.rowNumber, D.columnNumber";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // fromIndex binds to the first ? and toIndex to the second. If fromIndex is greater than
        // toIndex, BETWEEN matches nothing and the list is empty.
        _statement.bindLong(_argIndex, fromIndex);
        _argIndex = 2;
        _statement.bindLong(_argIndex, toIndex);
        // The query re-runs when either joined table changes, because both are listed here.
        return RxRoom.createObservable(__db, new String[]{"color_table","color_wall_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        // Fields are read by position. Index 0 is rownumber and index 14 is
                        // secondaryLabel, so each index must follow the SELECT list order exactly.
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(0)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(0);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(1)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(1);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final String _tmpRgb;
                        if (_cursor.isNull(2)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(2);
                        }
                        _item.setRgb(_tmpRgb);
                        final int _tmpPrimaryKeyColorId;
                        _tmpPrimaryKeyColorId = _cursor.getInt(3);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        // isFavourite at index 4 is read as a primitive, so NULL maps to false.
                        final boolean _tmpIsFavourite;
                        final int _tmp;
                        _tmp = _cursor.getInt(4);
                        _tmpIsFavourite = _tmp != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        final String _tmpUid;
                        if (_cursor.isNull(5)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(5);
                        }
                        _item.setUid(_tmpUid);
                        final String _tmpColorId;
                        if (_cursor.isNull(6)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(6);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpR;
                        if (_cursor.isNull(7)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(7);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(8)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(8);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(9)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(9);
                        }
                        _item.setB(_tmpB);
                        final Float _tmpCieA;
                        if (_cursor.isNull(10)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(10);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(11)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(11);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(12)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(12);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(13)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(13);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(14)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(14);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


    @Override
    public Observable<List<Color>> getColors() {
        final String _sql = "SELECT * FROM color_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // This uses the same row mapping as getColorPalletteCustomData. Any change to the
                // columns of color_table has to be made in both.
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        final Boolean _tmpTesterAvailable;
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        final Boolean _tmpUseInColourPicker;
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        final Boolean _tmpProductAvailable;
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        final boolean _tmpIsFavourite;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_8 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


      @Override
  public Observable<List<Color>> getColorsByCollectionId(final String id) {
    // The collection id is bound as a parameter, not concatenated into the SQL, so its text never
    // changes the statement.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "collectionId = NULL" is never true in SQL, a null id
    // yields an empty list rather than the rows whose collectionId is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // The query runs inside call(), so it runs again each time call() is invoked, not once
        // when this method returns.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once, before the loop, so the per-row reads
          // below do not depend on the column order of SELECT *.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // The primary key is read without a null check because it is treated as always
            // present. A NULL here would read as 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            // Nullable numeric columns keep NULL as a null boxed value instead of collapsing it to
            // 0, so callers can tell "unset" from zero.
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // The three scheme columns are stored as single strings and turned back into lists by
            // the converter. A NULL column is passed to the converter as null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            // swappable is stored as a string and mapped through its converter. NULL reaches the
            // converter as null.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            // Nullable flags are stored as integers. NULL stays null, 0 becomes false, and any
            // other value becomes true; for example, 2 reads as true.
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // isFavourite is read as a primitive with no null check, so a NULL in this column
            // reads as 0 and becomes false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that a failure while mapping a row does not leave
          // it open.
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Observable<List<Color>> getColorsData(final List<String> colorIds, final String collection) {
    // The SQL text depends on the number of ids, so it is built for each call and not held as a
    // constant.
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    // colorIds must not be null, because size() is called on it directly. An empty list gives "uid
    // IN ()" with no placeholders.
    final int _inputSize = colorIds.size();
    // one "?" placeholder per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The collection placeholder comes after all uid placeholders, so its bind index depends on
    // the list size.
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Rows sharing the same displayPage, displayRow and displayColumn collapse into one row.
    // Several matching uids at the same grid position therefore return a single Color, and which
    // of those rows is returned is not fixed by the SQL.
    _stringBuilder.append(" GROUP BY displayPage, displayRow, displayColumn");
    final String _sql = _stringBuilder.toString();
    // Bind count is one per uid plus one for the collection. For example, 3 ids give 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // uids bind to indexes 1 through n in list order. Duplicate ids are bound again and only
    // repeat a value inside IN.
    int _argIndex = 1;
    for (String _item : colorIds) {
      // A null uid is bound as NULL. Inside IN, NULL never matches, so a null entry adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set explicitly to n + 1 instead of relying on the loop counter. With 3 ids, the
    // collection goes to index 4.
    _argIndex = 1 + _inputSize;
    // As with the single-collection query, a null collection makes the equality test never match,
    // so the result is empty.
    if (collection == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collection);
    }
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // The statement and its bound values are built once, outside the Callable, and reused
        // every time call() runs.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The capacity is the row count after grouping, not the number of ids passed in. It can
          // be smaller than colorIds.size(), for example when ids are missing or share a grid
          // position.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            final int _tmpPrimaryKeyColorId;
            // As above, the primary key is read as a primitive, so a NULL value becomes 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item_1.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item_1.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item_1.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item_1.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item_1.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item_1.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item_1.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item_1.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item_1.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item_1.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item_1.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item_1.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item_1.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item_1.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item_1.setB(_tmpB);
            // The converter receives the raw stored string or null. Its result is set on the item
            // as is.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item_1.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item_1.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            // The same nullable-flag rule applies: NULL stays null and any nonzero integer becomes
            // true.
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item_1.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item_1.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item_1.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item_1.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            // isFavourite has no NULL branch here either, so NULL becomes false.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed even when a row fails to map, matching the other query.
          _cursor.close();
        }
      }
    });
  }



  @Override
  public LiveData<List<Color>> getColorsDetails(String[] uidList, String collectionId) {
    // The IN list is built at runtime from the uid array's length. The SQL text therefore changes
    // with the input size. An empty array still produces a statement, with only the collection id
    // bound.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = uidList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // Grouping keeps one row per page and column pair. When several colours share a cell, SQLite
    // decides which row is returned, so a caller should not rely on which colour wins.
    _stringBuilder.append(" GROUP BY displayPage,displayColumn");
    final String _sql = _stringBuilder.toString();
    // One slot per uid plus one for the collection id. For example, five uids give a count of 6.
    // This count must match the number of parameters in the SQL, or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Argument indexes start at 1, and they follow the order of the uid array. A null entry is
    // bound as SQL NULL, and NULL never matches in an IN list, so it selects no row.
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The collection id always takes the last slot, one past the uid values. With three uids it
    // binds at index 4, because the uids used indexes 1 to 3.
    _argIndex = 1 + _inputSize;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The query runs again whenever the tracker sees color_table change. Changes to other tables
    // do not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() throws Exception {
        // The whole query and mapping run inside call(), so it must run off the main thread. The
        // cursor is closed in the finally block, even when mapping throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up once per query, not once per row. They come from the
          // names in the entity, so renaming a column here has to match the table schema.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The cursor count sets the starting capacity. An empty result gives an empty list,
          // never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // This is read as a primitive with no null check, so it assumes the primary key is
            // never NULL. A NULL here would read as 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable numeric columns become null boxed values instead of 0, so callers can tell
            // a missing value from a real zero.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The three scheme columns store lists as single strings. The converter turns a stored
            // string, or a null one, back into a list.
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            // The stored text is turned back into a Swappable object by its converter. A NULL
            // column hands null to the converter.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // SQLite has no boolean type. Nonzero means true, 0 means false, and NULL stays null,
            // so this field has three states.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            // Unlike the other flags, this is a primitive boolean. A NULL in isFavourite reads as
            // 0, which becomes false.
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<List<Color>> getColorsDetailsForProduct(String[] uidList) {
    // The SQL depends on the array length. An empty array leaves no bound values at all.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = uidList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Grouping by page and column again leaves one row per grid cell. Which duplicate survives is
    // not defined.
    _stringBuilder.append(") GROUP BY displayPage,displayColumn");
    final String _sql = _stringBuilder.toString();
    // There is no extra argument here, so the count equals the uid count. For example, four uids
    // give four bound slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is deferred until subscription. Each subscription runs it again with the same
    // bound statement.
    return new MaybeFromCallable<>(new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<Integer> getColourPillarNumber(String colorWallId) {
    final String _sql = "Select columnNumber from color_wall_table where colorCollectionColorId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (colorWallId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorWallId);
    }
    return new MaybeFromCallable<>(new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          // Only the first row is read, and any further matches are ignored. With no row, call()
          // returns null. A NULL columnNumber also gives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Observable<Integer> getPageCount(List<String> uidList, String collectionId) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT COUNT(*) FROM (SELECT * FROM color_table WHERE uid IN (");
    // The size is taken from the list before binding. The list must not change between this call
    // and the loop below, or the slot count and the bound values will differ.
    final int _inputSize = uidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND collectionId = ");
    _stringBuilder.append("?");
    // The LIMIT sits inside the subquery. So COUNT sees at most two grouped rows: with five pages,
    // the result is still 2.
    _stringBuilder.append(" GROUP BY displayPage LIMIT 2)");
    final String _sql = _stringBuilder.toString();
    // One slot per uid plus one for the collection id. For example, two uids give 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values from the list are bound in iteration order, starting at index 1.
    for (String _item : uidList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (collectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, collectionId);
    }
    // The result is tied to color_table, so any change to that table leads to a new count.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so the empty and NULL branches do not come
          // into play for this query.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


    /**
     * Returns every color whose uid is in codes, as LiveData that runs the query again whenever
     * color_table changes. The SQL has no ORDER BY, so callers must not rely on row order. A code
     * listed twice still matches each row only once, because IN tests membership: codes
     * {"a","a","b"} yields at most two colors.
     */
    @Override
    public LiveData<List<Color>> getSetOfColors(String[] codes) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
        // codes must not be null, or reading its length throws before any query is built.
        final int _inputSize = codes.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // Exactly one argument slot is reserved per code, so the placeholders written into the SQL
        // and the values bound below must stay in step. Adding another bound parameter means
        // raising this count and shifting the indexes.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // SQLite bind positions are 1-based. The first code goes to position 1 and the last to
        // position codes.length.
        int _argIndex = 1;
        for (String _item : codes) {
            // A null code is bound as SQL NULL. In SQL, uid = NULL is never true, so that slot
            // matches no row rather than matching rows whose uid is null.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only color_table is watched. A change to any other table does not refresh this result,
        // even if it affects the colors the caller cares about.
        return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
            // Releases the query statement once this callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // The same bound statement is reused on every re-run, so each refresh queries the
                // codes captured when this method was called. Changing the caller's array or list
                // afterwards has no effect on what the statement looks up.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are looked up once per query, by name, so the mapping below
                    // does not depend on the column order that SELECT * returns.
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    // The list is presized to the cursor's row count, so adding one Color per row
                    // never needs to grow it.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        // The primary key is read straight into an int with no null check, unlike
                        // the nullable columns below.
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        // Nullable columns are checked with isNull first, because getFloat, getInt
                        // and getString would not preserve a NULL as a Java null. Without this
                        // check, a missing CIE value would come back as a number instead of null.
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        // The converter receives null when the column is NULL, so
                        // toPaintCategoryList decides what a missing scheme list becomes.
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        // The swappable text, or null, is handed to SwappableConvertor, so its
                        // result defines what a NULL column yields.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        // Booleans are stored as integers and kept three-state here. NULL stays
                        // null, 0 becomes false, and any other value becomes true, so a stored 2
                        // or -1 reads as true.
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        // Same three-state rule as testerAvailable: null, 0 means false, and
                        // non-zero means true.
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        // Same three-state integer-to-boolean rule. A NULL column is never turned
                        // into false.
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        // isFavourite is the only flag read as a primitive with no null check. Any
                        // non-zero value means favourite, and 0 means not.
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


    /**
     * Same lookup as getSetOfColors, but delivered through RxRoom instead of LiveData and sorted
     * by displayColumn, then displayRow. It still re-emits whenever color_table changes, and a
     * repeated code still adds no duplicate rows.
     */
    @Override
    public Observable<List<Color>> getSetOfColorsById(List<String> codes) {
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
        // codes must not be null, or size() throws before any query is built.
        final int _inputSize = codes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows sort by displayColumn first, and displayRow only breaks ties. For example, (column
        // 1, row 5) comes before (column 2, row 0). SQLite puts NULLs first in ascending order, so
        // colors with no display position lead the list. Rows tied on both columns have no fixed
        // order.
        _stringBuilder.append(") ORDER BY displayColumn,displayRow");
        // One argument slot per code. It has to match the placeholders written into the SQL and
        // the bindings in the loop below.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        // Bind positions start at 1 and follow list order, so the n-th code fills the n-th
        // placeholder.
        int _argIndex = 1;
        for (String _item : codes) {
            // A null entry is bound as SQL NULL and can never match a uid through IN, so it simply
            // contributes nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only color_table is watched for invalidation, so changes elsewhere never re-emit.
        return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            // Releases the query statement once this callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<Color> call() {
                // Each emission re-executes the statement bound above, with the codes captured at
                // call time.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are resolved by name once, before the loop, rather than for
                    // every row.
                    final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
                    final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
                    final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
                    final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
                    final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
                    final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
                    final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    // Presized to the row count to avoid regrowing while rows are added.
                    final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Color _item;
                        _item = new Color();
                        final int _tmpPrimaryKeyColorId;
                        // The primary key is read as a primitive int without a null check.
                        _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
                        _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
                        final Float _tmpCieA;
                        if (_cursor.isNull(_cursorIndexOfCieA)) {
                            _tmpCieA = null;
                        } else {
                            _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
                        }
                        _item.setCieA(_tmpCieA);
                        final Float _tmpCieB;
                        if (_cursor.isNull(_cursorIndexOfCieB)) {
                            _tmpCieB = null;
                        } else {
                            _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
                        }
                        _item.setCieB(_tmpCieB);
                        final Float _tmpCieL;
                        if (_cursor.isNull(_cursorIndexOfCieL)) {
                            _tmpCieL = null;
                        } else {
                            _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
                        }
                        _item.setCieL(_tmpCieL);
                        final String _tmpCollectionId;
                        if (_cursor.isNull(_cursorIndexOfCollectionId)) {
                            _tmpCollectionId = null;
                        } else {
                            _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
                        }
                        _item.setCollectionId(_tmpCollectionId);
                        final String _tmpCollectionName;
                        if (_cursor.isNull(_cursorIndexOfCollectionName)) {
                            _tmpCollectionName = null;
                        } else {
                            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
                        }
                        _item.setCollectionName(_tmpCollectionName);
                        final String _tmpFamily;
                        if (_cursor.isNull(_cursorIndexOfFamily)) {
                            _tmpFamily = null;
                        } else {
                            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
                        }
                        _item.setFamily(_tmpFamily);
                        final String _tmpColorId;
                        if (_cursor.isNull(_cursorIndexOfColorId)) {
                            _tmpColorId = null;
                        } else {
                            _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
                        }
                        _item.setColorId(_tmpColorId);
                        final Integer _tmpDisplayColumn;
                        if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
                            _tmpDisplayColumn = null;
                        } else {
                            _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
                        }
                        _item.setDisplayColumn(_tmpDisplayColumn);
                        final Integer _tmpDisplayPage;
                        if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
                            _tmpDisplayPage = null;
                        } else {
                            _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
                        }
                        _item.setDisplayPage(_tmpDisplayPage);
                        final Integer _tmpDisplayRow;
                        if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
                            _tmpDisplayRow = null;
                        } else {
                            _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
                        }
                        _item.setDisplayRow(_tmpDisplayRow);
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final Integer _tmpLuminosity;
                        if (_cursor.isNull(_cursorIndexOfLuminosity)) {
                            _tmpLuminosity = null;
                        } else {
                            _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
                        }
                        _item.setLuminosity(_tmpLuminosity);
                        final String _tmpPrimaryLabel;
                        if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
                            _tmpPrimaryLabel = null;
                        } else {
                            _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
                        }
                        _item.setPrimaryLabel(_tmpPrimaryLabel);
                        final String _tmpRgb;
                        if (_cursor.isNull(_cursorIndexOfRgb)) {
                            _tmpRgb = null;
                        } else {
                            _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
                        }
                        _item.setRgb(_tmpRgb);
                        final Integer _tmpR;
                        if (_cursor.isNull(_cursorIndexOfR)) {
                            _tmpR = null;
                        } else {
                            _tmpR = _cursor.getInt(_cursorIndexOfR);
                        }
                        _item.setR(_tmpR);
                        final Integer _tmpG;
                        if (_cursor.isNull(_cursorIndexOfG)) {
                            _tmpG = null;
                        } else {
                            _tmpG = _cursor.getInt(_cursorIndexOfG);
                        }
                        _item.setG(_tmpG);
                        final Integer _tmpB;
                        if (_cursor.isNull(_cursorIndexOfB)) {
                            _tmpB = null;
                        } else {
                            _tmpB = _cursor.getInt(_cursorIndexOfB);
                        }
                        _item.setB(_tmpB);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
                        }
                        // A NULL column is passed to the converter as null, and the converter
                        // decides the resulting list.
                        _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
                        }
                        _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
                        }
                        _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
                        final String _tmpSecondaryLabel;
                        if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
                            _tmpSecondaryLabel = null;
                        } else {
                            _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
                        }
                        _item.setSecondaryLabel(_tmpSecondaryLabel);
                        final String _tmpSensation;
                        if (_cursor.isNull(_cursorIndexOfSensation)) {
                            _tmpSensation = null;
                        } else {
                            _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
                        }
                        _item.setSensation(_tmpSensation);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSwappable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
                        }
                        // A NULL swappable column reaches SwappableConvertor as null.
                        _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
                        final Boolean _tmpTesterAvailable;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
                        }
                        // NULL stays null, 0 is false, and any non-zero integer is true. For
                        // example, 1 and 7 both become true.
                        if (_tmp_4 == null) {
                            _tmpTesterAvailable = null;
                        } else {
                            _tmpTesterAvailable = _tmp_4 != 0;
                        }
                        _item.setTesterAvailable(_tmpTesterAvailable);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _item.setUid(_tmpUid);
                        final Boolean _tmpUseInColourPicker;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
                        }
                        // NULL becomes null, and otherwise non-zero means true.
                        if (_tmp_5 == null) {
                            _tmpUseInColourPicker = null;
                        } else {
                            _tmpUseInColourPicker = _tmp_5 != 0;
                        }
                        _item.setUseInColourPicker(_tmpUseInColourPicker);
                        final Boolean _tmpProductAvailable;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
                        }
                        // Three-state rule again: NULL maps to null, 0 to false, and anything else
                        // to true.
                        if (_tmp_6 == null) {
                            _tmpProductAvailable = null;
                        } else {
                            _tmpProductAvailable = _tmp_6 != 0;
                        }
                        _item.setProductAvailable(_tmpProductAvailable);
                        final Integer _tmpRowNumber;
                        if (_cursor.isNull(_cursorIndexOfRowNumber)) {
                            _tmpRowNumber = null;
                        } else {
                            _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
                        }
                        _item.setRowNumber(_tmpRowNumber);
                        final Integer _tmpColumnNumber;
                        if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
                            _tmpColumnNumber = null;
                        } else {
                            _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
                        }
                        _item.setColumnNumber(_tmpColumnNumber);
                        // Unlike the other flags, isFavourite is two-state. It is read without a
                        // null check, and non-zero means true.
                        final boolean _tmpIsFavourite;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
                        _tmpIsFavourite = _tmp_7 != 0;
                        _item.setFavourite(_tmpIsFavourite);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }


  @Override
  public Maybe<List<Color>> getSetOfColorsMayBe(final List<String> filterUids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = filterUids.size();
    // Appends the bind placeholders for the uids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Results are ordered by luminosity with the highest first, and ties are broken alphabetically
    // by primaryLabel. Any order in filterUids is ignored.
    _stringBuilder.append(") order by luminosity DESC, primaryLabel ASC ");
    final String _sql = _stringBuilder.toString();
    // One argument is bound per list element, so the placeholder count and the argument count must
    // both equal filterUids.size(). For three uids, that is "(?,?,?)" with arguments 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // Binding follows list order, so the Nth uid fills the Nth placeholder. Duplicates are bound
    // as given and still match each row only once.
    for (String _item : filterUids) {
      // A null uid is bound as SQL NULL. NULL never equals anything under IN, so that entry
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is built and bound eagerly, but it is only executed on subscription. Every
    // subscription re-runs the same bound statement.
    return new MaybeFromCallable<>(new Callable<List<Color>>() {
      // Hands the pooled query back once this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      // Returns an empty list when no uid matches, including when filterUids is empty. A list is
      // always returned, even when it is empty.
      @Override
      public List<Color> call() {
        // The query runs on whichever thread subscribes, not the caller's thread. No cancellation
        // signal is passed.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query, before the loop, rather than
          // once per row. Renaming a Color column means changing both the entity and these names.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The cursor's row count only presizes the list. The loop still reads rows until
          // moveToNext fails.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            // primary_key_color_id is read with getInt and no null check, so the column is
            // expected to be non-null; a NULL would read as 0.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _item_1.setCieA(null);
            } else {
              _item_1.setCieA(_cursor.getFloat(_cursorIndexOfCieA));
            }
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _item_1.setCieB(null);
            } else {
              _item_1.setCieB(_cursor.getFloat(_cursorIndexOfCieB));
            }
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _item_1.setCieL(null);
            } else {
              _item_1.setCieL(_cursor.getFloat(_cursorIndexOfCieL));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _item_1.setCollectionId(null);
            } else {
              _item_1.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _item_1.setCollectionName(null);
            } else {
              _item_1.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
            }
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _item_1.setFamily(null);
            } else {
              _item_1.setFamily(_cursor.getString(_cursorIndexOfFamily));
            }
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _item_1.setColorId(null);
            } else {
              _item_1.setColorId(_cursor.getString(_cursorIndexOfColorId));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _item_1.setDisplayColumn(null);
            } else {
              _item_1.setDisplayColumn(_cursor.getInt(_cursorIndexOfDisplayColumn));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _item_1.setDisplayPage(null);
            } else {
              _item_1.setDisplayPage(_cursor.getInt(_cursorIndexOfDisplayPage));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _item_1.setDisplayRow(null);
            } else {
              _item_1.setDisplayRow(_cursor.getInt(_cursorIndexOfDisplayRow));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.setId(null);
            } else {
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _item_1.setLuminosity(null);
            } else {
              _item_1.setLuminosity(_cursor.getInt(_cursorIndexOfLuminosity));
            }
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _item_1.setPrimaryLabel(null);
            } else {
              _item_1.setPrimaryLabel(_cursor.getString(_cursorIndexOfPrimaryLabel));
            }
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _item_1.setRgb(null);
            } else {
              _item_1.setRgb(_cursor.getString(_cursorIndexOfRgb));
            }
            if (_cursor.isNull(_cursorIndexOfR)) {
              _item_1.setR(null);
            } else {
              _item_1.setR(_cursor.getInt(_cursorIndexOfR));
            }
            if (_cursor.isNull(_cursorIndexOfG)) {
              _item_1.setG(null);
            } else {
              _item_1.setG(_cursor.getInt(_cursorIndexOfG));
            }
            if (_cursor.isNull(_cursorIndexOfB)) {
              _item_1.setB(null);
            } else {
              _item_1.setB(_cursor.getInt(_cursorIndexOfB));
            }
            // The scheme columns hold serialized text. A NULL column is passed to the converter as
            // null, so how an absent value turns into a list is decided by
            // StringListTypeConvertor, not here.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _item_1.setSecondaryLabel(null);
            } else {
              _item_1.setSecondaryLabel(_cursor.getString(_cursorIndexOfSecondaryLabel));
            }
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _item_1.setSensation(null);
            } else {
              _item_1.setSensation(_cursor.getString(_cursorIndexOfSensation));
            }
            // The swappable text is passed through SwappableConvertor, and a NULL column reaches
            // that converter as null.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // testerAvailable is stored as an integer. NULL stays null, 0 becomes false, and any
            // other value becomes true, so 2 and -1 both read as true.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmp_5;
            if (_tmp_4 == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmp_4 != 0;
            }
            _item_1.setTesterAvailable(_tmp_5);
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _item_1.setUid(null);
            } else {
              _item_1.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            // useInColourPicker follows the same three-way mapping: NULL gives null, 0 gives
            // false, and any nonzero value gives true.
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmp_7;
            if (_tmp_6 == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmp_6 != 0;
            }
            _item_1.setUseInColourPicker(_tmp_7);
            // productAvailable follows the same three-way mapping as the other two flags, keeping
            // "unknown" distinct from false.
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmp_9;
            if (_tmp_8 == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmp_8 != 0;
            }
            _item_1.setProductAvailable(_tmp_9);
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _item_1.setRowNumber(null);
            } else {
              _item_1.setRowNumber(_cursor.getInt(_cursorIndexOfRowNumber));
            }
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _item_1.setColumnNumber(null);
            } else {
              _item_1.setColumnNumber(_cursor.getInt(_cursorIndexOfColumnNumber));
            }
            // isFavourite is read as a primitive with no null check, so a NULL in that column
            // comes back as false rather than null, unlike every other nullable column here.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<List<Color>> getSetOfColorsMayBeAsIs(final List<String> filterUids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = filterUids.size();
    // Appends the bind placeholders for the uids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // No ordering clause is added here, unlike the sorted variant.
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    // The argument count matches the placeholders appended above, one per uid.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1, and a null uid binds NULL and matches nothing.
    int _argIndex = 1;
    for (String _item : filterUids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return new MaybeFromCallable<>(new Callable<List<Color>>() {
      // Hands the pooled query back once this callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The count only presizes the list, and the loop reads rows until moveToNext fails.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _item_1.setCieA(null);
            } else {
              _item_1.setCieA(_cursor.getFloat(_cursorIndexOfCieA));
            }
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _item_1.setCieB(null);
            } else {
              _item_1.setCieB(_cursor.getFloat(_cursorIndexOfCieB));
            }
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _item_1.setCieL(null);
            } else {
              _item_1.setCieL(_cursor.getFloat(_cursorIndexOfCieL));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _item_1.setCollectionId(null);
            } else {
              _item_1.setCollectionId(_cursor.getString(_cursorIndexOfCollectionId));
            }
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _item_1.setCollectionName(null);
            } else {
              _item_1.setCollectionName(_cursor.getString(_cursorIndexOfCollectionName));
            }
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _item_1.setFamily(null);
            } else {
              _item_1.setFamily(_cursor.getString(_cursorIndexOfFamily));
            }
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _item_1.setColorId(null);
            } else {
              _item_1.setColorId(_cursor.getString(_cursorIndexOfColorId));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _item_1.setDisplayColumn(null);
            } else {
              _item_1.setDisplayColumn(_cursor.getInt(_cursorIndexOfDisplayColumn));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _item_1.setDisplayPage(null);
            } else {
              _item_1.setDisplayPage(_cursor.getInt(_cursorIndexOfDisplayPage));
            }
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _item_1.setDisplayRow(null);
            } else {
              _item_1.setDisplayRow(_cursor.getInt(_cursorIndexOfDisplayRow));
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.setId(null);
            } else {
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _item_1.setLuminosity(null);
            } else {
              _item_1.setLuminosity(_cursor.getInt(_cursorIndexOfLuminosity));
            }
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _item_1.setPrimaryLabel(null);
            } else {
              _item_1.setPrimaryLabel(_cursor.getString(_cursorIndexOfPrimaryLabel));
            }
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _item_1.setRgb(null);
            } else {
              _item_1.setRgb(_cursor.getString(_cursorIndexOfRgb));
            }
            if (_cursor.isNull(_cursorIndexOfR)) {
              _item_1.setR(null);
            } else {
              _item_1.setR(_cursor.getInt(_cursorIndexOfR));
            }
            if (_cursor.isNull(_cursorIndexOfG)) {
              _item_1.setG(null);
            } else {
              _item_1.setG(_cursor.getInt(_cursorIndexOfG));
            }
            if (_cursor.isNull(_cursorIndexOfB)) {
              _item_1.setB(null);
            } else {
              _item_1.setB(_cursor.getInt(_cursorIndexOfB));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _item_1.setSecondaryLabel(null);
            } else {
              _item_1.setSecondaryLabel(_cursor.getString(_cursorIndexOfSecondaryLabel));
            }
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _item_1.setSensation(null);
            } else {
              _item_1.setSensation(_cursor.getString(_cursorIndexOfSensation));
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Tester availability maps NULL to null, 0 to false, and any nonzero value to true.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmp_5;
            if (_tmp_4 == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmp_4 != 0;
            }
            _item_1.setTesterAvailable(_tmp_5);
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _item_1.setUid(null);
            } else {
              _item_1.setUid(_cursor.getString(_cursorIndexOfUid));
            }
            // useInColourPicker uses the same NULL, zero and nonzero mapping.
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmp_7;
            if (_tmp_6 == null) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _tmp_6 != 0;
            }
            _item_1.setUseInColourPicker(_tmp_7);
            // productAvailable uses the same NULL, zero and nonzero mapping.
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmp_9;
            if (_tmp_8 == null) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _tmp_8 != 0;
            }
            _item_1.setProductAvailable(_tmp_9);
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _item_1.setRowNumber(null);
            } else {
              _item_1.setRowNumber(_cursor.getInt(_cursorIndexOfRowNumber));
            }
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _item_1.setColumnNumber(null);
            } else {
              _item_1.setColumnNumber(_cursor.getInt(_cursorIndexOfColumnNumber));
            }
            // A NULL isFavourite reads as false, since no null check is made.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<List<Color>> getSetOfColorsMayBeForExpert(final List<String> uids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = uids.size();
    // appends the bind placeholders for the uids
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Line 32 appends ")" with no trailing space, so this fragment is glued straight onto it,
    // giving "...)GROUP BY displayPage,displayColumn,displayRow". Any edit to either string must
    // keep the boundary parseable, and anything else appended here lands after the grouping
    // clause.
    _stringBuilder.append("GROUP BY displayPage,displayColumn,displayRow");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is created with exactly as many argument slots as there are uids. This count
    // must match the placeholders appended above and the indices bound below, or binding goes out
    // of range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices are 1-based. With three uids the loop binds slots 1, 2 and 3.
    int _argIndex = 1;
    for (String _item : uids) {
      // A null uid is bound as SQL NULL rather than skipped, so the index still advances and later
      // uids keep their slots. NULL never matches in an IN list, so such an entry contributes no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Callable<List<Color>> _result = new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // The query runs inside call(), so nothing touches the database until the Maybe is
        // subscribed. Which thread it runs on is decided by the subscriber's scheduler.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query instead of once per row. The
          // positions are then reused for every row the loop reads.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");

          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the cursor's row count. An empty uid list or no matching rows
          // returns an empty list, not null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // The primary key is read as a primitive with no null check. Unlike the boxed columns
            // after it, it always receives a value.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The three scheme columns are stored as single strings and turned into lists by the
            // converter. A SQL NULL is passed through as null, and what the converter makes of
            // null is up to it.
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            // The swappable column is stored as a string and mapped by the converter. A NULL value
            // reaches the converter as null.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // SQLite has no boolean type, so this flag is stored as an integer. It is read into a
            // boxed Integer first, so that NULL can stay distinct from 0.
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            // Keeps three states: NULL maps to null, 0 maps to false, and any other integer maps
            // to true. For example, 2 reads as true.
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // The favourite flag is read as a primitive with no null check. A NULL here reads as 0
            // and becomes false, unlike the nullable flags above it.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          // The cursor is closed in the finally block below even when a read or a converter
          // throws. A thrown exception reaches the Maybe as an error.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // Wraps the query as a Maybe. The query runs each time the Maybe is subscribed, not when this
    // method is called.
    return new MaybeFromCallable<List<Color>>(_result);
  }


  @Override
  public LiveData<List<Color>> getSetOfColorsnew(final List<String> uids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = uids.size();
    // appends the bind placeholders for the uids
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the uid count, matching the placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each uid is bound to the next 1-based slot. A null uid is bound as NULL so the later slots
    // do not shift.
    for (String _item : uids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData is tied to color_table. When the invalidation tracker sees writes to that
    // table, the Callable runs again and a fresh list is emitted to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // This query runs on each refresh, off the caller's thread and under the LiveData's
        // control.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");

          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the row count. If no uids match, an empty list is emitted
          // rather than null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item_1.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item_1.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item_1.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item_1.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item_1.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item_1.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item_1.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item_1.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item_1.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item_1.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item_1.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item_1.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item_1.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item_1.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item_1.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item_1.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item_1.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            // Keeps the same three-state flag as in the Maybe query: NULL maps to null, 0 maps to
            // false, and any nonzero value maps to true.
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item_1.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;

            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item_1.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item_1.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item_1.setColumnNumber(_tmpColumnNumber);
            // A NULL value here becomes false, as in the Maybe query.
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed on every requery, including when mapping a row throws.
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Maybe<List<Color>> getSetOfCombinationColors(final List<String> uids) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM color_table WHERE uid IN (");
    // An empty list gives an argument count of 0, and the loop binds nothing.
    final int _inputSize = uids.size();
    // appends one "?" placeholder per uid
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count must equal the number of placeholders appended above. For example, 3 uids
    // give 3 placeholders, bound below at indices 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    // SQLite bind indices start at 1, not 0. The loop binds uids in list order, so the list order
    // must match the placeholders.
    int _argIndex = 1;
    for (String _item : uids) {
      // A null uid is bound as SQL NULL. In SQL, `uid IN (NULL)` is never true, so a null entry
      // matches no row. The other uids still match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is built and bound once, when this method is called. The callable runs the
    // query later, on each subscription, so every subscriber re-reads the table.
    final Callable<List<Color>> _callable = new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() throws Exception {
        // The query runs on whatever thread subscribes. Scheduling is left to the caller.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up once, before the loop, so each row reads by index
          // instead of by name.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the row count. An empty result gives an empty list, not null,
          // so the Maybe still emits a value.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item_1;
            _item_1 = new Color();
            // The primary key is read without a null check, straight into a primitive int.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item_1.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable columns are read into boxed types so that SQL NULL stays distinct from 0 or
            // 0.0.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item_1.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item_1.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item_1.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item_1.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item_1.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item_1.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item_1.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item_1.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item_1.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item_1.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item_1.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item_1.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item_1.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item_1.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item_1.setB(_tmpB);
            final String _tmpSchemesDesignerCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmpSchemesDesignerCombinations = null;
            } else {
              _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The converter receives null whenever the column is NULL. Its result is stored as
            // returned.
            _item_1.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmpSchemesNeutralCombinations = null;
            } else {
              _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item_1.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmpSchemesTonalCombinations = null;
            } else {
              _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item_1.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item_1.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item_1.setSensation(_tmpSensation);
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            // The raw text, or null, goes through the converter before it is stored.
            _item_1.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // Boolean columns are stored as integers. NULL stays null, 0 becomes false, and any
            // other value becomes true. For example, 1 and 2 both give true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if (_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item_1.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item_1.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if (_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item_1.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if (_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
            }
            _item_1.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item_1.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item_1.setColumnNumber(_tmpColumnNumber);
            // Unlike the other flags, this column is read without a NULL check into a primitive,
            // so it always yields true or false.
            final boolean _tmpIsFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_3 != 0;
            _item_1.setFavourite(_tmpIsFavourite);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    // MaybeFromCallable defers the work until subscription. If the callable throws, the Maybe
    // signals an error.
    return new MaybeFromCallable<List<Color>>(_callable);
  }


  @Override
  public Maybe<Integer> isColorExistsInWalls(final String colorId) {
    // `count()` always returns exactly one row, so the empty branch below is not reached by this
    // query.
    final String _sql = "Select count(columnNumber) from color_wall_table where colorCollectionColorId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null colorId is bound as NULL. `= NULL` is never true in SQL, so the count is then 0.
    if (colorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, colorId);
    }
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final Integer _result;
          // `moveToFirst` is false only when there are no rows. In that case the callable returns
          // null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count arrives as an int. 0 means no matching wall rows.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether or not reading column 0 succeeds.
          _cursor.close();
        }
      }
    };
    return new MaybeFromCallable<Integer>(_callable);
  }


  @Override
  public Maybe<List<Color>> searchAllColourWithSameName(final String label) {
    // The same label is compared against both label columns. A row matches if either one matches.
    // The caller must put any `%` or `_` wildcards in the label. Without them, LIKE compares the
    // whole text, and SQLite's default LIKE ignores case only for ASCII letters.
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE ? OR color_table.primaryLabel LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null label is bound as NULL in both places. `LIKE NULL` is never true, so no rows match.
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    // The second placeholder gets the same value as the first.
    _argIndex = 2;
    if (label == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label);
    }
    final Callable<List<Color>> _callable = new Callable<List<Color>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() throws Exception {
        // The query runs on each subscription, on the subscribing thread.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Positions are resolved by column name, so a reordered table still reads correctly, but
          // a renamed column does not.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // If nothing matches, the result is an empty list, which is still emitted as a value.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmpSchemesDesignerCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmpSchemesDesignerCombinations = null;
            } else {
              _tmpSchemesDesignerCombinations = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesDesignerCombinations));
            final String _tmpSchemesNeutralCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmpSchemesNeutralCombinations = null;
            } else {
              _tmpSchemesNeutralCombinations = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesNeutralCombinations));
            final String _tmpSchemesTonalCombinations;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmpSchemesTonalCombinations = null;
            } else {
              _tmpSchemesTonalCombinations = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmpSchemesTonalCombinations));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmpSwappable;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmpSwappable = null;
            } else {
              _tmpSwappable = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmpSwappable));
            // Stored integers map to Boolean here: NULL stays null, 0 becomes false, and anything
            // else becomes true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmpTesterAvailable;
            if (_tmp == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmpUseInColourPicker;
            if (_tmp_1 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_1 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmpProductAvailable;
            if (_tmp_2 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_2 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // Favourite is read without a NULL check and is always a primitive boolean.
            final boolean _tmpIsFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_3 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is always closed, including when row conversion throws.
          _cursor.close();
        }
      }
    };
    return new MaybeFromCallable<List<Color>>(_callable);
  }


  @Override
  public Observable<List<Color>> searchColorList(String str) {
    // Each LIKE wraps the text in '%' so it matches anywhere in the label; a "%" or "_" inside the
    // search text still acts as a wildcard because nothing escapes it.
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%'";
    // The statement is sized for exactly 2 arguments; adding a placeholder to the SQL means
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search text binds SQL NULL, and "'%' || NULL || '%'" is NULL, so neither LIKE can be
    // true and the query returns no rows rather than every row.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 2;
    // The same search text is bound twice because the SQL has two separate placeholders; each "?"
    // needs its own binding even when the value is identical.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // The result re-emits whenever color_table is invalidated, so the query runs again after any
    // write to that table, not just once.
    return  RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      // The statement is released only when this callable is garbage-collected, because each
      // re-run of call() needs the bound arguments to stay alive.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        // Each call opens a new cursor over the same bound statement; the finally block below
        // closes it even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indices are looked up by column name rather than position, so "SELECT *" stays correct
          // if the table's column order changes; each named column must exist in the result.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the row count so it does not grow while rows are added; with
          // no matching rows it stays empty and an empty list is returned, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // primary_key_color_id is read with no null check, unlike the columns after it, so a
            // NULL there would be read as 0.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable columns are checked with isNull first, because getFloat and getInt return 0
            // for NULL, which would make "missing" look like a real zero value.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            // The three scheme columns are stored as single strings and turned into lists by the
            // type converter; a NULL column passes null into the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            // The swappable value is stored as a string and converted back by SwappableConvertor;
            // a NULL column passes null to it.
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // This flag is stored as an integer; NULL stays null, 0 becomes false and any other
            // value, such as 1 or 2, becomes true.
            final Integer _tmpTesterAvailable;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmp_4;
            if (_tmpTesterAvailable == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmpTesterAvailable != 0;
            }
            _item.setTesterAvailable(_tmp_4);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            // Same three-way mapping as testerAvailable: NULL to null, 0 to false, anything else
            // to true.
            final Integer _tmpUseInColourPicker;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmp_5;
            if (_tmpUseInColourPicker == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmpUseInColourPicker != 0;
            }
            _item.setUseInColourPicker(_tmp_5);
            // Same three-way mapping: NULL to null, 0 to false, anything else to true.
            final Integer _tmpProductAvailable;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmp_6;
            if (_tmpProductAvailable == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpProductAvailable != 0;
            }
            _item.setProductAvailable(_tmp_6);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // isFavourite maps to a primitive boolean, so it has no null state: a NULL column
            // reads as 0 and becomes false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Observable<List<Color>> searchColorListForExpert(String str, String str2) {
    // The query filters on collectionId and then tests primaryLabel twice with the same search
    // text, so the second LIKE adds no extra matches; secondaryLabel is not searched here, unlike
    // searchColorList.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? AND (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder order follows the SQL text, not the parameter order: str2 fills the collectionId
    // slot and str fills both LIKE slots, so swapping the arguments at the call site silently
    // searches the wrong columns.
    int _argIndex = 1;
    // A null collection id binds SQL NULL, and "collectionId = NULL" is never true, so the query
    // returns no rows.
    if (str2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str2);
    }
    _argIndex = 2;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    _argIndex = 3;
    // The two LIKE placeholders both take str; a null str makes both NULL, so no row passes the
    // label filter.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // Like searchColorList, this re-runs and emits again each time color_table changes.
    return  RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      // The statement is held until the callable is collected, because every re-run reuses the
      // same bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Color> call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // Presized to the row count; no matching rows yields an empty list, never null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            // Read without a null check, so a NULL primary key would read as 0.
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Rows are mapped the same way as in searchColorList: NULL stays null for boxed fields
            // instead of turning into a zero.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Stored as an integer: NULL becomes null, 0 becomes false and any other value becomes
            // true.
            final Integer _tmpTesterAvailable;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            final Boolean _tmp_4;
            if (_tmpTesterAvailable == null) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _tmpTesterAvailable != 0;
            }
            _item.setTesterAvailable(_tmp_4);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Integer _tmpUseInColourPicker;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            final Boolean _tmp_5;
            if (_tmpUseInColourPicker == null) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _tmpUseInColourPicker != 0;
            }
            _item.setUseInColourPicker(_tmp_5);
            final Integer _tmpProductAvailable;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            final Boolean _tmp_6;
            if (_tmpProductAvailable == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpProductAvailable != 0;
            }
            _item.setProductAvailable(_tmp_6);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            // Primitive boolean: a NULL column reads as 0 and becomes false.
            final boolean _tmpIsFavourite;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_7 != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }


  @Override
  public Observable<List<Color>> searchColorListForTester(String query) {
    // The inner query sorts by primary_key_color_id descending before the outer GROUP BY collapses
    // rows sharing an upper-cased primaryLabel and rgb, so labels differing only in case count as
    // one color. Which row of each group survives is left to SQLite; the inner ORDER BY does not
    // guarantee the highest id is kept, and the result order is not specified either.
    final String _sql = "SELECT colors.* FROM (SELECT * FROM color_table WHERE (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.secondaryLabel LIKE '%' || ? || '%')ORDER BY color_table.primary_key_color_id DESC)  as colors GROUP By upper(primaryLabel),rgb";
    // The statement holds two parameters because the search term is bound twice, once for
    // primaryLabel and once for secondaryLabel; changing the placeholder count in the SQL requires
    // changing this number and the bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same query string fills both placeholders; a null query binds NULL, and LIKE against a
    // NULL pattern matches nothing, so a null search returns an empty list rather than every row.
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The callable is rerun whenever color_table is invalidated, so each write through this DAO
    // makes subscribers receive a freshly queried list.
    return RxRoom.createObservable(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() {
        // The cursor is closed in the finally block even when mapping a row throws, so a failing
        // conversion cannot leak the cursor.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column indexes are looked up once by name before the loop; because the outer query
          // selects colors.*, the column names match those of color_table.
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          // The list is presized to the row count; an empty match yields an empty list, never
          // null.
          final List<Color> _result = new ArrayList<Color>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Color _item;
            _item = new Color();
            final int _tmpPrimaryKeyColorId;
            // primary_key_color_id is read without a null check because it is mapped to a
            // primitive int; a NULL here would read as 0.
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _item.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            // Nullable numeric columns are checked with isNull first, since getFloat and getInt
            // return 0 for NULL and would hide the difference between a missing value and a real
            // zero.
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _item.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _item.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _item.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _item.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _item.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _item.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _item.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _item.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _item.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _item.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _item.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _item.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _item.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _item.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _item.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            // The scheme columns are stored as single strings and expanded into lists by the type
            // converter; a NULL column passes null into the converter.
            _item.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _item.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _item.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _item.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _item.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            // swappable is stored as text and rebuilt through SwappableConvertor; the converter
            // receives null when the column is NULL.
            _item.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            // Nullable booleans are stored as integers: NULL stays null, 0 becomes false and any
            // other value becomes true, so 2 or -1 also read as true.
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _item.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _item.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _item.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _item.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _item.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _item.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            // isFavourite maps to a primitive boolean, so a NULL column reads as 0 and becomes
            // false.
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _item.setFavourite(_tmpIsFavourite);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing the query when the callable is garbage-collected returns the pooled statement
        // for reuse; the query stays bound until then.
        _statement.release();
      }
    });
  }


  @Override
  public int updateFavoritesForColor(String productUid, String colorUid, int isFavourite) {
    // Throws if called on a thread holding a suspending transaction, since this method opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in the finally block after the
    // transaction ends, so it goes back to the pool on success and on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoritesForColor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isFavourite);
    _argIndex = 2;
    if (productUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productUid);
    }
    _argIndex = 3;
    if (colorUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, colorUid);
    }
    // setTransactionSuccessful is reached only when the update completes; if executeUpdateDelete
    // throws, endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoritesForColor.release(_stmt);
    }
  }


  @Override
  public int updateFavouriteColors() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteColors.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteColors.release(_stmt);
    }
  }


  @Override
  public int delete(final Color entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfColor.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public long insert(final Color model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfColor.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public int update(final Color entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfColor.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public LiveData<Color> getColorDetails(String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The LiveData re-queries whenever color_table changes while it has active observers, so later
    // inserts or updates of this uid reach the UI.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public Color call() {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.getColumnIndexOrThrow(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.getColumnIndexOrThrow(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.getColumnIndexOrThrow(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.getColumnIndexOrThrow(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.getColumnIndexOrThrow(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.getColumnIndexOrThrow(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.getColumnIndexOrThrow(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.getColumnIndexOrThrow(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.getColumnIndexOrThrow(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.getColumnIndexOrThrow(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final Color _result;
          // moveToFirst is false on an empty result, which leaves _result null below.
          if(_cursor.moveToFirst()) {
            _result = new Color();
            final int _tmpPrimaryKeyColorId;
            _tmpPrimaryKeyColorId = _cursor.getInt(_cursorIndexOfPrimaryKeyColorId);
            _result.setPrimaryKeyColorId(_tmpPrimaryKeyColorId);
            final Float _tmpCieA;
            if (_cursor.isNull(_cursorIndexOfCieA)) {
              _tmpCieA = null;
            } else {
              _tmpCieA = _cursor.getFloat(_cursorIndexOfCieA);
            }
            _result.setCieA(_tmpCieA);
            final Float _tmpCieB;
            if (_cursor.isNull(_cursorIndexOfCieB)) {
              _tmpCieB = null;
            } else {
              _tmpCieB = _cursor.getFloat(_cursorIndexOfCieB);
            }
            _result.setCieB(_tmpCieB);
            final Float _tmpCieL;
            if (_cursor.isNull(_cursorIndexOfCieL)) {
              _tmpCieL = null;
            } else {
              _tmpCieL = _cursor.getFloat(_cursorIndexOfCieL);
            }
            _result.setCieL(_tmpCieL);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _result.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            _result.setCollectionName(_tmpCollectionName);
            final String _tmpFamily;
            if (_cursor.isNull(_cursorIndexOfFamily)) {
              _tmpFamily = null;
            } else {
              _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
            }
            _result.setFamily(_tmpFamily);
            final String _tmpColorId;
            if (_cursor.isNull(_cursorIndexOfColorId)) {
              _tmpColorId = null;
            } else {
              _tmpColorId = _cursor.getString(_cursorIndexOfColorId);
            }
            _result.setColorId(_tmpColorId);
            final Integer _tmpDisplayColumn;
            if (_cursor.isNull(_cursorIndexOfDisplayColumn)) {
              _tmpDisplayColumn = null;
            } else {
              _tmpDisplayColumn = _cursor.getInt(_cursorIndexOfDisplayColumn);
            }
            _result.setDisplayColumn(_tmpDisplayColumn);
            final Integer _tmpDisplayPage;
            if (_cursor.isNull(_cursorIndexOfDisplayPage)) {
              _tmpDisplayPage = null;
            } else {
              _tmpDisplayPage = _cursor.getInt(_cursorIndexOfDisplayPage);
            }
            _result.setDisplayPage(_tmpDisplayPage);
            final Integer _tmpDisplayRow;
            if (_cursor.isNull(_cursorIndexOfDisplayRow)) {
              _tmpDisplayRow = null;
            } else {
              _tmpDisplayRow = _cursor.getInt(_cursorIndexOfDisplayRow);
            }
            _result.setDisplayRow(_tmpDisplayRow);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpLuminosity;
            if (_cursor.isNull(_cursorIndexOfLuminosity)) {
              _tmpLuminosity = null;
            } else {
              _tmpLuminosity = _cursor.getInt(_cursorIndexOfLuminosity);
            }
            _result.setLuminosity(_tmpLuminosity);
            final String _tmpPrimaryLabel;
            if (_cursor.isNull(_cursorIndexOfPrimaryLabel)) {
              _tmpPrimaryLabel = null;
            } else {
              _tmpPrimaryLabel = _cursor.getString(_cursorIndexOfPrimaryLabel);
            }
            _result.setPrimaryLabel(_tmpPrimaryLabel);
            final String _tmpRgb;
            if (_cursor.isNull(_cursorIndexOfRgb)) {
              _tmpRgb = null;
            } else {
              _tmpRgb = _cursor.getString(_cursorIndexOfRgb);
            }
            _result.setRgb(_tmpRgb);
            final Integer _tmpR;
            if (_cursor.isNull(_cursorIndexOfR)) {
              _tmpR = null;
            } else {
              _tmpR = _cursor.getInt(_cursorIndexOfR);
            }
            _result.setR(_tmpR);
            final Integer _tmpG;
            if (_cursor.isNull(_cursorIndexOfG)) {
              _tmpG = null;
            } else {
              _tmpG = _cursor.getInt(_cursorIndexOfG);
            }
            _result.setG(_tmpG);
            final Integer _tmpB;
            if (_cursor.isNull(_cursorIndexOfB)) {
              _tmpB = null;
            } else {
              _tmpB = _cursor.getInt(_cursorIndexOfB);
            }
            _result.setB(_tmpB);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchemesDesignerCombinations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchemesDesignerCombinations);
            }
            _result.setSchemesDesignerCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSchemesNeutralCombinations)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSchemesNeutralCombinations);
            }
            _result.setSchemesNeutralCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchemesTonalCombinations)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchemesTonalCombinations);
            }
            _result.setSchemesTonalCombinations(StringListTypeConvertor.toPaintCategoryList(_tmp_2));
            final String _tmpSecondaryLabel;
            if (_cursor.isNull(_cursorIndexOfSecondaryLabel)) {
              _tmpSecondaryLabel = null;
            } else {
              _tmpSecondaryLabel = _cursor.getString(_cursorIndexOfSecondaryLabel);
            }
            _result.setSecondaryLabel(_tmpSecondaryLabel);
            final String _tmpSensation;
            if (_cursor.isNull(_cursorIndexOfSensation)) {
              _tmpSensation = null;
            } else {
              _tmpSensation = _cursor.getString(_cursorIndexOfSensation);
            }
            _result.setSensation(_tmpSensation);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSwappable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSwappable);
            }
            _result.setSwappable(SwappableConvertor.toSwappable(_tmp_3));
            final Boolean _tmpTesterAvailable;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTesterAvailable)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfTesterAvailable);
            }
            if (_tmp_4 == null) {
              _tmpTesterAvailable = null;
            } else {
              _tmpTesterAvailable = _tmp_4 != 0;
            }
            _result.setTesterAvailable(_tmpTesterAvailable);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            _result.setUid(_tmpUid);
            final Boolean _tmpUseInColourPicker;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUseInColourPicker)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUseInColourPicker);
            }
            if (_tmp_5 == null) {
              _tmpUseInColourPicker = null;
            } else {
              _tmpUseInColourPicker = _tmp_5 != 0;
            }
            _result.setUseInColourPicker(_tmpUseInColourPicker);
            final Boolean _tmpProductAvailable;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProductAvailable)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfProductAvailable);
            }
            if (_tmp_6 == null) {
              _tmpProductAvailable = null;
            } else {
              _tmpProductAvailable = _tmp_6 != 0;
            }
            _result.setProductAvailable(_tmpProductAvailable);
            final Integer _tmpRowNumber;
            if (_cursor.isNull(_cursorIndexOfRowNumber)) {
              _tmpRowNumber = null;
            } else {
              _tmpRowNumber = _cursor.getInt(_cursorIndexOfRowNumber);
            }
            _result.setRowNumber(_tmpRowNumber);
            final Integer _tmpColumnNumber;
            if (_cursor.isNull(_cursorIndexOfColumnNumber)) {
              _tmpColumnNumber = null;
            } else {
              _tmpColumnNumber = _cursor.getInt(_cursorIndexOfColumnNumber);
            }
            _result.setColumnNumber(_tmpColumnNumber);
            final boolean _tmpIsFavourite;
            _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
            _result.setFavourite(_tmpIsFavourite);
          } else {
            _result = null;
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


  @Override
  public void delete(final List<Color> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfColor.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public void insert(final List<Color> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColor.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  @Override
  public int update(final List<Color> entities) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfColor.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
