/*
 * Robolectric tests with a plain Application that pass small bitmaps to ARUtils' save and load
 * helpers. They check file names, the app's imageDir folder, the stored size, the remembered
 * original path and the null case.
 */
package com.norsazo.ar.ar_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** The images of a visualisation saved to an idea: the painted one and the original. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ARUtilsTest {

    @Test
    public void paintedAndOriginalImagesAreStoredAsSeparateJpegsInTheAppsImageFolder() {
        Context context = RuntimeEnvironment.getApplication();
        // A 30 by 40 size makes a swapped width and height show up in the assertions.
        Bitmap painted = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        painted.eraseColor(Color.rgb(213, 179, 143));

        String paintedPath = ARUtils.saveToInternalStorage(context, painted, false);
        String originalPath = ARUtils.saveOriginalToInternalStorage(context, painted, false);

        File paintedFile = new File(paintedPath);
        assertTrue(paintedFile.getName().startsWith("vis_") && paintedFile.getName().endsWith(".jpg"));
        assertTrue(new File(originalPath).getName().startsWith("vis_orig_"));
        assertNotEquals(paintedPath, originalPath);
        assertEquals(context.getDir("imageDir", Context.MODE_PRIVATE), paintedFile.getParentFile());
        Bitmap stored = BitmapFactory.decodeFile(paintedPath);
        assertEquals(30, stored.getWidth());
        assertEquals(40, stored.getHeight());
        // After both saves, the remembered path is the original's, not the painted one's.
        assertEquals(originalPath, ARUtils.retriveFilePathMemory(context));
        // A null bitmap gives a null path rather than a file.
        assertNull(ARUtils.saveToInternalStorage(context, null, false));
    }

    @Test
    public void aStoredPhotoWithoutAnOrientationLoadsUnturned() {
        Bitmap photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        String path = ARUtils.saveToInternalStorage(RuntimeEnvironment.getApplication(), photo, false);

        // A JPEG written without orientation data must load with the same 30 by 40 size,
        // unrotated.
        Bitmap loaded = ARUtils.loadImageFromStorage(path);
        assertEquals(30, loaded.getWidth());
        assertEquals(40, loaded.getHeight());
    }
}
