/*
 * Reads a market configuration JSON object and writes each known setting into its own preference
 * key, using a missing-key default per type. processDataTask parses first, optionally clears the
 * store, then writes every key in sequence and emits the result. Clearing first copies cart values
 * into the separate "norsazo_preferences" store through the two moveDataToGenericPrefs overloads,
 * so they survive the wipe. processUpdateDataTask decides whether to reload from an update file,
 * from the bundled asset, or not at all.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionPreferenceUtils;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies market configuration values from JSON into the "norsazo_configurations" preferences,
 * one key at a time.
 */
public class ConfigurationDataMigrator extends DataMigrator {

    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static ConfigurationDataMigrator configurationDataMigrator;
    /**
     * Backs the "norsazo_configurations" store; every processDataTask write and clearData's wipe
     * go here, and it is also the source read by moveDataToGenericPrefs.
     */
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Kept so moveCartInfoToGenericPrefs can open the second preferences store on demand.
     */
    private Context ctx;

    private ConfigurationDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "configuration";
        sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        ctx = context;
    }

    /**
     * A missing key yields null rather than throwing; a key that is present still goes through
     * JSONObject.getString.
     */
    private String getString(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) ? jsonObject.getString(key) : null;
    }

    /**
     * A missing key yields false; a present value that is not a boolean throws JSONException,
     * which ends processDataTask with false.
     */
    private boolean getBoolean(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) && jsonObject.getBoolean(key);
    }

    /**
     * Stores the whole array as its JSON text, e.g. ["a","b"]; a missing key or a parse error
     * leaves an empty string.
     */
    private String getNixCollectionsSet(JSONObject jsonObject) {
        String collectionsSet = new String();
        try {
            if (jsonObject.has("nixCollections")) {
                JSONArray jsonArray = jsonObject.getJSONArray("nixCollections");
                if (jsonArray != null) {
                    collectionsSet = jsonArray.toString();
                }
            }
        } catch (JSONException e) {

        }
        return collectionsSet;
    }

    /**
     * Gathers the array's entries into a set, so duplicate names collapse to one; a missing key or
     * a parse error gives an empty set, and entries read before an error are kept.
     */
    private Set<String> getColorPaletteCollections(JSONObject jsonObject) {
        Set<String> colorPaletteCollections = new HashSet<>();
        try {
            if (jsonObject.has("colourPaletteCollections")) {
                JSONArray jsonArray = jsonObject.getJSONArray("colourPaletteCollections");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        colorPaletteCollections.add(jsonArray.getString(i));
                    }
                }
            }
        } catch (JSONException e) {

        }
        return  colorPaletteCollections;
    }

    /**
     * The Context passed on the first call is the one kept; later arguments are ignored once the
     * instance exists.
     */
    public static ConfigurationDataMigrator getInstance(Context context) {
        if (null == configurationDataMigrator) {
            configurationDataMigrator = new ConfigurationDataMigrator(context);
        }
        return configurationDataMigrator;
    }

    /**
     * Copies an int from the configuration store into the target only when the configuration holds
     * a non-default value and the target still holds the default.
     */
    private void moveDataToGenericPrefs(SharedPreferenceManager tempPreferenceManager, String key, int defaultValue) {
        int currentUserValue = tempPreferenceManager.getInt(key, defaultValue);
        int genericPrefValue = sharedPreferenceManager.getInt(key, defaultValue);
        // Example for cart_id with default -1: configuration 42 and target -1 copies 42; target 7
        // is left alone. A target genuinely equal to the default is treated as empty.
        if( genericPrefValue != defaultValue
                && currentUserValue == defaultValue) {
            tempPreferenceManager.setInt(key, genericPrefValue);
        }
    }
    /**
     * String variant of the same copy rule, where a null or empty string counts as absent on
     * either side.
     */
    private void moveDataToGenericPrefs(SharedPreferenceManager tempPreferenceManager, String key, String defaultValue) {
        String currentUserValue = tempPreferenceManager.getString(key, defaultValue);
        String genericPrefValue = sharedPreferenceManager.getString(key, defaultValue);
        boolean genericPrefExists = (genericPrefValue != null && !genericPrefValue.isEmpty());
        boolean currentUserValueExists = (currentUserValue != null && !currentUserValue.isEmpty());


        // Example: configuration "abc" and target "" copies "abc"; configuration "" copies
        // nothing.
        if(genericPrefExists && !currentUserValueExists) {
            tempPreferenceManager.setString(key, genericPrefValue);
        }
    }

    public void clearData() {
        // Has to run before the clear, or the cart values would be erased before they could be
        // copied.
        moveCartInfoToGenericPrefs();
        sharedPreferenceManager.clear();
    }

    /**
     * Copies the cart info kept in the configuration preferences into the
     * generic preferences wherever the generic preferences do not hold it yet.
     */
    public void moveCartInfoToGenericPrefs() {
        // This target is the "norsazo_preferences" file, which is separate from the
        // configuration file that gets cleared.
        SharedPreferenceManager tempPreferenceManager = new SharedPreferenceManager(ctx, "norsazo_preferences", Context.MODE_PRIVATE);
        // The int defaults must match those used elsewhere for these keys, because a stored value
        // equal to the default counts as not present.
        moveDataToGenericPrefs(tempPreferenceManager, "cart_id", -1);
        moveDataToGenericPrefs(tempPreferenceManager, "total_line_items", 0);
        // Passing null as the string default makes a missing key read as absent under the string
        // rule.
        moveDataToGenericPrefs(tempPreferenceManager, "cart_number", null);
        moveDataToGenericPrefs(tempPreferenceManager, "cart_state", null);
        moveDataToGenericPrefs(tempPreferenceManager, "cart_token", null);
    }

    /**
     * Unlike the colour-wall migrator, all work here runs at call time, and the returned
     * Observable only carries the finished result.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean isFreshInstall, final String... fileNamesToProcess) {
        String responseJSON = getJsonString(fileNamePrefix, fileNamesToProcess);

        try {
            // Parsing happens before clearData, so JSON that fails to parse returns false with the
            // existing configuration still in place.
            JSONObject jsonObject = new JSONObject(responseJSON);

            if(isFreshInstall) {
                clearData();
            }

            // Each string setting maps to the same key name; a key missing from the JSON is passed
            // on as null.
            sharedPreferenceManager.setString("facebookUrl", getString(jsonObject, "facebookUrl"));
            sharedPreferenceManager.setString("instagramUrl", getString(jsonObject, "instagramUrl"));
            sharedPreferenceManager.setString("twitterId", getString(jsonObject, "twitterId"));
            sharedPreferenceManager.setString("youtubeUrl", getString(jsonObject, "youtubeUrl"));
            sharedPreferenceManager.setString("pinterestUrl", getString(jsonObject, "pinterestUrl"));
            sharedPreferenceManager.setString("lineUrl", getString(jsonObject, "lineUrl"));
            sharedPreferenceManager.setString("weChatUrl", getString(jsonObject, "weChatUrl"));
            sharedPreferenceManager.setString("weiboUrl", getString(jsonObject, "weiboUrl"));
            sharedPreferenceManager.setString("storeFinderURL", getString(jsonObject, "storeFinderURL"));
            sharedPreferenceManager.setString("eComDomainURL", getString(jsonObject, "eComDomainURL"));
            sharedPreferenceManager.setString("eComAPIServiceKey", getString(jsonObject, "eComAPIServiceKey"));
            sharedPreferenceManager.setString("privacyPolicyURL", getString(jsonObject, "privacyPolicyURL"));
            sharedPreferenceManager.setString("termsAndConditionsURL", getString(jsonObject, "termsAndConditionsURL"));
            sharedPreferenceManager.setString("mainmenu_CookiesSettings", getString(jsonObject, "mainmenu_CookiesSettings"));
            sharedPreferenceManager.setString("akzo_project_visit_us_url", getString(jsonObject, "akzo_project_visit_us_url"));
            sharedPreferenceManager.setString("buy_now", getString(jsonObject, "buy_now"));
            sharedPreferenceManager.setString("find_painter", getString(jsonObject, "find_painter"));
            sharedPreferenceManager.setString("brandEmail", getString(jsonObject, "brandEmail"));
            sharedPreferenceManager.setString("affHatchID", getString(jsonObject, "affHatchID"));
            sharedPreferenceManager.setString("brandWebsite", getString(jsonObject, "brandWebsite"));
            sharedPreferenceManager.setString("bannerColour", getString(jsonObject, "bannerColour"));
            sharedPreferenceManager.setString("bannerLinkedCollection", getString(jsonObject, "bannerLinkedCollection"));
            sharedPreferenceManager.setString("brandPhone", getString(jsonObject, "brandPhone"));

            // Boolean settings read through getBoolean default to false when the key is missing.
            sharedPreferenceManager.setBoolean("bannerEnabled", getBoolean(jsonObject, "bannerEnabled"));
            sharedPreferenceManager.setBoolean("showPageNumber", getBoolean(jsonObject, "showPageNumber"));
            sharedPreferenceManager.setBoolean("ecommerceSupported", getBoolean(jsonObject, "ecommerceSupported"));
            sharedPreferenceManager.setBoolean("buyOnlineEnabled", getBoolean(jsonObject, "buyOnlineEnabled"));
            sharedPreferenceManager.setBoolean("buyOnlineShowPrice", getBoolean(jsonObject, "buyOnlineShowPrice"));
            sharedPreferenceManager.setBoolean("productSectionEnabled", getBoolean(jsonObject, "productSectionEnabled"));
            sharedPreferenceManager.setBoolean("readyMixFilterEnabled", getBoolean(jsonObject, "readyMixFilterEnabled"));
            sharedPreferenceManager.setBoolean("videoSectionEnabled", getBoolean(jsonObject, "videoSectionEnabled"));
            sharedPreferenceManager.setBoolean("help_HowtovideoEnabled", getBoolean(jsonObject, "help_HowtovideoEnabled"));
            sharedPreferenceManager.setBoolean("visualizerSwitchActivated", getBoolean(jsonObject, "visualizerSwitchActivated"));
            sharedPreferenceManager.setBoolean("checkoutAddrLine2Required", getBoolean(jsonObject, "checkoutAddrLine2Required"));
            sharedPreferenceManager.setBoolean("showColorSensorPurchaseLink", getBoolean(jsonObject, "showColorSensorPurchaseLink"));
            sharedPreferenceManager.setBoolean("productDescriptionIconsEnabled", getBoolean(jsonObject, "productDescriptionIconsEnabled"));
            // optBoolean returns false both when the key is missing and when the value cannot be
            // read as a boolean, so this key never aborts the task.
            sharedPreferenceManager.setBoolean("enableDarkWallColoring",  jsonObject.optBoolean("enableDarkWallColoring", false));
            sharedPreferenceManager.setBoolean("googlePlacesAPIEnabled", getBoolean(jsonObject, "googlePlacesAPIEnabled"));
            // Threshold values are stored as strings exactly as read, with no numeric parsing
            // here.
            sharedPreferenceManager.setString("ImageSimilarityThreshold", getString(jsonObject, "ImageSimilarityThreshold"));
            sharedPreferenceManager.setString("PointSimilarityThreshold", getString(jsonObject, "PointSimilarityThreshold"));
            sharedPreferenceManager.setString("SeedpointsThreshold", getString(jsonObject, "SeedpointsThreshold"));
            sharedPreferenceManager.setString("MaskingLineThreshold", getString(jsonObject, "MaskingLineThreshold"));
            sharedPreferenceManager.setBoolean("enableCollectionsFilter", getBoolean(jsonObject, "enableCollectionsFilter"));
            sharedPreferenceManager.setBoolean("scrapbookSupported", getBoolean(jsonObject, "scrapbookSupported"));
            sharedPreferenceManager.setBoolean("ingestionGoogleGeocodingEnabled", getBoolean(jsonObject, "ingestionGoogleGeocodingEnabled"));
            sharedPreferenceManager.setBoolean("newsletterEnabled", getBoolean(jsonObject, "newsletterEnabled"));
            sharedPreferenceManager.setBoolean("ingestionSMV2Enabled", getBoolean(jsonObject, "ingestionSMV2Enabled"));
            sharedPreferenceManager.setBoolean("storeLocatorEnabled", getBoolean(jsonObject, "storeLocatorEnabled"));
            sharedPreferenceManager.setString("solidusBaseUrl", getString(jsonObject, "solidusBaseUrl"));
            sharedPreferenceManager.setString("solidusCountryCode", getString(jsonObject, "solidusCountryCode"));
            sharedPreferenceManager.setBoolean("facebookEnabled", getBoolean(jsonObject, "facebookEnabled"));
            sharedPreferenceManager.setBoolean("oneTrustEnabled", getBoolean(jsonObject, "oneTrustEnabled"));
            sharedPreferenceManager.setBoolean("dorderiaEnabled", getBoolean(jsonObject, "dorderiaEnabled"));
            sharedPreferenceManager.setBoolean("storeFinderDistanceInMiles", jsonObject.optBoolean("storeFinderDistanceInMiles", false));
            sharedPreferenceManager.setBoolean("loginEnabled", getBoolean(jsonObject, "loginEnabled"));
            sharedPreferenceManager.setBoolean("recentlyVisualizedColoursEnabled", getBoolean(jsonObject, "recentlyVisualizedColoursEnabled"));
            sharedPreferenceManager.setBoolean("productComparisonEnabled", getBoolean(jsonObject, "productComparisonEnabled"));
            sharedPreferenceManager.setBoolean("healthSafetySectionEnabled", getBoolean(jsonObject, "healthSafetySectionEnabled"));
            sharedPreferenceManager.setString("adyenProdKey", getString(jsonObject, "adyenProdKey"));
            sharedPreferenceManager.setString("adyenProdClientKey", getString(jsonObject, "adyenProdClientKey"));
            sharedPreferenceManager.setBoolean("colourScannerEnabled", getBoolean(jsonObject, "colourScannerEnabled"));
            // The only boolean here that defaults to true when absent; a present non-boolean value
            // throws and ends the task with false.
            sharedPreferenceManager.setBoolean("enableEcommerceDiscountCode", jsonObject.has("enableEcommerceDiscountCode") ?
                    jsonObject.getBoolean("enableEcommerceDiscountCode") : true);
            sharedPreferenceManager.setBoolean("AR_differentWallTypeEnabled", getBoolean(jsonObject, "AR_differentWallTypeEnabled"));
            // An empty string is written when the JSON has no usable nixCollections array.
            sharedPreferenceManager.setString("nixCollections", getNixCollectionsSet(jsonObject));

            // An absent storeFilterMode is stored as "match-any" instead of null.
            if (jsonObject.has("storeFilterMode")) {
                sharedPreferenceManager.setString("storeFilterMode", jsonObject.getString("storeFilterMode"));
            } else {
                sharedPreferenceManager.setString("storeFilterMode", "match-any");
            }

            sharedPreferenceManager.setBoolean("feedbackEnabled", getBoolean(jsonObject, "feedbackEnabled"));
            sharedPreferenceManager.setString("feedbackAppID", getString(jsonObject, "feedbackAppID"));
            sharedPreferenceManager.setBoolean("resetCampaigns", getBoolean(jsonObject, "resetCampaigns"));
            // Stored as a string set, so the order of the JSON array is not kept.
            sharedPreferenceManager.setStringSet("colourPaletteCollections", getColorPaletteCollections(jsonObject));
            sharedPreferenceManager.setBoolean("colourOrderingEnabled", getBoolean(jsonObject, "colourOrderingEnabled"));
            sharedPreferenceManager.setString("fbEventProductId", getString(jsonObject, "fbEventProductId"));
            sharedPreferenceManager.setBoolean("deepLinkEnabled", getBoolean(jsonObject, "deepLinkEnabled"));
            sharedPreferenceManager.setBoolean("deepLinkShareEnabled", getBoolean(jsonObject, "deepLinkShareEnabled"));
            sharedPreferenceManager.setBoolean("colourSearchFilterEnabled", getBoolean(jsonObject, "colourSearchFilterEnabled"));
            sharedPreferenceManager.setBoolean("colourTesterLogicEnabled", getBoolean(jsonObject, "colourTesterLogicEnabled"));
            // The source key carries a "Prod" suffix that the stored key drops; readers use
            // "resetPasswordURL".
            sharedPreferenceManager.setString("resetPasswordURL", getString(jsonObject, "resetPasswordURLProd"));
            sharedPreferenceManager.setBoolean("colourSearchVisualisationEnabled", getBoolean(jsonObject, "colourSearchVisualisationEnabled"));
            sharedPreferenceManager.setBoolean("collectionsDropdownVisualisationEnabled", getBoolean(jsonObject, "collectionsDropdownVisualisationEnabled"));
            sharedPreferenceManager.setString("visualizationInitialCollection", getString(jsonObject, "visualizationInitialCollection"));
            sharedPreferenceManager.setString("visualizationInitialColour", getString(jsonObject, "visualizationInitialColour"));

            int docType = CollectionPreferenceUtils.DEFAULT_VALUE;

            // The deep-link source keys all end in "Prod" and are stored under names without that
            // suffix.
            sharedPreferenceManager.setString("productDeepLinkShareUrl", getString(jsonObject, "productDeepLinkShareUrlProd"));
            sharedPreferenceManager.setString("productDeepLinkShareId", getString(jsonObject, "productDeepLinkShareIdProd"));
            sharedPreferenceManager.setString("colorDeepLinkShareUrl", getString(jsonObject, "colorDeepLinkShareUrlProd"));
            sharedPreferenceManager.setString("colorDeepLinkShareId", getString(jsonObject, "colorDeepLinkShareIdProd"));
            sharedPreferenceManager.setString("visualizerDeepLinkShareUrl", getString(jsonObject, "visualizerDeepLinkShareUrlProd"));
            sharedPreferenceManager.setString("visualizerDeepLinkShareId", getString(jsonObject, "visualizerDeepLinkShareIdProd"));

            // Analytics event keys are read from "_prod" source names and stored without the
            // suffix.
            sharedPreferenceManager.setString("adjust_events_add_to_cart",  getString(jsonObject,
                "adjust_events_add_to_cart_prod"));
            sharedPreferenceManager.setString("adjust_events_add_to_wishlist", getString(jsonObject,
                "adjust_events_add_to_wishlist_prod"));
            sharedPreferenceManager.setString("adjust_events_ecommerce_purchase", getString(jsonObject,
                "adjust_events_ecommerce_purchase_prod"));
            sharedPreferenceManager.setString("adjust_events_purchased_items", getString(jsonObject,
                 "adjust_events_purchased_items_prod"));
            sharedPreferenceManager.setString("adjust_events_use_visualizer", getString(jsonObject,
                "adjust_events_use_visualizer_prod"));
            sharedPreferenceManager.setString("adjust_events_view_item", getString(jsonObject,
                "adjust_events_view_item_prod"));

            sharedPreferenceManager.setString("onboarding_collection_id", getString(jsonObject,
                    "onboarding_collection_id"));

            sharedPreferenceManager.setString("onboarding_collection_type_id", getString(jsonObject,
                    "onboarding_collection_type_id"));
            // JSONObject.get throws JSONException when the key is absent, so a file without
            // onboarding_collection_id ends the task with false after all the keys above have
            // already been written.
            Objects.toString(jsonObject.get("onboarding_collection_id"));

        } catch (JSONException e) {
            // Any JSONException turns into a false result; writes made before the failing key stay
            // in the store.
            return Observable.just(false);
        }

        return Observable.just(true);
    }

    /**
     * Same selection rule as the colour-wall migrator, applied to the "configuration" file name.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> fileNamesToProcess, boolean isFreshInstall) {
        StringBuilder builder = new StringBuilder();
        builder.append(fileNamePrefix).append(".").append(MARKET_CODE).append("-");
        String assetsFileName = builder.append(getLanguage()).append(FILE_TYPE).toString();
        // Example: the built name is "configuration.enlexp-nl.json"; if the update list contains
        // it, the store is cleared and reloaded from that update file.
        if (fileNamesToProcess.contains(assetsFileName)) {
            return processDataTask(true, assetsFileName);
        } else {
            // An existing install with no matching update rewrites the keys from the bundled asset
            // without clearing.
            if (!isFreshInstall){
                return processDataTask(false);
            } else {
                // A fresh install with no matching update emits true and changes nothing.
                return Observable.just(true);
            }
        }
    }
}
