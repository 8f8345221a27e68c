/*
 * Runs a wall-colour visualiser over a Camera2 preview, a captured still, a picked photo or a
 * saved idea, recolouring the tapped region with the selected swatch colour through the shared
 * RecolorImage instance. Taps reach onSingleTapUp via onTouch and the gesture detector.
 * onSingleTapUp uses remapImageAndPoints to turn view coordinates into bitmap coordinates, left in
 * remapX and remapY, and calls it again to scale the recoloured bitmap back for display.
 * Masking-tape node views, a movable wall-type button and a snapping swatch list add further state
 * to recolouring. Saving writes a visualisation row, then its images, points, colours and wall
 * type, through Rx subscriptions gathered in compositeDisposable.
 */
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
import android.hardware.camera2.CaptureFailure;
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
import com.norsazo.utils.AccountManager;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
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
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.norsazo.RxErrorConsumer;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.consent.ConsentLogHelper;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.CarouselMessageFragment;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.InspirationTrendsFunction;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import io.reactivex.Observer;
import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout.LayoutParams;
import app.ui.clicks.StringParamBundles;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.DialogClickListener;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Collection;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Collections;
import app.consent.StringBuilderFactory;
import app.ui.clicks.ActionClickListener;
import app.ui.listeners.ClickListener;
import app.ui.listeners.DialogConfirmClickListener;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import com.norsazo.adapters.ShoppingCartClickListener;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.CollectionBottomSheet.CollectionSelectListener;
import com.norsazo.views.IdeaNameBottomSheet.IdeaNameListener;
import com.norsazo.views.TrendsCollectionBottomSheet.TrendsCollectionListener;
import com.norsazo.utils.CollectionPreferenceUtils;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.SystemClock;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARObservables;
import com.norsazo.ar.models.MaskTapeSeedInfo;
import io.reactivex.internal.functions.Functions;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraMetadata;
import android.os.Environment;
import android.os.Parcelable;
import android.view.Surface;
import androidx.annotation.NonNull;
import com.norsazo.entity.colors.TrendsCollection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import android.util.Log;
import androidx.lifecycle.ViewModelProvider;
import app.consent.ErrorLogger;
import java.util.Arrays;
import android.provider.MediaStore;
import android.view.MotionEvent;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.utils.UnusedHolder;
import androidx.fragment.app.FragmentTransaction;
import androidx.exifinterface.media.ExifInterface;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.VisualizedColorStore;
import java.util.TimerTask;


/**
 * The fragment is its own touch listener, gesture listener, swatch-name listener and bottom-sheet
 * listener, so the colour adapter, the idea, collection and trends sheets and the new-idea sheet
 * all report back into this one object. The GestureDetector built in onCreateView calls the
 * OnGestureListener methods at the end of the class.
 */
public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        GestureDetector.OnGestureListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    /**
     * Argument keys shared with other screens. storeSwatchInfoAndPosition and storeEmptyList write
     * colorList and selectedPosition back into the arguments, so the swatch list and selection
     * survive the detach and attach done by refreshFragment.
     */
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String COLOR_LIST = "colorList";

    static final String TAG = CameraFragment.class.getSimpleName();

    /**
     * States of the focus and exposure sequence stepped by mCaptureFrameListener. mStatus starts
     * at STATE_PREVIEW and is moved only by process and runPrecaptureSequence; STATE_PICTURE_TAKEN
     * has no case in process, so results arriving after it change nothing.
     */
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
    private static final String STR_FORMAT = "#%02d";
    private static final String DEFAULT_ROW_NUM = "#00";
    private static final int REQUEST_CAMERA_PERMISSION = 300;
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    /**
     * Sizes of the history saved with an idea: getRecordColorList keeps the newest 3 recorded
     * colours and getSeedPoint the newest 5 seed points.
     */
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    private static final int RESIZE_WIDTH_IMAGE_MODE_LOW_END_DEVICE = 800;
    public static final int RESIZE_WIDTH_LIVE_MODE = 810;
    private static final int SECOND_TAP_IN_MASK_MODE = 2;

    /**
     * Upper bound on nodes in each of mMaskTapePoint1 and mMaskTapePoint2. onCreateView overwrites
     * it from the MaskingLineThreshold preference (default "10"), and because it is static the
     * value is shared by every instance.
     */
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;

    /**
     * Largest JPEG height accepted by takePicture when choosing a 4:3 still size; onCreate sets it
     * to 800.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;

    /**
     * Set in onCreate from ARUtils.isHighPerformingDevice. When true, taps on the live camera
     * preview are recoloured without first capturing a still, and the tap hints shown differ from
     * the photo-only mode.
     */
    public boolean isLiveModeEnabled;
    private boolean mIsVisualization_WallType_started;

    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;

    /**
     * textureView shows the camera stream; resultImageDisplay is the image view that receives each
     * recoloured bitmap and the masking lines. Its width and height drive the coordinate scaling
     * in remapImageAndPoints.
     */
    AutoFitTextureView textureView;
    CustomImageView resultImageDisplay;

    private View gestView;

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    // Display rotation to JPEG orientation
    static {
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

    /**
     * Guards the shutter: the click handler starts a capture only while this is false. clickBack,
     * initVisualizer and resetVisualizer clear it again.
     */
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
    /**
     * mColoredBitmap is the recolourer's output at processing size; mDisplayBitmap is that output
     * scaled to the image view, and it is also the picture written to storage when a visualisation
     * is saved.
     */
    Bitmap mColoredBitmap;
    Bitmap mDisplayBitmap;
    private ImageView mPreviewSelectedColor;

    /**
     * Screen size from onCreate. mImageViewWidth starts as the screen width in openCamera and is
     * narrowed by resizeToFitLoadedImage to the width of a fitted photo, so recoloured bitmaps are
     * scaled back to the width actually on screen.
     */
    int mScreenWidth;
    private int mScreenHeight;
    private Point mScreenSize;
    int mImageViewWidth;
    private View taphintLL;
    private Bitmap imageBmp;
    private byte[] imageBytes;
    private int chipsPerRow;
    /**
     * Drag bookkeeping shared by the movable wall-type button and the masking nodes: offsets
     * between view and finger, the raw down position used for the click tolerance, and the last
     * action seen.
     */
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    private int lastAction;
    /**
     * Measurements taken once the swatch list is first laid out; setColorValue turns the summed
     * horizontal scroll in allPixelsColor into an item index with them.
     */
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
    private UnusedHolder featureSwitch;
    private ConfigurationPreferences configurationUtils;
    private AccountManager loginHelper;
    private boolean ShowPageLabels;
    private boolean isToggleFlag;
    /**
     * Size of the bitmap that recolouring works on. setTextureViewAspectRatio sets it to the
     * preview size, takePicture swaps the still size into portrait order, and loaded photos or
     * ideas use the bitmap's own size.
     */
    int jpegHeight;
    int jpegWidth;

    /**
     * imagePreviewActivate is true once a still is captured or any photo is on screen;
     * imageGalleryPreviewActivate is true only for picked photos and saved ideas. isLoading is
     * true while a capture is in flight, and onTouch swallows touches until a capture callback
     * clears it.
     */
    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    boolean isLoading = false;

    /**
     * Outputs of remapImageAndPoints: the processing bitmap and its size, and remapX and remapY,
     * the last point converted between view and bitmap coordinates. Callers read remapX and remapY
     * right after each call, so no other remap may run in between.
     */
    Bitmap mResizeBitmap;
    int mResizeHeight;
    int mResizeWidth;
    private int remapX;
    private int remapY;
    private int allPixelsColor;
    /**
     * Background looper for camera callbacks and capture results. onResume starts it and onPause
     * stops it; mBackgroundHandler is null while it is stopped.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private TextureView.SurfaceTextureListener textureListener = new LivePreviewTextureListener(this);
    /**
     * Remembered position of the movable wall-type button. Both zero means it has not been placed
     * yet, and initPositionOfFAB then picks the default spot. Being static, it carries over to the
     * instance rebuilt by refreshFragment; onDestroy resets it.
     */
    private static int mInitXPos = 0;
    private static int mInitYPos = 0;
    private Handler myHandler;
    private GestureDetector mGestureDetector;
    /**
     * One-minute usage timer started by visualizerUsageEvent in onResume and cancelled in onPause
     * and onDestroy, so the usage event is sent only after a full minute inside one resumed
     * period.
     */
    private Timer mTimer;
    private ColorVisualizationViewModel cameraViewModel;
    private TrendsViewModel homeViewModel;
    private ProductsToColorViewModel multiCollectionViewModel;
    public CameraDevice cameraDevice;
    /**
     * Receives the result of CameraManager.openCamera; its callbacks run on the thread that called
     * openCamera, because no handler is passed there.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            // cameraDevice is assigned before createCameraPreview, which returns without building
            // a session while the device is null. The visualiser is re-initialised only while the
            // fragment is still attached to a context.
            cameraDevice = camera;
            createCameraPreview();
            if (getContext() != null)
                initVisualizer();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // A disconnected device is closed here and the reference is cleared, so later code
            // sees no open camera.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // closeCamera also releases the image reader, drops the request builder and closes the
            // capture session, so a device error leaves no half-open pieces behind.
            closeCamera();
        }
    };
    /**
     * Preview request builder created in createCameraPreview. The focus state machine changes its
     * trigger keys and resends it, so it must keep targeting the preview surface.
     */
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
    /**
     * isMaskTapeModeEnabled is true from onMaskTapeClicked until masking is applied, cleared or
     * left by back. isClearMaskingButtonPressed records that the clear button was used, which lets
     * the back handler show the save prompt instead of applying the tape.
     */
    private boolean mIsMaskingApplied;
    private boolean isMaskTapeModeEnabled;
    private boolean isClearMaskingButtonPressed;

    /**
     * Source image for all recolouring: the captured still, a picked photo or a saved idea's
     * original. It is written to storage as the original image when saving, and recycled in
     * onDestroy.
     */
    Bitmap mBitmap;

    /**
     * The process-wide RecolorImage.instance, created once in onCreateView and reused by later
     * fragments. onResume also registers it as the rotation-vector sensor listener, and onPause
     * unregisters it.
     */
    volatile RecolorImage recolorImageInstance;

    private WallTypeViewModel wallTypeViewModel;


    private int mHueBarSelectedIndex;
    /**
     * Colours shown in the swatch list. It is replaced from arguments, activity results and fetch
     * callbacks, and selectedPos and mPositionTapped are indexes into it, so they must be
     * range-checked after each replacement.
     */
    private List<Color> mColorListVis = new ArrayList<Color>();
    private CustomAlertDialog alertViewDialog;
    /**
     * Selected swatch index. -1 means none, and setColorValue then falls back to the index derived
     * from the scroll offset.
     */
    private int selectedPos = -1;
    /**
     * Colours the user has applied, newest last and unique by uid: onSingleTapUp removes an
     * existing entry for the same uid before appending. Only the newest three are saved with an
     * idea.
     */
    private List<RecColor> mRecordColorList = new ArrayList<RecColor>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<SeedPointWithColor>();
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    /**
     * Counts taps while masking is active; the first tap shows the end-point tooltip when no end
     * node exists yet. clearMasking and the back handler reset it.
     */
    private int mMaskTapeCount = 0;
    private CustomToastDialog customToastDialog;
    private boolean isDebugColorVisible = false;
    /**
     * Holds most subscriptions of this fragment. onStop clears it, which disposes them but leaves
     * the container usable for the next start.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Switch switch_3du_tests;
    private Switch switch_3du_tests4;
    private ConfigPreferences switchUtils;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private MyIdeaViewModel myIdeasViewModel;

    /**
     * RGB of the selected swatch for the next tap, starting at 213/179/143 until
     * updateDefaultColors runs. The mPrev values hold the RGB of the last applied recolour;
     * handleUpdateResultWindow reuses them so a wall-type change repaints with the colour actually
     * shown, not a swatch scrolled to since.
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
     * displayFinalBitmap sets this back to true once a frame is on screen; volatile because it is
     * meant to be read from other threads.
     */
    volatile boolean notProcessingARFrame = true;

    /**
     * Background of centreRl, tinted with the selected colour in getSelectedColorName and set back
     * to transparent by initVisualizer, popStack and onDestroy.
     */
    private GradientDrawable bgShape;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public MyIdeaVisualizer mMyIdeaVisualizer;

    /**
     * Read from product_to_visualizer_key in onCreate. When true, the row label is left untouched
     * and the more and recent colour buttons are hidden.
     */
    private boolean isFromProjectJourney;
    private String mSelectedColorUid;
    private String mSelectedCollectionName;
    private int mSelectedCollectionId;
    /**
     * targetPosition is written by the snap helper during a fling and read when scrolling goes
     * idle. mPositionTapped is the swatch index applied on the next tap and used for sharing.
     */
    private int mPositionTapped;
    private int targetPosition;
    /**
     * currentMaskTapeLines is the working set of lines in processing-bitmap coordinates, rebuilt
     * from the node views. cachedMaskTapeLines is the last applied set that normal taps pass to
     * the recolourer and that is saved with an idea. cachedSeedPointWithColor is a snapshot of the
     * recolourer's seed points taken just before saving.
     */
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    private String visualizedColourId;
    private String visualizedColourName;
    private String visualizedColourUid;

    /**
     * True once something is painted and not yet saved. The back button uses it to decide between
     * a save prompt and leaving, and several toolbar states depend on it.
     */
    private boolean mIsImageDirty;
    /**
     * Set to size minus one before saving seed points and masking lines, and decremented by each
     * successful row save.
     */
    private int seedPointCount;
    private int maskingLineCount;

    private long tempStartTime;
    private long tempEndTime;

    /**
     * mWallTypeInfo holds the fetched wall types with their titles. mAvailableWallType holds their
     * keys, against which saved wall types are checked; it is created in onResume.
     */
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private List<String> mAvailableWallType;


    private int mFabParentX = 0;
    private int mFabParentY = 0;
    /**
     * Last tap position in image-view coordinates. Redraws and wall-type changes repaint from this
     * point.
     */
    int screenTapX;
    int screenTapY;
    /**
     * Collapses the wall-type menu: it removes the menu and label from the button's layout and
     * re-adds the label under the button. It is posted 4000 ms after the menu opens and again on
     * resume, and does nothing while the wall-type feature is off.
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
     * Wall type used by every recolour. It is static so it survives view rebuilds; onDestroy and
     * resetVisualizer put it back to "default".
     */
    static String mCurrentSelectedWallType = DEFAULT_WALLTYPE;


    /**
     * Node views for line starts and line ends. toggleBetweenMaskSeedPoint1AndMaskSeedPoint2 fills
     * them alternately, so start i in the first list and end i in the second form line i.
     */
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();

    /**
     * Measured widths used to centre the wall-type label under the button and to place the opened
     * menu.
     */
    private static int INIT_CHILD_VIEW_WIDTH = 0;
    private static int INIT_CHILD_LABEL_WIDTH = 0;
    private static int INIT_PARENT_WIDTH = 0;

    /**
     * Both partial and completed results go through process, so the state machine can advance as
     * soon as the focus state is reported.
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

                    // The first non-null, non-inactive focus state starts one autofocus trigger.
                    // mStartFocus is not cleared anywhere in this class, so this happens at most
                    // once per fragment instance.
                    if (!mStartFocus && afState != null && afState != 0) {
                        mStartFocus = true;
                        try {
                            if (captureRequestBuilder != null && cameraCaptureSessions != null) {
                                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                                mStatus = STATE_WAITING_LOCK;
                                // The trigger goes in a single capture rather than the repeating
                                // request; later results are then read in STATE_WAITING_LOCK.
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
                    // A missing focus state leaves the state unchanged. Once focus is locked,
                    // either in or out of focus, a converged or unreported exposure state ends the
                    // sequence at once; otherwise the exposure precapture is started first.
                    if (afState == null) {
                        return;
                    } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                        // CONTROL_AE_STATE can be null on some devices
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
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
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        // Precapture started or flash needed means the exposure sequence is
                        // running; the next state waits for it to leave PRECAPTURE.
                        mStatus = STATE_WAITING_NON_PRECAPTURE;
                    }
                    break;
                }
                case STATE_WAITING_NON_PRECAPTURE: {
                    // CONTROL_AE_STATE can be null on some devices
                    Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        mStatus = STATE_PICTURE_TAKEN;
                    }
                    break;
                }
            }
        }

        // Resets the focus trigger to idle and reinstalls the repeating preview request, so later
        // preview frames do not carry the start trigger again.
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

        // Sends one capture with the exposure precapture trigger. Exceptions leave mStatus
        // unchanged and are dropped.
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
    private boolean mStartFocus = false;
    private int mStatus = STATE_PREVIEW;
    private Sensor mRotationVectorSensor;
    private Vibrator mVibrator;
    private SensorManager mSensorManager;

    /**
     * Builds the label shown under the wall-type button, with the title whose key matches the
     * given type, or an empty title when none matches. Labels up to 100 px wide start at the
     * button's left edge minus 2; wider ones shift left by half the width difference. Example: a
     * 160 px label under a 56 px button shifts by 80 − 28 = 52 px.
     */
    private void createTextView(Context context, String mCurrentSelectedWallType) {
        if (context != null && mFabParentLayout != null) {
            String title = "";
            for (WallType wallType : mWallTypeInfo) {
                if (mCurrentSelectedWallType.equalsIgnoreCase(wallType.getWallType())) {
                    title = wallType.getTitle();
                    break;
                }
            }
            // Only the field is dropped here; the old label view stays in the layout until
            // something removes it.
            if (mFabTitle != null) {
                mFabTitle = null;
            }
            initPositionOfFAB(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
            mFabTitle.setId(999);
            mFabTitle.setText(title);
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
            params.topMargin = mInitYPos - 8;
            mFabParentX = mInitXPos - 2;
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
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
     * Snaps to the neighbouring item in the direction of the fling.
     *
     * @param recyclerView
     */
    private void alignCentreThroughSnap(RecyclerView recyclerView) {
        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null) {
                    return RecyclerView.NO_POSITION;
                }
                int position = layoutManager.getPosition(centerView);
                CameraFragment.this.targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        CameraFragment.this.targetPosition = position - 1;
                    } else {
                        CameraFragment.this.targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        CameraFragment.this.targetPosition = position - 1;
                    } else {
                        CameraFragment.this.targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                CameraFragment.this.targetPosition = Math.min(lastItem, Math.max(CameraFragment.this.targetPosition, firstItem));
                return CameraFragment.this.targetPosition;
            }
        };
        // SnapHelper.attachToRecyclerView throws when the list already has a fling listener, so
        // clearing it first lets a rebuilt view attach a fresh helper.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Leaves photo mode and returns to the live camera. The button's current position is copied
     * into the static start position so the rebuilt view puts it back where it was.
     * refreshFragment then detaches and re-attaches this fragment to rebuild the view, and the
     * toolbar is switched back to camera mode.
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
     * Converts a tap from image-view coordinates to the parent layout by adding the frame's left
     * and top, keeps it only inside the frame, and centres the node drawable on it. Example: frame
     * at left 0, top 200, tap (100, 50) becomes (100, 250); a 40×40 node is placed at (80, 230).
     */
    private void addMaskTapeNodes(int x, int y) {
        if (getActivity() == null) {
            return;
        }
        float left = previewImageFrameLayout.getLeft();
        float right = previewImageFrameLayout.getRight();
        float top = previewImageFrameLayout.getTop();
        float bottom = previewImageFrameLayout.getBottom();
        x = previewImageFrameLayout.getLeft() + x;
        y = previewImageFrameLayout.getTop() + y;
        if (x > left && x <= right && y > top && y <= bottom) {
            isClearMaskingButtonPressed = false;
            View circle = new ImageView(getActivity());
            Drawable bgShape = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
            circle.setBackground(bgShape);
            circle.setId(ViewCompat.generateViewId());
            circle.setOnTouchListener(this);
            float width = (float) bgShape.getMinimumWidth();
            float height = (float) bgShape.getMinimumHeight();
            float left_pos = x - (width / 2);
            float top_pos = y - (height / 2);
            circle.setX(left_pos);
            circle.setY(top_pos);
            toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(circle);
            resultImageDisplay.invalidate();
            resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(), previewImageFrameLayout.getTop(), mMaskTapePoint1, mMaskTapePoint2, width);
        }
    }

    /**
     * Sends the event only when an activity is attached and the feedback switch is on.
     */
    private void assignCampaignEvent(String event) {
        if (((MainActivity) getActivity()) != null) {
            if (switchUtils.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).lorrovia.sendEvent(event);
            }
        }
    }

    /**
     * Reports the two campaign names colorVisualizing and saveVisualization together, under the
     * same activity and feedback-switch conditions as assignCampaignEvent.
     */
    private void checkAndFireCampaignEvent(String key) {
        if (getActivity() != null) {
            if (switchUtils.isFeedbackEnabled()) {
                List<String> events = new ArrayList<>();
                events.add("colorVisualizing");
                events.add("saveVisualization");
                ((MainActivity) getActivity()).lorrovia.onCampaignsUpdated((ArrayList) events);
            }
        }
    }

    /**
     * Releases, in order, the device, the JPEG reader, the request builder reference and the
     * session. Each is checked for null first, so the method can run again from onPause, onDestroy
     * and the error callback.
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
     * Removes every node view from the layout, replaces both node lists with new empty ones and
     * resets the tap count. Passing empty lists and width 0 to updateDrawLine removes the drawn
     * lines. The flag that alternates start and end nodes is left as it is.
     */
    private void clearMasking() {
        for (View view : mMaskTapePoint1) {
            mParentCameraLayout.removeView(view);
        }
        for (View view : mMaskTapePoint2) {
            mParentCameraLayout.removeView(view);
        }
        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
        resultImageDisplay.updateDrawLine(0, 0, mMaskTapePoint1, mMaskTapePoint2, 0);
    }

    /**
     * Masking mode is switched off before the redraw. redrawMaskingImage(true) first copies the
     * working lines into the cache, and outside masking mode it then copies the cache back into
     * the working set, so the applied lines survive the node removal done by clearMasking.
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
     * Removes the nodes and repaints without touching the cached lines. The user stays in masking
     * mode with apply and clear disabled and the masking tool shown selected but not clickable.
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
     * Creates the visualisation row for the chosen idea, stamped with the current time. The
     * success consumer receives this fragment and the idea, and errors go to RxErrorConsumer.
     */
    private void decidedToSaveVisualization(MyIdeaName myIdeaName) {
        MyIdeaVisualization myIdeaVisualization = new MyIdeaVisualization();
        myIdeaVisualization.setMyIdeaNameId(myIdeaName.getIdeaId());
        myIdeaVisualization.setTimeStamp(androidx.appcompat.Timestamps.now());
        Maybe iMaybe = myIdeasViewModel.saveVisualization(myIdeaVisualization);
        MultiActionConsumer multiActionConsumer = new MultiActionConsumer(0, this, myIdeaName);
        Maybe successMaybe = iMaybe.doOnSuccess(multiActionConsumer);
        RxErrorConsumer errorConsumer = new RxErrorConsumer(1);
        Disposable disposable = successMaybe.doOnError(errorConsumer).subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * Writes mDisplayBitmap, the screen-sized result, to internal storage and records its path
     * under the visualisation id. The returned path is saved even if the write did not produce a
     * file.
     */
    private void decidedToSaveVisualizationImage(Long myIdeaVisualizationId) {
        String filePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, true);
        MyIdeaVisualizationImage myIdeaVisualizationImage = new MyIdeaVisualizationImage();
        myIdeaVisualizationImage.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationImage.setTimeStamp(androidx.appcompat.Timestamps.now());
        myIdeaVisualizationImage.setImagePath(filePath);
        Observable iObservable = myIdeasViewModel.saveVisualizationImage(myIdeaVisualizationImage);

        Consumer<Long> llConsumer = new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
            }
        };
        Disposable disposable = iObservable.doOnNext(llConsumer).subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * Saves one row per applied masking line from cachedMaskTapeLines, not the working set.
     * maskingLineCount starts at size − 1, so with 3 lines it reads 2 and reaches −1 after three
     * successful saves.
     */
    private void decidedToSaveVisualizationMaskingLine(Long myIdeaVisualizationId) {
        recolorImageInstance.getMaskTapeLines();
        if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
            mMyIdeaVisualizer.setMaskingTapeLineList(cachedMaskTapeLines);
            maskingLineCount = cachedMaskTapeLines.size() - 1;
            for (LineEndPoints lineEndPoints : cachedMaskTapeLines) {
                MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                myIdeaVisualizationMaskingTapeEndPoint.setMyIdeaVisualizationId(myIdeaVisualizationId);
                myIdeaVisualizationMaskingTapeEndPoint.setStartX(lineEndPoints.startPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setStartY(lineEndPoints.startPoint.y);
                myIdeaVisualizationMaskingTapeEndPoint.setEndX(lineEndPoints.endPoint.x);
                myIdeaVisualizationMaskingTapeEndPoint.setEndY(lineEndPoints.endPoint.y);
                Maybe iMaybe = myIdeasViewModel.saveMaskingTapeEndPoint(myIdeaVisualizationMaskingTapeEndPoint);
                CameraFragmentDataConsumer consumer = new CameraFragmentDataConsumer(this, 2);
                Maybe successMaybe = iMaybe.doOnSuccess(consumer);
                ErrorLogConsumer throwableConsumer = new ErrorLogConsumer(2);
                Disposable disposable = successMaybe.doOnError(throwableConsumer).subscribe();
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * The visualiser model gets the newest five entries of mSeedPoint, while the saved rows come
     * from cachedSeedPointWithColor, which saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet fills
     * from the recolourer just before saving. As with lines, seedPointCount starts at size − 1.
     */
    private void decidedToSaveVisualizationSeedingPoints(Long myIdeaVisualizationId) {
        List<SeedPointWithColor> seedPointList = getSeedPoint(mSeedPoint);
        mMyIdeaVisualizer.setSeedPointList(seedPointList);
        if (cachedSeedPointWithColor != null && !cachedSeedPointWithColor.isEmpty()) {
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
                Maybe iMaybe = myIdeasViewModel.saveSeedPoint(myIdeaVisualizationSeedPoint);
                FragmentConsumer consumer = new FragmentConsumer(this, 0);
                Maybe successMaybe = iMaybe.doOnSuccess(consumer);
                ThrowableConsumer throwableConsumer = new ThrowableConsumer(1);
                Disposable disposable = successMaybe.doOnError(throwableConsumer).subscribe();
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Records the version held by mMyIdeaVisualizer ("1", set in onCreateView).
     * loadDefaultColorList restores a saved idea only when this version equals "1". Nothing is
     * saved while the visualiser model is null.
     */
    private void decidedToSaveVisualizationVersion(Long myIdeaVisualizationId) {
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(myIdeaVisualizationId);
        if (mMyIdeaVisualizer != null) {
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());
            Observable iObservable = myIdeasViewModel.saveVersion(myIdeaVisualizationVersion);
            Consumer<Long> llConsumer = new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    mMyIdeaVisualizer.getVersion();
                }
            };
            Disposable disposable = iObservable.doOnNext(llConsumer).subscribe();
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Stores the unpainted mBitmap so a saved idea can be recoloured again later;
     * loadDefaultColorList reads this path back through getOriginalImagePath.
     */
    private void decidedToSaveVisualizationOfOriginalImage(Long myIdeaVisualizationId) {
        String filePath = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, true);
        MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage = new MyIdeaVisualizationOriginalImage();
        myIdeaVisualizationOriginalImage.setMyIdeaVisualizationId(myIdeaVisualizationId);
        myIdeaVisualizationOriginalImage.setOriginalImagePath(filePath);
        Observable iObservable = myIdeasViewModel.saveOriginalImage(myIdeaVisualizationOriginalImage);
        FragmentResultConsumer pathConsumer = new FragmentResultConsumer(filePath, 0);
        Disposable disposable = iObservable.doOnNext(pathConsumer).subscribe();
        compositeDisposable.add(disposable);
    }
    /**
     * Saves the newest three recorded colours. colorCount starts at size − 1 and
     * onVisualizedColorSaved shows the saved toast once it is at or below zero. With 3 colours it
     * reads 2, 1, 0 as saves finish, so the toast comes with the third save. With no recorded
     * colours nothing is written and no toast appears. Errors from each save are swallowed, and
     * the outer catch stops anything thrown while building the rows from escaping.
     */
    private void decidedToSaveVisualizedColors(Long viewId, MyIdeaName myIdeaName) {
        try {
            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);
            if (recordColorList != null && !recordColorList.isEmpty()) {
                colorCount = recordColorList.size() - 1;
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                String ideaName = myIdeaName.getIdeaName();
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName);
                AnalyticsManager.logEvent(context, "fb_mobile_add_to_wishlist", bundle);
                for (RecColor recColor : recordColorList) {
                    final MyIdeaVisualizationColour mColor = new MyIdeaVisualizationColour();
                    mColor.setMyIdeaVisualizationId(viewId);
                    mColor.setColourUid(recColor.getColorUid());
                    mColor.setCollectionId(recColor.getCollectId());
                    mColor.setTimeStamp(androidx.appcompat.Timestamps.now());
                    Maybe<Long> ideaVisualizationColorId = myIdeasViewModel.saveVisualizationColour(mColor);
                    Disposable disposable = ideaVisualizationColorId
                            .doOnSuccess(id -> onVisualizedColorSaved(mColor, myIdeaName, id))
                            .doOnError(error -> {
                                /* do nothing */
                            })
                            .subscribe(Functions.emptyConsumer(), error -> {
                                /* do nothing */
                            });

                    compositeDisposable.add(disposable);
                }
            }

        } catch (Throwable throwable) {
            // Ignore
        }
    }

    /**
     * Stores the wall type in effect at save time, mCurrentSelectedWallType, under the
     * visualisation id.
     */
    private void decidedToSaveVisualizedWallType(Long viewId) {
        MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        mMyIdeaVisualizer.setWallType("WallTyPE");
        myIdeaVisualizationWallType.setMyIdeaVisualizationId(viewId);
        myIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        // Save to my idea DB
        Disposable disposable = myIdeasViewModel.saveWallType(myIdeaVisualizationWallType)
                .doOnNext(aLong -> {
                })
                .doOnError(error -> {
                })
                .subscribe();

        compositeDisposable.add(disposable);
    }

    /**
     * Undoes what showIdeaNameSheet set up: dismisses the sheet, removes it from
     * ConsentLogHelper's tracking and drops the reference so it is not dismissed twice.
     */
    private void dismissIdeaBottomSheetDialog() {
        IdeaNameBottomSheet ideaBottomSheetDialog = mCameraIdeaBottomSheetDialog;
        if (ideaBottomSheetDialog != null) {
            ideaBottomSheetDialog.dismiss();
            ConsentLogHelper.getInstance().removeFragment(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

    private void displayARDebugWindow(Context context) {
        FragmentManager fragmentManager = getChildFragmentManager();
        DialogFragment debugWindow = new SimpleARDebugWindow();
        debugWindow.show(fragmentManager.beginTransaction(), "AR Debug");
    }

    /**
     * The message joins the two translated network texts with a space and ends with a full stop;
     * its OK button only dismisses it.
     */
    private void displayAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        final CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        CustomAlertDialog.AlertCallback title = null;
        String errorMsg = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "akzo_storelocator_network_error_msg") + " " +
                androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "akzo_storelocator_connection_error_msg") + ".";

        alertViewDialog.showAlertWithAction(getActivity(), true, errorMsg, title);
        alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertViewDialog.dismissDialog();
            }
        });
    }

    /**
     * showNow commits the dialog at once, so it is on screen when this returns. The flag controls
     * whether the carousel offers a close button.
     */
    private void displayCarouselMessage(final boolean showCloseButton) {
        final CarouselMessageFragment dialogFragment = new CarouselMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_close_button_flag", showCloseButton);
        dialogFragment.setArguments(bundle);
        dialogFragment.showNow(getChildFragmentManager(), CarouselMessageFragment.class.getName());
    }

    /**
     * OK also restores the info and video icons through dismissInfoMessageOnConfirm; the close
     * area only dismisses the dialog.
     */
    private void displayCustomInfoMessage(final Context context, String title, String message) {
        final CustomMessageDialog customMessageDialog = new CustomMessageDialog();
        customMessageDialog.showMessage(context, title, message);
        customMessageDialog.okButton.setOnClickListener(view -> dismissInfoMessageOnConfirm(customMessageDialog, view));
        customMessageDialog.closeLayout.setOnClickListener(view -> customMessageDialog.dismissDialog());
    }

    /**
     * Builds the text from the translated key, adding the label in quotes when one is given: a
     * translation "Saved to" with label "Kitchen" gives "Saved to 'Kitchen'". Only one toast
     * dialog is kept, so a visible one is dismissed first. The window flags let touches pass to
     * the screen behind and remove the dimming.
     */
    final void displayCustomToastMessage(Context context, String label, String originalMessage) {
        if (context == null) {
            return;
        }

        String message;
        if (label != null) {
            message = String.format("%s '%s'", androidx.appcompat.TranslationHelper.getTranslation(getContext(), originalMessage), label);
        } else {
            message = String.format("%s", androidx.appcompat.TranslationHelper.getTranslation(getContext(), originalMessage));
        }
        if (customToastDialog != null && customToastDialog.isShowing()) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }
        customToastDialog = new CustomToastDialog(context, message);
        Window window = customToastDialog.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customToastDialog.show();
    }

    /**
     * Runs only with deep links enabled and a deeplink_triggered argument. The swatch list and
     * selection are taken from the arguments; if that list is empty and no alert exists yet, the
     * error alert is shown and the flag in the arguments is cleared so the same arguments do not
     * raise it again.
     */
    private void displayDeeplinkAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = getArguments();
        if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
            mColorListVis = bundle.getParcelableArrayList("colorList");
            selectedPos = bundle.getInt("selectedPosition", -1);
            if (AppUtils.isCollectionEmpty(mColorListVis) && alertViewDialog == null) {
                alertViewDialog = new CustomAlertDialog();
                CustomAlertDialog.AlertCallback title = null;
                String errorMsgDeepLink = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "errormessages_deeplink_visualizer");
                alertViewDialog.showAlertWithAction(getActivity(), true, errorMsgDeepLink, title);
                bundle.putBoolean("deeplink_triggered", false);
                alertViewDialog.yesButton.setOnClickListener(new CameraTouchListener(this, 2));
            }
        }
    }

    /**
     * Shows a finished frame, marks frame processing as free again and records the frame rate for
     * the debug window.
     */
    private Bitmap displayFinalBitmap(Bitmap bitmap) {
        resultImageDisplay.setImageBitmap(bitmap);
        notProcessingARFrame = true;

        printTime();

        return bitmap;
    }

    /**
     * The carousel is used when wall types are enabled and the older low-light dialog otherwise.
     * Each is tracked by its own preference flag, which is set before showing, so each variant
     * appears once per installation.
     */
    private void displayVisualizerTooltipMessage() {
        if (configurationUtils.isArWallTypeEnabled() && !isLowLightWarningMsgDisplay()) {
            setLowLightWarningMsgDisplayed(true);
            displayCarouselMessage(false);
        } else if (!configurationUtils.isArWallTypeEnabled() && !isOldLowLightWarningMsgDisplay()) {
            setOldLowLightWarningMgsDisplayed(true);
            String title = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
            String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getActivity(), title, message);
        }
    }

    private void enableOrDisableApplyMaskButton(boolean isEnable) {
        mApplyMask.setEnabled(isEnable);
    }

    private void enableOrDisableClearMaskButton(boolean isEnable) {
        mClearMask.setEnabled(isEnable);
    }

    /**
     * Loads the collection and hands the result to a consumer; errors go to RxErrorConsumer.
     */
    private void fetchCollectionDetails(String collectionId) {
        Observable colorObservable = multiCollectionViewModel.loadCollectionDetails(collectionId);
        Disposable disposable = colorObservable
                .doOnNext(new UiActionConsumer(this, 0))
                .doOnError(new RxErrorConsumer(2))
                .subscribe();

        compositeDisposable.add(disposable);
    }

    private void fetchColors() {

        Disposable disposable = cameraViewModel.loadInitialColors()
                .doOnNext(new CameraFragmentDataConsumer(this, 1))
                .doOnError(new ErrorLogConsumer(1))
                .subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * Called from onActivityCreated. It does nothing without a context, and errors are dropped.
     */
    private void fetchDifferentWallTypes() {
        if (getContext() == null) {
            return;
        }
        Disposable disposable = wallTypeViewModel.getAllWallTypes()
                .doOnNext(new CameraListConsumer(this, 0))
                .doOnError(throwable -> {
                })
                .subscribe();

        compositeDisposable.add(disposable);
    }

    /**
     * Expands the list of all trends through InspirationTrendsFunction before the result reaches
     * the consumer.
     */
    private void getAllInspirationDetails() {
        TrendsViewModel homeViewModel = this.homeViewModel;
        Observable allTrends = ((Observable) homeViewModel.trendsRepository.getAllTrends())
                .flatMap(new InspirationTrendsFunction(homeViewModel, 1));

        Disposable allTrendsDisposable = allTrends
                .doOnNext(new CameraFragmentDataConsumer(this, 0))
                .doOnError(new ThrowableConsumer(0))
                .subscribe();

        compositeDisposable.add(allTrendsDisposable);
    }

    /**
     * Loads details for every collection id stored in the palette preference set, in the set's
     * iteration order.
     */
    private void getCollectionBottomSheetDetails() {

        ArrayList<String> collectionId = new ArrayList<>(getColllectionPalleteSet());
        multiCollectionViewModel.loadCollectionDetailsList(collectionId)
                .doOnNext(new FragmentResultConsumer(this, 1))
                .subscribe();
    }

    /**
     * Reads the colourPaletteCollections string set from the norsazo_configurations preferences;
     * an empty set is the default.
     */
    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getStringSet("colourPaletteCollections", new HashSet<>());
    }

    /**
     * Reads the EXIF orientation of the picked Uri (1 if absent) and replaces mBitmap with a
     * rotated copy. Other orientation values, including mirrored ones, leave the bitmap as it is.
     * rotateImage recycles its input, so after a rotation only mBitmap holds a usable bitmap.
     */
    private void getExifData(Uri selectedImage, Bitmap bitmap) {
        InputStream input = null;
        try {
            input = getActivity().getContentResolver().openInputStream(selectedImage);
            ExifInterface ei = new ExifInterface(input);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            // EXIF orientation values 6, 3 and 8 stand for rotations of 90, 180 and 270 degrees
            switch (orientation) {
                case 6:
                    mBitmap = rotateImage(bitmap, 90);
                    break;

                case 3:
                    mBitmap = rotateImage(bitmap, 180);
                    break;

                case 8:
                    mBitmap = rotateImage(bitmap, 270);
                    break;

                default:
            }
        } catch (IOException e) {
            // Ignore
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ie) {
                    // Ignore exception
                }
            }
        }
    }

    /**
     * Retrieve the X, Y (position) of the mFabParent Layout and get the Width of the label adapt the label positioning
     */
    private void getParentLocationSetTitle(Context mapPainterContext) {
        if (mapPainterContext == null || mFabTitle == null) {
            return;
        }
        //get BaseX and BaseY of FAB parent
        mFabParentX = (int) mParentFab.getX();
        // Taken from the button's current position, so the label follows the button after a drag.
        mFabParentY = (int) mParentFab.getY();

        mFabTitle.setVisibility(View.VISIBLE);
        mFabChildLayout.setVisibility(View.GONE);

        mFabParentLayout.removeView(mFabTitle);

        //label
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = mFabParentY;
        INIT_PARENT_WIDTH = mParentFab.getWidth();

        final int childView = ARUtils.getViewWidth(mFabTitle);
        INIT_CHILD_LABEL_WIDTH = childView;
        // Same rule as createTextView: example, a 160 px label under a 56 px button has a centre
        // offset of 80 − 28 = 52 px and starts 52 px left of the button.
        if (childView <= 100) {      //above 100 and below 100 margin is different
            lp.leftMargin = mFabParentX;
        } else {         //Tune the child label positions
            int parentCenterX = (int) (childView * 0.5 - INIT_PARENT_WIDTH * 0.5);
            lp.leftMargin = (mFabParentX - parentCenterX);
        }
        mFabTitle.setGravity(Gravity.CENTER);
        lp.topMargin = mFabParentY - 8;
        lp.addRule(RelativeLayout.BELOW, mParentFab.getId());
        lp.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
        mFabTitle.setLayoutParams(lp);

        // A view can have only one parent, and addView throws if it still has one, so the label is
        // detached from wherever it is first.
        if (mFabTitle.getParent() != null) {
            ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
        }
        mFabParentLayout.addView(mFabTitle);
    }

    /**
     * Returns the last three (latest) records added.
     *
     * @param colorList Full Ordered ColorList Recorded
     * @return Latest 3 RecColors, or null when the list is null or empty
     */
    private List<RecColor> getRecordColorList(List<RecColor> colorList) {
        if (colorList == null || colorList.isEmpty()) {
            return null;
        } else if (colorList.size() >= 3) {
            return colorList.subList(colorList.size() - 3, colorList.size());
        }
        return colorList;
    }

    /**
     * Sets up the horizontal swatch list with a snap helper. After the first layout pass it
     * measures the list, so padding can centre one item: paddingColor = (width − itemWidth) / 2,
     * for example (1080 − 120) / 2 = 480 px.
     */
    private void getRecyclerViewColor(View view) {
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);
        if (recyclerViewColor != null && getActivity() != null) {
            recyclerViewColor.postDelayed(this::refreshRecyclerViewColor, 0L);
            recyclerViewColor.setHasFixedSize(true);
            recyclerViewColor.setItemViewCacheSize(15);
            recyclerViewColor.setDrawingCacheEnabled(true);
            recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewColor.setLayoutManager(manager);
            recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
            alignCentreThroughSnap(recyclerViewColor);
            recyclerViewColor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Returning false cancels this draw pass while detached; the listener stays
                    // registered and runs again on the next pass.
                    if (getActivity() == null) {
                        return false;
                    }
                    if (recyclerViewColor != null) {
                        recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);
                        finalWidthColor = recyclerViewColor.getMeasuredWidth();
                        itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);
                        paddingColor = (finalWidthColor - itemWidthColor) / 2.0F;
                        firstItemWidthColor = paddingColor;
                        allPixelsColor = 0;
                        recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                synchronized (this) {
                                    // Select the colour that the snap settled on
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // When the list settles, the snap target becomes the
                                        // selected, applied and highlighted swatch.
                                        colorAdapter.setSelecteditem(targetPosition);
                                        selectedPos = targetPosition;
                                        mPositionTapped = targetPosition;
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                ARUtils.vibrate(getContext(), mVibrator);
                                // Accumulates horizontal scroll so setColorValue can derive the
                                // centred index.
                                allPixelsColor += dx;
                            }
                        });
                        recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                                recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                            @Override
                            public void onClick(View clickedView, int position) {
                                // Posted so selection and centring happen after the touch event
                                // has finished.
                                recyclerViewColor.postDelayed(() -> {
                                    ARUtils.vibrate(getContext(), mVibrator);
                                    selectedPos = position;
                                    scrollThroughSnap(recyclerViewColor, position);
                                }, 0L);
                            }

                            @Override
                            public void onLongClick(View clickedView, int position) {
                            }
                        }));
                    }
                    // After measuring, the colours or saved idea are loaded and the toolbar is set
                    // for camera or photo mode.
                    loadDefaultColorList();
                    if (imagePreviewActivate) {
                        if (!isLiveModeEnabled) {
                            showOrHideNoLiveModeTapHint(false);
                            showOrHideScreenTapHint(true);
                        }
                        showOrHideBackIconInToolbar(true);
                        showOrHideGalleryIconInToolbar(false);
                        showOrHideCrossIconInToolbar(false);
                        showOrHideCameraIcon(false);
                    } else {
                        showOrHideGalleryIconInToolbar(true);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Reads the mSeedPoint field and returns null when it is empty, its newest five entries as a
     * subList view when it has five or more, and the whole list otherwise.
     */
    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPoint) {
        if (mSeedPoint == null || mSeedPoint.isEmpty()) {
            return null;
        }
        if (mSeedPoint.size() >= 5) {
            List<SeedPointWithColor> l = mSeedPoint.subList(mSeedPoint.size() - 5, mSeedPoint.size());
            return l;
        } else {
            return mSeedPoint;
        }
    }

    /**
     * Hides the menu entry for the wall type already in use, so the menu offers only the other
     * types.
     */
    private void handleChildFAB(String wallType, View view) {
        if (wallType.equalsIgnoreCase(mCurrentSelectedWallType)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While the video flag is false, help videos are enabled and the device is online, the guide
     * video plays and the info icon is hidden. Every other case falls back to the low-light
     * tooltip.
     */
    private void handleHowToVideoForVisualizer() {
        if (getActivity() != null && switchUtils.isHelpVideoEnabled()
                && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            if (ErrorDialogs.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            } else {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        } else {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        }
    }

    /**
     * Defaults to enabled without arguments or key. INVISIBLE keeps the button's space, so the
     * layout does not shift.
     */
    private void handleRecentColoursVisibility() {
        if (getArguments() != null) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = true;
        }
        int visibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        recentColoursButton.setVisibility(visibility);
    }

    private void handleMoreColoursVisibility() {
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int visibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(visibility);
    }

    /**
     * Sharing needs targeting consent and the deep-link share switch; otherwise the cookie notice
     * is shown. With both present, it shares the colour at mPositionTapped only when the picture
     * is painted and an index is set.
     */
    private void handleSocialShareEvent() {
        if (OneTrustConsent.hasTargetingConsent(getContext()) && isDeeplinkSocialSharingEnabled) {
            if (mIsImageDirty && !mColorListVis.isEmpty() && mPositionTapped > -1) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
                Color color = mColorListVis.get(mPositionTapped);
                androidx.coordinatorlayout.DeepLinkShare.share(getActivity(), color.getUid(), color.getPrimaryLabel(), 2);
            }
        } else {
            androidx.coordinatorlayout.DeepLinkShare.showSharingNeedsCookies(getActivity());
        }
    }

    /**
     * onCreateView subscribes this to StoreEventBus's idea stream. Each non-null idea is saved as
     * a visualisation. The subscription goes into compositeDisposable, so onStop ends it and the
     * next onCreateView subscribes again.
     */
    private Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        return new Observer<MyIdeaName>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MyIdeaName myIdeaName) {
                if (myIdeaName != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(myIdeaName);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * A new adapter is built on each call with the first-item padding, so the first and last
     * swatches can also sit in the centre, and the current selection is reapplied.
     */
    private void initColorShelfAdapter() {
        if (mColorListVis != null) {
            colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, chipsPerRow, mCollectTypeId);
            if (recyclerViewColor != null) {
                recyclerViewColor.setAdapter(colorAdapter);
            }
            colorAdapter.setSelecteditem(selectedPos);
        }
    }

    private void hideMaskTapeEdgeResetFavouriteIcons() {

        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    /**
     * On first placement the button goes to 84% of the screen width (89% on tablets), just below
     * the toolbar: a 1080 px phone gives x = 907. Later instances reuse the static position. The
     * menu and label are removed so they can be re-added at the new spot.
     */
    private void initPositionOfFAB(Context context) {
        if (mFabParentLayout != null && mParentFab != null) {
            if (mInitXPos == 0 && mInitYPos == 0) {
                mInitXPos = (int) (mScreenWidth * (DeviceUtils.isTablet(context) ? 0.89 : 0.84));
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            if (mFabParentLayout != null && mFabChildLayout != null && mFabTitle != null) {
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
            }
        }
    }

    /**
     * Stores the chosen wall type, collapses the menu, updates icon and label, and repaints the
     * last tap with the new type when something is already painted.
     */
    private void handleParentFAB(String wallType) {
        mCurrentSelectedWallType = wallType;
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(wallType);
        getParentLocationSetTitle(getContext());
        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    /**
     * Repeats the last tap with the previous RGB and the current wall type and masking lines. It
     * is skipped in masking mode, where redrawMaskingImage owns the picture.
     */
    private void handleUpdateResultWindow() {
        if (!isMaskTapeModeEnabled) {
            mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
            if (imageGalleryPreviewActivate || imagePreviewActivate) {
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mPrevRValue, mPrevGValue, mPrevBValue, !imageGalleryPreviewActivate && !imagePreviewActivate, mCurrentSelectedWallType);
            } else if (isLiveModeEnabled && !imagePreviewActivate) {
                mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mPrevRValue, mPrevGValue, mPrevBValue, isLiveModeEnabled, mCurrentSelectedWallType);
            }
            mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }
    }

    /**
     * The rotation-vector sensor is optional; onResume registers it with the recolourer only when
     * the device has one.
     */
    private void initSensor() {
        if (getActivity() == null) {
            return;
        }
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null && mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
    }

    /**
     * Runs when the camera opens. Masking is reset, swatches are reloaded, and the plain source
     * bitmap is shown again only when no idea is loaded, nothing is painted, and the view is
     * either not in preview with nothing stored to an idea, or showing a picked photo.
     */
    private void initVisualizer() {
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();

        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
        if (mBitmap != null && !mIsIdeaVisualizerLaunched && !mIsImageDirty && ((!imagePreviewActivate && !mIsVisualizedImageStoredToIdea) || imageGalleryPreviewActivate)) {
            hideMaskTapeEdgeResetFavouriteIcons();
            recolorImageInstance.resetTapPoints();
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }
    }

    /**
     * Binds the toolbar buttons to their listener objects and sets initial icon visibility: camera
     * mode shows no back icon, photo mode shows back and hides the gallery and close icons, and a
     * captured still also shows the favourite icon.
     */
    private void initVisualizerToolBar(View rootView) {
        if (rootView != null) {
            custARToolBar = rootView.findViewById(R.id.visualizer_ar_toolBar);

            View DebugToolLL = custARToolBar.findViewById(R.id.debugToolLL);
            debugText=custARToolBar.findViewById(R.id.debugText);
            debugText.setVisibility(View.GONE);
            DebugToolLL.setVisibility(View.GONE);
            DebugToolLL.setOnClickListener(new CameraDebugOrBackClickListener(this,0));

            imageSocialShareLL = rootView.findViewById(R.id.socialShareLL);
            imageShare = (ImageView) rootView.findViewById(R.id.socialShare);
            imageSocialShareLL.setOnClickListener(new RecentColoursClickListener(this,0));
            imageShare.setOnClickListener(new CameraClickListener(this,0));

            imageVideoLL = custARToolBar.findViewById(R.id.videoLL);
            imageVideo = (ImageButton) custARToolBar.findViewById(R.id.video);
            imageVideo.setOnClickListener(new CameraTapListener(this,0));

            imageInfoLL = custARToolBar.findViewById(R.id.infoLL);
            // This id comes from the com.dorderia R class, not the app's own R, so the layout must
            // define an id that matches it.
            imageInfo = (ImageButton) custARToolBar.findViewById(com.dorderia.R.id.info);
            imageInfo.setOnClickListener(new CameraTouchListener(this,0));

            imageMaskTapeLL = custARToolBar.findViewById(R.id.maskTapeLL);
            imageMaskTape = (ImageButton) custARToolBar.findViewById(R.id.maskTape);
            imageMaskTape.setOnClickListener(new CameraPressListener(this,0));

            imageGallery = (ImageButton) custARToolBar.findViewById(R.id.group);
            imageGallery.setOnClickListener(new BackClickListener(this,5));
            imageGalleryLL = custARToolBar.findViewById(R.id.groupLL);
            imageGalleryLL.setOnClickListener(new DialogClickListener(this,3));

            imageCrossLL = custARToolBar.findViewById(R.id.closeLL);
            imageCross = (ImageButton) custARToolBar.findViewById(R.id.close);
            imageCross.setOnClickListener(new CameraDebugOrBackClickListener(this,1));

            imageBack = (ImageButton) custARToolBar.findViewById(R.id.back);
            imageBackLL = custARToolBar.findViewById(R.id.backLL);
            imageBack.bringToFront();
            imageBack.setClickable(true);
            imageBack.setOnClickListener(new CameraActionClickListener(this,1));

            imageAddToProjectLL = custARToolBar.findViewById(R.id.folderLL);
            imageAddToProject = (ImageButton) custARToolBar.findViewById(R.id.folder);
            imageAddToProject.setOnClickListener(new CameraActionClickListener(this,0));

            imageResetLL = custARToolBar.findViewById(R.id.resetLL);
            imageReset = (ImageButton) custARToolBar.findViewById(R.id.reset);
            imageReset.setOnClickListener(new SheetClickListener(this,0));

            imageEdgeLL = custARToolBar.findViewById(R.id.edgeLL);
            imageEdge = (ImageButton) custARToolBar.findViewById(R.id.edge);
            // Edge mode is hidden
            imageEdge.setVisibility(View.GONE);
            imageEdge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.isSelected();
                    Activity currentActivity = getActivity();
                    if (currentActivity != null) {
                        view.setSelected(!view.isSelected());
                        if (view.isSelected()) {
                            CustomAlertDialog customAlertDialog = new CustomAlertDialog();
                            customAlertDialog.showAlert(getActivity(),
                                    androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "edge_msg"));
                            view.setBackground(
                                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_cross_icon));
                        } else {
                            view.setBackground(
                                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_icon));
                        }
                    }
                }
            });

            // The masking, reset, favourite and share icons are hidden at the end regardless,
            // until something is painted.
            if(!imagePreviewActivate) {
                showOrHideBackIconInToolbar(false);
            }else {
                if(imageGalleryPreviewActivate) {
                    showOrHideBackIconInToolbar(true);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                } else {
                    showOrHideBackIconInToolbar(true);
                    showOrHideFavoriteIconInToolbar(true);
                    imageEdge.setVisibility(View.GONE);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                    if(isLiveModeEnabled) {
                        showOrHideScreenTapHint(false);
                    }else{
                        showOrHideNoLiveModeTapHint(false);
                    }
                }
            }
            hideMaskTapeEdgeResetFavouriteIcons();
            showOrHideHTVideoIconInToolbar();
        }
    }

    /**
     * Given the id of the saved visualisation row, writes every part under it. Each write is a
     * separate subscription, so nothing in this method waits for another write.
     */
    private void saveVisualizationToIdeas(MyIdeaName ideaName, Long rowInsertedForIdea) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_save_image_to_ideas");
        decidedToSaveVisualizationImage(rowInsertedForIdea);
        decidedToSaveVisualizationOfOriginalImage(rowInsertedForIdea);
        decidedToSaveVisualizationSeedingPoints(rowInsertedForIdea);
        decidedToSaveVisualizationVersion(rowInsertedForIdea);
        decidedToSaveVisualizationMaskingLine(rowInsertedForIdea);

        decidedToSaveVisualizedColors(rowInsertedForIdea, ideaName);
        decidedToSaveVisualizedWallType(rowInsertedForIdea);
    }


    private static void onSaveVisualizationError(Throwable e) {

        e.getMessage();
    }

    private void decrementMaskingLineCount(Long aLong) {
        maskingLineCount--;
    }

    private static void onMaskingLineSaveError(Throwable e) {

        e.getMessage();
    }

    private void decrementSeedPointCount(Long aLong) {
        seedPointCount--;
    }

    private static void onSeedingPointSaveError(Throwable e) {

        e.getMessage();
    }

    /**
     * colorCount reaches zero on the last expected colour (see decidedToSaveVisualizedColors).
     * That save shows the toast, marks the picture as saved, and leaves only the masking and info
     * icons active.
     */
    private void onVisualizedColorSaved(MyIdeaVisualizationColour visualizedColor, MyIdeaName ideaName,
                                        Long rowInsertedForIdea) {
        visualizedColor.getColourUid();
        if(colorCount<=0) {
            displayCustomToastMessage(getActivity(), ideaName.getIdeaName(), "tooltips_visualization_saved");
            mIsImageDirty = false;
            showMaskingIconAndHideOtherIcon();
            if(mIsVisualizerToolbarBackPressed) {
                mIsVisualizerToolbarBackPressed = false;
            }
        }
        colorCount--;
        assignCampaignEvent("saveVisualization");
    }

    private static void onVisualizedColorsSaveError(Throwable e) {

        e.getMessage();

    }

    private static void trackWallTypeOpenOnSave(Boolean aBoolean) {
        UiUtils.trackWallTypeOpen(mCurrentSelectedWallType);
    }

    private static void onWallTypeSaveError(Throwable e) {
        e.getMessage();

    }

    private void dismissInfoMessageOnConfirm(CustomMessageDialog dialog, View v) {
        dialog.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();
    }

    private void dismissInfoMessageOnCancel(CustomMessageDialog dialog, View v) {
        dialog.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();
    }

    private void onDeeplinkAlertOkClicked(View v) {
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    /**
     * Copies layout settings of the loaded collection: type id, chips per row and whether row or
     * page labels are shown.
     */
    private void storeCollectionLayout(Collection collection) {
        /*Read the coming collection layout and store in field variables*/
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    /**
     * Moves the collection's initial colour to the front and selects it. Example: [A, B, C] with
     * initial C becomes [C, A, B] and selectedPos 0. The list must be mutable, and matching relies
     * on Color.equals.
     */
    private void onColorsFetched(List<Color> colors) {
        Collection activeCollection = cameraViewModel.getInitialCollection();
        if (activeCollection != null) {
            mSelectedCollectionId = activeCollection.getColorCollectionId();
            mSelectedCollectionName = activeCollection.getName();
            Color selectedColor = cameraViewModel.getInitialColor();

            //Reconstruct so that selected color is at first
            if (colors.contains(selectedColor)) {
                colors.remove(selectedColor);
                colors.add(0, selectedColor);
            }
        }
        mColorListVis = colors;
        //Initially selected color is at first position
        selectedPos = 0;
        initColorShelfAdapter();
    }

    /**
     * Builds the vertical wall-type menu, one inflated entry per type, with title text and icon
     * both switching the type. Collections.rotate(−1) moves the first type to the end, [A, B, C,
     * D] to [B, C, D, A], and mWallTypeInfo refers to the same rotated list. mAvailableWallType
     * must exist already; onResume creates it.
     */
    private void onWallTypesFetched(List<WallType> wallTypes) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        mFabChildLayout = new LinearLayout(getContext());
        mFabChildLayout.setId(998);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        mFabChildLayout.setLayoutParams(layoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);
        mAvailableWallType.clear();
        if (!AppUtils.isCollectionEmpty(wallTypes)) {
            mWallTypeInfo = wallTypes;
            Collections.rotate(wallTypes, -1);

            //create FAB text view
            createTextView(getContext(), mCurrentSelectedWallType);

            for (WallType wallTypeData : wallTypes) {
                View view = layoutInflater.inflate(R.layout.layout_fab_child, null);
                TextView textView = view.findViewById(R.id.fab_textView);
                FloatingActionButton fabChild = view.findViewById(R.id.fabChild);
                textView.setText(wallTypeData.getTitle());
                mAvailableWallType.add(wallTypeData.getWallType());
                textView.setTag(wallTypeData.getWallType());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage",false)){
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage",true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                        }
                        mIsVisualization_WallType_started=true;
                        // Both timing calls receive the type in effect before the switch, because
                        // handleParentFAB changes it only afterwards.
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        handleParentFAB((String) v.getTag());
                    }
                });
                fabChild.setTag(wallTypeData.getWallType());
                fabChild.setImageDrawable(ContextCompat.getDrawable(getContext(), ARUtils.setChildIcon(wallTypeData.getWallType())));
                fabChild.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Analytics : User clicks a wall type FAB
                        Bundle mBundle = StringParamBundles.createBundle("wall_type", (String) v.getTag());
                        AnalyticsTracker.getInstance().logEvent(mBundle, "wall_type");
                        if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage",false)){
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage",true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                        }
                        mIsVisualization_WallType_started=true;
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        handleParentFAB((String) v.getTag());
                    }
                });
                mFabChildLayout.addView(view);
                INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }

            updateState(mCurrentSelectedWallType);
        }
    }

    private void onInspirationDetailsFetched(List inspirations) {
        showInspirationBottomSheet(inspirations);
    }

    private void onCollectionBottomSheetDetailsFetched(List<Collection> earlierCollections) {
        if (earlierCollections != null && !earlierCollections.isEmpty()) {
            showCollectionBottomSheet(earlierCollections);
        }
    }

    /**
     * Looks up the selected uid in the given list (−1 when absent). With −1,
     * storeSwatchInfoAndPosition leaves the arguments untouched and updateDefaultColors keeps the
     * previous RGB.
     */
    private void loadColorsForCollection(List collectionPages, String
            collectionId, String selectedColorUid, List<Color> colorList) {

        multiCollectionViewModel.loadPageCount(collectionId, collectionPages)
                .subscribe(pageIndex -> {
                    ((Integer) pageIndex).intValue();
                    mColorListVis = colorList;
                    selectedPos = -1;

                    for (int i = 0; i < mColorListVis.size(); i++) {
                        if (!mColorListVis.isEmpty()) {
                            if (mColorListVis.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {

                                selectedPos = i;
                                break;
                            }
                        }
                    }
                    storeSwatchInfoAndPosition(selectedPos, mColorListVis);
                    updateSwatchDisplay(mColorListVis, chipsPerRow);
                    updateDefaultColors(mColorListVis, selectedPos);
                });
    }

    private void refreshRecyclerViewColor() {
        setColorValue();
    }

    private void onInfoClicked(View v) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_info");
        if(mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String title = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
            String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), title, message);
        }
    }

    /**
     * Enters masking mode and marks the picture dirty. Nodes for previously applied lines are
     * recreated through updateMaskingInfo. With no end node yet, apply and clear stay disabled and
     * the start tooltip appears. The masking tool stays selected and unclickable until masking is
     * applied or cleared.
     */
    private void onMaskTapeClicked(View v) {
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsTracker.getInstance().trackScreen(CameraFragment.class, "masking_tape");
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Masking Tape");

        showOrHideSwatchDisplayLayout(false);
        showOrHideMaskTapeLayout(true);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);

        updateMaskingInfo();

        if (mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
            displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapestart");
        }

        /*The tool will not be clickable.*/
        imageMaskTape.setEnabled(false);
        /*The tool is shown as selected*/
        imageMaskTape.setSelected(true);
    }

    private void onGalleryButtonClicked(View v) {
        pickGalleryImages();
    }

    private void onGalleryLayoutClicked(View v) {
        pickGalleryImages();
    }

    private void onVisualizerBackClicked(View v) {
                checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
                popStack();
    }

    private void onApplyMaskingClicked(CustomAlertDialog dialog, View v) {
        dialog.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_initiate");
    }

    /**
     * Acts only while no end node exists and clear is enabled, and then leaves masking mode with
     * the cached lines kept.
     */
    private void onClearMaskingClicked(CustomAlertDialog dialog, View v) {
        dialog.dismissDialog();
        if (mMaskTapePoint2.isEmpty() && mClearMask.isEnabled()) {
            isMaskTapeModeEnabled = false;
            clearMasking();
            redrawMaskingImage(false);

            /* The swatch layout will appears*/
            showOrHideSwatchDisplayLayout(true);
            /*Hide the Masking Tape layout, show the toolbar icons again*/
            showOrHideMaskTapeLayout(false);
            showOrHideRestIconInToolbar(true);
            showOrHideFavoriteIconInToolbar(true);
            showOrHideShareIconAtBottom(true);
            /*The tool will be clickable.*/
            imageMaskTape.setEnabled(true);
            /*The tool is no longer selected.*/
            imageMaskTape.setSelected(false);
            showOrHideMovableFAB(true);
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
            AnalyticsTracker.getInstance().logEvent(null, "masking_tape_clear");
        }
    }

    private void onLoginAlertConfirmed(CustomAlertDialog dialog, View v) {
        dialog.dismissDialog();
        showLoginAlert();
    }

    /**
     * From a launched idea the screen is left; otherwise the fragment returns to the live camera.
     */
    private void onVisualizerExitConfirmed(CustomAlertDialog dialog, View v) {
        dialog.dismissDialog();
        if (mIsIdeaVisualizerLaunched) {
            checkAndFireCampaignEvent("colorVisualizing");
            mIsIdeaVisualizerLaunched = false;
            isMaskTapeModeEnabled = false;
            showOrHideMovableFAB(true);
            popStack();
        } else {
            checkAndFireCampaignEvent("colorVisualizing");
            clickBack();
        }
    }

    /**
     * With unsaved work, outside masking mode or after a clear, a save prompt is shown. In masking
     * mode with no end nodes the tape is applied and the normal toolbar returns; with end nodes a
     * confirmation asks first. Without unsaved work, tap points are reset and the screen is left
     * or returned to the camera.
     */
    private void handleVisualizerBackClick(View view) {
        if (mIsImageDirty) {
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            if (!isMaskTapeModeEnabled || isClearMaskingButtonPressed) {
                CustomAlertDialog savePopup = new CustomAlertDialog();
                savePopup.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_save_visualization_message"));
                savePopup.yesButton
                        .setOnClickListener(new com.norsazo.adapters.ActionClickListener(3, this, savePopup));
                savePopup.noButton.setOnClickListener(new ShoppingCartClickListener(1, this, savePopup));
            } else  {
                if (mMaskTapePoint2.isEmpty()) {
                    isMaskTapeModeEnabled = false;
                    isToggleFlag = false;
                    clearMasking();
                    applyMaskingTapeData();
                    redrawMaskingImage(false);

                    showOrHideSwatchDisplayLayout(true);
                    showOrHideMaskTapeLayout(false);
                    showOrHideRestIconInToolbar(true);
                    showOrHideFavoriteIconInToolbar(true);
                    showOrHideShareIconAtBottom(true);

                    imageMaskTape.setEnabled(true);
                    imageMaskTape.setSelected(false);
                    enableOrDisableApplyMaskButton(false);
                    enableOrDisableClearMaskButton(false);
                    showOrHideMovableFAB(true);
                    trackVisualizationWallTypeEnd();
                } else {
                    CustomAlertDialog maskingTapeSavePopup = new CustomAlertDialog();
                    maskingTapeSavePopup.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_maskingtape_apply_confirmation_alert_text"));


                    maskingTapeSavePopup.yesButton.setOnClickListener(new ActionClickListener(5, this, maskingTapeSavePopup));

                    maskingTapeSavePopup.noButton.setOnClickListener(new ClickListener(4, this, maskingTapeSavePopup));
                }
            }
        } else {
            recolorImageInstance.resetTapPoints();
            if (mIsIdeaVisualizerLaunched) {
                checkAndFireCampaignEvent("colorVisualizing");
                mIsIdeaVisualizerLaunched = false;
                isMaskTapeModeEnabled = false;
                showOrHideMovableFAB(true);
                popStack();
            } else {
                checkAndFireCampaignEvent("colorVisualizing");
                //back
                clickBack();
            }
        }
    }

    private void handleSaveIdeaLogin(String str, String str2) {
        if (loginHelper.checkOnline(requireActivity(), str)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    /**
     * With login enabled and no refresh token, a sign-in prompt is shown and its callback carries
     * both messages. Logged-in users must pass the online check; with login disabled the save goes
     * straight on.
     */
    private void handleVisualizationToProjectClick(View view) {
        String goOnlineMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String cookieDescription = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Visualization to Project", "Click", null);
        if (loginHelper.isLoginEnabled()) {
            if (AppUtils.isStringEmpty(loginHelper.getRefreshToken())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));
                loginHelper.showSignInPrompt(requireContext(), spannableStringBuilder.toString(), goOnlineMessage, cookieDescription, "visualizer", new CameraLookupCallback(this, goOnlineMessage, cookieDescription));
            } else if (loginHelper.checkOnline(requireActivity(), goOnlineMessage)) {
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }
        } else {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }

    }

    private static void cancelResetVisualization(CustomAlertDialog resetVisualizerDialog, View v) {
        UiUtils.trackVisualizerReset(false);
        resetVisualizerDialog.dismissDialog();
    }

    /**
     * Reset clears the dirty flag first, then resetVisualizer repaints the plain photo, and the
     * painted-state icons and the close icon are hidden.
     */
    private void resetVisualizerConfirmed(CustomAlertDialog resetVisualizerDialog, View v) {
        UiUtils.trackVisualizerReset(true);
        mIsImageDirty = false;
        resetVisualizerDialog.dismissDialog();
        resetVisualizer();
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);
    }

    private void showResetVisualizationDialog(View view) {
        if (getActivity() == null) return;
        CustomAlertDialog dialogLogout = new CustomAlertDialog();
        dialogLogout.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_reset_visualization_message"));
        dialogLogout.noButton.setOnClickListener(new BackClickListener(dialogLogout, 4));
        dialogLogout.yesButton.setOnClickListener(new DialogConfirmClickListener(5, this, dialogLogout));
    }

    private void openArDebugWindow(View view) {
        displayARDebugWindow(getContext());
    }

    private void shareVisualizationFromToolbar(View view) {
        handleSocialShareEvent();
    }

    private void onShareButtonClick(View view) {
        handleSocialShareEvent();
    }

    /**
     * The guide needs a network; offline, the connection alert is shown instead.
     */
    private void onVideoGuideClick(View view) {
        //analytics for visualizer_video_guide
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogs.isNetworkAvailable(getActivity())) {
            compositeDisposable.add(
                    AppUtils.subscribeVideoGuide(
                            videoViewModel,
                            getChildFragmentManager(),
                            "visualizer",
                            getActivity(), sharedPreferenceManager, false)
            );
        } else {
            displayAlertMessage();
        }
    }

    /**
     * Takes the layout of the selected collection and loads its ordered colours around the stored
     * selected uid.
     */
    private void applyCollectionLayout(List<String> mAvailableCollectionIds, int page, Collection selectedCollection) {
        this.chipsPerRow = selectedCollection.getLayout().getChipsPerRow();
        this.mCollectTypeId = selectedCollection.getLayout().getCollectionTypeId();
        this.ShowPageLabels = selectedCollection.getLayout().getShowPageLabels();
        boolean useRowsForPages = selectedCollection.getLayout().getUseRowsForPages();
        getColors(mAvailableCollectionIds, this.mCollectionId, page, useRowsForPages, this.mSelectedColorUid);
    }

    private void onMoreColorsClick(View view) {
        showUpdatedMoreColorBottomSheet();
        Bundle bundle = StringBuilderFactory.bundleOf("item_id", "Clicked", "content_type", "Visualisation|More colours");
        AnalyticsTracker.getInstance().logEvent(bundle, "more_colors_clicked");
    }

    private void onRecentColorsClick(View view) {
        showUpdatedRecentColorsBottomSheet();
    }

    private void onMaskingTapeInitiateClick(View view) {
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        UiUtils.trackMaskingTape(true);

        //analytics masking_tape_initiate
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_initiate");

    }

    private void onMaskingTapeClearClick(View view) {
        isClearMaskingButtonPressed = true;
        clearMaskingTapeData();
        UiUtils.trackMaskingTape(false);
        //analytics masking_tape_clear
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_clear");
    }

    /**
     * With videos available and the flag false, the guide is started. Otherwise the video and info
     * icons are restored and the low-light tooltip is offered.
     */
    private void handleHowToVideos(List videoList) {
        if (!AppUtils.isCollectionEmpty(videoList) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.add(
                    AppUtils.subscribeVideoGuide(
                            videoViewModel,
                            getChildFragmentManager(),
                            "visualizer",
                            getActivity(), sharedPreferenceManager, true)
            );
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    /**
     * Shown on the parent fragment's manager, so it needs a parent fragment;
     * showIdeaProjectBottomSheet checks for one. It is tracked with ConsentLogHelper until
     * dismissIdeaBottomSheetDialog removes it.
     */
    private void showIdeaNameSheet(List ideaList) {
        mCameraIdeaBottomSheetDialog = new IdeaNameBottomSheet();

        FragmentManager manager = getParentFragment().getFragmentManager();
        mCameraIdeaBottomSheetDialog.ideas = ideaList;
        mCameraIdeaBottomSheetDialog.listener = this;

        mCameraIdeaBottomSheetDialog.show(manager, "BottomSheet");
        ConsentLogHelper.getInstance().trackFragment(mCameraIdeaBottomSheetDialog);
    }

    private void saveIdeaAfterLoginAlert(String str, String str2) {
        if (loginHelper.checkOnline(requireActivity(), str)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void showHtVideoIconIfAvailable(List videoList) {
        if (!AppUtils.isCollectionEmpty(videoList)) {
            imageVideo.setVisibility(View.VISIBLE);
            this.imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    private void vibrateAndScrollSwatch() {
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, this.selectedPos);
        }
    }

    // load default color list
    private void loadDefaultColorList() {
        // Arguments drive what is shown. A saved idea at version "1" restores wall type, masking
        // lines, seed points and colours from its details; otherwise the image path and colour
        // list come straight from the arguments.
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = (MyIdeaVisualizationDetails) getArguments().getParcelable("viz_data_key");
            String viz_image_path = null;

            //Check if saved  idea visualization version is 1
            if (this.mMyIdeaVisualizationDetails != null && this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null
                    && this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();

                // A saved type is applied only when it is one of the fetched types, falling back
                // to "default". When no types are loaded yet, the static type keeps its previous
                // value.
                if (this.mMyIdeaVisualizationDetails == null || this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() == null || this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    mCurrentSelectedWallType = "default";
                } else {
                    String wallType = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    if (wallType == null) {
                        wallType = "default";
                    }

                    // set the selected wall type as visualizer wall type
                    if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
                        if (mAvailableWallType.contains(wallType)) {
                            mCurrentSelectedWallType = wallType;
                        } else {
                            mCurrentSelectedWallType = "default";
                        }
                    }
                }

                // get the saved image path
                viz_image_path =
                        this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails()
                                .getOriginalImagePath();

                // Saved lines go into both lists, so masking mode and recolouring both start from
                // them.
                for (int index = 0; index < this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList()
                        .size(); index++) {
                    if (this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(index) != null) {
                        // get the saved masking points
                        double startx = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(index).getStartX();
                        double starty = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(index).getStartY();
                        double endx = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(index).getEndX();
                        double endy = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(index).getEndY();
                        cachedMaskTapeLines.add(new LineEndPoints(startx, starty, endx, endy));
                        currentMaskTapeLines.add(new LineEndPoints(startx, starty, endx, endy));
                    }

                }

                ArrayList<SeedPointWithColor> savedSeedPoint = new ArrayList<>();
                for (int index = 0; index < this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().size(); index++) {
                    if (this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index) != null) {
                        // get the saved seed point
                        double x = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index).getX();
                        double y = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index).getY();
                        int rColor = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index).getR();
                        int gColor = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index).getG();
                        int bColor = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(index).getB();
                        savedSeedPoint.add(new SeedPointWithColor(x, y, rColor, gColor, bColor));
                    }
                }
                // Seed points are handed to the recolourer, which repaints from them in
                // recolorTapeSensorSegmentor.
                recolorImageInstance.setSavedSeedPoints(savedSeedPoint);

                this.mColorListVis = new ArrayList<>();

                for (int i = 0; i < this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size(); i++) {
                    if (this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i) != null) {
                        // get the saved color list
                        Color mColor = new Color();
                        mColor.setCollectionId(
                                this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getCollectionId());
                        mColor.setUid(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColorUid());
                        mColor.setR(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourR());
                        mColor.setG(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourG());
                        mColor.setB(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourB());
                        mColor.setPrimaryLabel(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourPrimaryLabel());
                        mColor.setSecondaryLabel(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getSecondaryLabel());
                        mColor.setRgb(this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourRgb());
                        this.mColorListVis.add(mColor);

                    }
                }

                this.mColorListVis.size();
                updateSwatchDisplay(this.mColorListVis, this.chipsPerRow);
                updateDefaultColors(this.mColorListVis, this.selectedPos);
                this.mIsImageDirty = true;

                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);

                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }

            } else {
                // get the path for captured image
                viz_image_path = getArguments().getString("ideaImage");

                this.mColorListVis = getArguments().getParcelableArrayList("colorList");
            }

            this.mCollectionId = getArguments().getString("collectionId");
            // selectedPos is taken from the arguments (default 0) on every call, replacing any
            // value set above.
            this.selectedPos = getArguments().getInt("selectedPosition", 0);

            // The loaded image goes through the same steps as a capture: processing size is its
            // own size, the display copy fits the space between toolbar and swatches, and the
            // first paint uses the saved masking lines and seed points.
            if (viz_image_path != null) {
                // Loading static saved image and doing calculation procedure similar to taking original picture

                mBitmap = BitmapFactory.decodeFile(viz_image_path);

                imagePreviewActivate = true;
                imageGalleryPreviewActivate = true;

                mIsIdeaVisualizerLaunched = true;

                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();

                // bitmap for display(not for processing) scaled based on to resize the captured image based on device width and height

                mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);

                resizeToFitLoadedImage();
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, false);

                mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);

                mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mScreenWidth, screenTapX, screenTapY, false);
                resultImageDisplay.setImageBitmap(mDisplayBitmap);
            }

            // For a launched idea, each of its colours is moved to the end of the applied-colour
            // history, so re-saving keeps them.
            if (mIsIdeaVisualizerLaunched) {
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    for (Color selectedColor : mColorListVis) {

                        if (!mRecordColorList.isEmpty()) {
                            for (int index = 0; index < mRecordColorList.size(); index++) {
                                if (mColorListVis.isEmpty()) {
                                    break;
                                } else {
                                    if (selectedColor.getUid().equalsIgnoreCase(mRecordColorList.get(index).getColorUid())) {
                                        mRecordColorList.remove(index);
                                    }
                                }
                            }
                            mRecordColorList.add(new RecColor(selectedColor.getUid(), selectedColor.getCollectionId(), selectedColor.getPrimaryLabel()));
                        } else {
                            mRecordColorList.add(new RecColor(selectedColor.getUid(), selectedColor.getCollectionId(), selectedColor.getPrimaryLabel()));
                        }

                    }
                }
            }

            // When no colours came from the arguments or the idea, they are fetched for the
            // selected collection.
            if (mColorListVis != null && !mColorListVis.isEmpty()) {
                // Do nothing
            } else {
                selectCollectionId();
                fetchColors();
            }
        } else {
            selectCollectionId();
            fetchColors();
        }

        selectCollectionId();

        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    /**
     * Uses the textureView size and asks for the scaled bitmap. The boolean named isCameraLiveView
     * selects the fixed 3:4 crop ratio in the full method.
     */
    final Bitmap remapImageAndPoints(Bitmap bitmap, int scaleImageView, int screenX, int screenY, boolean isCameraLiveView) {
        return remapImageAndPoints(bitmap, scaleImageView, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, false);
    }

    private Bitmap remapImageAndPointsForGalleryImages(Bitmap bitmap, int scaleImageView, int declaredWidth, int screenX, int screenY, boolean isCameraLiveView) {
        return remapImageAndPointsForGalleryImages(bitmap, scaleImageView, declaredWidth, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, false);
    }

    /**
     * Passes true as the last argument, which makes the full method scale from bitmap to view and
     * return null. The call therefore only turns an image point into view coordinates in remapX
     * and remapY, as updateMaskingModeNodePoint needs.
     */
    private void remapMaskImageAndImgPoints(Bitmap bitmap, int scaleImageView, int screenX, int screenY, boolean isCameraLiveView) {
        remapImageAndPoints(bitmap, scaleImageView, screenX, screenY, textureView.getWidth(), textureView.getHeight(), isCameraLiveView, true);
    }

    /**
     * Photo-mode toolbar. A painted picture shows the masking, reset and favourite icons; an
     * unpainted one shows the tap hint instead.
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
        // Opens the first camera id. The preview size is the first one at most 810 px high whose
        // width-to-height ratio equals 4/3 as a float: 1024×768 or 960×720 pass, 1440×1080 does
        // not. If none qualifies and no size was chosen earlier, imageDimension.getWidth throws a
        // NullPointerException, the catch takes it, and the camera is not opened.
        if (getActivity() == null || getActivity().isFinishing()) return;

        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) return;
        try {
            if (mCameraManager.getCameraIdList().length > 0) {
                cameraId = mCameraManager.getCameraIdList()[0];
                mCameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null)
                    return;
                Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                if (sizes != null && sizes.length > 0) {
                    for (int i = 0; i < sizes.length; i++) {
                        if (sizes[i].getHeight() <= 810 && (float) sizes[i].getWidth() / sizes[i].getHeight() == 4.0f / 3.0f) {
                            imageDimension = sizes[i];
                            break;
                        }
                    }
                }
                // Camera mode fills the screen width, so recoloured frames are scaled back to it.
                mImageViewWidth = mScreenWidth;
                // The permissions are requested whenever CAMERA is missing. In that case the
                // camera is not opened, and the result arrives with request code 300.
                if (ContextCompat.checkSelfPermission(getActivity(), CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{CAMERA, WRITE_EXTERNAL_STORAGE}, 300);
                    return;
                }
                // Sizing has to happen before opening, because createCameraPreview uses jpegWidth
                // and jpegHeight for the buffer size.
                setTextureViewAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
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

        if (!mIsAllFabsVisible) {
            mIsAllFabsVisible = true;
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);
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

    /**
     * Opens the system document picker for any image with request code 1, answered in
     * onActivityResult, and closes the camera device while the picker is up.
     */
    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    private void playHowToVideos() {
        Observable video = videoViewModel.getVideoGuide("visualizer");
        Disposable subscribe = video.doOnNext(new FragmentResultConsumer2(this, 1)).subscribe();
        compositeDisposable.add(subscribe);
    }

    /**
     * Clears selection and history and writes an empty colour list into the arguments before
     * leaving, so a re-created fragment does not restore the old swatches.
     */
    private void popStack() {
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

    /**
     * Frames per second as 1000 divided by milliseconds since ARGlobals.globalTimeMillisStart: 40
     * ms gives 25.
     */
    final void printTime() {
        long end = (SystemClock.elapsedRealtime() - ARGlobals.globalTimeMillisStart);
        long fps = 1000 / end;
        String fpsString = Long.toString(fps);
        ARObservables.currentARDebugParams.setTimeTakenPerFrame(fps + "");
    }

    /**
     * With true, the working lines are first committed to the cache. The working set is then
     * rebuilt from the node views; outside masking mode it is replaced by the cache. The picture
     * is repainted from the last tap with those lines, and the display copy is rebuilt at
     * mImageViewWidth.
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
        mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);
        mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
        resultImageDisplay.setImageBitmap(mDisplayBitmap);
        resultImageDisplay.invalidate();
        UiUtils.trackWallTypeOpen(mCurrentSelectedWallType);
    }

    /**
     * Detaching destroys the fragment's view and attaching builds a new one through onCreateView,
     * which picks up the current fields and arguments. Both transactions are committed
     * asynchronously, in order.
     */
    private void refreshFragment(Fragment cameraFragment) {
        if (getActivity() != null && cameraFragment != null && cameraFragment.isAdded()) {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction;
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.detach(cameraFragment);
            fragmentTransaction.commit();
            fragmentManager = getParentFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.attach(cameraFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Pairs the i-th start and end points reported by the image view and converts each into
     * processing-bitmap coordinates by reading remapX and remapY right after each remap call. Only
     * as many lines as the shorter list are made: 3 starts and 2 ends give 2 lines.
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
            remapImageAndPoints(mBitmap, jpegWidth, (int) point1List.get(i).getX(), (int) point1List.get(i).getY(), false);
            com.threeduniversum.akzonative.Point point1 = new com.threeduniversum.akzonative.Point(remapX, remapY);
            remapImageAndPoints(mBitmap, jpegWidth, (int) point2List.get(i).getX(), (int) point2List.get(i).getY(), false);
            com.threeduniversum.akzonative.Point point2 = new com.threeduniversum.akzonative.Point(remapX, remapY);
            currentMaskTapeLines.add(new LineEndPoints(point1, point2));
            i++;
        }
    }

    /**
     * Empties the swatch list and tells the adapter before reloading from the arguments.
     * mIsImageDirty is cleared after loadDefaultColorList because a restored idea sets it to true.
     * A photo on screen is redrawn unpainted and, for picked photos, fitted again.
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
            boolean flipX = !imageGalleryPreviewActivate;
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, flipX);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            if (imageGalleryPreviewActivate) resizeToFitLoadedImage();
        }

    }

    /**
     * Space for the photo is the gap between toolbar bottom and swatch top. Example: toolbar
     * bottom 200, swatch top 1700 gives 1500 px, and a 1080×1920 display bitmap becomes 0.5625 ×
     * 1500 = 843 px wide. Only bitmaps at least that tall are shrunk; mImageViewWidth follows the
     * final display width.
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
        if (mDisplayBitmap != null)
            mImageViewWidth = mDisplayBitmap.getWidth();
    }

    /**
     * Returns a rotated copy and recycles the source, so the caller must not use the source
     * afterwards.
     */
    final Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return bitmap;
    }

    /**
     * The idea id and name come from a loaded idea, or else from the idea_id_key and idea_name_key
     * arguments. Seed points are snapshotted first for decidedToSaveVisualizationSeedingPoints. A
     * positive id with a non-empty trimmed name saves straight into that idea; anything else, such
     * as the default id −1, opens the idea sheet.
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
     * Scrolls by the snap helper's remaining distance to centre the swatch at the position. If
     * that item has no view laid out, nothing is scrolled or selected, although mPositionTapped is
     * already updated.
     */
    private void scrollThroughSnap(RecyclerView recyclerView, int position) {
        if (recyclerView == null) {
            return;
        }
        mPositionTapped = position;
        if (recyclerViewColorLayoutManager != null) {
            View snapView = recyclerViewColorLayoutManager.findViewByPosition(position);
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
     * An explicit collection id wins; otherwise the stored visualisation or default collection is
     * loaded.
     */
    private void selectCollectionId() {
        if (mCollectionId != null)
            fetchCollectionDetails(mCollectionId);
        else if (getContext() != null)
            fetchCollectionDetails(CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext()).collectionId);
    }

    /**
     * Index of the centred swatch: round((scrolled + padding − firstItemWidth) / itemWidth).
     * Because firstItemWidth equals padding, this is round(scrolled / itemWidth): 250 px over 120
     * px items gives 2. A non-negative selectedPos overrides it.
     */
    private void setColorValue() {
        int position = Math.round(((allPixelsColor + paddingColor) - firstItemWidthColor) / itemWidthColor);
        if (selectedPos >= 0)
            position = selectedPos;
        mPositionTapped = position;
        if (colorAdapter != null)
            colorAdapter.setSelecteditem(position);
    }

    /**
     * The parameter must not be null. Unknown types get the default icon, and the title stays
     * empty when no fetched type matches.
     */
    private void setMovableFabButtonParentIconBasedOnState(String param) {
        String title = "";
        for (WallType mWallType : mWallTypeInfo) {
            if (param.equalsIgnoreCase(mWallType.getWallType())) {
                title = mWallType.getTitle();
                break;
            }
        }
        int resourceId;

        switch (param) {
            case "glossy":
                resourceId = R.drawable.ic_ar_glossy_wall_icon_reg;
                break;

            case "smooth":
                resourceId = R.drawable.ic_ar_smooth_wall_icon_reg;
                break;

            case "coarse":
                resourceId = R.drawable.ic_ar_course_wall_icon_reg;
                break;

            default:
            case "default":
                resourceId = R.drawable.ic_ar_default_wall_icon_reg;
                break;
        }
        if (mParentFab != null) {
            mParentFab.setIconResource(resourceId);
        }
        if (mFabTitle != null) {
            mFabTitle.setText(title);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String selectedColorHex) {
        if (isDebugColorVisible &&
                getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            int selectedColor = Integer.parseInt(selectedColorHex, 16);
            mPreviewSelectedColor.setBackgroundColor(selectedColor);
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The frame and the image view get the screen width and a height scaled by the
     * longer-to-shorter side ratio. Example: 1080 px wide screen and 1024×768 preview give 1080 ×
     * 1024 / 768 = 1440 px. jpegWidth and jpegHeight take the size as given.
     */
    private void setTextureViewAspectRatio(int width, int height) {
        int screenWidth = mScreenWidth;
        int previewHeight;
        if (width > height) {
            previewHeight = (screenWidth * width) / height;

        } else {

            previewHeight = (screenWidth * height) / width;
        }

        jpegWidth = width;
        jpegHeight = height;

        textureView.setAspectRatio(width, height);
        ViewGroup.LayoutParams params = previewImageFrameLayout.getLayoutParams();
        params.width = screenWidth;
        params.height = previewHeight;
        previewImageFrameLayout.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = resultImageDisplay.getLayoutParams();
        params2.width = screenWidth;
        params2.height = previewHeight;
        resultImageDisplay.setLayoutParams(params2);
    }

    /**
     * The onboarding collection is moved to the front before the sheet opens, and the current
     * collection id is passed to it.
     */
    private void showCollectionBottomSheet(List<Collection> collectionsList) {
        CollectionBottomSheet collectionBottomSheet = new CollectionBottomSheet();
        collectionBottomSheet.setArguments(new Bundle());
        List<Collection> sortedCollection = CollectionPreferenceUtils.moveOnboardingCollectionFirst(getContext(), collectionsList);

        collectionBottomSheet.showCollectionSheet(getFragmentManager(), this, sortedCollection, mCollectionId);
    }

    /**
     * Loads idea names on the io scheduler and delivers them on the main thread. It needs a parent
     * fragment, because the sheet is shown on the parent's manager.
     */
    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Disposable ideaProjectDisposable = myIdeasViewModel.myIdeaNameRepository.getListOfMyIdeasMaybe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CameraListConsumer(this, 1));
            compositeDisposable.add(ideaProjectDisposable);
        }

    }

    /**
     * Inserts a default entry with the translated name at index 0 of the caller's list, so the
     * list must be mutable. An empty list shows nothing.
     */
    private void showInspirationBottomSheet(List<TrendsCollection> collectionsList) {
        if (collectionsList.isEmpty()) {
            return;
        }
        TrendsCollection trendsCollection = new TrendsCollection();
        trendsCollection.setDisplayName(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "default_collection_text"));
        collectionsList.add(0, trendsCollection);

        TrendsCollectionBottomSheet trendsCollectionBottomSheet = new TrendsCollectionBottomSheet();
        trendsCollectionBottomSheet.setArguments(new Bundle());
        FragmentManager fragmentManager = getFragmentManager();
        trendsCollectionBottomSheet.collections = collectionsList;
        trendsCollectionBottomSheet.listener = this;
        trendsCollectionBottomSheet.selectedIndex = mSelectedCollectionId;
        trendsCollectionBottomSheet.show(fragmentManager, "BottomSheet");
    }

    private void showLoginAlert() {
        String alertMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String cookiesMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");

        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!loginHelper.hasRefreshToken()) {

                SpannableStringBuilder sb = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                sb.append("");
                sb.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));

                loginHelper.showSignInPrompt(requireContext(),
                        sb.toString(),
                        alertMessage,
                        cookiesMessage,
                        "favourites", new CartItemAddFunction(0, this, alertMessage, cookiesMessage));
            } else {


                if (loginHelper.checkOnline(requireActivity(), alertMessage)) {
                    mIsImageDirty = false;
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                }
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    /**
     * After a save the favourite and reset icons become invisible but keep their space, and only
     * masking and info stay usable.
     */
    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(false);
        showOrHideInfoIconInToolbar(true);
    }

    private void showMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideCrossIconInToolbar(false);
        showOrHideFavoriteIconInToolbar(true);
        showOrHideRestIconInToolbar(true);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(true);
    }

    /**
     * The toggles below use GONE, which frees the space; the showOrInvisible variants use
     * INVISIBLE, so neighbouring toolbar icons keep their positions while masking is active.
     */
    private void showOrHideCameraIcon(boolean isClickable) {
        if (isClickable) {
            cameraClick.setVisibility(View.VISIBLE);
        } else {
            cameraClick.setVisibility(View.GONE);
        }
    }

    private void showOrHideGalleryIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageGallery.setVisibility(View.VISIBLE);
            imageGalleryLL.setVisibility(View.VISIBLE);
        } else {
            imageGallery.setVisibility(View.GONE);
            imageGalleryLL.setVisibility(View.GONE);
        }
    }

    /**
     * The icon is hidden first and can come back only when help videos are enabled and the video
     * flag is set. The guide result then goes to the consumer.
     */
    private void showOrHideHTVideoIconInToolbar() {
        boolean isEnabled = switchUtils.isHelpVideoEnabled() &&
                sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);
        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (isEnabled) {
            if (videoViewModel != null) {
                Disposable disposable = videoViewModel.getVideoGuide("visualizer")
                        .subscribe(new FragmentUpdateConsumer(this, 0));
                compositeDisposable.add(disposable);
            }

        }
    }

    private void showOrHideBackIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageBack.setVisibility(View.VISIBLE);
            imageBackLL.setVisibility(View.VISIBLE);
        } else {
            imageBack.setVisibility(View.GONE);
            imageBackLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideCrossIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageCross.setVisibility(View.VISIBLE);
            imageCrossLL.setVisibility(View.VISIBLE);
        } else {
            imageCross.setVisibility(View.GONE);
            imageCrossLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideFavoriteIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageAddToProject.setVisibility(View.VISIBLE);
            imageAddToProjectLL.setVisibility(View.VISIBLE);
        } else {
            imageAddToProject.setVisibility(View.GONE);
            imageAddToProjectLL.setVisibility(View.GONE);
        }
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageAddToProject.setVisibility(View.VISIBLE);
            imageAddToProjectLL.setVisibility(View.VISIBLE);
        } else {
            imageAddToProject.setVisibility(View.INVISIBLE);
            imageAddToProjectLL.setVisibility(View.INVISIBLE);
        }
    }

    private void showOrHideInfoIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageInfo.setVisibility(View.VISIBLE);
            imageInfoLL.setVisibility(View.VISIBLE);
        } else {
            imageInfo.setVisibility(View.GONE);
            imageInfoLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean isClickable) {
        if (isClickable) {
            swatchDisplay.setVisibility(View.VISIBLE);
        } else {
            swatchDisplay.setVisibility(View.GONE);
        }
    }

    private void showOrHideMaskTapeIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageMaskTape.setVisibility(View.VISIBLE);
            imageMaskTapeLL.setVisibility(View.VISIBLE);
        } else {
            imageMaskTape.setVisibility(View.GONE);
            imageMaskTapeLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideRestIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageReset.setVisibility(View.VISIBLE);
            imageResetLL.setVisibility(View.VISIBLE);
        } else {
            imageReset.setVisibility(View.GONE);
            imageResetLL.setVisibility(View.GONE);
        }
    }

    private void showOrInvisibleRestIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageReset.setVisibility(View.VISIBLE);
            imageResetLL.setVisibility(View.VISIBLE);
        } else {
            imageReset.setVisibility(View.INVISIBLE);
            imageResetLL.setVisibility(View.INVISIBLE);
        }
    }

    private void showOrHideMaskTapeLayout(boolean isClickable) {
        if (isClickable) {
            maskTapeDisplayLayout.setVisibility(View.VISIBLE);
        } else {
            maskTapeDisplayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The share icon stays hidden while deep-link sharing is off.
     */
    private void showOrHideShareIconAtBottom(boolean isClickable) {
        if (isDeeplinkSocialSharingEnabled) {
            if (isClickable) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
            } else {
                imageSocialShareLL.setVisibility(View.GONE);
            }
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    /**
     * Only in wall-type mode is mFabParentLayout bound, so the flag check must come first.
     */
    private void showOrHideMovableFAB(boolean visible) {
        if (mIsWallTypeFunctionalityEnabled) {
            mFabParentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showOrHideScreenTapHint(boolean isClickable) {
        if (isClickable) {
            taphintLL.setVisibility(View.VISIBLE);
        } else {
            taphintLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideNoLiveModeTapHint(boolean isClickable) {
        if (isClickable) {
            tapNoLiveHintLL.setVisibility(View.VISIBLE);
        } else {
            tapNoLiveHintLL.setVisibility(View.GONE);
        }
    }

    /**
     * The first call takes the collection from preferences and the first swatch as the selection.
     * Later, a collection change since the last call resets the hue index and selected uid; a null
     * current id counts as a change because equalsIgnoreCase(null) is false.
     */
    private void showUpdatedMoreColorBottomSheet() {
        if (getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionPreferenceUtils.CollectionSelection collection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
                mPrevCollectionId = mCollectionId = collection.collectionId;
                mCollectTypeId = collection.collectionTypeId;
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            } else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) {
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }
        MoreColourBottomSheetFragment
                .getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName)
                .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    /**
     * The cast needs mColorListVis to be an ArrayList.
     */
    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment
                .getInstance((ArrayList<Color>) mColorListVis)
                .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    /**
     * Replaces all arguments with just the colour list and position.
     */
    private void storeEmptyList(int selectedPosition, List<Color> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) list);
        bundle.putInt("selectedPosition", selectedPosition);
        setArguments(bundle);
    }

    /**
     * Does nothing for a negative position or an empty list. When arguments exist, the
     * selectedPosition already stored is kept (0 if absent) rather than the one passed in. Keys
     * not copied, such as viz_data_key and collectionId, are dropped.
     */
    private void storeSwatchInfoAndPosition(int selectedPosition, List<Color> list) {
        if (selectedPosition < 0 || list == null || list.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putString("ideaImage", getArguments().getString("ideaImage"));
            selectedPosition = getArguments().getInt("selectedPosition");
            bundle.putInt("idea_id_key", getArguments().getInt("idea_id_key", -1));
            bundle.putString("idea_name_key", getArguments().getString("idea_name_key", ""));
        }
        int finalPosition = selectedPosition;

        bundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) list);
        bundle.putInt("selectedPosition", finalPosition);
        bundle.putBoolean("IsMoreColorButtonEnabled", mIsMoreColorButtonEnabled);
        bundle.putBoolean("IsRecentColorButtonEnabled", mIsRecentColorButtonEnabled);
        setArguments(bundle);
    }

    /**
     * Initiate a still image capture.
     */
    private void takePicture() {
        // Picks the first JPEG size no taller than RESIZE_WIDTH_IMAGE_MODE with an exact 4:3
        // ratio, keeping the previous size if none matches. The still goes to a one-image reader
        // through its own session that also includes the preview surface.
        if (null == cameraDevice || getActivity() == null) {
            isLoading = false;
            return;
        }
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            Size[] jpegSizes = null;
            if (characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
            }
            if (jpegSizes != null && (jpegSizes.length > 0)) {
                for (int i = 0; i < jpegSizes.length; i++) {
                    if (jpegSizes[i].getHeight() <= RESIZE_WIDTH_IMAGE_MODE) {

                        if ((float) jpegSizes[i].getWidth() / jpegSizes[i].getHeight() == (float) 4 / 3) {
                            imageDimension = jpegSizes[i];
                            break;
                        }
                    }
                }
            }
            // Processing size is stored in portrait order: a 1024×768 still gives jpegWidth 768
            // and jpegHeight 1024.
            jpegWidth = imageDimension.getHeight();
            jpegHeight = imageDimension.getWidth();
            textureView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            imageReader = ImageReader.newInstance(imageDimension.getWidth(), imageDimension.getHeight(), ImageFormat.JPEG, 1);
            List<Surface> outputSurfaces = new ArrayList<>(2);
            outputSurfaces.add(imageReader.getSurface());
            outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));

            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            // Orientation
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (mCameraManager == null)
                mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(1));

            final File file = new File(Environment.getExternalStorageDirectory() + "/pic.jpg");
            CapturedImageListener readerListener = new CapturedImageListener(this);
            imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    // isLoading is cleared when the capture completes; failures clear it as well.
                    isLoading = false;
                }

                @Override
                public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                    super.onCaptureFailed(session, request, failure);
                    isLoading = false;
                }
            };

            cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                        isLoading = false;
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    isLoading = false;
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            isLoading = false;
        }
    }

	/**
	 * @param touch view on which touch is triggered.
	 */
	private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View touch) {
		/*
		 * If any positive condition fails no masking will be allowed.
		 */
		if (touch == null || mParentCameraLayout == null) {
			return;
		}

		boolean                              isShouldShowToastMessage = false;
		RelativeLayout.LayoutParams params                   =
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		if (!isToggleFlag) {

			if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
				mMaskTapePoint1.add(touch);
				mParentCameraLayout.addView(touch, params);
			} else {
				mParentCameraLayout.removeView(touch);
				isShouldShowToastMessage = true;
			}
		} else {

			if (mMaskTapePoint2.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
				mMaskTapePoint2.add(touch);
				mParentCameraLayout.addView(touch, params);
			} else {
				mParentCameraLayout.removeView(touch);
				isShouldShowToastMessage = true;

			}
		}
		/*
		 * Notify user once max limit for masking seed points are met.
		 */
		if (isShouldShowToastMessage) {
			displayCustomToastMessage(getActivity(),
					null,
					"mediapainter_maskingtape_maximum_limit_msg"
			);
		}
		/*
		 * Toggle between MaskSeedPoint1 and MaskSeedPoint2.
		 */
		isToggleFlag = !isToggleFlag;
	}

	/**
	 * This function will track media painter live event.
	 */
	private void trackMediaPainterLiveEvent() {
		AnalyticsTracker.getInstance().trackScreen(CameraFragment.class,
				"media_painter_live"
		);
	}

	/**
	 * This will track media painter photo events.
	 */
	private void trackMediaPainterPhotoEvent() {
		AnalyticsTracker.getInstance().trackScreen(CameraFragment.class,
				"visualizer_capture_image"
		);
	}

	/**
	 * This function will track media painter picker on.
	 */
	private void trackMediaPainterPickerEvent() {
		AnalyticsTracker.getInstance().trackScreen(CameraFragment.class,
				"media_painter_picker"
		);
	}

	/**
	 * This function will track time duration for visualized wall type.
	 */
	private void trackVisualizationWallTypeEnd() {
		if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0L) {
			mIsWallTypeFunctionalityEnabled = false;
			mIsWallTypeStartTime = -1L;
			Bundle bundle = ErrorLogger.createBundle("end_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_open");

		}
	}

	/**
	 * This function will help to track the visualized wall type start event.
	 */
	private void trackVisualizedWallTypeStart() {
		// Records the first-paint time and logs it.
		if (mIsWallTypeFunctionalityEnabled) {
			mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
			Bundle bundle = ErrorLogger.createBundle("start_time", mIsWallTypeStartTime);
			AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_open");
		}
	}

	/**
	 * Records the start time of the session of the given wall type.
	 */
	private void trackingDifferentWallTypeStart(String wallType) {
		int wallTypeIndex = -1;
		switch (wallType) {
			case "default":
				wallTypeIndex = 1;
				break;
			case "glossy":
				wallTypeIndex = 2;
				break;
			case "smooth":
				wallTypeIndex = 3;
				break;
			case "coarse":
				wallTypeIndex = 4;
				break;
		}
		switch (wallTypeIndex) {
			case 1:
			default:
				mIsWallTypeDefaultStartTime = 0;
				mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeDefaultStartTime);
				break;
			case 2:
				mIsWallTypeGlossyStartTime = 0;
				mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();

				UiUtils.trackSessionStart(mIsWallTypeGlossyStartTime);
				break;
			case 3:
				mIsWallTypeSmoothStartTime = 0;
				mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeSmoothStartTime);
				break;
			case 4:
				mIsWallTypeCourseStartTime=0;
				mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeCourseStartTime);
				break;
		}
	}

	/**
	 * Ends the currently running wall type session.
	 */
	private void trackingDifferentWallTypeStop(String wallType) {
		//only send end time on active start
		if (this.mIsWallTypeDefaultStartTime > 0) {
			UiUtils.trackSessionStart(ARUtils.getCurrentTimeStamp());
			mIsWallTypeDefaultStartTime = -1;
		} else if (this.mIsWallTypeGlossyStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_glossy_on_start_session");
			mIsWallTypeGlossyStartTime = -1L;
		} else if (this.mIsWallTypeSmoothStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_smooth_on_start_session");
			mIsWallTypeSmoothStartTime = -1L;
		} else if (mIsWallTypeCourseStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_coarse_on_start_session");
			mIsWallTypeCourseStartTime = -1L;
		}
	}

	/**
	 * Stores the RGB values of the colour at the given position.
	 */
	private void updateDefaultColors(List<Color> colors, int position) {
		if (colors != null && !colors.isEmpty() && position >= 0 && position < colors.size()) {
			mRValue = colors.get(position).getR();
			mGValue = colors.get(position).getG();
			mBValue = colors.get(position).getB();
		}
	}

	/**
	 * This function will responsible to update existing masking notes in visualization.
	 */
	private void updateMaskingInfo() {
		if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
			/*
			 *Re-mapping cached points to match updated coordinates to draw lines properly.
			 */
			for (LineEndPoints lineEndPoints : cachedMaskTapeLines) {
				updateMaskingModeNodePoint((int) lineEndPoints.startPoint.x, (int) lineEndPoints.startPoint.y);
				updateMaskingModeNodePoint((int) lineEndPoints.endPoint.x, (int) lineEndPoints.endPoint.y);
			}
			/*
			 * Update masking status.
			 */
			isClearMaskingButtonPressed = false;
			/*
			 * Update apply/clear buttons status.
			 */
			enableOrDisableApplyMaskButton(false);
			enableOrDisableClearMaskButton(true);
			redrawMaskingImage(true);
		}
	}

	/**
	 *This method will set the masking point to be shown in camera
	 *view with respect to the image point(x,y) supplied.
	 * @param currentXPoint current x point in image
	 * @param currentYPoint current y point in the image
	 */
	private void updateMaskingModeNodePoint(float currentXPoint, float currentYPoint) {
		// Turns an image point into view coordinates via remapMaskImageAndImgPoints, offsets it by
		// the frame position, and centres the node drawable on it. Example, for a 1080×1440 view
		// showing an 810×1080 bitmap: scale 1.333, so image point (300, 600) becomes (400, 800).
		if (getActivity() != null) {
			remapMaskImageAndImgPoints(mBitmap, this.mScreenWidth, (int) currentXPoint, (int) currentYPoint, false);
			float     mapX       = this.remapX + this.previewImageFrameLayout.getLeft();
			float     mapY       = this.remapY + this.previewImageFrameLayout.getTop();
			ImageView nodeView   = new ImageView(getActivity());
			Drawable  background = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
			nodeView.setBackground(background);
			nodeView.setId(ViewCompat.generateViewId());
			nodeView.setOnTouchListener(this);
			float widthOfNode  = background.getMinimumWidth();
			float heightOfNode = background.getMinimumHeight();
			nodeView.setX(mapX - widthOfNode / 2);
			nodeView.setY(mapY - heightOfNode / 2);
			toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(nodeView);
			resultImageDisplay.invalidate();
			resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(),
					previewImageFrameLayout.getTop(),
					mMaskTapePoint1, mMaskTapePoint2, widthOfNode);
		}
	}

	/**
	 * Update the camera preview.
	 */
	private void updatePreview() {
		// Needs both the builder and the session; it is called from onConfigured after the session
		// is stored. Continuous picture focus runs on the repeating request, with results handled
		// on the background thread.
		captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
				CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		try {
			cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(),
					mCaptureFrameListener, mBackgroundHandler);
		} catch (CameraAccessException e) {
			e.getMessage();
		} catch (IllegalStateException | IllegalArgumentException e) {
			e.getMessage();
		}
	}

	/**
	 * This will update state of wall type based on selected wall type from wall type bottomSheet.
	 * @param wallType current wall type.
	 */
	private void updateState(String wallType) {
		// When arguments exist the passed type is not used: the saved idea's type wins if it is
		// among the fetched types, and "default" is used otherwise. The passed type applies only
		// without arguments.
		if (getArguments() != null) {
			mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
			if (mMyIdeaVisualizationDetails != null &&
					mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null &&
					mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
					!mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
				wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
				if (wallType == null) wallType = "default";
				if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
					mCurrentSelectedWallType = mAvailableWallType.contains(wallType) ? wallType : "default";
				}
			}else {
				mCurrentSelectedWallType = "default";
			}
		} else {
			mCurrentSelectedWallType = wallType;
		}
		Log.d(TAG, "wall type set "+mCurrentSelectedWallType);
		setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
	}

	/**
	 * Shows the given colours in the swatch list and scrolls to the selected position.
	 */
	private void updateSwatchDisplay(List<Color>colors,int mExistingItemPostion) {
		// Runs only when the adapter, list and layout manager exist and the colours are non-empty.
		// It scrolls to selectedPos, not to the position passed in, and posts a follow-up
		// runnable.
		if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null) {
			//check if received colors is null or not
			if (colors != null && !colors.isEmpty()) {
				colorAdapter.updateAdapter(colors,mExistingItemPostion,this.mCollectTypeId);
				recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
				recyclerViewColor.smoothScrollToPosition(this.selectedPos);
				recyclerViewColor.postDelayed(new CameraFragmentRunnable(this, 1), 0L);
			}
		}
	}

	public void createCameraPreview() {
		// Needs an available texture and an open device. The buffer is sized jpegWidth ×
		// jpegHeight, as set in setTextureViewAspectRatio. Session callbacks run on the calling
		// thread because no handler is given.
		if (this.textureView.isAvailable() && this.cameraDevice != null) {
			try {
				SurfaceTexture texture = this.textureView.getSurfaceTexture();
				texture.setDefaultBufferSize(jpegWidth, jpegHeight);
				Surface surface = new Surface(texture);

				CaptureRequest.Builder cameraRequestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
				this.captureRequestBuilder = cameraRequestBuilder;
				if (mCameraManager == null)
					mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
				cameraRequestBuilder.addTarget(surface);
				// Value 1 is the ON mode for both video and optical stabilisation.
				captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
				captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 1);
				this.cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
					@Override
					public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
						String tag = TAG;
					}

					@Override
					public void onConfigured(CameraCaptureSession cameraCaptureSession) {
						// The device may have closed while the session was being configured; then
						// the session is not kept.
						if (cameraDevice == null) {
							return;
						}
						cameraCaptureSessions = cameraCaptureSession;
						CameraFragment.this.updatePreview();
					}
				}, null);
			} catch (CameraAccessException unused) {
			}
		}
	}

	/**
	 * @param colorIds       List colorids
	 * @param collectionType Type of collection currently selected.
	 */
	public void getColors(List<String> colorIds, String collectionType, int mRowNum, boolean isBoolean, String colorName) {
		Observable singleVal =
				multiCollectionViewModel.loadColorsOrder(colorIds, collectionType);
		FragmentListConsumer colorsConsumer = new FragmentListConsumer(this, colorIds, collectionType, colorName, 1);
		Observable observable = singleVal.doOnNext(colorsConsumer);
		compositeDisposable.add(observable.subscribe());

	}

	/**
	 * Shows the name, row number and swatch of the colour selected in the list.
	 */
	@Override
	public void getSelectedColorName(int mExistingPostion, List<Color> selectedColors) {
		// Records uid, name and id of the centred swatch for analytics and recently visualised
		// colours. With page labels shown, the label is the larger of page and row as #%02d: page
		// 3 and row 7 give "#07". The centre area is tinted with the colour and its RGB becomes
		// the next paint colour.
		tvColorName.setText(selectedColors.get(mExistingPostion).getPrimaryLabel());
		visualizedColourUid = selectedColors.get(mExistingPostion).getUid();
		visualizedColourName = selectedColors.get(mExistingPostion).getPrimaryLabel();
		visualizedColourId = selectedColors.get(mExistingPostion).getColorId();
		// Visible #nn (Row number) only for visualisations from the color collection flow
		if (!isFromProjectJourney) {
			if (ShowPageLabels) {
				tvRowNum.setVisibility(View.VISIBLE);
				if (!selectedColors.isEmpty() && selectedColors.get((int) mExistingPostion) != null) {
					if ((selectedColors.get((int) mExistingPostion).getDisplayRow()) != null &&
							selectedColors.get((int) mExistingPostion).getDisplayPage() != null && selectedColors.size() != 1) {
						int mDisplayRow = selectedColors.get((int) mExistingPostion).getDisplayRow();
						int mRowNum = (int) selectedColors.get((int) mExistingPostion).getDisplayPage();

						String mDisplayRowNum = ((mRowNum > mDisplayRow) ? String.format("#%02d", mRowNum) : String.format("#%02d", mDisplayRow));
						tvRowNum.setText(mDisplayRowNum);
					} else {
						tvRowNum.setVisibility(View.GONE);
					}
				} else {
					tvRowNum.setText("#00");
				}
			} else {
				tvRowNum.setVisibility(View.GONE);
			}
		}

		if (this.isFromProjectJourney) {
			this.moreColourButton.setVisibility(View.GONE);
			this.recentColoursButton.setVisibility(View.GONE);
		}
		bgShape = (GradientDrawable) centreRl.getBackground();
		int hexColor = android.graphics.Color.parseColor(com.google.android.gms.common.wrappers.RgbColours.withHash(selectedColors.get((int) mExistingPostion).getRgb()));
		bgShape.setColor(hexColor);
		updateDefaultColors(selectedColors, mExistingPostion);
	}


	public boolean isLowLightWarningMsgDisplay() {
		return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
	}

	public boolean isOldLowLightWarningMsgDisplay() {
		return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
	}

	/**
	 * View models are scoped to this fragment. Wall types are fetched here, after the activity
	 * exists.
	 */
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
		cameraViewModel =
				new ViewModelProvider(this).get(ColorVisualizationViewModel.class);
		multiCollectionViewModel =
				new ViewModelProvider(this).get(ProductsToColorViewModel.class);
		wallTypeViewModel =
				new ViewModelProvider(this).get(WallTypeViewModel.class);
		homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);

		fetchDifferentWallTypes();
	}


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the gallery pick. The bitmap comes from the result extras or the Uri, is
        // turned upright from EXIF, scaled to screen width for processing (a 3000×4000 photo on a
        // 1080 px screen becomes 1080×1440), shown fitted, and then the view is rebuilt in photo
        // mode by refreshFragment.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {   //select image
            if (getActivity() == null || data == null)
                return;
            Uri selectedImageUri = null;
            if (data.getData() == null) {
                mBitmap = (Bitmap) data.getExtras().get("data");

            } else {
                selectedImageUri = data.getData();
                try {
                    mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            getExifData(selectedImageUri, mBitmap);

            mBitmap = remapImageAndPoints(mBitmap, mScreenWidth, 0, 0, false);
            if (mBitmap != null) {
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();
            }
            recolorImageInstance.resetTapPoints();
            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, mScreenWidth, mScreenHeight, screenTapX, screenTapY, false);

            resizeToFitLoadedImage();
            UiUtils.trackVisualizationType(false);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            imagePreviewActivate = true;
            imageGalleryPreviewActivate = true;
            refreshFragment(this);
            trackMediaPainterPhotoEvent();
            AnalyticsTracker.getInstance().logEvent(null, "visualizer_upload_image");

        } else if (requestCode == 2 && resultCode == 5000) {
            mCollectionId = data.getStringExtra("collectionId");
            mHueBarSelectedIndex = data.getIntExtra("selected_hue_bar_index", 0);

            // Request 2 with 5000 returns either a ready colour list, used directly, or a
            // collection whose details are loaded first.
            if (mCollectionId == null) {
                selectedPos = data.getIntExtra("selectedPosition", -1);
                mColorListVis = data.getParcelableArrayListExtra("colorList");
                storeSwatchInfoAndPosition(selectedPos, mColorListVis);
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);
            } else {
                mSelectedColorUid = data.getStringExtra("selected_color_uid");
                int selectedType = data.getIntExtra("collection_view_type", 0);
                ArrayList<String> colorUids = data.getStringArrayListExtra("color_uid_list");
                Disposable disposable = multiCollectionViewModel.loadCollectionDetails(mCollectionId)
                        .doOnNext(new CameraCollectionConsumer(this, colorUids, selectedType))
                        .subscribe();
                compositeDisposable.add(disposable);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dismissIdeaBottomSheetDialog();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                MyIdeaName ideaName = bundle.getParcelable("idea_key");
                if (ideaName != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(ideaName);
                }
            }
        } else if ((requestCode == 101 && resultCode == Activity.RESULT_CANCELED) || (requestCode == 1 && resultCode == Activity.RESULT_CANCELED)) {
            // On cancel without data the swatches are restored from the arguments.
            if (data == null) {

                if (getArguments() != null) {
                    selectedPos = getArguments().getInt("selectedPosition", 0);
                    mColorListVis = getArguments().getParcelableArrayList("colorList");
                    updateSwatchDisplay(mColorListVis, chipsPerRow);
                    updateDefaultColors(mColorListVis, selectedPos);
                }
            }
        } else if (requestCode == 2 && resultCode == 5001) {
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();
        } else if (requestCode == 2 && resultCode == 5002) {
            getAllInspirationDetails();

        } else {
            View FRAGMENT_VIEW = YouTubeVideoFragment.inflatedView;
            // Request 100 with a cancelled result shows the low-light warning. It uses the carousel when
            // wall type is enabled and a dialog otherwise, and records that the warning was shown.
            if (requestCode == 100
                    && resultCode == Activity.RESULT_CANCELED) {
                showOrHideHTVideoIconInToolbar();
                if (mIsWallTypeFunctionalityEnabled) {
                    setLowLightWarningMsgDisplayed(true);
                    displayCarouselMessage(false);
                } else {
                    String titleLighting = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
                    String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
                    displayCustomInfoMessage(getContext(), titleLighting, message);
                    setOldLowLightWarningMgsDisplayed(true);
                }
            } else if (requestCode == 3
                    && resultCode == 5000) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(true);

            } else if (requestCode == 9000 && resultCode == 900) {
                String fpsValue = data.getStringExtra("ar_debug_fps_value");
                try {
                    Integer.parseInt(fpsValue);
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName ideaName) {
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(ideaName);
    }

    @Override
    public void onCloseButtonClicked() {
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    /**
     * Everything here needs an attached activity. Live mode depends on device performance and the
     * rotation sensor, the screen size comes from the default display, and still size is capped at
     * 800.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() == null)
            return;
        if (getArguments() != null)
            isFromProjectJourney = getArguments().getBoolean("product_to_visualizer_key");
        ARGlobals.currentContext = getContext();
        initSensor();
        switchUtils = new ConfigPreferences(getContext());
        configurationUtils = new ConfigurationPreferences(getContext());
        isLiveModeEnabled = ARUtils.isHighPerformingDevice(getActivity(), mSensorManager);
        mScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;
        loginHelper = AccountManager.getInstance(getContext());
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        RESIZE_WIDTH_IMAGE_MODE = 800;
    }

    @Override
    public void onCreateNewIdeaClicked() {
        //create new idea bottom sheet
        dismissIdeaBottomSheetDialog();
        NewIdeaBottomSheetFragment newIdeaBottomSheetFragment = new NewIdeaBottomSheetFragment(this);
        newIdeaBottomSheetFragment.show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    /**
     * The idea stream is subscribed before the activity check. The RecolorImage singleton is
     * created once and configured from preferences; stored thresholds must be numeric, or
     * Integer.parseInt throws.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        StoreEventBus.getInstance().myIdea.subscribe(ideaNameDisposableSingleObserver());
        if (getActivity() == null)
            return null;
        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "visualizertool");
        featureSwitch = new UnusedHolder();
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion("1");
        trackMediaPainterLiveEvent();
        trackMediaPainterPickerEvent();
        if (RecolorImage.instance == null) {
            RecolorImage.instance = new RecolorImage(getActivity());
        }
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0f;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0f;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.preferences.getString("SeedpointsThreshold", "10"));

        //set masking tape thresholds
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.preferences.getString("MaskingLineThreshold", "10"));

        // Binding order matters: the swatch list is set up before other views, and the toolbar
        // before the shutter, whose listener changes toolbar icons.
        View root = inflater.inflate(R.layout.fragment_camera, container, false);

        getRecyclerViewColor(root);

        previewImageFrameLayout = (FrameLayout) root.findViewById(R.id.previewImageFrameLayout);
        swatchDisplay = root.findViewById(R.id.swatchDisplayLL);
        tvColorName = (TextView) root.findViewById(R.id.color_name_text);
        tvRowNum = (TextView) root.findViewById(R.id.row_num_text);
        centreRl = (RelativeLayout) root.findViewById(R.id.centre_rl);
        taphintLL = root.findViewById(R.id.tapHintLL);
        tapNoLiveHintLL = root.findViewById(R.id.tapNoLiveHintLL);
        switch_3du_tests = (Switch) root.findViewById(R.id.switch_3du_tests);
        switch_3du_tests2 = (Switch) root.findViewById(R.id.switch_3du_tests2);
        switch_3du_tests3 = (Switch) root.findViewById(R.id.switch_3du_tests3);
        switch_3du_tests4 = (Switch) root.findViewById(R.id.switch_3du_tests4);

        if (isLiveModeEnabled) {
            showOrHideNoLiveModeTapHint(false);
        } else {
            showOrHideScreenTapHint(false);
        }

        mPreviewSelectedColor = (ImageView) root.findViewById(R.id.previewSelectedColor);
        if (!isDebugColorVisible) {
            mPreviewSelectedColor.setVisibility(View.INVISIBLE);
        } else {
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
        resultImageDisplay = root.findViewById(R.id.previewImageView);
        resultImageDisplay.setOnTouchListener(this);
        resultImageDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mGestureDetector = new GestureDetector(getContext(), this);
        isDeeplinkSocialSharingEnabled = configurationUtils.preferences.getBoolean("deepLinkShareEnabled", false);

        initVisualizerToolBar(root);
        cameraClick = root.findViewById(R.id.expanded_image);
        if (imageGalleryPreviewActivate)
            showOrHideCameraIcon(false);

        cameraClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AnalyticsTracker.getInstance().logEvent(null, "visualizer_capture_image");
                if (!imagePreviewActivate) {
                    showOrHideCameraIcon(false);

                    // Only the first tap before a photo exists starts a capture. isLoading blocks
                    // further touches until a capture callback clears it.
                    if (!pictureTaken) {
                        pictureTaken = true;
                        imagePreviewActivate = true;
                        isLoading = true;
                        takePicture();
                        onImageTaken(true);
                    }
                }

            }
        });

        moreColourButton = root.findViewById(R.id.moreColorButton);
        recentColoursButton = root.findViewById(R.id.recentColoursButton);

        if (switchUtils != null) {
            boolean isRecentColorEnabled = switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false);
            if (isRecentColorEnabled)
                recentColoursButton.setVisibility(View.VISIBLE);
        }

        moreColourButton.setOnClickListener(new CameraClickListener(this, 1));
        recentColoursButton.setOnClickListener(new CameraTapListener(this, 1));
        textureView = (AutoFitTextureView) root.findViewById(R.id.cameraTexture);
        textureView.setSurfaceTextureListener(textureListener);
        maskTapeDisplayLayout = root.findViewById(R.id.maskTapeLayout);
        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        mApplyMask.setOnClickListener(new CameraTouchListener(this, 1));
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(new CameraPressListener(this, 1));
        mIsWallTypeFunctionalityEnabled = configurationUtils.isArWallTypeEnabled();
        isDeeplinkEnabled = configurationUtils.preferences.getBoolean("deepLinkEnabled", false);
        mParentCameraLayout = root.findViewById(R.id.parentCameraFragment);
        if (mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            mFabParentLayout = root.findViewById(R.id.fabParentLayout);
            mParentFab = root.findViewById(R.id.parentFAB);
            setMovableFabButtonParentIconBasedOnState("default");
            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getContext() == null)
                        return;
                    performClicksOnMovableFAB(view, getContext());
                }
            });
            mParentFab.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Drag keeps the button within the parent, at least 5 px from the sides, under
                    // the toolbar and 25 px above the swatch bar. In a 1080 px parent a 150 px
                    // button ranges over x 5 to 925. ACTION_MOVE does not change lastAction, so on
                    // release movement under 10 px on both axes counts as a click; a longer drag
                    // closes the menu and re-places the label.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            dX = view.getX() - event.getRawX();
                            dY = view.getY() - event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int width = view.getWidth();
                            int height = view.getHeight();
                            View parent = (View) view.getParent();
                            int hScreenSize = parent.getWidth();
                            int vScreenSize = parent.getHeight();

                            // keep the button inside the parent, below the toolbar and above the swatch bar
                            float startXPos = event.getRawX() + dX;
                            final float animXPos = Math.min((hScreenSize - width) - layoutParams.rightMargin - 5, Math.max(layoutParams.leftMargin + 5, startXPos));

                            startXPos = event.getRawY() + dY;

                            int marginLoc = layoutParams.topMargin;
                            int hintLoc = custARToolBar.getBottom();
                            marginLoc = marginLoc + hintLoc;
                            float finalYPos = Math.max(marginLoc, startXPos);
                            int swatchHeight = vScreenSize - swatchDisplay.getTop();
                            float end = (vScreenSize - height) - layoutParams.bottomMargin;
                            end = end - swatchHeight - 25;
                            final float animYPos = Math.min(end, finalYPos);
                            view.animate().x(animXPos).y(animYPos).setDuration(0).start();
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                            if (lastAction == MotionEvent.ACTION_DOWN) {
                                float upRawX = event.getRawX();
                                float upRawY = event.getRawY();

                                float upDX = upRawX - downRawX;
                                float upDY = upRawY - downRawY;

                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(view, getContext());
                                }
                                mIsAllFabsVisible = false;
                                mFabParentLayout.removeView(mFabTitle);
                                getParentLocationSetTitle(getContext());
                                return true;
                            } else {
                                break;
                            }
                    }
                    return false;
                }
            });
        }

        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result of request 300 is read.
        if (requestCode == 300) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Starts the auto-close timer, makes sure the wall-type key list exists, registers the
     * rotation sensor, and starts the background thread before any camera open, because capture
     * callbacks post to mBackgroundHandler.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getContext() == null)
            return;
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
        if (mSensorManager != null && recolorImageInstance != null && mRotationVectorSensor != null) {
            mSensorManager.registerListener(recolorImageInstance, mRotationVectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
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
        // The background thread is stopped before the camera closes. The usage timer is cancelled,
        // so the usage event needs a full minute within one resume.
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

    /**
     * Static and photo state goes back to defaults so the next instance starts in camera mode with
     * the default wall type and button position. Bitmaps are recycled and the swatch adapter is
     * released.
     */
    @Override
    public void onDestroy() {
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
        if (null != recyclerViewColor) {
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }
    }

    /**
     * gestView must already be set by onTouch. Taps on the image view mark the picture dirty in
     * live or photo mode. In masking mode a tap adds a node and repaints; otherwise the applied
     * colour is recorded and the tap point recoloured.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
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

            if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                VisualizedColorStore.addVisualizedColor(requireContext(), visualizedColourUid);
            }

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
                // The count rises before the check, so only the first tap, while no end node
                // exists, shows the end tooltip.
                if (2 > mMaskTapeCount && null != mMaskTapePoint2 && mMaskTapePoint2.isEmpty()) {
                    displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                }
                // Action 1 is ACTION_UP, the event onSingleTapUp receives, so each tap adds one
                // node.
                if (1 == event.getAction()) {
                    addMaskTapeNodes(screenTapX, screenTapY);
                }

                if (null == mMaskTapePoint1 || mMaskTapePoint1.isEmpty() || null == mMaskTapePoint2 || mMaskTapePoint2.isEmpty()) {
                    // Both end points are needed before masking can be applied
                } else {
                    isClearMaskingButtonPressed = false;
                    enableOrDisableApplyMaskButton(true);
                    enableOrDisableClearMaskButton(true);
                }

                redrawMaskingImage(false);
            }

            // The selection is stored and its RGB loaded before painting, so the recolour uses the
            // swatch at mPositionTapped.
            storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
            updateDefaultColors(mColorListVis, mPositionTapped);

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
                if (!isMaskTapeModeEnabled) {
                    // The source is scaled to processing width and the tap mapped into it. The
                    // region is recoloured with the current RGB, wall type and, in photo mode, the
                    // applied masking lines; the RGB is kept for repaints, and the result is
                    // scaled back to the view width.
                    mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
                    if (imageGalleryPreviewActivate || imagePreviewActivate) {
                        recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, !imageGalleryPreviewActivate && !imagePreviewActivate,
                                mCurrentSelectedWallType);
                    } else if (isLiveModeEnabled && !imagePreviewActivate)
                        mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mRValue, mGValue, mBValue, isLiveModeEnabled,
                                mCurrentSelectedWallType);
                    mPrevRValue = mRValue;
                    mPrevBValue = mBValue;
                    mPrevGValue = mGValue;

                    mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
                    resultImageDisplay.setImageBitmap(mDisplayBitmap);
                }
            }
            if (mDisplayBitmap != null) {
                mDisplayBitmap.getWidth();
                mDisplayBitmap.getHeight();
            }
            assignCampaignEvent("colorVisualizing");
        }
        return true;
    }

    /**
     * Ignores null or already recycled bitmaps.
     */
    public void recycleCurrentBitmap(Bitmap currentBitmap) {
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Shared by the image view and every masking node. Touches are swallowed during a capture, and
     * gestures go to the detector first. Only nodes in masking mode are dragged: the node is
     * centred under the finger within the frame's vertical bounds, with a repaint on each move.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (isLoading)
            return true;

        gestView = view;
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        if (gestView.getId() == R.id.previewImageView || !isMaskTapeModeEnabled) {
            return false;
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                lastAction = MotionEvent.ACTION_DOWN;
                return true;
            }

            case MotionEvent.ACTION_MOVE:

                float x = event.getRawX() - (gestView.getWidth() / 2f);
                float y = event.getRawY() - (gestView.getHeight() / 2f);

                float bottomBoundry = previewImageFrameLayout.getBottom();

                if (x + gestView.getWidth() / 2f >= 0 && y >= previewImageFrameLayout.getTop() + gestView.getWidth() / 2f && y <= bottomBoundry - gestView.getWidth() / 2f) {
                    gestView.setX(x);
                    gestView.setY(y);
                }

                if (!(y >= previewImageFrameLayout.getTop() - gestView.getWidth() / 2f)) {
                    gestView.setY(previewImageFrameLayout.getTop() - gestView.getWidth() / 2f);
                    gestView.setX(x);
                }
                if (!(y <= bottomBoundry)) {
                    gestView.setY(bottomBoundry - gestView.getWidth() / 2f);
                    gestView.setX(x);
                }
                redrawMaskingImage(false);
                break;

            case MotionEvent.ACTION_UP:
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
     * Must run before the camera opens; stopBackgroundThread undoes it.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets queued callbacks finish and join waits for the thread. If interrupted, the
     * references stay set.
     */
    public void stopBackgroundThread() {
        if (null != mBackgroundThread) {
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
     * Sends the usage analytics once after 60 s, on the timer's own thread; onPause and onDestroy
     * cancel it earlier.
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
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.preferences.preferences.getString("adjust_events_use_visualizer", "")));
            }
        };
        mTimer.schedule(timerTask, 60000);
    }

    /**
     * Without live mode the bitmap is scaled to newWidth × newWidth / ratio, with ratio 3:4 when
     * pUseDefaultAR is set, and the point is scaled view→bitmap. Example: 810 px target, 1080×1440
     * view, 810×1080 bitmap: scale 0.75, no padding, tap (540, 720) becomes (405, 540). With live
     * mode the scale runs bitmap→view and null is returned.
     */
    private Bitmap remapImageAndPoints(Bitmap currentBitmap, int newWidth, int x, int y, int afterMLImageViewWidth, int imageViewWidth, boolean pUseDefaultAR, boolean isLiveMode) {

        if (currentBitmap == null)
            return null;

        float lCurrentCropRatio = pUseDefaultAR ? (3 / 4f) : currentBitmap.getWidth() / (float) currentBitmap.getHeight();
        if (!isLiveMode) {
            mResizeWidth = newWidth;
            mResizeHeight = (int) (mResizeWidth / lCurrentCropRatio);
        }

        float lScaleFactor = isLiveMode ? resultImageDisplay.getWidth() / (float) currentBitmap.getWidth()
                : mResizeWidth / (float) resultImageDisplay.getWidth();

        float lCurrentDispRatio = currentBitmap.getWidth() / (float) currentBitmap.getHeight();

        float lCropYPadding = 0f;
        float lCropXPadding = 0f;
        // For wide bitmaps the vertical letterbox is subtracted first: a 1440×1080 bitmap in a
        // 1080×1440 view leaves (1440 − 810) / 2 = 315 px above and below.
        if (lCurrentDispRatio > 1f) {
            // Width > Height
            lCropYPadding = (resultImageDisplay.getHeight() - (resultImageDisplay.getWidth() / lCurrentDispRatio)) / 2f;
            remapX = (int) ((x) * lScaleFactor);
            remapY = (int) ((y - lCropYPadding) * lScaleFactor);
        } else {
            lCropXPadding = (resultImageDisplay.getWidth() - (resultImageDisplay.getHeight() * lCurrentDispRatio)) / 2f;
            remapX = (int) ((x - lCropXPadding) * lScaleFactor);
            remapY = (int) (y * lScaleFactor);
        }

        return isLiveMode ? null : Bitmap.createScaledBitmap(currentBitmap, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
    }

    /**
     * Same as remapImageAndPoints but without letterbox padding, for photos already fitted to the
     * view. Example: target 843 in a 1080 px wide view gives scale 0.78, so tap (400, 600) becomes
     * (312, 468).
     */
    private Bitmap remapImageAndPointsForGalleryImages(Bitmap currentBitmap, int newWidth, int oldSize, int x, int y, int mAfteMLImageViewWidth, int mImageViewWidth, boolean pUseDefaultAR, boolean isLiveMode) {

        if (currentBitmap == null)
            return null;

        float lCurrentCropRatio = pUseDefaultAR ? (3 / 4f) : currentBitmap.getWidth() / (float) currentBitmap.getHeight();
        if (!isLiveMode) {
            mResizeWidth = newWidth;
            mResizeHeight = (int) (mResizeWidth / lCurrentCropRatio);
        }

        float lScaleFactor = isLiveMode ? resultImageDisplay.getWidth() / (float) currentBitmap.getWidth()
                : mResizeWidth / (float) resultImageDisplay.getWidth();

        remapX = (int) (x * lScaleFactor);
        remapY = (int) (y * lScaleFactor);


        return isLiveMode ? null : Bitmap.createScaledBitmap(currentBitmap, mResizeWidth, mResizeHeight, ARObservables.currentARDebugParams.isOTSUFlag());
    }


    /**
     * The chosen trend collection becomes the selection shown in the more-colours sheet, and the
     * choice is logged.
     */
    @Override
    public void onCollectionSelected(TrendsCollection collection) {
        if (collection == null)
            return;
        mSelectedCollectionId = collection.getTrendCollectionId();
        mSelectedCollectionName = collection.getDisplayName();
        Bundle bundle = StringParamBundles.create("selected_colour_collection", mSelectedCollectionName);
        AnalyticsTracker.getInstance().logEvent(bundle, "colour_collection_dropdown");
        showUpdatedMoreColorBottomSheet();
    }

    // Static entry points: the listener and consumer classes reach the fragment's handlers
    // through these.

    public static void runVisualizerToolbarAction6(CameraFragment cameraFragment, View view) {
        cameraFragment.openArDebugWindow(view);
    }

    public static void runVisualizerToolbarAction7(CameraFragment cameraFragment, View view) {
        cameraFragment.shareVisualizationFromToolbar(view);
    }

    public static void runVisualizerToolbarAction8(CameraFragment cameraFragment, View view) {
        cameraFragment.onShareButtonClick(view);
    }

    public static void runVisualizerToolbarAction9(CameraFragment cameraFragment, View view) {
        cameraFragment.onVideoGuideClick(view);
    }

    public static void runVisualizerToolbarAction10(CameraFragment cameraFragment, View view) {
        cameraFragment.onInfoClicked(view);
    }

    public static void runVisualizerToolbarAction11(CameraFragment cameraFragment, View view) {
        cameraFragment.onMaskTapeClicked(view);
    }

    public static void runVisualizerToolbarAction12(CameraFragment cameraFragment, View view) {
        cameraFragment.onGalleryButtonClicked(view);
    }

    public static void dispatchVisualizerToolbarViewClick(CameraFragment cameraFragment, View view) {
        cameraFragment.onGalleryLayoutClicked(view);
    }

    public static void runVisualizerToolbarAction14(CameraFragment cameraFragment, View view) {
        cameraFragment.onVisualizerBackClicked(view);
    }

    public static void runVisualizerToolbarAction19(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerBackClick(view);
    }

    public static void runVisualizerToolbarAction21(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizationToProjectClick(view);
    }

    public static void dispatchVisualizerToolbarDoneClick(CameraFragment cameraFragment, View view) {
        cameraFragment.showResetVisualizationDialog(view);
    }

    public static void runOnCreateViewAction2(CameraFragment cameraFragment, View view) {
        cameraFragment.onMoreColorsClick(view);
    }

    public static void runOnCreateViewAction3(CameraFragment cameraFragment, View view) {
        cameraFragment.onRecentColorsClick(view);
    }

    public static void runOnCreateViewAction4(CameraFragment cameraFragment, View view) {
        cameraFragment.onMaskingTapeInitiateClick(view);
    }

    public static void runOnCreateViewAction5(CameraFragment cameraFragment, View view) {
        cameraFragment.onMaskingTapeClearClick(view);
    }

    public static void runDeeplinkAlertAction42(CameraFragment cameraFragment, View view) {
        cameraFragment.onDeeplinkAlertOkClicked(view);
    }

    /**
     * The dialog forwarders take the dialog whose button was pressed: the unsaved visualisation,
     * masking tape and reset dialogs.
     */
    public static void runVisualizerToolbarAction17(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.onLoginAlertConfirmed(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction18(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.onVisualizerExitConfirmed(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.onApplyMaskingClicked(customAlertDialog, view);
    }

    public static void onCameraDialogClick(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.onClearMaskingClicked(customAlertDialog, view);
    }

    public static void dispatchVisualizerToolbarNavClick(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.resetVisualizerConfirmed(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction22(CustomAlertDialog customAlertDialog, View view) {
        cancelResetVisualization(customAlertDialog, view);
    }

    public static void runCustomInfoMessageAction(CameraFragment cameraFragment, CustomMessageDialog customMessageDialog, View view) {
        cameraFragment.dismissInfoMessageOnCancel(customMessageDialog, view);
    }

    public static void runVisualizerToolbarAction20(CameraFragment cameraFragment, String firstText, String secondText) {
        cameraFragment.handleSaveIdeaLogin(firstText, secondText);
    }

    public static void onAlertDismissed(CameraFragment cameraFragment, String firstText, String secondText) {
        cameraFragment.saveIdeaAfterLoginAlert(firstText, secondText);
    }

    public static void runHtVideoIconUpdate(CameraFragment cameraFragment, List list) {
        cameraFragment.showHtVideoIconIfAvailable(list);
    }

    public static void runPlayHowToVideos(CameraFragment cameraFragment, List list) {
        cameraFragment.handleHowToVideos(list);
    }

    public static void onInspirationApiResult(CameraFragment cameraFragment, List list) {
        cameraFragment.onInspirationDetailsFetched(list);
    }

    public static void onPaletteColorsLoaded(CameraFragment cameraFragment, List list) {
        cameraFragment.onColorsFetched(list);
    }

    public static void runWallTypesFetched(CameraFragment cameraFragment, List list) {
        cameraFragment.onWallTypesFetched(list);
    }

    public static void dispatchIdeaProjectList(CameraFragment cameraFragment, List list) {
        cameraFragment.showIdeaNameSheet(list);
    }

    public static void onColoursLoaded(CameraFragment cameraFragment, List list) {
        cameraFragment.onCollectionBottomSheetDetailsFetched(list);
    }

    public static void runCollectionDetailsFetched(CameraFragment cameraFragment, Collection collection) {
        cameraFragment.storeCollectionLayout(collection);
    }

    public static void runActivityResultAction30(CameraFragment cameraFragment, List list, int index, Collection collection) {
        cameraFragment.applyCollectionLayout(list, index, collection);
    }

    public static void onPolygonAfterCenterRejectionLoaded(CameraFragment cameraFragment, List list, String firstText, String secondText, List secondList) {
        cameraFragment.loadColorsForCollection(list, firstText, secondText, secondList);
    }

    public static void runDeferred(CameraFragment cameraFragment) {
        cameraFragment.vibrateAndScrollSwatch();
    }

    /**
     * The id passed here is the visualisation id under which every part is stored.
     */
    public static void runVisualizationSaved(CameraFragment cameraFragment, MyIdeaName myIdeaName, Long id) {
        cameraFragment.saveVisualizationToIdeas(myIdeaName, id);
    }

    /**
     * These keep seedPointCount and maskingLineCount in step with finished row saves.
     */
    public static void runSeedingPointsSaved(CameraFragment cameraFragment, Long id) {
        cameraFragment.decrementSeedPointCount(id);
    }

    public static void onMaskingLinesReloaded(CameraFragment cameraFragment, Long id) {
        cameraFragment.decrementMaskingLineCount(id);
    }

    /**
     * Save results and errors take no fragment argument and forward to static handlers, so they do
     * not touch fragment state.
     */
    public static void onWallTypeSaved(Boolean result) {
        trackWallTypeOpenOnSave(result);
    }

    public static void onIdeaSaved(String value, Long result) {
        handleOriginalImageSaved(value, result);
    }

    public static void onCameraError(Throwable throwable) {
        onSaveVisualizationError(throwable);
    }

    public static void onSeedingPointsSaveError(Throwable throwable) {
        onSeedingPointSaveError(throwable);
    }

    public static void onMaskingLinesReloadFailed(Throwable throwable) {
        onMaskingLineSaveError(throwable);
    }

    private static void handleOriginalImageSaved(String value, Long result) {}


    /**
     * onTouch returns the detector's result, and true for the down event keeps the rest of the
     * gesture coming to this listener.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Returning false from onScroll and onFling lets onTouch fall through to its own node-drag
     * handling.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }}
