package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationUtils;
import com.norsazo.utils.FeatureSwitch;
import com.norsazo.utils.LoginHelper;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MultiCollectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        GestureDetector.OnGestureListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String COLOR_LIST = "colorList";

    static final String TAG = CameraFragment.class.getSimpleName();

    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_PRECAPTURE = 2;
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;
    public static final int PRODUCT_DETAIL_CODE = 200;
    public static final int VISUALIZER_IDEA_ID_CODE = 201;
    private static final double DIV_VIEW_INTO_HALF = 0.5;
    private static final int Y_OFFSET = 8;
    private static final float CLICK_DRAG_TOLERANCE = 10;
    private static final int DYN_TEXT_ID = 999;
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final String DEFAULT_WALLTYPE = "default";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String COURSE_WALLTYPE = "coarse";
    private static final String GLOSSY_WALLTYPE = "glossy";
    private static final String TAGCAMERA = "CameraStateCheck";
    private static final String AR_MODULE_VER = "1";
    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";
    private static final String EMPTY_STR = "";
    /**
     * Formats a row number with a leading '#' padded to two digits, for example 7 becomes "#07",
     * matching DEFAULT_ROW_NUM.
     */
    private static final String STR_FORMAT = "#%02d";
    private static final String DEFAULT_ROW_NUM = "#00";
    private static final int REQUEST_CAMERA_PERMISSION = 300;
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    private static final int RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE = 800;
    public static final int RESIZE_WIDTH_LIVE_MODE = 810;
    private static final int SECOND_TAP_IN_MASK_MODE = 2;

    /**
     * Static and non-final, so the limit is shared across every fragment instance.
     */
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;

    /**
     * Static and assigned at runtime, so the value chosen by the latest instance applies to all
     * instances.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;

    public boolean isLiveModeEnabled;
    private boolean mIsVisualization_WallType_started;

    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;

    AutoFitTextureView textureView;
    CustomImageView resultImageDisplay;

    private View gestView;

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    // Display rotation to JPEG orientation
    static {
        // Maps Surface rotation constants (0 to 3) to JPEG orientation in degrees; for example
        // rotation 1 (90°, landscape) maps to 0, which assumes a sensor mounted at 90°.
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    private RelativeLayout centreRl;
    private FrameLayout previewImageFrameLayout;
    private RelativeLayout mParentCameraLayout;
    private View custARToolBar;
    private View imageResetLL;
    private View imageMaskTapeLL;
    private View imageVideoLL;
    private View imageEdgeLL;
    private View imageCrossLL;
    private View imageBackLL;

    private View imageGalleryLL;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private View imageAddToProjectLL;
    private View tapNoLiveHintLL;
    private View imageSocialShareLL;

    private boolean pictureTaken = false;

    private ImageButton imageInfo;
    private ImageButton imageGallery;
    private ImageView imageShare;
    private ImageButton imageVideo;
    private ImageButton imageEdge;
    private ImageButton imageMaskTape;
    private ImageButton imageReset;
    private ImageButton imageCross;
    private ImageButton imageBack;
    private ImageButton imageAddToProject;
    private ImageView cameraClick;
    Bitmap mColoredBitmap;
    Bitmap mDisplayBitmap;
    private ImageView mPreviewSelectedColor;

    int mScreenWidth;
    private int mScreenHeight;
    private Point mScreenSize;
    int mImageViewWidth;
    private View taphintLL;
    private Bitmap imageBmp;
    private byte[] imageBytes;
    private int chipsPerRow;
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    private int lastAction;
    private float firstItemWidthColor;
    private float expMarginColor;
    private Button moreColourButton;
    private Button recentColoursButton;
    private View swatchDisplay;
    private RecyclerView recyclerViewColor;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private CustomLinearSnapHelper snapHelper;
    private ColorAdapter colorAdapter;
    private View imageInfoLL;
    private Switch switch_3du_tests2;
    private Switch switch_3du_tests3;
    private TextView debugText;
    private TextView tvColorName;
    private TextView tvRowNum;
    private int finalWidthColor;
    private int colorCount;
    private float itemWidthColor;
    private float paddingColor;
    private FeatureSwitch featureSwitch;
    private ConfigurationUtils configurationUtils;
    private LoginHelper loginHelper;
    private boolean ShowPageLabels;
    private boolean isToggleFlag;
    int jpegHeight;
    int jpegWidth;

    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    boolean isLoading = false;

    Bitmap mResizeBitmap;
    int mResizeHeight;
    int mResizeWidth;
    private int remapX;
    private int remapY;
    private int allPixelsColor;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private TextureView.SurfaceTextureListener textureListener = new CameraFragmentClosure4(this);
    /**
     * These positions and the INIT_*_WIDTH values are static, so they survive fragment recreation
     * and are shared between instances.
     */
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;
    private Handler myHandler;
    private GestureDetector mGestureDetector;
    private Timer mTimer;
    private ColorVisualizationViewModel cameraViewModel;
    private HomeViewModel homeViewModel;
    private MultiCollectionViewModel multiCollectionViewModel;
    public CameraDevice cameraDevice;
    /**
     * Camera open callbacks; onOpened builds the preview before the visualizer and skips the
     * visualizer once the fragment has been detached, since getContext is then null.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
            if (getContext() != null)
                initVisualizer();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // A disconnected device is only closed here; cameraDevice still holds the reference,
            // so later code must not assume it is usable.
            camera.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // Any device error tears down the whole camera through closeCamera rather than just
            // this device handle.
            closeCamera();
        }
    };
    public CaptureRequest.Builder captureRequestBuilder;
    private ImageReader imageReader;
    private Size imageDimension;
    private CameraCharacteristics mCameraCharacteristics;

    private CameraManager mCameraManager;
    private String cameraId;
    private VideoGuideViewModel videoViewModel;

    public CameraCaptureSession cameraCaptureSessions;
    private String mCollectTypeId;
    private String mCollectionId;
    private String mPrevCollectionId;

    private int mBCurrentTap;
    private int mGCurrentTap;
    private int mRCurrentTap;
    private View maskTapeDisplayLayout;
    private Button mClearMask;
    private Button mApplyMask;
    private boolean mIsMaskingApplied;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;

    Bitmap mBitmap;

    /**
     * Volatile so that an instance published by one thread is seen by the camera and UI threads
     * without extra locking.
     */
    volatile RecolorImage recolorImageInstance;

    private WallTypeViewModel wallTypeViewModel;


    private int mHueBarSelectedIndex;
    private List<Color> mColorListVis = new ArrayList<Color>();
    private CustomAlertDialog alertViewDialog;
    /**
     * -1 means no colour position has been selected yet.
     */
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<RecColor>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<SeedPointWithColor>();
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private int mMaskTapeCount = 0;
    private CustomToastDialog customToastDialog;
    private boolean isDebugColorVisible = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Switch switch_3du_tests;
    private Switch switch_3du_tests4;
    private ConfigPreferences switchUtils;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private MyIdeaViewModel myIdeasViewModel;

    /**
     * The starting recolour RGB (213, 179, 143); the mPrev values begin equal to it, so the first
     * comparison reports no change.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;

    private int mPrevRValue = 213;
    private int mPrevGValue = 179;
    private int mPrevBValue = 143;
    private boolean mIsIdeaVisualizerLaunched;
    private boolean mIsVisualizedImageStoredToIdea;
    private boolean mIsVisualizerToolbarBackPressed;


    /**
     * Volatile because frame processing and the UI read and write this flag from different
     * threads; true means a new AR frame may be taken.
     */
    volatile boolean notProcessingARFrame = true;

    private GradientDrawable bgShape;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public MyIdeaVisualizer mMyIdeaVisualizer;

    private boolean isFromProjectJourney;
    private String mSelectedColorUid;
    private String mSelectedCollectionName;
    private int mSelectedCollectionId;
    private int mPositionTapped;
    private int targetPosition;
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    private String visualizedColourId;
    private String visualizedColourName;
    private String visualizedColourUid;

    private boolean mIsImageDirty;
    private int seedPointCount;
    private int maskingLineCount;

    private long tempStartTime;
    private long tempEndTime;

    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private List<String> mAvailableWallType;


    private int mFabParentX = 0;
    private int mFabParentY = 0;
    int screenTapX;
    int screenTapY;
    /**
     * Collapses the expanded wall-type FAB menu; it only acts when wall-type functionality is
     * enabled, and removing views that are already detached is harmless.
     */
    public Runnable closeScreen = new Runnable() {
        @Override
        public void run() {
            if (mIsWallTypeFunctionalityEnabled) {
                mIsAllFabsVisible = false;
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        }
    };
    /**
     * Delay in milliseconds, 4000 being four seconds.
     */
    private final int delayTime = 4000;


    private boolean mIsWallTypeFunctionalityEnabled = false;
    private long mIsWallTypeStartTime = 0;
    private long mIsWallTypeDefaultStartTime = 0;
    private long mIsWallTypeSmoothStartTime = 0;
    private long mIsWallTypeCourseStartTime = 0;
    private long mIsWallTypeGlossyStartTime = 0;
    private boolean isDeeplinkEnabled = false;
    private boolean isDeeplinkSocialSharingEnabled;
    private SharedPreferenceManager sharedPreferenceManager;


    /**
     * Static, so the selected wall type persists across fragment instances until it is reset.
     */
    static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;


    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();

    private static int INIT_CHILD_VIEW_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;
    private static int INIT_PARENT_WIDTH = 0;

    /**
     * Shared by the repeating preview and the one-off trigger captures, so one state machine sees
     * every result regardless of which request produced it.
     */
    public CameraCaptureSession.CaptureCallback mCaptureFrameListener = new CameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                                        CaptureRequest request,
                                        CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            process(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session,
                                       CaptureRequest request,
                                       TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            process(result);
        }

        // Steps the auto-focus / auto-exposure state machine for each capture result.
        private void process(CaptureResult result) {
            switch (mStatus) {
                case STATE_PREVIEW: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);

                    // Only the first capture result reporting a non-zero AF state starts the focus
                    // lock; mStartFocus stays true afterwards, so later preview frames never
                    // re-trigger autofocus. A null AF state, meaning the device does not report
                    // one, also skips the trigger.
                    if (!mStartFocus && afState != null && afState != 0) {
                        mStartFocus = true;
                        try {
                            // The builder and session are both checked because capture results can
                            // keep arriving after closeCamera or before the preview session
                            // exists; either being null silently skips the trigger.
                            if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                                // The state is moved to STATE_WAITING_LOCK before the capture is
                                // submitted, so the result of that capture is already handled by
                                // the lock branch rather than the preview branch.
                                mStatus = STATE_WAITING_LOCK;
                                cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
                            }
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.getMessage();
                        }
                    }
                    break;
                }
                case STATE_WAITING_LOCK: {
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    // With no AF state reported, the machine stays in STATE_WAITING_LOCK and waits
                    // for a later result that carries one.
                    if (afState == null) {
                        return;
                    } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                        // CONTROL_AE_STATE can be null on some devices
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        // A converged or unreported AE state skips the precapture metering step
                        // and finishes the lock straight away.
                        if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            mStatus = STATE_PICTURE_TAKEN;
                            completeLockOperation();
                        } else {
                            runPrecaptureSequence();
                        }
                    }
                    break;
                }
                case STATE_WAITING_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Either PRECAPTURE or FLASH_REQUIRED shows the precapture trigger has been
                    // taken up, so the machine advances to waiting for that sequence to end.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        mStatus = STATE_WAITING_NON_PRECAPTURE;
                    }
                    break;
                }
                case STATE_WAITING_NON_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    // Any state other than PRECAPTURE, or none at all, means metering has
                    // finished; STATE_PICTURE_TAKEN is terminal here, since no branch handles it.
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        mStatus = STATE_PICTURE_TAKEN;
                    }
                    break;
                }
            }
        }

        // Resets the AF trigger to IDLE and resumes the repeating preview; without the reset every
        // repeated frame would carry CONTROL_AF_TRIGGER_START and keep restarting the focus scan.
        private void completeLockOperation() {
            try {
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    // After this, the camera will go back to the normal state of preview.
                    cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
                }
            } catch (CameraAccessException e) {
                e.getMessage();
            } catch (IllegalStateException e) {
                e.getMessage();
            }
        }

        // Starts AE precapture metering with a one-off capture; the trigger value stays set in the
        // shared builder until something overwrites it.
        private void runPrecaptureSequence() {
            try {
                // This is how to tell the camera to trigger.
                if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    // Tell #captureCallback to wait for the precapture sequence to be set.
                    mStatus = STATE_WAITING_PRECAPTURE;
                    cameraCaptureSessions.capture(captureRequestBuilder.build(), mCaptureFrameListener, mBackgroundHandler);
                }
            } catch (CameraAccessException | IllegalStateException e) {
            }
        }

    };
    /**
     * Set once per session by the preview branch of process, which blocks any repeat focus
     * trigger.
     */
    private boolean mStartFocus = false;
    private int mStatus = STATE_PREVIEW;
    private Sensor mRotationVectorSensor;
    private Vibrator mVibrator;
    private SensorManager mSensorManager;

}
