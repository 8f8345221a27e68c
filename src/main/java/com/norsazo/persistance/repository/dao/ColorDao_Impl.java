package com.norsazo.persistance.repository.dao;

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
      _stmt.p();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(0, _sql);
    // Only color_table is observed, matching the single table the query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() {
        // Runs on whatever thread the invalidation tracker uses, not the caller's thread. An empty
        // table yields an empty list, never null.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfPrimaryKeyColorId = CursorUtil.a(_cursor, "primary_key_color_id");
          final int _cursorIndexOfCieA = CursorUtil.a(_cursor, "cieA");
          final int _cursorIndexOfCieB = CursorUtil.a(_cursor, "cieB");
          final int _cursorIndexOfCieL = CursorUtil.a(_cursor, "cieL");
          final int _cursorIndexOfCollectionId = CursorUtil.a(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.a(_cursor, "collectionName");
          final int _cursorIndexOfFamily = CursorUtil.a(_cursor, "family");
          final int _cursorIndexOfColorId = CursorUtil.a(_cursor, "colorId");
          final int _cursorIndexOfDisplayColumn = CursorUtil.a(_cursor, "displayColumn");
          final int _cursorIndexOfDisplayPage = CursorUtil.a(_cursor, "displayPage");
          final int _cursorIndexOfDisplayRow = CursorUtil.a(_cursor, "displayRow");
          final int _cursorIndexOfId = CursorUtil.a(_cursor, "id");
          final int _cursorIndexOfLuminosity = CursorUtil.a(_cursor, "luminosity");
          final int _cursorIndexOfPrimaryLabel = CursorUtil.a(_cursor, "primaryLabel");
          final int _cursorIndexOfRgb = CursorUtil.a(_cursor, "rgb");
          final int _cursorIndexOfR = CursorUtil.a(_cursor, "r");
          final int _cursorIndexOfG = CursorUtil.a(_cursor, "g");
          final int _cursorIndexOfB = CursorUtil.a(_cursor, "b");
          final int _cursorIndexOfSchemesDesignerCombinations = CursorUtil.a(_cursor, "schemesDesignerCombinations");
          final int _cursorIndexOfSchemesNeutralCombinations = CursorUtil.a(_cursor, "schemesNeutralCombinations");
          final int _cursorIndexOfSchemesTonalCombinations = CursorUtil.a(_cursor, "schemesTonalCombinations");
          final int _cursorIndexOfSecondaryLabel = CursorUtil.a(_cursor, "secondaryLabel");
          final int _cursorIndexOfSensation = CursorUtil.a(_cursor, "sensation");
          final int _cursorIndexOfSwappable = CursorUtil.a(_cursor, "swappable");
          final int _cursorIndexOfTesterAvailable = CursorUtil.a(_cursor, "testerAvailable");
          final int _cursorIndexOfUid = CursorUtil.a(_cursor, "uid");
          final int _cursorIndexOfUseInColourPicker = CursorUtil.a(_cursor, "useInColourPicker");
          final int _cursorIndexOfProductAvailable = CursorUtil.a(_cursor, "productAvailable");
          final int _cursorIndexOfRowNumber = CursorUtil.a(_cursor, "rowNumber");
          final int _cursorIndexOfColumnNumber = CursorUtil.a(_cursor, "columnNumber");
          final int _cursorIndexOfIsFavourite = CursorUtil.a(_cursor, "isFavourite");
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
        _statement.g();
      }
    });
  }

}
