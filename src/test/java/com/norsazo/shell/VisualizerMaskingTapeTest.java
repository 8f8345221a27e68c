/*
 * Opens a grey photo in the Visualizer with VisualizerSaveTest's helpers and paints it with one
 * tap in the middle. It then turns on masking tape and checks that the apply button stays disabled
 * after one tape end and is enabled after the second, along with the clear button.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Masking tape on a painted photo in the Visualizer: a tape line needs both its ends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VisualizerMaskingTapeTest {

    @Test
    public void maskingTapeCanBeAppliedOnlyOnceBothEndsArePlaced() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        CameraFragment camera = VisualizerSaveTest.photoInTheVisualizer(activity);
        View preview = camera.getView().findViewById(R.id.previewImageView);
        // The first tap paints the photo before masking starts.
        VisualizerSaveTest.tap(preview, preview.getWidth() / 2f, preview.getHeight() / 2f);

        camera.getView().findViewById(R.id.maskTape).performClick();
        AppStart.idleUntil(() -> true);
        View apply = camera.getView().findViewById(R.id.applyMaskingButton);
        assertFalse(apply.isEnabled());
        // The two tape ends go at a quarter and at three quarters of the preview's width, both on
        // its middle row.
        VisualizerSaveTest.tap(preview, preview.getWidth() / 4f, preview.getHeight() / 2f);
        assertFalse(apply.isEnabled());
        VisualizerSaveTest.tap(preview, preview.getWidth() * 3 / 4f, preview.getHeight() / 2f);
        assertTrue(apply.isEnabled());
        assertTrue(camera.getView().findViewById(R.id.clearMaskingButton).isEnabled());
    }
}
