package com.norsazo.network;

import android.content.Context;

import com.google.gson.Gson;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * Asks the market-data server which market files changed since a time stamp, and downloads them
 * into the folder the migrators read updated files from ("data/data/<package>/marketData/").
 */
public class MarketDataUpdater {

    private static final String BASE_URL = "https://api.paints.example/api/marketdata/";
    private static final String MARKET_CODE = "enlexp";
    /**
     * Stripped from downloaded names so that a tablet file lands where the migrators expect the
     * plain one.
     */
    private static final String TABLET_SUFFIX = "_ipad_tablet";

    private final String packageName;
    private final OkHttpClient client = new OkHttpClient();

    public MarketDataUpdater(Context context) {
        packageName = context.getApplicationContext().getPackageName();
    }

    private static HttpUrl.Builder marketUrl() {
        return HttpUrl.get(BaseUrls.of(BASE_URL)).newBuilder()
                .addPathSegment(MARKET_CODE);
    }

    private File getMarketDataFile(String fileName) {
        // A relative path, resolved against the process working directory rather than an app
        // storage folder.
        return new File("data/data/" + packageName + "/marketData/" + fileName);
    }

    private Response execute(HttpUrl url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        // Non-2xx answers are closed here and turned into IOException, so callers only get
        // successful responses, which they must close.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    /**
     * Emits the server's list of files changed after the given time stamp ("yyyy-MM-dd HH:mm:ss";
     * null asks for every file).
     */
    public Observable<MarketDataUpdate> checkForUpdate(String timeStamp) {
        return Observable.fromCallable(() -> {
            HttpUrl.Builder url = marketUrl().addPathSegment("updates");
            if (timeStamp != null) {
                url.addQueryParameter("since", timeStamp);
            }
            try (Response response = execute(url.build())) {
                // An empty body makes Gson return null, which fromCallable emits as a
                // NullPointerException error.
                return new Gson().fromJson(response.body().string(), MarketDataUpdate.class);
            }
        });
    }

    /**
     * Downloads one market file and emits the name the migrators look for: a tablet variant
     * ("brands.enlexp-nl_ipad_tablet.json") is stored under its plain name.
     */
    public Observable<String> downloadFile(String fileName) {
        return Observable.fromCallable(() -> {
            // Example: "brands.enlexp-nl_ipad_tablet.json" is saved as "brands.enlexp-nl.json".
            // replace removes every occurrence, not only a trailing one.
            String localName = fileName.replace(TABLET_SUFFIX, "");
            File file = getMarketDataFile(localName);
            // The mkdirs result is ignored. If the folder cannot be made, opening the sink throws
            // instead.
            file.getParentFile().mkdirs();
            // The remote request keeps the tablet suffix; only the local file drops it.
            try (Response response = execute(marketUrl().addPathSegment("files").addPathSegment(fileName).build());
                 BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeAll(response.body().source());
            }
            return localName;
        });
    }

    /**
     * Removes the downloaded files once they are loaded.
     */
    public void clearDownloadedFile(List<String> fileNames) {
        for (String fileName : fileNames) {
            // Pass the local names that downloadFile emitted. A failed delete is ignored.
            getMarketDataFile(fileName).delete();
        }
    }
}
