/*
 * Accepts the cookie banner, grants the camera permission and taps the bottom-navigation item with
 * id 5. It then waits for VisualizerFragment and then for CameraFragment. Each await fails the
 * test if its fragment never shows a view.
 */
package com.norsazo.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Visualizer tab: with the camera granted and no ARCore on the device, the camera path opens. */
@RunWith(RobolectricTestRunner.class)
public class VisualizerTest {

    @Test
    public void theVisualizerTabOpensTheCameraPath() {
        MainActivity app = SdkScreens.launch();
        AppStart.tap(AppStart.banner(app).getView().findViewById(R.id.btn_accept_cookies));
        // Granted on the application shadow before the tap, so it is already held when the tab
        // opens.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);

        AppStart.tap(app.bottomNavigation.findViewById(5));

        AppStart.await(app, VisualizerFragment.class);
        AppStart.await(app, CameraFragment.class);
    }
}
