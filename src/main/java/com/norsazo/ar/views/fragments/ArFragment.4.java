package com.norsazo.ar.views.fragments;

import app.ui.clicks.StringParamBundles;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.DialogClickListener;
import app.ui.util.UiUtils;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    private static final String TAG;
    private static String mCurrentSelectedWallType = null;
    private boolean pictureTaken = false;
    private RecyclerView recyclerViewColor;
    private List<Color> mColorListVis = new ArrayList<>();
    private ColorVisualizationViewModel cameraViewModel;
    private float firstItemWidthColor;
    private View custARToolBar;
    private TextView debugText;
    private ImageView imageShare;
    private View imageSocialShareLL;
    private View imageBackLL, imageCrossLL, imageVideoLL, imageInfoLL, imageMaskTapeLL, imageGalleryLL,
            imageAddToProjectLL, imageEdgeLL, imageResetLL;
    private ImageButton imageBack, imageCross, imageGallery, imageVideo, imageInfo, imageMaskTape, imageAddToProject, imageReset, imageEdge;
    private int selectedPos = -1;
    private GradientDrawable bgShape;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName, mCollectTypeId;
    private int chipsPerRow, maskingLineCount, seedPointCount,colorCount;
    private boolean ShowPageLabels;
    private ColorAdapter colorAdapter;
    private Button moreColourButton, recentColoursButton;
    private boolean mIsMoreColorButtonEnabled = true, mIsRecentColorButtonEnabled = true,mIsVisualizerToolbarBackPressed;
    private boolean mIsImageDirty;
    private boolean imagePreviewActivate, imageGalleryPreviewActivate, isDeeplinkSocialSharingEnabled;
    private int mPositionTapped;
    private SharedPreferenceManager sharedPreferenceManager;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private CustomAlertDialog alertViewDialog;
    private Vibrator mVibrator;
    private boolean mIsAllFabsVisible;
    private int mScreenWidth;
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private ArSessionFragment arSessionFragment;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private ExtendedFloatingActionButton mParentFab;
    private static int mInitXPos, mInitYPos;
    private TextView mFabTitle;
    private static int INIT_CHILD_VIEW_WIDTH;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private List<String> mAvailableWallType;

    private void handleMoreColoursVisibility() {
        // Defaults to enabled when there are no arguments or the key is absent; a disabled button
        // stays INVISIBLE, so it keeps its layout space.
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int moreColorVisibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(moreColorVisibility);
    }

    /**
     * Records the chosen wall type statically, passes it to the AR session, collapses the child
     * FABs and refreshes the parent icon and title; a dirty image is re-rendered for the new type.
     */
    private void handleParentFAB(String wallType) {
        mCurrentSelectedWallType = wallType;
        arSessionFragment.setWallType(wallType);
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(wallType);
        getParentLocationSetTitle(getContext());
        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    private void handleRecentColoursVisibility() {
        // Same rule as the more colours button: enabled by default, and a disabled button keeps
        // its layout space.
        if (getArguments() != null) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = true;
        }
        int recentColorVisibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        recentColoursButton.setVisibility(recentColorVisibility);
    }

    private void handleSocialShareEvent() {
        // Sharing requires both targeting consent and the deeplink sharing flag; otherwise the
        // other branch runs instead.
        if (OneTrustConsent.hasTargetingConsent(getContext()) && isDeeplinkSocialSharingEnabled) {
            // Needs a non-empty list and a tapped position of 0 or more; mPositionTapped must also
            // be below the list size, or get() throws.
            if (!mColorListVis.isEmpty() && mPositionTapped > -1) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
                Color color = mColorListVis.get(mPositionTapped);
                androidx.coordinatorlayout.a_2.o(getActivity(), color.getUid(), color.getPrimaryLabel(), 2);
            }
        } else {
            androidx.coordinatorlayout.a_2.x(getActivity());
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
        return new io.reactivex.Observer<MyIdeaName>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                compositeDisposable.b(disposable);
            }

            @Override
            public void onNext(MyIdeaName projectId) {
                // Null names are ignored; errors and completion are ignored too, and the
                // subscription is kept in compositeDisposable so it can be disposed with the
                // others.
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

        // selectedPos is passed to the adapter after it is attached; the adapter is still built
        // when the RecyclerView is null, but is then not shown.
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
            // The start position is computed only once, when both static coordinates are still 0,
            // and is then reused by every later instance; a FAB that truly belongs at (0,0) would
            // be recomputed each time.
            if (mInitXPos == 0 && mInitYPos == 0) {
                // fraction of the screen width at which the FAB starts, larger on tablets
                double screenWidthOffset = DeviceUtils.isTablet(context)
                        ? 0.89
                        : 0.84;
                // For example, a 1080 px wide phone screen gives 1080 * 0.84 = 907 px, and a
                // tablet 1200 px wide gives 1200 * 0.89 = 1068 px.
                mInitXPos = (int) (mScreenWidth * screenWidthOffset);
                // Places the FAB just below the AR toolbar, so the toolbar must already be laid
                // out or this reads 0.
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            // The child list and title are detached so the FAB starts collapsed; they are added
            // back elsewhere when the FAB expands.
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
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        // A new list is created rather than clearing the old one, so any holder of the previous
        // list keeps its lines.
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();
        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    private void initVisualizerToolBar(View view) {

        if (view != null) {
            custARToolBar = view.findViewById(R.id.visualizer_ar_toolBar);
            View debugToolLayout = custARToolBar.findViewById(R.id.debugToolLL);
            debugText = custARToolBar.findViewById(R.id.debugText);
            debugText.setVisibility(View.GONE);
            debugToolLayout.setVisibility(View.GONE);
            debugToolLayout.setOnClickListener(new ArFragmentMultiClickListener(this, 1));
            imageSocialShareLL = view.findViewById(R.id.socialShareLL);
            imageShare = view.findViewById(R.id.socialShare);
            imageSocialShareLL.setOnClickListener(new ClickDispatcher3(this, 1));
            imageShare.setOnClickListener(new ArFragmentClickListener2(this, 1));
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
                    if (getActivity() != null) {
                        // Each tap toggles the edge mode; turning it on shows the explanatory
                        // alert and the cross icon, and turning it off restores the plain icon.
                        view.setSelected(!view.isSelected());
                        if (view.isSelected()) {
                            new CustomAlertDialog().showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "edge_msg"));
                            view.setBackground(androidx.core.content.a_2.c_2.b(getActivity(), R.drawable.ic_ar_edge_cross_icon));
                        } else {
                            view.setBackground(androidx.core.content.a_2.c_2.b(getActivity(), R.drawable.ic_ar_edge_icon));
                        }
                    }
                }
            });
            // Outside preview mode the back icon is hidden; in gallery preview only back is shown
            // among the navigation icons.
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
            // Runs after the preview branches, so masking tape, edge, reset, favourite and share
            // are hidden whatever those branches set.
            hideMaskTapeEdgeResetFavouriteIcons();
            showOrHideHTVideoIconInToolbar();
        }
    }

    /**
     * Each part is saved under the same visualization id; the colours step also receives the idea
     * name, which is used in the saved confirmation message.
     */
    private void saveVisualizationParts(MyIdeaName myIdeaName, Long visualizationId) {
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

    /**
     * Called for each saved visualization colour; the campaign event is logged on every call, not
     * only the last.
     */
    private void onVisualizedColorSaved(MyIdeaVisualizationColour versionColour, MyIdeaName myIdeaName, Long visualizationId) {
        versionColour.getColourUid();
        // colorCount counts colour saves still pending; the confirmation and the icon reset run
        // once the count has reached zero, and the decrement follows so the next call goes below
        // zero.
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
        mCollectTypeId = collection.getLayout().getCollectionTypeId();
        chipsPerRow = collection.getLayout().getChipsPerRow();
        ShowPageLabels = collection.getLayout().getShowPageLabels();
    }

    private void applyFetchedColors(List<com.norsazo.entity.colors.Color> colorList) {
        com.norsazo.entity.colors.Collection currentCollection = cameraViewModel.getInitialCollection();
        if (currentCollection != null) {
            mSelectedCollectionId = currentCollection.getColorCollectionId();
            mSelectedCollectionName = currentCollection.getName();
            com.norsazo.entity.colors.Color mSelectedColor = cameraViewModel.getInitialColor();
            // Moves the view model's initial colour to the front so it is the first chip and
            // matches selectedPos 0; it is moved only when already present, so a colour from
            // outside the list is never added.
            if (colorList.contains(mSelectedColor)) {
                colorList.remove(mSelectedColor);
                colorList.add(0, mSelectedColor);
            }
        }

        // The reordered list becomes the shelf's backing list, and selection is reset to index 0,
        // which after the move above is the initial colour when it was present in the list.
        mColorListVis = colorList;
        selectedPos = 0;
        initColorShelfAdapter();
    }

    private void applyWallTypes(List<WallType> wallTypeList) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mFabChildLayout = new LinearLayout(getContext());
        mFabChildLayout.setId(998);
        LinearLayout.LayoutParams childFabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        childFabLayoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mFabChildLayout.setLayoutParams(childFabLayoutParams);
        mFabChildLayout.setOrientation(LinearLayout.VERTICAL);
        // Cleared before rebuilding so repeated calls do not accumulate duplicate wall type keys;
        // mAvailableWallType must already be non-null here.
        mAvailableWallType.clear();

        if (!AppUtils.isCollectionEmpty(wallTypeList)) {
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
                        // The warning toast is shown only on the first wall type change ever,
                        // because the preference flag stays set afterwards.
                        if (!sharedPreferenceManager.getBoolean("ARWallTypeChangeAlertMessage", false)) {
                            sharedPreferenceManager.setBoolean("ARWallTypeChangeAlertMessage", true);
                            displayCustomToastMessage(getActivity(), null, "AR_ different_walltypes _warning_message");

                        }
                        // Tracking stop and start both receive the wall type before the change,
                        // since handleParentFAB updates it only afterwards.
                        trackingDifferentWallTypeStop(mCurrentSelectedWallType);
                        trackingDifferentWallTypeStart(mCurrentSelectedWallType);
                        handleParentFAB((String) v.getTag());
                        String logTag = TAG;
                        String selectedWallType = mCurrentSelectedWallType;
                    }
                });
                fab.setTag(model.getWallType());
                fab.setImageDrawable(androidx.core.content.a_2.c_2.b(getContext(), ARUtils.setChildIcon(model.getWallType())));
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the FAB button logs the analytics event; tapping the text label
                        // changes the wall type without logging.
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
                // Measured after every added child, so the value kept is the width of the column
                // holding all wall types; it is static and shared across instances.
                INIT_CHILD_VIEW_WIDTH = ARUtils.getViewWidth(mFabChildLayout);
            }
            updateState(mCurrentSelectedWallType);
        }
    }

    private void onInspirationDetailsLoaded(List trendsCollectionList) {
        showInspirationBottomSheet(trendsCollectionList);
    }

    private void onCollectionDetailsLoaded(List<com.norsazo.entity.colors.Collection> collectionList) {
        // The bottom sheet opens only for a non-empty list; null or empty results are dropped
        // silently.
        if (collectionList != null && !collectionList.isEmpty()) {
            showCollectionBottomSheet(collectionList);
        }
    }
}
