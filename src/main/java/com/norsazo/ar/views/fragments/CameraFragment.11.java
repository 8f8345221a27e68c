package com.norsazo.ar.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.ErrorLogger;
import app.consent.StringBuilderFactory;
import app.ui.clicks.StringParamBundles;
import app.ui.util.UiUtils;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.VisualizedColorStore;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    CustomImageView resultImageDisplay;

    private FrameLayout previewImageFrameLayout;

    boolean imageGalleryPreviewActivate, imagePreviewActivate;

    private View gestView;
    int screenTapX, screenTapY;
    private int remapX, remapY;
    int jpegWidth;
    boolean isLoading = false;
    private boolean mIsImageDirty;
    Bitmap mColoredBitmap;
    private Bitmap imageBmp;
    private GradientDrawable bgShape;
    Bitmap mBitmap, mResizeBitmap, mDisplayBitmap;
    int mImageViewWidth, mResizeWidth, mResizeHeight;

    private RecyclerView recyclerViewColor;
    private ConfigPreferences switchUtils;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;

    // Colours recorded on each tap.
    private List<RecColor> mRecordColorList = new ArrayList<>();

    private int mMaskTapeCount = 0;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;
    private int mPositionTapped;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Views of the mask tape end points
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();

    volatile RecolorImage recolorImageInstance;
    private SensorManager mSensorManager;
    private Sensor mRotationVectorSensor;

    /**
     * Colour values used for recolouring
     **/
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private int mPrevRValue = 213, mPrevGValue = 179, mPrevBValue = 143;

    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();

    // Wall Type Functionality
    private boolean mIsWallTypeFunctionalityEnabled;
    static String mCurrentSelectedWallType;
    private static int mInitXPos = 0, mInitYPos = 0;
    private long mIsWallTypeDefaultStartTime, mIsWallTypeSmoothStartTime
            , mIsWallTypeCourseStartTime, mIsWallTypeGlossyStartTime;

    public boolean isLiveModeEnabled;
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;

    private GestureDetector mGestureDetector;

    private int lastAction;
    private Timer mTimer;

    private List<String> mAvailableWallType;

    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private Handler myHandler;

    private String visualizedColourUid;
    private String visualizedColourName;
    private String visualizedColourId;
    private SharedPreferenceManager sharedPreferenceManager;

    AutoFitTextureView textureView;

    private TextureView.SurfaceTextureListener textureListener;
    public Runnable closeScreen;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 300) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null)
            return;
        // The delayed close is posted only once per resume. onPause removes it and clears the
        // handler so that the next resume can post it again.
        if (myHandler == null && mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            myHandler.postDelayed(closeScreen, 4000);
        }
        if (null == mAvailableWallType) {
            mAvailableWallType = new ArrayList<>();
        }
        handleHowToVideoForVisualizer();
        handleMoreColoursVisibility();
        handleRecentColoursVisibility();
        visualizerUsageEvent();
        // The recolouring instance receives rotation-vector updates only while the fragment is
        // resumed. onPause unregisters it.
        if (mSensorManager != null && recolorImageInstance != null && mRotationVectorSensor != null) {
            mSensorManager.registerListener(recolorImageInstance, mRotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        // The background thread is created on every resume, and onPause stops and joins it.
        startBackgroundThread();

        // When the screen is turned off and turned back on, the SurfaceTexture is already
        // available, and "onSurfaceTextureAvailable" will not be called. In that case, we can open
        // a camera and start preview from here (otherwise, we wait until the surface is ready in
        // the SurfaceTextureListener).
        if (textureView.isAvailable() && !imageGalleryPreviewActivate && !imagePreviewActivate) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }


    @Override
    public void onPause() {
        // The background thread stops before the camera closes, and the timer is cancelled so that
        // a usage event is not logged after leaving.
        stopBackgroundThread();
        closeCamera();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mSensorManager != null && recolorImageInstance != null) {
            mSensorManager.unregisterListener(recolorImageInstance);
        }
        if (myHandler != null && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            myHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The static wall-type state and the tap origin are reset here because static fields
        // outlive this instance.
        super.onDestroy();
        mInitXPos = 0;
        mInitYPos = 0;
        mIsWallTypeDefaultStartTime = -1;
        mIsWallTypeSmoothStartTime = -1;
        mIsWallTypeCourseStartTime = -1;
        mIsWallTypeGlossyStartTime = -1;
        imageGalleryPreviewActivate = false;
        imagePreviewActivate = false;
        isMaskTapeModeEnabled = false;
        mCurrentSelectedWallType = "default";
        mRecordColorList = new ArrayList<>();
        mIsImageDirty = false;
        // Clear ResultImageDisplay
        if (bgShape != null)
            bgShape.setColor(android.graphics.Color.TRANSPARENT);

        if (myHandler != null && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            closeScreen = null;
            myHandler = null;
        }
        closeCamera();
        // Each bitmap is recycled only if it is still live, then nulled so that later code sees no
        // bitmap rather than a recycled one.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }

        if (imageBmp != null && !imageBmp.isRecycled()) {
            imageBmp.recycle();
            imageBmp = null;
        }
        if (mDisplayBitmap != null && !mDisplayBitmap.isRecycled()) {
            mDisplayBitmap.recycle();
            mDisplayBitmap = null;
        }
        if (mResizeBitmap != null && !mResizeBitmap.isRecycled()) {
            mResizeBitmap.recycle();
            mResizeBitmap = null;
        }
        if (mColoredBitmap != null && !mColoredBitmap.isRecycled()) {
            mColoredBitmap.recycle();
            mColoredBitmap = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // The adapter is detached so the list no longer holds it once the fragment is destroyed.
        if (null != recyclerViewColor) {
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // selectedPos starts at -1, meaning no swatch is chosen. The bounds check keeps get() from
        // being called with that value or with a stale index after the list shrinks.
        if (mColorListVis != null && !mColorListVis.isEmpty()
                && selectedPos < mColorListVis.size() && selectedPos > -1) {
            setPreviewColorForDebug(mColorListVis.get(selectedPos).getRgb());
        }

        if (gestView.getId() == R.id.previewImageView) {
            showOrHideNoLiveModeTapHint(!isLiveModeEnabled);
            showOrHideScreenTapHint(false);
            UiUtils.trackVisualizationType(isLiveModeEnabled);
            Bundle params = StringBuilderFactory.createBundle("colour_name", visualizedColourName, "colour_id", visualizedColourId);
            AnalyticsTracker.getInstance().logEvent(params, "visualized_colour");

            if (switchUtils != null && switchUtils.sharedPreferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                VisualizedColorStore.addVisualizedColor(requireContext(), visualizedColourUid);
            }

            // A live frame counts as painted straight away. A captured preview counts as painted
            // once tapped, which in turn allows masking-tape taps to be taken.
            mIsImageDirty = isLiveModeEnabled;
            // To show/hide icons when pause activity
            if (imagePreviewActivate) {
                mIsImageDirty = true;
                showOrHideNoLiveModeTapHint(false);
                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }
            }
            trackVisualizedWallTypeStart();

            screenTapX = (int) event.getX();
            screenTapY = (int) event.getY();

            if (isMaskTapeModeEnabled && mIsImageDirty) {
                mMaskTapeCount++;
                // The end-point hint is shown only on the first tap, while the second end point
                // has not yet been placed.
                if (2 > mMaskTapeCount && null != mMaskTapePoint2 && mMaskTapePoint2.isEmpty()) {
                    displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                }
                // Action 1 is MotionEvent.ACTION_UP, so a node is added only when the finger
                // lifts.
                if (1 == event.getAction()) {
                    addMaskTapeNodes(screenTapX, screenTapY);
                }

                // The apply and clear buttons are enabled only when both end-point lists hold at
                // least one view.
                if (null == mMaskTapePoint1 || mMaskTapePoint1.isEmpty() || null == mMaskTapePoint2 || mMaskTapePoint2.isEmpty()) {
                    // Both end points are needed before masking can be applied
                } else {
                    isClearMaskingButtonPressed = false;
                    enableOrDisableApplyMaskButton(true);
                    enableOrDisableClearMaskButton(true);
                }

                redrawMaskingImage(false);
            }

            storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
            updateDefaultColors(mColorListVis, mPositionTapped);

            // A tapped colour replaces any earlier record with the same uid, compared without
            // case, so each colour appears once and the latest tap ends up last.
            if (isLiveModeEnabled || imagePreviewActivate) {
                try {
                    if (mPositionTapped >= 0 && mColorListVis != null && !mColorListVis.isEmpty() && mPositionTapped < mColorListVis.size()) {
                        if (!mRecordColorList.isEmpty()) {
                            for (int i = 0; i < mRecordColorList.size(); i++) {
                                if (!mColorListVis.isEmpty() && mColorListVis.get(mPositionTapped).getUid().equalsIgnoreCase(mRecordColorList.get(i).getColorUid())) {
                                    mRecordColorList.remove(i);
                                }
                            }
                            mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(), mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                        } else {
                            mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(), mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                        }
                    }
                } catch (Exception e) {
                }
                // While masking tape mode is on, a tap places tape points and does not recolour.
                if (!isMaskTapeModeEnabled) {
                    mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
                    if (imageGalleryPreviewActivate || imagePreviewActivate) {
                        // Cached tape lines are passed in before recolouring so that the segmentor
                        // honours them on still images.
                        recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, !imageGalleryPreviewActivate && !imagePreviewActivate,
                                mCurrentSelectedWallType);
                    } else if (isLiveModeEnabled && !imagePreviewActivate)
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, isLiveModeEnabled,
                                mCurrentSelectedWallType);
                    // The previous RGB is kept as the colour last actually applied to the image.
                    mPrevRValue = mRValue;
                    mPrevBValue = mBValue;
                    mPrevGValue = mGValue;

                    // The coloured result is scaled back to the view width for display. This call
                    // also overwrites remapX/remapY.
                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                }
            }
            mDisplayBitmap.getWidth();
            mDisplayBitmap.getHeight();
            assignCampaignEvent("colorVisualizing");
        }
        return true;
    }

    public void recycleCurrentBitmap(Bitmap currentBitmap) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.d();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // All touches are swallowed while loading so that taps do not reach the image or the tape
        // points.
        if (isLoading)
            return true;

        gestView = view;
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        // Dragging applies only to masking-tape point views while tape mode is on. The preview
        // image itself is left to the gesture detector.
        if (gestView.getId() == R.id.previewImageView || !isMaskTapeModeEnabled) {
            return false;
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                lastAction = MotionEvent.ACTION_DOWN;
                return true;
            }

            case MotionEvent.ACTION_MOVE:

                // The raw screen position is offset by half the view's size so that the point is
                // centred under the finger.
                float x = event.getRawX() - (gestView.getWidth() / 2f);
                float y = event.getRawY() - (gestView.getHeight() / 2f);

                float bottomBoundry = previewImageFrameLayout.getBottom();

                // The point moves only while its centre stays within the preview frame's vertical
                // bounds, inset by half its width.
                if (x + gestView.getWidth() / 2f >= 0 && y >= previewImageFrameLayout.getTop() + gestView.getWidth() / 2f && y <= bottomBoundry - gestView.getWidth() / 2f) {
                    gestView.setX(x);
                    gestView.setY(y);
                }

                // Above the top edge the point is clamped to the top, and x still follows the
                // finger.
                if (!(y >= previewImageFrameLayout.getTop() - gestView.getWidth() / 2f)) {
                    gestView.setY(previewImageFrameLayout.getTop() - gestView.getWidth() / 2f);
                    gestView.setX(x);
                }
                // Below the bottom edge the point is clamped half its width above the bottom.
                if (!(y <= bottomBoundry)) {
                    gestView.setY(bottomBoundry - gestView.getWidth() / 2f);
                    gestView.setX(x);
                }
                redrawMaskingImage(false);
                break;

            case MotionEvent.ACTION_UP:
                // A tap with no move in between still redraws the tape.
                if (lastAction == MotionEvent.ACTION_DOWN) {
                    redrawMaskingImage(false);
                }
                return true;

            default:
                return false;

        }
        return true;
    }

    public void setLowLightWarningMsgDisplayed(boolean bValue) {
        sharedPreferenceManager.setBoolean("ARToolTipVisualizerDisplayVisualizer", bValue);
    }

    public void setOldLowLightWarningMgsDisplayed(boolean bValue) {
        sharedPreferenceManager.setBoolean("AROldToolTipVisualizerDisplayVisualizer", bValue);
    }

    /**
     * Background work is posted to this thread's looper. The handler is valid only between start
     * and stop.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (null != mBackgroundThread) {
            // quitSafely lets queued work finish, and join waits for the thread to end before the
            // references are cleared.
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * One usage event is sent only if the screen stays resumed for 60 seconds. onPause cancels the
     * timer before that.
     */
    public void visualizerUsageEvent() {
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Bundle params = ErrorLogger.createBundle("success", 1L);
                AnalyticsTracker.getInstance().logEvent(params, "use_visualizer");
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle successParams = new Bundle();
                successParams.putString("fb_success", "1");
                analyticsManager.sendEvent(context, "Use visualizer function", successParams);
                ConfigurationPreferences adjustPreferences = AdjustTracker.preferences;
                // The Adjust event token is read from preferences, with an empty string when it is
                // not set.
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.preferences.sharedPreferences.getString("adjust_events_use_visualizer", "")));
            }
        };
        mTimer.schedule(timerTask, 60000);
    }

    private Bitmap remapImageAndPoints(Bitmap currentBitmap, int newWidth, int x, int y, int afterMLImageViewWidth, int imageViewWidth, boolean pUseDefaultAR, boolean isLiveMode) {

        if (currentBitmap == null)
            return null;

        // In the default aspect ratio the output is treated as 3:4 portrait, whatever the bitmap's
        // own shape; otherwise the bitmap's own width-to-height ratio is kept. For example,
        // newWidth 540 with the default ratio gives mResizeHeight = (int) (540 / 0.75) = 720.
        float lCurrentCropRatio = pUseDefaultAR ? (3 / 4f) : currentBitmap.getWidth() / (float) currentBitmap.getHeight();
        // In live mode the resize size from an earlier call is kept, and no scaled bitmap is
        // produced at the end.
        if (!isLiveMode) {
            mResizeWidth = newWidth;
            mResizeHeight = (int) (mResizeWidth / lCurrentCropRatio);
        }

        // In live mode the scale maps bitmap pixels to view pixels. Otherwise it maps view pixels
        // to resized-bitmap pixels, so a 540 px resize shown in a 1080 px view gives 0.5.
        float lScaleFactor = isLiveMode ? resultImageDisplay.getWidth() / (float) currentBitmap.getWidth()
                : mResizeWidth / (float) resultImageDisplay.getWidth();

        float lCurrentDispRatio = currentBitmap.getWidth() / (float) currentBitmap.getHeight();

        float lCropYPadding = 0f;
        float lCropXPadding = 0f;
        // The image is fitted inside the view with letterboxing. A wide bitmap leaves bands above
        // and below it, and a tall one leaves bands at the sides. The band is subtracted from the
        // tap before scaling. For example, a 1440x1080 bitmap (ratio 1.333) in a 1080x1080 view
        // gives a band of (1080 - 810) / 2 = 135. A tap at y = 300 at scale 0.5 then maps to
        // remapY = (int) (165 * 0.5) = 82.
        if (lCurrentDispRatio > 1f) {
            // Width > Height
            lCropYPadding = (resultImageDisplay.getHeight() - (resultImageDisplay.getWidth() / lCurrentDispRatio)) / 2f;
            // Only y is shifted here, because the image fills the full view width.
            remapX = (int) ((x) * lScaleFactor);
            remapY = (int) ((y - lCropYPadding) * lScaleFactor);
        } else {
            lCropXPadding = (resultImageDisplay.getWidth() - (resultImageDisplay.getHeight() * lCurrentDispRatio)) / 2f;
            // A tap inside the side band gives a negative remapX.
            remapX = (int) ((x - lCropXPadding) * lScaleFactor);
            remapY = (int) (y * lScaleFactor);
        }

        // The filter flag for the scaled bitmap comes from the shared debug parameters. A new
        // bitmap is returned each time, and the caller holds the previous one.
        return isLiveMode ? null : Bitmap.createScaledBitmap(currentBitmap, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
    }

    private Bitmap remapImageAndPointsForGalleryImages(Bitmap currentBitmap, int newWidth, int oldSize, int x, int y, int mAfteMLImageViewWidth, int mImageViewWidth, boolean pUseDefaultAR, boolean isLiveMode) {

        if (currentBitmap == null)
            return null;

        // This follows the same ratio and size rule as remapImageAndPoints. Gallery images are
        // scaled without subtracting any letterbox band, so the tap is taken as lying directly on
        // the image.
        float lCurrentCropRatio = pUseDefaultAR ? (3 / 4f) : currentBitmap.getWidth() / (float) currentBitmap.getHeight();
        if (!isLiveMode) {
            mResizeWidth = newWidth;
            mResizeHeight = (int) (mResizeWidth / lCurrentCropRatio);
        }

        float lScaleFactor = isLiveMode ? resultImageDisplay.getWidth() / (float) currentBitmap.getWidth()
                : mResizeWidth / (float) resultImageDisplay.getWidth();

        // Both results are written to the shared remapX/remapY fields that the recolouring call
        // reads, so they must be set before it runs.
        remapX = (int) (x * lScaleFactor);
        remapY = (int) (y * lScaleFactor);


        return isLiveMode ? null : Bitmap.createScaledBitmap(currentBitmap, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
    }


    @Override
    public void onCollectionSelected(TrendsCollection collection) {
        // A null selection is ignored, and the current collection is kept.
        if (collection == null)
            return;
        mSelectedCollectionId = collection.getTrendCollectionId();
        mSelectedCollectionName = collection.getDisplayName();
        Bundle bundle = StringParamBundles.create("selected_colour_collection", mSelectedCollectionName);
        AnalyticsTracker.getInstance().logEvent(bundle, "colour_collection_dropdown");
        showUpdatedMoreColorBottomSheet();
    }

    /**
     * These static helpers forward to the fragment's instance callbacks.
     */
    public static void callOnIdeaProjectsLoaded(CameraFragment fragment, List list) {
        fragment.onIdeaProjectsLoaded(list);
    }

    public static void callOnCollectionBottomSheetDetailsLoaded(CameraFragment fragment, List list) {
        fragment.onCollectionBottomSheetDetailsLoaded(list);
    }

    public static void callOnVisualizerToolBarDialogClick(CameraFragment fragment, CustomAlertDialog dialog, View view) {
        fragment.onVisualizerToolBarDialogClick(dialog, view);
    }

    public static void callOnVisualizerToolBarClick(CameraFragment fragment, View view) {
        fragment.onVisualizerToolBarClick(view);
    }

    public static void callOnVisualizerToolBarActionClick(CameraFragment fragment, View view) {
        fragment.onVisualizerToolBarActionClick(view);
    }

    public static void callOnColorsFetched(CameraFragment fragment, List list) {
        fragment.onColorsFetched(list);
    }
}
