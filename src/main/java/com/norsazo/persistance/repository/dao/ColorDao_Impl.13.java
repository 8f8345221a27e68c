package com.norsazo.persistance.repository.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  @Override
  public h_2<List<Color>> searchColorList(String str) {
    // Each LIKE wraps the text in '%' so it matches anywhere in the label; a "%" or "_" inside the
    // search text still acts as a wildcard because nothing escapes it.
    final String _sql = "SELECT * FROM color_table WHERE color_table.secondaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%'";
    // The statement is sized for exactly 2 arguments; adding a placeholder to the SQL means
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(2, _sql);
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
    return  RxRoom.a(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      // The statement is released only when this callable is garbage-collected, because each
      // re-run of call() needs the bound arguments to stay alive.
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Color> call() {
        // Each call opens a new cursor over the same bound statement; the finally block below
        // closes it even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Indices are looked up by column name rather than position, so "SELECT *" stays correct
          // if the table's column order changes; each named column must exist in the result.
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
  public h_2<List<Color>> searchColorListForExpert(String str, String str2) {
    // The query filters on collectionId and then tests primaryLabel twice with the same search
    // text, so the second LIKE adds no extra matches; secondaryLabel is not searched here, unlike
    // searchColorList.
    final String _sql = "SELECT * FROM color_table WHERE  color_table.collectionId = ? AND (color_table.primaryLabel LIKE '%' || ? || '%' OR color_table.primaryLabel LIKE '%' || ? || '%' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(3, _sql);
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
    return  RxRoom.a(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
      // The statement is held until the callable is collected, because every re-run reuses the
      // same bound arguments.
      @Override
      public void finalize() {
        _statement.g();
      }

      @Override
      public List<Color> call() {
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
}
