package com.norsazo.ar.views.fragments;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigurationUtils;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.SwitchUtils;
import com.norsazo.utils.VisualizedColorStore;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.HomeViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MultiCollectionViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import app.consent.StringBuilderFactory;
import app.ui.util.UiUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArEventCallback;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import com.threeduniversum.akzonative.LineEndPoints;
import com.threeduniversum.akzonative.SeedPointAndColor;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {
    private static final String AR_MODULE_VER = "1";
    private static final int CAPTURE_STATIC_IMAGE = 0;
    private static final float CLICK_DRAG_TOLERANCE = 10.0F;
    public static final String COLOR_LIST = "colorList";
    private static final String COURSE_WALLTYPE = "coarse";
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    private static final String DEFAULT_ROW_NUM = "#00";
    private static final String DEFAULT_WALLTYPE = "default";
    private static final double DIV_VIEW_INTO_HALF = 0.5;
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int DYN_TEXT_ID = 999;
    private static final String EMPTY_STR = "";
    private static final String GLOSSY_WALLTYPE = "glossy";
    public static final String IDEA_IMAGE = "ideaImage";
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";
    private static final int RECOLOURED_IMAGE = 1;
    public static int RESIZE_WIDTH_IMAGE_MODE;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    private static final int SECOND_TAP_IN_MASK_MODE = 2;
    public static final String SELECTED_POSITION = "selectedPosition";
    private static final String SMOOTH_WALLTYPE = "smooth";
    private static final String STR_FORMAT = "#%02d";
    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";
    private static final int Y_OFFSET = 8;
    private static final String TAG;
    /**
     * Defaults to 10 in the static block.
     */
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    private static int mInitXPos;
    private static int mInitYPos;
    private static String mCurrentSelectedWallType;
    private static int INIT_CHILD_VIEW_WIDTH;
    private static int INIT_CHILD_LABEL_WIDTH;
    private static int INIT_PARENT_WIDTH;
    private boolean ShowPageLabels;
    private CustomAlertDialog alertViewDialog;
    private int allPixelsColor;
    private GradientDrawable bgShape;
    private ImageView cameraClick;
    private ColorVisualizationViewModel cameraViewModel;
    private RelativeLayout centreRl;
    private int chipsPerRow;
    private ColorAdapter colorAdapter;
    private int colorCount;
    private ConfigurationUtils configurationUtils;
    private View custARToolBar;
    private CustomToastDialog customToastDialog;
    private float dX;
    private float dY;
    private TextView debugText;
    private float downRawX;
    private float downRawY;
    private int finalWidthColor;
    private float firstItemWidthColor;
    private View fragment_view;
    private View gestView;
    private HomeViewModel homeViewModel;
    private ImageButton imageAddToProject;
    private View imageAddToProjectLL;
    private ImageButton imageBack;
    private View imageBackLL;
    private ImageButton imageCross;
    private View imageCrossLL;
    private ImageButton imageEdge;
    private View imageEdgeLL;
    private ImageButton imageGallery;
    private View imageGalleryLL;
    private boolean imageGalleryPreviewActivate;
    private ImageButton imageInfo;
    private View imageInfoLL;
    private ImageButton imageMaskTape;
    private View imageMaskTapeLL;
    private boolean imagePreviewActivate;
    private ImageButton imageReset;
    private View imageResetLL;
    private ImageView imageShare;
    private View imageSocialShareLL;
    private ImageButton imageVideo;
    private View imageVideoLL;
    private boolean isClearMaskingButtonPressed;
    private boolean isDeeplinkSocialSharingEnabled;
    private boolean isFromProjectJourney;
    private boolean isMaskTapeModeEnabled;
    private boolean isToggleFlag;
    private float itemWidthColor;
    private int lastAction;
    private LineEndPoints[] localLineEndPoints;
    private SeedPointAndColor[] localSeedPointAndColor;
    private LoginHelper loginHelper;
    private Button mApplyMask;
    private List<String> mAvailableWallType;
    private HandlerThread mBackgroundThread;
    private Bitmap mBitmap;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private Button mClearMask;
    private String mCollectTypeId;
    private String mCollectionId;
    private Bitmap mDisplayBitmap;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private int mHueBarSelectedIndex;
    private boolean mIsAllFabsVisible;
    private boolean mIsIdeaVisualizerLaunched;
    private boolean mIsImageDirty;
    private boolean mIsVisualizerToolbarBackPressed;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private RelativeLayout mParentCameraLayout;
    private ExtendedFloatingActionButton mParentFab;
    private int mPositionTapped;
    private String mPrevCollectionId;
    private ImageView mPreviewSelectedColor;
    private int mScreenHeight;
    private Point mScreenSize;
    private int mScreenWidth;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String mSelectedColorUid;
    private Timer mTimer;
    private Vibrator mVibrator;
    private View maskTapeDisplayLayout;
    private int maskingLineCount;
    private Button moreColourButton;
    private MultiCollectionViewModel multiCollectionViewModel;
    private Handler myHandler;
    private MyIdeaViewModel myIdeasViewModel;
    private float paddingColor;
    private FrameLayout previewImageFrameLayout;
    private Button recentColoursButton;
    private volatile RecolorImage recolorImageInstance;
    private RecyclerView recyclerViewColor;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private int screenTapX;
    private int screenTapY;
    private int seedPointCount;
    private SharedPreferenceManager sharedPreferenceManager;
    private CustomLinearSnapHelper snapHelper;
    private View swatchDisplay;
    private SwitchUtils switchUtils;
    private View tapNoLiveHintLL;
    private View taphintLL;
    private int targetPosition;
    private TextView tvColorName;
    private TextView tvRowNum;
    private VideoGuideViewModel videoViewModel;
    private String visualizedColourId;
    private String visualizedColourName;
    private String visualizedColourUid;
    private WallTypeViewModel wallTypeViewModel;
    private boolean pictureTaken = false;
    private List<Color> mColorListVis = new ArrayList<>();
    /**
     * -1 means that no swatch position is selected.
     */
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private int mMaskTapeCount = 0;
    private boolean isDebugColorVisible = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    public boolean isLiveModeEnabled = true;
    /**
     * Initial colour channel values, each within the 0 to 255 range.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private final int delayTime;
    private boolean mIsWallTypeFunctionalityEnabled;
    private long mIsWallTypeStartTime;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    private boolean isDeeplinkEnabled;
    private ArSessionFragment arSessionFragment;
    public Runnable closeScreen;
    public ArEventCallback arEventCallback;

    static {
        TAG = "ArFragment";
        MAX_ALLOTED_MASKING_TAPES_LIMITED = 10;
        mInitXPos = 0;
        mInitYPos = 0;
        mCurrentSelectedWallType = "default";
        INIT_CHILD_VIEW_WIDTH = 0;
        INIT_CHILD_LABEL_WIDTH = 0;
        INIT_PARENT_WIDTH = 0;
    }

    /**
     * delayTime is fixed at 4000 ms per instance. The wall type timers start at 0 until tracking
     * begins.
     */
    public ArFragment() {
        delayTime = 4000;
        mIsWallTypeFunctionalityEnabled = false;
        mIsWallTypeStartTime = 0L;
        mIsWallTypeDefaultStartTime = 0L;
        mIsWallTypeSmoothStartTime = 0L;
        mIsWallTypeCourseStartTime = 0L;
        mIsWallTypeGlossyStartTime = 0L;
        isDeeplinkEnabled = false;
        arSessionFragment = null;
        closeScreen = new Runnable() {
            @Override
            public void run() {
                // This runnable does nothing unless the wall type feature is on. When it runs, it
                // collapses the fab menu by removing the child layout and the title, then
                // recomputes the fab's position and title.
                if (!mIsWallTypeFunctionalityEnabled) {
                    return;
                }
                mIsAllFabsVisible = false;
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());
            }
        };

        arEventCallback = new ArEventCallback() {
            @Override
            public void onFrameCallback(Bitmap bitmap, int frameType) {
                // a static capture freezes the frame and replays the live seed points and tape lines on it
                if (frameType == CAPTURE_STATIC_IMAGE) {
                    mBitmap = bitmap;
                    mDisplayBitmap = bitmap;
                    // The seed points and line end points are read inside the UI runnable, after
                    // the frame arrives, and before setStaticImage. They are then re-added as
                    // static points, so the frozen image keeps every colour and tape the live view
                    // had. getActivity() returns null if the fragment is detached, so a callback
                    // arriving after detachment throws here.
                    getActivity().runOnUiThread(() -> {
                        SeedPointAndColor[] seedPointAndColors = arSessionFragment.getSeedPoints();
                        LineEndPoints[] lineEndPoints = arSessionFragment.getLineEndPoints();

                        setStaticImage(bitmap);
                        showOrHideCameraIcon(false);
                        showOrHideInfoIconInToolbar(false);
                        for (SeedPointAndColor seedPointAndColor : seedPointAndColors) {
                            arSessionFragment.addStaticSeedpoint(seedPointAndColor);
                        }

                        for (LineEndPoints points : lineEndPoints) {
                            arSessionFragment.addStaticLineEndPoint(points);
                        }
                    });
                } else if (frameType == RECOLOURED_IMAGE) {
                    mDisplayBitmap = bitmap;
                }
            }

            @Override
            public void onInitialized(ArSessionFragment argSessionFragment) {
                // Session setup runs on the UI thread. reset() comes first so that the pipeline,
                // growing and crosshair flags are applied to a cleared session.
                requireActivity().runOnUiThread(() -> {
                    argSessionFragment.reset();
                    if (ARGlobals.USE_DL_PIPELINE) {
                        argSessionFragment.setEnableDLPipeline(true);
                        // With the DL pipeline enabled, the screen tap hint is hidden from the
                        // start.
                        showOrHideScreenTapHint(false);
                    }
                    argSessionFragment.setEnableGrowing(ARGlobals.USE_GROW_SEGMENTATION);
                    argSessionFragment.setEnableCrosshairs(ARGlobals.SHOW_CROSSHAIR);
                    // The visualizer is initialised only while the fragment still has a context. A
                    // callback that arrives after detachment leaves it uninitialised.
                    if (getContext() != null) {
                        initVisualizer();
                    }
                });
            }

            @Override
            public void onSingleTapUp(float x, float y) {
                // In mask tape mode, once the session already holds 10 tape lines, further taps
                // only show the limit message. No frame capture, analytics or colour recording
                // happens for that tap. This check uses the literal 10, not
                // MAX_ALLOTED_MASKING_TAPES_LIMITED.
                if (isMaskTapeModeEnabled && arSessionFragment.getLineEndPoints().length == 10) {
                    displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
                    return;
                }

                showOrHideNoLiveModeTapHint(!isLiveModeEnabled);
                showOrHideScreenTapHint(false);
                UiUtils.trackVisualizationType(isLiveModeEnabled);
                Bundle bundle = StringBuilderFactory.createBundle(
                        "colour_name", visualizedColourName,
                        "colour_id", visualizedColourId);
                AnalyticsTracker.getInstance().trackEvent(bundle,
                        "visualized_colour");
                // Recently visualized colours are stored only when the preference flag is set. The
                // flag defaults to false when it is missing.
                if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                    VisualizedColorStore.addVisualizedColor(requireContext(), visualizedColourUid);
                }
                // The capture runs 500 ms after the tap on the main looper. The rest of this
                // method does not wait for it, so the state below is set before the frame arrives.
                Handler capturePuctureHandler = new Handler(Looper.getMainLooper());
                capturePuctureHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes PICK_PHOTO_FOR_COLORING, which equals 1. onFrameCallback compares
                        // frameType against its constants, and 1 is also the value of
                        // RECOLOURED_IMAGE.
                        arSessionFragment.captureNextFrame(true, PICK_PHOTO_FOR_COLORING);
                    }
                }, 500);
                // In live mode a tap marks the image as dirty straight away. In static preview
                // mode, imagePreviewActivate forces it dirty regardless of live mode.
                mIsImageDirty = isLiveModeEnabled;
                if (imagePreviewActivate) {
                    mIsImageDirty = true;
                    showOrHideNoLiveModeTapHint(false);
                    if (!isMaskTapeModeEnabled) {
                        showMaskTapeEdgeResetFavouriteIcons();
                    }
                }
                trackVisualizedWallTypeStart();
                screenTapX = (int) x;
                screenTapY = (int) y;
                // Each tap in mask mode counts one tape end point. The hint asking for the tape's
                // end point shows only on the first tap, while mMaskTapePoint2 is still empty.
                if (isMaskTapeModeEnabled && mIsImageDirty) {
                    mMaskTapeCount = mMaskTapeCount + 1;
                    if (mMaskTapeCount < SECOND_TAP_IN_MASK_MODE && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                        displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                    }
                    // The apply and clear buttons are enabled 500 ms later. This matches the
                    // capture delay above, so the session's line list is checked after the tap has
                    // been processed.
                    capturePuctureHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
                                isClearMaskingButtonPressed = false;
                                enableOrDisableApplyMaskButton(true);
                                enableOrDisableClearMaskButton(true);
                            }
                        }
                    }, 500);
                    redrawMaskingImage(false);
                }
                // Swatch info and the default colours are updated on every tap, even when the
                // index check below rejects mPositionTapped.
                storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
                updateDefaultColors(mColorListVis, mPositionTapped);
                if (isLiveModeEnabled || imagePreviewActivate) {
                    // Any exception while updating the recorded colours is swallowed. A failed
                    // update leaves mRecordColorList as it was, and the tap continues on to the
                    // campaign event.
                    try {
                        // Guards the index before any get call. A negative mPositionTapped, which
                        // matches the -1 default used by selectedPos, or an empty or null list
                        // skips recording.
                        if (mPositionTapped >= 0 && !(mColorListVis == null || mColorListVis.isEmpty())
                                && mPositionTapped < mColorListVis.size()) {
                            // Removing by index inside a forward loop shifts the next entry down
                            // and skips it. The shown code only ever adds a uid once it has been
                            // removed from the list, so at most one match is expected per pass.
                            if (!mRecordColorList.isEmpty()) {
                                for (int i = 0; i < mRecordColorList.size(); i++) {
                                    // Matching ignores case. The tapped colour replaces any
                                    // earlier record of the same uid, so the most recently tapped
                                    // colour ends up last in the list.
                                    if (!(mColorListVis.isEmpty()) && mColorListVis.get(mPositionTapped).getUid().equalsIgnoreCase(mRecordColorList.get(i).getColorUid())) {
                                        mRecordColorList.remove(i);
                                    }
                                }
                                mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(),
                                        mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                            } else {
                                mRecordColorList.add(new RecColor(mColorListVis.get(mPositionTapped).getUid(),
                                        mColorListVis.get(mPositionTapped).getCollectionId(), mColorListVis.get(mPositionTapped).getPrimaryLabel()));
                            }
                        }
                    } catch (ConcurrentModificationException e) {
                    } catch (Exception e) {
                    }
                }
                // The campaign event fires on every tap that gets past the tape limit check.
                assignCampaignEvent("colorVisualizing");
            }

            @Override
            public void onMove(float x, float y) {

            }
        };
    }
}
