/*
 * Drives MarketDataProcessor against the app's default assets on one worker thread, blocking on
 * its Rx tasks with a 60-second limit. setUp resets singletons, records a previous build version
 * so no upgrade files are queued, and loads the default data. Each update test writes changed JSON
 * into a temp folder and starts ServerStandIn on that folder. It then downloads the files the
 * check reports and loads them with a fixed time stamp. tearDown empties the download folder,
 * which sits under the working directory, and resets singletons again so no state passes between
 * tests.
 */
package com.norsazo.datamigrators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.server.ServerStandIn;
import com.norsazo.shell.AppStart;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The load rules MarketDataProcessor holds, run as SplashFragment runs them: data of another
 * language is wiped so it loads again; an update from the market-data server replaces the changed
 * file and records its time stamp; a file that fails to parse rolls the whole load back.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketDataProcessorTest {

    /**
     * A fixed value passed to loadDatas, so a test can check that exactly this text was stored
     * under timestamp.
     */
    private static final String UPDATED_AT = "2030-01-02 03:04:05";

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * All processor and repository calls run on this single thread in submit order, off the
     * Robolectric main thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private File served;
    private MarketDataProcessor processor;

    @Before
    public void setUp() throws Exception {
        AppStart.resetSingletons();
        processor = MarketDataProcessor.getInstance(context);
        served = Files.createTempDirectory("market").toFile();
        // A later start of this version: no extra files are queued for an upgrade.
        context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).edit()
                .putString("prevBuildVersionName", "14.8.13").commit();
        // Default data must load before any test; because the executor has one thread, every later
        // call runs after this load.
        assertTrue(onWorker(() -> processor.loadDefaultDataTask().blockingFirst()));
    }

    @After
    public void tearDown() throws Exception {
        ServerStandIn.stop();
        // The app keeps downloads under data/data/<package>/marketData, relative to its folder.
        File downloads = new File("data/data/" + context.getPackageName() + "/marketData");
        // listFiles returns null when the folder does not exist, which the loop condition guards
        // against.
        File[] left = downloads.listFiles();
        for (int i = 0; left != null && i < left.length; i++) {
            left[i].delete();
        }
        // Walks up from marketData, deleting each folder until it reaches data; delete only
        // removes empty folders, so a parent that still holds files stays.
        for (File dir = downloads; dir != null && !dir.getPath().equals("data"); dir = dir.getParentFile()) {
            dir.delete();
        }
        new File("data").delete();
        worker.shutdownNow();
        AppStart.resetSingletons();
    }

    private <T> T onWorker(Callable<T> work) throws Exception {
        // A task still running after 60 seconds throws TimeoutException; a task that failed throws
        // ExecutionException, which the rollback test expects.
        return worker.submit(work).get(60, TimeUnit.SECONDS);
    }

    private List<String> brandNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (Brand brand : onWorker(() -> BrandRepository.getInstance(context).getAllBrands().blockingFirst())) {
            names.add(brand.getName());
        }
        return names;
    }

    private SharedPreferences processorPreferences() {
        // The preferences file whose locate and timestamp keys the tests below read and write.
        return context.getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE);
    }

    private static String asset(Context context, String name) throws Exception {
        // Served copies start from the bundled asset text, so only the replaced words differ.
        try (InputStream in = context.getAssets().open("default/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void serve(String name, String text) throws Exception {
        Files.write(new File(served, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Asks the server for changed files, downloads them and loads them, as the splash does. */
    private boolean update() throws Exception {
        ServerStandIn.start(0, served, null);
        // The check task reports the names of the changed files; each one is then downloaded in
        // turn on the worker.
        List<String> files = onWorker(() -> processor.getCheckUpdateTask(null, null).blockingFirst().getUpdatedFiles());
        for (String file : files) {
            onWorker(() -> processor.downloadFile(file).blockingFirst());
        }
        // blockingLast takes the final boolean that loadDatas emits; an error in the load surfaces
        // as an ExecutionException from onWorker.
        return onWorker(() -> processor.loadDatas(files, UPDATED_AT).blockingLast());
    }

    @Test
    public void dataOfAnotherLanguageIsWipedSoTheNextStartLoadsItAgain() throws Exception {
        assertTrue(processor.isDBLoaded());
        // While the stored locale matches the loaded data, the initial check reports true and
        // keeps the data.
        assertTrue(onWorker(() -> processor.initialDataCheckTask(null).blockingFirst()));
        assertEquals("Brand One", brandNames().get(0));

        // Setting locate to en makes the stored locale differ from the language the data was
        // loaded in.
        processorPreferences().edit().putString("locate", "en").commit();

        assertFalse(onWorker(() -> processor.initialDataCheckTask(null).blockingFirst()));
        assertFalse(processor.isDBLoaded());
        assertTrue(brandNames().isEmpty());
        // The timestamp is cleared with the data, so the next check starts without a previous
        // update time.
        assertNull(processorPreferences().getString("timestamp", null));
    }

    @Test
    public void anUpdateReplacesTheChangedFileAndRecordsItsTimeStamp() throws Exception {
        String brands = "brands.enlexp-nl.json";
        // Only the first brand's name changes, so a rename that shows up proves the served file
        // replaced the asset.
        serve(brands, asset(context, brands).replace("Brand One", "Brand Renamed"));

        assertTrue(update());

        assertTrue(brandNames().contains("Brand Renamed"));
        assertFalse(brandNames().contains("Brand One"));
        assertEquals(UPDATED_AT, processorPreferences().getString("timestamp", null));
        // Loaded files are removed from the download folder.
        assertFalse(new File("data/data/" + context.getPackageName() + "/marketData/" + brands).exists());
    }

    @Test
    public void aFileThatFailsToParseRollsTheWholeUpdateBack() throws Exception {
        String brands = "brands.enlexp-nl.json";
        serve(brands, asset(context, brands).replace("Brand One", "Brand Renamed"));
        // The home sequence loads after the brands, in the same transaction.
        serve("sequence.enlexp-nl.json", "{\"sequence\": [ {\"type\": ");

        // update throws here because the load's error passes through Future.get as an
        // ExecutionException.
        try {
            update();
            fail("the load of a broken file reports an error");
        } catch (ExecutionException expected) {
            // the load's error
        }

        // The brands file loaded first in the same transaction, yet the original name remains,
        // which shows the rollback reached it.
        assertEquals("Brand One", brandNames().get(0));
        assertFalse(brandNames().contains("Brand Renamed"));
        assertNull(processorPreferences().getString("timestamp", null));
        // The downloaded files stay for a later try.
        assertTrue(new File("data/data/" + context.getPackageName() + "/marketData/" + brands).exists());
    }

    @Test
    public void aFileThatFailsToLoadWithoutAnErrorKeepsTheUpdateForALaterTry() throws Exception {
        String brands = "brands.enlexp-nl.json";
        serve(brands, asset(context, brands).replace("Brand One", "Brand Renamed"));
        // The wall type load reports a broken file as false rather than as an error.
        serve("wallTypes.enlexp-nl.json", "{\"wallTypes\": [ {\"type\": ");

        // Here update returns false instead of throwing, and the brands, the timestamp and the
        // downloaded file are all kept.
        assertFalse(update());

        assertEquals("Brand One", brandNames().get(0));
        assertNull(processorPreferences().getString("timestamp", null));
        assertTrue(new File("data/data/" + context.getPackageName() + "/marketData/" + brands).exists());
    }
}
