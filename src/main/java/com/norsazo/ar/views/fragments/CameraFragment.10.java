package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.UnusedHolder;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    static final String TAG;
    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    public static int RESIZE_WIDTH_IMAGE_MODE;
    CustomImageView resultImageDisplay;
    Bitmap mBitmap;
    Bitmap mDisplayBitmap;
    int screenTapX, screenTapY;
    volatile RecolorImage recolorImageInstance;
    int jpegWidth, jpegHeight;
    AutoFitTextureView textureView;
    boolean isLoading = false;
    private FrameLayout previewImageFrameLayout;
    boolean imagePreviewActivate, imageGalleryPreviewActivate;
    private TextureView.SurfaceTextureListener textureListener;
    private ImageView cameraClick;
    private RelativeLayout centreRl;
    private View taphintLL;
    private View tapNoLiveHintLL;
    private Button moreColourButton, recentColoursButton;
    private View swatchDisplay;
    private TextView tvColorName, tvRowNum;
    int mScreenWidth;
    private int mScreenHeight;
    private Point mScreenSize;
    private boolean pictureTaken = false;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private RelativeLayout mParentCameraLayout;
    private View maskTapeDisplayLayout;
    private Button mApplyMask, mClearMask;
    private boolean mIsVisualizedImageStoredToIdea;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private ProductsToColorViewModel multiCollectionViewModel;
    private boolean isDebugColorVisible = false;
    private SharedPreferenceManager sharedPreferenceManager;
    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;
    private LinearLayout mFabChildLayout;
    private boolean mIsWallTypeFunctionalityEnabled;
    private RelativeLayout mFabParentLayout;
    private Handler myHandler;
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    private int lastAction;
    private int chipsPerRow;
    private ConfigurationPreferences configurationUtils;
    private ConfigPreferences switchUtils;
    private View custARToolBar;
    private UnusedHolder featureSwitch;
    private boolean isDeeplinkSocialSharingEnabled;
    private boolean isFromProjectJourney;
    public boolean isLiveModeEnabled;
    private AccountManager loginHelper;
    private String mCollectTypeId;
    private String mCollectionId;
    private GestureDetector mGestureDetector;
    private int mHueBarSelectedIndex;
    private ImageView mPreviewSelectedColor;
    private String mSelectedColorUid;
    private SensorManager mSensorManager;
    private Switch switch_3du_tests;
    private Switch switch_3du_tests2;
    private Switch switch_3du_tests3;
    private Switch switch_3du_tests4;
    private VideoGuideViewModel videoViewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isDeeplinkEnabled;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the image picker. A result with no data URI carries a thumbnail bitmap in
        // the "data" extra, otherwise the full image is read from the content resolver.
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
            // Called with a null URI when the image came in as an extra bitmap.
            getExifData(selectedImageUri, mBitmap);

            // The bitmap is scaled to screen width first. The JPEG dimensions are taken from this
            // scaled bitmap, not from the source file.
            mBitmap = remapImageAndPoints(mBitmap, mScreenWidth, 0, 0, false);
            if (mBitmap != null) {
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();
            }
            // Tap points from the previous image are cleared before the new display bitmap is
            // built, so old taps are not applied to the new picture.
            recolorImageInstance.resetTapPoints();
            mDisplayBitmap = remapImageAndPointsForGalleryImages(mBitmap, mScreenWidth, mScreenHeight, screenTapX, screenTapY, false);

            resizeToFitLoadedImage();
            UiUtils.trackVisualizationType(false);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
            imagePreviewActivate = true;
            imageGalleryPreviewActivate = true;
            // Both preview flags are set before the refresh, so the rebuilt view shows the loaded
            // image instead of the live camera.
            refreshFragment(this);
            trackMediaPainterPhotoEvent();
            AnalyticsTracker.getInstance().trackEvent(null, "visualizer_upload_image");

        } else if (requestCode == 2 && resultCode == 5000) {
            mCollectionId = data.getStringExtra("collectionId");
            mHueBarSelectedIndex = data.getIntExtra("selected_hue_bar_index", 0);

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
                // Adding the subscription to the composite lets it be disposed together with the
                // fragment's other subscriptions.
                compositeDisposable.b(disposable);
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
            // Request 100 with result 0 shows the low-light warning. It uses the carousel when
            // wall type is enabled and a dialog otherwise, and records that the warning was shown.
            if (requestCode == 100
                    && resultCode == 0) {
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
        // Live mode depends on the device and its sensors, so initSensor must run first to set
        // mSensorManager.
        isLiveModeEnabled = ARUtils.isHighPerformingDevice(getActivity(), mSensorManager);
        mScreenSize = new Point();
        // The screen size is read once here and later used to scale picked images and points.
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;
        loginHelper = AccountManager.getInstance(getContext());
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
        // Image-mode resizing uses a fixed width of 800.
        RESIZE_WIDTH_IMAGE_MODE = 800;
    }

    @Override
    public void onCreateNewIdeaClicked() {
        //create new idea bottom sheet
        dismissIdeaBottomSheetDialog();
        NewIdeaBottomSheetFragment newIdeaBottomSheetFragment = new NewIdeaBottomSheetFragment(this);
        newIdeaBottomSheetFragment.show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The idea-name observer is registered before the null-activity check, so it is subscribed
        // even when no view is returned.
        StoreEventBus.getInstance().ideaNameEvents.a(ideaNameDisposableSingleObserver());
        if (getActivity() == null)
            return null;
        videoViewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        androidx.appcompat.b_2.j("Screen View", "View", "visualizertool");
        featureSwitch = new UnusedHolder();
        mMyIdeaVisualizer = new MyIdeaVisualizer();
        mMyIdeaVisualizer.setVersion("1");
        trackMediaPainterLiveEvent();
        trackMediaPainterPickerEvent();
        // A single RecolorImage is shared through a static field and created only on first use.
        // Its thresholds are then reset from configuration on every view creation.
        if (RecolorImage.instance == null) {
            RecolorImage.instance = new RecolorImage(getActivity());
        }
        // Both preview flags are reset to false, so the camera icon check below never hides the
        // icon on a fresh view.
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        recolorImageInstance = RecolorImage.instance;
        recolorImageInstance.setIsDarkWallShiftFlag(switchUtils.preferences.getBoolean("enableDarkWallColoring", false));
        // These configuration values are parsed as integers, and a non-numeric stored string
        // throws NumberFormatException. The defaults are 7, 7 and 10.
        recolorImageInstance.imageSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("ImageSimilarityThreshold", "7"));
        recolorImageInstance.pointSimilarityThreshold = Integer.parseInt(configurationUtils.preferences.getString("PointSimilarityThreshold", "7"));
        recolorImageInstance.multiplicativeFactorXDivisor = 50.0f;
        recolorImageInstance.multiplicativeFactorYDivisor = 70.0f;
        recolorImageInstance.mSeedpointsThreshold = Integer.parseInt(configurationUtils.preferences.getString("SeedpointsThreshold", "10"));

        //set masking tape thresholds
        MAX_ALLOTED_MASKING_TAPES_LIMITED = Integer.parseInt(configurationUtils.preferences.getString("MaskingLineThreshold", "10"));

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

        // With live mode on, the no-live hint is hidden. Without it, the live tap hint is hidden
        // instead.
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
        // Software rendering is forced on the image view.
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

                AnalyticsTracker.getInstance().trackEvent(null, "visualizer_capture_image");
                if (!imagePreviewActivate) {
                    showOrHideCameraIcon(false);

                    // pictureTaken stops repeated taps from starting a second capture while the
                    // first one is running.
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
        // The handler and movable FAB are set up only when the wall-type feature is enabled.
        // Otherwise mParentFab and myHandler stay null.
        if (mIsWallTypeFunctionalityEnabled) {
            myHandler = new Handler();
            mFabParentLayout = root.findViewById(R.id.fabParentLayout);
            mParentFab = root.findViewById(R.id.parentFAB);
            setMovableFabButtonParentIconBasedOnState("default");
            mParentFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns early when the fragment is detached, since the click action needs a
                    // context.
                    if (getContext() == null)
                        return;
                    performClicksOnMovableFAB(view, getContext());
                }
            });
            mParentFab.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            lastAction = MotionEvent.ACTION_DOWN;
                            downRawX = event.getRawX();
                            downRawY = event.getRawY();
                            // Stores the offset between the view's position and the raw touch
                            // point, so later moves keep the button where it was grabbed instead
                            // of snapping its corner to the finger.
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
                            // Clamps the dragged X between the left margin plus 5 px and the
                            // parent width minus the button width, right margin and 5 px. Example:
                            // parent 1080, button 160, margins 16 gives a range of 21 to 899.
                            final float animXPos = Math.min((hScreenSize - width) - layoutParams.rightMargin - 5, Math.max(layoutParams.leftMargin + 5, startXPos));

                            startXPos = event.getRawY() + dY;

                            int marginLoc = layoutParams.topMargin;
                            int hintLoc = custARToolBar.getBottom();
                            marginLoc = marginLoc + hintLoc;
                            // The top bound is the top margin plus the toolbar's bottom edge, so
                            // the button cannot be dragged under the toolbar.
                            float finalYPos = Math.max(marginLoc, startXPos);
                            // The swatch bar runs from its top to the bottom of the parent, so its
                            // height is the parent height minus its top.
                            int swatchHeight = vScreenSize - swatchDisplay.getTop();
                            float end = (vScreenSize - height) - layoutParams.bottomMargin;
                            // The lowest allowed Y stays 25 px above the swatch bar. Example:
                            // parent 1920, button 160, bottom margin 16, swatch top 1620 gives
                            // 1920 - 160 - 16 - 300 - 25 = 1419.
                            end = end - swatchHeight - 25;
                            final float animYPos = Math.min(end, finalYPos);
                            // A zero duration moves the button at once, so it follows the finger
                            // without lag.
                            view.animate().x(animXPos).y(animYPos).setDuration(0).start();
                            // While dragging, the title and child buttons are hidden so they do
                            // not stay at the old position.
                            if (mFabTitle != null && mFabChildLayout != null) {
                                mFabTitle.setVisibility(View.GONE);
                                mFabChildLayout.setVisibility(View.GONE);
                            }
                            // Returning true consumes the move, so the drag is not passed on as a
                            // click.
                            return true;
                        case MotionEvent.ACTION_UP:
                            // Only a gesture whose last recorded action was ACTION_DOWN is handled
                            // here. Other releases fall through and return false.
                            if (lastAction == MotionEvent.ACTION_DOWN) {
                                float upRawX = event.getRawX();
                                float upRawY = event.getRawY();

                                float upDX = upRawX - downRawX;
                                float upDY = upRawY - downRawY;

                                // A release within 10 px of the press on both axes counts as a tap
                                // and runs the FAB click action. A larger movement is treated as a
                                // drag.
                                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) {
                                    return performClicksOnMovableFAB(view, getContext());
                                }
                                // After a drag the expanded state is cleared and the title is
                                // removed, then placed again for the new position.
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

}
