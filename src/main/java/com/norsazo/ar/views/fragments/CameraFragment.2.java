package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.RxErrorConsumer;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.CollectionSelectListener;
import com.norsazo.views.IdeaNameListener;
import com.norsazo.views.TrendsCollectionListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.i_2;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera screen that captures or loads a photo, lets the user tap seed points and draw
 * masking-tape lines over it, and saves the result as a visualization under an idea.
 */
public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener, IdeaNameListener, GestureDetector.OnGestureListener, CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionListener {

    static final String TAG = CameraFragment.class.getSimpleName();
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession cameraCaptureSessions;
    private MyIdeaViewModel myIdeasViewModel;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private FrameLayout previewImageFrameLayout;
    volatile RecolorImage recolorImageInstance;
    CustomImageView resultImageDisplay;
    Bitmap mBitmap;
    Bitmap mDisplayBitmap;
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    private boolean pictureTaken = false;
    private ImageReader imageReader;
    private boolean isClearMaskingButtonPressed;
    private boolean isMaskTapeModeEnabled;
    private ImageButton imageMaskTape;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private RelativeLayout mParentCameraLayout;
    private int mMaskTapeCount = 0;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private ExtendedFloatingActionButton mParentFab;
    /**
     * Static FAB position, saved in clickBack and used when placing the title label.
     */
    private static int mInitXPos;
    private static int mInitYPos;
    private RelativeLayout mFabParentLayout;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private TextView mFabTitle;
    private static int INIT_PARENT_WIDTH;
    private static int INIT_CHILD_LABEL_WIDTH;
    private int mFabParentX = 0;
    private boolean mIsWallTypeFunctionalityEnabled;
    private CustomLinearSnapHelper snapHelper;
    private int targetPosition;
    private int maskingLineCount;
    private int seedPointCount;
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private ConfigPreferences switchUtils;

    /**
     * Rebuilds the label under the movable FAB showing the title of the selected wall type. Does
     * nothing without a context or parent layout. If no wall type matches, the label is empty.
     */
    private void createTextView(Context context, String mCurrentSelectedWallType) {
        if (context != null && mFabParentLayout != null) {
            String title = "";
            for (WallType wallType : mWallTypeInfo) {
                // Calls equalsIgnoreCase on the selected type, so this throws if
                // mCurrentSelectedWallType is null.
                if (mCurrentSelectedWallType.equalsIgnoreCase(wallType.getWallType())) {
                    title = wallType.getTitle();
                    break;
                }
            }
            if (mFabTitle != null) {
                mFabTitle = null;
            }
            // Sets mInitXPos and mInitYPos, which the margins below read, so it must run first.
            initPositionOfFAB(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
            // Uses a fixed id of 999 for the label view.
            mFabTitle.setId(999);
            mFabTitle.setText(title);
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
            // Places the label 8 px higher than the FAB's saved Y position.
            params.topMargin = mInitYPos - 8;
            mFabParentX = mInitXPos - 2;
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
            // Labels up to 100 px wide keep the FAB's left edge. Wider labels are shifted left so
            // they stay centred under the FAB. With a label of 180 and a FAB of 60, the offset is
            // 0.5*180 - 0.5*60 = 60.
            if (INIT_CHILD_LABEL_WIDTH <= 100) {
                params.leftMargin = mFabParentX;
            } else {
                int offsetval = (int) (0.5 * INIT_CHILD_LABEL_WIDTH - 0.5 * INIT_PARENT_WIDTH);
                params.leftMargin = mFabParentX - offsetval;
            }
            params.addRule(RelativeLayout.BELOW, mParentFab.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
            mFabTitle.setLayoutParams(params);
            mFabParentLayout.addView(mFabTitle);
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }
    }

    /**
     * Static, so the selected wall type is shared by all instances and survives fragment
     * recreation.
     */
    static String mCurrentSelectedWallType;

    /**
     * Snaps to the neighbouring item in the direction of the fling.
     *
     * @param recyclerView
     */
    private void alignCentreThroughSnap(RecyclerView recyclerView) {
        // Builds a snap helper that always moves exactly one item per fling, whatever the fling
        // speed, and records the result in targetPosition.
        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.m layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null) {
                    return RecyclerView.NO_POSITION;
                }
                int position = RecyclerView.m.G(centerView);
                // Starts at -1 so that, when neither axis scrolls, the clamp below turns it into
                // the first item.
                CameraFragment.this.targetPosition = -1;
                // Horizontal direction: a negative velocity moves one item back, and zero or
                // positive moves one item forward.
                if (layoutManager.d()) {
                    if (velocityX < 0) {
                        CameraFragment.this.targetPosition = position - 1;
                    } else {
                        CameraFragment.this.targetPosition = position + 1;
                    }
                }

                // Vertical direction is checked after horizontal, so if both are reported the
                // vertical result wins.
                if (layoutManager.e()) {
                    if (velocityY < 0) {
                        CameraFragment.this.targetPosition = position - 1;
                    } else {
                        CameraFragment.this.targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.z() - 1;
                // Clamps the fling target into the adapter range. With 5 items, a fling right from
                // position 4 gives 5 and is clamped to 4; a fling left from 0 gives -1 and becomes
                // 0.
                CameraFragment.this.targetPosition = Math.min(lastItem, Math.max(CameraFragment.this.targetPosition, firstItem));
                return CameraFragment.this.targetPosition;
            }
        };
        // Clears any existing fling listener first; attaching a snap helper to a RecyclerView that
        // already has one throws an IllegalStateException.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Leaves preview or gallery mode and returns to live camera. The FAB position is saved before
     * the fragment is refreshed so the wall-type icon reappears where the user left it.
     */
    final void clickBack() {
        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);
        if (mIsWallTypeFunctionalityEnabled) {
            mInitXPos = (int) mParentFab.getX();
            mInitYPos = (int) mParentFab.getY();
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }
        // Masking nodes are removed before the refresh, because clearMasking reads the current
        // node lists and layout.
        clearMasking();
        refreshFragment(this);
        showOrHideGalleryIconInToolbar(true);
        showOrHideCrossIconInToolbar(true);
        showOrHideBackIconInToolbar(false);
        showOrHideInfoIconInToolbar(true);
        showOrHideMovableFAB(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        pictureTaken = false;
        mRecordColorList.clear();
    }

    /**
     * Adds one masking-tape node where the user tapped, provided the tap lands inside the preview
     * frame. Does nothing once the fragment is detached.
     */
    private void addMaskTapeNodes(int x, int y) {
        if (getActivity() == null) {
            return;
        }
        float left = previewImageFrameLayout.getLeft();
        float right = previewImageFrameLayout.getRight();
        float top = previewImageFrameLayout.getTop();
        float bottom = previewImageFrameLayout.getBottom();
        // Tap coordinates arrive relative to the preview frame; adding its left and top puts them
        // in the parent layout's coordinates so they can be checked against the frame bounds.
        x = previewImageFrameLayout.getLeft() + x;
        y = previewImageFrameLayout.getTop() + y;
        // Taps on the left or top edge itself are excluded, while the right and bottom edges are
        // included.
        if (x > left && x <= right && y > top && y <= bottom) {
            isClearMaskingButtonPressed = false;
            View circle = new ImageView(getActivity());
            Drawable bgShape = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
            circle.setBackground(bgShape);
            circle.setId(ViewCompat.generateViewId());
            // The fragment handles touches on each node so that nodes can be dragged after they
            // are placed.
            circle.setOnTouchListener(this);
            float width = (float) bgShape.getMinimumWidth();
            float height = (float) bgShape.getMinimumHeight();
            // Offsets by half the drawable's size so the node's centre sits on the tapped point. A
            // 40x40 node tapped at (200, 300) is placed at (180, 280).
            float left_pos = x - (width / 2);
            float top_pos = y - (height / 2);
            circle.setX(left_pos);
            circle.setY(top_pos);
            toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(circle);
            resultImageDisplay.invalidate();
            // Redraws the tape lines from the two node lists, passing the frame origin and the
            // node width so the lines can be mapped and centred.
            resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, width);
        }
    }

    private void assignCampaignEvent(String event) {
        if (((MainActivity) getActivity()) != null) {
            if (switchUtils.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).lorrovia.sendEvent(event);
            }
        }
    }

    /**
     * Only fires when feedback is enabled in the config, and always sends the same two event
     * names; the key argument is not used.
     */
    private void checkAndFireCampaignEvent(String key) {
        if (getActivity() != null) {
            if (switchUtils.isFeedbackEnabled()) {
                List<String> events = new ArrayList<>();
                events.add("colorVisualizing");
                events.add("saveVisualization");
                ((MainActivity) getActivity()).lorrovia.fireCampaignEvents(events);
            }
        }
    }

    /**
     * Releases the camera resources and sets each field to null, so calling this again is
     * harmless. Fields that are already null are skipped.
     */
    private void closeCamera() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (captureRequestBuilder != null) {
            captureRequestBuilder = null;
        }
        if (cameraCaptureSessions != null) {
            cameraCaptureSessions.close();
            cameraCaptureSessions = null;
        }
    }

    /**
     * Removes every node view from the layout and starts new empty lists. Passing a width of 0 and
     * empty lists clears the drawn tape lines.
     */
    private void clearMasking() {
        for (View view : mMaskTapePoint1) {
            mParentCameraLayout.removeView(view);
        }
        for (View view : mMaskTapePoint2) {
            mParentCameraLayout.removeView(view);
        }
        // Resets the node counter, which the point1/point2 toggling depends on.
        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
        resultImageDisplay.updateDrawLine(0, 0, mMaskTapePoint1, mMaskTapePoint2, 0);
    }

    /**
     * Commits the drawn tape: clears the node overlay, redraws the recolored image with the tape
     * applied, then restores the normal toolbar and swatch UI.
     */
    private void applyMaskingTapeData() {
        isMaskTapeModeEnabled = false;
        clearMasking();
        redrawMaskingImage(true);
        showOrInvisibleFavoriteIconInToolbar(true);
        showOrInvisibleRestIconInToolbar(true);
        showOrHideSwatchDisplayLayout(true);
        showOrHideMaskTapeLayout(false);
        isClearMaskingButtonPressed = false;
        enableOrDisableApplyMaskButton(true);
        enableOrDisableClearMaskButton(true);
        imageMaskTape.setEnabled(true);
        imageMaskTape.setSelected(false);
        showOrHideMovableFAB(true);
    }

    /**
     * Discards the tape: redraws without it and stays in tape mode, with the apply and clear
     * buttons and the tape icon disabled until new nodes are added.
     */
    private void clearMaskingTapeData() {
        clearMasking();
        redrawMaskingImage(false);
        showOrHideMaskTapeLayout(true);
        enableOrDisableApplyMaskButton(false);
        enableOrDisableClearMaskButton(false);
        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
    }

    /**
     * Inserts the visualization row for the given idea. The success consumer receives the new row,
     * and errors go to the error consumer. The subscription is added to compositeDisposable so it
     * ends with the fragment.
     */
    private void decidedToSaveVisualization(MyIdeaName myIdeaName) {
        MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
        myIdeaVisualization.setMyIdeaNameId(myIdeaName.getIdeaId());
        // Timestamps the row at the moment of saving.
        myIdeaVisualization.setTimeStamp(androidx.appcompat.d_2.a());
        i_2 iMaybe = myIdeasViewModel.saveVisualization(myIdeaVisualization);
        MultiActionConsumer multiActionConsumer = new MultiActionConsumer(0, this, myIdeaName);
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        io.reactivex.internal.operators.maybe.j successMaybe = new io.reactivex.internal.operators.maybe.j<>(iMaybe, multiActionConsumer, emptyConsumer, emptyAction);
        RxErrorConsumer errorConsumer = new RxErrorConsumer(1);
        Disposable disposable = new io.reactivex.internal.operators.maybe.j<>(successMaybe, emptyConsumer, errorConsumer, emptyAction).c();
        compositeDisposable.b(disposable);
    }

    /**
     * Writes the recolored display bitmap to internal storage and records its path against the
     * visualization id.
     */
    private void decidedToSaveVisualizationImage(Long myIdeaVisualizationId) {
        String filePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, true);
        MyIdeaVisualizationImage myIdeaVisualizationImage = new MyIdeaVisualizationImage();
        myIdeaVisualizationImage.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationImage.setTimeStamp(androidx.appcompat.d_2.a());
        myIdeaVisualizationImage.setImagePath(filePath);
        io.reactivex.internal.operators.observable.r iObservable = myIdeasViewModel.saveVisualizationImage(myIdeaVisualizationImage);

        Consumer<Long> llConsumer = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
            }
        };
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(iObservable, llConsumer, emptyConsumer, emptyAction).f();
        compositeDisposable.b(disposable);
    }

    /**
     * Saves one end-point row per cached tape line, each as its own subscription.
     */
    private void decidedToSaveVisualizationMaskingLine(Long myIdeaVisualizationId) {
        recolorImageInstance.getMaskTapeLines();
        if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
            mMyIdeaVisualizer.setMaskingTapeLineList(cachedMaskTapeLines);
            // Stores the index of the last line; with 3 lines this is 2.
            maskingLineCount = cachedMaskTapeLines.size() - 1;
            for (LineEndPoints lineEndPoints : cachedMaskTapeLines) {
                MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                myIdeaVisualizationMaskingTapeEndPoint.setMyIdeaVisualizationId(myIdeaVisualizationId);
                myIdeaVisualizationMaskingTapeEndPoint.setStartX(lineEndPoints.startPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setStartY(lineEndPoints.startPoint.y);
                myIdeaVisualizationMaskingTapeEndPoint.setEndX(lineEndPoints.endPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setEndY(lineEndPoints.endPoint.y);
                i_2 iMaybe = myIdeasViewModel.saveMaskingTapeEndPoint(myIdeaVisualizationMaskingTapeEndPoint);
                CameraFragmentDataConsumer consumer = new CameraFragmentDataConsumer(this, 2);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
                io.reactivex.internal.operators.maybe.j successMaybe = new io.reactivex.internal.operators.maybe.j<>(iMaybe, consumer, emptyConsumer, emptyAction);
                ErrorLogConsumer throwableConsumer = new ErrorLogConsumer(2);
                Disposable disposable = new io.reactivex.internal.operators.maybe.j<>(successMaybe, emptyConsumer, throwableConsumer, emptyAction).c();
                compositeDisposable.b(disposable);
            }
        }
    }

    /**
     * Saves one row per cached seed point, carrying its colour uid, position and RGB. Nothing is
     * saved when the cache is empty.
     */
    private void decidedToSaveVisualizationSeedingPoints(Long myIdeaVisualizationId) {
        List<SeedPointWithColor> seedPointList = getSeedPoint(mSeedPoint);
        mMyIdeaVisualizer.setSeedPointList(seedPointList);
        if (cachedSeedPointWithColor != null && !cachedSeedPointWithColor.isEmpty()) {
            // Stores the index of the last seed point; with 4 points this is 3.
            seedPointCount = cachedSeedPointWithColor.size() - 1;
            for (SeedPointWithColor seedPointWithColor : cachedSeedPointWithColor) {
                MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint = new MyIdeaVisualizationSeedPoint();
                myIdeaVisualizationSeedPoint.setMyIdeaVisualizationId(myIdeaVisualizationId);
                myIdeaVisualizationSeedPoint.setColourUid(seedPointWithColor.getColorUid());
                myIdeaVisualizationSeedPoint.setX(seedPointWithColor.getXPos());
                myIdeaVisualizationSeedPoint.setY(seedPointWithColor.getYPos());
                myIdeaVisualizationSeedPoint.setR(seedPointWithColor.getR());
                myIdeaVisualizationSeedPoint.setG(seedPointWithColor.getG());
                myIdeaVisualizationSeedPoint.setB(seedPointWithColor.getB());
                i_2 iMaybe = myIdeasViewModel.saveSeedPoint(myIdeaVisualizationSeedPoint);
                FragmentConsumer consumer = new FragmentConsumer(this, 0);
                io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
                io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
                io.reactivex.internal.operators.maybe.j successMaybe = new io.reactivex.internal.operators.maybe.j<>(iMaybe, consumer, emptyConsumer, emptyAction);
                ThrowableConsumer throwableConsumer = new ThrowableConsumer(1);
                Disposable disposable = new io.reactivex.internal.operators.maybe.j<>(successMaybe, emptyConsumer, throwableConsumer, emptyAction).c();
                compositeDisposable.b(disposable);
            }
        }
    }

    /**
     * Saves the visualizer's version for the given visualization id. Nothing is saved while
     * mMyIdeaVisualizer is null.
     */
    private void decidedToSaveVisualizationVersion(Long myIdeaVisualizationId) {
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(myIdeaVisualizationId);
        if (mMyIdeaVisualizer != null) {
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());
            io.reactivex.internal.operators.observable.r iObservable = myIdeasViewModel.saveVersion(myIdeaVisualizationVersion);
            Consumer<Long> llConsumer = new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    mMyIdeaVisualizer.getVersion();
                }
            };
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
            Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(iObservable, llConsumer, emptyConsumer, emptyAction).f();
            compositeDisposable.b(disposable);
        }
    }

    /**
     * Saves the unmodified captured bitmap separately from the recolored one, so the stored
     * original can be reloaded and repainted.
     */
    private void decidedToSaveVisualizationOfOriginalImage(Long myIdeaVisualizationId) {
        String filePath = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, true);
        MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
        myIdeaVisualizationOriginalImage.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationOriginalImage.setOriginalImagePath(filePath);
        io.reactivex.internal.operators.observable.r iObservable = myIdeasViewModel.saveOriginalImage(myIdeaVisualizationOriginalImage);
        // Passes the file path to the consumer so it can be used once the row is saved.
        OriginalImagePathConsumer pathConsumer = new OriginalImagePathConsumer(filePath, 0);
        io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.b;
        Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(iObservable, pathConsumer, emptyConsumer, emptyAction).f();
        compositeDisposable.b(disposable);
    }
}
