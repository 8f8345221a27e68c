package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.CieLab;

import io.reactivex.e;
import io.reactivex.h_2;

import java.util.List;
import java.util.Set;

/**
 * Color queries return RxJava or LiveData wrappers, so the SQL runs when the caller subscribes or
 * observes, not when the method is called.
 */
public interface ColorDao extends BaseDao<Color> {

    h_2<List<Color>> getColors();

    /**
     * limit and offset page through the wall, e.g. limit 20, offset 40 reads the third page of 20.
     */
    h_2<List<Color>> getColorWalls(int limit, int offset);

    h_2<ColorWallCount> getColorWallCount();

    /**
     * Here the limit is a String, unlike getColorWalls, so callers pass it as text.
     */
    h_2<List<Color>> getColorsData(List<String> colorIds, String limit);

    h_2<Integer> getPageCount(List<String> colorIds, String limit);

    LiveData<List<Color>> getAllColors();

    h_2<List<Color>> getColorsByCollectionId(String colorCollectionId);


    e<Color> getColor(String colorId);


    LiveData<Color> getColorCollectionByID(String colorId);

    /**
     * Update Favorites
     */
    public int updateFavoritesForColor(String colorId, String favourite, int doSync);

    int updateFavouriteColors();

    LiveData<List<Color>> getColorsDetails(String[] hexcode, String limit);

    e<List<Color>> getColorsDetailsForProduct(String[] colors);

    h_2<List<Color>> searchColorList(String limit);

    h_2<List<Color>> searchColorListForExpert(String searchParam, String limit);

    h_2<List<Color>> searchColorListForTester(String limit);

    e<List<Color>> getColorPalleteData(String[] hexValue, String plusColorNumber);

    LiveData<Color> getColorDetails(String collection_id);

    LiveData<Color> getColorDetails(String collection_id, String color_id);

    e<Color> getColorDetail(String colorId);

    e<List<Color>> getColorPalletteCustomData(String[] colorId, String type);

    LiveData<List<Color>> getSetOfColorsnew(List<String> colorIds);

    LiveData<List<Color>> getSetOfColors(String[] colorIds);

    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIds);

    e<List<Color>> getSetOfColorsMayBe(List<String> colorIds);

    e<List<Color>> getSetOfColorsMayBeAsIs(List<String> colorIds);

    e<List<Color>> getSetOfCombinationColors(List<String> colorIds);

    e<List<Color>> searchAllColourWithSameName(String colorCode);

    h_2<List<CieLab>> getCieLabValues(List<String> colorIds);

    e<List<CieLab>> getBatchCieLabValues(List<String> colorIds);

    h_2<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds);

    h_2<List<Color>> getColorListUsingColorId(String collectionIds);

    h_2<Color> getColorDetailsByColorId(String colorId);

    h_2<List<Color>> getSetOfColorsById(List<String> colorIds);

    e<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIds);


    void deleteAll();

    e<List<Color>> getAllColorsForIdea(String str);

    e<Integer> getColourPillarNumber(String colorId);

    e<Integer> isColorExistsInWalls(String colorId);

    /**
     * Holds the two counts read by getColorWallCount; either may be null when no value is present.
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
