package com.norsazo.persistance.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;

import com.norsazo.entity.brands.typeconvertors.StringListTypeConvertor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.typeconvertors.SwappableConvertor;

import io.reactivex.e;
import io.reactivex.h_2;
import io.reactivex.internal.operators.maybe.f_2;
import java.util.concurrent.Callable;

/**
 * Room data-access implementation for color_table. All three queries map a row to Color the same
 * way, so a column added to Color must be read identically in each of the three row mappers.
 */
public final class ColorDao_Impl implements ColorDao {
  /**
   * The database every query here runs against. Each call opens its own cursor on it.
   */
  private final RoomDatabase __db;

  /**
   * Looks up one Color by uid. A null uid leaves the query matching nothing, because in SQL "uid =
   * NULL" is never true, so the result is then the empty (null) case.
   */
  @Override
  public e<Color> getColorDetail(final String uid) {
    // Selects all columns, so the index lookups below must name columns that exist in color_table.
    // Renaming a column in the schema means renaming it here too.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    // SQL placeholders are numbered from 1, not 0. The single "?" in the query is argument 1.
    int _argIndex = 1;
    // A null uid is bound separately from a non-null one, since a String value cannot carry SQL
    // NULL.
    if (uid == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, uid);
    }
    // The query runs inside call(), not here, so nothing touches the database until the returned
    // source invokes the callable.
    return new f_2<>(new Callable<Color>() {
      @Override
      public void finalize() {
        _statement.g();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(2, _sql);
    // Arguments are bound in placeholder order: uid is "?" number 1 and collectionId is number 2.
    // Swapping them would compare uid against the collection value.
    int _argIndex = 1;
    if (uid == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, uid);
    }
    _argIndex = 2;
    // Null collectionId is bound separately, as with uid.
    if (collectionId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, collectionId);
    }
    // The table array lists what the query reads. If a join to another table is ever added, that
    // table must be listed here as well, or changes to it will not trigger a re-query.
    return __db.getInvalidationTracker().b(new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public void finalize() {
        // Kept alive across re-runs, since every change to color_table runs call() again on the
        // same bound statement.
        _statement.g();
      }

      @Override
      public Color call() {
        // A new cursor is opened on each re-run, so observers get the row as it is after the
        // latest change.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Positions are resolved by name on every run, as in the uid-only lookup above.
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
  public h_2<Color> getColorDetailsByColorId(final String uid) {
    // This must stay identical in meaning to the query in getColorDetail if both lookups are
    // expected to return the same Color for a uid.
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    if (uid == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, uid);
    }
    // color_table is the only table named, matching the only table the query reads.
    return RxRoom.a(__db, new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public void finalize() {
        // The statement lives as long as the callable, because call() may run more than once on
        // the same binding.
        _statement.g();
      }

      @Override
      public Color call() {
        // Each run opens its own cursor and closes it in the finally below.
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
}
