/*
 * Drives the live camera preview from the TextureView callbacks, keeping all shared state in the
 * CameraFragment it is given: the camera device, the busy flag, the tap point, the widths and the
 * displayed bitmap. When the surface appears it either opens the camera or shows the stored bitmap
 * again, and when the surface is destroyed it closes the camera. On each texture update with no
 * frame in flight, it copies the texture into a bitmap and runs three bitmap stages on the
 * computation scheduler. applyResult then runs on the main thread to store and show the result and
 * free the busy flag for the next frame.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.TextureView;

import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * Runs the live preview: each texture update, when idle, is remapped, recoloured and remapped
 * again off the main thread, then shown.
 */
class LivePreviewTextureListener implements TextureView.SurfaceTextureListener {
    /**
     * Every value this listener reads or writes lives on the fragment; the listener keeps no state
     * of its own.
     */
    public final CameraFragment cameraFragment;

    public LivePreviewTextureListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    /**
     * Stage one: remaps the raw texture bitmap at the fragment's capture width, around the current
     * tap point.
     */
    private Bitmap remapCapturedFrame(Bitmap bitmap) {
        return this.cameraFragment.remapImageAndPoints(bitmap, this.cameraFragment.jpegWidth, this.cameraFragment.screenTapX, this.cameraFragment.screenTapY, true);
    }

    private Bitmap recolorFrame(Bitmap bitmap) {
        return this.cameraFragment.recolorImageInstance.recolorFrameSensorSegmentor(bitmap, CameraFragment.mCurrentSelectedWallType);
    }

    /**
     * Stage three: the same remap call as stage one, but sized to the image view width so the
     * result fits the display.
     */
    private Bitmap remapRecoloredFrame(Bitmap bitmap) {
        return this.cameraFragment.remapImageAndPoints(bitmap, this.cameraFragment.mImageViewWidth, this.cameraFragment.screenTapX, this.cameraFragment.screenTapY, true);
    }

    /**
     * Static form of applyResult that takes the listener explicitly, so an object holding only
     * this listener can hand over a finished bitmap.
     */
    public static void onResultImageUpdated(LivePreviewTextureListener closure, Bitmap bitmap) {
        closure.applyResult(bitmap);
    }

    private void applyResult(Bitmap bitmap) {
        // The size result is discarded; the call has no effect here beyond reading the seed
        // points.
        this.cameraFragment.recolorImageInstance.getSavedSeedPoints().size();
        // The bitmap is kept so that onSurfaceTextureAvailable can show it again in a still or
        // gallery preview.
        this.cameraFragment.mDisplayBitmap = bitmap;
        this.cameraFragment.resultImageDisplay.setImageBitmap(bitmap);
        // Clearing the busy flag only after display lets the next texture update start a new
        // frame; an error in the chain clears it in the subscriber's error handler instead.
        this.cameraFragment.notProcessingARFrame = true;
        this.cameraFragment.printTime();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // In a still or gallery preview the camera stays closed and the last displayed bitmap is
        // shown again.
        if (this.cameraFragment.imageGalleryPreviewActivate || this.cameraFragment.imagePreviewActivate) {
            this.cameraFragment.resultImageDisplay.setImageBitmap(this.cameraFragment.mDisplayBitmap);
        } else {
            this.cameraFragment.openCamera();
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true tells TextureView it may release the surface texture now.
        String tag = CameraFragment.TAG;
        // Setting the field to null after closing means a second destroy call finds nothing to
        // close.
        if (this.cameraFragment.cameraDevice != null) {
            this.cameraFragment.cameraDevice.close();
            this.cameraFragment.cameraDevice = null;
            return true;
        }
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        String tag = CameraFragment.TAG;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        String tag = CameraFragment.TAG;
        // Only one frame is in flight at a time; updates that arrive while busy or in a still
        // preview are dropped.
        if (this.cameraFragment.imagePreviewActivate || !this.cameraFragment.notProcessingARFrame) {
            return;
        }
        // The flag is set before any work starts, so texture updates that arrive while this frame
        // is processed are dropped.
        this.cameraFragment.notProcessingARFrame = false;
        // Start time for printTime after the result is shown.
        ARGlobals.globalTimeMillisStart = SystemClock.elapsedRealtime();
        CameraFragment cameraFragment = this.cameraFragment;
        // The copy is taken on the calling thread before the pipeline starts, so later stages work
        // on a fixed snapshot rather than on the live texture.
        cameraFragment.mBitmap = cameraFragment.textureView.getBitmap();
        // The first remap works at the capture width, while the last remaps to the image view
        // width for display.
        Observable<Bitmap> frameSource = Observable.just(this.cameraFragment.mBitmap).observeOn(ARObservables.mComputationScheduler);
        Function<Bitmap, Bitmap> remapCaptured = this::remapCapturedFrame;
        Observable<Bitmap> remappedFrame = frameSource.map(remapCaptured);
        Function<Bitmap, Bitmap> recolor = this::recolorFrame;
        Observable<Bitmap> recoloredFrame = remappedFrame.map(recolor);
        Function<Bitmap, Bitmap> remapRecolored = this::remapRecoloredFrame;
        // Switches to the main thread because applyResult touches views.
        Observable<Bitmap> displayFrame = recoloredFrame.map(remapRecolored).observeOn(AndroidSchedulers.mainThread());
        // Each finished frame goes to the FragmentDataConsumer built with kind 0. Without the
        // error handler, a failure in any stage would leave the busy flag false and stop the
        // preview for good.
        displayFrame.subscribe(new FragmentDataConsumer(this, 0), throwable -> this.cameraFragment.notProcessingARFrame = true);
    }
}
