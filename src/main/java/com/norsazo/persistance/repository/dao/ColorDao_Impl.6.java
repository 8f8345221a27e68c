package com.norsazo.persistance.repository.dao;

import app.consent.StringBuilderFactory;

import android.database.Cursor;
import androidx.room.e0;
import androidx.room.g0;
import androidx.room.o0;
import androidx.room.util.b_2;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.h_2;
import io.reactivex.internal.operators.maybe.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Colour query methods of the DAO implementation: they build and run Room statements for palette,
// colour wall and full colour lists and map each cursor row to a Color.
public final class ColorDao_Impl implements ColorDao {
    private final e0 __db;


    @Override
    public io.reactivex.e<List<Color>> getColorPalletteCustomData(final String[] colors, String collectionId) {
        // The IN list is sized to the array at call time, so each call builds its own SQL. An
        // empty array yields "IN ()" and still binds collectionId at index 1.
        StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT * FROM color_table WHERE uid IN (");
        int _inputSize = colors.length;
        // appends one placeholder per uid
        com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(") AND collectionId = ");
        _stringBuilder.append("?");
        // GROUP BY displayPage,displayColumn keeps one row for each page and column pair, so uids
        // that share a slot come back as a single colour.
        _stringBuilder.append(" GROUP BY displayPage,displayColumn");
        String _sql = _stringBuilder.toString();
        // The last placeholder belongs to collectionId, so its index is colors.length + 1. For
        // example, three uids give ids at 1..3 and collectionId at 4.
        final int _argCount = _inputSize + 1;
        final g0 _statement = g0.b(_argCount, _sql);
        int _argIndex = 1;
        for (String _item : colors) {
            // A null uid is bound as SQL NULL. It matches no row in the IN list, because NULL
            // compares as unknown.
            if (_item == null) {
                _statement.n0(_argIndex);
            } else {
                _statement.o(_argIndex, _item);
            }
            _argIndex++;
        }
        // A null collectionId is bound as NULL, and "collectionId = NULL" is never true, so the
        // query then returns an empty list.
        if (collectionId == null) {
            _statement.n0(_argCount);
        } else {
            _statement.o(_argCount, collectionId);
        }
        io.reactivex.e<List<Color>> _result;
        // This callable runs the query each time the Maybe is subscribed to. It reuses the same
        // bound statement, which stays valid until finalize releases it.
        final Callable<List<Color>> _callable = new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.g();
            }

            @Override
            public List<Color> call() {
                // Passing null means the query runs with no cancellation signal.
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    // Columns are looked up by name once before the loop, so the SELECT * column
                    // order does not matter. Each lookup must name a real column of color_table.
                    final int _cursorIndexOfPrimaryKeyColorId = b_2.a(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = b_2.a(_cursor, "cieA");
                    final int _cursorIndexOfCieB = b_2.a(_cursor, "cieB");
                    final int _cursorIndexOfCieL = b_2.a(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = b_2.a(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = b_2.a(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = b_2.a(_cursor, "family");
                    final int _cursorIndexOfColorId = b_2.a(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = b_2.a(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = b_2.a(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = b_2.a(_cursor, "displayRow");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfLuminosity = b_2.a(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = b_2.a(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = b_2.a(_cursor, "rgb");
                    final int _cursorIndexOfR = b_2.a(_cursor, "r");
                    final int _cursorIndexOfG = b_2.a(_cursor, "g");
                    final int _cursorIndexOfB = b_2.a(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = b_2.a(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = b_2.a(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = b_2.a(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = b_2.a(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = b_2.a(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = b_2.a(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = b_2.a(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = b_2.a(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = b_2.a(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = b_2.a(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = b_2.a(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = b_2.a(_cursor, "isFavourite");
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
        _result = new f_2<List<Color>>(_callable);
        return _result;
    }

    @Override
    public h_2<ColorDao.ColorWallCount> getColorWallCount() {
        final String _sql = "select count(DISTINCT rowNumber),count(DISTINCT columnNumber) from color_wall_table";
        final g0 _statement = g0.b(0, _sql);
        // The listed table names let the observable re-run this query when color_wall_table
        // changes.
        return o0.a(__db, new String[]{"color_wall_table"}, new Callable<ColorDao.ColorWallCount>() {
            @Override
            public void finalize() {
                _statement.g();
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
    public h_2<List<Color>> getColorWalls(int fromIndex, int toIndex) {
        // The subquery picks the uids whose wall column is in range, and the join then adds that
        // colour's wall position. A uid placed on the wall more than once yields one row for each
        // placement.
        final String _sql = "select D.rownumber,D.columnNumber,C.rgb,C.primary_key_color_id,C.isFavourite,C.uid, C.colorId, C.r,C.g,C.b,C.cieA,c.cieB,c.cieL,c.primaryLabel,c.secondaryLabel from color_table as C,color_wall_table as D where C.uid in (select colorCollectionColorId from color_wall_table where columnNumber between ? and ?) and C.uid = D.colorCollectionColorId ORDER by D.rowNumber, D.columnNumber";
        final int _argCount = 2;
        final g0 _statement = g0.b(_argCount, _sql);
        int _argIndex = 1;
        // fromIndex binds to the first ? and toIndex to the second. If fromIndex is greater than
        // toIndex, BETWEEN matches nothing and the list is empty.
        _statement.K(_argIndex, fromIndex);
        _argIndex = 2;
        _statement.K(_argIndex, toIndex);
        // The query re-runs when either joined table changes, because both are listed here.
        return o0.a(__db, new String[]{"color_table","color_wall_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.g();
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
    public h_2<List<Color>> getColors() {
        final String _sql = "SELECT * FROM color_table";
        final g0 _statement = g0.b(0, _sql);
        return o0.a(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public void finalize() {
                _statement.g();
            }

            @Override
            public List<Color> call() {
                // This uses the same row mapping as getColorPalletteCustomData. Any change to the
                // columns of color_table has to be made in both.
                Cursor _cursor = ColorDao_Impl.this.__db.query(_statement, null);
                try {
                    final int _cursorIndexOfPrimaryKeyColorId = b_2.a(_cursor, "primary_key_color_id");
                    final int _cursorIndexOfCieA = b_2.a(_cursor, "cieA");
                    final int _cursorIndexOfCieB = b_2.a(_cursor, "cieB");
                    final int _cursorIndexOfCieL = b_2.a(_cursor, "cieL");
                    final int _cursorIndexOfCollectionId = b_2.a(_cursor, "collectionId");
                    final int _cursorIndexOfCollectionName = b_2.a(_cursor, "collectionName");
                    final int _cursorIndexOfFamily = b_2.a(_cursor, "family");
                    final int _cursorIndexOfColorId = b_2.a(_cursor, "colorId");
                    final int _cursorIndexOfDisplayColumn = b_2.a(_cursor, "displayColumn");
                    final int _cursorIndexOfDisplayPage = b_2.a(_cursor, "displayPage");
                    final int _cursorIndexOfDisplayRow = b_2.a(_cursor, "displayRow");
                    final int _cursorIndexOfId = b_2.a(_cursor, "id");
                    final int _cursorIndexOfLuminosity = b_2.a(_cursor, "luminosity");
                    final int _cursorIndexOfPrimaryLabel = b_2.a(_cursor, "primaryLabel");
                    final int _cursorIndexOfRgb = b_2.a(_cursor, "rgb");
                    final int _cursorIndexOfR = b_2.a(_cursor, "r");
                    final int _cursorIndexOfG = b_2.a(_cursor, "g");
                    final int _cursorIndexOfB = b_2.a(_cursor, "b");
                    final int _cursorIndexOfSchemesDesignerCombinations = b_2.a(_cursor, "schemesDesignerCombinations");
                    final int _cursorIndexOfSchemesNeutralCombinations = b_2.a(_cursor, "schemesNeutralCombinations");
                    final int _cursorIndexOfSchemesTonalCombinations = b_2.a(_cursor, "schemesTonalCombinations");
                    final int _cursorIndexOfSecondaryLabel = b_2.a(_cursor, "secondaryLabel");
                    final int _cursorIndexOfSensation = b_2.a(_cursor, "sensation");
                    final int _cursorIndexOfSwappable = b_2.a(_cursor, "swappable");
                    final int _cursorIndexOfTesterAvailable = b_2.a(_cursor, "testerAvailable");
                    final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                    final int _cursorIndexOfUseInColourPicker = b_2.a(_cursor, "useInColourPicker");
                    final int _cursorIndexOfProductAvailable = b_2.a(_cursor, "productAvailable");
                    final int _cursorIndexOfRowNumber = b_2.a(_cursor, "rowNumber");
                    final int _cursorIndexOfColumnNumber = b_2.a(_cursor, "columnNumber");
                    final int _cursorIndexOfIsFavourite = b_2.a(_cursor, "isFavourite");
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
}
