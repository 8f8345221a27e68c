/*
 * Walks from the products tab to a product's colours. The Wall paint row opens the product's
 * details, the change-colour text opens the collections bottom sheet, and the Classic colours row
 * opens the colour screen listing Poppy. Rows are found by their visible text with withText and
 * then turned into clickable views with rowTarget or tapTarget, since the text view itself may not
 * hold the click listener. Each list is measured and laid out first, so its rows exist as children
 * that can be searched.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a product's details the user opens the colours of that product: its collections, then their colours. */
@RunWith(RobolectricTestRunner.class)
public class ProductColoursTest {

    /**
     * Measures and lays out the list at exactly 1080 by 1920 pixels, so it creates and attaches
     * its rows and findContainingViewHolder has children to search.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The view a tap on the given text lands on: the text itself or its nearest ancestor that takes taps. */
    private static View tapTarget(View view) {
        // Climbs through the parents until it reaches a view with a click listener, and returns
        // null when it reaches the root without finding one.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** A row's own view, or the first view inside it that takes taps. */
    private static View rowTarget(View view) {
        // Searches depth-first with the children in order. The row itself is returned when it has
        // a listener, so a clickable row is tapped as a whole.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = rowTarget(((ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /**
     * Finds the first visible TextView, depth-first, whose text equals the given string exactly. A
     * view that is not VISIBLE hides its whole subtree from the search.
     */
    private static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aProductsColourChoiceOpensItsCollectionsAndTheirColours() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        // A click on the bottom navigation view with id 1 opens the product list. The wait also
        // needs the list's adapter, so rows can be laid out.
        activity.bottomNavigation.findViewById(1).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, ProductListFragment.class) != null
                && AppStart.shown(activity, ProductListFragment.class).adapter != null);
        RecyclerView products = laidOut(AppStart.shown(activity, ProductListFragment.class).binding.colorHolderRecyclerView);
        // The row that holds the Wall paint text is found through its view holder, and the first
        // clickable view inside the row is tapped.
        rowTarget(products.findContainingViewHolder(withText(products, "Wall paint")).itemView).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, ProductDetailsFragment.class) != null
                && AppStart.shown(activity, ProductDetailsFragment.class).contentBinding != null);
        ProductDetailsFragment details = AppStart.shown(activity, ProductDetailsFragment.class);

        // The change-colour label comes from the translations. The assert's message lists the
        // screen's texts if the label is missing.
        TextView choice = withText(details.getView(),
                androidx.appcompat.TranslationHelper.getTranslation(activity, "products_productdetails_changeColour"));
        assertNotNull(AppStart.texts(details.getView()).toString(), choice);
        // Taps the nearest clickable ancestor of the label, since the label itself may have no
        // listener.
        tapTarget(choice).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, CollectionBottomSheet.class) != null);
        CollectionBottomSheet sheet = AppStart.shown(activity, CollectionBottomSheet.class);
        assertNotNull(sheet);
        assertTrue(AppStart.texts(sheet.getView()).toString(), AppStart.texts(sheet.getView()).contains("Classic colours"));

        RecyclerView collections = laidOut(sheet.recyclerView);
        // The same row lookup as for the products, run on the sheet's collection list after it has
        // been laid out.
        rowTarget(collections.findContainingViewHolder(withText(collections, "Classic colours")).itemView).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, ColourHomeFragment.class) != null
                && AppStart.texts(AppStart.shown(activity, ColourHomeFragment.class).getView()).contains("Poppy"));
        ColourHomeFragment colours = AppStart.shown(activity, ColourHomeFragment.class);
        assertNotNull(colours);
        assertTrue(AppStart.texts(colours.getView()).toString(), AppStart.texts(colours.getView()).contains("Poppy"));
    }
}
