/*
 * Static helpers for the AR visualizer: reading assets, loading images with their EXIF rotation
 * applied, saving bitmaps as JPEG files in a private image directory, and keeping small flags in
 * SharedPreferences. The save methods record each new file's path under "MyPref", which
 * retriveFilePathMemory returns. getFileReadDataAssetFolder hands its result through
 * ARGlobals.prototxtPath rather than its return value. Other helpers derive values from the
 * device: a size from screen density, a camera frame-rate range, a performance check, a measured
 * view width, drawable ids for a paint finish, and a short vibration.
 */
package com.norsazo.ar.ar_utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.exifinterface.media.ExifInterface;

import com.norsazo.pro.nl.sikkens.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ARUtils {

    public enum VisualizerState {
        LIVE,
        IMAGE,
        MASKING
    }

    private static final String CAMERA_PREF = "camera_pref";
    private static final String ALLOW_KEY = "ALLOWED";
    private static final String TAG = ARUtils.class.getName();
    private static final String IMAGE_DIR = "imageDir";
    private static final String FILE_NAME_EXPERT = "exp_";
    private static final String FILE_NAME_VISUAL = "vis_";
    private static final String FILE_ORIG_NAME_EXPERT = "exp_orig_";
    private static final String FILE_ORIG_NAME_VISUAL = "vis_orig_";
    private static final String FILE_FORMAT = ".jpg";
    private SensorManager mSensorManager;
    private static final String STORE_WIDTH_KEY = "store_width_key";


    /**
     * Epoch milliseconds, the same in every time zone.
     */
    public static long getCurrentTimeStamp() {
        long timeInMilli = System.currentTimeMillis();//UTC
        return timeInMilli;
    }


    /**
     * The pattern gives year, month and day, then 24-hour time to the second in the device's time
     * zone. Two saves of the same kind within one second get the same name, and FileOutputStream
     * replaces the first file.
     */
    private static String appendTimeStamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.US);
        return dateFormat.format(new Date());
    }

    public static String assetFileReadToString(String assetName, Context context) {
        String jsonResponse = "";
        try {
            AssetManager am = context.getAssets();
            InputStream in = am.open(assetName);
            // Sizes the buffer from available() and fills it with one read call; the bytes are
            // decoded with the platform default charset, which is UTF-8 on Android.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            jsonResponse = new String(buffer);
            return jsonResponse;
        } catch (IOException e) {
            // The exception is swallowed, so a missing asset and an empty asset both give the
            // empty string.
            e.getMessage();
        }
        return jsonResponse;
    }

    /**
     * Orientations 6, 3 and 8 map to 90, 180 and 270; every other value, including the normal
     * orientation 1 and a missing tag, gives 0. On an IOException the result is 0.
     */
    public static float getBitmapDegree(String path) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // Reads the EXIF orientation, 1 being the default
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            switch (orientation) {
                case 3:
                    rotate = 180;
                    break;

                case 8:
                    rotate = 270;
                    break;

                case 6:
                    rotate = 90;
                    break;
            }
        } catch (IOException e) {
        }
        return rotate;
    }

    /**
     * A null context gives 0. Worked values: 160 dpi gives 20 * 6 = 120; 240 and 213 give 170;
     * 320, 260, 280 and 300 give 191; 340, 360, 400, 420, 440 and 480 give 310; 560 and 640 give
     * 510. Any other density gives 20 * 4.5 = 90.
     */
    public static int getDisplayDensity(Context context) {
        if (context == null) {
            return 0;
        }
        int density = context.getResources().getDisplayMetrics().densityDpi;

        switch (density) {
            case DisplayMetrics.DENSITY_MEDIUM:
                return (int) (20 * 6f);
            case DisplayMetrics.DENSITY_HIGH:
                return (int) (20 * 8.5f);
            case DisplayMetrics.DENSITY_XHIGH:
                return 191;
            case DisplayMetrics.DENSITY_400:
                return (int) (20 * 15.5f);
            case DisplayMetrics.DENSITY_420:
                return (int) (20 * 15.5f);
            case DisplayMetrics.DENSITY_440:
                return (int) (20 * 15.5f);
            case DisplayMetrics.DENSITY_560:
                return (int) (20 * 25.5f);
            case DisplayMetrics.DENSITY_XXHIGH:
                return (int) (20 * 15.5f);
            case DisplayMetrics.DENSITY_260:
                return 191;
            case 300:
                return 191;
            case 280:
                return 191;
            case 340:
                return (int) (20 * 15.5f);
            case 360:
                return (int) (20 * 15.5f);
            case 213:
                return (int) (20 * 8.5f);
            case DisplayMetrics.DENSITY_XXXHIGH:
                return (int) (20 * 25.5f);
            default:
                return (int) (20 * 4.5f);
        }
    }

    public static String getFileReadDataAssetFolder(String fileName, Context context) {
        // The copy sits in the cache directory under the asset's name and is made only when that
        // file is missing, so later calls reuse the cached bytes.
        File file = new File(context.getCacheDir()+"/"+fileName);
        if (!file.exists()) {
            try {
                InputStream is = context.getAssets().open(fileName);
                ARGlobals.prototxtPath = file.getAbsolutePath();
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(buffer);
                fos.close();
            } catch (Exception e) {
                // Any failure while copying, including a missing asset, surfaces as an unchecked
                // RuntimeException.
                throw new RuntimeException(e);
            }
        } else {
            // Both branches publish the path through ARGlobals.prototxtPath; the method always
            // returns the empty string, so callers read the global instead.
            ARGlobals.prototxtPath = file.getAbsolutePath();
        }
        return "";
    }

    /**
     * False until saveToPreferences has stored true under ALLOWED in camera_pref.
     */
    public static Boolean getFromPref(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        return (myPrefs.getBoolean(ALLOW_KEY, false));
    }

    public static Range<Integer> getRange(CameraManager manager , String mCameraId) {
        CameraCharacteristics characteristics = null;
        try {
            characteristics = manager.getCameraCharacteristics(mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        Range<Integer>[] ranges =
                characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

        // Keeps the range with the smallest upper bound that is still at least 10. For example,
        // [7,30], [15,15], [30,30] gives [15,15], and on equal upper bounds the earlier range
        // stays.
        Range<Integer> result = null;
        for (Range<Integer> range : ranges) {
            int upper = range.getUpper();
            // 10 - min range upper for my needs
            if (upper >= 10) {
                if (result == null || upper < result.getUpper().intValue()) {
                    result = range;
                }
            }
        }
        if (null == result) {
            // When no range reaches 10, the first advertised range is returned.
            result = ranges[0];
        }
        return result;
    }

    /**
     * Measures the view with the display width as upper bound and returns its measured width.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getViewWidth(View v) {
        WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Height is UNSPECIFIED, so only width is bounded. The call also replaces the view's
        // stored measured size until its next layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int viewWidth = v.getMeasuredWidth();
        return viewWidth;
    }

    public static int getWidthFromPref(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // Returns 0 when nothing has been stored under the key.
        return (myPrefs.getInt(STORE_WIDTH_KEY, 0));
    }

    public static boolean isHighPerformingDevice(Context context, SensorManager mSensorManager) {
        boolean highPerformance = false;
        if (context == null || mSensorManager == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Any one of these marks the device as limited: the system low-RAM flag, fewer than 8
        // processors, or a large-heap limit under 500 MB. For example, 8 cores and a 512 MB large
        // heap on a normal-RAM device pass.
        boolean isLowMemory = (am.isLowRamDevice() || Runtime.getRuntime().availableProcessors() < 8 || am.getLargeMemoryClass() < 500);
        if (!isLowMemory && mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            highPerformance = true;
        }
        // The showPoints debug flag forces true, but only after the null checks, so a null context
        // or sensor manager still gives false.
        if (ARObservables.currentARDebugParams.showPoints() || highPerformance) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Rotation follows getBitmapDegree, so only images with a rotated EXIF orientation are turned.
     * A missing file returns null.
     */
    public static Bitmap loadImageFromStorage(String filepath) {
        Bitmap b = null;
        try {
            File f = new File(filepath);
            final float degree = getBitmapDegree(filepath);
            Matrix mtx = new Matrix();
            mtx.setRotate(degree);
            b = BitmapFactory.decodeStream(new FileInputStream(f));
            // Copies the decoded bitmap through the rotation matrix with filtering; at 90 or 270
            // degrees width and height swap.
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mtx, true);

        } catch (FileNotFoundException e) {

        }
        return b;
    }

    public static String retriveFilePathMemory(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // Returns "No Path" until one of the save methods has stored a path under key_name.
        return preferences.getString("key_name", "No Path");
    }

    public static String saveOriginalToInternalStorage(Context context, Bitmap bitmapImage, boolean isExpert) {
        FileOutputStream fos = null;
        if ((context == null) || (bitmapImage == null)) {
            return null;
        }

        ContextWrapper cw = new ContextWrapper(context);
        // Originals use the vis_orig_ or exp_orig_ prefix, so an expert image is named exp_orig_
        // followed by the timestamp and .jpg.
        String name = FILE_ORIG_NAME_VISUAL;
        if (isExpert)
            name = FILE_ORIG_NAME_EXPERT;
        bitmapImage.getHeight();
        bitmapImage.getWidth();
        name += appendTimeStamp();
        name += FILE_FORMAT;
        // getDir creates the private directory on first use; Android stores it as app_imageDir in
        // the app's data folder.
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        // Create file with  name
        File mypath = new File(directory, name);
        try {
            fos = new FileOutputStream(mypath);
            // Compress and store bitmap
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
            }
        }
        // Errors from writing are caught without rethrow, so the path is stored and returned even
        // when the write failed. Both save methods write this same key, so retriveFilePathMemory
        // returns the most recent save.
        storeFilePathMemory(context, mypath.getAbsolutePath());
        return mypath.getAbsolutePath();
    }

    public static String saveToInternalStorage(Context context, Bitmap bitmapImage, boolean isExpert) {
        FileOutputStream fos = null;
        if ((context == null) || (bitmapImage == null)) {
            return null;
        }

        ContextWrapper cw = new ContextWrapper(context);
        // Same steps as saveOriginalToInternalStorage but with the vis_ or exp_ prefix; JPEG
        // quality 100 is the top of the encoder's 0–100 range.
        String name = FILE_NAME_VISUAL;
        if (isExpert)
            name = FILE_NAME_EXPERT;
        bitmapImage.getHeight();
        bitmapImage.getWidth();
        name += appendTimeStamp();
        name += FILE_FORMAT;
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        // Create file with  name
        File mypath = new File(directory, name);
        try {
            fos = new FileOutputStream(mypath);
            // Compress and store bitmap
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
            }
        }
        storeFilePathMemory(context, mypath.getAbsolutePath());
        return mypath.getAbsolutePath();
    }

    public static void saveToPreferences(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        // Nothing here writes false back, so once set the flag stays true until the app's data is
        // cleared.
        prefsEditor.putBoolean(ALLOW_KEY, true);
        prefsEditor.apply();
    }

    public static void saveToWidthPreferences(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putBoolean(STORE_WIDTH_KEY, true);
        prefsEditor.apply();
    }

    public static int setChildIcon(String colorFinish) {
        int iconId = 0;
        // Matching ignores case. Any other finish returns 0, which is not a valid resource id, and
        // a null finish throws NullPointerException.
        if (colorFinish.equalsIgnoreCase("default"))
            iconId = R.drawable.ic_ar_default_wall_small;
        else if (colorFinish.equalsIgnoreCase("glossy"))
            iconId = R.drawable.ic_ar_glossy_wall_small;
        else if (colorFinish.equalsIgnoreCase("smooth"))
            iconId = R.drawable.ic_ar_smooth_wall_small;
        else if (colorFinish.equalsIgnoreCase("coarse"))
            iconId = R.drawable.ic_ar_course_wall_small;
        return iconId;
    }

    public static int setParentIcon(String colorFinish) {
        int iconId = 0;
        if (colorFinish.equalsIgnoreCase("default"))
            iconId = R.drawable.ic_ar_default_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("glossy"))
            iconId = R.drawable.ic_ar_glossy_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("smooth"))
            iconId = R.drawable.ic_ar_smooth_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("coarse"))
            iconId = R.drawable.ic_ar_course_wall_icon_reg;
        return iconId;
    }

    /**
     * Maps each finish to the same drawables as setParentIcon.
     */
    public static int setParentIconPNG(String colorFinish) {
        int iconId = 0;
        if (colorFinish.equalsIgnoreCase("default"))
            iconId = R.drawable.ic_ar_default_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("glossy"))
            iconId = R.drawable.ic_ar_glossy_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("smooth"))
            iconId = R.drawable.ic_ar_smooth_wall_icon_reg;
        else if (colorFinish.equalsIgnoreCase("coarse"))
            iconId = R.drawable.ic_ar_course_wall_icon_reg;
        return iconId;
    }


    private static void storeFilePathMemory(Context context, String path) {
        SharedPreferences.Editor preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        preferences.putString("key_name", path);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.apply();
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null && context != null) {
            // Two 1 ms pulses at amplitudes 50 and 100 on the 0–255 scale, each after a 0 ms
            // pause; repeat index -1 plays the pattern once. createWaveform needs API level 26.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 1, 0, 1}, new int[]{0, 50, 0, 100}, -1));
        }
    }

}
