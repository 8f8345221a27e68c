package com.norsazo.ar.views.fragments;
import app.shared.core.util.analytics.tracking.EventTracker;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {
    static String mCurrentSelectedWallType;
    private static int INIT_CHILD_VIEW_WIDTH;

    public boolean isLiveModeEnabled;
    private ImageButton imageBack;
    CustomImageView resultImageDisplay;
    int mScreenWidth;
    Bitmap mBitmap;
    Bitmap mResizeBitmap;
    private View custARToolBar;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private View swatchDisplay;
    private int mScreenHeight;
    private List<Color> mColorListVis = new ArrayList<>();
    volatile RecolorImage recolorImageInstance;
    private CameraManager mCameraManager;
    private CameraCharacteristics mCameraCharacteristics;
    private boolean mIsImageDirty;
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    int mImageViewWidth;
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    Bitmap mColoredBitmap;
    Bitmap mDisplayBitmap;
    int screenTapY, screenTapX;
    int jpegWidth;
    private float paddingColor;
    private float firstItemWidthColor;
    private float itemWidthColor;
    private int allPixelsColor;
    private CustomLinearSnapHelper snapHelper;
    AutoFitTextureView textureView;
    public CameraDevice cameraDevice;
    private Size imageDimension;
    private ImageButton imageMaskTape;
    private boolean isMaskTapeModeEnabled;
    private ColorAdapter colorAdapter;
    private FrameLayout previewImageFrameLayout;
    private RelativeLayout mParentCameraLayout;
    private GradientDrawable bgShape;
    private RelativeLayout mFabParentLayout;
    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;
    private boolean mIsAllFabsVisible;
    private int mPositionTapped;
    private boolean mIsWallTypeFunctionalityEnabled;
    private boolean pictureTaken = false;
    private boolean mIsIdeaVisualizerLaunched;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private String mCollectionId;
    private int remapX;
    private int remapY;
    private int mFabParentX = 0;
    private int mFabParentY = 0;

    private VideoGuideViewModel videoViewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LinearLayout mFabChildLayout;
    private String cameraId;
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    public Runnable closeScreen;
    private Handler myHandler;

    private final CameraDevice.StateCallback stateCallback;

    /**
     * Uses the texture view's current size as the reference frame, so it must be called after
     * layout.
     */
    final Bitmap remapImageAndPoints(Bitmap bitmap, int scaleImageView, int screenX, int screenY, boolean isCameraLiveView) {
        return remapImageAndPoints(bitmap, scaleImageView, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, false);
    }

    private Bitmap remapImageAndPointsForGalleryImages(Bitmap bitmap, int scaleImageView, int declaredWidth, int screenX, int screenY, boolean isCameraLiveView) {
        return remapImageAndPointsForGalleryImages(bitmap, scaleImageView, declaredWidth, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, false);
    }

    /**
     * Same remap, but run in mask mode and used only for its effect on the remapped points.
     */
    private void remapMaskImageAndImgPoints(Bitmap bitmap, int scaleImageView, int screenX, int screenY, boolean isCameraLiveView) {
        remapImageAndPoints(bitmap, scaleImageView, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, true);
    }

    /**
     * Switches the toolbar to captured-image mode. The tap hints and the mask-tape, edge, reset
     * and favourite icons depend on whether the image has already been colored.
     */
    private void onImageTaken(boolean b) {
        showOrHideGalleryIconInToolbar(false);
        showOrHideBackIconInToolbar(true);
        showOrHideInfoIconInToolbar(false);
        imageBack.setClickable(b);

        if (mIsImageDirty) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(false);
            showMaskTapeEdgeResetFavouriteIcons();
        } else {
            if (!isLiveModeEnabled) {
                showOrHideNoLiveModeTapHint(false);
            }
            showOrHideScreenTapHint(true);
            hideMaskTapeEdgeResetFavouriteIcons();
        }
        showOrHideCrossIconInToolbar(false);
    }

    /**
     * Opens the camera
     */
    @SuppressLint({"MissingPermission"})
    final void openCamera() {
        // Nothing is done once the activity is gone or finishing, because the system service and
        // permission checks need it.
        if (getActivity() == null || getActivity().isFinishing()) return;

        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) return;
        try {
            // Only the first camera id in the list is ever used.
            if (mCameraManager.getCameraIdList().length > 0) {
                cameraId = mCameraManager.getCameraIdList()[0];
                mCameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null)
                    return;
                Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                if (sizes != null && sizes.length > 0) {
                    for (int i = 0; i < sizes.length; i++) {
                        // Takes the first preview size that is at most 810 high and exactly 4:3 as
                        // a float ratio, for example 1024x768 (1024/768 == 4f/3f). If no size
                        // matches, imageDimension keeps whatever value it already had.
                        if (sizes[i].getHeight() <= 810 && (float) sizes[i].getWidth() / sizes[i].getHeight() == 4.0f / 3.0f) {
                            imageDimension = sizes[i];
                            break;
                        }
                    }
                }
                mImageViewWidth = mScreenWidth;
                // The permissions are requested only when both CAMERA and WRITE_EXTERNAL_STORAGE
                // are missing. In that case the camera is not opened, and the result arrives with
                // request code 300.
                if (ContextCompat.checkSelfPermission(getActivity(), CAMERA) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, 300);
                    return;
                }
                setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
                // With a null handler, stateCallback runs on the calling thread's looper.
                mCameraManager.openCamera(cameraId, stateCallback, null);
            }
        } catch (CameraAccessException | NullPointerException ex) {
        }
    }

    // FAB Action
    private boolean performClicksOnMovableFAB(View movableFAB, Context context) {
        if (context == null) return false;

        mFabParentX = (int) movableFAB.getX();
        mFabParentY = (int) movableFAB.getY();

        // Each call toggles the menu, so a second tap takes the else branch and collapses it.
        if (!mIsAllFabsVisible) {
            mIsAllFabsVisible = true;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);
                // The child layout is detached here so it can be added again below with new layout
                // params. A view that still has a parent cannot be added a second time.
                mFabParentLayout.removeView(mFabChildLayout);
                int containerWidth = mFabChildLayout.getWidth();

                RelativeLayout.LayoutParams layoutParams;
                for (int i = 0; i < mFabChildLayout.getChildCount(); i++) {
                    View view = mFabChildLayout.getChildAt(i);

                    if (view != null)
                        if (view.findViewById(R.id.fabChild) != null && view.findViewById(R.id.fabChild).getTag() != null) {
                            String fabStateName = (String) view.findViewById(R.id.fabChild).getTag();
                            handleChildFAB(fabStateName, view);
                        }
                }
                // New Layout Params
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Adjust Layout X and Y Position
                layoutParams.leftMargin = mFabParentX - (int) (INIT_CHILD_VIEW_WIDTH * 0.85) + (int) (mParentFab.getWidth() * 0.6);
                layoutParams.topMargin = mFabParentY - 8;

                if (myHandler != null) {
                    // Removing the pending callback first restarts the 4000 ms auto-close timer
                    // each time the menu opens, instead of stacking callbacks.
                    myHandler.removeCallbacks(closeScreen);
                    myHandler.postDelayed(closeScreen, 4000);
                }
                layoutParams.addRule(RelativeLayout.BELOW, mParentFab.getId());
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, mParentFab.getId());
                mFabParentLayout.addView(mFabChildLayout, layoutParams);
                int width = mFabChildLayout.getWidth();
            }
        } else {
            mIsAllFabsVisible = false;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.VISIBLE);
                mFabChildLayout.setVisibility(View.GONE);

                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
        return true;
    }

    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Request code 1 identifies the picked image in the activity result. The camera is closed
        // while the picker is shown.
        startActivityForResult(intent, 1);
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    private void playHowToVideos() {
        io.reactivex.internal.operators.observable.r video = videoViewModel.getVideoGuide("visualizer");
        // The subscription is kept in compositeDisposable so it can be disposed together with the
        // others.
        Disposable subscribe = new io.reactivex.internal.operators.observable.f_2<>(video, this::consumeVideoResponseForVideo, Functions.c, Functions.b).f();
        compositeDisposable.b(subscribe);
    }

    private void popStack() {
        // Visualizer state and the stored color list are reset before navigating back, so a later
        // visit starts empty.
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(false);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;
        if (bgShape != null)
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        storeEmptyList(selectedPos, mColorListVis);
        if ((MainActivity) getActivity() != null)
            ((MainActivity) getActivity()).onBackPressed();
    }

    final void printTime() {
        long end = (SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart);
        // fps is an integer, 1000 divided by the elapsed milliseconds. For example, 40 ms gives 25
        // and 3 ms gives 333. An elapsed time of 0 makes the integer division throw.
        long fps = 1000 / end;
        String fpsString = Long.toString(fps);
        ARObservables.currentARDebugParams.setTimeTakenPerFrame(fps + "");
    }

    /**
     * The order matters here. The cache is refreshed first, then lines are remapped from the view.
     * Outside mask-tape mode, the cached lines replace the fresh ones before they are handed to
     * the recolorer.
     */
    private void redrawMaskingImage(boolean clearMaskPoints) {
        if (clearMaskPoints) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }
        resultImageDisplay.invalidate();
        remapMaskLines();

        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        mDisplayBitmap = remapImageAndPoints(mBitmap, mImageViewWidth, 0, 0, !imageGalleryPreviewActivate);

        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        // Recoloring runs on a bitmap scaled to jpegWidth. The result is then scaled back to
        // mImageViewWidth for display.
        mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);
        mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        resultImageDisplay.setImageBitmap(mDisplayBitmap);
        resultImageDisplay.invalidate();
        EventTracker.trackWallTypeOpen(mCurrentSelectedWallType);
    }

    /**
     * Detaches and then re-attaches the fragment in two committed transactions, which recreates
     * its view. This happens only while the fragment is added.
     */
    private void refreshFragment(Fragment cameraFragment) {
        if (getActivity() != null && cameraFragment != null && cameraFragment.isAdded()) {
            FragmentManager fragmentManager = getParentFragmentManager();
            androidx.fragment.app.a_2 fragmentTransaction;
            fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            fragmentTransaction.l(cameraFragment);
            fragmentTransaction.h();
            fragmentManager = getParentFragmentManager();
            fragmentTransaction = new androidx.fragment.app.a_2(fragmentManager);
            // 7 is the attach operation
            fragmentTransaction.b(new n0.a_2(cameraFragment, 7));
            fragmentTransaction.h();
        }
    }

    /**
     * Rebuilds currentMaskTapeLines from the view's two point lists, pairing them by index. If one
     * list is longer, its extra points are dropped.
     */
    private void remapMaskLines() {
        if (mParentCameraLayout == null) return;
        currentMaskTapeLines.clear();
        int mImageLeft = previewImageFrameLayout.getLeft();
        int mImageRight = previewImageFrameLayout.getRight();
        int mImageTop = previewImageFrameLayout.getTop();
        int mImageBottom = previewImageFrameLayout.getBottom();
        int mFrameLeft = previewImageFrameLayout.getLeft();
        int mFrameRight = previewImageFrameLayout.getRight();
        int mFrameTop = previewImageFrameLayout.getTop();
        int mFrameBottom = previewImageFrameLayout.getBottom();
        int left = mParentCameraLayout.getLeft();
        int right = mParentCameraLayout.getRight();
        int top = mParentCameraLayout.getTop();
        int bottom = mParentCameraLayout.getBottom();

        List<MaskTapeSeedInfo> point1List = resultImageDisplay.getReMappedMaskedPointData1();
        List<MaskTapeSeedInfo> point2List = resultImageDisplay.getReMappedMaskedPointData2();
        int i = 0;
        while (i < point1List.size() && i < point2List.size()) {
            // remapImageAndPoints is called here only for its side effect on remapX and remapY.
            // Those fields must be read right after each call, before the next call overwrites
            // them.
            remapImageAndPoints(mBitmap, jpegWidth, (int) point1List.get(i).getX(), (int) point1List.get(i).getY(), false);
            com.threeduniversum.akzonative.Point point1 = new com.threeduniversum.akzonative.Point(remapX, remapY);
            remapImageAndPoints(mBitmap, jpegWidth, (int) point2List.get(i).getX(), (int) point2List.get(i).getY(), false);
            com.threeduniversum.akzonative.Point point2 = new com.threeduniversum.akzonative.Point(remapX, remapY);
            currentMaskTapeLines.add(new LineEndPoints(point1, point2));
            i++;
        }
    }

    /**
     * Clears colors, tap points and mask lines, and returns the wall type to "default". If a still
     * image is showing, it is redrawn uncolored.
     */
    private void resetVisualizer() {
        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();
        mIsImageDirty = false;
        pictureTaken = false;
        selectedPos = 0;
        mRecordColorList = new ArrayList<>();
        recolorImageInstance.resetTapPoints();
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();
        if (mIsWallTypeFunctionalityEnabled) {
            mCurrentSelectedWallType = "default";
            setMovableFabButtonParentIconBasedOnState("default");
        }

        if (mBitmap != null && (imagePreviewActivate || imageGalleryPreviewActivate)) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(true);
            // Camera captures are flipped, but gallery images are not.
            boolean flipX = !imageGalleryPreviewActivate;
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, flipX);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            if (imageGalleryPreviewActivate) resizeToFitLoadedImage();
        }

    }

    /**
     * Fits a gallery image into the space between the toolbar's bottom and the swatch strip's top.
     * For example, screen 2000, toolbar bottom 200 and swatch top 1700 leave 2000 - 200 - 300 =
     * 1500. A 1000x2000 bitmap is then scaled to width (1000/2000)*1500 = 750.
     */
    private void resizeToFitLoadedImage() {
        int height = mScreenHeight - custARToolBar.getBottom() - (mScreenHeight - swatchDisplay.getTop());
        if (mDisplayBitmap != null && (mDisplayBitmap.getHeight() >= height)) {
            int newWidth = (int) (((float) mDisplayBitmap.getWidth() / mDisplayBitmap.getHeight()) * height);
            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, newWidth, mScreenHeight, screenTapX, screenTapY, false);

            ViewGroup.LayoutParams params = resultImageDisplay.getLayoutParams();
            params.width = mDisplayBitmap.getWidth();
            params.height = mDisplayBitmap.getHeight();
            resultImageDisplay.setLayoutParams(params);
        }
        // mImageViewWidth follows the displayed bitmap even when no resize happened, so later
        // remaps use the on-screen width.
        if (mDisplayBitmap != null)
            mImageViewWidth = mDisplayBitmap.getWidth();
    }

    /**
     * The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
     */
    final Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return bitmap;
    }

    /**
     * Saves straight into an existing idea only when it has a positive id and a non-empty trimmed
     * name. Otherwise the user is asked through the bottom sheet. Visualization details take
     * precedence over the fragment arguments.
     */
    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        if (getArguments() != null) {
            MyIdeaName myIdeaName = new MyIdeaName();
            int ideaId = -1;
            String ideaName = "";
            if (mMyIdeaVisualizationDetails != null) {
                ideaId = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaId();
                ideaName = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaName();
            } else {
                ideaId = getArguments().getInt("idea_id_key", -1);
                ideaName = getArguments().getString("idea_name_key", "");
            }
            // The seed points are cached before saving so they can be stored with the
            // visualization.
            cachedSeedPointWithColor = recolorImageInstance.getSavedSeedPoints();
            myIdeaName.setIdeaId(ideaId);
            myIdeaName.setIdeaName(ideaName.trim());
            if (myIdeaName.getIdeaId() > 0 && myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty()) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else showIdeaProjectBottomSheet();
        } else
            showIdeaProjectBottomSheet();
    }

    /**
     * Scrolls only when the snap helper reports a non-zero offset from center. The tapped item is
     * selected whenever its view is laid out.
     */
    private void scrollThroughSnap(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return;
        }
        mPositionTapped = position;
        if (recyclerViewColorLayoutManager != null) {
            View snapView = recyclerViewColorLayoutManager.q(position);
            if (snapView == null) {
                return;
            }
            int[] distanceToCenter = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, snapView);
            if (distanceToCenter != null && distanceToCenter[0] != 0 || (distanceToCenter != null && distanceToCenter[1] != 0))
                recyclerView.scrollBy(distanceToCenter[0], distanceToCenter[1]);
            colorAdapter.setSelecteditem(position);
        }
    }

    /**
     * An explicit collection id wins. Otherwise the stored visualization or default collection is
     * used, which needs a context.
     */
    private void selectCollectionId() {
        if (mCollectionId != null)
            fetchCollectionDetails(mCollectionId);
        else if (getContext() != null)
            fetchCollectionDetails(CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext()).collectionId);
    }

    /**
     * Derives the centered item from the scroll offset. For example, allPixels 300, padding 100,
     * first item 150 and item width 50 give round(250/50) = 5. Any selectedPos of 0 or more
     * overrides this.
     */
    private void setColorValue() {
        int position = Math.round(((allPixelsColor + paddingColor) - firstItemWidthColor) / itemWidthColor);
        if (selectedPos >= 0)
            position = selectedPos;
        mPositionTapped = position;
        if (colorAdapter != null)
            colorAdapter.setSelecteditem(position);
    }
}
