package com.norsazo.ar.cvRepaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsazo.ar.models.SeedPointWithColor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The seed point rules of the photo and camera visualiser, through SegmentorImplFinal. */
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
        wall = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        wall.eraseColor(Color.WHITE);
    }

    @Test
    public void aTapBecomesASeedPointInTheChosenColourAndPaintsACopy() {
        Bitmap painted = recolorImage.recolorImageSensorSegmentor(20, 30, wall, 213, 179, 143, false, "smooth");

        assertNotSame(wall, painted);
        assertEquals(100, painted.getWidth());
        List<SeedPointWithColor> seeds = recolorImage.getSavedSeedPoints();
        assertEquals(1, seeds.size());
        assertEquals(20.0, seeds.get(0).getXPos(), 0);
        assertEquals(30.0, seeds.get(0).getYPos(), 0);
        assertEquals(Arrays.asList(213, 179, 143), Arrays.asList(seeds.get(0).getR(), seeds.get(0).getG(), seeds.get(0).getB()));
        assertEquals(255.0, seeds.get(0).getMeanY(), 0.5);
    }

    @Test
    public void aTapNearASeedPointRepaintsItAndTheOldestGoesPastTheLimit() {
        recolorImage.recolorImageSensorSegmentor(10, 10, wall, 1, 1, 1, false, "default");
        recolorImage.recolorImageSensorSegmentor(15, 16, wall, 2, 2, 2, false, "default");
        assertEquals(1, recolorImage.getSavedSeedPoints().size());
        assertEquals(2, recolorImage.getSavedSeedPoints().get(0).getR());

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

        recolorImage.remapSeedPoints(50);
        assertEquals(10.0, recolorImage.getSavedSeedPoints().get(0).getXPos(), 0);
        assertEquals(35.0, recolorImage.getSavedSeedPoints().get(1).getYPos(), 0);

        recolorImage.checkPointsPhotoModeSegmentor(40, 40);
        assertEquals(1, recolorImage.getSavedSeedPoints().size());
        assertEquals(1, recolorImage.getSavedSeedPoints().get(0).getR());

        recolorImage.resetTapPoints();
        assertEquals(0, recolorImage.getSavedSeedPoints().size());
        assertNull(recolorImage.recolorFrameSensorSegmentor(null, "default"));
    }
}
