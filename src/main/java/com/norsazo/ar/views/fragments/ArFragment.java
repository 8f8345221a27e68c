/*
 * Runs the camera paint visualizer. An ArSessionFragment, placed in onCreateView with
 * arEventCallback, reports taps and captured frames, and this fragment answers by setting the
 * session colour, freezing frames as still images and recording which colours were painted.
 * Colours come from a horizontal snapping swatch strip: the centred chip becomes mPositionTapped
 * and, through updateDefaultColors, the RGB sent to the session. Masking tape mode snapshots the
 * session's seed points and lines, lets the user draw, then applies or rolls back, while
 * currentMaskTapeLines and cachedMaskTapeLines are kept in step with RecolorImage. Saving writes a
 * parent visualization row first, then separate child rows keyed by its new id, all as RxJava
 * chains held in compositeDisposable, which onStop clears. Much state lives in fields and static
 * fields, and the arguments bundle is rewritten as colours change so a recreated view can restore
 * its list and position.
 */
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
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.VisualizedColorStore;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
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
import io.reactivex.internal.functions.Functions;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Timer;
import android.content.Context;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.ui.listeners.ViewClickListener;
import app.ui.listeners.DialogConfirmClickListener;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.framework.base.CarouselMessageFragment;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import app.ui.clicks.StringParamBundles;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.DialogClickListener;
import android.view.LayoutInflater;
import com.norsazo.entity.colors.Collection;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.Collections;
import android.text.SpannableStringBuilder;
import app.consent.ConsentLogHelper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.disposables.Disposable;
import android.os.Parcelable;
import app.consent.ErrorLogger;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.utils.CollectionPreferenceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.provider.MediaStore;
import androidx.lifecycle.ViewModelProvider;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.WindowManager;
import androidx.annotation.Nullable;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import java.util.TimerTask;

// AR visualizer screen: toolbar actions, the masking tape workflow, colour list loading
// and the callbacks of the bottom sheets.

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {
    /**
     * Version string of saved visualizations; onCreateView gives mMyIdeaVisualizer the same "1",
     * and loadDefaultColorList only restores saved details whose version equals "1".
     */
    private static final String AR_MODULE_VER = "1";
    /**
     * Frame type that onFrameCallback treats as a fresh still capture; onCaptureClicked passes the
     * same value 0 to captureNextFrame, and the other frame type handled is RECOLOURED_IMAGE
     * below.
     */
    private static final int CAPTURE_STATIC_IMAGE = 0;
    /**
     * Same 10-pixel limit the FAB touch listener uses on ACTION_UP: a finger that moved less than
     * this on both axes counts as a click, anything farther counts as a drag that only re-places
     * the title.
     */
    private static final float CLICK_DRAG_TOLERANCE = 10.0F;
    /**
     * Argument and intent key for the list of colours in the swatch strip;
     * storeSwatchInfoAndPosition and storeEmptyList write it, while loadDefaultColorList,
     * displayDeeplinkAlertMessage and the cancel branch of onActivityResult read it back.
     */
    public static final String COLOR_LIST = "colorList";
    private static final String COURSE_WALLTYPE = "coarse";
    /**
     * Boolean argument that makes displayDeeplinkAlertMessage load the colour list and position
     * from the arguments; that method sets it back to false once its alert is shown, so the alert
     * appears once per bundle.
     */
    public static final String DEEPLINK_TRIGGERED = "deeplink_triggered";
    private static final String DEFAULT_ROW_NUM = "#00";
    private static final String DEFAULT_WALLTYPE = "default";
    private static final double DIV_VIEW_INTO_HALF = 0.5;
    /**
     * Ids given in code to the wall-type child menu (998) and to the FAB title label (999), which
     * are built at runtime rather than inflated from a layout.
     */
    private static final int DYN_LINEARLAYOUT_ID = 998;
    private static final int DYN_TEXT_ID = 999;
    private static final String EMPTY_STR = "";
    private static final String GLOSSY_WALLTYPE = "glossy";
    public static final String IDEA_IMAGE = "ideaImage";
    /**
     * Tail lengths kept when saving: getRecordColorList keeps the last 3 painted colours and
     * getSeedPoint keeps the last 5 seed points, so older entries are not stored with a
     * visualization.
     */
    private static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    private static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    /**
     * Label width in pixels up to which the FAB title is left aligned with the FAB; a wider label
     * is shifted left by half the width difference so its centre lines up with the FAB's centre.
     */
    private static final int MIN_WALL_TYPE_LABEL_VIEW_LEN = 100;
    public static final String MORE_COLOR_BUTTON_ENABLED = "IsMoreColorButtonEnabled";
    /**
     * The value 1 is also the request code pickGalleryImages uses, and onSingleTapUp passes this
     * constant to captureNextFrame, where 1 is the same value that onFrameCallback compares as
     * RECOLOURED_IMAGE.
     */
    private static final int PICK_PHOTO_FOR_COLORING = 1;
    public static final String RECENT_COLORS_BUTTON_ENABLED = "IsRecentColorButtonEnabled";
    private static final int RECOLOURED_IMAGE = 1;
    /**
     * Public and static; onCreate sets it to 800 on every creation, so it holds that value
     * whenever an instance of this fragment has been created.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;
    private static final int RESIZE_WIDTH_IMAGE_MODE_HIGH_END_DEVICE = 800;
    /**
     * On the first tap in tape mode mMaskTapeCount becomes 1, which is below 2, so the tape
     * end-point hint is shown only for that first tap and only while no end marker exists.
     */
    private static final int SECOND_TAP_IN_MASK_MODE = 2;
    public static final String SELECTED_POSITION = "selectedPosition";
    private static final String SMOOTH_WALLTYPE = "smooth";
    /**
     * Format for the page or row label shown next to the colour name: 7 becomes "#07", 12 stays
     * "#12" and 123 prints in full as "#123".
     */
    private static final String STR_FORMAT = "#%02d";
    private static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    private static final String VISUALIZER_RECENT_COLOURS_BOTTOM_SHEET_TAG = "VisualizerRecentColoursBottomSheetTag";
    /**
     * Matches the 8 pixels subtracted from the FAB's Y when the title label or the child menu is
     * placed below it.
     */
    private static final int Y_OFFSET = 8;
    private static final String TAG;
    /**
     * Cap on marker views per list in toggleBetweenMaskSeedPoint1AndMaskSeedPoint2; it starts at
     * 10 and onCreateView overwrites it from the MaskingLineThreshold preference, whose default
     * text is also "10"; a value there that is not a number makes Integer.parseInt throw.
     */
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    /**
     * Static, so the FAB position survives the view recreation done by refreshFragment; 0 and 0
     * together mean not yet placed, which makes initPositionOfFAB compute a start position, and
     * onDestroy sets both back to 0.
     */
    private static int mInitXPos;
    private static int mInitYPos;
    /**
     * Static wall type shared by every instance and read by the static trackWallTypeOpenOnSave; it
     * is also what decidedToSaveVisualizedWallType stores, and onDestroy restores it to "default".
     */
    private static String mCurrentSelectedWallType;
    /**
     * Measured widths used to place the child menu and to centre the title under the FAB; being
     * static, the last measured values carry over into a recreated view until they are measured
     * again.
     */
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
    private ConfigurationPreferences configurationUtils;
    private View custARToolBar;
    private CustomToastDialog customToastDialog;
    /**
     * Offset from the finger's raw position to the FAB's position, taken on ACTION_DOWN, so during
     * a drag the FAB keeps the same point under the finger instead of jumping its corner to it.
     */
    private float dX;
    private float dY;
    private TextView debugText;
    /**
     * Raw touch position at ACTION_DOWN, compared with the raw position at ACTION_UP to tell a tap
     * from a drag.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Swatch strip geometry set in the first pre-draw: finalWidthColor is the strip width,
     * itemWidthColor one chip, paddingColor and firstItemWidthColor the side padding that lets
     * edge chips reach the centre, and allPixelsColor the summed horizontal scroll that
     * setColorValue converts to an index.
     */
    private int finalWidthColor;
    private float firstItemWidthColor;
    private View fragment_view;
    private View gestView;
    private TrendsViewModel homeViewModel;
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
    /**
     * Set together with imagePreviewActivate by setStaticImage when a still image is shown, and
     * cleared by clickBack, onCreateView and onDestroy; initVisualizerToolBar and the pre-draw
     * listener choose the toolbar layout from these two flags.
     */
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
    /**
     * Set when Clear is pressed in tape mode; the toolbar back button then opens the apply or
     * clear dialog even when the session has no tape line left, and applying or starting a new
     * apply resets it.
     */
    private boolean isClearMaskingButtonPressed;
    private boolean isDeeplinkSocialSharingEnabled;
    private boolean isFromProjectJourney;
    /**
     * True from onMaskTapeClicked until the tape is applied, cleared or left; while set, taps
     * count tape points and redrawMaskingImage keeps unapplied lines instead of restoring the
     * applied set.
     */
    private boolean isMaskTapeModeEnabled;
    /**
     * Chooses which marker list gets the next view in
     * toggleBetweenMaskSeedPoint1AndMaskSeedPoint2; it flips after every call, so views alternate
     * between the start and end lists, and leaving tape mode without lines resets it to false.
     */
    private boolean isToggleFlag;
    private float itemWidthColor;
    private int lastAction;
    /**
     * Snapshot of the session's seed points and tape lines taken in onMaskTapeClicked before draw
     * mode starts; restoreStaticSeedsAndLines replays it when the user throws the tape away.
     */
    private LineEndPoints[] localLineEndPoints;
    private SeedPointAndColor[] localSeedPointAndColor;
    private AccountManager loginHelper;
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
    /**
     * Hue bar index handed to MoreColourBottomSheetFragment and returned through onActivityResult;
     * it goes back to 0 whenever the collection differs from mPrevCollectionId.
     */
    private int mHueBarSelectedIndex;
    /**
     * Whether the wall-type child menu is open; performClicksOnMovableFAB toggles it, while
     * closeScreen, a drag and handleParentFAB set it back to false.
     */
    private boolean mIsAllFabsVisible;
    /**
     * True when the screen shows a stored idea image or has just saved into a known idea; the back
     * paths then pop the back stack instead of going back to live camera mode through clickBack.
     */
    private boolean mIsIdeaVisualizerLaunched;
    /**
     * True once a painted result exists that has not been saved; the toolbar back button then asks
     * whether to save or, in tape mode, whether to apply, and saving, resetting or leaving clears
     * it.
     */
    private boolean mIsImageDirty;
    /**
     * Set when the toolbar back button is pressed on a dirty image; onVisualizedColorSaved clears
     * it after the last colour row is saved.
     */
    private boolean mIsVisualizerToolbarBackPressed;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private RelativeLayout mParentCameraLayout;
    private ExtendedFloatingActionButton mParentFab;
    /**
     * Index of the colour a tap on the camera view paints with and records; set by
     * scrollThroughSnap, by the idle state of the strip and by setColorValue, and read by
     * handleSocialShareEvent for sharing.
     */
    private int mPositionTapped;
    /**
     * Collection last shown in the more colours sheet, compared with mCollectionId to notice when
     * the user switched collection.
     */
    private String mPrevCollectionId;
    private ImageView mPreviewSelectedColor;
    private int mScreenHeight;
    private Point mScreenSize;
    private int mScreenWidth;
    /**
     * Trends collection id chosen in the inspiration sheet; passed to the more colours sheet and
     * used as the selected index when that sheet opens again.
     */
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String mSelectedColorUid;
    private Timer mTimer;
    private Vibrator mVibrator;
    /**
     * Layout holding the apply and clear buttons; it is shown instead of the swatch strip while
     * tape mode is on.
     */
    private View maskTapeDisplayLayout;
    /**
     * Countdown of tape lines still being saved: set to the line count minus one and lowered once
     * by each successful insert through decrementMaskingLineCount.
     */
    private int maskingLineCount;
    private Button moreColourButton;
    private ProductsToColorViewModel multiCollectionViewModel;
    private Handler myHandler;
    private MyIdeaViewModel myIdeasViewModel;
    private float paddingColor;
    private FrameLayout previewImageFrameLayout;
    private Button recentColoursButton;
    /**
     * Shared RecolorImage.instance, taken in onCreateView; it receives the current tape lines and
     * the saved seed points, and hands seed points back just before a save.
     */
    private volatile RecolorImage recolorImageInstance;
    private RecyclerView recyclerViewColor;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private int screenTapX;
    private int screenTapY;
    /**
     * Countdown of seed points still being saved, started at count minus one and lowered by
     * decrementSeedPointCount on each successful insert.
     */
    private int seedPointCount;
    private SharedPreferenceManager sharedPreferenceManager;
    private CustomLinearSnapHelper snapHelper;
    private View swatchDisplay;
    private ConfigPreferences switchUtils;
    private View tapNoLiveHintLL;
    private View taphintLL;
    /**
     * Snap target the custom snap helper picks on a fling; when scrolling goes idle it becomes the
     * selected, tapped and highlighted chip.
     */
    private int targetPosition;
    private TextView tvColorName;
    private TextView tvRowNum;
    private VideoGuideViewModel videoViewModel;
    /**
     * Name, id and uid of the centred colour, set by getSelectedColorName; name and id go with the
     * analytics event on each tap and the uid feeds the recent colours store.
     */
    private String visualizedColourId;
    private String visualizedColourName;
    private String visualizedColourUid;
    private WallTypeViewModel wallTypeViewModel;
    private boolean pictureTaken = false;
    /**
     * Colours in the swatch strip; each loader replaces the list, and selectedPos and
     * mPositionTapped are indexes into whatever list is current.
     */
    private List<Color> mColorListVis = new ArrayList<>();
    /**
     * Selected swatch index, with -1 meaning none; setColorValue prefers a value of 0 or more over
     * the position derived from the scroll offset.
     */
    private int selectedPos = -1;
    /**
     * Painted colours in the order last used: a colour painted again is removed and appended at
     * the end, and getRecordColorList picks the last three when a visualization is saved.
     */
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    /**
     * Taps made in tape mode since the markers were last cleared; clearMasking and the toolbar
     * back button set it back to 0.
     */
    private int mMaskTapeCount = 0;
    private boolean isDebugColorVisible = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Marker views added over the camera layout, split into start and end lists; clearMasking
     * removes them from the layout and replaces both lists with new empty ones.
     */
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    public boolean isLiveModeEnabled = true;
    /**
     * Default RGB sent to the session until updateDefaultColors copies the channels of a selected
     * colour into these three fields.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    /**
     * currentMaskTapeLines is the set handed to RecolorImage; cachedMaskTapeLines is the last
     * applied set, which redrawMaskingImage copies back outside tape mode so lines drawn but not
     * applied are dropped.
     */
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    /**
     * Seed points read from RecolorImage just before a save starts.
     */
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();
    /**
     * Wall types from the last fetch, used to look up the title shown for a wall type id in
     * createTextView and setMovableFabButtonParentIconBasedOnState.
     */
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    /**
     * FAB position read from the view on each click or title placement and used as the origin for
     * placing the title and the child menu.
     */
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    /**
     * Delay in milliseconds matching the 4000 used whenever closeScreen is posted on myHandler.
     */
    private final int delayTime;
    private boolean mIsWallTypeFunctionalityEnabled;
    /**
     * Wall type timing stamps: 0 before any use, a timestamp while a period runs, and -1 after
     * trackingDifferentWallTypeStop, trackVisualizationWallTypeEnd or onDestroy ends it; only
     * values above 0 count as running.
     */
    private long mIsWallTypeStartTime;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    /**
     * Read from the deepLinkEnabled preference in onCreateView; displayDeeplinkAlertMessage does
     * nothing while it is false.
     */
    private boolean isDeeplinkEnabled;
    /**
     * Created in onCreateView, so every callback and helper that calls the session must run after
     * onCreateView, and onDestroy removes it from the activity's fragment manager.
     */
    private ArSessionFragment arSessionFragment;
    /**
     * Posted on myHandler to collapse the wall-type menu and put the title back; onDestroy removes
     * it from the handler and then sets this field to null.
     */
    public Runnable closeScreen;
    /**
     * Receives the session's frames, readiness and taps; onCreateView passes it to the
     * ArSessionFragment constructor.
     */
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
     * The two callback objects are built here, so they exist before onCreateView passes
     * arEventCallback to the session and before myHandler posts closeScreen.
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
                // Does nothing when the wall type feature is off, since mFabParentLayout and the
                // FAB views are only bound in that case.
                if (!mIsWallTypeFunctionalityEnabled) {
                    return;
                }
                mIsAllFabsVisible = false;
                // Removes the open menu and the title, and getParentLocationSetTitle then adds the
                // title back under the FAB's current position.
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
                    // mBitmap keeps the unpainted capture for the original image save;
                    // mDisplayBitmap starts as the same bitmap and is replaced by each recoloured
                    // frame that arrives later.
                    mBitmap = bitmap;
                    mDisplayBitmap = bitmap;
                    // The rest goes through runOnUiThread because setStaticImage rebuilds toolbar
                    // views, which Android only allows on the UI thread.
                    getActivity().runOnUiThread(() -> {
                        // Seeds and lines from live mode are read before setStaticImage switches
                        // the session to the still image, then added back one by one as static
                        // points so the painting carries over to the frozen frame.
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
                    // A recoloured frame only replaces the bitmap that
                    // decidedToSaveVisualizationImage stores; the unpainted mBitmap stays as it
                    // was.
                    mDisplayBitmap = bitmap;
                }
            }

            @Override
            public void onInitialized(ArSessionFragment argSessionFragment) {
                requireActivity().runOnUiThread(() -> {
                    // The session is reset and then configured from the ARGlobals flags; with the
                    // DL pipeline enabled the screen tap hint is hidden as well.
                    argSessionFragment.reset();
                    if (ARGlobals.USE_DL_PIPELINE) {
                        argSessionFragment.setEnableDLPipeline(true);
                        showOrHideScreenTapHint(false);
                    }
                    argSessionFragment.setEnableGrowing(ARGlobals.USE_GROW_SEGMENTATION);
                    argSessionFragment.setEnableCrosshairs(ARGlobals.SHOW_CROSSHAIR);
                    // initVisualizer needs a Context for translations, arguments and views, so it
                    // is skipped when the fragment is no longer attached by the time the session
                    // is ready.
                    if (getContext() != null) {
                        initVisualizer();
                    }
                });
            }

            @Override
            public void onSingleTapUp(float x, float y) {
                // With tape mode on and 10 lines already in the session, the tap is refused with
                // the limit message and none of the steps below run.
                if (isMaskTapeModeEnabled && arSessionFragment.getLineEndPoints().length == 10) {
                    displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
                    return;
                }

                // The no-live-mode hint is shown only when live mode is off, and the general tap
                // hint is hidden on every accepted tap.
                showOrHideNoLiveModeTapHint(!isLiveModeEnabled);
                showOrHideScreenTapHint(false);
                UiUtils.trackVisualizationType(isLiveModeEnabled);
                Bundle bundle = StringBuilderFactory.createBundle(
                        "colour_name", visualizedColourName,
                        "colour_id", visualizedColourId);
                AnalyticsTracker.getInstance().logEvent(bundle,
                        "visualized_colour");
                // The tapped colour is stored for the recent colours list only when the
                // recentlyVisualizedColoursEnabled flag is on.
                if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
                    VisualizedColorStore.addVisualizedColor(requireContext(), visualizedColourUid);
                }
                // The capture runs 500 ms after the tap on the main looper; its second argument is
                // the value 1, which onFrameCallback compares as RECOLOURED_IMAGE.
                Handler capturePuctureHandler = new Handler(Looper.getMainLooper());
                capturePuctureHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arSessionFragment.captureNextFrame(true, PICK_PHOTO_FOR_COLORING);
                    }
                }, 500);
                // In live mode a tap makes the image dirty; on a still image it is always dirty,
                // the no-live hint goes away and the save, reset and tape icons appear unless tape
                // mode is active.
                mIsImageDirty = isLiveModeEnabled;
                if (imagePreviewActivate) {
                    mIsImageDirty = true;
                    showOrHideNoLiveModeTapHint(false);
                    if (!isMaskTapeModeEnabled) {
                        showMaskTapeEdgeResetFavouriteIcons();
                    }
                }
                // Starts wall type timing with the current timestamp; the call does nothing unless
                // the wall type feature is on.
                trackVisualizedWallTypeStart();
                screenTapX = (int) x;
                screenTapY = (int) y;
                // In tape mode on a dirty image each tap counts one tape point, and the end-point
                // hint appears after the first tap while the end marker list is empty.
                if (isMaskTapeModeEnabled && mIsImageDirty) {
                    mMaskTapeCount = mMaskTapeCount + 1;
                    if (mMaskTapeCount < SECOND_TAP_IN_MASK_MODE && mMaskTapePoint2 != null && mMaskTapePoint2.isEmpty()) {
                        displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapeend");
                    }
                    // After the same 500 ms delay the apply and clear buttons are enabled if the
                    // session now holds any tape line; otherwise they keep their current state.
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
                    // Passing false leaves cachedMaskTapeLines alone; because tape mode is on,
                    // currentMaskTapeLines keeps its unapplied lines and goes to RecolorImage as
                    // it is.
                    redrawMaskingImage(false);
                }
                // The arguments are rewritten and the session colour set again from
                // mPositionTapped before the tapped colour is recorded.
                storeSwatchInfoAndPosition(mPositionTapped, mColorListVis);
                updateDefaultColors(mColorListVis, mPositionTapped);
                if (isLiveModeEnabled || imagePreviewActivate) {
                    // Moves the tapped colour to the end of mRecordColorList: an entry with the
                    // same uid, compared ignoring case, is removed and a new one is appended; for
                    // example [A, B] and a tap on A give [B, A]. Any exception here is caught, so
                    // the campaign event below still runs.
                    try {
                        if (mPositionTapped >= 0 && !(mColorListVis == null || mColorListVis.isEmpty())
                                && mPositionTapped < mColorListVis.size()) {
                            if (!mRecordColorList.isEmpty()) {
                                for (int i = 0; i < mRecordColorList.size(); i++) {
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
                // Sends the colorVisualizing campaign event when the host is MainActivity and
                // feedback is enabled.
                assignCampaignEvent("colorVisualizing");
            }

            @Override
            public void onMove(float x, float y) {

            }
        };
    }

    private void alignCentreThroughSnap(RecyclerView recyclerView) {
        // Snaps at most one item away from the current one, in the fling direction
        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Picks exactly one item left or right of the current snap view, so a fling never
                // moves more than one chip; example: snap view 4 with negative velocity gives 3,
                // otherwise 5, and on 20 items a fling right from 19 gives 20, clamped to 19.
                View snapView = findSnapView(layoutManager);
                if (snapView == null) {
                    return -1;
                }
                int position = layoutManager.getPosition(snapView);
                // When neither axis can scroll the target stays -1 and the clamp below turns it
                // into 0.
                targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }
                // The vertical check runs after the horizontal one, so on a layout manager that
                // scrolls both ways the vertical velocity decides the target.
                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }
                int lastPosition = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastPosition, Math.max(targetPosition, 0));
                return targetPosition;
            }
        };
        // SnapHelper.attachToRecyclerView throws when the RecyclerView already has an
        // OnFlingListener, so any earlier listener is cleared before the new helper is attached.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    private void applyMaskingTapeData() {
        // Leaves tape mode, removes marker views and, through redrawMaskingImage(true), makes the
        // current tape lines the applied set before the swatch strip, toolbar icons and FAB come
        // back with both tape buttons enabled.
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

    private void createTextView(Context context, String wallType) {
        // Builds the title label under the FAB for the given wall type; the text is the title of
        // the matching loaded wall type, compared ignoring case, or empty when none matches.
        if (context != null && mFabParentLayout != null) {
            String title = "";
            for (WallType type : mWallTypeInfo) {
                if (wallType.equalsIgnoreCase(type.getWallType())) {
                    title = type.getTitle();
                    break;
                }
            }
            // With mFabTitle set to null, initPositionOfFAB only positions the FAB and removes no
            // views, because its removal step needs a non-null title.
            mFabTitle = null;
            initPositionOfFAB(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
            mFabTitle.setId(999);
            mFabTitle.setText(title);
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
            // Before centring, the title sits 8 pixels above the FAB's Y and 2 pixels left of its
            // X.
            params.topMargin = mInitYPos - 8;
            mFabParentX = mInitXPos - 2;
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            int labelWidth = ARUtils.getViewWidth(mFabTitle);
            INIT_CHILD_LABEL_WIDTH = labelWidth;
            // Example: a label 160 wide and a FAB 56 wide give an offset of 80 - 28 = 52, so the
            // label starts 52 pixels further left and its centre lines up with the FAB's centre.
            if (labelWidth <= 100) {
                params.leftMargin = mFabParentX;
            } else {
                // Centre a wide label under the FAB
                int offset = (int) (labelWidth * 0.5 - INIT_PARENT_WIDTH * 0.5);
                params.leftMargin = mFabParentX - offset;
            }
            params.addRule(RelativeLayout.BELOW, mParentFab.getId());
            params.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
            mFabTitle.setLayoutParams(params);
            mFabParentLayout.addView(mFabTitle);
            // Sets the FAB icon for the wall type and writes the same title text again.
            setMovableFabButtonParentIconBasedOnState(wallType);
        }
    }

    private void clickBack() {

        // Returns from a still image to live camera mode: preview and tape flags are cleared, the
        // FAB position saved, markers removed and the view recreated by a detach and attach.
        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);

        if (mIsWallTypeFunctionalityEnabled) {
            // The current FAB position goes into the static fields, so initPositionOfFAB puts the
            // FAB back at the same place after the view is recreated.
            mInitXPos = (int) mParentFab.getX();
            mInitYPos = (int) mParentFab.getY();
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }
        clearMasking();
        // Detaching and attaching again destroys and rebuilds this fragment's view, so
        // onCreateView runs again and the toolbar is rebuilt in live mode.
        refreshFragment(ArFragment.this);
        showOrHideGalleryIconInToolbar(true);
        showOrHideCrossIconInToolbar(true);
        showOrHideBackIconInToolbar(false);
        showOrHideInfoIconInToolbar(true);
        showOrHideMovableFAB(true);

        hideMaskTapeEdgeResetFavouriteIcons();
        pictureTaken = false;
    }

    private void clearMasking() {
        // Only the marker views are removed; the tape lines held by the session and by
        // RecolorImage stay as they are.
        for (View view : mMaskTapePoint1) {
            mParentCameraLayout.removeView(view);
        }

        for (View view : mMaskTapePoint2) {
            mParentCameraLayout.removeView(view);
        }

        mMaskTapeCount = 0;
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
    }

    private void decidedToSaveVisualizationMaskingLine(Long visualizationID) {

        recolorImageInstance.getMaskTapeLines();

        // Lines come from the session rather than from RecolorImage and are mapped to the
        // segmentor type before saving; an empty list saves nothing and leaves maskingLineCount
        // unchanged.
        List<com.norsazo.ar.segmentor2API.LineEndPoints> lineEndPoints = LineEndPointsMapper.getLocalLineEndPoints(Arrays.asList(arSessionFragment.getLineEndPoints()));

        if (lineEndPoints != null && !lineEndPoints.isEmpty()) {
            mMyIdeaVisualizer.setMaskingTapeLineList(lineEndPoints);
            // Countdown start: 3 lines give 2, and decrementMaskingLineCount lowers it once per
            // successful insert.
            maskingLineCount = lineEndPoints.size() - 1;

            for (com.norsazo.ar.segmentor2API.LineEndPoints points : lineEndPoints) {
                MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                maskingTapeEndPoint.setMyIdeaVisualizationId(visualizationID);
                maskingTapeEndPoint.setStartX(points.startPoint.x);
                maskingTapeEndPoint.setStartY(points.startPoint.y);
                maskingTapeEndPoint.setEndX(points.endPoint.x);
                maskingTapeEndPoint.setEndY(points.endPoint.y);

                // Each line becomes its own row keyed by the visualization id, with start and end
                // coordinates copied from the mapped line.
                Maybe<Long> savemask =
                        myIdeasViewModel.saveMaskingTapeEndPoint(maskingTapeEndPoint);
                // Each stored line id is passed on to decrementMaskingLineCount.
                Consumer<Long> onSaved = maskingLineId -> decrementMaskingLineCount(maskingLineId);
                Maybe<Long> savedMask = savemask.doOnSuccess(onSaved);
                compositeDisposable.add(savedMask.doOnError(ArFragment::decidedToSaveMaskingLineError).subscribe());
            }
        }
    }

    private void decidedToSaveVisualizationImage(Long visualizationID) {
        // A landscape bitmap is turned 90 degrees before saving, so a 1920 x 1080 frame is stored
        // as 1080 x 1920; rotateImage recycles the old bitmap, which is why the field is replaced
        // by the result.
        if (mDisplayBitmap.getWidth() > mDisplayBitmap.getHeight()) {
            mDisplayBitmap = rotateImage(mDisplayBitmap, 90);
        }
        // The path returned by the file save is what the image row stores, together with the
        // visualization id and a timestamp.
        String imagePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, true);

        MyIdeaVisualizationImage image = new MyIdeaVisualizationImage();
        image.setMyIdeaVisualizationId(visualizationID);
        image.setTimeStamp(androidx.appcompat.Timestamps.now());
        image.setImagePath(imagePath);
        Observable<Object> outputImage =
                myIdeasViewModel.saveVisualizationImage(image);
        compositeDisposable.add(outputImage.doOnNext(result -> {
            String tag = TAG;
        }).subscribe());
    }

    private void decidedToSaveVisualizationVersion(Long visualizationID) {

        // The version row is only written when mMyIdeaVisualizer exists; onCreateView creates it
        // with version "1".
        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(visualizationID);
        if (mMyIdeaVisualizer != null) {
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());

            Observable<Object> version =
                    myIdeasViewModel.saveVersion(myIdeaVisualizationVersion);
            compositeDisposable.add(version.doOnNext(result -> {
                String tag = TAG;
                mMyIdeaVisualizer.getVersion();
            }).subscribe());
        }

    }

    private void assignCampaignEvent(String type) {
        // The event is sent only when the host activity is MainActivity and the feedback feature
        // is switched on.
        if(((MainActivity) getActivity()) != null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendEvent(type);
        }
    }

    private void checkAndFireCampaignEvent(String type) {
        // Hands the activity the campaign list, always the two names colorVisualizing and
        // saveVisualization, when the activity exists and feedback is on.
        if(getActivity() != null && switchUtils.isFeedbackEnabled()) {
            List<String> list = new ArrayList<>();
            list.add("colorVisualizing");
            list.add("saveVisualization");
            ((MainActivity) getActivity()).lorrovia.onCampaignsUpdated((ArrayList) list);
        }
    }

    private void decidedToSaveVisualizationOfOriginalImage(Long visualizationID) {

        // Same landscape-to-portrait turn as the display image, applied to the unpainted capture
        // before it is written to internal storage.
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            mBitmap = rotateImage(mBitmap, 90);
        }

        String originalImagePath = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, true);

        MyIdeaVisualizationOriginalImage image = new MyIdeaVisualizationOriginalImage();
        image.setMyIdeaVisualizationId(visualizationID);
        image.setOriginalImagePath(originalImagePath);
        Observable<Long> originalImage =
                myIdeasViewModel.saveOriginalImage(image);
        compositeDisposable.add(originalImage.doOnNext(
                new FragmentResultConsumer2(originalImagePath, 0)).subscribe());
    }

    private void decidedToSaveVisualizedColors(Long visualizationID, MyIdeaName myIdeaName) {
        // Saves the last three painted colours as rows keyed by the visualization id; colorCount
        // counts down so onVisualizedColorSaved shows the saved message once. Example: 3 colours
        // set colorCount to 2; the first two successes see 2 and 1, the third sees 0 and shows the
        // toast.
        try {
            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);

            if (recordColorList != null && !recordColorList.isEmpty()) {
                colorCount = recordColorList.size() - 1;

                // Facebook wish-list
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                String ideaName = myIdeaName.getIdeaName();
                // The wishlist analytics event carries the idea name as its room type and is sent
                // once per save, before any colour row is written.
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName);
                AnalyticsManager.logFacebookEvent(context, "fb_mobile_add_to_wishlist", bundle);
                for (RecColor color : recordColorList) {
                    MyIdeaVisualizationColour colourModel = new MyIdeaVisualizationColour();
                    colourModel.setMyIdeaVisualizationId(visualizationID);
                    colourModel.setColourUid(color.getColorUid());
                    colourModel.setCollectionId(color.getCollectId());
                    colourModel.setTimeStamp(androidx.appcompat.Timestamps.now());

                    Maybe<Long> savedColour = myIdeasViewModel.saveVisualizationColour(colourModel);
                    Maybe<Long> colourSaved = savedColour.doOnSuccess(
                            new IdeaActionConsumer(this, colourModel, myIdeaName, 0));
                    // Errors go to ErrorConsumer2 and then to the empty error handler; anything
                    // thrown while building the rows is caught by the surrounding try.
                    compositeDisposable.add(colourSaved.doOnError(new ErrorConsumer2(0)).subscribe(Functions.emptyConsumer(), error -> { }));
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void decidedToSaveVisualizedWallType(Long visualizationID) {

        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType wallTypeModel = new MyIdeaVisualizationWallType();
        wallTypeModel.setMyIdeaVisualizationId(visualizationID);
        // The stored wall type is the static mCurrentSelectedWallType as it is at the time of
        // saving.
        wallTypeModel.setWallTypeSel(mCurrentSelectedWallType);
        Observable<Boolean> dataResult =
                myIdeasViewModel.saveWallType(wallTypeModel);
        Observable<Boolean> wallTypeSaved = dataResult.doOnNext(new MarketErrorConsumer(0));
        compositeDisposable.add(wallTypeSaved.doOnError(ArFragment::onWallTypeSaveError).subscribe());
    }

    private void decidedToSaveVisualizationSeedingPoints(Long visualizationID) {
        // mMyIdeaVisualizer keeps the last five entries of mSeedPoint, while the rows written
        // below come from the seed points currently held by the session.
        mMyIdeaVisualizer.setSeedPointList(getSeedPoint(mSeedPoint));

        List<SeedPointWithColor> seedPointList = (SeedPointAndColorMapper.getLocalSeedPointWithColor(Arrays.asList(arSessionFragment.getSeedPoints())));
        if (seedPointList != null && !seedPointList.isEmpty()) {
            // Countdown like maskingLineCount: 4 seed points give 3, lowered on each successful
            // insert.
            seedPointCount = seedPointList.size() - 1;
            for (SeedPointWithColor seedPoint : seedPointList) {
                MyIdeaVisualizationSeedPoint seedPointModel = new MyIdeaVisualizationSeedPoint();
                seedPointModel.setMyIdeaVisualizationId(visualizationID);
                seedPointModel.setColourUid(seedPoint.getColorUid());
                seedPointModel.setX(seedPoint.getXPos());
                seedPointModel.setY(seedPoint.getYPos());
                seedPointModel.setR(seedPoint.getR());
                seedPointModel.setG(seedPoint.getG());
                seedPointModel.setB(seedPoint.getB());
                seedPointModel.setMeanY(seedPoint.getMeanY());
                seedPointModel.setIdx(seedPoint.getIdx());
                seedPointModel.setGroupId(seedPoint.getGroupId());
                Maybe<Long> seedingPoints = myIdeasViewModel.saveSeedPoint(seedPointModel);
                Maybe<Long> seedPointSaved = seedingPoints.doOnSuccess(new ArFragmentConsumer(this, 0));
                compositeDisposable.add(seedPointSaved.doOnError(ArFragment::handleError).subscribe());
            }
        }
    }

    private void decidedToSaveVisualization(MyIdeaName myIdeaName) {

        // The parent visualization row is saved first; RouteConsumer gets the idea name so it can
        // save the child rows that need the new id.
        MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(myIdeaName.getIdeaId());
        visualization.setTimeStamp(androidx.appcompat.Timestamps.now());

        Maybe<Long> ideaVisualization =
                myIdeasViewModel.saveVisualization(visualization);
        Maybe<Long> visualizationSaved = ideaVisualization.doOnSuccess(
                new RouteConsumer(this, myIdeaName, 0));
        // Failures of the parent insert go to MultiCallbackHandler; doOnSuccess runs only on
        // success, so no child rows are written when the parent insert fails.
        compositeDisposable.add(visualizationSaved.doOnError(new MultiCallbackHandler(1)).subscribe());

    }

    private void disableRecording() {
        // An empty path switches recording off; enableRecordingVideo sets a real file path to
        // switch it on.
        arSessionFragment.setRecordingPath("");
    }

    private void dismissIdeaBottomSheetDialog() {
        // Also stops tracking the sheet in ConsentLogHelper and drops the reference, so a later
        // save can create a new sheet.
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            ConsentLogHelper.getInstance().removeFragment(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

  private void enableOrDisableApplyMaskButton(boolean state) {
    mApplyMask.setEnabled(state);
  }

  private void enableOrDisableClearMaskButton(boolean state) {
    mClearMask.setEnabled(state);
  }

  private void getRecyclerViewColor(View view1) {
    // Wires the swatch strip: horizontal layout, one-step snapping, scroll and click listeners,
    // and a one-time measurement of the strip width before the first draw.
    recyclerViewColor = view1.findViewById(R.id.rv_tasks_color);
    if (recyclerViewColor != null && getActivity() != null) {
      // A zero delay still runs after the current message, so the colour value is refreshed after
      // the layout manager and snap helper below are attached.
      recyclerViewColor.postDelayed(new ArFragmentRunnable(this, 0), 0);
      // Fixed size and a cache of 15 views keep chip views around while the strip is scrolled back
      // and forth.
      recyclerViewColor.setHasFixedSize(true);
      recyclerViewColor.setItemViewCacheSize(15);
      recyclerViewColor.setDrawingCacheEnabled(true);
      recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
      recyclerViewColor.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
      recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
      alignCentreThroughSnap(recyclerViewColor);
      // The listener removes itself on its first pass with a strip, so measuring and listener
      // setup happen once per view creation.
      recyclerViewColor.getViewTreeObserver()
          .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              // Returning false cancels this draw pass and leaves the listener registered, so it
              // runs again on the next pass once an activity exists.
              if (getActivity() == null) {
                return false;
              }
              if (recyclerViewColor != null) {
                recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);
                finalWidthColor = recyclerViewColor.getMeasuredWidth();
                itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);
                // Example: a 1080-pixel strip with 200-pixel chips gives (1080 - 200) / 2 = 440
                // pixels of padding, enough for the first chip to sit in the centre.
                paddingColor = (finalWidthColor - itemWidthColor) / 2;
                firstItemWidthColor = paddingColor;
                allPixelsColor = 0;

                recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override
                  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    synchronized (this) {
                      // When scrolling stops, the snap target becomes the selected, tapped and
                      // highlighted chip.
                      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        colorAdapter.setSelecteditem(targetPosition);
                        selectedPos = targetPosition;
                        mPositionTapped = targetPosition;
                      }
                    }
                  }


                  @Override
                  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Each scroll step vibrates and adds its dx to allPixelsColor, which
                    // setColorValue turns into a chip index.
                    ARUtils.vibrate(getContext(), mVibrator);
                    allPixelsColor = allPixelsColor + dx;
                  }
                });
                RecyclerView colorView = recyclerViewColor;
                RecyclerTouchListener touchListener = new RecyclerTouchListener(getActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                  @Override
                  public void onClick(View view, int position) {
                    // A click on a chip selects it and scrolls it to the snap position after the
                    // current touch event has been handled.
                    ArFragment.this.recyclerViewColor.postDelayed(() -> {
                      ARUtils.vibrate(ArFragment.this.getContext(), ArFragment.this.mVibrator);
                      ArFragment.this.selectedPos = position;
                      scrollThroughSnap(ArFragment.this.recyclerViewColor, position);
                    }, 0);
                  }

                  @Override
                  public void onLongClick(View view, int position) {
                    // Long clicks are ignored.
                  }
                });
                colorView.addOnItemTouchListener(touchListener);
              }

              // On this pass a still image shows back and hides gallery, close and camera, while
              // live mode shows the gallery icon; returning true lets the draw go ahead.
              if (imagePreviewActivate) {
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

  // Rotates the bitmap according to the EXIF orientation of the image at the given uri.
  private Bitmap getExifData(Uri uri, Bitmap bitmap) {
    // The orientation tag defaults to 1, the normal orientation, which returns the bitmap
    // unchanged; 3, 6 and 8 give turns of 180, 90 and 270 degrees.
    InputStream inputStream = null;
    try {
      inputStream = getActivity().getContentResolver().openInputStream(uri);
      int orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_180:
          return rotateImage(bitmap, 180);
        case ExifInterface.ORIENTATION_ROTATE_90:
          return rotateImage(bitmap, 90);
        case ExifInterface.ORIENTATION_ROTATE_270:
          return rotateImage(bitmap, 270);
        default:
          return bitmap;
      }
    } catch (IOException e) {
      // A read failure keeps the bitmap unrotated.
      return bitmap;
    } finally {
      // The stream is closed whatever the outcome, and a failure to close it is ignored.
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  private void enableRecordingVideo() {
    // Picks the first free numbered file in cache/recording: with 0.rcvideo and 1.rcvideo present,
    // the session records to 2.rcvideo.
    File cacheDir = this.getActivity().getCacheDir();
    File recordingDir = new File(cacheDir, "recording");

    File recordingVideo;
    for (int i = 0; ; i++) {
      recordingVideo = new File(recordingDir, i + ".rcvideo");
      if (!recordingVideo.exists()) {
        break;
      }
    }
    ARGlobals.SHOW_REQUEST_UPLOAD_DIALOG = true;
    arSessionFragment.setRecordingPath(recordingVideo.getAbsolutePath());

  }

  private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPointWithColor) {
    // Returns the last five entries of the mSeedPoint field, all of them when there are fewer, or
    // null when it is empty; 7 points give indices 2 to 6. The result is a subList view of the
    // field, not a copy.
    List seedPoint;
    if (this.mSeedPoint != null && !this.mSeedPoint.isEmpty()) {
      if (this.mSeedPoint.size() >= 5) {
        seedPoint = this.mSeedPoint.subList(this.mSeedPoint.size() - 5, this.mSeedPoint.size());
      } else {
        seedPoint = this.mSeedPoint;
      }

      return seedPoint;
    } else {
      return null;
    }
  }

  private List<RecColor> getRecordColorList(List<RecColor> colorList) {
    List arcolor;
    // Same tail rule for colours with a length of three: 5 colours give indices 2 to 4, and an
    // empty or null list gives null, which the save path skips.
    if (colorList != null && !colorList.isEmpty()) {
      if (colorList.size() >= 3) {
        arcolor = colorList.subList(colorList.size() - 3, colorList.size());
      } else {
        arcolor = colorList;
      }

      return arcolor;
    } else {
      return null;
    }
  }

  private void displayAlertMessage() {
    if (getActivity() == null) {
      return;
    }
    // Shows a network error built from two translated parts joined by a space and ending with a
    // full stop; its button only dismisses the dialog.
    CustomAlertDialog alertViewDialog = new CustomAlertDialog();
    String errorMessage = androidx.appcompat.TranslationHelper
        .getTranslation(getActivity(), "akzo_storelocator_network_error_msg") + " " + androidx.appcompat.TranslationHelper
        .getTranslation(getActivity(), "akzo_storelocator_connection_error_msg") + ".";

    alertViewDialog.showAlertWithAction(getActivity(), true, errorMessage, null);
    alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertViewDialog.dismissDialog();
      }
    });
  }

  private void displayDeeplinkAlertMessage() {
      if (getActivity() == null) {
          return;
      }
      Bundle bundle = getArguments();
      // Runs only when deep links are enabled and the arguments carry the trigger flag; it then
      // takes the colour list and position from the arguments, with -1 when no position is stored.
      if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
          mColorListVis = bundle.getParcelableArrayList("colorList");
          selectedPos = bundle.getInt("selectedPosition", -1);
          // The alert appears only when that list is empty and no alert is held yet; the flag is
          // cleared in the same bundle, so a later call does not show it again.
          if (AppUtils.isCollectionEmpty(mColorListVis) && alertViewDialog == null) {
              alertViewDialog = new CustomAlertDialog();
              String errorMessage = androidx.appcompat.TranslationHelper
                  .getTranslation(getContext(), "errormessages_deeplink_visualizer");
              alertViewDialog.showAlertWithAction(getActivity(), true, errorMessage, null);
              bundle.putBoolean("deeplink_triggered",false);
              alertViewDialog.yesButton.setOnClickListener(new ArDeeplinkOrShareClickListener(this,0));
          }
      }
  }

  private void getParentLocationSetTitle(Context mContext) {
      // Puts the title back under the FAB at its current position, using the same 100-pixel
      // centring rule as createTextView. Example: FAB at x 900 and 56 wide with a label 160 wide
      // gives 900 - (80 - 28) = 848.
      if (mContext != null && mFabTitle != null) {
      mFabParentX = (int) mParentFab.getX();
      mFabParentY = (int) mParentFab.getY();

      mFabTitle.setVisibility(View.VISIBLE);
      mFabChildLayout.setVisibility(View.GONE);
      mFabParentLayout.removeView(mFabTitle);
      RelativeLayout.LayoutParams mFabTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      mFabTitleParams.topMargin = mFabParentY;

      INIT_PARENT_WIDTH = mParentFab.getWidth();
      INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

      if (INIT_CHILD_LABEL_WIDTH <= 100) {
        mFabTitleParams.leftMargin = mFabParentX;
      } else {
        int diff = (int) ((0.5 * INIT_CHILD_LABEL_WIDTH) - (0.5 * INIT_PARENT_WIDTH));
        mFabTitleParams.leftMargin = mFabParentX - diff;
      }

        mFabTitle.setGravity(Gravity.CENTER);

      mFabTitleParams.topMargin = mFabParentY - 8;

      mFabTitleParams.addRule(RelativeLayout.BELOW, mParentFab.getId());
      mFabTitleParams.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());

      mFabTitle.setLayoutParams(mFabTitleParams);

      // addView throws for a view that already has a parent, so any parent still holding the title
      // is told to remove it first.
      if (mFabTitle.getParent() != null) {
        ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
      }
      mFabParentLayout.addView(mFabTitle);
    }
  }

  private void displayCustomToastMessage(Context mContext, String name, String titleMessage) {
      // Without a Context nothing is shown and any toast already on screen stays.
      if (mContext == null)
          return;
      String toastMessage;
      // The key is translated and, when a name is given, the name follows in single quotes, such
      // as text 'Kitchen'.
      if(name!=null)
        toastMessage = String.format("%s '%s'", androidx.appcompat.TranslationHelper
                .getTranslation(getContext(), titleMessage), name);
      else
          toastMessage = String.format("%s", androidx.appcompat.TranslationHelper
                  .getTranslation(getContext(), titleMessage));
      // A toast still showing is dismissed first, so at most one is on screen.
      if (this.customToastDialog != null && this.customToastDialog.isShowing()) {
          this.customToastDialog.dismiss();
          this.customToastDialog = null;
      }
      this.customToastDialog = new CustomToastDialog(mContext, toastMessage);
      Window window = this.customToastDialog.getWindow();
      // Not touch modal and not dimmed, so touches outside the message still reach the views
      // behind it.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      this.customToastDialog.show();
  }


  private void displayCustomInfoMessage(Context context, String lightIngTitle, String lightingText) {
    // OK and close both dismiss the dialog and show the info and video icons again.
    CustomMessageDialog lowInfoDialog = new CustomMessageDialog();
    lowInfoDialog.showMessage(context, lightIngTitle, lightingText);
    lowInfoDialog.okButton.setOnClickListener(new ViewClickListener(8, this, lowInfoDialog));
    lowInfoDialog.closeLayout.setOnClickListener(new DialogConfirmClickListener(4, this, lowInfoDialog));
  }


  private void displayVisualizerTooltipMessage() {
              // Each message is shown once: the carousel when wall types are configured, the older
              // lighting dialog otherwise, each recording its own preference flag before it is
              // shown.
              if(configurationUtils.isArWallTypeEnabled() && !isLowLightWarningMsgDisplay()) {
                      setLowLightWarningMsgDisplayed(true);
            displayCarouselMessage(false);
              } else if (!configurationUtils.isArWallTypeEnabled() && !isOldLowLightWarningMsgDisplay()) {
                      setOldLowLightWarningMgsDisplayed(true);

          String lightIngTitle = androidx.appcompat.TranslationHelper
              .getTranslation(getActivity(), "mediapainter_lighting_conditions");
          String lightingText = androidx.appcompat.TranslationHelper
              .getTranslation(getActivity(), "mediapainter_low_light_msg");
          displayCustomInfoMessage(getActivity(), lightIngTitle, lightingText);
              }
  }

  private void displayCarouselMessage(boolean isLaunch) {
      // isLaunch becomes the close button flag; showNow adds the dialog before this method
      // returns.
      CarouselMessageFragment carouselMessage = new CarouselMessageFragment();
      Bundle bundle = new Bundle();
      bundle.putBoolean("display_close_button_flag", isLaunch);
      carouselMessage.setArguments(bundle);
      carouselMessage.showNow(getChildFragmentManager(), CarouselMessageFragment.class.getName());
  }

  private void displayARDebugWindow(Context context) {
    FragmentManager fm = getChildFragmentManager();
    SimpleARDebugWindow debugWindow = new SimpleARDebugWindow();
    debugWindow.show(fm.beginTransaction(), "AR Debug");
  }

  private Set<String> getColllectionPalleteSet() {
    // Reads the configured palette collection ids; an empty set is the default and gives an empty
    // request list.
    SharedPreferenceManager preference = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
    return preference.getStringSet("colourPaletteCollections", new HashSet<>());
  }

  private void handleChildFAB(String wallName, View fabChildItemView) {
    // The child entry for the wall type already selected is hidden, so the open menu offers only
    // the other types.
    if (wallName.equalsIgnoreCase(mCurrentSelectedWallType)) {
      fabChildItemView.setVisibility(View.GONE);
    } else {
      fabChildItemView.setVisibility(View.VISIBLE);
    }
  }

  private void getCollectionBottomSheetDetails() {
    // Loads details for every configured palette collection and hands them on for the collection
    // sheet.
    ArrayList<String> colIds = new ArrayList<>(getColllectionPalleteSet());

    multiCollectionViewModel.loadCollectionDetailsList(colIds)
        .doOnNext(new ArFragmentConsumer(this, 1))
        .subscribe();
  }

  private void fetchDifferentWallTypes() {
      // Returns early without a Context; the fetch is added to compositeDisposable, so onStop ends
      // it with the other subscriptions.
      if (getContext() == null)
          return;

      compositeDisposable.add(wallTypeViewModel.getAllWallTypes()
          .doOnNext(new ArFragmentConsumer(this, 2))
          .doOnError(new androidx.room.RxCallbacks(2))
          .subscribe());
  }

  private void fetchColors() {
    // Loads the initial colour list; this runs when neither the arguments nor a saved
    // visualization supplied colours.
    compositeDisposable.add(cameraViewModel.loadInitialColors()
        .doOnNext(new ArFragmentListConsumer(this, 0))
        .doOnError(new ErrorLogConsumer(0))
        .subscribe());
  }

  private void fetchCollectionDetails(String selectedCollection) {
    // Loads one collection's details; the result goes to ArFragmentResultConsumer and any failure
    // to ErrorLogConsumer.
    compositeDisposable.add(multiCollectionViewModel.loadCollectionDetails(selectedCollection)
        .doOnNext(new ArFragmentResultConsumer(this, 1))
        .doOnError(new ErrorLogConsumer(1))
        .subscribe());
  }

    private void getAllInspirationDetails() {
        compositeDisposable.add(this.homeViewModel.trendsRepository.getAllTrends()
            .doOnNext(new FragmentDataConsumer(this,1))
            .doOnError(new ErrorConsumer(0))
            .subscribe());
    }

    private void handleHowToVideoForVisualizer()
    {
        // The guide plays by itself only when help videos are enabled, it has not been watched yet
        // and the network is up; every other case shows the lighting tooltip instead.
        if (getActivity() != null && switchUtils.isHelpVideoEnabled() && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer",false)) {
            if(ErrorDialogs.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            }
            else
            {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        }
        else {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        }
    }

    private void handleMoreColoursVisibility() {
        // The button is hidden only when the arguments say so; INVISIBLE keeps its space in the
        // layout.
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int moreColorVisibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(moreColorVisibility);
    }

    private void handleParentFAB(String wallType) {
        // Applies a chosen wall type: it is stored in the static field and on the session, the
        // menu is closed and the FAB icon and title are updated.
        mCurrentSelectedWallType = wallType;
        arSessionFragment.setWallType(wallType);
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(wallType);
        getParentLocationSetTitle(getContext());
        // When a painted image exists, the result window update runs as well.
        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    private void handleRecentColoursVisibility() {
        if (getArguments() != null) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = true;
        }
        int recentColorVisibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        recentColoursButton.setVisibility(recentColorVisibility);
    }

    private void handleSocialShareEvent() {
        // Sharing needs targeting consent and the share feature; otherwise the cookie notice is
        // shown, also when consent exists but sharing is off. The shared colour is the one at
        // mPositionTapped, so a negative index shares nothing.
        if (OneTrustConsent.hasTargetingConsent(getContext()) && isDeeplinkSocialSharingEnabled) {
            if (!mColorListVis.isEmpty() && mPositionTapped > -1) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
                Color color = mColorListVis.get(mPositionTapped);
                androidx.coordinatorlayout.DeepLinkShare.share(getActivity(), color.getUid(), color.getPrimaryLabel(), 2);
            }
        } else {
            androidx.coordinatorlayout.DeepLinkShare.showSharingNeedsCookies(getActivity());
        }
    }

    private void hideMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    private io.reactivex.Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        // Observer for idea names published on the event bus; each non-null name starts a save,
        // and its subscription goes into compositeDisposable, so onStop ends it and onResume
        // subscribes again.
        return new io.reactivex.Observer<MyIdeaName>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onNext(MyIdeaName projectId) {
                if (projectId != null) {
                    decidedToSaveVisualization(projectId);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    private void initColorShelfAdapter() {

        // The adapter gets firstItemWidthColor as side padding so the first chip can reach the
        // centre, and highlights selectedPos; nothing is built while the list is null.
        if (mColorListVis != null) {
            colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, ArFragment.this, chipsPerRow, mCollectTypeId);
            if (recyclerViewColor != null) {
                recyclerViewColor.setAdapter(colorAdapter);
            }
            colorAdapter.setSelecteditem(selectedPos);
        }
    }

    private void initPositionOfFAB(Context context) {
        if (mFabParentLayout != null && mParentFab != null) {
            // Without a stored position the FAB starts at 84 percent of the screen width on phones
            // or 89 percent on tablets, just below the toolbar; a 1080-pixel phone screen gives x
            // 907.
            if (mInitXPos == 0 && mInitYPos == 0) {
                // fraction of the screen width at which the FAB starts, larger on tablets
                double screenWidthOffset = DeviceUtils.isTablet(context)
                        ? 0.89
                        : 0.84;
                mInitXPos = (int) (mScreenWidth * screenWidthOffset);
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            // An open menu and title are removed so they can be added again relative to the new
            // position.
            if (mFabParentLayout != null && mFabChildLayout != null && mFabTitle != null) {
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
            }
        }
    }

    private void initSensor() {
        if (getActivity() != null) {
            mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        } else {
            return;
        }
    }

    private void initVisualizer() {
        // Called once the session is ready: clears the swatch background, the applied tape lines
        // and the markers, reloads colours, then pushes the selected colour to the session.
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();
        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    private void initVisualizerToolBar(View view) {

        if (view != null) {
            // Binds every toolbar control and its listener; it also runs from setStaticImage, and
            // since setOnClickListener replaces the earlier listener, listeners do not stack.
            custARToolBar = view.findViewById(R.id.visualizer_ar_toolBar);
            View debugToolLayout = custARToolBar.findViewById(R.id.debugToolLL);
            debugText = custARToolBar.findViewById(R.id.debugText);
            debugText.setVisibility(View.GONE);
            debugToolLayout.setVisibility(View.GONE);
            debugToolLayout.setOnClickListener(new ArFragmentMultiClickListener(this, 1));
            imageSocialShareLL = view.findViewById(R.id.socialShareLL);
            imageShare = view.findViewById(R.id.socialShare);
            imageSocialShareLL.setOnClickListener(new ClickDispatcher3(this, 1));
            imageShare.setOnClickListener(new ArDeeplinkOrShareClickListener(this, 1));
            imageVideoLL = custARToolBar.findViewById(R.id.videoLL);
            imageVideo = custARToolBar.findViewById(R.id.video);
            imageVideo.setOnClickListener(new ActionClickListener2(this, 4));
            imageInfoLL = custARToolBar.findViewById(R.id.infoLL);
            imageInfo = custARToolBar.findViewById(com.dorderia.R.id.info);
            imageInfo.setOnClickListener(new BackClickListener(this, 3));
            imageMaskTapeLL = custARToolBar.findViewById(R.id.maskTapeLL);
            imageMaskTape = custARToolBar.findViewById(R.id.maskTape);
            imageMaskTape.setOnClickListener(new DialogClickListener(this, 2));
            imageGallery = custARToolBar.findViewById(R.id.group);
            imageGallery.setOnClickListener(new FragmentClickListener(this, 1));
            imageGalleryLL = custARToolBar.findViewById(R.id.groupLL);
            imageGalleryLL.setOnClickListener(new ArFragmentSimpleClickListener(this, 1));
            imageCrossLL = custARToolBar.findViewById(R.id.closeLL);
            imageCross = custARToolBar.findViewById(R.id.close);
            imageCross.setOnClickListener(new ArFragmentMultiClickListener(this, 2));
            imageBack = custARToolBar.findViewById(R.id.back);
            imageBackLL = custARToolBar.findViewById(R.id.backLL);
            imageBack.bringToFront();
            imageBack.setClickable(true);
            imageBack.setOnClickListener(new ArFragmentActionClickListener(this, 2));
            imageAddToProjectLL = custARToolBar.findViewById(R.id.folderLL);
            imageAddToProject = custARToolBar.findViewById(R.id.folder);
            imageAddToProject.setOnClickListener(new ArFragmentActionClickListener(this, 1));
            imageResetLL = custARToolBar.findViewById(R.id.resetLL);
            imageReset = custARToolBar.findViewById(R.id.reset);
            imageReset.setOnClickListener(new ArFragmentToggleClickListener(this, 1));
            imageEdgeLL = custARToolBar.findViewById(R.id.edgeLL);
            imageEdge = custARToolBar.findViewById(R.id.edge);
            imageEdge.setVisibility(View.GONE);
            imageEdge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.isSelected()) {
                    }
                    // Each tap flips the edge button; turning it on shows the edge message and
                    // swaps in the cross icon, turning it off restores the edge icon.
                    if (getActivity() != null) {
                        view.setSelected(!view.isSelected());
                        if (view.isSelected()) {
                            new CustomAlertDialog().showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "edge_msg"));
                            view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_cross_icon));
                        } else {
                            view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_ar_edge_icon));
                        }
                    }
                }
            });
            // Live mode hides back; a gallery still shows back and hides gallery and close; any
            // other still also shows save and hides the tap hint.
            if (!imagePreviewActivate) {
                showOrHideBackIconInToolbar(false);
            } else {
                if (imageGalleryPreviewActivate) {
                    showOrHideBackIconInToolbar(true);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                } else {
                    showOrHideBackIconInToolbar(true);
                    showOrHideFavoriteIconInToolbar(true);
                    imageEdge.setVisibility(View.GONE);
                    showOrHideGalleryIconInToolbar(false);
                    showOrHideCrossIconInToolbar(false);
                    showOrHideScreenTapHint(false);
                }
            }
            // Save, reset, tape and share end up hidden whatever the branch, so callers show them
            // again once an image is painted.
            hideMaskTapeEdgeResetFavouriteIcons();
            showOrHideHTVideoIconInToolbar();
        }
    }

    private void saveVisualizationParts(MyIdeaName myIdeaName, Long visualizationId) {
        // Writes every child row for the new visualization id; each call starts its own insert and
        // none waits for another.
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_save_image_to_ideas");
        decidedToSaveVisualizationImage(visualizationId);
        decidedToSaveVisualizationOfOriginalImage(visualizationId);
        decidedToSaveVisualizationSeedingPoints(visualizationId);
        decidedToSaveVisualizationVersion(visualizationId);
        decidedToSaveVisualizationMaskingLine(visualizationId);
        decidedToSaveVisualizedColors(visualizationId, myIdeaName);
        decidedToSaveVisualizedWallType(visualizationId);
    }

    private static void logSaveVisualizationError(Throwable throwable) {
        throwable.getMessage();
    }

    private void decrementMaskingLineCount(Long visualizationId) {
        maskingLineCount--;
    }

    private static void logMaskingLineError(Throwable throwable) {
        throwable.getMessage();
    }

    private void decrementSeedPointCount(Long visualizationId) {
        seedPointCount--;
    }

    private static void logSeedingPointsError(Throwable throwable) {
        throwable.getMessage();
    }

    private void onVisualizedColorSaved(MyIdeaVisualizationColour versionColour, MyIdeaName myIdeaName, Long visualizationId) {
        // The toast, the dirty flag reset and the icon change happen when colorCount is 0 or less,
        // which is the last colour insert; the counter is lowered after the check.
        versionColour.getColourUid();
        if (colorCount <= 0) {
            displayCustomToastMessage(getActivity(), myIdeaName.getIdeaName(), "tooltips_visualization_saved");
            mIsImageDirty = false;
            showMaskingIconAndHideOtherIcon();
            showOrHideInfoIconInToolbar(true);
            if(mIsVisualizerToolbarBackPressed ) {
                mIsVisualizerToolbarBackPressed = false;
            }
        }
        colorCount--;
        assignCampaignEvent("saveVisualization");

    }

    private static void logVisualizedColorsError(Throwable throwable) {
        throwable.getMessage();
    }

    private static void trackWallTypeOpenOnSave(Boolean aBoolean) {
        UiUtils.trackWallTypeOpen(mCurrentSelectedWallType);
    }

    private static void logWallTypeError(Throwable throwable) {
        throwable.getMessage();
    }

    private void onInfoMessageOkClicked(CustomMessageDialog d, View v) {
        d.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();
    }

    private void onInfoMessageCloseClicked(CustomMessageDialog d, View v) {
        d.dismissDialog();
        showOrHideInfoIconInToolbar(true);
        showOrHideHTVideoIconInToolbar();
    }

    private void onDeeplinkAlertConfirmed(View view) {
        alertViewDialog.dismissDialog();
        showUpdatedMoreColorBottomSheet();
    }

    private void applyCollectionLayout(com.norsazo.entity.colors.Collection collection) {
        // Takes the layout settings that drive the swatch adapter: collection type, chips per row
        // and whether page labels show.
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    private void applyFetchedColors(List<com.norsazo.entity.colors.Color> colorList) {
        // The initial colour is moved to the front and selected; [A, B, C] with initial colour C
        // becomes [C, A, B] with selectedPos 0. Without an initial collection the list is used as
        // delivered.
        com.norsazo.entity.colors.Collection currentCollection = cameraViewModel.getInitialCollection();
        if (currentCollection != null) {
            mSelectedCollectionId = currentCollection.getColorCollectionId();
            mSelectedCollectionName = currentCollection.getName();
            com.norsazo.entity.colors.Color mSelectedColor = cameraViewModel.getInitialColor();
            if (colorList.contains(mSelectedColor)) {
                colorList.remove(mSelectedColor);
                colorList.add(0, mSelectedColor);
            }
        }

        mColorListVis = colorList;
        selectedPos = 0;
        initColorShelfAdapter();
    }

    private void applyWallTypes(List<WallType> wallTypeList) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Builds the child menu as a vertical LinearLayout holding one inflated text and FAB pair
        // per wall type.
        mFabChildLayout = new LinearLayout(getContext());
        mFabChildLayout.setId(998);
        LinearLayout.LayoutParams childFabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        childFabLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mFabChildLayout.setLayoutParams(childFabLayoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);
        // mAvailableWallType is rebuilt from this list and later limits which saved wall types
        // loadDefaultColorList and updateState accept.
        mAvailableWallType.clear();

        if (!AppUtils.isCollectionEmpty(wallTypeList)) {
            // mWallTypeInfo refers to this same list, so it sees the rotation below; for example
            // [default, smooth, coarse] becomes [smooth, coarse, default].
            mWallTypeInfo = wallTypeList;
            // moves the first wall type to the end of the list
            Collections.rotate(wallTypeList, -1);
            createTextView(getContext(), mCurrentSelectedWallType);
            for (WallType model : wallTypeList) {
                View view = inflater.inflate(R.layout.layout_fab_child, null);
                TextView textView = view.findViewById(R.id.fab_textView);
                FloatingActionButton fab = view.findViewById(R.id.fabChild);
                textView.setText(model.getTitle());
                mAvailableWallType.add(model.getWallType());
                textView.setTag(model.getWallType());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The warning about changing wall types is shown only the first time,
                        // recorded in a preference so later changes stay silent.
                        if (!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");

                        }
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        // The tag holds the wall type id, which handleParentFAB applies.
                        handleParentFAB((String) v.getTag());
                        String logTag = TAG;
                        String selectedWallType = mCurrentSelectedWallType;
                    }
                });
                fab.setTag(model.getWallType());
                // The FAB gets the icon for its wall type and, when clicked, does what the text
                // does plus a wall_type analytics event.
                fab.setImageDrawable(ContextCompat.getDrawable(getContext(), ARUtils.setChildIcon(model.getWallType())));
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle wallBundle = StringParamBundles.of("wall_type", (String) v.getTag());
                        AnalyticsTracker.getInstance().logEvent(wallBundle, "wall_type");
                        if (!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");

                        }
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        handleParentFAB((String) v.getTag());
                    }
                });
                mFabChildLayout.addView(view);
                // Measured after every added entry, so it ends with the width of the full menu.
                INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }
            // Then applies the saved or current wall type to the session and the FAB.
            updateState(mCurrentSelectedWallType);
        }
    }

    private void onInspirationDetailsLoaded(List trendsCollectionList) {
        showInspirationBottomSheet(trendsCollectionList);
    }

    private void onCollectionDetailsLoaded(List<com.norsazo.entity.colors.Collection> collectionList) {
        if (collectionList != null && !collectionList.isEmpty()) {
            showCollectionBottomSheet(collectionList);
        }
    }

    private void onColorsLoaded(List<Color> colors, String selectedUid, Integer pageIndex) {
        // Selects the colour whose uid matches, ignoring case, or -1 when none does, then stores
        // the list in the arguments and shows it.
        int pageNumber = pageIndex;
        mColorListVis = colors;
        selectedPos = -1;
        for (int i = 0; i < mColorListVis.size(); i++) {
            if (!mColorListVis.isEmpty() && mColorListVis.get(i).getUid().equalsIgnoreCase(selectedUid)) {
                selectedPos = i;
                break;
            }
        }
        storeSwatchInfoAndPosition(selectedPos, mColorListVis);
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    private void loadPagesForCollection(List colorIds, String collectionId, String selectedUid, List colors) {
        Observable observable = multiCollectionViewModel.loadPageCount(collectionId, colorIds);
        observable.doOnNext(new MyIdeaSaveConsumer(this, colors, selectedUid, 0)).subscribe();
    }

    private void refreshColorValue() {
        this.setColorValue();
    }

    private void onSocialShareClicked(View v) {
        handleSocialShareEvent();
    }

    private void onVideoGuideClicked(View view) {
        // Video guides need the network; offline the network alert is shown instead.
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogs.isNetworkAvailable(getActivity())) {
            compositeDisposable.add(AppUtils.subscribeVideoGuide(videoViewModel, getChildFragmentManager(), "visualizer", getActivity(), sharedPreferenceManager, false));
        } else {
            displayAlertMessage();
        }
    }

    private void onInfoClicked(View v) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_info");
        // With wall types configured the info button shows the carousel with a close button,
        // otherwise the lighting dialog.
        if (mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String header = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
            String descKey = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), header, descKey);
        }
    }

    private void onMaskTapeClicked(View v) {
        // Enters tape mode: the FAB and swatch strip give way to the tape buttons, and the session
        // is switched to tape drawing at the end.
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsTracker.getInstance().trackScreen(ArFragment.class, "masking_tape");

        androidx.appcompat.TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Masking Tape");

        showOrHideSwatchDisplayLayout(false);
        showOrHideMaskTapeLayout(true);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);

        // With no line yet both tape buttons are disabled and the start hint shows; with lines
        // from before, only clear is enabled.
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
            displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapestart");
        }

        if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(true);
        }
        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
        // The snapshot is taken before draw mode starts, so discarding the tape restores exactly
        // this state.
        localSeedPointAndColor = arSessionFragment.getSeedPoints();
        localLineEndPoints = arSessionFragment.getLineEndPoints();
        arSessionFragment.setDrawTapeMode(true);
    }

    private void onGalleryClicked(View view) {
        pickGalleryImages();
    }

    private void onGalleryIconClicked(View view) {
        pickGalleryImages();
    }

    private void onBackCampaignClicked(View view) {
        checkAndFireCampaignEvent("colorVisualizing");
        trackVisualizationWallTypeEnd();
        popStack();
    }

    private void resetTapeDrawAndCapture() {
        // Leaves draw mode without accepting the tape and asks for a recoloured frame.
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void acceptTapeAndCapture() {
        // Accepts the drawn tape, leaves draw mode and asks for a recoloured frame.
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onApplyMaskConfirmed(CustomAlertDialog alertDialog, View v) {
        alertDialog.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        // The session calls are posted to the UI thread after the layout has been switched back.
        getActivity().runOnUiThread(this::acceptTapeAndCapture);
    }

    // Restores the seed points and tape lines that were present before masking tape mode started.
    private void restoreStaticSeedsAndLines() {
        arSessionFragment.setDrawTapeMode(false);
        // The session is reset and the snapshot from onMaskTapeClicked is added back as static
        // points before a recoloured frame is requested.
        arSessionFragment.reset();
        for (SeedPointAndColor seedPointAndColor : localSeedPointAndColor) {
            Point tapPoint = seedPointAndColor.tapPoint;
            int x = tapPoint.x;
            int y = tapPoint.y;
            arSessionFragment.addStaticSeedpoint(seedPointAndColor);
        }
        for (LineEndPoints lineEndPoints : localLineEndPoints) {
            Point startPoint = lineEndPoints.startPoint;
            int startX = startPoint.x;
            int startY = startPoint.y;
            Point endPoint = lineEndPoints.endPoint;
            int endX = endPoint.x;
            int endY = endPoint.y;
            arSessionFragment.addStaticLineEndPoint(lineEndPoints);
        }
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onClearMaskConfirmed(CustomAlertDialog alertDialog, View v) {
        alertDialog.dismissDialog();
        // Acts only when the session has no tape line left and Clear is enabled; otherwise the
        // dialog just closes.
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() && mClearMask.isEnabled()) {
            isMaskTapeModeEnabled = false;
            getActivity().runOnUiThread(this::restoreStaticSeedsAndLines);
            clearMasking();
            redrawMaskingImage(false);
            showOrHideSwatchDisplayLayout(true);
            showOrHideMaskTapeLayout(false);
            showOrHideRestIconInToolbar(true);
            showOrHideFavoriteIconInToolbar(true);
            showOrHideShareIconAtBottom(true);
            imageMaskTape.setEnabled(true);
            imageMaskTape.setSelected(false);
            showOrHideMovableFAB(true);
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
        }
    }

    private void onLoginAlertConfirmed(CustomAlertDialog alertDialog, View view) {
        alertDialog.dismissDialog();
        showLoginAlert();
    }

    private void onExitConfirmed(CustomAlertDialog alertDialog, View view) {
        alertDialog.dismissDialog();
        // An idea image goes back to the previous screen; a camera session goes back to live mode.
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

    private void onToolbarBackClicked(View view) {
        // Back with a painted image: in tape mode, ask to apply or clear when lines exist or Clear
        // was pressed, else leave tape mode quietly; outside tape mode, ask to save. Back with
        // nothing painted leaves at once.
        if (mIsImageDirty) {
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            if (isMaskTapeModeEnabled) {
                if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() || isClearMaskingButtonPressed) {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_maskingtape_apply_confirmation_alert_text"));
                    alertDialog.yesButton.setOnClickListener(v -> onApplyMaskConfirmed(alertDialog, v));
                    alertDialog.noButton.setOnClickListener(view1 -> onClearMaskConfirmed(alertDialog, view1));
                } else {
                    // Nothing to apply: draw mode ends and the normal swatch strip, toolbar and
                    // FAB come back.
                    getActivity().runOnUiThread(this::resetTapeDrawAndCapture);
                    isMaskTapeModeEnabled = false;
                    isToggleFlag = false;
                    clearMasking();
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
                }
            } else {
                CustomAlertDialog alertDialog = new CustomAlertDialog();
                alertDialog.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_save_visualization_message"));
                alertDialog.yesButton.setOnClickListener(view12 -> onLoginAlertConfirmed(alertDialog, view12));
                alertDialog.noButton.setOnClickListener(view13 -> onExitConfirmed(alertDialog, view13));
            }
        } else {
            // Nothing painted: tap points in RecolorImage are reset before leaving.
            recolorImageInstance.resetTapPoints();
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
    }

    private void onLoginSuccessSave(String loginSavePopupContent, String description) {
        if (loginHelper.checkOnline(requireActivity(), loginSavePopupContent)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void onSaveToProjectClicked(View view) {
        String loginSavePopupContent = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String description = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");

        androidx.appcompat.TrackingAndColourTabs.trackEvent("Visualization to Project", "Click", null);

        // Signed-in users save once online; others get a sign-in prompt whose success callback
        // saves; with login disabled the save starts at once.
        if (loginHelper.isLoginEnabled()) {
            if (AppUtils.isStringEmpty(loginHelper.getRefreshToken())) {
                SpannableStringBuilder cs = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                cs.append(" ");
                cs.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));
                loginHelper.showSignInPrompt(requireContext(), cs.toString(), loginSavePopupContent, description, "visualizer",
                        () -> onLoginSuccessSave(loginSavePopupContent, description));
            } else if (loginHelper.checkOnline(requireActivity(), loginSavePopupContent)) {
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }
        } else {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private static void onResetCancelClicked(CustomAlertDialog alertDialog, View v) {
        UiUtils.trackVisualizerReset(false);
        alertDialog.dismissDialog();
    }

    private void onResetConfirmed(CustomAlertDialog alertDialog, View v) {
        UiUtils.trackVisualizerReset(true);
        // Reset clears the session, the colour list and the painted colours, reloads the default
        // colours and shows the tap hint again.
        mIsImageDirty = false;
        alertDialog.dismissDialog();
        arSessionFragment.reset();
        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();
        mRecordColorList = new ArrayList<>();
        showOrHideNoLiveModeTapHint(false);
        showOrHideScreenTapHint(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);
    }

    private void onResetClicked(View view) {
        if (getActivity() != null) {
            CustomAlertDialog alertDialog = new CustomAlertDialog();
            alertDialog.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_reset_visualization_message"));
            alertDialog.noButton.setOnClickListener(v -> onResetCancelClicked(alertDialog, v));
            alertDialog.yesButton.setOnClickListener(v -> onResetConfirmed(alertDialog, v));
        }
    }

    private void onDebugClicked(View v) {
        displayARDebugWindow(getContext());
    }

    private void onShareClicked(View view) {
        handleSocialShareEvent();
    }

    private void onDefaultColorsLoaded(Bitmap bitmap, List akzoNativeSeedPointWithColor) {
        // Shows a saved image: it becomes the session's still image, and its seed points and
        // cached tape lines are added as static points before a recoloured frame is requested.
        setStaticImage(bitmap);
        mBitmap = bitmap;
        List<SeedPointAndColor> seedPoints = SeedPointAndColorMapper.getAkzoNativeSeedPointWithColor(akzoNativeSeedPointWithColor);
        for (SeedPointAndColor sp : seedPoints) {
            Point tapPoint = sp.tapPoint;
            int x = tapPoint.x;
            int y = tapPoint.y;
            arSessionFragment.addStaticSeedpoint(sp);
        }
        for (LineEndPoints le : LineEndPointsMapper.getAkzoNativeLineEndPoints(cachedMaskTapeLines)) {
            Point startPoint = le.startPoint;
            int startX = startPoint.x;
            int startY = startPoint.y;
            Point endPoint = le.endPoint;
            int endX = endPoint.x;
            int endY = endPoint.y;
            arSessionFragment.addStaticLineEndPoint(le);
        }
        arSessionFragment.captureNextFrame(true, 1);
        showOrHideCameraIcon(false);
    }

    private void restoreImageAndCapture() {
        setStaticImage(mBitmap);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onCollectionLoaded(List colorIds, int pageIndex, Collection collectionData) {
        // Applies the collection layout, then loads the collection's colours in order with the
        // selected uid.
        chipsPerRow = collectionData.getLayout().getChipsPerRow();
        mCollectTypeId = collectionData.getLayout().getCollectionTypeId();
        ShowPageLabels = collectionData.getLayout().getShowPageLabels();
        boolean useRows = collectionData.getLayout().getUseRowsForPages();
        getColors(colorIds, mCollectionId, pageIndex, useRows, mSelectedColorUid);
    }

    private void onCaptureClicked(View v) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_capture_image");
        // The value 0 equals CAPTURE_STATIC_IMAGE, the frame type onFrameCallback handles as a
        // still capture.
        arSessionFragment.captureNextFrame(false, 0);
    }

    private void onMoreColorsClicked(View v) {
        showUpdatedMoreColorBottomSheet();
        Bundle eventData = StringBuilderFactory.bundleOf("item_id", "Clicked", "content_type", "Visualisation|More colours");
        AnalyticsTracker.getInstance().logEvent(eventData, "more_colors_clicked");
    }

    private void onRecentColorsClicked(View v) {
        showUpdatedRecentColorsBottomSheet();
    }

    private void applyTapeAndCapture() {
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onMaskingInitiateClicked(View v) {
        // Apply button: like confirming the apply dialog, it accepts the tape, leaves tape mode
        // and logs an analytics event.
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();

        getActivity().runOnUiThread(this::applyTapeAndCapture);

        UiUtils.trackMaskingTape(true);
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_initiate");
    }

    private void onMaskingClearClicked(View v) {
        // if any masking line is drawn reject the static image , also set flag to true.
        isClearMaskingButtonPressed = true;

        // Rejects the tape the session holds; once no line remains, both tape buttons are
        // disabled.
        arSessionFragment.acceptOrRejectTape(false);
        UiUtils.trackMaskingTape(false);
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_clear");
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
        }
    }

    private void onHowToVideosLoaded(List items) {
        // Video items that exist and have not been watched open the guide; otherwise the icons and
        // the lighting tooltip are shown.
        if (!AppUtils.isCollectionEmpty(items) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.add(AppUtils.subscribeVideoGuide(videoViewModel, getChildFragmentManager(), "visualizer", getActivity(), sharedPreferenceManager, true));
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    private void showIdeaSheet(List myProjectIdeas) {
        // The idea sheet is shown with the parent fragment's manager and tracked until
        // dismissIdeaBottomSheetDialog.
        mCameraIdeaBottomSheetDialog = new IdeaNameBottomSheet();
        FragmentManager fm = this.getParentFragment().getFragmentManager();
        mCameraIdeaBottomSheetDialog.ideas = myProjectIdeas;
        mCameraIdeaBottomSheetDialog.listener = this;
        mCameraIdeaBottomSheetDialog.show(fm, "BottomSheet");
        ConsentLogHelper.getInstance().trackFragment(mCameraIdeaBottomSheetDialog);
    }

    private void onLoginSaveConfirmed(String loginSavePopupContent, String description) {
        if (loginHelper.checkOnline(requireActivity(), loginSavePopupContent)) {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void onVideoIconVisible(List videos) {
        if (!AppUtils.isCollectionEmpty(videos)) {
            imageVideo.setVisibility(View.VISIBLE);
            imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    private void onSwatchDisplayUpdated() {
        // Vibrates and scrolls the strip to selectedPos once the adapter has its new data.
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }

    private void loadDefaultColorList() {

        // Three sources of colours: a saved visualization with version "1" in viz_data_key, an
        // image path and list in the arguments, or a fetch when there are no arguments or the list
        // is empty.
        if (getArguments() != null) {
            String imagePath = null;
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            List<SeedPointWithColor> seedPointWithColorList = new ArrayList<>();
            if (mMyIdeaVisualizationDetails != null
                    && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null
                    && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();

                // The saved wall type is used only when it is in mAvailableWallType, else
                // "default"; when no types are loaded yet the saved one is not applied.
                if (mMyIdeaVisualizationDetails != null
                        && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null
                        && !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    String wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    String selectedWallType = (wallType != null) ? wallType : "default";
                    if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
                        selectedWallType = mAvailableWallType.contains(selectedWallType) ? selectedWallType : "default";
                        mCurrentSelectedWallType = selectedWallType;
                        arSessionFragment.setWallType(selectedWallType);
                    }
                } else {
                    mCurrentSelectedWallType = "default";
                    arSessionFragment.setWallType("default");
                }
                imagePath = mMyIdeaVisualizationDetails.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath();

                // Each saved tape line goes into both the applied and the current list.
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i) != null) {
                        double startX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartX();
                        double startY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getStartY();
                        double endX = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndX();
                        double endY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationMaskingTapePointsList().get(i).getEndY();
                        cachedMaskTapeLines.add(new com.norsazo.ar.segmentor2API.LineEndPoints(startX, startY, endX, endY));
                        currentMaskTapeLines.add(new com.norsazo.ar.segmentor2API.LineEndPoints(startX, startY, endX, endY));
                    }
                }
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i) != null) {
                        double x = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getX();
                        double y = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getY();
                        int r = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getR();
                        int g = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getG();
                        int b = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getB();
                        double meanY = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getMeanY();
                        int idx = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getIdx();
                        int groupId = mMyIdeaVisualizationDetails.getMyIdeaVisualizationSeedPointsList().get(i).getGroupId();

                        seedPointWithColorList.add(new SeedPointWithColor(x, y, r, g, b, meanY, idx, groupId));
                    }
                }

                // Saved seed points go to RecolorImage here and to onDefaultColorsLoaded below.
                recolorImageInstance.setSavedSeedPoints(seedPointWithColorList);

                // The colour list is rebuilt from the saved colour details.
                mColorListVis = new ArrayList<>();
                for (int i = 0; i < mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().size(); i++) {
                    if (mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i) != null) {
                        Color color = new Color();
                        color.setCollectionId(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getCollectionId());
                        color.setUid(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColorUid());
                        color.setR(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourR());
                        color.setG(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourG());
                        color.setB(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourB());
                        color.setPrimaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourPrimaryLabel());
                        color.setSecondaryLabel(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getSecondaryLabel());
                        color.setRgb(mMyIdeaVisualizationDetails.getMyIdeaVisualizationColorDetailsList().get(i).getColourRgb());
                        mColorListVis.add(color);
                    }
                }
                int sizeOfColorList = mColorListVis.size();
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(mColorListVis, selectedPos);
                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);
                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }

            } else {
                imagePath = getArguments().getString("ideaImage");
                mColorListVis = getArguments().getParcelableArrayList("colorList");
            }
            mCollectionId = getArguments().getString("collectionId");
            selectedPos = getArguments().getInt("selectedPosition", 0);
            // An image path means an idea image: it is decoded, turned -90 degrees as the gallery
            // path in onActivityResult also does, and handed to onDefaultColorsLoaded on the UI
            // thread.
            if (imagePath != null) {
                mIsIdeaVisualizerLaunched = true;
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                Matrix matrix = new Matrix();
                matrix.postRotate(-90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(() -> onDefaultColorsLoaded(rotatedBitmap, seedPointWithColorList));
            }

            // For an idea image, every colour in the list is recorded as painted, in list order
            // and without duplicate uids.
            if (mIsIdeaVisualizerLaunched) {
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    for (Color color : mColorListVis) {
                        if (!mRecordColorList.isEmpty()) {
                            for (int j = 0; j < mRecordColorList.size(); j++) {
                                if (!mColorListVis.isEmpty()) {
                                    if (color.getUid().equalsIgnoreCase(mRecordColorList.get(j).getColorUid()))
                                        mRecordColorList.remove(j);
                                }
                            }
                            mRecordColorList.add(new RecColor(color.getUid(), color.getCollectionId(), color.getPrimaryLabel()));
                        } else {
                            mRecordColorList.add(new RecColor(color.getUid(), color.getCollectionId(), color.getPrimaryLabel()));
                        }
                    }
                }
            }
            if (mColorListVis == null || mColorListVis.isEmpty()) {
                selectCollectionId();
                fetchColors();
            }
            if (mMyIdeaVisualizationDetails != null) {
                showMaskTapeEdgeResetFavouriteIcons();
            }
        } else {
            selectCollectionId();
            fetchColors();
        }

        // The collection is looked up again in every case for its layout, before the adapter is
        // built and the deep link alert is considered.
        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    private void popStack() {
        // Clears colours and state and replaces the arguments with only an empty list and position
        // 0 before going back.
        isMaskTapeModeEnabled = false;
        imageMaskTape.setSelected(false);
        mColorListVis.clear();
        mRecordColorList.clear();
        selectedPos = 0;
        mIsImageDirty = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }

        storeEmptyList(selectedPos, this.mColorListVis);
        if((MainActivity) getActivity()!=null){
            ((MainActivity) getActivity()).onBackPressed();
        }

    }

    private void pickGalleryImages() {
        // Document picker for any image type; the result arrives in onActivityResult with request
        // code 1.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);

    }

    private Bitmap rotateImage(Bitmap bitmap, int angle) {
        // The input bitmap is recycled, so callers must use only the returned one.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle(); // Free up memory occupied by the original bitmap

        return rotatedBitmap;
    }

    private boolean performClicksOnMovableFAB(View view, Context context) {

        // A tap on the FAB toggles the wall-type menu; it returns false only without a Context.
        if (context == null) {
            return false;
        }
        mFabParentX = (int) view.getX();
        mFabParentY = (int) view.getY();

        //===== If the Child views are not yet visible ======//
        if (!mIsAllFabsVisible) {

            // make all the child FABs visible
            mIsAllFabsVisible = true;

            // Opening hides the title, hides the entry for the current type and adds the menu
            // below the FAB.
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);
                mFabParentLayout.removeView(mFabChildLayout);
                int childFabMenuWidth = mFabChildLayout.getWidth();

                // Handle child views
                for (int i = 0; i < mFabChildLayout.getChildCount(); i++) {
                    View childView = mFabChildLayout.getChildAt(i);
                    if (childView != null) {
                        if (childView.findViewById(R.id.fabChild) != null && childView.findViewById(R.id.fabChild).getTag() != null) {
                            String childTag = (String) childView.findViewById(R.id.fabChild).getTag();
                            handleChildFAB(childTag, childView);
                        }
                    }
                }

                RelativeLayout.LayoutParams layoutFABLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Example: child menu 300 wide, FAB 56 wide at x 900 gives 900 - 255 + 33 = 678.
                layoutFABLayout.leftMargin = (mFabParentX - (int) (INIT_CHILD_VIEW_WIDTH * 0.85)) + (int) (mParentFab.getWidth() * 0.60);
                layoutFABLayout.topMargin = mFabParentY - 8;
                // An open menu closes by itself 4000 ms later; a close still pending from earlier
                // is removed first.
                if (myHandler != null) {
                    myHandler.removeCallbacks(closeScreen);
                    myHandler.postDelayed(closeScreen, 4000L);
                }

                layoutFABLayout.addRule(RelativeLayout.BELOW, mParentFab.getId());
                layoutFABLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, mParentFab.getId());
                mFabParentLayout.addView(mFabChildLayout, layoutFABLayout);
                childFabMenuWidth = mFabChildLayout.getWidth();
            }
        } else {

            // hide all the child FABs
            mIsAllFabsVisible = false;

            // Closing shows the title again at the FAB's current position.
            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.VISIBLE);
                mFabChildLayout.setVisibility(View.GONE);
                mFabParentLayout.removeView(mFabTitle);
                getParentLocationSetTitle(getContext());

            }
        }
        return true;
    }

    private void onImageTaken(boolean clickable) {
        showOrHideGalleryIconInToolbar(false);
        showOrHideBackIconInToolbar(true);
        showOrHideInfoIconInToolbar(false);
        imageBack.setClickable(clickable);
        if (mIsImageDirty) {
            showOrHideNoLiveModeTapHint(false);
            showOrHideScreenTapHint(false);
            showMaskTapeEdgeResetFavouriteIcons();
        } else {
            showOrHideScreenTapHint(true);
            hideMaskTapeEdgeResetFavouriteIcons();
        }
        showOrHideCrossIconInToolbar(false);

    }

    private void playHowToVideos() {
        // The visualizer guide list goes to onHowToVideosLoaded, which decides whether to play it.
        Observable<List> videoGuides = videoViewModel.getVideoGuide("visualizer");
        Consumer<List> onVideoGuidesLoaded = list -> onHowToVideosLoaded(list);
        Disposable disposable = videoGuides.doOnNext(onVideoGuidesLoaded).subscribe();
        compositeDisposable.add(disposable);
    }

    /**
     * ###################### RecolorImage Render Display START ######################
     */
    private void redrawMaskingImage(boolean initialization) {
        // Passing true makes the current lines the applied ones; outside tape mode the current
        // lines are reset to the applied ones, dropping lines not applied, and RecolorImage then
        // gets the current list.
        if (initialization) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }
        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        UiUtils.trackWallTypeOpen(mCurrentSelectedWallType);
    }

    private void refreshFragment(Fragment frg) {
        if (getActivity() == null || frg == null || !frg.isAdded()) {
            return;
        }
        // Detach and re-attach the fragment so that its view is recreated
        final FragmentTransaction fr = getParentFragmentManager().beginTransaction();
        fr.detach(frg);
        fr.commit();

        final FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.attach(frg);
        ft.commit();
    }

    // ===========================================================================================
    // Save and Share
    //============================================================================================
    private void saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet() {
        // The idea comes from the loaded visualization or from the arguments; an id above 0 and a
        // non-empty name save directly, otherwise the idea sheet opens.
        if (getArguments() != null) {
            MyIdeaName myIdeaName = new MyIdeaName();
            int ideaId = -1;
            String ideaTitle = "";
            if (mMyIdeaVisualizationDetails != null) {
                ideaId = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaId();
                ideaTitle = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaName();
            } else {
                ideaId = getArguments().getInt("idea_id_key", -1);
                ideaTitle = getArguments().getString("idea_name_key", "");
            }
            cachedSeedPointWithColor = recolorImageInstance.getSavedSeedPoints();
            myIdeaName.setIdeaId(ideaId);
            myIdeaName.setIdeaName(ideaTitle.trim());
            if (myIdeaName.getIdeaId() > 0 && (myIdeaName.getIdeaName() != null && !myIdeaName.getIdeaName().isEmpty())) {
                mIsIdeaVisualizerLaunched = true;
                decidedToSaveVisualization(myIdeaName);
            } else {
                showIdeaProjectBottomSheet();
            }
        } else {
            showIdeaProjectBottomSheet();
        }
    }

    private void scrollThroughSnap(RecyclerView view, int i) {
        // Selects index i and scrolls it to the snap point; if its view is not laid out, the index
        // is only stored in mPositionTapped.
        if (view == null) {
            return;
        }
        mPositionTapped = i;
        if (recyclerViewColorLayoutManager != null) {
            View snapView = recyclerViewColorLayoutManager.findViewByPosition(i);//find snap view for index

            if (snapView == null) {
                return;
            }
            int[] distance = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, snapView);
            // Scrolls only when the distance on either axis is not zero.
            if ((distance != null && distance[0] != 0) || (distance != null && distance[1] != 0)) {
                view.scrollBy(distance[0], distance[1]);//scroll
            }
            colorAdapter.setSelecteditem(i);//set selected position
        }
    }


    private void selectCollectionId() {
        // Uses mCollectionId when set, else the visualization or default collection from the
        // preferences.
        if (mCollectionId != null) {
            fetchCollectionDetails(mCollectionId);
        } else {
            // Fetch default collection
            if(getContext() != null){
                CollectionPreferenceUtils.CollectionSelection collection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
                fetchCollectionDetails(collection.collectionId);
            }
        }
    }

    private void setColorValue() {
        // Example: allPixelsColor 600, padding and first width 440, chip 200 give (600 + 440 -
        // 440) / 200 = 3.
        int value = Math.round((allPixelsColor + paddingColor - firstItemWidthColor) / itemWidthColor);
        // A valid selected position takes precedence over the calculated one.
        if(selectedPos >= 0){
            value = selectedPos;
        }
        mPositionTapped = value;
        if (colorAdapter!=null){
            colorAdapter.setSelecteditem(value);
        }
    }

    private void setMovableFabButtonParentIconBasedOnState(String wallType) {
        // Unknown wall types get the default icon; the title is empty when no loaded wall type
        // matches.
        String title = "";

        for (WallType wallTypeItem : mWallTypeInfo) {
            if (wallType.equalsIgnoreCase(wallTypeItem.getWallType())) {
                title = wallTypeItem.getTitle();
                break;
            }
        }
        int icon;

        switch (wallType) {
            case "smooth":
                icon = R.drawable.ic_ar_smooth_wall_icon_reg;
                break;
            case "coarse":
                icon = R.drawable.ic_ar_course_wall_icon_reg;
                break;
            case "glossy":
                icon = R.drawable.ic_ar_glossy_wall_icon_reg;
                break;
            case "default":
            default:
                icon = R.drawable.ic_ar_default_wall_icon_reg;
                break;
        }

        if (mParentFab != null) {
            mParentFab.setIconResource(icon);
        }
        if (mFabTitle != null) {
            mFabTitle.setText(title);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String colorHex) {
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            // The hex text is parsed as a base 16 integer and used as the colour value.
            mPreviewSelectedColor.setBackgroundColor(Integer.parseInt(colorHex, 16));
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setStaticImage(Bitmap bitmap) {
        // A still image sets both preview flags, rebuilds the toolbar for them and is handed to
        // the session.
        imagePreviewActivate = true;
        imageGalleryPreviewActivate = true;
        initVisualizerToolBar(fragment_view);
        arSessionFragment.setUseImage(bitmap);
    }

    private void showCollectionBottomSheet(List<Collection> collectionList) {
        CollectionBottomSheet mCollectionBottomSheet = new CollectionBottomSheet();
        Bundle mArgsCollection = new Bundle();
        mCollectionBottomSheet.setArguments(mArgsCollection);
        List<Collection> modifiedList = CollectionPreferenceUtils.moveOnboardingCollectionFirst(getContext(), collectionList);
        mCollectionBottomSheet.showCollectionSheet(getFragmentManager(), this, modifiedList, mCollectionId);
    }


    private void showIdeaProjectBottomSheet() {
        // Idea names are read on an IO thread and delivered on the main thread; nothing happens
        // without a parent fragment.
        if (getParentFragment() != null) {
            // The ideas are offered in the idea sheet, which also lets the user create a new one.
            Disposable getListOfProjects = myIdeasViewModel.myIdeaNameRepository.getListOfMyIdeasMaybe()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ArFragmentResultConsumer(this, 0));
            compositeDisposable.add(getListOfProjects);
        }
    }


    private void showInspirationBottomSheet(List<TrendsCollection> collections) {
        // Adds a placeholder entry at the top, labelled with the default collection text; the list
        // passed in is changed in place.
        if (collections.isEmpty()) {
            return;
        }
        TrendsCollection trendsCollection = new TrendsCollection();
        trendsCollection.setDisplayName(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "default_collection_text"));
        collections.add(0, trendsCollection);
        TrendsCollectionBottomSheet trendsCollectionBottomSheet = new TrendsCollectionBottomSheet();
        Bundle mArgsCollection = new Bundle();
        trendsCollectionBottomSheet.setArguments(mArgsCollection);
        FragmentManager fragmentManager = getFragmentManager();
        trendsCollectionBottomSheet.collections = collections;
        trendsCollectionBottomSheet.listener = this;
        trendsCollectionBottomSheet.selectedIndex = mSelectedCollectionId;
        trendsCollectionBottomSheet.show(fragmentManager, "BottomSheet");
    }


    private void showLoginAlert() {

        String goOnlineText = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");

        String cookieDesc = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!(loginHelper.hasRefreshToken())) {
                SpannableStringBuilder mDescription = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));

                mDescription.append("");
                mDescription.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));
                // After sign-in, onLoginSaveConfirmed clears the dirty flag and saves once online.
                loginHelper.showSignInPrompt(requireContext(), mDescription.toString(), goOnlineText, cookieDesc, "favourites",
                        new ProductLoadAndFilterFunction(0, this, goOnlineText, cookieDesc));
            } else {
                if (loginHelper.checkOnline(requireActivity(), goOnlineText)) {
                    mIsImageDirty = false;
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                }
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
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
     * show masking icon and hide other icon
     */
    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
    }

    private void showOrHideBackIconInToolbar(boolean isVisible) {
        imageBack.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageBackLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideCameraIcon(boolean isVisible) {
        cameraClick.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideCrossIconInToolbar(boolean isVisible) {
        imageCross.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageCrossLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideFavoriteIconInToolbar(boolean isVisible) {
        imageAddToProject.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageAddToProjectLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideGalleryIconInToolbar(boolean isVisible) {
        imageGallery.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageGalleryLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideHTVideoIconInToolbar() {
        // The video icon starts hidden and is shown only when help videos are on, the guide was
        // already watched and the guide loads.
        boolean howtovideosenabledornot = switchUtils.isHelpVideoEnabled()
                && sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);

        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        // The icon is shown again once the visualizer video guide has been loaded
        if (howtovideosenabledornot && videoViewModel != null) {
            Disposable guide = videoViewModel.getVideoGuide("visualizer").subscribe(videoGuide -> {
                imageVideo.setVisibility(View.VISIBLE);
                imageVideoLL.setVisibility(View.VISIBLE);
            }, Functions.emptyConsumer(), Functions.EMPTY_ACTION);
            compositeDisposable.add(guide);
        }
    }

    private void showOrHideInfoIconInToolbar(boolean isVisible) {
        imageInfo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageInfoLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideMaskTapeIconInToolbar(boolean isVisible) {
        imageMaskTape.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageMaskTapeLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    }

    private void showOrHideMaskTapeLayout(boolean isVisible) {
        maskTapeDisplayLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    private void showOrHideMovableFAB(boolean isVisible) {

        // Check if wall_type functionality is enabled
        if(mIsWallTypeFunctionalityEnabled) {
            // mFabParentLayout is bound only when the feature is on, which is why the check guards
            // it.
            mFabParentLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }



    private void showOrHideNoLiveModeTapHint(boolean isVisible) {
        tapNoLiveHintLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideRestIconInToolbar(boolean isVisible) {
        imageReset.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        imageResetLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideScreenTapHint(boolean isVisible) {
        taphintLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrHideShareIconAtBottom(boolean isVisible) {
        // With sharing off the share icon stays hidden whatever is asked.
        if(isDeeplinkSocialSharingEnabled){
            imageSocialShareLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }else{
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean isVisible) {
        swatchDisplay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean isVisible) {
        // INVISIBLE keeps the icon's space, so toolbar icons do not move while tape mode hides
        // them.
        imageAddToProject.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        imageAddToProjectLL.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void showOrInvisibleRestIconInToolbar(boolean isVisible) {
        imageReset.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        imageResetLL.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }



    /**
     * Resets the hue bar selection when the collection changed, then shows the more colours bottom sheet
     */
    private void showUpdatedMoreColorBottomSheet() {
        // First call: collection and type come from the preferences, the hue index is 0 and the
        // first colour is preselected. Later calls reset hue index and colour only when the
        // collection changed.
        if(getContext() != null) {
            if (mPrevCollectionId == null) {
                CollectionPreferenceUtils.CollectionSelection collectionSelection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
                mCollectionId = collectionSelection.collectionId;
                mCollectTypeId = collectionSelection.collectionTypeId;
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            }
            else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) {
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }
        MoreColourBottomSheetFragment bottomSheet = MoreColourBottomSheetFragment.getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName);
        bottomSheet.show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    /**
     * Shows the recently used colours in a bottom sheet
     */
    private void showUpdatedRecentColorsBottomSheet() {
        // The cast needs mColorListVis to be an ArrayList.
        RecentColoursBottomSheetFragment recentColoursBottomSheetFragment = RecentColoursBottomSheetFragment.getInstance((ArrayList<Color>) mColorListVis);
        recentColoursBottomSheetFragment.show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    private void storeEmptyList(int position, List<Color> colorList) {
        // Replaces all arguments with only a colour list and a position.
        Bundle mCylindricalBundle = new Bundle();
        mCylindricalBundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorList);
        mCylindricalBundle.putInt("selectedPosition", position);
        setArguments(mCylindricalBundle);
    }

    private void storeSwatchInfoAndPosition(int position, List<Color> colorList) {
        // Rebuilds the arguments from scratch: keys not copied here, such as viz_data_key and
        // collectionId, are gone afterwards. With existing arguments the stored position is the
        // one already there, not the position given.
        if (position >= 0 && colorList != null && !colorList.isEmpty()) {

            Bundle mCylindricalBundle = new Bundle();
            int mSelectedPos = position;
            if(getArguments()!=null){
                mCylindricalBundle.putString("ideaImage", getArguments().getString("ideaImage"));
                mSelectedPos = getArguments().getInt("selectedPosition");
                mCylindricalBundle.putInt("idea_id_key", getArguments().getInt("idea_id_key", -1));
                mCylindricalBundle.putString("idea_name_key", getArguments().getString("idea_name_key",""));
            }
            mCylindricalBundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorList);
            mCylindricalBundle.putInt("selectedPosition", mSelectedPos);
            mCylindricalBundle.putBoolean("IsMoreColorButtonEnabled", mIsMoreColorButtonEnabled);
            mCylindricalBundle.putBoolean("IsRecentColorButtonEnabled", mIsRecentColorButtonEnabled);

            setArguments(mCylindricalBundle);
        }
    }




    /**
     * Code to Toggle between two mask seed points(mask seed points: mask_tape layout for mask tape )
     *
     * @param maskTapeView
     */
    private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View maskTapeView) {
        // Adds the marker to the start list and the next one to the end list, each capped at
        // MAX_ALLOTED_MASKING_TAPES_LIMITED; a refused marker shows the limit message, and the
        // toggle flips even then.
        boolean isMaxLimitReached = false;
        if (maskTapeView != null && (mParentCameraLayout != null)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!isToggleFlag) {
                if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mMaskTapePoint1.add(maskTapeView);
                    mParentCameraLayout.addView(maskTapeView, params); //Add mask tape on top of camera layout.
                } else {
                    isMaxLimitReached = true;
                    mParentCameraLayout.removeView(maskTapeView);
                }
            } else {
                if (mMaskTapePoint2.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mMaskTapePoint2.add(maskTapeView);
                    mParentCameraLayout.addView(maskTapeView, params); //Add mask tape on top of camera layout.
                } else {
                    isMaxLimitReached = true;
                    mParentCameraLayout.removeView(maskTapeView);
                }
            }
            if (isMaxLimitReached) {
                displayCustomToastMessage(getActivity(), null, "mediapainter_maskingtape_maximum_limit_msg");
            }
            isToggleFlag = !isToggleFlag;
        }
    }

    private void trackMediaPainterLiveEvent() {
        AnalyticsTracker.getInstance().trackScreen(ArFragment.class, "media_painter_live");
    }

    private void trackMediaPainterPhotoEvent() {
        AnalyticsTracker.getInstance().trackScreen(ArFragment.class, "visualizer_capture_image");
    }

    private void trackMediaPainterPickerEvent() {
        AnalyticsTracker.getInstance().trackScreen(ArFragment.class, "media_painter_picker");
    }

    private void trackSaveMediaItem() {
        AnalyticsTracker.getInstance().logEvent(null, "media|save");
    }

    private void trackVisualizationWallTypeEnd() {
        // Ends timing only after a start; it also turns the wall type feature flag off, so later
        // FAB and closeScreen calls do nothing.
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle bundle = ErrorLogger.createBundle("end_time", ARUtils.getCurrentTimeStamp());
            AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    private void trackVisualizedWallTypeStart() {
        if (mIsWallTypeFunctionalityEnabled) {
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            Bundle bundle = ErrorLogger.createBundle("start_time", mIsWallTypeStartTime);
            AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_open");
        }
    }

    private void trackingDifferentWallTypeStart(String wallType) {
        // Stamps the start time for the given type; anything not smooth, glossy or coarse counts
        // as default.
        switch (wallType) {
            case "smooth":
                mIsWallTypeSmoothStartTime = 0;
                mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
                UiUtils.trackSessionStart(mIsWallTypeSmoothStartTime);
                break;
            case "glossy":
                mIsWallTypeGlossyStartTime = 0;
                mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();
                UiUtils.trackSessionStart(mIsWallTypeGlossyStartTime);
                break;
            case "coarse":
                mIsWallTypeCourseStartTime = 0;
                mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
                UiUtils.trackSessionStart(mIsWallTypeCourseStartTime);
                break;
            default:
                mIsWallTypeDefaultStartTime = 0;
                mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
                UiUtils.trackSessionStart(mIsWallTypeDefaultStartTime);
        }

    }

    private void trackingDifferentWallTypeStop(String wallType) {
        // Ends the first running timer in the order default, glossy, smooth, coarse and marks it
        // -1.
        if (mIsWallTypeDefaultStartTime > 0) {
            UiUtils.trackSessionStart(ARUtils.getCurrentTimeStamp());
            this.mIsWallTypeDefaultStartTime = -1;
        } else if (mIsWallTypeGlossyStartTime > 0) {
            Bundle bundle = ErrorLogger.bundleOf("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_glossy_on_start_session");
            this.mIsWallTypeGlossyStartTime = -1;
        } else if (mIsWallTypeSmoothStartTime > 0) {
            Bundle bundle = ErrorLogger.bundleOf("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_smooth_on_start_session");
            this.mIsWallTypeSmoothStartTime = -1;
        } else if (mIsWallTypeCourseStartTime > 0) {
            Bundle bundle = ErrorLogger.bundleOf("start_time", ARUtils.getCurrentTimeStamp());
            AnalyticsTracker.getInstance().logEvent(bundle, "wall_type_coarse_on_start_session");
            this.mIsWallTypeCourseStartTime = -1;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // View models are created here and the wall types fetched; onCreateView has already run by
        // this point.
        super.onActivityCreated(savedInstanceState);
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        cameraViewModel = new ViewModelProvider(this).get(ColorVisualizationViewModel.class);
        multiCollectionViewModel = new ViewModelProvider(this).get(ProductsToColorViewModel.class);
        wallTypeViewModel = new ViewModelProvider(this).get(WallTypeViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        fetchDifferentWallTypes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads settings, screen size and helpers; nothing is set up without an activity.
        super.onCreate(savedInstanceState);
        if (getActivity() == null)
            return;
        if (getArguments() != null) {
            isFromProjectJourney = getArguments().getBoolean("product_to_visualizer_key");
        }
        ARGlobals.currentContext = this.getContext();
        initSensor();
        switchUtils = new ConfigPreferences(getContext());
        configurationUtils = new ConfigurationPreferences(getContext());
        mScreenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;
        loginHelper = AccountManager.getInstance(getContext());
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
        RESIZE_WIDTH_IMAGE_MODE = 800;
    }

    /**
     * Loads the colors of the given collection and hands them to the color list consumer.
     */
    public void getColors(List<String> colorUid, String collectionId, int position, boolean isSelectedColorFromInspirationOrPopularColor, String colorId) {
        // Orders the colour ids of a collection; the consumer gets the ids, the collection and the
        // selected uid.
        Disposable disposable = multiCollectionViewModel.loadColorsOrder(colorUid, collectionId)
                .subscribe(new FragmentListConsumer(this, colorUid, collectionId, colorId,0));
        compositeDisposable.add(disposable);
    }

    /**
     * Updates the swatch list and scrolls to the selected position.
     **/
    private void updateSwatchDisplay(List<Color> colorList, int chipsPerRow) {
        // Needs the adapter, strip and layout manager; an empty list leaves the strip as it is.
        // After the update the strip scrolls to selectedPos and snaps on the next message.
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null && colorList != null) {
            if (!colorList.isEmpty()) {
                colorAdapter.updateAdapter(colorList, chipsPerRow, mCollectTypeId);
                recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
                recyclerViewColor.smoothScrollToPosition(selectedPos);
                recyclerViewColor.postDelayed(new ArFragmentRunnable(this, 1), 0);
            }
        }
    }

    /**
     * Function to update default color value
     **/
    private void updateDefaultColors(List<Color> mColorListVis, int selectedPos) {
        if (mColorListVis == null) {
            return;
        }
        // An out-of-range or negative position leaves the session colour unchanged.
        if (!mColorListVis.isEmpty() && selectedPos >= 0 && selectedPos < mColorListVis.size()) {
            mRValue = mColorListVis.get(selectedPos).getR();
            mGValue = mColorListVis.get(selectedPos).getG();
            mBValue = mColorListVis.get(selectedPos).getB();

            arSessionFragment.setColor(mRValue, mGValue, mBValue);
        }
    }

    @Override
    public void getSelectedColorName(int position, List<Color> colorList) {
        // Called by the adapter for the centred colour: updates its label, row or page number,
        // swatch background and the session colour.
        tvColorName.setText(colorList.get(position).getPrimaryLabel());
        visualizedColourName = colorList.get(position).getPrimaryLabel();
        visualizedColourId = colorList.get(position).getColorId();
        visualizedColourUid = colorList.get(position).getUid();
        if(!isFromProjectJourney) {
            if (ShowPageLabels) {
                tvRowNum.setVisibility(View.VISIBLE);
                if (colorList.isEmpty() || colorList.get(position) == null) {
                    tvRowNum.setText("#00");
                } else {
                    //Check if page and row number null
                    if ((colorList.get(position).getDisplayRow() != null) &&
                            (colorList.get(position).getDisplayPage() != null)) {
                        final int displayRow = colorList.get(position).getDisplayRow();
                        final int displayPage = colorList.get(position).getDisplayPage();
                        final String pattern = "#%02d";
                        String displayName;
                        // The larger of page and row is shown: page 3 and row 12 give "#12".
                        if (displayPage > displayRow) {
                            displayName = String.format(pattern, displayPage);
                        } else {
                            displayName = String.format(pattern, displayRow);
                        }

                        tvRowNum.setText(displayName);
                    } else {
                        tvRowNum.setVisibility(View.GONE);
                    }
                }
            } else {
                tvRowNum.setVisibility(View.GONE);
            }
        }

        // From a project journey the more and recent colour buttons are hidden.
        if(isFromProjectJourney) {
            moreColourButton.setVisibility(View.GONE);
            recentColoursButton.setVisibility(View.GONE);
        }

        bgShape = (GradientDrawable) centreRl.getBackground();
        // The stored RGB text gets a hash prefix so parseColor can read it.
        int rgb = android.graphics.Color.parseColor(com.google.android.gms.common.wrappers.RgbColours.withHash(colorList.get(position).getRgb()));
        bgShape.setColor(rgb);
        updateDefaultColors(colorList, position);
    }

    public boolean isLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
    }

    public boolean isOldLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: the bitmap comes from the URI or, without one, from the data extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if (this.getActivity() == null)
                return;

            if (data != null) {

                Bitmap bitmap = null;
                Uri imageUri = null;

                if (data.getData() != null) {

                    imageUri = data.getData();

                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(this.getActivity().getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                } else {
                    if (data.getData() == null) {
                        bitmap = (Bitmap) data.getExtras().get("data");
                    }
                }

                Bitmap origBitmap = getExifData(imageUri, bitmap);

                if (origBitmap != null) {

                    int width = origBitmap.getWidth();
                    int height = origBitmap.getHeight();

                    // Handling Bitmap resizing
                    if (width > 1920 || height > 1920) {
                        // Images longer than 1920 on either side are scaled so the longer side is
                        // 1920: 4000 x 3000 becomes 1920 x 1440.
                        int newWidth;
                        int newHeight;
                        if (width > height) {
                            newWidth = 1920;
                            newHeight = (int) ((((double) newWidth / width)) * height);
                        } else {
                            newHeight = 1920;
                            newWidth = (int) ((((double) newHeight / height)) * width);
                        }
                        origBitmap = Bitmap.createScaledBitmap(origBitmap, newWidth, newHeight, true);
                    }

                    // The image is turned -90 degrees and then shown by FragmentRunnable on the UI
                    // thread.
                    Matrix m = new Matrix();
                    m.postRotate(-90);
                    mBitmap = Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.getWidth(), origBitmap.getHeight(), m, true);

                    getActivity().runOnUiThread(new FragmentRunnable(this, 0));
                    UiUtils.trackVisualizationType(false);
                    trackMediaPainterPhotoEvent();
                    AnalyticsTracker.getInstance().logEvent(null, "visualizer_upload_image");
                    showOrHideCameraIcon(false);
                }
            }
        } else if (requestCode == 2 && resultCode == 5000) {

            // More colours result: without a collection the list and position come back directly;
            // with one, the collection is loaded and its colours ordered.
            mCollectionId = data.getStringExtra("collectionId");
            mHueBarSelectedIndex = data.getIntExtra("selected_hue_bar_index", 0);

            if (mCollectionId == null) {
                selectedPos = data.getIntExtra("selectedPosition", -1);
                this.mColorListVis = data.getParcelableArrayListExtra("colorList");

                storeSwatchInfoAndPosition(selectedPos, mColorListVis);
                updateSwatchDisplay(mColorListVis, chipsPerRow);
                updateDefaultColors(this.mColorListVis, selectedPos);
            } else {
                mSelectedColorUid = data.getStringExtra("selected_color_uid");
                final int viewType = data.getIntExtra("collection_view_type", 0);
                final ArrayList<String> colorUidList = data.getStringArrayListExtra("color_uid_list");
                Disposable disposable = multiCollectionViewModel.loadCollectionDetails(mCollectionId)
                        .subscribe(new ArCollectionConsumer(this, colorUidList, viewType));
                compositeDisposable.add(disposable);
            }

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // New idea created: the sheet is closed and the visualization is saved into that idea.
            dismissIdeaBottomSheetDialog();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                MyIdeaName ideaName = (MyIdeaName) bundle.getParcelable("idea_key");
                if (ideaName != null) {
                    decidedToSaveVisualization(ideaName);
                }
            }
        } else if ((requestCode == 101 && resultCode == Activity.RESULT_CANCELED) || (requestCode == 1 && resultCode == Activity.RESULT_CANCELED)) {
            if (data == null && getArguments() != null) {
                selectedPos = getArguments().getInt("selectedPosition", 0);
                this.mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(this.mColorListVis, chipsPerRow);
                updateDefaultColors(this.mColorListVis, selectedPos);
            }
        } else if (requestCode == 2 && resultCode == 5001) {
            // 5001 opens the collection sheet, 5002 the inspiration sheet.
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();
        } else if (requestCode == 2 && resultCode == 5002) {
            getAllInspirationDetails();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            // Video closed: the lighting tooltip follows and is recorded as shown.
            showOrHideHTVideoIconInToolbar();

            if (mIsWallTypeFunctionalityEnabled) {
                setLowLightWarningMsgDisplayed(true);
                displayCarouselMessage(false);
            } else {
                String lightingCondition = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
                String msg = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");

                displayCustomInfoMessage(this.getContext(), lightingCondition, msg);
                setOldLowLightWarningMgsDisplayed(true);
            }
        } else if (requestCode == 3 && resultCode == 5000) {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
        } else if (requestCode == 9000 && resultCode == 900) {
            try {
                Integer.parseInt(data.getStringExtra("ar_debug_fps_value"));
            } catch (NumberFormatException ex) {

            }
        }

    }

    /**
     * Applies the wall type saved with the visualization, or the given one when there are no arguments.
     *
     * @param visualizationWallTypeSel wall type used when the fragment has no arguments.
     */

    private void updateState(String visualizationWallTypeSel) {
        // A saved wall type not in mAvailableWallType becomes "default"; with no types loaded the
        // current one stays.
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
                    !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                String wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                if (wallType == null) {
                    wallType = "default";
                }
                if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
                    mCurrentSelectedWallType = mAvailableWallType.contains(wallType) ? wallType : "default";
                }
            } else {
                mCurrentSelectedWallType = "default";
            }
        } else {
            mCurrentSelectedWallType = visualizationWallTypeSel;
        }
        arSessionFragment.setWallType(mCurrentSelectedWallType);
        setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
    }


    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaName) {
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(myIdeaName);
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    @Override
    public void onCloseButtonClicked() {
        // Runs the save path again.
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCreateNewIdeaClicked() {
        dismissIdeaBottomSheetDialog();
        NewIdeaBottomSheetFragment bottomSheet = new NewIdeaBottomSheetFragment(this);

        bottomSheet.show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() == null) return null;

        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);

        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "visualizertool");
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion("1");

        // Track event for visualizer live.
        trackMediaPainterLiveEvent();

        // Track event for visualizer color picker.
        trackMediaPainterPickerEvent();

        // The RecolorImage singleton is created once and reused by later instances; its thresholds
        // are set again on each view creation from the preferences, with default texts 7, 7 and
        // 10.
        if (RecolorImage.instance == null)
            RecolorImage.instance = new RecolorImage(getActivity());

        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0f;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0f;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.preferences.getString("SeedpointsThreshold", "10"));
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.preferences.getString("MaskingLineThreshold", "10"));
        View root_view = inflater.inflate(R.layout.fragment_ar, container, false);
        fragment_view =root_view;
        // The swatch strip is set up before the session fragment is added.
        getRecyclerViewColor(fragment_view);

        // Create the AR session fragment
        arSessionFragment = new ArSessionFragment(arEventCallback);

        // Get the FragmentManager
        FragmentManager sfm = getActivity()
                .getSupportFragmentManager();

        // Initialize the fragment transaction
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = sfm.beginTransaction();

        // Place the AR session fragment in its container
        fragmentTransaction.replace(R.id.ar_visualizer_fragment, arSessionFragment, "ArFragmentTag");
        // The session is placed with the activity's fragment manager, so onDestroy removes it
        // there explicitly.
        fragmentTransaction.commit();

        // Keep the layout unchanged when the keyboard shows
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // Initialization of the swatch display and color names.
        previewImageFrameLayout = (FrameLayout) root_view.findViewById(R.id.previewImageFrameLayout);
        swatchDisplay = root_view.findViewById(R.id.swatchDisplayLL);
        tvColorName = root_view.findViewById(R.id.color_name_text);
        tvRowNum = root_view.findViewById(R.id.row_num_text);
        centreRl = root_view.findViewById(R.id.centre_rl);

        taphintLL = root_view.findViewById(R.id.tapHintLL);
        tapNoLiveHintLL = root_view.findViewById(R.id.tapNoLiveHintLL);
        showOrHideNoLiveModeTapHint(false);
        mPreviewSelectedColor = (ImageView) root_view.findViewById(R.id.previewSelectedColor);
        if (!isDebugColorVisible) {
            mPreviewSelectedColor.setVisibility(View.INVISIBLE);
        } else {
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }

        isDeeplinkSocialSharingEnabled = configurationUtils.preferences.getBoolean("deepLinkShareEnabled", false);

        // Initialize the visualizer toolbar
        initVisualizerToolBar(root_view);

        // Initialization and setup the UI.
        cameraClick = (ImageView) root_view.findViewById(R.id.expanded_image);
        if (imageGalleryPreviewActivate)
            showOrHideCameraIcon(false);

        cameraClick.setOnClickListener(new FragmentClickListener(this, 0));

        moreColourButton = (Button) root_view.findViewById(R.id.moreColorButton);
        moreColourButton.setOnClickListener(new ArFragmentSimpleClickListener(this, 0));

        recentColoursButton = (Button) root_view.findViewById(R.id.recentColoursButton);
        // The recent colours button is shown only with that feature on.
        if (switchUtils != null && switchUtils.preferences.getBoolean("recentlyVisualizedColoursEnabled", false)) {
            recentColoursButton.setVisibility(View.VISIBLE);
        }
        recentColoursButton.setOnClickListener(new ArFragmentMultiClickListener(this, 0));

        maskTapeDisplayLayout = root_view.findViewById(R.id.maskTapeLayout);
        mApplyMask = maskTapeDisplayLayout.findViewById(R.id.applyMaskingButton);
        mApplyMask.setOnClickListener(new ArFragmentActionClickListener(this, 0));
        mClearMask = maskTapeDisplayLayout.findViewById(R.id.clearMaskingButton);
        mClearMask.setOnClickListener(new ArFragmentToggleClickListener(this, 0));

        // Initialise the FAB parent Controller.
        mIsWallTypeFunctionalityEnabled = configurationUtils.isArWallTypeEnabled();
        isDeeplinkEnabled = configurationUtils.preferences.getBoolean("deepLinkEnabled", false);
        mParentCameraLayout = root_view.findViewById(R.id.parentCameraFragment);

        // The FAB, its handler and its touch handling exist only with wall types enabled.
        if (mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();

            mFabParentLayout = root_view.findViewById(R.id.fabParentLayout);
            mParentFab = root_view.findViewById(R.id.parentFAB);
            setMovableFabButtonParentIconBasedOnState("default");
            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getContext() == null) return;
                    performClicksOnMovableFAB(view, getContext());
                }
            });
            mParentFab.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    switch (motionEvent.getAction()) {
                        // ACTION_DOWN stores the grab offset and returns false, so the view's own
                        // touch handling still runs.
                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = motionEvent.getRawX();
                            downRawY = motionEvent.getRawY();
                            dX = (view.getX() - motionEvent.getRawX());
                            dY = (view.getY() - motionEvent.getRawY());
                            return false;

                        case MotionEvent.ACTION_MOVE:
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();
                            View viewParent = (View) view.getParent();
                            int parentWidth = viewParent.getWidth();
                            int parentHeight = viewParent.getHeight();
                            float newX = motionEvent.getRawX() + dX;
                            // X stays 5 pixels inside the side margins; Y stays below the toolbar
                            // and 25 pixels above the swatch strip.
                            newX = Math.max(layoutParams.leftMargin + 5, newX);
                            newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin - 5, newX);
                            float newY = motionEvent.getRawY() + dY;
                            newY = Math.max(layoutParams.topMargin + custARToolBar.getBottom(), newY);
                            newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin - (parentHeight - swatchDisplay.getTop()) - 25, newY);

                            view.animate().x(newX).y(newY).setDuration(0).start();
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }
                            return true;

                        case MotionEvent.ACTION_UP:
                            // A move of less than 10 pixels on both axes counts as a click; a
                            // longer one closes the menu and re-places the title at the new
                            // position.
                            if (lastAction == MotionEvent.ACTION_DOWN) {
                                float upRawX = motionEvent.getRawX();
                                float upRawY = motionEvent.getRawY();

                                float upDX = upRawX - downRawX;
                                float upDY = upRawY - downRawY;

                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(view, getContext());
                                } else { // A drag
                                    mIsAllFabsVisible = false;
                                    mFabParentLayout.removeView(mFabTitle);
                                    getParentLocationSetTitle(getContext());
                                    return true;
                                }
                            } else {
                                return false;
                            }
                        default:
                            return false;
                    }
                }
            });

        }
        return root_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Static position and wall type are reset so the next instance starts fresh; the session
        // fragment is removed from the activity unless state was already saved.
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
        if (null != bgShape) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        if (null != myHandler && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            closeScreen = null;
            myHandler = null;
        }

        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != recyclerViewColor) {
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }

        if (getActivity() == null) return;
        // Get the FragmentManager and start a transaction
        FragmentManager sfm = getActivity()
                .getSupportFragmentManager();

        if (sfm.isStateSaved()) return;


        FragmentTransaction fragmentTransaction = sfm.beginTransaction();

        fragmentTransaction.remove(arSessionFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onPause() {
        // The background thread is stopped, the usage timer cancelled and pending menu closes
        // dropped; onResume creates a new handler.
        stopBackgroundThread();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != myHandler && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            myHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getContext() == null) return;
        // Each resume subscribes to the idea bus and restarts the 4000 ms close timer and the
        // one-minute usage timer.
        StoreEventBus.getInstance().myIdea.subscribe(ideaNameDisposableSingleObserver());
        if (null == myHandler && mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            myHandler.postDelayed(closeScreen, 4 * 1000);
        }
        if (null == mAvailableWallType) mAvailableWallType = new ArrayList<>();

        handleHowToVideoForVisualizer();
        handleMoreColoursVisibility();
        handleRecentColoursVisibility();
        visualizerUsageEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear rather than dispose, so the same CompositeDisposable accepts new subscriptions
        // after a restart.
        final CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setLowLightWarningMsgDisplayed(boolean isUserEngaged) {
        sharedPreferenceManager.setBoolean("ARToolTipVisualizerDisplayVisualizer", isUserEngaged);
    }

    public void setOldLowLightWarningMgsDisplayed(boolean isUserEngaged) {
        sharedPreferenceManager.setBoolean("AROldToolTipVisualizerDisplayVisualizer", isUserEngaged);
    }

    public void stopBackgroundThread() {
        // quitSafely lets queued work finish and join waits for the thread; an interrupt leaves
        // the field set.
        if (null != mBackgroundThread) {
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
            } catch (InterruptedException e) {
                // do nothing
            }
        }
    }

    // Visualizer usage event
    public void visualizerUsageEvent() {
        // Track event for visualizer usage after 1mins in visualizer.
        mTimer = new Timer();
        // Fires once after 60 000 ms on the Timer's own thread; onPause cancels it.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Bundle bundle = ErrorLogger.createBundle("success", 1L);
                AnalyticsTracker.getInstance().logEvent(bundle, "use_visualizer");
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle params = new Bundle();
                params.putString("fb_success", "1");
                analyticsManager.logEvent(context, "Use visualizer function", params);
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.preferences.preferences.getString("adjust_events_use_visualizer", "")));
            }
        }, 60 * 1000);
    }

    @Override
    public void onCollectionSelected(TrendsCollection collection) {
        // Stores the chosen trends collection, logs it and reopens the more colours sheet.
        if (collection == null) return;
        mSelectedCollectionId = collection.getTrendCollectionId();
        mSelectedCollectionName = collection.getDisplayName();
        Bundle bundle = StringParamBundles.create("selected_colour_collection", mSelectedCollectionName);
        AnalyticsTracker.getInstance().logEvent(bundle, "colour_collection_dropdown");
        showUpdatedMoreColorBottomSheet();
    }

    // Static entry points: the listener and consumer classes reach the fragment's handlers
    // through these.

    public static void initVisualizerToolBarClick9(ArFragment arg0, View v) {
        arg0.onSocialShareClicked(v);
    }

    public static void initVisualizerToolBarClick11(ArFragment arg0, View v) {
        arg0.onVideoGuideClicked(v);
    }

    public static void onToolbarButtonTwelveClicked(ArFragment arg0, View v) {
        arg0.onInfoClicked(v);
    }

    public static void onToolbarViewClicked(ArFragment arg0, View v) {
        arg0.onMaskTapeClicked(v);
    }

    public static void onToolbarButtonSixteenClicked(ArFragment arg0, View v) {
        arg0.onRecentColorsClicked(v);
    }

    public static void initVisualizerToolBarClick8(ArFragment arg0, View v) {
        arg0.onDebugClicked(v);
    }

    public static void onCreateViewSecondClick(ArFragment arg0, View v) {
        arg0.onBackCampaignClicked(v);
    }

    public static void initVisualizerToolBarClick24(ArFragment arg0, View v) {
        arg0.onMaskingInitiateClicked(v);
    }

    public static void onToolbarButtonTwentySixClicked(ArFragment arg0, View v) {
        arg0.onSaveToProjectClicked(v);
    }

    public static void onCreateViewClick6(ArFragment arg0, View v) {
        arg0.onToolbarBackClicked(v);
    }

    public static void initVisualizerToolBarClick29(ArFragment arg0, View v) {
        arg0.onMaskingClearClicked(v);
    }

    public static void onCreateViewClick7(ArFragment arg0, View v) {
        arg0.onResetClicked(v);
    }

    public static void initVisualizerToolBarClick15(ArFragment arg0, View v) {
        arg0.onMoreColorsClicked(v);
    }

    public static void onCreateViewFirstClick(ArFragment arg0, View v) {
        arg0.onGalleryClicked(v);
    }

    public static void onDeeplinkAlertClick(ArFragment arg0, View v) {
        arg0.onDeeplinkAlertConfirmed(v);
    }

    public static void onToolbarButtonTenClick(ArFragment arg0, View v) {
        arg0.onShareClicked(v);
    }

    public static void onTooltipHintClicked(ArFragment arg0, View v) {
        arg0.onCaptureClicked(v);
    }

    public static void onToolbarButtonFourteenClicked(ArFragment arg0, View v) {
        arg0.onGalleryIconClicked(v);
    }

    public static void displayCustomInfoMessageClick54(ArFragment arg0, CustomMessageDialog dialog, View v) {
        arg0.onInfoMessageCloseClicked(dialog, v);
    }

    public static void onCustomInfoViewClicked(ArFragment arg0, CustomMessageDialog dialog, View v) {
        arg0.onInfoMessageOkClicked(dialog, v);
    }

    /**
     * The dialog forwarders take the dialog whose button was pressed: the reset, masking tape and
     * unsaved visualisation dialogs.
     */
    public static void onToolbarDialogButtonClicked(CustomAlertDialog clearColorCustomAlert, View v) {
        onResetCancelClicked(clearColorCustomAlert, v);
    }

    public static void initVisualizerToolBarPanelClick22(ArFragment arg0, CustomAlertDialog clearColorCustomAlert, View v) {
        arg0.onResetConfirmed(clearColorCustomAlert, v);
    }

    public static void onToolbarDialogViewClicked(ArFragment arg0, CustomAlertDialog maskingTapeCustomAlert, View v) {
        arg0.onApplyMaskConfirmed(maskingTapeCustomAlert, v);
    }

    public static void onArDialogClick(ArFragment arg0, CustomAlertDialog maskingTapeCustomAlert, View v) {
        arg0.onClearMaskConfirmed(maskingTapeCustomAlert, v);
    }

    public static void onToolbarDialogButtonTwentyThreeClicked(ArFragment arg0, CustomAlertDialog unsavedCustomAlert, View v) {
        arg0.onLoginAlertConfirmed(unsavedCustomAlert, v);
    }

    public static void initVisualizerToolBarPanelClick28(ArFragment arg0, CustomAlertDialog unsavedCustomAlert, View v) {
        arg0.onExitConfirmed(unsavedCustomAlert, v);
    }

    public static void onLoginAlertDismissed(ArFragment arg0, String loginSavePopupContent, String description) {
        arg0.onLoginSaveConfirmed(loginSavePopupContent, description);
    }

    public static void onToolbarStringsChanged(ArFragment arg0, String loginSavePopupContent, String description) {
        arg0.onLoginSuccessSave(loginSavePopupContent, description);
    }

    public static void onToolbarActionSeventeen(ArFragment arg0) {
        arg0.refreshColorValue();
    }

    public static void updateSwatchDisplayCallback50(ArFragment arg0) {
        arg0.onSwatchDisplayUpdated();
    }

    public static void onToolbarActionTwenty(ArFragment arg0) {
        arg0.restoreImageAndCapture();
    }

    public static void onActivityResultCollectionLoaded(ArFragment arg0, List lineMask, int requestCode, Collection selectedCollection) {
        arg0.onCollectionLoaded(lineMask, requestCode, selectedCollection);
    }

    public static void collectionBottomSheetCallback52(ArFragment arg0, List collectionColors) {
        arg0.onCollectionDetailsLoaded(collectionColors);
    }

    public static void onCollectionDetailsLoaded(ArFragment arg0, Collection collection) {
        arg0.applyCollectionLayout(collection);
    }

    public static void onWallTypesFetched(ArFragment arg0, List list) {
        arg0.applyWallTypes(list);
    }

    public static void onColorsFetched(ArFragment arg0, List list) {
        arg0.applyFetchedColors(list);
    }

    public static void showHtVideoIconCallback46(ArFragment arg0, List surfaceColour) {
        arg0.onVideoIconVisible(surfaceColour);
    }

    public static void onIdeaProjectsLoaded(ArFragment arg0, List surfaceColour) {
        arg0.showIdeaSheet(surfaceColour);
    }

    public static void handleInspirationDetails(ArFragment arg0, List list) {
        arg0.onInspirationDetailsLoaded(list);
    }

    public static void onColorsSelectionLoaded(ArFragment fragment, List list, String first, String second, List result) {
        fragment.loadPagesForCollection(list, first, second, result);
    }

    public static void onColorsMapped(ArFragment fragment, List list, String first, Integer integer) {
        fragment.onColorsLoaded(list, first, integer);
    }

    public static void decidedToSaveVisualizationCallback34(ArFragment arg0, MyIdeaName ideaName, Long visualizationId) {
        arg0.saveVisualizationParts(ideaName, visualizationId);
    }

    public static void decidedToSaveVisualizedColorsCallback41(ArFragment arg0, MyIdeaVisualizationColour Colour, MyIdeaName ideaName, Long visualizationId) {
        arg0.onVisualizedColorSaved(Colour, ideaName, visualizationId);
    }

    public static void decidedToSaveSeedingPointsCallback39(ArFragment arg0, Long visualizationId) {
        arg0.decrementSeedPointCount(visualizationId);
    }

    /**
     * The save and error forwarders below take no fragment, because their targets are static.
     */
    public static void decidedToSaveVisualizedWallTypeCallback43(Boolean saved) {
        trackWallTypeOpenOnSave(saved);
    }

    public static void onVisualizationSaveResult(String first, Long value) {
        onOriginalImageVisualizationSaved(first, value);
    }

    public static void onColorsSaveError(Throwable error) {
        logVisualizedColorsError(error);
    }

    public static void onVisualizationSaveError(Throwable error) {
        logSaveVisualizationError(error);
    }

    public static void decidedToSaveMaskingLineError(Throwable error) {
        logMaskingLineError(error);
    }

    public static void handleError(Throwable error) {
        logSeedingPointsError(error);
    }

    public static void onWallTypeSaveError(Throwable error) {
        logWallTypeError(error);
    }

    private void handleUpdateResultWindow() {}

    private static void onOriginalImageVisualizationSaved(String first, Long value) {}
}
