/*
 * Drives the Visualizer from a gallery photo to a saved idea under Robolectric.
 * photoInTheVisualizer grants the camera permission, opens the tab, answers the open-document
 * request with a generated grey PNG and reports the texture as available. GalleryPhoto, installed
 * as a shadow through the class's Config, decodes that PNG when the photo is read through
 * MediaStore. The main test swipes to another swatch, taps the photo and checks the recorded seed
 * point and the painted pixel. It then saves into a new idea and reads the stored seed back from
 * the database before checking the My ideas list.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Visualizer tab on a device without ARCore: a photo from the gallery is painted at the tapped
 * spot in the chosen swatch colour, saved into a new idea by a signed-in user, and My ideas lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = VisualizerSaveTest.GalleryPhoto.class)
public class VisualizerSaveTest {

    /** Reads the picked photo from its stream, as a device does; Robolectric's own gives a blank bitmap whatever the photo. */
    @Implements(MediaStore.Images.Media.class)
    public static class GalleryPhoto {
        /**
         * Replaces MediaStore.Images.Media.getBitmap for the tests in this class. It opens the URI
         * through the resolver, so the stream registered in photoInTheVisualizer is what gets
         * decoded.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream once decoding is done, and decodeStream returns
            // null for data it cannot decode.
            try (InputStream photo = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(photo);
            }
        }
    }

    @Test
    public void aPhotoPaintedAtTheTapIsSavedInANewIdeaThatMyIdeasLists() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        // saving to an idea needs an account: the user signs in first
        AppStart.signIn(activity, "Ann");
        CameraFragment camera = photoInTheVisualizer(activity);
        View preview = camera.getView().findViewById(R.id.previewImageView);
        // the user swipes the swatch strip on to the next colour, then taps the middle of the photo
        TextView name = camera.getView().findViewById(R.id.color_name_text);
        // The swatch name before the swipe. The swipe must change it, and both names later pick
        // colours out of the fragment's arguments.
        String shown = name.getText().toString();
        View strip = camera.getView().findViewById(R.id.rv_tasks_color);
        // One start time serves the whole gesture, so every event's time counts from the same down
        // time.
        long now = SystemClock.uptimeMillis();
        float y = strip.getHeight() / 2f;
        // The drag starts at 80% of the strip's width and moves left in five steps to 70, 60, 50,
        // 40 and 30%, 10 ms apart, then lifts at 30% at 50 ms.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, strip.getWidth() * 0.8f, y, 0));
        for (int i = 1; i <= 5; i++) {
            strip.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, strip.getWidth() * (0.8f - i * 0.1f), y, 0));
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, strip.getWidth() * 0.3f, y, 0));
        // The name changes once the strip settles on another swatch, and picked is that swatch's
        // label.
        AppStart.idleUntil(() -> !name.getText().toString().equals(shown));
        String picked = name.getText().toString();
        tap(preview, preview.getWidth() / 2f, preview.getHeight() / 2f);

        List<com.norsazo.entity.colors.Color> swatches = camera.getArguments().getParcelableArrayList("colorList");
        // Both labels must match a swatch in the colorList argument, or get() throws. The assert
        // then requires the two swatches to differ in RGB, so the paint checks cannot pass with
        // the first colour.
        com.norsazo.entity.colors.Color first = swatches.stream().filter(c -> c.getPrimaryLabel().equals(shown)).findFirst().get();
        com.norsazo.entity.colors.Color swatch = swatches.stream().filter(c -> c.getPrimaryLabel().equals(picked)).findFirst().get();
        assertNotEquals(first.getR() + "," + first.getG() + "," + first.getB(), swatch.getR() + "," + swatch.getG() + "," + swatch.getB());
        // A single tap must record exactly one seed point, carrying the picked swatch's RGB and
        // lying strictly inside the preview's bounds.
        List<SeedPointWithColor> seeds = RecolorImage.instance.getSavedSeedPoints();
        assertEquals(1, seeds.size());
        SeedPointWithColor seed = seeds.get(0);
        assertEquals(swatch.getR() + "," + swatch.getG() + "," + swatch.getB(), seed.getR() + "," + seed.getG() + "," + seed.getB());
        assertTrue(seed.getXPos() + "," + seed.getYPos(), seed.getXPos() > 0 && seed.getYPos() > 0
                && seed.getXPos() < preview.getWidth() && seed.getYPos() < preview.getHeight());
        // the picture on the screen shows the swatch colour at the tap
        Bitmap shownPicture = ((BitmapDrawable) ((ImageView) preview).getDrawable()).getBitmap();
        // Samples the displayed bitmap at its own centre. Color.rgb packs the swatch with full
        // alpha, and the message prints the actual pixel in hex.
        int atTap = shownPicture.getPixel(shownPicture.getWidth() / 2, shownPicture.getHeight() / 2);
        assertEquals(Integer.toHexString(atTap), Color.rgb(swatch.getR(), swatch.getG(), swatch.getB()), atTap);

        // save: a new idea is made from the idea sheet and the visualisation is stored in it
        camera.getView().findViewById(R.id.folder).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, IdeaNameBottomSheet.class) != null);
        AppStart.shown(activity, IdeaNameBottomSheet.class).binding.retryButton.performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, NewProjectFragment.class) != null);
        NewProjectFragment create = AppStart.shown(activity, NewProjectFragment.class);
        ((EditText) create.getView().findViewById(create.mNewProjectBinding.nameInput.getId())).setText("Green hall");
        create.mNewProjectBinding.doneButton.performClick();
        // Checks the database directly: the query joins idea names to their visualisations and to
        // their seed points, keeping only the rows for the given idea name.
        SupportSQLiteDatabase db = BrandsDatabase.getInstance(activity).getOpenHelper().getReadableDatabase();
        String stored = "SELECT s.x, s.y, s.r, s.g, s.b FROM my_idea_name_table n"
                + " JOIN my_idea_visualization_table v ON v.my_idea_name_id = n.id"
                + " JOIN my_idea_visualization_seed_point_table s ON s.my_idea_visualization_id = v.id WHERE n.idea_name = ?";
        // Saving is not finished when done is pressed, so the test waits until exactly one seed
        // row exists for Green hall.
        AppStart.idleUntil(() -> count(db, stored) == 1);
        try (Cursor row = db.query(stored, new Object[] {"Green hall"})) {
            assertTrue(row.moveToFirst());
            // The stored coordinates must match the seed within half a pixel, and the colour must
            // match exactly.
            assertEquals(seed.getXPos(), row.getDouble(0), 0.5);
            assertEquals(seed.getYPos(), row.getDouble(1), 0.5);
            assertEquals(swatch.getR() + "," + swatch.getG() + "," + swatch.getB(), row.getInt(2) + "," + row.getInt(3) + "," + row.getInt(4));
        }

        // Item id 4 is expected to bring up My ideas, which must list the saved idea.
        activity.bottomNavigation.setSelectedItemId(4);
        AppStart.idleUntil(() -> activity.activeFragment.getCurrentFragment() instanceof MyIdeasFragment
                && AppStart.texts(activity.activeFragment.getCurrentFragment().getView()).contains("Green hall"));
        assertTrue(AppStart.texts(activity.activeFragment.getCurrentFragment().getView()).contains("Green hall"));
    }

    /** Opens the Visualizer tab and picks a photo of a grey wall from the gallery. */
    static CameraFragment photoInTheVisualizer(MainActivity activity) {
        // The camera permission is granted up front on the application's shadow, and then the
        // bottom navigation view with id 5 is clicked.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        activity.bottomNavigation.findViewById(5).performClick();
        AppStart.idleUntil(() -> AppStart.shown(activity, CameraFragment.class) != null
                && AppStart.shown(activity, CameraFragment.class).getView() != null);
        CameraFragment camera = AppStart.shown(activity, CameraFragment.class);

        // the user picks a photo of a grey wall from the gallery
        camera.getView().findViewById(R.id.group).performClick();
        AppStart.idleUntil(() -> true);
        // Reads back the request started by the click on the group view and requires it to be an
        // open-document request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // The photo is a 400 by 300 light grey bitmap, compressed losslessly to PNG.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Each open returns a fresh ByteArrayInputStream, so every read of the URI starts at the
        // first byte.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI back to the request, the same result a picker would
        // return.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        AppStart.idleUntil(() -> true);
        // the rebuilt screen's texture becomes available, as the system reports it on a device
        TextureView texture = camera.getView().findViewById(R.id.cameraTexture);
        // The surface texture listener is called by hand with the view's current size. The method
        // returns only once the preview has a height, so callers can place taps relative to its
        // size.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), texture.getWidth(), texture.getHeight());
        AppStart.idleUntil(() -> camera.getView().findViewById(R.id.previewImageView).getHeight() > 0);

        return camera;
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, in the view's own coordinates, then
     * calls idleUntil with an always-true condition before returning.
     */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.idleUntil(() -> true);
    }

    /**
     * Counts the rows the query returns; the bound name is fixed to Green hall, so only the main
     * test's query uses it.
     */
    private static int count(SupportSQLiteDatabase db, String query) {
        try (Cursor rows = db.query(query, new Object[] {"Green hall"})) {
            return rows.getCount();
        }
    }
}
