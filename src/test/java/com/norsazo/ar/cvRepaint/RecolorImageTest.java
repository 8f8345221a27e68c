/*
 * Drives RecolorImage on small synthetic bitmaps and checks both the seed point list it keeps
 * between taps and the pixels it paints. The setup fixes the similarity threshold at 7 and the
 * seed limit at 3, and the assertions rely on those values: a tap in an already seeded area
 * replaces that seed, and a fourth separate seed pushes out the oldest. Two images are used, a
 * striped wall whose stripes are separate areas and a room with a shaded wall, a frame and a
 * skirting, so painted pixels can be checked area by area.
 */
package com.norsazo.ar.cvRepaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The seed point rules and the painting of the photo and camera visualiser, through SegmentorImplFinal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecolorImageTest {
    private RecolorImage recolorImage;
    private Bitmap wall;

    @Before
    public void setUp() {
        recolorImage = new RecolorImage(RuntimeEnvironment.getApplication());
        recolorImage.pointSimilarityThreshold = 7;
        recolorImage.mSeedpointsThreshold = 3;
        // stripes ten pixels wide, white and black in turn: each stripe is an area of its own
        int[] stripes = new int[100 * 80];
        for (int i = 0; i < stripes.length; i++) {
            // Column x is white when x / 10 is even: x = 20 gives 2, white; x = 15 gives 1, black.
            stripes[i] = (i % 100) / 10 % 2 == 0 ? Color.WHITE : Color.BLACK;
        }
        wall = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        wall.setPixels(stripes, 0, 100, 0, 0, 100, 80);
    }

    @Test
    public void aTapBecomesASeedPointInTheChosenColourAndPaintsACopy() {
        // The tap at (20, 30) lands in the white stripe from 20 to 29; the result is a new bitmap,
        // and the wall passed in is not the one returned.
        Bitmap painted = recolorImage.recolorImageSensorSegmentor(20, 30, wall, 213, 179, 143, false, "smooth");

        assertNotSame(wall, painted);
        assertEquals(100, painted.getWidth());
        List<SeedPointWithColor> seeds = recolorImage.getSavedSeedPoints();
        assertEquals(1, seeds.size());
        assertEquals(20.0, seeds.get(0).getXPos(), 0);
        assertEquals(30.0, seeds.get(0).getYPos(), 0);
        assertEquals(Arrays.asList(213, 179, 143), Arrays.asList(seeds.get(0).getR(), seeds.get(0).getG(), seeds.get(0).getB()));
        // The seed records a mean Y of about 255, within half a unit, for the all-white stripe it
        // sits in.
        assertEquals(255.0, seeds.get(0).getMeanY(), 0.5);
    }

    @Test
    public void aTapNearASeedPointRepaintsItAndTheOldestGoesPastTheLimit() {
        // Both (10, 10) and (15, 16) fall in the black stripe from 10 to 19; the second tap
        // replaces the first seed, leaving one seed with red 2.
        recolorImage.recolorImageSensorSegmentor(10, 10, wall, 1, 1, 1, false, "default");
        recolorImage.recolorImageSensorSegmentor(15, 16, wall, 2, 2, 2, false, "default");
        assertEquals(1, recolorImage.getSavedSeedPoints().size());
        assertEquals(2, recolorImage.getSavedSeedPoints().get(0).getR());

        // Taps in the stripes at x 40, 70 and 90 make four seeds in all, one over the limit of 3,
        // so the oldest (red 2) goes and reds 3 to 5 remain in tap order.
        recolorImage.recolorImageSensorSegmentor(40, 10, wall, 3, 3, 3, false, "default");
        recolorImage.recolorImageSensorSegmentor(70, 10, wall, 4, 4, 4, false, "default");
        recolorImage.recolorImageSensorSegmentor(90, 70, wall, 5, 5, 5, false, "default");
        List<SeedPointWithColor> seeds = recolorImage.getSavedSeedPoints();
        assertEquals(3, seeds.size());
        assertEquals(3, seeds.get(0).getR());
        assertEquals(5, seeds.get(2).getR());
    }

    @Test
    public void seedPointsFollowTheImageSizeAndThoseOutsideAPhotoAreDropped() {
        recolorImage.recolorImageSensorSegmentor(20, 30, wall, 1, 1, 1, false, "default");
        recolorImage.recolorImageSensorSegmentor(90, 70, wall, 2, 2, 2, false, "default");

        // With the 100-pixel-wide wall and 50 passed in, positions scale by one half: x 20 becomes
        // 10 and y 70 becomes 35.
        recolorImage.remapSeedPoints(50);
        assertEquals(10.0, recolorImage.getSavedSeedPoints().get(0).getXPos(), 0);
        assertEquals(35.0, recolorImage.getSavedSeedPoints().get(1).getYPos(), 0);

        // After the remap the seeds sit at (10, 15) and (45, 35); against a 40 by 40 photo the
        // second is outside, so it is dropped and only red 1 remains.
        recolorImage.checkPointsPhotoModeSegmentor(40, 40);
        assertEquals(1, recolorImage.getSavedSeedPoints().size());
        assertEquals(1, recolorImage.getSavedSeedPoints().get(0).getR());

        recolorImage.resetTapPoints();
        assertEquals(0, recolorImage.getSavedSeedPoints().size());
        // With the seed list cleared, a null camera frame gives back null.
        assertNull(recolorImage.recolorFrameSensorSegmentor(null, "default"));
    }

    @Test
    public void aTapPaintsTheWallKeepingItsShadeAndALaterTapPaintsTheSkirting() {
        Bitmap room = room();
        // The tap at (100, 100) is on the light wall, left of the frame and above the skirting;
        // unshaded wall such as (10, 250) takes the chosen colour exactly.
        Bitmap painted = recolorImage.recolorImageSensorSegmentor(100, 100, room, 46, 134, 193, false, "smooth");

        assertEquals(Color.rgb(46, 134, 193), painted.getPixel(100, 100));
        assertEquals(Color.rgb(46, 134, 193), painted.getPixel(10, 250));
        // the shaded part of the wall takes the colour in its own, darker shade
        int shaded = painted.getPixel(350, 100);
        // x 350 lies in the shaded band from x 300, so the check accepts a range (blue between 150
        // and 193, red below green) instead of an exact colour.
        assertTrue(Integer.toHexString(shaded), Color.blue(shaded) < 193 && Color.blue(shaded) > 150 && Color.red(shaded) < Color.green(shaded));
        // The skirting and the frame keep their original pixels while the wall is painted.
        assertEquals(0xff3a2e28, painted.getPixel(200, 280));
        assertEquals(0xff202020, painted.getPixel(200, 100));

        // (200, 280) lies in the skirting, from y 260 down; painting it keeps the wall's colour
        // and adds a second seed.
        painted = recolorImage.recolorImageSensorSegmentor(200, 280, room, 192, 57, 43, false, "smooth");
        assertEquals(Color.rgb(192, 57, 43), painted.getPixel(20, 290));
        assertEquals(Color.rgb(46, 134, 193), painted.getPixel(100, 100));
        assertEquals(2, recolorImage.getSavedSeedPoints().size());

        // a tap elsewhere on the wall repaints the first tap's area, so that seed point goes
        painted = recolorImage.recolorImageSensorSegmentor(30, 30, room, 20, 200, 20, false, "smooth");
        assertEquals(Color.rgb(20, 200, 20), painted.getPixel(100, 100));
        List<SeedPointWithColor> seeds = recolorImage.getSavedSeedPoints();
        // The first wall seed is removed, so the skirting seed now comes first and the new wall
        // seed after it.
        assertEquals(Arrays.asList(192, 20), Arrays.asList(seeds.get(0).getR(), seeds.get(1).getR()));
    }

    @Test
    public void aTapeLineStopsThePaint() {
        Bitmap room = room();
        // A vertical tape line at x 60 splits the wall: the tap at x 100 paints its own side, and
        // (30, 100) keeps the wall's original pixel.
        recolorImage.setMaskTapeLines(Collections.singletonList(new LineEndPoints(60, 0, 60, 299)));
        Bitmap painted = recolorImage.recolorImageSensorSegmentor(100, 100, room, 46, 134, 193, false, "smooth");

        assertEquals(Color.rgb(46, 134, 193), painted.getPixel(100, 100));
        assertEquals(0xffd0d0c8, painted.getPixel(30, 100));
    }

    /** A light wall, shaded on the right, with a dark frame on it and a dark skirting along the bottom. */
    private static Bitmap room() {
        int[] pixels = new int[400 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                boolean frame = x >= 150 && x < 250 && y >= 60 && y < 160;
                // The order sets precedence: skirting for y from 260 over everything, then the
                // frame square (x 150 to 249, y 60 to 159), then the shaded band from x 300, else
                // the light wall.
                pixels[y * 400 + x] = y >= 260 ? 0xff3a2e28 : frame ? 0xff202020 : x >= 300 ? 0xffb8b8b0 : 0xffd0d0c8;
            }
        }
        Bitmap room = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        room.setPixels(pixels, 0, 400, 0, 0, 400, 300);
        return room;
    }
}
