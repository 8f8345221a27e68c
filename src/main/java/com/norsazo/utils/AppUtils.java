/*
 * Static helpers shared across screens. It picks the app language by matching the device language
 * against a fixed list, reads the bundled market-data timestamp, hides the soft keyboard and
 * checks strings and collections for null or empty. It also subscribes a video-guide stream to
 * VideoGuideDialogConsumer, and opens URLs in an external app while logging an analytics event.
 * openUtmLink adds UTM parameters and then goes through the same path as openUrlInBrowser.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class AppUtils {
    public static final int ZERO = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * getLanguageCode
     *
     * @return language code.
     */
    public static String getLanguageCode() {
        // Only the language part of the default locale is compared, so a device set to nl-BE
        // yields "nl".
        String userLanguage = Locale.getDefault().getLanguage();
        // A comma-separated list of supported codes; its first entry is the fallback when the
        // device language matches none, so a device in "en" gets "nl".
        String appLanguage = "nl";
        String selectedLanguage = appLanguage.split(",")[ZERO];
        String[] appLanguagesArray = appLanguage.split(",");
        // Every entry is checked and the last match wins; the returned value keeps the spelling
        // from this list, not the device's.
        for (String language : appLanguagesArray) {
            if (userLanguage.equalsIgnoreCase(language)) {
                selectedLanguage = language;
            }
        }
        return selectedLanguage;
    }

    /**
     * getLocale, getLocaleCode and getMarketCode return exactly what getLanguageCode returns.
     */
    public static String getLocale() {
        return getLanguageCode();
    }

    public static String getLocaleCode() {
        return getLanguageCode();
    }

    /**
     * The language part of the market data file names ("enlexp-nl").
     */
    public static String getMarketCode() {
        return getLanguageCode();
    }

    /**
     * The time stamp of the market data bundled with the app (assets/timestamp.txt).
     */
    public static String loadTimeStampFromFile(Context context) throws IOException {
        // try-with-resources closes the asset stream; a missing or unreadable timestamp.txt
        // reaches the caller as IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("timestamp.txt"), StandardCharsets.UTF_8))) {
            String line = reader.readLine();
            // Only the first line is used; an empty file gives null, and surrounding whitespace is
            // dropped.
            return line == null ? null : line.trim();
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // A null view makes the method do nothing; otherwise the window's token is used to
            // close the keyboard.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    /**
     * Returns the subscription so the caller can dispose it; errors are ignored and completion
     * does nothing.
     */
    public static Disposable subscribeVideoGuide(VideoGuideViewModel videoGuideViewModel,
                                        FragmentManager fragmentManager, String source, FragmentActivity context, SharedPreferenceManager prefs,
                                        boolean showNextMsg) {
        Observable videoGuides = videoGuideViewModel.getVideoGuide(source);
        VideoGuideDialogConsumer consumer = new VideoGuideDialogConsumer(context, prefs, source, showNextMsg, fragmentManager);
        // doOnNext runs the consumer for each emission; if the consumer throws, the exception goes
        // to the empty error handler and the subscription ends.
        return videoGuides.doOnNext(consumer).subscribe(item -> { }, error -> { });
    }

    public static void openUrlInBrowser(Context context, String url) {
        try {
            Bundle params = new Bundle();
            params.putString("item_id", url);
            params.putString("content_type", "Outbound");
            // The event is logged before the URI is parsed, so it is recorded even when no app can
            // open the URL.
            AnalyticsTracker.getInstance().logEvent(params, "select_content");

            Uri urlAsUri = Uri.parse(url);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, urlAsUri);
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Failures such as no app handling the URI are caught and ignored, so callers cannot
            // tell whether anything opened.
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void openUrl(Context context, String url) {
        openUrlInBrowser(context, url);
    }

    public static void openUtmLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        // LinkedHashMap keeps insertion order, so the parameters are appended in the order written
        // here.
        Map<String, String> queryParams = new LinkedHashMap<>();
        queryParams.put("utm_source", "app_android");
        queryParams.put("utm_medium", "enlexp");
        queryParams.put("utm_environment", "live");
        if (!queryParams.isEmpty()) {
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                // Each pair is encoded and added after any existing query: a URL ending in ?a=1
                // ends in ?a=1&utm_source=app_android&utm_medium=enlexp&utm_environment=live, and
                // an existing utm_source stays alongside the new one.
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            uri = builder.build();
        }
        AppUtils.openUrlInBrowser(context, uri.toString());
    }
}
