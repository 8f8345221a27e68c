/*
 * Writes localisation strings from asset JSON into a dedicated SharedPreferenceManager store.
 * Unlike the callable-based migrators, processDataTask parses and writes immediately on the
 * calling thread and returns an observable that already carries the outcome. processUpdateDataTask
 * chooses between the update file, a fallback load and no work, in the same way as the other
 * migrators.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

/**
 * Copies every top-level key of the localisation JSON into the private "norsazo_localizer"
 * preferences as a string.
 */
public class LocalizerDataMigrator extends DataMigrator {
    private static final String TAG = "com.norsazo.datamigrators.LocalizerDataMigrator";
    private static LocalizerDataMigrator localizerDataMigrator;
    private SharedPreferenceManager sharedPreferenceManager;

    private LocalizerDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "localisation";
        sharedPreferenceManager = new SharedPreferenceManager(context,
                "norsazo_localizer", Context.MODE_PRIVATE);
    }

    public static LocalizerDataMigrator getInstance(Context context) {
        if (localizerDataMigrator == null) {
            localizerDataMigrator = new LocalizerDataMigrator(context);
        }
        return localizerDataMigrator;
    }

    public void clearData() {
        sharedPreferenceManager.clear();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... fileNames) {
        String jsonString = getJsonString(fileNamePrefix, fileNames);

        try {
            JSONObject localizerFile = new JSONObject(jsonString);
            if (ifDeleteDBBeforeWriting) {
                clearData();
            }
            Iterator<String> keys = localizerFile.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                sharedPreferenceManager.setString(key, localizerFile.getString(key));
            }
        } catch (JSONException e) {
            e.getMessage();
            return Observable.just(false);
        }
        return Observable.just(true);
    }

    /**
     * For a language of "en" the name is "localisation.enlexp-en.json". The list parameter is
     * matched against that name exactly, and a match clears the store before reloading from that
     * file.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> deletedFileList, boolean isDefaultFileExist) {
        StringBuilder stringBuilder = new StringBuilder();
        String updatedFileName = stringBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
                .append(getLanguage())
                .append(".json")
                .toString();
        if (deletedFileList.contains(updatedFileName)) {
            //process updated file name
            return processDataTask(true, updatedFileName);
        } else if (!isDefaultFileExist) {
            return processDataTask(false);
        } else {
            return Observable.just(true);
        }
    }
}
