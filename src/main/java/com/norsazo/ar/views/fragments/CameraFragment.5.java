package com.norsazo.ar.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.ui.clicks.StringParamBundles;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.DialogClickListener;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Camera visualizer screen. It listens for touch and gesture events, color shelf picks, idea
 * naming, collection and trends selection, and the new-idea sheet's close button. Toolbar clicks
 * go to small listener objects, each built with this fragment and an integer code.
 */
public class CameraFragment extends BaseFragment implements
        View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener,
        GestureDetector.OnGestureListener,
        CollectionBottomSheet.CollectionSelectListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;
    /**
     * Static, so every instance shares one selected wall type, and the static save callback can
     * read it without an instance.
     */
    static String mCurrentSelectedWallType;
    public boolean isLiveModeEnabled;
    private ImageButton imageVideo, imageInfo, imageMaskTape, imageGallery, imageAddToProject, imageReset, imageCross, imageBack, imageEdge;
    private View custARToolBar, imageVideoLL, imageInfoLL, imageMaskTapeLL, imageGalleryLL, imageAddToProjectLL,
            imageResetLL, imageCrossLL, imageBackLL, imageEdgeLL, imageSocialShareLL;
    private ImageView imageShare;
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private boolean isClearMaskingButtonPressed;
    private Button mClearMask;
    private List<Color> mColorListVis = new ArrayList<>();
    /**
     * -1 means no swatch is selected. loadColorsForCollection leaves it at -1 when the color is
     * not found.
     */
    private int selectedPos = -1;
    private List<String> mAvailableWallType;
    /**
     * Static and overwritten for every child added in onWallTypesFetched, so it holds the width
     * measured after the last child.
     */
    private static int INIT_CHILD_VIEW_WIDTH;
    private LinearLayout mFabChildLayout;
    private int chipsPerRow;
    private boolean ShowPageLabels;
    private String mSelectedCollectionName;
    private int mSelectedCollectionId,seedPointCount,maskingLineCount,colorCount;
    private boolean mIsIdeaVisualizerLaunched,mIsVisualization_WallType_started,mIsImageDirty,mIsWallTypeFunctionalityEnabled,isMaskTapeModeEnabled,mIsVisualizerToolbarBackPressed;
    private String mCollectTypeId;
    private CustomAlertDialog alertViewDialog;
    private ColorVisualizationViewModel cameraViewModel;
    private ProductsToColorViewModel multiCollectionViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private TextView debugText;
    private List<WallType> mWallTypeInfo = new ArrayList<>();

    /**
     * Finds the toolbar views and attaches their click listeners. It does nothing when rootView is
     * null. The preview flags must be set before this runs, because they decide which icons show.
     * It ends by hiding the mask tape, edge, reset and favourite icons and refreshing the video
     * icon.
     */
    private void initVisualizerToolBar(View rootView) {
        if (rootView != null) {
            custARToolBar = rootView.findViewById(R.id.visualizer_ar_toolBar);

            View DebugToolLL = custARToolBar.findViewById(R.id.debugToolLL);
            debugText=custARToolBar.findViewById(R.id.debugText);
            debugText.setVisibility(View.GONE);
            DebugToolLL.setVisibility(View.GONE);
            // The debug row and its text are always hidden here, even though the row still gets a
            // click listener.
            DebugToolLL.setOnClickListener(new CameraClickListener2(this,0));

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
            imageCross.setOnClickListener(new CameraClickListener2(this,1));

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
                        // Toggles the selected state, then shows the alert and cross icon only
                        // when it turns on. A second tap goes back to the plain edge icon.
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

            // Without preview, only the back icon is hidden. In gallery preview the back icon
            // shows and gallery and cross are hidden. In camera preview the favourite icon also
            // shows and the tap hint for the current live mode is hidden.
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
     * Each decidedToSave step is called with the same idea row id. Colors come after the other
     * parts because their success callback shows the "saved" toast and clears the dirty flag.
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

    /**
     * Called once per saved masking line. The argument is not used; each call only lowers the
     * pending count.
     */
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
     * colorCount is checked before it is decremented, so the toast and the reset of the dirty flag
     * and icons run on the call where the count is already 0 or below. With colorCount at 2, that
     * is the third call.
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
     * Reads the layout from the collection without a null check, so a collection with no layout
     * throws here.
     */
    private void storeCollectionLayout(Collection collection) {
        /*Read the coming collection layout and store in field variables*/
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    /**
     * Moves the collection's initial color to index 0 so that selectedPos 0 points at it. If that
     * color is not in the list, the order stays as it is, but index 0 is still marked selected.
     * This works on the list passed in, so the caller's list changes too.
     */
    private void onColorsFetched(List<Color> colors) {
        Collection activeCollection = cameraViewModel.getInitialCollection();
        if (activeCollection != null) {
            mSelectedCollectionId = activeCollection.getColorCollectionId();
            mSelectedCollectionName = activeCollection.getName();
            Color selectedColor = cameraViewModel.getInitialColor();

            //Reconstruct so that selected color is at first
            if (colors.contains(selectedColor)) {
                // remove and then add(0) keeps a single copy. A duplicate entry later in the list
                // would stay in place.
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
     * Builds the wall type FAB menu as a vertical LinearLayout. The list of available wall types
     * is cleared first, so it never keeps entries from an earlier call. An empty or null list
     * leaves the menu with no children and skips updateState.
     */
    private void onWallTypesFetched(List<WallType> wallTypes) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        mFabChildLayout = new LinearLayout(getContext());
        // Fixed id 998, so this view can be found later by id. It must not clash with other ids in
        // the layout.
        mFabChildLayout.setId(998);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        mFabChildLayout.setLayoutParams(layoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);
        mAvailableWallType.clear();
        if (!AppUtils.isCollectionEmpty(wallTypes)) {
            mWallTypeInfo = wallTypes;
            // Moves the first wall type to the end. For example, [A, B, C] becomes [B, C, A].
            // mWallTypeInfo points at the same list, so it sees the new order too.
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
                        // The different-wall-types warning shows only once per install. The
                        // preference flag is set before the toast.
                        if(!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage",false)){
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage",true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");
                        }
                        mIsVisualization_WallType_started=true;
                        // Stop and start are both given the current type before handleParentFAB
                        // switches it.
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        handleParentFAB((String) v.getTag());
                    }
                });
                // The tag holds the wall type key. The click handlers read it back to know which
                // type was chosen.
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

    /**
     * A null or empty list is ignored, so no bottom sheet opens.
     */
    private void onCollectionBottomSheetDetailsFetched(List<Collection> earlierCollections) {
        if (earlierCollections != null && !earlierCollections.isEmpty()) {
            showCollectionBottomSheet(earlierCollections);
        }
    }

    /**
     * Swatches are refreshed only after the page count emits. selectedPos is the index whose uid
     * matches selectedColorUid, ignoring case, or -1 if none matches. A null uid on a color in the
     * list would throw.
     */
    private void loadColorsForCollection(List collectionPages, String
            collectionId, String selectedColorUid, List<Color> colorList) {

        multiCollectionViewModel.loadPageCount(collectionId, collectionPages)
                .subscribe(pageIndex -> {
                    pageIndex.intValue();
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
     * Enters masking mode. It marks the image dirty, hides the swatches, the movable FAB and the
     * toolbar icons, and disables the mask tape button so it cannot be entered again. With no
     * points yet, the apply and clear buttons are disabled and the start tip is shown.
     */
    private void onMaskTapeClicked(View v) {
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsTracker.getInstance().logScreen(CameraFragment.class, "masking_tape");
        androidx.appcompat.b_2.j("Start Tool", "Click", "Masking Tape");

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
     * Leaves masking mode only when there are no pending points and the clear button is enabled.
     * Otherwise the dialog just closes and the mode stays active.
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
     * Both branches fire the colorVisualizing campaign event. In the idea flow, masking mode is
     * reset and the movable FAB restored before the stack is popped. Otherwise it goes through
     * clickBack.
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
}
