/*
 * Builds the two custom views in a bare activity and checks them without a layout file. The step
 * bar gets four steps with statuses 1, 1, 0 and -1 and must count all four while marking index 1,
 * the last one with status 1, as current. The search field gets two 40-pixel drawables, left and
 * right, across a 400-pixel width with no padding, and raw ACTION_UP events show which side the
 * listener reports.
 */
package com.norsazo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.stepprogressbar.HorizontalStepsViewIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checkout step bar marks its current step; the search field's icons act as buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StepAndSearchViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void currentStepIsTheLastCompletedOne() {
        HorizontalStepsViewIndicator indicator = new HorizontalStepsViewIndicator(activity, null);
        indicator.setStepNum(Arrays.asList(new StepProgressItem("Cart", 1), new StepProgressItem("Address", 1),
                new StepProgressItem("Payment", 0), new StepProgressItem("Done", -1)));
        assertEquals(4, indicator.stepCount);
        assertEquals(1, indicator.currentIndex);
    }

    /**
     * A new listener is set on each call, so the returned list holds only this tap's reports; y 20
     * lies within the icons' 40-pixel height.
     */
    private List<SimpleSearchEditText.DrawablePosition> tap(SimpleSearchEditText field, float x) {
        List<SimpleSearchEditText.DrawablePosition> clicks = new ArrayList<>();
        field.setDrawableClickListener(clicks::add);
        long now = SystemClock.uptimeMillis();
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
        return clicks;
    }

    @Test
    public void searchFieldIconsReportWhichSideWasTapped() {
        SimpleSearchEditText field = new SimpleSearchEditText(activity, null);
        ColorDrawable back = new ColorDrawable(0xff000000);
        back.setBounds(0, 0, 40, 40);
        ColorDrawable clear = new ColorDrawable(0xff000000);
        clear.setBounds(0, 0, 40, 40);
        field.setCompoundDrawables(back, null, clear, null);
        field.setPadding(0, 0, 0, 0);
        field.layout(0, 0, 400, 40);

        // x 390 falls in the right icon's span (360 to 400), x 10 in the left icon's (0 to 40),
        // and x 200 in neither, so it reports nothing.
        assertEquals(Arrays.asList(SimpleSearchEditText.DrawablePosition.RIGHT), tap(field, 390));
        assertEquals(Arrays.asList(SimpleSearchEditText.DrawablePosition.LEFT), tap(field, 10));
        assertTrue(tap(field, 200).isEmpty());
    }
}
