/*
 * Takes the latest image from an ImageReader and decodes it into the camera fragment's bitmap
 * fields. It then posts processPreviewFrame to the UI thread through CameraFragmentRunnable kind
 * 0, which recolours the resized still and shows it in resultImageDisplay. All state lives in the
 * shared CameraFragment: onImageAvailable writes mResizeBitmap, mBitmap, jpegWidth and jpegHeight,
 * and the posted step reads them later. isLoading is cleared on every exit path, including
 * failures.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.nio.ByteBuffer;

/**
 * Handles a captured still: decodes the JPEG, normalises it to portrait and schedules recolouring
 * on the UI thread.
 */
class CapturedImageListener implements ImageReader.OnImageAvailableListener {
    public final CameraFragment cameraFragment;

    public CapturedImageListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    public static void handleRun(CapturedImageListener closure) {
        closure.processPreviewFrame();
    }

    private void processPreviewFrame() {
        String tag = CameraFragment.TAG;
        // Set first, so it stays set on both the success path and the failure path below.
        this.cameraFragment.imagePreviewActivate = true;
        // Taps of zero are passed here, unlike the live path, which passes the screen tap.
        this.cameraFragment.mResizeBitmap = this.cameraFragment.remapImageAndPoints(this.cameraFragment.mBitmap, this.cameraFragment.jpegWidth, 0, 0, true);
        // Seed points are rescaled to the resized still's width before recolouring, so points
        // tapped on the live frame land on the same spots of the still.
        this.cameraFragment.recolorImageInstance.remapSeedPoints(this.cameraFragment.mResizeBitmap.getWidth());
        this.cameraFragment.mColoredBitmap = this.cameraFragment.recolorImageInstance.recolorFrameSensorSegmentor(this.cameraFragment.mResizeBitmap, CameraFragment.mCurrentSelectedWallType);
        // A null recolour result aborts the still, clears the taps and returns to the previous
        // screen.
        if (this.cameraFragment.mColoredBitmap == null) {
            this.cameraFragment.displayCustomToastMessage(this.cameraFragment.getActivity(), null, "mediaPainter_capture_image_error");
            this.cameraFragment.recolorImageInstance.resetTapPoints();
            this.cameraFragment.clickBack();
        } else {
            // Trims against mResizeWidth and mResizeHeight, not against the size of mResizeBitmap.
            this.cameraFragment.recolorImageInstance.checkPointsPhotoModeSegmentor(this.cameraFragment.mResizeWidth, this.cameraFragment.mResizeHeight);
            // The coloured still is rescaled to the image view width for display.
            this.cameraFragment.mDisplayBitmap = this.cameraFragment.remapImageAndPoints(this.cameraFragment.mColoredBitmap, this.cameraFragment.mImageViewWidth, this.cameraFragment.screenTapX, this.cameraFragment.screenTapY, true);
            ViewGroup.LayoutParams layoutParams = this.cameraFragment.resultImageDisplay.getLayoutParams();
            // The view is sized to the displayed bitmap so it shows at its natural size.
            layoutParams.width = this.cameraFragment.mDisplayBitmap.getWidth();
            layoutParams.height = this.cameraFragment.mDisplayBitmap.getHeight();
            this.cameraFragment.resultImageDisplay.setLayoutParams(layoutParams);
            this.cameraFragment.resultImageDisplay.setImageBitmap(this.cameraFragment.mDisplayBitmap);
        }
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public void onImageAvailable(ImageReader imageReader) {
        String tag = CameraFragment.TAG;
        Image image = null;
        try {
            try {
                // acquireLatestImage returns null when no image is queued; the following getPlanes
                // call then throws into the catch below.
                image = imageReader.acquireLatestImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                // Reads the whole plane buffer, assumed to hold one encoded JPEG.
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                this.cameraFragment.mResizeBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // A failed decode only clears the loading flag; nothing else changes.
                if (this.cameraFragment.mResizeBitmap == null) {
                    String decodeFailedTag = CameraFragment.TAG;
                    this.cameraFragment.isLoading = false;
                    image.close();
                    return;
                }
                // Landscape decodes are rotated 90 degrees, e.g. 4000x3000 becomes 3000x4000.
                if (this.cameraFragment.mResizeBitmap.getWidth() > this.cameraFragment.mResizeBitmap.getHeight()) {
                    this.cameraFragment.mResizeBitmap = this.cameraFragment.rotateImage(this.cameraFragment.mResizeBitmap, 90);
                    this.cameraFragment.mDisplayBitmap = this.cameraFragment.mResizeBitmap;
                }
                // The still is displayed at the full screen width.
                this.cameraFragment.mImageViewWidth = this.cameraFragment.mScreenWidth;
                // A width-to-height ratio of exactly 0.75, as for 3000x4000, replaces mBitmap with
                // the capture; other ratios keep mBitmap and record its size as the JPEG size.
                if ((float) this.cameraFragment.mResizeBitmap.getWidth() / this.cameraFragment.mResizeBitmap.getHeight() == 0.75f) {
                    this.cameraFragment.mBitmap = this.cameraFragment.mResizeBitmap;
                } else {
                    // mBitmap has to be non-null here; otherwise the catch below runs and the
                    // still is dropped.
                    this.cameraFragment.jpegWidth = this.cameraFragment.mBitmap.getWidth();
                    this.cameraFragment.jpegHeight = this.cameraFragment.mBitmap.getHeight();
                }
                String layoutTag = CameraFragment.TAG;
                new ImageView(this.cameraFragment.getActivity()).setLayoutParams(new ViewGroup.LayoutParams(this.cameraFragment.mBitmap.getWidth(), this.cameraFragment.mBitmap.getHeight()));
                // Without an activity nothing is posted, but isLoading is still cleared and the
                // image closed.
                if (this.cameraFragment.getActivity() != null) {
                    this.cameraFragment.getActivity().runOnUiThread(new CameraFragmentRunnable(this, 0));
                }
                // The loading flag is cleared before the posted UI work runs.
                this.cameraFragment.isLoading = false;
                image.close();
            } catch (Exception exception) {
                String errorTag = CameraFragment.TAG;
                exception.getMessage();
                this.cameraFragment.isLoading = false;
                if (image != null) {
                    image.close();
                }
            }
        } catch (Throwable throwable) {
            this.cameraFragment.isLoading = false;
            if (image != null) {
                image.close();
            }
            throw throwable;
        }
    }
}
