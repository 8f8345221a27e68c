package com.norsazo.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Reads the profile picture kept on the device: the file named after the user id in the app's
 * private "NorsaZo" folder.
 */
public final class BitmapCache {

    private BitmapCache() {
    }

    public static File file(Context context, String userId) {
        // getDir creates the folder when it is missing; a null userId gives the name "null.jpg".
        return new File(new ContextWrapper(context).getDir("NorsaZo", Context.MODE_PRIVATE), userId + ".jpg");
    }

    /**
     * @return the stored picture, or null when there is none
     */
    public static Bitmap load(Context context, String userId) {
        File file = file(context, userId);
        // decodeFile also returns null when the file cannot be decoded, so null covers both cases.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static Bitmap getBitmap(Context context, String userId) {
        return load(context, userId);
    }
}
