/*
 * Enters a wall's height and width on the calculator's height-and-width tab by key presses and
 * checks the resulting estimate. Confirming with only one side filled must raise the width tooltip
 * alert and open no estimate. Filling the width and confirming again opens the estimate sheet with
 * the area. Reaching the calculator, sending keys and reading the alert all go through helpers on
 * PaintCalculatorTest.
 */
package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.TranslationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.paintcalculator.HeightWidthViewHolder;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calculator's height and width tab: a wall's two sides give the area. Its own class (JVM):
 * a second app start in one JVM shows an empty all-colours page, so the colour path fails there.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintCalculatorWallTest {

    @Test
    public void wallHeightTimesWidthGivesTheAreaAndAMissingWidthIsAskedFor() {
        MainActivity activity = AppStart.launch();
        PaintCalculatorFragment calculator = PaintCalculatorTest.calculator(activity);
        calculator.binding.tabs.getTabAt(1).select();
        AppStart.idleUntil(() -> calculator.binding.pager.getCurrentItem() == 1);
        // The pager's first child is its internal RecyclerView. Adapter position 1 holds the wall
        // page, and it is read only after the pager reports item 1 as current.
        HeightWidthViewHolder wall = (HeightWidthViewHolder)
                ((RecyclerView) calculator.binding.pager.getChildAt(0)).findViewHolderForAdapterPosition(1);
        assertEquals(" m", wall.binding.heightUnit.getText().toString());
        assertEquals(" m", wall.binding.widthUnit.getText().toString());
        // The first round ends with code 11 while no width has been entered, so the alert must be
        // the width tooltip's translation.
        PaintCalculatorTest.key(calculator, 1);
        PaintCalculatorTest.key(calculator, 9);
        PaintCalculatorTest.key(calculator, 4);
        PaintCalculatorTest.key(calculator, 11);
        assertEquals(TranslationHelper.getTranslation(activity, "paintcalculator_tooltip_widthdescription"), PaintCalculatorTest.alert());
        assertNull(AppStart.shown(activity, PaintEstimateFragment.class));

        // Clicking the width field moves input to it before the next keys are sent.
        wall.binding.widthLayout.performClick();
        PaintCalculatorTest.key(calculator, 3);
        PaintCalculatorTest.key(calculator, 11);
        PaintEstimateFragment estimate = AppStart.await(activity, PaintEstimateFragment.class);
        // 2,5 m by 4 m.
        assertEquals("10,0", estimate.binding.actionText.getText().toString());
        assertEquals("2,0", estimate.binding.valueOneText.getText().toString());
    }
}
