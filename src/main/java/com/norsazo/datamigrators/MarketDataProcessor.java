/*
 * Loads market data into the local database through a fixed set of data migrators, each obtained
 * with getInstance(context). An update check fetches a MarketDataUpdate, records when the check
 * ran, and adds the names of files that an older previous install must reprocess. loadDatas then
 * runs every migrator over that file list, and loadDefaultDataTask runs most of them without a
 * list. Both paths end in loadData, which zips the migrator results inside one database
 * transaction. Only when every result is true does loadData mark the transaction successful and
 * save the loaded flag and the language code. Shared preferences hold the state that links these
 * calls: the data timestamp, the check time, the loaded flag and the language, which
 * initialDataCheckTask compares to decide whether to keep or clear existing data.
 */
package com.norsazo.datamigrators;

import app.consent.ConfigurationStore;
import app.shared.common.core.util.timing.ElapsedTime;

import android.content.Context;
import android.text.format.DateUtils;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.network.MarketDataUpdater;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.Version;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * One instance per process is kept in a static field, and its context and preference manager come
 * from the first getInstance call.
 */
public class MarketDataProcessor {

    /**
     * Preference key under which persistLoadSuccess saves the language code of the last successful
     * load; localeCheckTask compares the stored code with the current one.
     */
    private static final String LOCALE = "locate";
    /**
     * Key for the data timestamp string. loadDatas writes it through storeTimeStamp after a fully
     * successful load, and clearAllData resets it to null.
     */
    private static final String TIME_STAMP = "timestamp";
    /**
     * Key for the wall-clock milliseconds of the last non-null update check result;
     * checkUpdateOnCurrentDate reads it.
     */
    private static final String TIME_STAMP_EPOCH = "times_tamp_epoch";
    /**
     * Key for the flag that a load committed successfully. It decides whether loadDatas runs the
     * migrators as updates over existing data, and whether initialDataCheckTask keeps that data.
     */
    private static final String DB_LOADED = "db_loaded";
    private static final String MY_SHARED_PREFERENCES = "my_shared_preferences";
    private static final String TAG = MarketDataProcessor.class.getName();
    /**
     * Created lazily by getInstance and never replaced, so every caller shares the same
     * preferences and the same transaction start time.
     */
    private static MarketDataProcessor marketDataProcessor;
    private SharedPreferenceManager sharedPrefManager;
    private final MarketDataUpdater marketDataUpdater;
    private Context context;
    /**
     * Set by startDataTransaction and read by each per-migrator success callback to measure time
     * since the load began.
     */
    public long timeMillis = 0;

    /**
     * Private, so instances come only from getInstance. Preferences open in private mode under a
     * fixed file name, and the updater is built with the same context.
     */
    private MarketDataProcessor(Context context) {
        this.sharedPrefManager = new SharedPreferenceManager(context, MY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        this.context = context;
        marketDataUpdater = new MarketDataUpdater(context);
    }

    /**
     * Appends to updatedFiles, in place, the names of data files to reload because the previously
     * installed version is older, and returns that same list. A previous version equal to 14.8.13
     * adds nothing. Otherwise, a version below 14.8.9 adds configuration, localisation and brands,
     * and a version below 14.8.11 adds configuration, localisation, newsArticle and sequence. The
     * set keeps each shared name once.
     */
    private List<String> addJsonsToBeProcessed(List<String> updatedFiles) {
        // Base names of the files already listed, so a listed "brands.json" counts as "brands"
        // when the extra names are filtered below.
        List<String> mappedUpdatedFileSuffixList = updatedFiles.stream()
                .map(MarketDataProcessor::mapEntry)
                .collect(Collectors.toList());

        // A missing preference reads as 14.5.1. That value takes the not-current branch and falls
        // below both thresholds, so all five distinct names are queued.
        boolean isCurrentVersion = "14.8.13".equals(ConfigurationStore.getPreferenceString(context, "norsazo_preferences", 0,
                "prevBuildVersionName", "14.5.1"));
        Collection<String> jsonsToLoad;
        if (!isCurrentVersion) {
            // Files to reprocess when the previously installed version is older
            Set<String> jsons = new HashSet<>();
            // Example: a previous 14.8.10 is above 14.8.9 (10 > 9) but below 14.8.11 (10 < 11), so
            // only the second group is added. A previous 14.9.0 fails the equality check yet
            // passes both thresholds, which leaves the set empty.
            Version prevVersion = new Version(ConfigurationStore.getPreferenceString(context, "norsazo_preferences", 0,
                    "prevBuildVersionName", "14.5.1"));
            if (compareVersions(prevVersion, "14.8.9") == -1) {
                jsons.addAll(Arrays.asList("configuration", "localisation", "brands"));
            }
            if (compareVersions(prevVersion, "14.8.11") == -1) {
                jsons.addAll(Arrays.asList("configuration", "localisation", "newsArticle", "sequence"));
            }
            // HashSet iteration order is unspecified, so the added names may be appended in any
            // order.
            jsonsToLoad = new ArrayList<>(jsons);
        } else {
            jsonsToLoad = new ArrayList<>();
        }
        // Names whose base is already in the update are dropped before JsonFileNameFunction maps
        // the rest, so no file is queued twice by this step.
        List<String> filteredJsonsToLoad = jsonsToLoad.stream()
                .filter(jsonName -> isNotInList(jsonName, mappedUpdatedFileSuffixList))
                .map(new JsonFileNameFunction())
                .collect(Collectors.toList());
        // The caller's list is mutated and then returned, so it must be modifiable.
        updatedFiles.addAll(filteredJsonsToLoad);
        return updatedFiles;
    }

    // The base name of a file name is the text before its first dot.
    static String mapEntry(String fileName) {
        // The dot is escaped because split takes a regex. A name with no dot comes back whole.
        return fileName.split("\\.")[0];
    }

    /**
     * Used as the stream filter. contains compares with equals, so the match is case-sensitive.
     */
    static boolean isNotInList(String jsonName, List<String> list) {
        return !list.contains(jsonName);
    }

    // Returns -1, 0 or 1 comparing the dotted numeric versions part by part
    private static int compareVersions(Version version, String other) {
        // Only the literal threshold is validated here. A non-numeric part in the stored version
        // makes Integer.parseInt throw NumberFormatException, which propagates out of
        // applyCheckedUpdate into getCheckUpdateTask's onErrorReturnItem.
        if (!other.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        String[] parts = version.version.split("\\.");
        String[] otherParts = other.split("\\.");
        // Missing trailing parts count as zero, so 14.8 equals 14.8.0. Parts compare as numbers,
        // so 14.8.10 is above 14.8.9 even though it sorts lower as text.
        int length = Math.max(parts.length, otherParts.length);
        for (int i = 0; i < length; i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part < otherPart) {
                return -1;
            }
            if (part > otherPart) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Wipes the data of all 21 migrators, then resets the stored timestamp and loaded flag. As a
     * result, the next isTimeStampChanged reports a change because nothing is stored, and the next
     * loadDatas passes false to every migrator.
     */
    private void clearAllData() {
        LocalizerDataMigrator.getInstance(context).clearData();
        VideosDataMigrator.getInstance(context).clearData();
        VideoGuideDataMigrator.getInstance(context).clearData();
        TestersDataMigrator.getInstance(context).clearData();
        AllColoursDataMigrator.getInstance(context).clearData();
        MainPaletteCollectionsDataMigrator.getInstance(context).clearData();
        ProductsForColoursDataMigrator.getInstance(context).clearData();
        SKUDataMigrator.getInstance(context).clearData();
        CollectionsForProductsDataMigrator.getInstance(context).clearData();
        BrandsDataMigrator.getInstance(context).clearData();
        ProductFilterDataMigrator.getInstance(context).clearData();
        ColourWallDataMigrator.getInstance(context).clearData();
        TrendsCollectionDataMigrator.getInstance(context).clearData();
        ConfigurationDataMigrator.getInstance(context).clearData();
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).clearData();
        StoresDataMigrator.getInstance(context).clearData();
        StoresFilterDataMigrator.getInstance(context).clearData();
        FeedbackDataMigrator.getInstance(context).clearData();
        WallTypeDataMigrator.getInstance(context).clearWallTypeData();
        NewsArticlesDataMigrator.getInstance(context).clearData();
        SequenceDataMigrator.getInstance(context).clearData();
        sharedPrefManager.setString(TIME_STAMP, null);
        sharedPrefManager.setBoolean(DB_LOADED, false);
    }

    /**
     * An IOException while reading the file timestamp becomes null, which isTimeStampChanged
     * treats as no newer file.
     */
    private String getFileTimeStamp() {
        String timeStampFromFile;
        try {
            timeStampFromFile = AppUtils.loadTimeStampFromFile(context);
        } catch (IOException ioException) {
            timeStampFromFile = null;
        }
        return timeStampFromFile;
    }

    /**
     * Contexts passed after the first call are ignored, because the instance built from the first
     * one is returned unchanged.
     */
    public static MarketDataProcessor getInstance(Context context) {
        if (marketDataProcessor == null) {
            marketDataProcessor = new MarketDataProcessor(context);
        }
        return marketDataProcessor;
    }

    /**
     * Returns null when nothing is stored yet or after clearAllData.
     */
    private String getStoredTimeStamp() {
        return sharedPrefManager.getString(TIME_STAMP, null);
    }

    /**
     * When the stored timestamp is missing or older than the file's, the file's value is returned,
     * and that value may itself be null. A parse failure counts as no change and returns the
     * stored value.
     */
    public String getTimeStamp() {
        return isTimeStampChanged() ? getFileTimeStamp() :
                getStoredTimeStamp();
    }

    /**
     * The listener gets onNoDataOrUpdateFound as soon as the check is subscribed, before any
     * result arrives. The check runs on the io scheduler, and each result goes through
     * applyCheckedUpdate. Any error, including one thrown inside applyCheckedUpdate, is printed
     * and replaced by a fresh MarketDataUpdate. That replacement sits after doOnNext, so it never
     * passes through applyCheckedUpdate and its file list is whatever its constructor leaves.
     */
    public Observable<MarketDataUpdate> getCheckUpdateTask(
            final String type,
            final MarketDataLoadListener listener) {
        return marketDataUpdater.checkForUpdate(type)
                .doOnSubscribe(disposable -> {
                    if (listener != null) {
                        listener.onNoDataOrUpdateFound();
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnNext(this::applyCheckedUpdate)
                .doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(new MarketDataUpdate());
    }

    /**
     * Stamps the check time, then makes sure the update carries a file list and extends that list
     * with the files older installs must reprocess.
     */
    void applyCheckedUpdate(MarketDataUpdate marketDataUpdate) {
        if (marketDataUpdate != null) {
            // Records when a check last produced a result. checkUpdateOnCurrentDate compares this
            // value against today.
            sharedPrefManager.setLong(TIME_STAMP_EPOCH,
                    System.currentTimeMillis());
        }
        marketDataUpdate = marketDataUpdate == null ? new MarketDataUpdate() : marketDataUpdate;
        // A missing file list becomes an empty modifiable list so addJsonsToBeProcessed can append
        // to it.
        if (marketDataUpdate.getUpdatedFiles() == null) {
            marketDataUpdate.setUpdatedFiles(new ArrayList<String>());
        }
        List<String> updatedFiles = marketDataUpdate.getUpdatedFiles();
        marketDataUpdate.setUpdatedFiles(addJsonsToBeProcessed(updatedFiles));
    }

    public Observable<String> downloadFile(String updateUrl) {
        return marketDataUpdater.downloadFile(updateUrl);
    }

    /**
     * Runs every migrator's update task over the given file list inside one database transaction.
     * Only when the combined result is true are the timestamp saved and the downloaded files
     * removed.
     */
    public Observable<Boolean> loadDatas(final List<String> list, final String timeStamp) {
        // Read once, so every migrator sees the same flag. The flag is false after a first install
        // or after clearAllData.
        boolean dbLoadedFromSharedPref = isDBLoaded();
        List<Observable<Boolean>> loadingDataTask = new ArrayList<>();
        // The order of these entries fixes the position of each result in the zip array, not the
        // order in which work runs. allDataLoaded only ANDs the results, so a new migrator needs
        // one more entry here and a matching clearData line in clearAllData.
        loadingDataTask.add(LocalizerDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onLocalizerLoaded)
                .doOnError(MarketDataProcessor::logLocalizerLoadError));
        loadingDataTask.add(VideosDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onVideosLoaded)
                .doOnError(MarketDataProcessor::logVideosLoadError));
        loadingDataTask.add(VideoGuideDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onVideoGuideLoaded)
                .doOnError(MarketDataProcessor::logVideoGuideLoadError));
        loadingDataTask.add(TestersDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onTestersLoaded)
                .doOnError(MarketDataProcessor::logTestersLoadError));
        loadingDataTask.add(AllColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onAllColoursLoaded)
                .doOnError(MarketDataProcessor::logAllColoursLoadError));
        loadingDataTask.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onMainPaletteLoaded)
                .doOnError(MarketDataProcessor::logMainPaletteLoadError));
        loadingDataTask.add(ProductsForColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onProductsForColoursLoaded)
                .doOnError(MarketDataProcessor::logProductsForColoursLoadError));
        loadingDataTask.add(SKUDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onSKULoaded)
                .doOnError(MarketDataProcessor::logSKULoadError));
        loadingDataTask.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onCollectionsForProductsLoaded)
                .doOnError(MarketDataProcessor::logCollectionsForProductsLoadError));
        loadingDataTask.add(BrandsDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onBrandsLoaded)
                .doOnError(MarketDataProcessor::logBrandsLoadError));
        loadingDataTask.add(ProductFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onProductFilterLoaded)
                .doOnError(MarketDataProcessor::logProductFilterLoadError));
        loadingDataTask.add(ColourWallDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onColourWallLoaded)
                .doOnError(MarketDataProcessor::logColourWallLoadError));
        loadingDataTask.add(TrendsCollectionDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onTrendsCollectionLoaded)
                .doOnError(MarketDataProcessor::logTrendsCollectionLoadError));
        loadingDataTask.add(ConfigurationDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onConfigurationLoaded)
                .doOnError(MarketDataProcessor::logConfigurationLoadError));
        loadingDataTask.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onProductsColoursFromMainPaletteLoaded)
                .doOnError(MarketDataProcessor::logProductsColoursFromMainPaletteLoadError));
        loadingDataTask.add(StoresDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onStoresLoaded)
                .doOnError(MarketDataProcessor::logStoresLoadError));
        loadingDataTask.add(StoresFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onStoresFilterLoaded)
                .doOnError(MarketDataProcessor::logStoresFilterLoadError));
        loadingDataTask.add(FeedbackDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onFeedbackLoaded)
                .doOnError(MarketDataProcessor::logFeedbackLoadError));
        loadingDataTask.add(WallTypeDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onWallTypeLoaded)
                .doOnError(MarketDataProcessor::logWallTypeLoadError));
        loadingDataTask.add(NewsArticlesDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onNewsArticlesLoaded)
                .doOnError(MarketDataProcessor::logNewsArticlesLoadError));
        loadingDataTask.add(SequenceDataMigrator.getInstance(context)
                .processUpdateDataTask(list, dbLoadedFromSharedPref)
                .doOnNext(this::onSequenceLoaded)
                .doOnError(MarketDataProcessor::logSequenceLoadError));
        // Only a true result saves the timestamp, so an error or a false result keeps the old
        // timestamp and leaves the downloaded files in place for a later retry.
        return loadData(loadingDataTask)
                .doOnNext(allLoaded -> {
                    if (allLoaded) {
                        // Goes through the static instance, which is this same object because
                        // getInstance creates only one.
                        marketDataProcessor.storeTimeStamp(timeStamp);
                        // loadData's own doOnNext runs before this one, so the transaction is
                        // already marked successful and DB_LOADED and the language are already
                        // saved. The transaction itself ends later, in doFinally.
                        marketDataUpdater.clearDownloadedFile(list);
                    }
                });
    }

    /**
     * Compares the stored data timestamp with the one read from the file, using the fixed pattern
     * yyyy-MM-dd HH:mm:ss in the default locale.
     */
    public boolean isTimeStampChanged() {
        String timeStampStored = getStoredTimeStamp();
        String timeStampFile = getFileTimeStamp();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // True when nothing is stored, or when both values exist and the stored one is
            // strictly earlier. Equal times, a missing file value or a stored time later than the
            // file's all give false.
            return timeStampStored == null || (timeStampFile != null
                    && sdf.parse(timeStampStored).before(sdf.parse(timeStampFile)));
        } catch (ParseException exception) {
            // An unparseable value on either side reports no change.
            return false;
        }
    }

    /**
     * Overwrites the stored value as given. loadDatas calls it only after a fully successful load.
     */
    public void storeTimeStamp(String timeStamp) {
        sharedPrefManager.setString(TIME_STAMP, timeStamp);
    }

    /**
     * Runs the given migrator tasks as one unit. zip waits for one item from each task, combines
     * them with allDataLoaded, and emits the result once.
     */
    public Observable<Boolean> loadData(List<Observable<Boolean>> loadingDataTask) {
        // If any task errors, zip fails and nothing is persisted. If a task completes without
        // emitting, zip completes without an item, so neither persistLoadSuccess nor loadDatas'
        // timestamp step runs.
        return Observable.zip(loadingDataTask, MarketDataProcessor::allDataLoaded)
                .doOnSubscribe(this::startDataTransaction)
                .doOnNext(this::persistLoadSuccess)
                .doFinally(this::endDataTransaction);
    }

    /**
     * Defaults to false until a load has succeeded.
     */
    public boolean isDBLoaded() {
        return sharedPrefManager.getBoolean(DB_LOADED, false);
    }

    void startDataTransaction(Disposable disposable) {
        timeMillis = System.currentTimeMillis();
        BrandsDatabase.getInstance(context).beginTransaction();
    }

    /**
     * ANDs every task result. For example, [true, false, true] gives false, and an empty array
     * gives true. Once the running value is false, the later elements are no longer cast or
     * unboxed.
     */
    private static Boolean allDataLoaded(Object[] results) {
        Boolean allLoaded = true;
        for (Object result : results) {
            allLoaded = allLoaded && (Boolean) result;
        }
        return allLoaded;
    }

    /**
     * Only a true combined result marks the transaction successful before endDataTransaction ends
     * it. In that case the loaded flag and the current language code are also stored, and the
     * stored code becomes the reference for localeCheckTask.
     */
    void persistLoadSuccess(Boolean allLoaded) {
        if (allLoaded) {
            BrandsDatabase.getInstance(context).setTransactionSuccessful();
            sharedPrefManager.setBoolean(DB_LOADED, allLoaded);
            sharedPrefManager.setString(LOCALE, AppUtils.getLanguageCode());
        }
    }

    /**
     * Any exception from ending the transaction is swallowed, so doFinally never throws and the
     * stream's own outcome stands.
     */
    void endDataTransaction() {
        try {
            BrandsDatabase.getInstance(context).endTransaction();
        } catch (Exception ignored) {
        }
    }

    /**
     * Like every per-migrator success callback, it reads the migrator's tag and passes the start
     * time, 1000L and 5 to ElapsedTime. The loaded flag itself is not inspected, so a false value
     * still reaches allDataLoaded.
     */
    void onSequenceLoaded(Boolean sequenceDataLoaded) {
        SequenceDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    /**
     * doOnError only observes the error. The error still flows into zip, which fails the whole
     * load and lets doFinally end the transaction.
     */
    public static void logSequenceLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void logSequenceLoadErrorAlt(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void logProductFilterLoadErrorAlt(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onFetchError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onParseError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onSaveError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onClearError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onLoadBrandsError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onLoadWallTypeError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onLoadTestersError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void onLoadMainPaletteError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Error hook for the NewsArticles task in loadDatas; it prints the stack trace only.
     */
    public static void logNewsArticlesLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Callback for the NewsArticles task, which only loadDatas runs; loadDefaultDataTask has no
     * NewsArticles entry.
     */
    void onNewsArticlesLoaded(Boolean newsArticlesDataLoaded) {
        NewsArticlesDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logWallTypeLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onWallTypeLoaded(Boolean wallTypeDataLoaded) {
        WallTypeDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logWallTypeDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Success callback used by loadDefaultDataTask for WallType, with the same timing pattern as
     * the update callbacks.
     */
    void onWallTypeDefaultLoaded(Boolean wallTypeDataLoaded) {
        WallTypeDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logFeedbackDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onFeedbackDefaultLoaded(Boolean feedbackDataLoaded) {
        FeedbackDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logStoresFilterDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onStoresFilterDefaultLoaded(Boolean storesFilterDataLoaded) {
        StoresFilterDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logStoresDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onStoresDefaultLoaded(Boolean storesDataLoaded) {
        StoresDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductsColoursFromMainPaletteDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductsColoursFromMainPaletteDefaultLoaded(Boolean productsColoursFromMainPaletteDataLoaded) {
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logConfigurationDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onConfigurationDefaultLoaded(Boolean configurationDataLoaded) {
        ConfigurationDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logTrendsCollectionDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onTrendsCollectionDefaultLoaded(Boolean trendsCollectionDataLoaded) {
        TrendsCollectionDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logColourWallDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onColourWallDefaultLoaded(Boolean colourWallDataLoaded) {
        ColourWallDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductFilterDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductFilterDefaultLoaded(Boolean productFilterDataLoaded) {
        ProductFilterDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logBrandsDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onBrandsDefaultLoaded(Boolean brandsDataLoaded) {
        BrandsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logCollectionsForProductsDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onCollectionsForProductsDefaultLoaded(Boolean collectionsForProductsDataLoaded) {
        CollectionsForProductsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logSKUDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onSKUDefaultLoaded(Boolean skUDataLoaded) {
        SKUDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductsForColoursDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductsForColoursDefaultLoaded(Boolean productsForColoursDataLoaded) {
        ProductsForColoursDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logMainPaletteDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onMainPaletteDefaultLoaded(Boolean mainPaletteDataLoaded) {
        MainPaletteCollectionsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logAllColoursDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onAllColoursDefaultLoaded(Boolean allColoursDataLoaded) {
        AllColoursDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logTestersDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onTestersDefaultLoaded(Boolean testersDataLoaded) {
        TestersDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logVideosDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onVideosDefaultLoaded(Boolean videosDataLoaded) {
        VideosDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logVideosDefaultLoadErrorAlt(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onVideosDefaultLoadedAlt(Boolean videosDataLoaded) {
        VideosDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logLocalizerDefaultLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * First callback registered in loadDefaultDataTask. It uses the timeMillis that loadData set
     * when its zip was subscribed.
     */
    void onLocalizerDefaultLoaded(Boolean localizerDataLoaded) {
        LocalizerDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logFeedbackLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Update-path callback for Feedback. The Default variants serve loadDefaultDataTask, and these
     * serve loadDatas.
     */
    void onFeedbackLoaded(Boolean feedbackDataLoaded) {
        FeedbackDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logStoresFilterLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onStoresFilterLoaded(Boolean storesFilterDataLoaded) {
        StoresFilterDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logStoresLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onStoresLoaded(Boolean storesDataLoaded) {
        StoresDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductsColoursFromMainPaletteLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductsColoursFromMainPaletteLoaded(Boolean productsColoursFromMainPaletteDataLoaded) {
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logConfigurationLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onConfigurationLoaded(Boolean configurationDataLoaded) {
        ConfigurationDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logTrendsCollectionLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onTrendsCollectionLoaded(Boolean trendsCollectionDataLoaded) {
        TrendsCollectionDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logColourWallLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onColourWallLoaded(Boolean colourWallDataLoaded) {
        ColourWallDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductFilterLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductFilterLoaded(Boolean productFilterDataLoaded) {
        ProductFilterDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logBrandsLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Runs once the Brands migrator emits, which is before zip has results from every task.
     */
    void onBrandsLoaded(Boolean brandLoadedData) {
        BrandsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logCollectionsForProductsLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onCollectionsForProductsLoaded(Boolean collectionsForProductsDataLoaded) {
        CollectionsForProductsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logSKULoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onSKULoaded(Boolean skuDataLoaded) {
        SKUDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logProductsForColoursLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onProductsForColoursLoaded(Boolean productsForColoursDataLoaded) {
        ProductsForColoursDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logMainPaletteLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onMainPaletteLoaded(Boolean mainPaletteDataLoaded) {
        MainPaletteCollectionsDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logAllColoursLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onAllColoursLoaded(Boolean allColoursDataLoaded) {
        AllColoursDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logTestersLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onTestersLoaded(Boolean testersDataLoaded) {
        TestersDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logVideoGuideLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onVideoGuideLoaded(Boolean videoGuideDataLoaded) {
        VideoGuideDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logVideosLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    void onVideosLoaded(Boolean videoLoadedData) {
        VideosDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    public static void logLocalizerLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Callback for the first task registered in loadDatas.
     */
    void onLocalizerLoaded(Boolean localizerDataLoaded) {
        LocalizerDataMigrator.getInstance(context).getTag();
        ElapsedTime.since(timeMillis, 1000L).round(5);
    }

    /**
     * Starts from the stored loaded flag and decides whether existing data can be kept. Any error
     * along the way, including one from clearAllData, becomes false.
     */
    public Observable<Boolean> initialDataCheckTask(final MarketDataLoadListener loadListener) {
        return Observable.just(sharedPrefManager.getBoolean(DB_LOADED, false))
                .flatMap(dbLoaded -> checkInitialDataLoaded(loadListener, dbLoaded))
                .onErrorReturnItem(false);
    }

    /**
     * Loaded data is kept only if the stored language matches the current one. A mismatch notifies
     * the listener, wipes all migrator data and yields false. No loaded data also notifies the
     * listener and yields false.
     */
    Observable<Boolean> checkInitialDataLoaded(final MarketDataLoadListener loadListener, Boolean dbLoaded) {
        if (dbLoaded) {
            return localeCheckTask().map(sameLocale -> {
                if (!sameLocale) {
                    if (loadListener != null) {
                        loadListener.onNoDataOrUpdateFound();
                    }
                    // Clearing resets DB_LOADED and the timestamp, so the next load runs every
                    // migrator as a fresh load.
                    clearAllData();
                    return false;
                }
                return true;
            });
        }
        if (loadListener != null) {
            loadListener.onNoDataOrUpdateFound();
        }
        return Observable.just(false);
    }

    /**
     * A missing stored language defaults to the current code and so counts as a match. The
     * comparison ignores case.
     */
    private Observable<Boolean> localeCheckTask() {
        String langSharedPref = sharedPrefManager.getString(
                MarketDataProcessor.LOCALE,
                AppUtils.getLanguageCode());
        String langCurrent = AppUtils.getLanguageCode();
        return Observable.just(langSharedPref.equalsIgnoreCase(langCurrent));
    }

    /**
     * True only when loaded data is kept for the current language and the last update check result
     * was recorded today; otherwise false without reading the check time.
     */
    public Observable<Boolean> checkForUpdateOnCurrentDate(final MarketDataLoadListener listener) {
        return initialDataCheckTask(listener).flatMap(this::checkUpdateOnCurrentDate);
    }

    private Observable<Boolean> checkUpdateOnCurrentDate(Boolean result) {
        // A check time that was never stored defaults to 0, the epoch, which isToday reports as
        // not today.
        return !result ? Observable.just(false) : Observable.just(
                DateUtils.isToday(sharedPrefManager.getLong(TIME_STAMP_EPOCH, 0)));
    }

    /**
     * Loads 19 of the 21 migrators, leaving out NewsArticles and Sequence. No file list is passed
     * and no timestamp is stored here, so a later isTimeStampChanged still sees the previous or
     * missing value.
     */
    public Observable<Boolean> loadDefaultDataTask() {

        List<Observable<Boolean>> loadingDataTask = new ArrayList<>();
        loadingDataTask.add(LocalizerDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onLocalizerDefaultLoaded)
                .doOnError(MarketDataProcessor::logLocalizerDefaultLoadError));
        loadingDataTask.add(VideosDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onVideosDefaultLoadedAlt)
                .doOnError(MarketDataProcessor::logVideosDefaultLoadErrorAlt));
        loadingDataTask.add(VideoGuideDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onVideosDefaultLoaded)
                .doOnError(MarketDataProcessor::logVideosDefaultLoadError));
        loadingDataTask.add(TestersDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onTestersDefaultLoaded)
                .doOnError(MarketDataProcessor::logTestersDefaultLoadError));
        loadingDataTask.add(AllColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onAllColoursDefaultLoaded)
                .doOnError(MarketDataProcessor::logAllColoursDefaultLoadError));
        loadingDataTask.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onMainPaletteDefaultLoaded)
                .doOnError(MarketDataProcessor::logMainPaletteDefaultLoadError));
        loadingDataTask.add(ProductsForColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onProductsForColoursDefaultLoaded)
                .doOnError(MarketDataProcessor::logProductsForColoursDefaultLoadError));
        loadingDataTask.add(SKUDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onSKUDefaultLoaded)
                .doOnError(MarketDataProcessor::logSKUDefaultLoadError));
        loadingDataTask.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onCollectionsForProductsDefaultLoaded)
                .doOnError(MarketDataProcessor::logCollectionsForProductsDefaultLoadError));
        loadingDataTask.add(BrandsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onBrandsDefaultLoaded)
                .doOnError(MarketDataProcessor::logBrandsDefaultLoadError));
        loadingDataTask.add(ProductFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onProductFilterDefaultLoaded)
                .doOnError(MarketDataProcessor::logProductFilterDefaultLoadError));
        loadingDataTask.add(ColourWallDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onColourWallDefaultLoaded)
                .doOnError(MarketDataProcessor::logColourWallDefaultLoadError));
        loadingDataTask.add(TrendsCollectionDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onTrendsCollectionDefaultLoaded)
                .doOnError(MarketDataProcessor::logTrendsCollectionDefaultLoadError));
        loadingDataTask.add(ConfigurationDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onConfigurationDefaultLoaded)
                .doOnError(MarketDataProcessor::logConfigurationDefaultLoadError));
        loadingDataTask.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onProductsColoursFromMainPaletteDefaultLoaded)
                .doOnError(MarketDataProcessor::logProductsColoursFromMainPaletteDefaultLoadError));
        loadingDataTask.add(StoresDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onStoresDefaultLoaded)
                .doOnError(MarketDataProcessor::logStoresDefaultLoadError));
        loadingDataTask.add(StoresFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onStoresFilterDefaultLoaded)
                .doOnError(MarketDataProcessor::logStoresFilterDefaultLoadError));
        loadingDataTask.add(FeedbackDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onFeedbackDefaultLoaded)
                .doOnError(MarketDataProcessor::logFeedbackDefaultLoadError));
        loadingDataTask.add(WallTypeDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(this::onWallTypeDefaultLoaded)
                .doOnError(MarketDataProcessor::logWallTypeDefaultLoadError));
        // Uses loadData's transaction and success handling, so an all-true result also sets
        // DB_LOADED and saves the language.
        return loadData(loadingDataTask);
    }

    /**
     * Callback target passed into the check methods. Every shown call site checks it for null
     * first.
     */
    public interface MarketDataLoadListener {
        void onDataLoadComplete();

        /**
         * Called when no loaded data exists, when the language changed before the data is cleared,
         * and on subscribing to an update check.
         */
        void onNoDataOrUpdateFound();
    }
}
