package app.dorderia.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

@SuppressWarnings({"unused", "TryFinallyCanBeTryWithResources"})
public final class ImageCache {

    // The %s placeholder is filled with the cache key in getImageFile, one image directory per
    // key.
    public static final String imageDir = Environment.getDataDirectory() + File.separator + "data" + File.separator + "%s" + File.separator + "ImageResource" + File.separator;
    public static ImageCache instance = null;
    public String cacheKey;

    public ImageCache(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    // The first key wins: later calls get the existing instance whatever key they pass.
    public static ImageCache getInstance(String cacheKey) {
        if (instance == null) {
            instance = new ImageCache(cacheKey);
        }

        return instance;
    }

    // Synchronized so directory creation and name building do not interleave with a download.
    public final synchronized File getImageFile(String imageURL, String assetName) {
        String filePath = String.format(imageDir, cacheKey);
        File imgDir = new File(filePath);
        if (!imgDir.exists())
            imgDir.mkdir();

        //this is for asset to URL store in same directory path
        String imgNm = assetName.replace(" ", "_")
                + "_" + imageURL.substring(imageURL.lastIndexOf("/") + 1);

        File imgFile = new File(imgDir, imgNm);
        // Canonical paths resolve ".." and links, so a name that would point outside the image
        // directory is rejected.
        if (!isInside(imgDir, imgFile)) {
            throw new IllegalArgumentException("Invalid image name: " + imgNm);
        }
        return imgFile;
    }

    private static boolean isInside(File dir, File file) {
        try {
            // The trailing separator keeps a sibling such as "ImageResource2" from passing the
            // prefix check.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads the image into the cache directory unless it is already there.
     *
     * @return the cached image file, or null if the URL or asset name is empty
     */
    public final synchronized File downloadImage(String imageURL, String assetName) throws MktoException, IOException {

        if (TextUtils.isEmpty(imageURL) || TextUtils.isEmpty(String.valueOf(assetName))) {
            return null;
        }

        // get image file path
        File imgFile = getImageFile(imageURL, String.valueOf(assetName));

        // If image file is found return
        if (imgFile.exists()) {
            // An existing file is returned as is, with no check that it is current.
            return imgFile;
        }

        imgFile = getImageFile(imageURL, String.valueOf(assetName));
        Bitmap bitmap = null;
        URL urlObject;
        HttpsURLConnection urlConnection = null;
        OutputStream output = null;
        InputStream inputStream;
        try {
            urlObject = new URL(imageURL);
            urlConnection = (HttpsURLConnection) urlObject.openConnection();

            urlConnection.setReadTimeout(Dorderia.getNetworkTimeout());
            urlConnection.setConnectTimeout(Dorderia.getNetworkTimeout());
            urlConnection.setRequestProperty("User-Agent", "DorderiaSDK 0.8.9");

            urlConnection.setRequestProperty("Accept-Charset", "utf-8");
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");

            // connect to url
            urlConnection.connect();
            // The file is created before writing; if the read below fails, it is removed again.
            imgFile.createNewFile();
            // If image file is not found Download new image
            output = new FileOutputStream(imgFile.getAbsolutePath());

            inputStream = urlConnection.getInputStream();

            // READ the data from input stream of connection
            byte[] buf = new byte[1024];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.flush();
            output.close();
            inputStream.close();

            // Now read the file using decodeFile of BitmapFactory and if its not readable or corrupted delete the file and throw exception
            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            // A file the platform cannot decode as a bitmap is deleted so the next call downloads
            // it again.
            if(bitmap == null) {
            imgFile.delete();
                throw new MktoException("Corrupted Image " + imgFile.getName().replaceAll("_", " "));
        }
        Log.w("MKTO", "Downloaded latest version: " + imgFile.getName());
        } catch (IOException e) {
            // A partial file is removed so the next call downloads the image again.
            imgFile.delete();
            throw e;
        } finally {
            // The connection is released even when the download or the decode throws.
            if (urlConnection != null)
            urlConnection.disconnect();
        }
        return imgFile;
    }
}
