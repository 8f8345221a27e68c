package com.norsazo.ar.segmentor4API;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;
import com.norsazo.ar.segmentorAPI.Segmentor;
import com.threeduniversum.akzonative.AkzoNative;
import com.threeduniversum.akzonative.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Segmentor for color application in AR Style Visualization
 */
public class SegmentorImplFinal implements Segmentor
{
    private String TAG = "SegmentationModel";

    /**
     * for performance measure
     */
    public AverageTimeCounter time_counter = new AverageTimeCounter(30);

    /**
     * measure segmentor performance
     */
    public class AverageTimeCounter
    {
        public float total = 0f;                    // total time spent
        public int size;                            // num data
        public int index = 0;                       // pointer
        public float[] entries;                     // data
        public int total_added = 0;

        /**
         * Size must be at least 1, since add() takes the index modulo size and divides by
         * min(size, count).
         */
        public AverageTimeCounter(int size)
        {
            this.size = size;
            entries = new float[size];
        }

        public float add(float num)
        {
            // Keeps a running sum over the ring: subtract the value being overwritten, add the new
            // one. With size 3 and entries 2, 4, 6, adding 8 overwrites 2, so the total goes from
            // 12 to 18.
            total = num - entries[index] + total;
            entries[index] = num;
            index = (index+1) % size;

            // Divides by the number of filled slots, so early averages are not diluted by zeros.
            // After 2 adds with size 30 it divides by 2; from the 30th add on it always divides by
            // 30.
            return total/Math.min(size, ++total_added);
        }
    }

    /**
     * The constructor arguments are accepted but not stored or used here.
     */
    public SegmentorImplFinal(Boolean enableBilateralFilter, Boolean rotate, Boolean checkFramesforRotation, int maxCacheEntries, float iou_threshold, double wastedRatio)
    {
    }

    /**
     * API for Color Application.
     *
     * @param bmp input bitmap
     * @param seedPointAndColor List of Seed Points required for Color Application.
     * @param mCLS_LineEndpoints line end points passed to the native recoloring
     * @param side side passed to the native recoloring
     * @return the given bitmap
     */
    @Override
    public Bitmap predictAndColorMultiTapSingleMask(Bitmap bmp, List<SeedPointAndColor> seedPointAndColor, List<LineEndPoints> mCLS_LineEndpoints, String side)
    {
        long t0 = SystemClock.elapsedRealtimeNanos();

        //Convert seed points and line end points to the native wrapper types
        ArrayList<com.threeduniversum.akzonative.SeedPointAndColor> renderList = new ArrayList<>();
        ArrayList<com.threeduniversum.akzonative.LineEndPoints> LineList = new ArrayList<>();

        // A null seed list gives an empty render list, and the copy-back steps below are skipped.
        if(seedPointAndColor != null) for (SeedPointAndColor seedPoint : seedPointAndColor)
        {
            // Tap coordinates are truncated to int for the native side. The render list keeps the
            // same order as the input, and the copy-back loop relies on that index match.
            renderList.add(new com.threeduniversum.akzonative.SeedPointAndColor((int)seedPoint.tapPoint.x, (int)seedPoint.tapPoint.y, seedPoint.r, seedPoint.g, seedPoint.b, seedPoint.meanY, seedPoint.mOriginalSeedPointColorValues_id));
        }

        if(mCLS_LineEndpoints != null)
            for (LineEndPoints mLineEndPoints : mCLS_LineEndpoints)
        {
            LineList.add(new com.threeduniversum.akzonative.LineEndPoints((int)mLineEndPoints.startPoint.x, (int)mLineEndPoints.startPoint.y, (int)mLineEndPoints.endPoint.x, (int)mLineEndPoints.endPoint.y));
        }

        //JNI
        long t0_jni = SystemClock.elapsedRealtimeNanos();

        // Adaptive Motion Edge
        AkzoNative.setUseAdaptiveMotinEdge(ARGlobals.USE_ADAPTIVE_MOTION_EDGE);
        // These native flags are set again before every call, so changes to ARGlobals take effect
        // on the next frame.
        AkzoNative.setUseWallRecentering(ARGlobals.USE_3DU_WALLRECENTER);
        AkzoNative.setUseMulticolorPrevention(ARGlobals.USE_MULTIRECOLOR_PREVENTION);
        AkzoNative.setUseOptimizedRecoloring(ARGlobals.USE_OPTIMIZED);
        AkzoNative.setEnableCrosshairs(ARGlobals.SHOW_CROSSHAIR);

        // Quick Fix
        int[] PolyContainSeedPointID = AkzoNative.recolorQuickFix(bmp, renderList, LineList, side, 0, 0);
        long t1_jni = SystemClock.elapsedRealtimeNanos();

        // The formatted string is discarded. Only the call to time_counter.add, with JNI time
        // converted from nanoseconds to milliseconds, has an effect.
        String.format("process timeAverage = %.2f ms", time_counter.add((t1_jni - t0_jni) * 1.f / 1e6f));

        if (seedPointAndColor == null) return bmp;

        Log.d(TAG, "PolyContainSeedPointID.length = " + PolyContainSeedPointID.length + ", seedPoints.size() = " + seedPointAndColor.size());

        // Copy tap points updated by the native side back
        for (int index = 0; index < seedPointAndColor.size() && index < renderList.size(); ++index) {
            // if updated_tapPoint
            if (renderList.get(index).is_updated) {
                android.graphics.Point updatePoint = renderList.get(index).tapPoint;
                seedPointAndColor.get(index).updated_tapPoint = new Point(updatePoint.x, updatePoint.y);
            }
        }

        // Mark previous point as become invalid
        for (int i = 0; i < seedPointAndColor.size() && i < PolyContainSeedPointID.length; ++i) {
            int TempID = PolyContainSeedPointID[i];
            for (int j = i + 1; j < seedPointAndColor.size() && j < PolyContainSeedPointID.length; ++j)
            {
                if (TempID == PolyContainSeedPointID[j] && TempID != -1)
                {
                    seedPointAndColor.get(i).validInArea = false;
                }
                if (TempID == -1 && seedPointAndColor.get(i).firstCheck == false && seedPointAndColor.get(i).outside == false)
                {
                    seedPointAndColor.get(i).validInArea = false;
                }
                // The first-check flag is set only inside the inner loop, so it is never set on
                // the last seed.
                if(seedPointAndColor.get(i).firstCheck == false)
                {
                    seedPointAndColor.get(i).firstCheck = true;
                }
            }
        }


        return bmp;
    }


    /*
        Multi Tap SingleMask API
     */
    @Override
    public Bitmap predictAndColorMultiTapSingleMask(Bitmap bmp, List<SeedPointAndColor> seedPointAndColor, String side)
    {
        // Passes null line end points, which gives an empty line list.
        return predictAndColorMultiTapSingleMask(bmp,seedPointAndColor, null, side);
    }


    // ------------------------------------------------------------------------------------
    //
    // unused
    //
    // ------------------------------------------------------------------------------------

    @Override
    public void invalidateCache(){}

    @Override
    public void setIsLightWallShiftFlag(boolean isLightWallShiftFlag) {}

    @Override
    public void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag) {}
}
