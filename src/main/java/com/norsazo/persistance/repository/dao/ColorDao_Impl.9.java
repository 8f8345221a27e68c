package com.norsazo.persistance.repository.dao;

import app.consent.StringBuilderFactory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

    /**
     * Returns every color whose uid is in codes, as LiveData that runs the query again whenever
     * color_table changes. The SQL has no ORDER BY, so callers must not rely on row order. A code
     * listed twice still matches each row only once, because IN tests membership: codes
     * {"a","a","b"} yields at most two colors.
     */
    @Override
    public LiveData<List<Color>> getSetOfColors(String[] codes) {
        final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM color_table WHERE uid IN (");
        // codes must not be null, or reading its length throws before any query is built.
        final int _inputSize = codes.length;
        com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        // Exactly one argument slot is reserved per code, so the placeholders written into the SQL
        // and the values bound below must stay in step. Adding another bound parameter means
        // raising this count and shifting the indexes.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _stringBuilder.toString());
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
                _statement.g();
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
    public h_2<List<Color>> getSetOfColorsById(List<String> codes) {
        final StringBuilder _stringBuilder = StringBuilderFactory.create("SELECT * FROM color_table WHERE uid IN (");
        // codes must not be null, or size() throws before any query is built.
        final int _inputSize = codes.size();
        com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
        // Rows sort by displayColumn first, and displayRow only breaks ties. For example, (column
        // 1, row 5) comes before (column 2, row 0). SQLite puts NULLs first in ascending order, so
        // colors with no display position lead the list. Rows tied on both columns have no fixed
        // order.
        _stringBuilder.append(") ORDER BY displayColumn,displayRow");
        // One argument slot per code. It has to match the placeholders written into the SQL and
        // the bindings in the loop below.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _stringBuilder.toString());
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
        return RxRoom.a(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            // Releases the query statement once this callable is collected
            @Override
            public void finalize() {
                _statement.g();
            }

            @Override
            public List<Color> call() {
                // Each emission re-executes the statement bound above, with the codes captured at
                // call time.
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are resolved by name once, before the loop, rather than for
                    // every row.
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
}
