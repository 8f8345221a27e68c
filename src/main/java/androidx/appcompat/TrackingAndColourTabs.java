/*
 * Sends analytics events and builds the ordered tab set for the colour home screen. trackEvent
 * packs category, action and label into a Bundle and derives the event name from the category.
 * colourHomeTabs creates one fragment per tab, keyed by its translated title. The collection tab
 * gets its own larger bundle, and the other tabs get theirs through withIdea. Whether the scanner
 * tab appears depends on a flag read from the configuration preferences on each call.
 */
package androidx.appcompat;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.colours.ColourScannerTabFragment;
import com.norsazo.views.fragments.colours.MyColorsFragment;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * The app's event tracking and colour-home tab helpers, which the shrinker moved into this library
 * package (appcompat has no such class).
 */
public final class TrackingAndColourTabs {
    private TrackingAndColourTabs() {
    }

    /**
     * Logs an event by category, action and label, e.g. ("Screen View", "View", "colours"); the
     * category in lower case with underscores names the event.
     */
    public static void trackEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        // Lower-casing uses Locale.ROOT so the name comes out the same whatever the device
        // language, and spaces become underscores; for example "Screen View" gives "screen_view".
        // A null category throws here.
        AnalyticsTracker.getInstance().logEvent(params, category.toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    /**
     * The colour home tabs by title, in order: all colours of the collection, the trends, my
     * colours and, when the colour scanner is enabled, the colour picker. Each gets the hue bar
     * index and the idea the colours are picked for.
     */
    public static LinkedHashMap<String, Fragment> colourHomeTabs(Context context, int hueBarIndex, int ideaId, String ideaName,
                                                    String collectionId, String collectionTypeId, String ideaSpace) {
        // Insertion order is the tab order. Two titles that translate to the same text would share
        // one key, so the later fragment replaces the earlier one but keeps the earlier position.
        LinkedHashMap<String, Fragment> tabs = new LinkedHashMap<>();
        Bundle collectionArgs = new Bundle();
        collectionArgs.putInt("selected_hue_bar_index", hueBarIndex);
        collectionArgs.putInt("idea_id_key", ideaId);
        collectionArgs.putString("idea_name_key", ideaName);
        collectionArgs.putString("idea_space_key", ideaSpace);
        collectionArgs.putString("collectionId", collectionId);
        collectionArgs.putString("FLOW_INITIATOR", "home");
        // The fragment class of the first tab depends on the collection type. Only this tab gets
        // the hue bar index and collection id, and its keys differ from the ones withIdea writes.
        Fragment allColours = androidx.transition.CollectionScreens.forCollectionType(collectionTypeId);
        allColours.setArguments(collectionArgs);
        tabs.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_allcolours"), allColours);
        tabs.put(TranslationHelper.getTranslation(context, "key_colour_trends"), withIdea(new ColourOfTheYearFragment(), ideaId, ideaName, ideaSpace));
        tabs.put(TranslationHelper.getTranslation(context, "akzo_letscolour_colourpalette_mycolours"), withIdea(new MyColorsFragment(), ideaId, ideaName, ideaSpace));
        // The flag is read fresh on every call, so a change shows the next time the tabs are
        // built; a missing key counts as disabled.
        if (new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("colourScannerEnabled", false)) {
            tabs.put(TranslationHelper.getTranslation(context, "scanner_colour_picker_title"), withIdea(new ColourScannerTabFragment(), ideaId, ideaName, ideaSpace));
        }
        return tabs;
    }

    /**
     * Gives the fragment a new Bundle with the idea's id, name and space, replacing any arguments
     * it had, and returns the same fragment so it can be used inline.
     */
    private static Fragment withIdea(Fragment fragment, int ideaId, String ideaName, String ideaSpace) {
        Bundle args = new Bundle();
        args.putInt("idea_id", ideaId);
        args.putString("idea_name", ideaName);
        args.putString("idea_space", ideaSpace);
        fragment.setArguments(args);
        return fragment;
    }
}
