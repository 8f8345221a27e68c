/*
 * Loads wall-type data from localized JSON files into WallTypeRepository behind RxJava
 * observables. processDataTask wraps the load in a callable, so nothing runs until subscription.
 * The callable calls runLoadWallTypes, which calls loadWallTypes to read, parse and insert the
 * rows, optionally clearing old ones first. processUpdateDataTask uses the updated-file list and
 * the first-load flag to reload with clearing, reload without it, or skip the load.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.entity.walltype.WallTypeMaster;
import com.norsazo.persistance.repository.WallTypeRepository;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class WallTypeDataMigrator extends DataMigrator {


    private static final String TAG = WallTypeDataMigrator.class.getName();

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static WallTypeDataMigrator wallTypeDataMigrator;
    private WallTypeRepository wallTypeRepository;

    private WallTypeDataMigrator(Context context) {
        super(context);
        // The prefix feeds both getJsonString and the update file-name check, so the two stay in
        // step.
        fileNamePrefix = "wallTypes";
        this.wallTypeRepository = WallTypeRepository.getInstance(context);
    }

    public static WallTypeDataMigrator getInstance(Context context) {

        // Only the first call's context builds the instance; contexts passed later are ignored.
        if (wallTypeDataMigrator == null) {
            wallTypeDataMigrator = new WallTypeDataMigrator(context);
        }
        return wallTypeDataMigrator;
    }

    /**
     * Returns false when reading, parsing or inserting throws, so callers can tell a failed load
     * from a good one.
     */
    private Boolean loadWallTypes(String[] filesToProcess, boolean deleteExistingDataBeforeLoad) {
        try {
            String jsonData = getJsonString(fileNamePrefix, filesToProcess);
            WallTypeMaster wallTypeMaster = convertJsonData(WallTypeMaster.class, jsonData);
            List<WallType> wallTypes = wallTypeMaster.getWallTypes();
            // A null list leaves existing rows untouched, even when deletion was asked for, and
            // still reports success.
            if (wallTypes != null) {
                // Clearing runs only after parsing succeeded, so a file that fails to parse does
                // not wipe the old rows.
                if (deleteExistingDataBeforeLoad)
                    clearWallTypeData();
                wallTypeRepository.insertWallType(wallTypes);
            }

        } catch (Exception e) {
            e.getMessage();
            return false;
        }

        return true;
    }

    public void clearWallTypeData() {
        wallTypeRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean deleteExistingDataBeforeLoad, String... filesToProcess) {
        // ObservableFromCallable calls the task on each subscription, on whatever scheduler the
        // subscriber applies.
        Callable<Boolean> task = () -> runLoadWallTypes(this, filesToProcess, deleteExistingDataBeforeLoad);
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(task);
    }

    public Observable<Boolean> processUpdateDataTask(List<String> updatedFiles, boolean firstLoad) {
        // With getLanguage() returning "en", this builds "wallTypes.enlexp-en.json".
        String filename = fileNamePrefix + "."
                + "enlexp" + "-"
                + getLanguage() + ".json";

        // When this migrator's file is among the updates, reload just that file and clear old rows
        // first.
        if (updatedFiles.contains(filename)) {
            return processDataTask(true, filename);
        }
        // Otherwise a later load reloads with no file names and no clearing, while a first load
        // emits true without doing any work.
        if (!firstLoad) {
            return processDataTask(false);
        }
        return Observable.just(true);
    }

    // Entry point used by the background data task to run the load on this migrator.
    public static Boolean runLoadWallTypes(WallTypeDataMigrator migrator, String[] filesToProcess, boolean deleteExistingDataBeforeLoad) {
        return migrator.loadWallTypes(filesToProcess, deleteExistingDataBeforeLoad);
    }
}
