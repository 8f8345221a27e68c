package com.norsazo.persistance.repository.dao;

import app.consent.StringBuilderFactory;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for color_table. Both queries bind each uid as a separate parameter, so uid text
 * never becomes part of the SQL string, and both defer the read until the returned Maybe is
 * subscribed.
 */
public final class ColorDao_Impl implements ColorDao {
  private final RoomDatabase __db;

  @Override
  public Maybe<List<Color>> getSetOfColorsMayBe(final List<String> filterUids) {
    final StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = filterUids.size();
    // Appends the bind placeholders for the uids.
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    // Results are ordered by luminosity with the highest first, and ties are broken alphabetically
    // by primaryLabel. Any order in filterUids is ignored.
    _stringBuilder.append(") order by luminosity DESC, primaryLabel ASC ");
    final String _sql = _stringBuilder.toString();
    // One argument is bound per list element, so the placeholder count and the argument count must
    // both equal filterUids.size(). For three uids, that is "(?,?,?)" with arguments 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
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
        _statement.g();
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
    final StringBuilder _stringBuilder = StringBuilderFactory.newStringBuilder("SELECT * FROM color_table WHERE uid IN (");
    final int _inputSize = filterUids.size();
    // Appends the bind placeholders for the uids.
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    // No ordering clause is added here, unlike the sorted variant.
    _stringBuilder.append(")  ");
    final String _sql = _stringBuilder.toString();
    // The argument count matches the placeholders appended above, one per uid.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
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
}
