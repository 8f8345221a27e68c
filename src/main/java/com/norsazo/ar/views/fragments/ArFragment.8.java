package com.norsazo.ar.views.fragments;
import app.consent.ErrorLogger;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.persistance.SharedPreferenceManager;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {
    private List<String> mAvailableWallType;
    private Button moreColourButton;
    private RelativeLayout centreRl;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private int chipsPerRow;
    private ColorAdapter colorAdapter;
    private RecyclerView recyclerViewColor;
    private List<Color> mColorListVis = new ArrayList<>();
    private SharedPreferenceManager sharedPreferenceManager;
    private boolean ShowPageLabels;
    private int selectedPos = -1;
    private Point mScreenSize;
    private int mScreenWidth;
    private int mScreenHeight;
    private Button recentColoursButton;
    private String mSelectedColorUid;
    private String mCollectTypeId;
    private MyIdeaViewModel myIdeasViewModel;
    private String mCollectionId;
    private int mHueBarSelectedIndex;
    private ConfigurationPreferences configurationUtils;
    private AccountManager loginHelper;
    private ColorVisualizationViewModel cameraViewModel;
    private TextView tvColorName;
    private TextView tvRowNum;

    private String visualizedColourName;
    private String visualizedColourId;
    private String visualizedColourUid;
    private ProductsToColorViewModel multiCollectionViewModel;
    // rxJava2
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Initial RGB sent to the AR session until a color is selected.
     */
    private int mRValue = 213;
    private int mGValue = 179;
    private int mBValue = 143;
    /**
     * Static, so the selected wall type is shared by every instance and outlives this fragment.
     */
    private static String mCurrentSelectedWallType;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private boolean mIsWallTypeFunctionalityEnabled;
    private WallTypeViewModel wallTypeViewModel;
    private TrendsViewModel homeViewModel;
    private GradientDrawable bgShape;
    private boolean isFromProjectJourney;

    private Bitmap mBitmap;
    private ConfigPreferences switchUtils;

    /**
     * Static and set in onCreate, so it reads 0 until the first instance is created.
     */
    public static int RESIZE_WIDTH_IMAGE_MODE;
    private long mIsWallTypeDefaultStartTime;
    private long mIsWallTypeSmoothStartTime;
    private long mIsWallTypeCourseStartTime;
    private long mIsWallTypeGlossyStartTime;
    private ArSessionFragment arSessionFragment;

    /**
     * Any string other than "smooth", "glossy" or "coarse" is timed as the default wall type, so
     * an unknown or misspelled type still gets a start time.
     */
    private void trackingDifferentWallTypeStart(String wallType) {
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

    /**
     * Only the first type with a positive start time is closed, checked in the fixed order
     * default, glossy, smooth, coarse; that one is reset to -1 and any other running timer keeps
     * its value until a later call.
     */
    private void trackingDifferentWallTypeStop(String wallType) {
        // A value of 0 or -1 means the timer is not running.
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
        super.onActivityCreated(savedInstanceState);
        // These view models are scoped to this fragment. They must exist before
        // fetchDifferentWallTypes runs and before any activity result arrives.
        myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        cameraViewModel = new ViewModelProvider(this).get(ColorVisualizationViewModel.class);
        multiCollectionViewModel = new ViewModelProvider(this).get(ProductsToColorViewModel.class);
        wallTypeViewModel = new ViewModelProvider(this).get(WallTypeViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        fetchDifferentWallTypes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an attached activity, nothing below is set up and every field used later stays
        // null.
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
        // The screen size is read once here and does not follow later rotation or resizing.
        getActivity().getWindowManager().getDefaultDisplay().getSize(mScreenSize);
        mScreenWidth = mScreenSize.x;
        mScreenHeight = mScreenSize.y;
        loginHelper = AccountManager.getInstance(getContext());
        // Mode 0 opens the preferences file as private to the app.
        sharedPreferenceManager = new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0);
        RESIZE_WIDTH_IMAGE_MODE = 800;
    }

    /**
     * Loads the colors of the given collection and hands them to the color list consumer.
     */
    public void getColors(List<String> colorUid, String collectionId, int position, boolean isSelectedColorFromInspirationOrPopularColor, String colorId) {
        Disposable disposable = multiCollectionViewModel.loadColorsOrder(colorUid, collectionId)
                .subscribe(new FragmentListConsumer(this, colorUid, collectionId, colorId,0));
        // The subscription is added to compositeDisposable so it can be disposed with the others.
        compositeDisposable.b(disposable);
    }

    /**
     * Updates the swatch list and scrolls to the selected position.
     **/
    private void updateSwatchDisplay(List<Color> colorList, int chipsPerRow) {
        // All three views and the list must be set; until then the update is skipped without
        // error.
        if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null && colorList != null) {
            if (!colorList.isEmpty()) {
                colorAdapter.updateAdapter(colorList, chipsPerRow, mCollectTypeId);
                recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
                recyclerViewColor.d0(selectedPos);
                // Posting with a 0 ms delay runs the task after the current layout pass, not
                // immediately.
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
        // The bounds check makes an empty list or the initial position -1 a no-op, so the session
        // keeps the last RGB. That starts as 213, 179, 143.
        if (!mColorListVis.isEmpty() && selectedPos >= 0 && selectedPos < mColorListVis.size()) {
            mRValue = mColorListVis.get(selectedPos).getR();
            mGValue = mColorListVis.get(selectedPos).getG();
            mBValue = mColorListVis.get(selectedPos).getB();

            arSessionFragment.setColor(mRValue, mGValue, mBValue);
        }
    }

    @Override
    public void getSelectedColorName(int position, List<Color> colorList) {
        tvColorName.setText(colorList.get(position).getPrimaryLabel());
        visualizedColourName = colorList.get(position).getPrimaryLabel();
        visualizedColourId = colorList.get(position).getColorId();
        visualizedColourUid = colorList.get(position).getUid();
        if(!isFromProjectJourney) {
            if (ShowPageLabels) {
                tvRowNum.setVisibility(View.VISIBLE);
                // Without page labels, or in the project journey, the row label is hidden or left
                // as it is.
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
                        // Shows the larger of page and row as "#" plus at least two digits. For
                        // example, page 3 with row 12 gives "#12", row 5 gives "#05", and 123
                        // stays "#123".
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

        if(isFromProjectJourney) {
            moreColourButton.setVisibility(View.GONE);
            recentColoursButton.setVisibility(View.GONE);
        }

        bgShape = (GradientDrawable) centreRl.getBackground();
        // Colors the centre swatch with the selected color, then pushes the same RGB to the AR
        // session.
        int rgb = android.graphics.Color.parseColor(com.google.android.gms.common.wrappers.a_2.g(colorList.get(position).getRgb()));
        bgShape.setColor(rgb);
        updateDefaultColors(colorList, position);
    }

    /**
     * Reads whether the newer low-light tip was already shown; the value is false until it is set.
     */
    public boolean isLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
    }

    public boolean isOldLowLightWarningMsgDisplay() {
        return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            if (this.getActivity() == null)
                return;

            if (data != null) {

                Bitmap bitmap = null;
                Uri imageUri = null;

                // A gallery pick returns a content Uri. A camera capture without a Uri only
                // carries a bitmap in the "data" extra, and in that case imageUri stays null when
                // it is passed on.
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

                // A failed decode leaves the bitmap null, and then the result is ignored with no
                // tracking or UI change.
                if (origBitmap != null) {

                    int width = origBitmap.getWidth();
                    int height = origBitmap.getHeight();

                    // Handling Bitmap resizing
                    if (width > 1920 || height > 1920) {
                        int newWidth;
                        int newHeight;
                        if (width > height) {
                            newWidth = 1920;
                            // The ratio is computed in double before the cast; integer division
                            // would give 0 for every image wider than 1920.
                            newHeight = (int) ((((double) newWidth / width)) * height);
                        } else {
                            newHeight = 1920;
                            newWidth = (int) ((((double) newHeight / height)) * width);
                        }
                        origBitmap = Bitmap.createScaledBitmap(origBitmap, newWidth, newHeight, true);
                    }

                    // Every picked or captured image is turned by -90 degrees, whatever its size
                    // or source.
                    Matrix m = new Matrix();
                    m.postRotate(-90);
                    mBitmap = Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.getWidth(), origBitmap.getHeight(), m, true);

                    // The bitmap is applied on the UI thread, so mBitmap must be assigned before
                    // this call.
                    getActivity().runOnUiThread(this::applyImageOnUiThread);
                    UiUtils.trackVisualizationType(false);
                    trackMediaPainterPhotoEvent();
                    AnalyticsTracker.getInstance().logEvent(null, "visualizer_upload_image");
                    showOrHideCameraIcon(false);
                }
            }
        } else if (requestCode == 2 && resultCode == 5000) {

            mCollectionId = data.getStringExtra("collectionId");
            mHueBarSelectedIndex = data.getIntExtra("selected_hue_bar_index", 0);

            // With no collection id, the picker returned the color list and position directly, so
            // they are applied at once. Otherwise the collection is loaded asynchronously and its
            // consumer takes over.
            if (mCollectionId == null) {
                // -1 means no selection; updateDefaultColors then leaves the current color
                // unchanged.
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
                compositeDisposable.b(disposable);
            }

        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dismissIdeaBottomSheetDialog();
            // Only results that carry an "idea_key" are saved; a result without one just closes
            // the sheet.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                MyIdeaName ideaName = (MyIdeaName) bundle.getParcelable("idea_key");
                if (ideaName != null) {
                    decidedToSaveVisualization(ideaName);
                }
            }
        } else if ((requestCode == 101 && resultCode == Activity.RESULT_CANCELED) || (requestCode == 1 && resultCode == Activity.RESULT_CANCELED)) {
            // On cancel, the swatches are rebuilt from the fragment arguments. Here a missing
            // position defaults to 0, not -1, so the first color is applied.
            if (data == null && getArguments() != null) {
                selectedPos = getArguments().getInt("selectedPosition", 0);
                this.mColorListVis = getArguments().getParcelableArrayList("colorList");
                updateSwatchDisplay(this.mColorListVis, chipsPerRow);
                updateDefaultColors(this.mColorListVis, selectedPos);
            }
        } else if (requestCode == 2 && resultCode == 5001) {
            mCollectionId = data.getStringExtra("collectionId");
            getCollectionBottomSheetDetails();
        } else if (requestCode == 2 && resultCode == 5002) {
            getAllInspirationDetails();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            showOrHideHTVideoIconInToolbar();

            // Depending on whether the wall type feature is on, either the new carousel message or
            // the older dialog is shown, and the matching preference flag is marked as displayed.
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
        if (getArguments() != null) {
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            if (mMyIdeaVisualizationDetails != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
                    !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                String wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                if (wallType == null) {
                    wallType = "default";
                }
                // When the list of available wall types is empty, the current wall type is left as
                // it was, possibly from an earlier instance. A saved type that is not in the list
                // falls back to "default".
                if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
                    mCurrentSelectedWallType = mAvailableWallType.contains(wallType) ? wallType : "default";
                }
            } else {
                mCurrentSelectedWallType = "default";
            }
        } else {
            // The passed value is used only when the fragment has no arguments at all.
            mCurrentSelectedWallType = visualizationWallTypeSel;
        }
        arSessionFragment.setWallType(mCurrentSelectedWallType);
        setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
    }


    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaName) {
        // The idea sheet is closed before saving so that it is not left over the result.
        dismissIdeaBottomSheetDialog();
        decidedToSaveVisualization(myIdeaName);
    }

    @Override
    public void onCollectionSelected(Collection collection) {
        // A null collection is ignored, and the current collection id is kept.
        if (collection != null) {
            mCollectionId = collection.getCollectionId();
            mCollectTypeId = collection.getLayout().getCollectionTypeId();
            showUpdatedMoreColorBottomSheet();
        }
    }

    @Override
    public void onCloseButtonClicked() {
        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
    }

    @Override
    public void onCreateNewIdeaClicked() {
        // The chooser sheet is closed before the new-idea sheet is shown, so only one is visible
        // at a time.
        dismissIdeaBottomSheetDialog();
        NewIdeaBottomSheetFragment bottomSheet = new NewIdeaBottomSheetFragment(this);

        bottomSheet.show(getChildFragmentManager(), "NewIdeaBottomSheet");
    }
}
