package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Visualizer tab on a device without ARCore: a photo from the gallery is painted at the tapped
 * spot in the chosen swatch colour, and saving it to an idea asks a signed-out user to sign in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VisualizerSaveTest {

    @Test
    public void aGalleryPhotoIsPaintedAtTheTapAndSavingAsksToSignIn() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        activity.bottomNavigation.findViewById(5).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, CameraFragment.class) != null
                && AppStart.shown(activity, CameraFragment.class).getView() != null);
        CameraFragment camera = AppStart.shown(activity, CameraFragment.class);

        // the user picks a photo of a grey wall from the gallery
        camera.getView().findViewById(R.id.group).performClick();
        AppStart.idleUntil(() -> true);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppStart.idleUntil(() -> true);
        // the rebuilt screen's texture becomes available, as the system reports it on a device
        TextureView texture = camera.getView().findViewById(R.id.cameraTexture);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), texture.getWidth(), texture.getHeight());
        AppStart.idleUntil(() -> camera.getView().findViewById(R.id.previewImageView).getHeight() > 0);

        // the user taps the middle of the photo; the swatch shown is the colour applied
        View preview = camera.getView().findViewById(R.id.previewImageView);
        long now = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, preview.getWidth() / 2f, preview.getHeight() / 2f, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, preview.getWidth() / 2f, preview.getHeight() / 2f, 0));
        AppStart.idleUntil(() -> true);

        List<com.norsazo.entity.colors.Color> swatches = camera.getArguments().getParcelableArrayList("colorList");
        com.norsazo.entity.colors.Color swatch = swatches.get(camera.getArguments().getInt("selectedPosition"));
        List<SeedPointWithColor> seeds = RecolorImage.instance.getSavedSeedPoints();
        assertEquals(1, seeds.size());
        SeedPointWithColor seed = seeds.get(0);
        assertEquals(swatch.getR() + "," + swatch.getG() + "," + swatch.getB(), seed.getR() + "," + seed.getG() + "," + seed.getB());
        assertTrue(seed.getXPos() + "," + seed.getYPos(), seed.getXPos() > 0 && seed.getYPos() > 0
                && seed.getXPos() < preview.getWidth() && seed.getYPos() < preview.getHeight());

        // saving to an idea needs an account: a signed-out user is asked to sign in
        camera.getView().findViewById(R.id.folder).performClick();
        AppStart.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(AppStart.texts(prompt.getWindow().getDecorView()).toString(),
                AppStart.texts(prompt.getWindow().getDecorView()).contains("Sign in"));
    }
}
