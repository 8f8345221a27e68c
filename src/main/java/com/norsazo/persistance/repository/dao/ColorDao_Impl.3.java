package com.norsazo.persistance.repository.dao;

import app.consent.StringBuilderFactory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room data access for color_table. Each query maps every row to a Color in the same fixed column
 * order. SQL NULL becomes a Java null for every boxed field, so callers must handle null on those
 * fields.
 */
public final class ColorDao_Impl implements ColorDao  {
  private final RoomDatabase __db;

  @Override
  public Maybe<Color> getColor(final String uid) {
    final String _sql = "SELECT * FROM color_table WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    // SQLite bind positions start at 1, matching the single ? in _sql.
    int _argIndex = 1;
    // A null uid is handled in its own branch, so the query is still built when uid is null. In
    // SQL, "uid = NULL" is never true, so a null uid yields no row and an empty Maybe.
    if (uid == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, uid);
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
          final int primaryKeyColorId = CursorUtil.a(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.a(_cursor, "cieA");
          final int cieB = CursorUtil.a(_cursor, "cieB");
          final int cieL = CursorUtil.a(_cursor, "cieL");
          final int collectionId = CursorUtil.a(_cursor, "collectionId");
          final int collectionName = CursorUtil.a(_cursor, "collectionName");
          final int family = CursorUtil.a(_cursor, "family");
          final int colorId = CursorUtil.a(_cursor, "colorId");
          final int displayColumn = CursorUtil.a(_cursor, "displayColumn");
          final int displayPage = CursorUtil.a(_cursor, "displayPage");
          final int displayRow = CursorUtil.a(_cursor, "displayRow");
          final int id = CursorUtil.a(_cursor, "id");
          final int luminosity = CursorUtil.a(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.a(_cursor, "primaryLabel");
          final int rgb = CursorUtil.a(_cursor, "rgb");
          final int r = CursorUtil.a(_cursor, "r");
          final int g = CursorUtil.a(_cursor, "g");
          final int b = CursorUtil.a(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.a(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.a(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.a(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.a(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.a(_cursor, "sensation");
          final int swappable = CursorUtil.a(_cursor, "swappable");
          final int testerAvailable = CursorUtil.a(_cursor, "testerAvailable");
          final int uid = CursorUtil.a(_cursor, "uid");
          final int useInColourPicker = CursorUtil.a(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.a(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.a(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.a(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.a(_cursor, "isFavourite");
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
        _statement.g();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(1, _sql);
    int _argIndex = 1;
    // A null collectionId never matches under "=", so the LiveData then holds null.
    if (collectionId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.o(_argIndex, collectionId);
    }
    // Each re-run of the query reuses the same bound statement, so the argument bound above
    // applies to every refresh.
    return __db.getInvalidationTracker().b(new String[]{"color_table"}, new Callable<Color>() {
      @Override
      public Color call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int primaryKeyColorId = CursorUtil.a(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.a(_cursor, "cieA");
          final int cieB = CursorUtil.a(_cursor, "cieB");
          final int cieL = CursorUtil.a(_cursor, "cieL");
          final int collectionId = CursorUtil.a(_cursor, "collectionId");
          final int collectionName = CursorUtil.a(_cursor, "collectionName");
          final int family = CursorUtil.a(_cursor, "family");
          final int colorId = CursorUtil.a(_cursor, "colorId");
          final int displayColumn = CursorUtil.a(_cursor, "displayColumn");
          final int displayPage = CursorUtil.a(_cursor, "displayPage");
          final int displayRow = CursorUtil.a(_cursor, "displayRow");
          final int id = CursorUtil.a(_cursor, "id");
          final int luminosity = CursorUtil.a(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.a(_cursor, "primaryLabel");
          final int rgb = CursorUtil.a(_cursor, "rgb");
          final int r = CursorUtil.a(_cursor, "r");
          final int g = CursorUtil.a(_cursor, "g");
          final int b = CursorUtil.a(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.a(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.a(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.a(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.a(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.a(_cursor, "sensation");
          final int swappable = CursorUtil.a(_cursor, "swappable");
          final int testerAvailable = CursorUtil.a(_cursor, "testerAvailable");
          final int uid = CursorUtil.a(_cursor, "uid");
          final int useInColourPicker = CursorUtil.a(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.a(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.a(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.a(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.a(_cursor, "isFavourite");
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
        _statement.g();
      }
    });
  }

  @Override
  public LiveData<List<Color>> getColorCollectionsByIDs(final Set<String> collectionIds) {
    StringBuilder _stringBuilder = StringBuilderFactory.newBuilder("SELECT * FROM color_table WHERE color_table.collectionId IN (");
    // The number of placeholders in the IN list must equal the number of bound arguments. Both
    // come from this one size, so they cannot drift apart.
    final int _inputSize = collectionIds.size();
    com.facebook.internal.security.b_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(") GROUP BY color_table.collectionId");
    final String _sql = _stringBuilder.toString();
    // Every argument comes from the set, so the count equals its size. For example, 3 ids give
    // bind positions 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.b(_argCount, _sql);
    int _argIndex = 1;
    // Arguments are bound in the set's iteration order. That order does not affect the result,
    // because membership in IN does not depend on position.
    for (String _item : collectionIds) {
      // A null element fills its bind position without matching anything, since "IN" never matches
      // NULL.
      if (_item == null) {
        _statement.n0(_argIndex);
      } else {
        _statement.o(_argIndex, _item);
      }
      // Advanced for null elements too, so later ids keep their intended positions.
      _argIndex++;
    }
    // Query and mapping run again on each color_table change. The statement and its bound ids are
    // fixed at call time, so a later change to the caller's set is not reflected.
    return __db.getInvalidationTracker().b(new String[]{"color_table"}, new Callable<List<Color>>() {
      @Override
      public List<Color> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int primaryKeyColorId = CursorUtil.a(_cursor, "primary_key_color_id");
          final int cieA = CursorUtil.a(_cursor, "cieA");
          final int cieB = CursorUtil.a(_cursor, "cieB");
          final int cieL = CursorUtil.a(_cursor, "cieL");
          final int collectionId = CursorUtil.a(_cursor, "collectionId");
          final int collectionName = CursorUtil.a(_cursor, "collectionName");
          final int family = CursorUtil.a(_cursor, "family");
          final int colorId = CursorUtil.a(_cursor, "colorId");
          final int displayColumn = CursorUtil.a(_cursor, "displayColumn");
          final int displayPage = CursorUtil.a(_cursor, "displayPage");
          final int displayRow = CursorUtil.a(_cursor, "displayRow");
          final int id = CursorUtil.a(_cursor, "id");
          final int luminosity = CursorUtil.a(_cursor, "luminosity");
          final int primaryLabel = CursorUtil.a(_cursor, "primaryLabel");
          final int rgb = CursorUtil.a(_cursor, "rgb");
          final int r = CursorUtil.a(_cursor, "r");
          final int g = CursorUtil.a(_cursor, "g");
          final int b = CursorUtil.a(_cursor, "b");
          final int schemesDesignerCombinations = CursorUtil.a(_cursor, "schemesDesignerCombinations");
          final int schemesNeutralCombinations = CursorUtil.a(_cursor, "schemesNeutralCombinations");
          final int schemesTonalCombinations = CursorUtil.a(_cursor, "schemesTonalCombinations");
          final int secondaryLabel = CursorUtil.a(_cursor, "secondaryLabel");
          final int sensation = CursorUtil.a(_cursor, "sensation");
          final int swappable = CursorUtil.a(_cursor, "swappable");
          final int testerAvailable = CursorUtil.a(_cursor, "testerAvailable");
          final int uid = CursorUtil.a(_cursor, "uid");
          final int useInColourPicker = CursorUtil.a(_cursor, "useInColourPicker");
          final int productAvailable = CursorUtil.a(_cursor, "productAvailable");
          final int rowNumber = CursorUtil.a(_cursor, "rowNumber");
          final int columnNumber = CursorUtil.a(_cursor, "columnNumber");
          final int isFavourite = CursorUtil.a(_cursor, "isFavourite");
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
        _statement.g();
      }
    });
  }

}
