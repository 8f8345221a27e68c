/*
 * Loads a colour list from JSON files into the colour table through one shared instance.
 * processDataTask defers processData until subscription. processData parses the JSON, optionally
 * empties the table, numbers each colour and inserts the list. processUpdateDataTask checks
 * whether the language-specific file was updated and picks a reload with clearing, a load without
 * it, or no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorMaster;
import com.norsazo.persistance.BrandsDatabase;

import java.util.List;

public class AllColoursDataMigrator extends DataMigrator {

    private static AllColoursDataMigrator allColoursDataMigrator;
    private BrandsDatabase brandsDatabase;

    private AllColoursDataMigrator(Context ctx) {
        super(ctx);
        fileNamePrefix = "allColoursV2";

        brandsDatabase = BrandsDatabase.getInstance(ctx);
    }

    /**
     * The Context of the first call builds the instance; Context arguments of later calls are
     * ignored.
     */
    public static AllColoursDataMigrator getInstance(Context ctx) {
        if (allColoursDataMigrator == null) {
            allColoursDataMigrator = new AllColoursDataMigrator(ctx);
        }
        return allColoursDataMigrator;
    }

    private Boolean processData(String[] fileNames, boolean clearData) {
        String jsonData = getJsonString(fileNamePrefix, fileNames);
        ColorMaster colorMaster = convertJsonData(ColorMaster.class, jsonData);

        List<Color> colorList = colorMaster.getColorList();

        // A null list skips both the clear and the insert, so existing rows stay, yet the method
        // still reports true.
        if (colorList != null) {
            if (clearData) {
                clearData();
            }
            for (int count = 0; count < colorList.size(); count++) {
                colorList.get(count).parseRGB();
                // Primary keys are 1-based list positions: the third colour gets id 3.
                colorList.get(count).setPrimaryKeyColorId(count + 1);
            }
            brandsDatabase.getColorDao().insert(colorList);
        }
        return true;
    }

    public void clearData() {
        brandsDatabase.getColorDao().deleteAll();
    }

    @Override
    public io.reactivex.Observable<Boolean> processDataTask(boolean isDataChanged, String... fileNames) {
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> processData(fileNames, isDataChanged));
    }

    public io.reactivex.Observable<Boolean> processUpdateDataTask(List<String> updatedFiles, boolean updateExistingFiles) {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
                .append(getLanguage())
                .append(".json");
        String fileName = fileNameBuilder.toString();

        // If getLanguage() returns "nl", the name sought is "allColoursV2.enlexp-nl.json". A match
        // reloads that file with clearing. No match with updateExistingFiles false loads with no
        // file names and no clearing. Otherwise true is emitted without touching the database.
        if (updatedFiles.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if (!updateExistingFiles) {
            return processDataTask(false);
        } else {
            return io.reactivex.Observable.just(Boolean.TRUE);
        }
    }
}
