package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.onetrust.OneTrustConsent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Sends app events to Firebase and commerce events to Facebook. Nothing leaves the device
 * without consent: Firebase events need analytics consent and Facebook events need the market's
 * Facebook switch and targeting consent (when the consent SDK is on).
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    /** The Facebook logger, created once Facebook events are allowed. */
    public static final FacebookLogger facebookLogger = new FacebookLogger();

    public Context context;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * One content entry of a Facebook event: the item id and its quantity.
     */
    public static class AnalyticsEvent {
        public final String id;
        public final int quantity;

        public AnalyticsEvent(String id, int quantity) {
            this.id = id;
            this.quantity = quantity;
        }
    }

    /**
     * Holds the Facebook logger.
     */
    public static final class FacebookLogger {
        /**
         * Set when Facebook is allowed and reset to null when it is withdrawn, by
         * AnalyticsInitializer.
         */
        public AppEventsLogger logger;
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            // Made lazily under the class lock.
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public static AnalyticsManager getInstance(Context context) {
        AnalyticsManager manager = getInstance();
        // The first non-null context is kept as its application context, so no activity is held;
        // later contexts are ignored.
        if (manager.context == null && context != null) {
            manager.context = context.getApplicationContext();
        }
        return manager;
    }

    /**
     * Starts the tracking services the given consent allows; see AnalyticsInitializer.
     */
    public final void initialize(Context context) {
        AnalyticsInitializer.initialize(context);
    }

    /**
     * Applies the current consent to Firebase collection and ad personalisation.
     */
    public static void syncPreferences(Context context) {
        // Unlike initialize, this leaves the Facebook logger as it is.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(isAnalyticsAllowed(context));
        AnalyticsTracker.updateAdsPersonalization(context);
    }

    /**
     * Firebase events are allowed without the consent SDK, and with it only after analytics
     * consent.
     */
    public static boolean isAnalyticsAllowed(Context context) {
        // With the consent SDK off this is always true.
        return !new ConfigPreferences(context).isOneTrustEnabled() || OneTrustConsent.hasAnalyticsConsent(context);
    }

    /**
     * Whether the market uses Facebook events at all.
     */
    public static boolean isFacebookEnabled(Context context) {
        // An unset switch counts as off.
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getBoolean("facebookEnabled", false);
    }

    public static boolean isTrackingEnabled(Context context) {
        // Only the market switch; unlike isFacebookAllowed it does not check consent.
        return isFacebookEnabled(context);
    }

    /**
     * Facebook events are allowed when the market uses them and, with the consent SDK, after
     * targeting consent.
     */
    public static boolean isFacebookAllowed(Context context) {
        // Short-circuits: consent is read only when the market uses Facebook.
        return isFacebookEnabled(context)
                && (!new ConfigPreferences(context).isOneTrustEnabled() || OneTrustConsent.hasTargetingConsent(context));
    }

    public final void send(Bundle bundle, String name) {
        // Consent is checked on every event, so revoked consent stops events without
        // reinitialising; nothing is sent until firebaseAnalytics and context are set.
        if (firebaseAnalytics != null && context != null && isAnalyticsAllowed(context)) {
            firebaseAnalytics.logEvent(name, bundle);
        }
    }

    public final void trackScreen(Class<?> screen, String name) {
        AnalyticsTracker.getInstance().trackScreen(screen, name);
    }

    /**
     * Logs one Facebook event when Facebook events are allowed.
     */
    public static void logEvent(Context context, String name, Bundle params) {
        // The logger is null until AnalyticsInitializer allowed Facebook, and consent is checked
        // again on each event.
        if (context != null && facebookLogger.logger != null && isFacebookAllowed(context)) {
            facebookLogger.logger.logEvent(name, params);
        }
    }

    public static void logFacebookEvent(Context context, String name, Bundle params) {
        // Same as logEvent, as are the other one-line delegates in this class.
        logEvent(context, name, params);
    }

    public final void sendEvent(Context context, String name, Bundle params) {
        logEvent(context, name, params);
    }

    /**
     * The catalogue id of a product, in a colour when it has one ("product_colour").
     */
    public static String buildItemId(String productId, String colour, boolean hasColour) {
        // Example: "P1", "RED", true gives "P1_RED"; with false the colour is ignored; a null
        // colour with true gives "P1_null".
        return hasColour ? productId + "_" + colour : productId;
    }

    public static String buildContentId(String productId, String colour, boolean hasColour) {
        return buildItemId(productId, colour, hasColour);
    }

    public static String buildEventName(String productId, String colour, boolean hasColour) {
        return buildItemId(productId, colour, hasColour);
    }

    /**
     * A colour is no catalogue product: it is sent as the market's Facebook product id in that
     * colour.
     */
    public static String getColourEventId(Context context, String colourUid) {
        String productId = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getString("fbEventProductId", "");
        // Example: stored id "P1" and colour "C7" give "P1_C7".
        return buildItemId(productId, colourUid, true);
    }

    public static String getItemName(Context context, String colourUid) {
        return getColourEventId(context, colourUid);
    }

    /**
     * The content parameter of a Facebook event: a JSON array of {"id", "quantity"}.
     */
    public static String buildContentIds(List<AnalyticsEvent> events) {
        // An empty list gives "[]"; a null list throws NullPointerException.
        JSONArray array = new JSONArray();
        try {
            for (AnalyticsEvent event : events) {
                // Example entry: {"id":"P1_RED","quantity":2}.
                array.put(new JSONObject().put("id", event.id).put("quantity", event.quantity));
            }
        } catch (JSONException e) {
            // Rethrown unchecked so callers need not declare JSONException.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    public static String toFacebookContent(List<AnalyticsEvent> events) {
        return buildContentIds(events);
    }

    private static Bundle contentParams(List<AnalyticsEvent> events, String contentName) {
        Bundle params = new Bundle();
        // Every entry is typed as product, colours and collections included.
        params.putString("fb_content_type", "product");
        params.putString("fb_content", buildContentIds(events));
        params.putString("fb_content_name", contentName);
        return params;
    }

    /**
     * A viewed product, colour or collection.
     */
    public static void trackCollectionView(Context context, List<AnalyticsEvent> events, String name, String description) {
        Bundle params = contentParams(events, name);
        params.putString("fb_description", description);
        logEvent(context, "fb_mobile_content_view", params);
    }

    public final void trackItemListView(Context context, List<AnalyticsEvent> events, String name, String description) {
        trackCollectionView(context, events, name, description);
    }

    public final void trackViewItem(Context context, List<AnalyticsEvent> events, String name, String description) {
        trackCollectionView(context, events, name, description);
    }

    /**
     * An item saved to an idea (the wish list).
     */
    public static void trackWishlistItems(Context context, List<AnalyticsEvent> events, String name, String ideaName) {
        Bundle params = contentParams(events, name);
        params.putString("fb_description", ideaName);
        logEvent(context, "fb_mobile_add_to_wishlist", params);
    }

    public static void logAddToWishlist(Context context, List<AnalyticsEvent> events, String name, String ideaName) {
        trackWishlistItems(context, events, name, ideaName);
    }

    public final void logAddToProject(Context context, List<AnalyticsEvent> events, String name, String ideaName) {
        trackWishlistItems(context, events, name, ideaName);
    }

    public final void logAddToIdea(Context context, List<AnalyticsEvent> events, String name, String ideaName) {
        trackWishlistItems(context, events, name, ideaName);
    }

    /**
     * Items added to the cart, with their price in the cart's currency.
     */
    public static void logAddToCartEvent(Context context, List<AnalyticsEvent> events, String name, double price, String currency) {
        // Same three checks as logEvent, so no bundle is built when nothing would be sent.
        if (context != null && facebookLogger.logger != null && isFacebookAllowed(context)) {
            Bundle params = contentParams(events, name);
            params.putString("fb_currency", currency);
            // The price is the event's value to sum, in the currency set above.
            facebookLogger.logger.logEvent("fb_mobile_add_to_cart", price, params);
        }
    }

    public final void logFbAddToCart(Context context, List<AnalyticsEvent> events, String name, double price, String currency) {
        logAddToCartEvent(context, events, name, price, currency);
    }
}
