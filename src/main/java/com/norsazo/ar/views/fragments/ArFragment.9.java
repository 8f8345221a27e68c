package com.norsazo.ar.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArEventCallback;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import outline.common.shared.helpers.support.bundles.LongBundles;
import outline.common.shared.helpers.support.strings.StringBundles;

/**
 * AR paint visualizer screen. It hosts an ArSessionFragment inside R.id.ar_visualizer_fragment,
 * configures the shared RecolorImage from remote configuration, and drives the wall-type floating
 * button, masking tape controls and colour swatches. The static call* methods forward to instance
 * or static members so that listener and callback classes outside this file can reach them.
 */
public class ArFragment extends BaseFragment implements
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    private static final String TAG;

    public ArEventCallback arEventCallback;
    private ArSessionFragment arSessionFragment;
    private Handler myHandler;
    public Runnable closeScreen;
    private static String mCurrentSelectedWallType;

    private View fragment_view;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private volatile RecolorImage recolorImageInstance;
    private FrameLayout previewImageFrameLayout;
    private View swatchDisplay, taphintLL, tapNoLiveHintLL;
    private static int mInitXPos;
    private static int mInitYPos;
    private float dX;
    private float dY;
    private View maskTapeDisplayLayout;
    private ImageView cameraClick;
    private TextView tvColorName, tvRowNum, mFabTitle;
    private LinearLayout mFabChildLayout;
    private RelativeLayout centreRl, mParentCameraLayout, mFabParentLayout;
    private RecyclerView recyclerViewColor;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private GradientDrawable bgShape;
    private Button mApplyMask, mClearMask, moreColourButton, recentColoursButton;
    private ExtendedFloatingActionButton mParentFab;
    private View custARToolBar;
    private boolean isMaskTapeModeEnabled, isDebugColorVisible = false;
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    private Timer mTimer;
    private ImageView mPreviewSelectedColor;
    private boolean mIsImageDirty = false;
    private boolean mIsAllFabsVisible;
    private boolean imagePreviewActivate;
    private boolean imageGalleryPreviewActivate;
    private int lastAction;
    private float downRawX, downRawY;
    private ConfigPreferences switchUtils;
    private ConfigurationPreferences configurationUtils;
    private SharedPreferenceManager sharedPreferenceManager;
    private boolean mIsWallTypeFunctionalityEnabled;
    private boolean isDeeplinkEnabled, isDeeplinkSocialSharingEnabled;
    private List<String> mAvailableWallType;
    private long mIsWallTypeDefaultStartTime, mIsWallTypeSmoothStartTime, mIsWallTypeCourseStartTime, mIsWallTypeGlossyStartTime;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private VideoGuideViewModel videoViewModel;
    private HandlerThread mBackgroundThread;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without an activity, no view is created, because the AR session is hosted through the
        // activity's fragment manager.
        if (getActivity() == null) return null;

        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);

        androidx.appcompat.b_2.j("Screen View", "View", "visualizertool");
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion("1");

        // Track event for visualizer live.
        trackMediaPainterLiveEvent();

        // Track event for visualizer color picker.
        trackMediaPainterPickerEvent();

        // RecolorImage is a process-wide singleton. It is created once with the activity and then
        // reused by every later instance of this fragment. The values below overwrite its settings
        // each time the view is created.
        if (RecolorImage.instance == null)
            RecolorImage.instance = new RecolorImage(getActivity());

        // Both preview flags are reset before the check further down. As a result, the camera icon
        // is never hidden during creation.
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));
        // Thresholds come from configuration strings and are parsed as ints. A stored value that
        // is not a number makes parseInt throw, and view creation then fails.
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0f;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0f;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.preferences.getString("SeedpointsThreshold", "10"));
        // The limit is kept in a static field, so it is shared by all instances of this fragment
        // and is overwritten on each view creation.
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.preferences.getString("MaskingLineThreshold", "10"));
        View root_view = inflater.inflate(R.layout.fragment_ar, container, false);
        fragment_view =root_view;
        getRecyclerViewColor(fragment_view);

        // Create the AR session fragment
        arSessionFragment = new ArSessionFragment(arEventCallback);

        // Get the FragmentManager
        FragmentManager sfm = getActivity()
                .getSupportFragmentManager();

        // Initialize the fragment transaction
        BackStackRecord fragmentTransaction;
        // The AR session is added by a transaction on the activity's fragment manager, not the
        // child manager. Because of this, onDestroy has to remove it again explicitly.
        fragmentTransaction = new BackStackRecord(sfm);

        // Place the AR session fragment in its container
        fragmentTransaction.e(R.id.ar_visualizer_fragment, arSessionFragment, "ArFragmentTag");
        // This commit runs asynchronously, so the session fragment is not attached yet when
        // onCreateView returns.
        fragmentTransaction.h();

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

        if (mIsWallTypeFunctionalityEnabled) {
            // The handler is only created when wall types are enabled. Every later use of
            // myHandler is guarded by the same flag.
            myHandler = new Handler();

            mFabParentLayout = root_view.findViewById(R.id.fabParentLayout);
            mParentFab = root_view.findViewById(R.id.parentFAB);
            setMovableFabButtonParentIconBasedOnState("default");
            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click can arrive after the fragment has detached, so a missing context is
                    // ignored.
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
                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = motionEvent.getRawX();
                            downRawY = motionEvent.getRawY();
                            dX = (view.getX() - motionEvent.getRawX());
                            dY = (view.getY() - motionEvent.getRawY());
                            // Returning false on down lets the view's own click handling see the
                            // gesture as well.
                            return false;

                        case MotionEvent.ACTION_MOVE:
                            int viewWidth = view.getWidth();
                            int viewHeight = view.getHeight();
                            View viewParent = (View) view.getParent();
                            int parentWidth = viewParent.getWidth();
                            int parentHeight = viewParent.getHeight();
                            float newX = motionEvent.getRawX() + dX;
                            // The left and right clamps keep the button at least 5 px inside the
                            // parent's margins, so it cannot be dragged off screen.
                            newX = Math.max(layoutParams.leftMargin + 5, newX);
                            newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin - 5, newX);
                            float newY = motionEvent.getRawY() + dY;
                            // The upper bound keeps the button below the custom toolbar. Its
                            // bottom edge plus the top margin is the smallest Y allowed.
                            newY = Math.max(layoutParams.topMargin + custARToolBar.getBottom(), newY);
                            // The lower bound keeps the button above the swatch strip.
                            // (parentHeight - swatchDisplay.getTop()) is the height of the area
                            // from the swatch top down to the bottom of the parent, and 25 px more
                            // is kept as a gap. Example: with parentHeight 2000, swatch top 1700,
                            // button height 150 and a bottom margin of 0, the largest Y is
                            // 2000-150-0-300-25 = 1525.
                            newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin - (parentHeight - swatchDisplay.getTop()) - 25, newY);

                            // A zero duration moves the button at once, so it follows the finger
                            // without animation lag.
                            view.animate().x(newX).y(newY).setDuration(0).start();
                            // While dragging, the title and child buttons are hidden so they do
                            // not stay behind at the old position.
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }
                            return true;

                        case MotionEvent.ACTION_UP:
                            // lastAction is only ever set to ACTION_DOWN, so this branch runs for
                            // every gesture whose down event reached this listener.
                            if (lastAction == MotionEvent.ACTION_DOWN) {
                                float upRawX = motionEvent.getRawX();
                                float upRawY = motionEvent.getRawY();

                                float upDX = upRawX - downRawX;
                                float upDY = upRawY - downRawY;

                                // A movement of under 10 px on both axes between down and up
                                // counts as a tap, not a drag. The tap runs the same click path as
                                // the OnClickListener.
                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(view, getContext());
                                } else { // A drag
                                    // After a drag, the expanded state is reset and the title view
                                    // is removed, so the title can be placed again next to the
                                    // button's new position.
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

    /**
     * Resets the static and per-instance visualizer state, so the next instance starts in
     * "default" wall type with no mask mode and no recorded colours.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These positions are static, so they must be cleared here or the next instance would
        // inherit them.
        mInitXPos = 0;
        mInitYPos = 0;
        // -1 marks each wall-type timer as not started.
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
            bgShape.setColor(Color.TRANSPARENT);
        }
        // Pending closeScreen posts are removed before the handler is dropped, so the runnable
        // cannot fire on a destroyed fragment.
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
            // Detaching the adapter breaks the link from the adapter back to the recycler view, so
            // the old view hierarchy can be collected.
            recyclerViewColor.setAdapter(null);
            recyclerViewColor = null;
        }

        if (getActivity() == null) return;
        // Get the FragmentManager and start a transaction
        FragmentManager sfm = getActivity()
                .getSupportFragmentManager();

        // When the manager has already saved its state, committing would throw. The removal is
        // skipped in that case.
        if (sfm.P()) return;


        BackStackRecord fragmentTransaction = new BackStackRecord(sfm);

        // Removes the AR session fragment added in onCreateView from the activity's fragment
        // manager. Otherwise it would outlive this fragment.
        fragmentTransaction.n(arSessionFragment);
        fragmentTransaction.i();
    }

    /**
     * Stops the background thread and cancels the one-minute usage timer and the pending close
     * runnable. onResume recreates the handler and timer, so each resume starts the one-minute
     * count again.
     */
    @Override
    public void onPause() {
        stopBackgroundThread();
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }

        if (null != myHandler && mIsWallTypeFunctionalityEnabled) {
            myHandler.removeCallbacks(closeScreen);
            // The handler is nulled but closeScreen is kept, so onResume can post it again.
            myHandler = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getContext() == null) return;
        // A new subscription is made on every resume. The result of subscribe is not added to
        // compositeDisposable, so onStop does not dispose it.
        StoreEventBus.getInstance().ideaNameSingle.subscribe(ideaNameDisposableSingleObserver());
        // A new handler is made only when pause cleared the old one. This stops the 4 s close
        // runnable from being posted twice.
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
        // The field is copied into a local before the null check and the call, so the check and
        // the call use the same reference.
        final CompositeDisposable disposables = compositeDisposable;
        if (disposables != null) {
            disposables.d();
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

    /**
     * Waits for the thread to finish its queued work. If the join is interrupted, the reference is
     * kept, so a later call tries again.
     */
    public void stopBackgroundThread() {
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
        // The task runs on the timer thread 60 s after the resume. getContext() may be null by
        // then if the fragment has detached.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Bundle bundle = LongBundles.of("success", 1L);
                AnalyticsTracker.getInstance().trackEvent(bundle, "use_visualizer");
                AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                Bundle params = new Bundle();
                params.putString("fb_success", "1");
                analyticsManager.logEvent(context, "Use visualizer function", params);
                // If no event token is configured, an empty token is passed to Adjust.
                Adjust.trackEvent(new AdjustEvent(AdjustTracker.configuration.preferences.getString("adjust_events_use_visualizer", "")));
            }
        }, 60 * 1000);
    }

    @Override
    public void onCollectionSelected(TrendsCollection collection) {
        // A null collection is ignored, and the current selection stays as it is.
        if (collection == null) return;
        mSelectedCollectionId = collection.getTrendCollectionId();
        mSelectedCollectionName = collection.getDisplayName();
        Bundle bundle = StringBundles.of("selected_colour_collection", mSelectedCollectionName);
        AnalyticsTracker.getInstance().trackEvent(bundle, "colour_collection_dropdown");
        // The sheet is rebuilt with the collection id and name chosen above.
        showUpdatedMoreColorBottomSheet();
    }

    public static void callInitVisualizerToolBarClick9(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick9(v);
    }

    public static void callDecidedToSaveVisualizationCallback34(ArFragment arg0, MyIdeaName ideaName, Long visualizationId) {
        arg0.decidedToSaveVisualizationCallback34(ideaName, visualizationId);
    }

    /**
     * This forwarder takes no fragment, because its target is static.
     */
    public static void callDecidedToSaveVisualizedWallTypeCallback43(Boolean saved) {
        decidedToSaveVisualizedWallTypeCallback43(saved);
    }

    public static void callInitVisualizerToolBarClick24(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick24(v);
    }

    public static void callInitVisualizerToolBarPanelClick19(ArFragment arg0, CustomAlertDialog unsavedCustomAlert, View v) {
        arg0.initVisualizerToolBarPanelClick19(unsavedCustomAlert, v);
    }

    public static void callDisplayCustomInfoMessageClick54(ArFragment arg0, CustomMessageDialog dialog, View v) {
        arg0.displayCustomInfoMessageClick54(dialog, v);
    }

    public static void callOnCreateViewClick7(ArFragment arg0, View v) {
        arg0.onCreateViewClick7(v);
    }

    public static void callDecidedToSaveVisualizedColorsCallback41(ArFragment arg0, MyIdeaVisualizationColour Colour, MyIdeaName ideaName, Long visualizationId) {
        arg0.decidedToSaveVisualizedColorsCallback41(Colour, ideaName, visualizationId);
    }

    public static void callInitVisualizerToolBarPanelClick22(ArFragment arg0, CustomAlertDialog clearColorCustomAlert, View v) {
        arg0.initVisualizerToolBarPanelClick22(clearColorCustomAlert, v);
    }

    public static void callInitVisualizerToolBarClick8(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick8(v);
    }

    public static void callOnCreateViewClick6(ArFragment arg0, View v) {
        arg0.onCreateViewClick6(v);
    }

    public static void callInitVisualizerToolBarClick15(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick15(v);
    }

    /**
     * The error forwarders are static and take no fragment.
     */
    public static void callDecidedToSaveMaskingLineError38(Throwable error) {
        decidedToSaveMaskingLineError38(error);
    }

    public static void callDecidedToSaveSeedingPointsError40(Throwable error) {
        decidedToSaveSeedingPointsError40(error);
    }

    public static void callOnActivityResultCollection31(ArFragment arg0, List lineMask, int requestCode, Collection selectedCollection) {
        arg0.onActivityResultCollection31(lineMask, requestCode, selectedCollection);
    }

    public static void callInitVisualizerToolBarClick11(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick11(v);
    }

    public static void callLoadDefaultColorListCallback48(ArFragment arg0, Bitmap bm, List recColor) {
        arg0.loadDefaultColorListCallback48(bm, recColor);
    }

    public static void callShowHtVideoIconCallback46(ArFragment arg0, List surfaceColour) {
        arg0.showHtVideoIconCallback46(surfaceColour);
    }

    public static void callUpdateSwatchDisplayCallback50(ArFragment arg0) {
        arg0.updateSwatchDisplayCallback50();
    }

    public static void callInitVisualizerToolBarPanelClick28(ArFragment arg0, CustomAlertDialog deepLinkCustomAlert, View v) {
        arg0.initVisualizerToolBarPanelClick28(deepLinkCustomAlert, v);
    }

    public static void callInitVisualizerToolBarCallback18(ArFragment arg0) {
        arg0.initVisualizerToolBarCallback18();
    }

    public static void callShowIdeaProjectCallback47(ArFragment arg0, List surfaceColour) {
        arg0.showIdeaProjectCallback47(surfaceColour);
    }

    public static void callInitVisualizerToolBarClick29(ArFragment arg0, View v) {
        arg0.initVisualizerToolBarClick29(v);
    }

    public static void callDecidedToSaveSeedingPointsCallback39(ArFragment arg0, Long visualizationId) {
        arg0.decidedToSaveSeedingPointsCallback39(visualizationId);
    }

    public static void callCollectionBottomSheetCallback52(ArFragment arg0, List collectionColors) {
        arg0.collectionBottomSheetCallback52(collectionColors);
    }

    public static void callOnCreateViewClick2(ArFragment arg0, View v) {
        arg0.onCreateViewClick2(v);
    }

}
