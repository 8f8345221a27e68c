/*
 * Keeps one seed point list that every recolour reads. Taps add or replace points, and
 * remapSeedPoints rescales them to a new image width. checkPointsPhotoModeSegmentor trims them to
 * a photo, rotation events shift them, and each recolor call swaps in the points the segmentor
 * kept. Most of these steps replace the list with a new one; only a tap edits it in place.
 * seedImageWidth ties the coordinates to one image width. Until a tap sets that width, remapping
 * and sensor moves do nothing.
 */
package com.norsazo.ar.cvRepaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentor4API.SegmentorImplFinal;
import com.norsazo.ar.segmentorAPI.Segmentor;
import com.threeduniversum.akzonative.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Repaints camera frames and photos: keeps the tapped seed points with their colours and the
 * masking tape lines, and has the segmentor paint the wall from them. While registered for the
 * rotation vector, it moves the seed points against the turns of the device, so the paint stays
 * on the wall in the live camera image.
 */
public class RecolorImage implements SensorEventListener {
    /** Shared by the visualiser screens. */
    public static RecolorImage instance;

    public int imageSimilarityThreshold;
    /** A tap this close (in pixels, on both axes) to a seed point repaints that seed point. */
    public int pointSimilarityThreshold;
    /** Degrees of turn that move the image by its width, across and up and down. */
    public float multiplicativeFactorXDivisor;
    public float multiplicativeFactorYDivisor;
    /** The most seed points kept; the oldest goes first. */
    public int mSeedpointsThreshold;

    private final Segmentor segmentor;
    /**
     * The getter returns this live list, so a caller's reference no longer reflects the current
     * points after the next remap, trim, move or recolour.
     */
    private List<SeedPointWithColor> savedSeedPoints = new ArrayList<>();
    private List<LineEndPoints> maskTapeLines = new ArrayList<>();
    /** Width of the image the seed point coordinates refer to; 0 while unknown. */
    private int seedImageWidth;
    /** Azimuth and pitch of the device at the last rotation update, in degrees. */
    private float[] lastOrientation;

    public RecolorImage(Context context) {
        segmentor = new SegmentorImplFinal(false, false, false, 0, 0f, 0d);
    }

    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag) {
        segmentor.setIsDarkWallShiftFlag(isDarkWallShiftFlag);
    }

    public List<SeedPointWithColor> getSavedSeedPoints() {
        return savedSeedPoints;
    }

    public void setSavedSeedPoints(List<SeedPointWithColor> seedPoints) {
        // Copied, so later changes to the caller's list do not reach the stored points.
        savedSeedPoints = new ArrayList<>(seedPoints);
    }

    public List<LineEndPoints> getMaskTapeLines() {
        return maskTapeLines;
    }

    public void setMaskTapeLines(List<LineEndPoints> lines) {
        maskTapeLines = new ArrayList<>(lines);
    }

    /**
     * Zeroing the width also stops remapSeedPoints and moveSeedPoints until the next tap sets it
     * again.
     */
    public void resetTapPoints() {
        savedSeedPoints = new ArrayList<>();
        seedImageWidth = 0;
    }

    /**
     * Adds the tap at (x, y) in the colour r, g, b as a seed point and paints the image from all
     * seed points, honouring the masking tape. Returns null without an image.
     */
    public Bitmap recolorImageSensorSegmentor(int x, int y, Bitmap bitmap, int r, int g, int b, boolean isLiveMode, String wallType) {
        if (bitmap == null) {
            return null;
        }
        // Set before the tap is stored, so the new point and all earlier ones are taken to be in
        // this bitmap's coordinates.
        seedImageWidth = bitmap.getWidth();
        // The idx is the list size at tap time, for example 3 for a fourth point, and it is not
        // renumbered when points are later replaced or removed. meanY is the brightness of the
        // tapped pixel.
        SeedPointWithColor tapped = new SeedPointWithColor(x, y, r, g, b, meanY(bitmap, x, y), savedSeedPoints.size(), 0);
        // With a threshold of 10, a tap at (105, 200) replaces a point at (100, 195): the new
        // colour takes the same slot. With a threshold of 0, only an exact match replaces.
        int same = indexOfSeedPointNear(x, y);
        if (same >= 0) {
            savedSeedPoints.set(same, tapped);
        } else {
            savedSeedPoints.add(tapped);
            // With a limit of 3, the fourth new tap makes the size 4 and drops index 0, keeping
            // the three newest points. A limit of 0 or less means no limit. Replacing a point
            // never removes one.
            if (mSeedpointsThreshold > 0 && savedSeedPoints.size() > mSeedpointsThreshold) {
                savedSeedPoints.remove(0);
            }
        }
        return recolor(bitmap, maskTapeLines, wallType);
    }

    /** Paints a photo from the seed points, honouring the masking tape. */
    public Bitmap recolorTapeSensorSegmentor(Bitmap bitmap, String wallType) {
        return recolor(bitmap, maskTapeLines, wallType);
    }

    /** Paints a live frame from the seed points; tape lines belong to still images only. */
    public Bitmap recolorFrameSensorSegmentor(Bitmap bitmap, String wallType) {
        return recolor(bitmap, null, wallType);
    }

    /** Scales the seed points to an image of the given width. */
    public void remapSeedPoints(int width) {
        // Nothing to scale when no width is known yet, when the new width is not positive, or when
        // the width is unchanged.
        if (seedImageWidth <= 0 || width <= 0 || width == seedImageWidth) {
            return;
        }
        // For example, points tapped on a 1080-wide image remapped to 540 get a scale of 0.5, so
        // (600, 800) becomes (300, 400). Y uses the width ratio too, which assumes both images
        // have the same aspect ratio.
        double scale = (double) width / seedImageWidth;
        List<SeedPointWithColor> remapped = new ArrayList<>();
        for (SeedPointWithColor seedPoint : savedSeedPoints) {
            remapped.add(new SeedPointWithColor(seedPoint.getXPos() * scale, seedPoint.getYPos() * scale, seedPoint.getR(), seedPoint.getG(),
                    seedPoint.getB(), seedPoint.getMeanY(), seedPoint.getIdx(), seedPoint.getGroupId()));
        }
        savedSeedPoints = remapped;
        seedImageWidth = width;
    }

    /** Drops the seed points that lie outside a photo of the given size. */
    public void checkPointsPhotoModeSegmentor(int width, int height) {
        List<SeedPointWithColor> inside = new ArrayList<>();
        for (SeedPointWithColor seedPoint : savedSeedPoints) {
            // The bounds are strict on the upper side, so a point at x == width is dropped.
            if (seedPoint.getXPos() >= 0 && seedPoint.getYPos() >= 0 && seedPoint.getXPos() < width && seedPoint.getYPos() < height) {
                inside.add(seedPoint);
            }
        }
        savedSeedPoints = inside;
    }

    private int indexOfSeedPointNear(int x, int y) {
        for (int i = 0; i < savedSeedPoints.size(); i++) {
            SeedPointWithColor seedPoint = savedSeedPoints.get(i);
            // The first point within range wins, even when a later one is closer.
            if (Math.abs(seedPoint.getXPos() - x) <= pointSimilarityThreshold && Math.abs(seedPoint.getYPos() - y) <= pointSimilarityThreshold) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Has the segmentor paint a copy of the image. A seed point whose area a later one paints is
     * dropped, and one the segmentor moved keeps its new place.
     */
    private Bitmap recolor(Bitmap bitmap, List<LineEndPoints> lines, String wallType) {
        if (bitmap == null) {
            return null;
        }
        // Painting goes onto a mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
        Bitmap painted = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        List<SeedPointAndColor> seeds = new ArrayList<>();
        for (SeedPointWithColor seedPoint : savedSeedPoints) {
            seeds.add(new SeedPointAndColor(new Point(seedPoint.getXPos(), seedPoint.getYPos()), seedPoint.getR(), seedPoint.getG(),
                    seedPoint.getB(), seedPoint.getMeanY(), seedPoint.getIdx()));
        }
        Bitmap result = segmentor.predictAndColorMultiTapSingleMask(painted, seeds, lines, wallType);
        List<SeedPointWithColor> kept = new ArrayList<>();
        // Index i of seeds matches index i of savedSeedPoints because seeds was built from that
        // list in order. This requires the segmentor to keep the seeds list's order and length.
        for (int i = 0; i < seeds.size(); i++) {
            SeedPointAndColor seed = seeds.get(i);
            if (!seed.validInArea) {
                continue;
            }
            SeedPointWithColor seedPoint = savedSeedPoints.get(i);
            if (seed.updated_tapPoint != null) {
                seedPoint = new SeedPointWithColor(seed.updated_tapPoint.x, seed.updated_tapPoint.y, seedPoint.getR(), seedPoint.getG(),
                        seedPoint.getB(), seedPoint.getMeanY(), seedPoint.getIdx(), seedPoint.getGroupId());
            }
            kept.add(seedPoint);
        }
        // Dropped points are gone for good, so a tap covered by a later one no longer affects
        // future frames.
        savedSeedPoints = kept;
        return result;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }
        float[] rotation = new float[9];
        float[] angles = new float[3];
        // getOrientation fills azimuth, pitch and roll in radians; only azimuth and pitch are
        // kept, converted to degrees.
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, angles);
        float[] orientation = {(float) Math.toDegrees(angles[0]), (float) Math.toDegrees(angles[1])};
        // The first event only records the orientation, because there is nothing yet to compare it
        // with.
        if (lastOrientation != null) {
            float azimuthTurn = orientation[0] - lastOrientation[0];
            // Wraps across the ±180 seam: a turn from 170 to -170 gives a raw -340, which becomes
            // +20.
            if (azimuthTurn > 180) {
                azimuthTurn -= 360;
            } else if (azimuthTurn < -180) {
                azimuthTurn += 360;
            }
            moveSeedPoints(azimuthTurn, orientation[1] - lastOrientation[1]);
        }
        lastOrientation = orientation;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void moveSeedPoints(float azimuthTurn, float pitchTurn) {
        if (seedImageWidth <= 0 || multiplicativeFactorXDivisor <= 0 || multiplicativeFactorYDivisor <= 0 || savedSeedPoints.isEmpty()) {
            return;
        }
        // For example, width 1080, divisor 60 and a 5-degree azimuth increase give dx = -90, so
        // points slide left by a twelfth of the width.
        double dx = -azimuthTurn * seedImageWidth / multiplicativeFactorXDivisor;
        double dy = pitchTurn * seedImageWidth / multiplicativeFactorYDivisor;
        List<SeedPointWithColor> moved = new ArrayList<>();
        for (SeedPointWithColor seedPoint : savedSeedPoints) {
            moved.add(new SeedPointWithColor(seedPoint.getXPos() + dx, seedPoint.getYPos() + dy, seedPoint.getR(), seedPoint.getG(),
                    seedPoint.getB(), seedPoint.getMeanY(), seedPoint.getIdx(), seedPoint.getGroupId()));
        }
        savedSeedPoints = moved;
    }

    private static double meanY(Bitmap bitmap, int x, int y) {
        // Taps outside the bitmap get a brightness of 0 instead of failing in getPixel.
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return 0;
        }
        int pixel = bitmap.getPixel(x, y);
        // Weighted sum of the channels using the Rec. 601 luma weights, giving 0 for black and 255
        // for white.
        return 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel);
    }
}
