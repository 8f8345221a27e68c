/*
 * Helpers the catalogue tests use to reach list rows. list waits until a fragment's view holds a
 * visible RecyclerView with rows, then measures and lays it out at 1080 by 1920 so row holders
 * exist. tapRow drains the main looper, finds the holder at a position and taps its clickable view
 * through AppStart, so it needs a list that list has already laid out. first is a depth-first
 * search for a view of a given type.
 */
package com.norsazo.catalog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.shell.AppStart;

/** The catalogue's lists: found once filled, laid out and tapped row by row (AppStart reaches the screens). */
final class CatalogScreens {

    private CatalogScreens() {
    }

    /** The first list in the fragment's view that holds rows, once it does. */
    static RecyclerView list(Fragment fragment) {
        // A one-slot array lets the waiting lambda keep the list it found, because a lambda cannot
        // assign a local variable.
        RecyclerView[] found = new RecyclerView[1];
        AppStart.waitFor("a filled list in " + fragment.getClass().getSimpleName(),
                () -> (found[0] = filled(fragment.getView())) != null);
        // Without this fixed measure and layout the list binds no rows and
        // findViewHolderForAdapterPosition gives null.
        found[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found[0].layout(0, 0, 1080, 1920);
        return found[0];
    }

    /**
     * Searches depth-first in child order; a view that is not visible is skipped with all its
     * children, and a list whose adapter has no items does not count, so the search goes on past
     * it.
     */
    private static RecyclerView filled(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView inner = filled(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Taps a list's row. */
    static void tapRow(RecyclerView list, int position) {
        // Draining the main looper first lets work posted to it, such as adapter updates, run
        // before the holder is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " laid out", holder != null);
        AppStart.tap(AppStart.clickable(holder.itemView));
    }

    /** The first view of that type in the given one. */
    static <T extends View> T first(View view, Class<T> type) {
        // The given view is checked before its children, so a match at the root wins; unlike
        // filled, visibility plays no part.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T inner = first(((ViewGroup) view).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
