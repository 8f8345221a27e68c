package com.norsazo.persistance.repository.dao;

import app.consent.StringBuilderFactory;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import com.norsazo.model.CieLab;

import io.reactivex.Maybe;
import io.reactivex.h_2;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ColorDao_Impl implements ColorDao {

    private final RoomDatabase __db;

    @Override
    public h_2<List<Color>> getAllColorsForCollectionIds(Set<String> ids) {
        // With an empty set no placeholders are appended and no arguments are bound, so the
        // statement becomes "IN ()", which SQLite accepts and which matches no row, giving an
        // empty list.
        final StringBuilder _sb = StringBuilderFactory.newBuilder("SELECT * FROM color_table WHERE color_table.collectionId IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        com.facebook.internal.security.b_2.b(_inputSize, _sb);
        _sb.append(")");
        final String _sql = _sb.toString();
        // Only the id list supplies arguments, so the count is exactly the set size; adding a
        // fixed "?" to the SQL means raising this count and shifting the start index of the loop.
        final int _argCount = 0 + _inputSize;
        // The statement is built and bound once, outside the callable, so every run of the
        // callable reuses the same bound ids; changing the set afterwards has no effect on the
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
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
        return RxRoom.a(__db, new String[]{"color_table"}, new Callable<List<Color>>() {
            @Override
            public List<Color> call() {
                // Column indexes are looked up by name once per query, before the row loop, so the
                // loop below does not depend on the column order of color_table.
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
                _statement.g();
            }
        });
    }

    @Override
    public Maybe<List<Color>> getAllColorsForIdea(String ideaId) {
        // COLOR_TABLE and color_table name the same table, since SQLite table names are
        // case-insensitive; the subquery's IN means a colour listed several times for one idea
        // still appears once.
        final String _sql = "SELECT * FROM COLOR_TABLE WHERE COLOR_TABLE.uid IN (SELECT uid FROM my_idea_colors_table WHERE my_idea_name_id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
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
                _statement.g();
            }
        });
    }

    @Override
    public Maybe<List<CieLab>> getBatchCieLabValues(List<String> ids) {
        // Only the four columns the CieLab constructor needs are selected, and the loop reads them
        // by position, so the order cieA, cieB, cieL, uid in this string must not change.
        final StringBuilder _sb = StringBuilderFactory.newBuilder("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        com.facebook.internal.security.b_2.b(_inputSize, _sb);
        // GROUP BY upper(primaryLabel) folds rows whose labels differ only in case into one, so
        // "Blue" and "BLUE" yield a single CieLab; the list can therefore be shorter than the id
        // list, and SQLite does not promise which of the grouped rows supplies the values.
        _sb.append(") GROUP By upper(primaryLabel)");
        final String _sql = _sb.toString();
        // As in the collection query, the argument count is exactly the number of ids, and
        // duplicate ids in the list simply bind the same value twice.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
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
                _statement.g();
            }
        });
    }

    @Override
    public h_2<List<CieLab>> getCieLabValues(List<String> ids) {
        // This query mirrors getBatchCieLabValues; the only differences are the return type and a
        // trailing space after the GROUP BY clause, which does not change the SQL's meaning.
        final StringBuilder _sb = StringBuilderFactory.newBuilder("SELECT cieA,cieB,cieL,uid FROM color_table WHERE uid IN (");
        final int _inputSize = ids.size();
        // one "?" placeholder per id
        com.facebook.internal.security.b_2.b(_inputSize, _sb);
        // The same case-insensitive grouping applies here, so two ids whose labels match apart
        // from case produce one entry, not two.
        _sb.append(") GROUP By upper(primaryLabel) ");
        final String _sql = _sb.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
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
        return RxRoom.a(__db, new String[]{"color_table"}, new Callable<List<CieLab>>() {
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
                _statement.g();
            }
        });
    }
}
