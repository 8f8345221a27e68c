/*
 * A LoaderView is driven on Robolectric's paused main looper to check its timing. After show, the
 * view stays visible at 999 ms and is gone at 1000 ms, and every callback passed to show runs
 * once. A startSpinner call made after show keeps the view visible and keeps the pending callback
 * from running.
 */
package com.norsazo.nixcolorscanner.customviews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The scan overlay hands on to the result screen once its message has been shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoaderViewTest {

    /**
     * A real activity is set up so that each LoaderView gets a working context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showHidesAfterASecondAndRunsEachCallOnce() {
        LoaderView loader = new LoaderView(activity);
        int[] finished = {0, 0};
        loader.startSpinner();
        loader.show(() -> finished[0]++);
        // A second show before the first hide must not drop or repeat either callback, so each
        // callback counts into its own slot.
        loader.show(() -> finished[1]++);
        // idleMainLooper moves the looper clock forward and runs only the tasks due by then; 999
        // ms stops just short of the one-second hide.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, loader.getVisibility());
        // One more millisecond reaches 1000 ms, so the hide and both callbacks run.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(1, finished[0]);
        assertEquals(1, finished[1]);
    }

    @Test
    public void startingTheSpinnerAgainCancelsAPendingHide() {
        LoaderView loader = new LoaderView(activity);
        int[] finished = {0};
        loader.show(() -> finished[0]++);
        loader.startSpinner();
        // Two seconds is well past the one-second hide, so a hide still pending would have run by
        // now.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(0, finished[0]);
    }
}
