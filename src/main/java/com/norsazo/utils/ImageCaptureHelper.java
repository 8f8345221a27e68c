package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helper class that registers the launchers used to take a photo and passes the result on to a listener
 */
public final class ImageCaptureHelper {
    public final Activity activity;
    /**
     * Must be set to the photo file's URI before the camera launches; the camera callback reads
     * it.
     */
    public Uri photoUri;
    public final ActivityResultLauncher<String> galleryLauncher;
    public final ActivityResultLauncher<Intent> cameraLauncher;

    public ImageCaptureHelper(FragmentActivity activity, Fragment fragment, androidx.core.view.inputmethod.DelegatingCallback listener) {

        this.activity = activity;

        // Registration must happen while the fragment is being created, so both launchers are set
        // up in the constructor.
        galleryLauncher = fragment.registerForActivityResult(new ActivityResultContracts.GetContent(),
                new MultiTaskHandler(this, activity, listener, 2));

        // The camera result is rotated by its EXIF orientation and handed to the listener
        cameraLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MultiTaskHandler(this, activity, listener, 0));

    }

    /**
     * Create the temporary file where the photo should go
     */
    public File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp keeps names distinct per second, and createTempFile adds its own random
        // part.
        String imageFileName = "JPEG_" + timeStamp + "_";

        // Returns null when external storage is unavailable, in which case createTempFile uses the
        // default temp directory.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (Throwable e) {
            // Checked exceptions such as IOException leave this method unwrapped even though none
            // is declared.
            throw rethrow(e);
        }
    }

    /**
     * Rethrows the given throwable unchanged without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }


    /**
     * Marker type for the receiver of a captured image
     */
    public interface ImageCaptureListener {
    }

}
