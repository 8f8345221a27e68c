package com.norsazo.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public final class BitmapUtils {


    /**
     * Rounds half up before truncating: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dpToPx(Context context, float valueInDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (valueInDp * displayMetrics.density + 0.5f);
    }

    /**
     * Loads a bitmap from an absolute file path through the shared LRU cache. Returns null when
     * the file doesn't exist or loading throws.
     */
    public static BitmapDrawable loadBitmapDrawable(Context context, String fileName) {
        BitmapDrawable bitmapDrawable = null;

        try {
            // A cache hit skips both the existence check and the decode.
            Bitmap bitmap = BitmapLruCache.getInstance().get(fileName);

            if (bitmap == null) {
                final File file = new File(fileName);
                if (!file.exists()) {
                    return bitmapDrawable;
                }
                // The stream is never closed here. A decode that yields null is not cached, so the
                // same path is decoded again on the next call.
                bitmap = BitmapFactory.decodeStream(new FileInputStream(file));
                if (bitmap != null) {
                    BitmapLruCache.getInstance().put(fileName, bitmap);
                }

            }

            // Also reached when decoding yields null, so the returned drawable can wrap no bitmap
            // rather than being null.
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmapDrawable;
    }


    /**
     * Looks up the file name, with "/" replaced by "-", in the LruCache. On a miss the bitmap is
     * decoded from the bundled "default" assets when it is listed there and the local file
     * doesn't exist, otherwise from the local file, and the bitmap is put into the cache.
     * Returns null when nothing could be loaded.
     */
    public static BitmapDrawable loadAssetOrFileBitmapDrawable(Context context, String fileName) {
        if (fileName == null || fileName.equals("") || context == null) {
            return null;
        }
        BitmapDrawable bitmapDrawable = null;
        // The key is the slashed name rewritten with dashes, so "a/b.png" and "a-b.png" share one
        // cache entry and one file.
        fileName = fileName.replace("/", "-");

        try {
            Bitmap bitmap = BitmapLruCache.getInstance().get(fileName);

            if (bitmap == null) {
                final File file = new File("data/data/" + context.getPackageName() + "/marketData/" + fileName);

                AssetManager assetManager = context.getResources().getAssets();
                List<String> stringList = Arrays.asList(assetManager.list("default"));
                InputStream inputStream;
                // A local file with the same name takes precedence over the bundled asset.
                if (stringList.contains(fileName) && !file.exists()) {

                    String filePath = "default/" + fileName;
                    inputStream = context.getAssets().open(filePath);

                } else {
                    if (!file.exists()) {
                        return null;
                    }
                    // Opens the file by the resolved name again rather than through the File
                    // object built above.
                    inputStream = new FileInputStream("data/data/" + context.getPackageName() + "/marketData/" + fileName);
                }
                bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    BitmapLruCache.getInstance().put(fileName, bitmap);
                }
            }
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

        } catch (Exception e) {
            // the drawable stays null when loading fails
        }
        return bitmapDrawable;
    }

    /**
     * Process-wide cache of decoded bitmaps keyed by file name, with its size given in kilobytes.
     * A bitmap the cache lets go is not recycled, since a drawable on screen may still show it; it
     * is freed once nothing holds it.
     */
    public static final class BitmapLruCache extends LruCache<String, Bitmap> {
        public static BitmapLruCache instance;

        public BitmapLruCache(int maxSize) {
            super(maxSize);
        }

        public static BitmapLruCache getInstance() {
            // The lazy creation is not synchronized, so two threads calling at once can each build
            // an instance.
            if (instance == null) {
                final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                System.out.println("LRU cache memory size = " + maxMemory);

                // One eighth of the heap limit: a 256 MB heap gives 262144 KB, so the cache holds
                // 32768 KB.
                final int cacheSize = maxMemory / 8;
                instance = new BitmapLruCache(cacheSize);
            }
            return instance;
        }

        @Override
        protected final int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }
    }
}
