/*
 * Base for the market-data migrators: it finds the JSON text either in the bundled assets or in
 * the app's marketData update folder and parses it with Gson. Each subclass sets fileNamePrefix in
 * its constructor, and that prefix plus the market code and language builds the file names.
 * Subclasses override processDataTask, whose default here emits true without doing any work.
 */
package com.norsazo.datamigrators;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

class DataMigrator {

    private final AssetManager assetManager;
    /**
     * Left unset here; each subclass constructor must assign it before calling the path or JSON
     * helpers.
     */
    public String fileNamePrefix;
    private final String packageName;

    /**
     * Asset folder, market code and extension together form names such as
     * "default/coloursWall.enlexp-nl.json".
     */
    public static final String MARKET_DATA_PATH = "default/";
    public static final String FILE_TYPE = ".json";
    public static final String MARKET_CODE = "enlexp";

    public DataMigrator(Context context) {
        assetManager = context.getAssets();
        packageName = context.getApplicationContext().getPackageName();
    }

    private String generateAssetsFilePath(String prefix) {
        return MARKET_DATA_PATH + prefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
    }

    private String generateUpdateFilePath(String assetsFileName) {
        // The path has no leading slash, so java.io.File resolves it against the process working
        // directory.
        return new StringBuilder("data/data/")
               .append(packageName)
               .append("/marketData/")
               .append(assetsFileName)
               .toString();
    }

    private String generateUpdateFilePathWallType(String prefix) {
        StringBuilder builder = new StringBuilder("data/data/");
        builder.append(packageName).append("/marketData/").append(prefix).append(".");
        // Builds the update-folder path from a prefix instead of a given file name, e.g.
        // "data/data/<package>/marketData/configuration.enlexp-nl.json".
        return builder.append(MARKET_CODE).append("-").append(getLanguage()).append(FILE_TYPE).toString();
    }

    private String getAssetsJSON(String assetsFilePath) {
        String jsonResponse = null;
        try {
            InputStream inputStream = assetManager.open(assetsFilePath);
            // Sizes the buffer from available() and fills it with one read, so the result is
            // complete only when both cover the whole asset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonResponse = new String(buffer, "UTF-8");
        } catch (IOException exception) {
            // an unreadable asset yields null
        }
        return jsonResponse;
    }

    /**
     * A new Gson instance on each call; the JSON fields map onto tClass by Gson's default naming
     * rules.
     */
    public <T> T convertJsonData(Class<T> tClass, String jsonData) {
        Gson gson = new Gson();
        return gson.fromJson(jsonData, tClass);
    }

    public String getJsonString(String prefix, String... fileNamesToProcess) {
        String jsonString;
        // Null or empty names read the bundled asset; otherwise only the first name is used, from
        // the update folder.
        if (null == fileNamesToProcess || fileNamesToProcess.length == 0) {
            jsonString = getAssetsJSON(generateAssetsFilePath(prefix));
        } else {
            jsonString = getUpdatedJSON(generateUpdateFilePath(fileNamesToProcess[0]));
        }
        return jsonString;
    }

    public String getJsonStringInter(String prefix, String... fileNamesToProcess) {
        String jsonString;
        // Differs from getJsonString only when no names are given: it then reads the prefix-built
        // file from the update folder, not the asset.
        if (null == fileNamesToProcess || fileNamesToProcess.length == 0) {
            jsonString = getUpdatedJSON(generateUpdateFilePathWallType(prefix));
        } else {
            jsonString = getUpdatedJSON(generateUpdateFilePath(fileNamesToProcess[0]));
        }
        return jsonString;
    }

    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();

        String supportedLang = "nl";

        // The list holds one entry, "nl", so the result is always "nl"; a device language of "en"
        // falls back to "nl".
        String[] supportedLanguages = supportedLang.split(",");
        String defaultLanguage = supportedLanguages[0];

        for (String avLang : supportedLanguages) {
            if (language.equalsIgnoreCase(avLang)) {
                defaultLanguage = avLang;
            }
        }

        return defaultLanguage;
    }

    /**
     * Returns the runtime subclass name, e.g. com.norsazo.datamigrators.ConfigurationDataMigrator.
     */
    public String getTag() {
        return getClass().getName();
    }

    public String getUpdatedJSON(String updatedFilePath) {
        String jsonResponse = null;
        try {
            File file = new File(updatedFilePath);
            InputStream inputStream = new FileInputStream(file);
            // Same single-read pattern as the asset reader; a missing file raises
            // FileNotFoundException, which is an IOException, and so gives null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonResponse = new String(buffer, "UTF-8");
        } catch (IOException exception) {
            exception.getMessage();
            jsonResponse = null;
        }
        return jsonResponse;
    }

    /**
     * Default for subclasses with nothing to migrate: emits true immediately and ignores its
     * arguments.
     */
    public Observable<Boolean> processDataTask(boolean isFreshInstall, String... fileNamesToProcess) {
        return Observable.just(true);
    }
}
