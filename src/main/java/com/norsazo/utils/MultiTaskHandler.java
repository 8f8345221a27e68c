/*
 * Serves as both an Activity Result callback and an RxJava Function, with the constructor's four
 * values fixing its behaviour: receiver, argument and extra are untyped and cast to what each path
 * needs. As a result callback, type 2 turns a picked gallery Uri into a bitmap for the listener,
 * and any other type reads the camera photo from the ImageCaptureHelper's photoUri, turns it
 * upright by its EXIF orientation and hands it over. As a Function it runs a splash startup step,
 * choosing between an empty list and a default asset copy plus remote update check.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.consent.ConfigurationStore;

import com.norsazo.ar.views.fragments.ErrorConsumer;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.persistance.repository.MarketDataDownloadFunction;
import com.norsazo.views.fragments.SplashFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okio.BufferedSink;
import okio.Okio;

/**
 * MultiTaskHandler: Helper class to perform different tasks
 */
public final class MultiTaskHandler implements ActivityResultCallback, Function {

    /**
     * Selects the onActivityResult path: 2 for a gallery pick, any other value for a camera
     * result; apply does not read it.
     */
    public final int type;
    /**
     * ImageCaptureHelper for the camera path, SplashFragment for apply; the gallery path does not
     * use it.
     */
    public final Object receiver;
    /**
     * The Activity whose ContentResolver loads images, or the Context used for preference reads in
     * apply.
     */
    public final Object argument;
    /**
     * The listener that is cast to DelegatingCallback for the upload, or the MarketDataProcessor
     * in apply.
     */
    public final Object extra;

    @Override
    public void onActivityResult(Object object) {
        // type 2: the image picked in the gallery (no Uri when the pick is cancelled)
        if (type == 2) {
            // A cancelled pick delivers null, so nothing is uploaded.
            if (object != null) {
                try {
                    Bitmap picked = MediaStore.Images.Media.getBitmap(((Activity) argument).getContentResolver(), (android.net.Uri) object);
                    ((androidx.core.view.inputmethod.DelegatingCallback) extra).uploadProfileImage(picked);
                } catch (IOException e) {
                    // A failed load ends here and the listener gets no call.
                    e.getLocalizedMessage();
                }
            }
            return;
        }
        ImageCaptureHelper imageCaptureHelper = (ImageCaptureHelper) receiver;
        Activity activity = (Activity) argument;
        ImageCaptureHelper.ImageCaptureListener listener = (ImageCaptureHelper.ImageCaptureListener) extra;
        ActivityResult result = (ActivityResult) object;
        // -1 is Activity.RESULT_OK; a cancelled or failed capture skips loading and the listener
        // is not called.
        if (result.getResultCode() == -1) {
            try {
                // photoUri must already point at the captured file; it is read twice, once for
                // pixels and once as a stream for the EXIF data.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageCaptureHelper.photoUri);
                InputStream inputStream = activity.getContentResolver().openInputStream(imageCaptureHelper.photoUri);
                // Rotate the captured image according to its EXIF orientation
                ExifInterface exif = new ExifInterface(inputStream);
                // A missing tag falls back to ORIENTATION_NORMAL, leaving the bitmap as decoded.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three pure rotations are handled; mirrored or transposed values fall to
                // default and keep the decoded bitmap.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        bitmap = rotate(bitmap, 90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        bitmap = rotate(bitmap, 180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        bitmap = rotate(bitmap, 270);
                        break;
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        break;
                }
                ((androidx.core.view.inputmethod.DelegatingCallback) listener).uploadProfileImage(bitmap);
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }
    }

    // type 0: camera result callback
    // type 1: SplashFragment default asset copy and update check
    public MultiTaskHandler(Object receiver, Object argument, Object extra, int type) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Does not check type: every call casts receiver, argument and extra to SplashFragment,
     * Context and MarketDataProcessor, and input to the Boolean flag, and returns an Observable.
     */
    @Override
    public Object apply(Object input) {
        // type 1 is the only function case: SplashFragment's default asset copy and update check
                SplashFragment fragment = (SplashFragment) this.receiver;
                Context context = (Context) this.argument;
                MarketDataProcessor marketDataProcessor = (MarketDataProcessor) this.extra;
                Boolean os = (Boolean) input;
                "14.8.13".equals(ConfigurationStore.getPreferenceString(context, "norsazo_preferences", Context.MODE_PRIVATE, "prevBuildVersionName", "14.5.1"));
                // Posted on every call, before either branch is chosen.
                StoreEventBus.getInstance().postSelectedIndex(2);
                Observable downloadStatusAlt;
                // When the flag is true and the stored previous build version name (which defaults
                // to a different value when absent) equals the fixed one, no copy or update check
                // runs and an empty list is emitted.
                if (os && "14.8.13".equals(ConfigurationStore.getPreferenceString(context, "norsazo_preferences", Context.MODE_PRIVATE, "prevBuildVersionName", "14.5.1"))) {
                    downloadStatusAlt = Observable.just(new ArrayList<String>());
                } else {
                    fragment.startTimeMillis = System.currentTimeMillis();
                    // The timestamp check result is saved to hasLoaded and decides whether the
                    // bundled defaults are copied; the update check below runs in both cases.
                    if (fragment.hasLoaded = marketDataProcessor.isTimeStampChanged()) {
                        long startTime = System.currentTimeMillis();
                        // Copy the bundled default assets into the app's storage
                        try {
                            if (fragment.getActivity() != null) {
                                // Nothing is copied when the fragment is detached or the default
                                // asset folder is empty.
                                String[] fileNames = fragment.getActivity().getAssets().list("default");
                                if (fileNames != null && fileNames.length > 0) {
                                    List<String> defaultFiles = fragment.pendingKeys;
                                    if (defaultFiles != null) {
                                        defaultFiles.clear();
                                    }
                                    // pendingKeys becomes the default asset names, e.g. files a
                                    // and b give [a, b].
                                    fragment.pendingKeys = Arrays.asList(fileNames);
                                    String packageName = fragment.getActivity().getApplicationContext().getPackageName();
                                    for (String fileName : fileNames) {
                                        // Each asset is written under marketData in the app's data
                                        // directory with its asset name, replacing a file of the
                                        // same name.
                                        File directory = new File("data/data/" + packageName + "/marketData/");
                                        if (!directory.exists()) {
                                            directory.mkdir();
                                        }
                                        BufferedSink sink = Okio.buffer(Okio.sink(new File("data/data/" + packageName + "/marketData/"
                                                + fileName)));
                                        sink.writeAll(Okio.source(fragment.getActivity().getAssets()
                                                .open("default/" + fileName)));
                                        sink.close();
                                    }
                                }
                            }
                        } catch (IOException e) {
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        long elapsedSeconds = (startTime - System.currentTimeMillis()) / 1000L;
                    }
                    // The update check starts from the processor's current timestamp, and its
                    // results pass through MarketDataDownloadFunction before the ErrorConsumer
                    // sees each item.
                    Observable updateTask = marketDataProcessor.getCheckUpdateTask(marketDataProcessor.getTimeStamp(), fragment)
                            .flatMap(new MarketDataDownloadFunction(1, context, marketDataProcessor));
                    ErrorConsumer consumer = new ErrorConsumer(8);
                    downloadStatusAlt = updateTask.doOnNext(consumer);
                }
                return downloadStatusAlt;
    }

    /**
     * The bitmap turned clockwise by the given degrees.
     */
    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Example: a 4000x3000 bitmap rotated by 90 comes back 3000x4000; the last argument turns
        // on filtering for the resample.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
