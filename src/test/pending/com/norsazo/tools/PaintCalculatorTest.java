package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The paint calculator from a product's details: an area on the keypad gives an estimate. */
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorTest {

    private static PaintCalculatorFragment calculator(MainActivity activity) {
        activity.bottomNavigation.setSelectedItemId(1);
        ProductListFragment products = ToolsScreen.await(activity, ProductListFragment.class);
        ToolsScreen.settle(() -> list(products.getView()) != null);
        RecyclerView rows = list(products.getView());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ToolsScreen.clickable(rows).performClick();
        ProductDetailsFragment details = ToolsScreen.await(activity, ProductDetailsFragment.class);
        ToolsScreen.settle(() -> details.detailsBinding != null && details.detailsBinding.paintCalcLayout.getVisibility() == View.VISIBLE);
        details.detailsBinding.paintCalculatorLayout.performClick();
        PaintCalculatorFragment calculator = ToolsScreen.await(activity, PaintCalculatorFragment.class);
        ToolsScreen.settle(() -> calculator.binding.grid.getAdapter() != null);
        return calculator;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the keypad key at that position (0-8 are 1-9, 10 is 0, 11 confirms). */
    private static void key(PaintCalculatorFragment calculator, int position) {
        View key = calculator.binding.grid.getAdapter().getView(position, null, calculator.binding.grid);
        key.findViewById(R.id.keypad_button).performClick();
        ToolsScreen.settle(() -> true);
    }

    @Test
    public void totalAreaOnTheKeypadGivesThePaintEstimate() {
        MainActivity activity = ToolsScreen.home();
        PaintCalculatorFragment calculator = calculator(activity);
        key(calculator, 1);
        key(calculator, 10);
        key(calculator, 11);
        PaintEstimateFragment estimate = ToolsScreen.await(activity, PaintEstimateFragment.class);
        String shown = ToolsScreen.texts(estimate.getView()).toString();
        assertTrue(shown, shown.contains("20"));
    }

    @Test
    public void confirmingAnEmptyAreaExplainsTheFieldAndStays() {
        MainActivity activity = ToolsScreen.home();
        PaintCalculatorFragment calculator = calculator(activity);
        key(calculator, 11);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_dia).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.txt_dia)).getText().length() > 0);
        assertEquals(null, ToolsScreen.find(activity.getSupportFragmentManager(), PaintEstimateFragment.class));
    }
}
