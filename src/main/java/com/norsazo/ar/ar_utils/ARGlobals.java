package com.norsazo.ar.ar_utils;

import android.content.Context;

/**
 * Switches and shared state of the visualiser.
 */
public class ARGlobals {
    /** Live AR through ARCore where the device has it installed; the camera visualiser otherwise. */
    public static boolean USE_ARCORE = true;
    /**
     * These are plain mutable statics. A change is seen wherever a switch is next read.
     */
    public static boolean USE_DL_PIPELINE = false;
    public static boolean USE_GROW_SEGMENTATION = true;
    public static boolean USE_ADAPTIVE_MOTION_EDGE = true;
    public static boolean USE_3DU_WALLRECENTER = true;
    public static boolean USE_MULTIRECOLOR_PREVENTION = true;
    public static boolean USE_OPTIMIZED = true;
    public static boolean SHOW_CROSSHAIR = false;
    public static boolean SHOW_REQUEST_UPLOAD_DIALOG = false;
    /**
     * Held statically, so it stays reachable until replaced.
     */
    public static Context currentContext;
    /** Start of the frame being processed, for the frame time shown in the debug window. */
    public static long globalTimeMillisStart;
    public static int lowerExposureIndex;
    public static int upperExposureIndex;
    public static String prototxtPath;
}
