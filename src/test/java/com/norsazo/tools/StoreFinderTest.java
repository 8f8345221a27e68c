/*
 * Opens the store finder from the main activity's location toolbar item and checks its text search
 * and attribute filter. storeFinder does the opening and waits for the search field to be enabled.
 * search types into that field, idles, and returns the texts AppStart.texts collects from the
 * result list, or an empty list when that list is hidden. The tests assert on store names in that
 * list, on the empty view and on the filter counter.
 */
package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store finder from the toolbar: search by text, then narrow by a filter. */
@RunWith(RobolectricTestRunner.class)
public class StoreFinderTest {

    private static MainActivity storeFinder() {
        MainActivity activity = AppStart.launch();
        shadowOf(activity).clickMenuItem(R.id.action_home_location);
        // The search field is looked up twice because it may not exist yet; the null check keeps
        // isEnabled from running on null.
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof StoreFinderFragment
                && activity.findViewById(R.id.edStoreSearch) != null && activity.findViewById(R.id.edStoreSearch).isEnabled());
        assertTrue(String.valueOf(AppStart.current(activity)), AppStart.current(activity) instanceof StoreFinderFragment);
        return activity;
    }

    private static List<String> search(MainActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.edStoreSearch)).setText(text);
        // The condition holds at once, so no state is awaited; the call is used only for the
        // idling it does.
        AppStart.idleUntil(() -> true);
        RecyclerView results = activity.findViewById(R.id.rvSearchResults);
        // A hidden result list is reported as no results, which is what the empty-search check
        // expects.
        if (results.getVisibility() != View.VISIBLE) {
            return java.util.Collections.emptyList();
        }
        // A fixed 1080 by 1920 layout makes the RecyclerView bind rows for that height before
        // their texts are read. Rows beyond it are not in the result.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        return AppStart.texts(results);
    }

    @Test
    public void searchTextFindsTheStoreByCityAndShowsTheEmptyViewOtherwise() {
        MainActivity activity = storeFinder();
        List<String> shown = search(activity, "riverside");
        assertTrue(shown.toString(), shown.contains("Colour Corner"));
        assertTrue(shown.toString(), !shown.contains("Paint Shop Centre"));

        // A search that matches no store must both give an empty result and show the empty view.
        assertEquals(0, search(activity, "nowhere at all").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmptyView).getVisibility());
    }

    @Test
    public void filterNarrowsTheStoreListToTheChosenAttribute() {
        MainActivity activity = storeFinder();
        activity.findViewById(R.id.ivFilter).performClick();
        AppStart.idleUntil(() -> activity.findViewById(R.id.llFilterList) != null
                && AppStart.texts(activity.findViewById(R.id.llFilterList)).contains("Powder coating"));
        View filterList = activity.findViewById(R.id.llFilterList);
        assertTrue(AppStart.texts(filterList).toString(), AppStart.texts(filterList).contains("Services"));
        View powder = null;
        for (int i = 0; i < ((android.view.ViewGroup) filterList).getChildCount(); i++) {
            View row = ((android.view.ViewGroup) filterList).getChildAt(i);
            // The row must contain both the label and a filterItemLayout view; if several rows
            // qualify, the last one is the one clicked.
            if (AppStart.texts(row).contains("Powder coating") && row.findViewById(R.id.filterItemLayout) != null) {
                powder = row.findViewById(R.id.filterItemLayout);
            }
        }
        powder.performClick();
        activity.findViewById(R.id.btnFilterBtn).performClick();
        // contentEquals compares the counter's CharSequence without converting it, and the wait
        // ends once one filter is counted.
        AppStart.idleUntil(() -> "1".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tvFilterCount)).getText()));
        assertEquals("1", ((android.widget.TextView) activity.findViewById(R.id.tvFilterCount)).getText().toString());

        // An empty query lists every store left by the filter, so only stores with powder coating
        // should remain.
        List<String> shown = search(activity, "");
        assertTrue(shown.toString(), shown.contains("Decor Depot"));
        assertTrue(shown.toString(), !shown.contains("Colour Corner"));
    }
}
