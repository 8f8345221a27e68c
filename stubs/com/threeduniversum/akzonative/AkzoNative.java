// Stand-in for the AR engine's native recolouring (engine not served): keeps its switches and leaves the frame as it is handed.
package com.threeduniversum.akzonative;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class AkzoNative {
    private static boolean useAdaptiveMotionEdge;
    private static boolean useWallRecentering;
    private static boolean useMulticolorPrevention;
    private static boolean useOptimizedRecoloring;
    private static boolean enableCrosshairs;

    public static void setUseAdaptiveMotinEdge(boolean use) {
        useAdaptiveMotionEdge = use;
    }

    public static void setUseWallRecentering(boolean use) {
        useWallRecentering = use;
    }

    public static void setUseMulticolorPrevention(boolean use) {
        useMulticolorPrevention = use;
    }

    public static void setUseOptimizedRecoloring(boolean use) {
        useOptimizedRecoloring = use;
    }

    public static void setEnableCrosshairs(boolean enable) {
        enableCrosshairs = enable;
    }

    // The bitmap is left unchanged; each seed point is reported in an area of its own (its index),
    // so none replaces another.
    public static int[] recolorQuickFix(Bitmap bitmap, ArrayList<SeedPointAndColor> seedPoints, ArrayList<LineEndPoints> lines, String side, int offsetX, int offsetY) {
        int[] areaIds = new int[seedPoints.size()];
        for (int i = 0; i < areaIds.length; i++) {
            areaIds[i] = i;
        }
        return areaIds;
    }
}
