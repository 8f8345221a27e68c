/*
 * Declares the read and write operations on Color rows on top of BaseDao, returning results in
 * three forms: Observable streams that may emit many times, Maybe results that deliver at most one
 * value, and LiveData for lifecycle-aware observers. Many lookups take ids as a List, an array or
 * a Set, and several take their limit as a String rather than an int. ColorWallCount holds the row
 * and column totals that getColorWallCount emits.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.CieLab;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public interface ColorDao extends BaseDao<Color> {

    Observable<List<Color>> getColors();

    /**
     * limit and offset page through the wall, Maybe.g. limit 20, offset 40 reads the third page of 20.
     */
    Observable<List<Color>> getColorWalls(int limit, int offset);

    Observable<ColorWallCount> getColorWallCount();

    Observable<List<Color>> getColorsData(List<String> colorIds, String limit);

    Observable<Integer> getPageCount(List<String> colorIds, String limit);

    LiveData<List<Color>> getAllColors();

    Observable<List<Color>> getColorsByCollectionId(String colorCollectionId);


    /**
     * A Maybe may complete without a value instead of emitting, so callers need a completion path
     * as well as a success path.
     */
    Maybe<Color> getColor(String colorId);


    LiveData<Color> getColorCollectionByID(String colorId);

    /**
     * Update Favorites
     */
    public int updateFavoritesForColor(String colorId, String favourite, int doSync);

    /**
     * Returning a plain int rather than a stream makes this call run synchronously on the caller's
     * thread.
     */
    int updateFavouriteColors();

    /**
     * LiveData delivers its value on the main thread and only to observers in an active lifecycle
     * state.
     */
    LiveData<List<Color>> getColorsDetails(String[] hexcode, String limit);

    Maybe<List<Color>> getColorsDetailsForProduct(String[] colors);

    Observable<List<Color>> searchColorList(String limit);

    Observable<List<Color>> searchColorListForExpert(String searchParam, String limit);

    Observable<List<Color>> searchColorListForTester(String limit);

    Maybe<List<Color>> getColorPalleteData(String[] hexValue, String plusColorNumber);

    LiveData<Color> getColorDetails(String collection_id);

    LiveData<Color> getColorDetails(String collection_id, String color_id);

    Maybe<Color> getColorDetail(String colorId);

    Maybe<List<Color>> getColorPalletteCustomData(String[] colorId, String type);

    LiveData<List<Color>> getSetOfColorsnew(List<String> colorIds);

    LiveData<List<Color>> getSetOfColors(String[] colorIds);

    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIds);

    Maybe<List<Color>> getSetOfColorsMayBe(List<String> colorIds);

    Maybe<List<Color>> getSetOfColorsMayBeAsIs(List<String> colorIds);

    Maybe<List<Color>> getSetOfCombinationColors(List<String> colorIds);

    Maybe<List<Color>> searchAllColourWithSameName(String colorCode);

    /**
     * The Observable form can emit repeatedly while the Maybe batch form yields at most one list,
     * so pick by whether later changes matter.
     */
    Observable<List<CieLab>> getCieLabValues(List<String> colorIds);

    Maybe<List<CieLab>> getBatchCieLabValues(List<String> colorIds);

    Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds);

    Observable<List<Color>> getColorListUsingColorId(String collectionIds);

    Observable<Color> getColorDetailsByColorId(String colorId);

    Observable<List<Color>> getSetOfColorsById(List<String> colorIds);

    Maybe<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIds);


    /**
     * Like the int-returning updates, this runs synchronously on the caller's thread.
     */
    void deleteAll();

    Maybe<List<Color>> getAllColorsForIdea(String str);

    Maybe<Integer> getColourPillarNumber(String colorId);

    /**
     * The answer is a Maybe of Integer rather than a boolean, so callers interpret the number and
     * also handle an empty completion.
     */
    Maybe<Integer> isColorExistsInWalls(String colorId);

    /**
     * Mutable holder with boxed Integer fields, so both totals stay null until set and callers
     * must null-check before unboxing.
     */
    public class ColorWallCount {
        private Integer rowCount;
        private Integer columnCount;
        public Integer getRowCount() {
            return rowCount;
        }
        public Integer getColumnCount() {
            return columnCount;
        }
        public void setRowCount(Integer rowCount) {
            this.rowCount = rowCount;
        }
        public void setColumnCount(Integer columnCount) {
            this.columnCount = columnCount;
        }
    }
}
