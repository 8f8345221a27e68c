/*
 * Robolectric tests that drive the app from launch to the paint calculator and check the estimate
 * it produces. calculator() walks the screens from the colour drawer, through the first colour and
 * its products, to a product's details, and then opens the calculator. tapRow() and lists() find a
 * labelled row in whichever populated RecyclerViews a fragment holds. key() presses keypad
 * positions through the grid's adapter, and alert() reads the latest dialog. Each test first gets
 * the calculator, then presses keys, then awaits the estimate fragment before reading its views.
 */
package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.TranslationHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourProductTabFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.paintcalculator.PaintResultViewHolder;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The paint calculator from a product's details: an area on the keypad gives an estimate. */
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorTest {

    /**
     * Colours in the drawer, the first colour, its products, the wall paint in that colour (a
     * product without a tester, so its details offer the calculator), the calculator button.
     */
    static PaintCalculatorFragment calculator(MainActivity activity) {
        // Onboarding is finished before any navigation, and each later step awaits the fragment
        // that the previous click opens.
        AppStart.finishOnboarding(activity);
        activity.findViewById(R.id.navigation_item_colourselect).performClick();
        ColourHomeFragment colours = AppStart.await(activity, ColourHomeFragment.class);
        tapRow(colours, "Poppy");
        ColourProductTabFragment colour = AppStart.await(activity, ColourProductTabFragment.class);
        colour.binding.findProductsButton.performClick();
        ProductListFragment products = AppStart.await(activity, ProductListFragment.class);
        tapRow(products, "Wall paint");
        ProductDetailsFragment details = AppStart.await(activity, ProductDetailsFragment.class);
        // The binding is null-checked before its visibility is read, so the wait does not throw
        // while the details view is still unbound.
        AppStart.waitFor("the calculator button", () -> details.detailsBinding != null && details.detailsBinding.paintCalcLayout.getVisibility() == View.VISIBLE);
        assertEquals("Wall paint", details.productName);
        details.detailsBinding.paintCalculatorLayout.performClick();
        PaintCalculatorFragment calculator = AppStart.await(activity, PaintCalculatorFragment.class);
        // key() calls getAdapter().getView on the grid, so the adapter must be set before the
        // calculator is returned.
        AppStart.idleUntil(() -> calculator.binding.grid.getAdapter() != null);
        return calculator;
    }

    /** Taps the first row that shows the label in the fragment's lists (its pager holds several). */
    private static void tapRow(Fragment fragment, String label) {
        // The list is cleared and refilled on each poll, so once idleUntil succeeds it holds the
        // lists from the successful pass, and the loop below reuses them.
        List<RecyclerView> lists = new ArrayList<>();
        AppStart.idleUntil(() -> {
            lists.clear();
            lists(fragment.getView(), lists);
            for (RecyclerView rows : lists) {
                // Scrolling to the top and laying out at a fixed exact size makes each list bind
                // its first screenful of rows, so getChildCount covers only those rows and a label
                // further down is not found.
                rows.scrollToPosition(0);
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 1080, 1920);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    // The label is matched against every text inside the row, not just its first
                    // text view.
                    if (AppStart.texts(rows.getChildAt(i)).contains(label)) {
                        return true;
                    }
                }
            }
            return false;
        });
        for (RecyclerView rows : lists) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppStart.texts(rows.getChildAt(i)).contains(label)) {
                    // The click goes to the view that AppStart.clickable picks from the row, not
                    // to the text that matched.
                    AppStart.clickable(rows.getChildAt(i)).performClick();
                    return;
                }
            }
        }
        // Reached only when no collected row holds the label; the message lists every text in the
        // fragment for diagnosis.
        throw new AssertionError(label + " not in " + AppStart.texts(fragment.getView()));
    }

    private static ViewGroup bars(AllColorsForProducts picker) {
        // The children of this layout are the colour-family bars that the picker test counts and
        // clicks.
        return picker.requireView().findViewById(R.id.fragment_all_colours_hue_bar_layout);
    }

    /**
     * Depth-first search: a RecyclerView with at least one item is collected and its children are
     * not searched, while one that is empty or has no adapter is searched like any other
     * ViewGroup; a null view adds nothing.
     */
    private static void lists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Presses the keypad key at that position (0-8 are 1-9, 9 the separator, 10 is 0, 11 confirms). */
    static void key(PaintCalculatorFragment calculator, int position) {
        // The key view comes straight from the adapter with no convertView, so it need not be laid
        // out in the grid; its click handler sits on the inner keypad_button.
        View key = calculator.binding.grid.getAdapter().getView(position, null, calculator.binding.grid);
        key.findViewById(R.id.keypad_button).performClick();
        AppStart.idleUntil(() -> true);
    }

    static String alert() {
        // The latest dialog can be left over from an earlier step; the assertion fails if there is
        // none or if it is no longer showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString();
    }

    @Test
    public void totalAreaOnTheKeypadGivesThePaintEstimateAndAnEmptyAreaIsExplained() {
        MainActivity activity = AppStart.launch();
        PaintCalculatorFragment calculator = calculator(activity);
        // Before any key is pressed, the first result row already shows the area unit, with its
        // leading space.
        assertEquals(" m²", ((PaintResultViewHolder) ((RecyclerView) calculator.binding.pager.getChildAt(0))
                .findViewHolderForAdapterPosition(0)).binding.unitText.getText().toString());
        // Confirming with no digits entered shows the area-description tooltip in a dialog and
        // opens no estimate.
        key(calculator, 11);
        assertEquals(TranslationHelper.getTranslation(activity, "paintcalculator_tooltip_areadescription"), alert());
        // This guards against an empty translation, which would make the equality above pass on an
        // empty dialog.
        assertTrue(alert().length() > 0);
        assertNull(AppStart.shown(activity, PaintEstimateFragment.class));

        // Positions 1 and 10 enter "2" and then "0", so the area is 20 before it is confirmed.
        key(calculator, 1);
        key(calculator, 10);
        key(calculator, 11);
        PaintEstimateFragment estimate = AppStart.await(activity, PaintEstimateFragment.class);
        // The estimate rows appear after the fragment does, so the container is polled until it
        // has children.
        AppStart.idleUntil(() -> estimate.binding.container.getChildCount() > 0);
        // The full text of the screen is used as the assertion message, so a failure shows what
        // was on screen.
        String shown = AppStart.texts(estimate.getView()).toString();
        // 20 m² at 10 m² a litre, two coats: 4 litres, in the colour's only pack size (1 L).
        assertEquals(shown, "20,0", estimate.binding.actionText.getText().toString());
        assertEquals(shown, "4,0", estimate.binding.valueOneText.getText().toString());
        assertEquals(" m²", estimate.binding.valueFourText.getText().toString());
        // The rows read: pack count 4, pack size 1 L, total 4,0 L.
        assertEquals(java.util.Arrays.asList("4", "1 L", "4,0 L"), AppStart.texts(estimate.binding.container));

        // Change colour: the product's colours by family; Harbour, a blue in 1 L and 2,5 L, is estimated again.
        estimate.binding.footerText.performClick();
        AllColorsForProducts picker = AppStart.await(activity, AllColorsForProducts.class);
        AppStart.waitFor("the colour families", () -> bars(picker).getChildCount() == 3);
        bars(picker).getChildAt(1).performClick();
        tapRow(picker, "Harbour");
        PaintEstimateFragment again = AppStart.await(activity, PaintEstimateFragment.class);
        // 4 litres are needed, and Harbour gives one 2,5 L pack plus two 1 L packs: 2,5 + 2 × 1 =
        // 4,5 L.
        AppStart.waitFor("the estimate in Harbour", () -> AppStart.texts(again.binding.container).equals(
                java.util.Arrays.asList("1", "2,5 L", "2", "1 L", "4,5 L")));
        assertEquals("Harbour", again.binding.label.getText().toString());
    }

    @Test
    public void changeColourWithOrderingOnForAProductWhoseFamiliesListNoColoursStopsLoading() {
        MainActivity activity = AppStart.launch();
        PaintCalculatorFragment calculator = calculator(activity);
        key(calculator, 1);
        key(calculator, 10);
        key(calculator, 11);
        PaintEstimateFragment estimate = AppStart.await(activity, PaintEstimateFragment.class);
        // The market's configuration orders colours, and the product's families list none.
        activity.getSharedPreferences("norsazo_configurations", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("colourOrderingEnabled", true).commit();
        // Every family's colour list on the estimate fragment is emptied in place before the
        // click, so the picker opens with no colours to show.
        estimate.productToColorFamilies.forEach(family -> family.setColours(new ArrayList<>()));
        estimate.binding.footerText.performClick();
        AllColorsForProducts picker = AppStart.await(activity, AllColorsForProducts.class);
        View spinner = picker.requireView().findViewById(R.id.color_progress_bar);
        // The spinner must go from visible to hidden; a picker that kept loading would time out
        // here.
        AppStart.waitFor("the loading to end", () -> spinner.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, picker.requireView().findViewById(R.id.rv_color_palete_all_color_for_product).getVisibility());
    }
}
