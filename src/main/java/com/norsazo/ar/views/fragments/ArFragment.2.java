package com.norsazo.ar.views.fragments;

import app.consent.z;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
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
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import com.threeduniversum.akzonative.LineEndPoints;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.i_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    private static final String TAG;

    private static int INIT_PARENT_WIDTH;
    private static int INIT_CHILD_LABEL_WIDTH;
    private static int mInitXPos, mInitYPos;
    private static String mCurrentSelectedWallType;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    private MyIdeaViewModel myIdeasViewModel;
    private volatile RecolorImage recolorImageInstance;
    private LineEndPoints[] localLineEndPoints;
    private int targetPosition;
    private CustomLinearSnapHelper snapHelper;
    private boolean isClearMaskingButtonPressed;
    private ImageButton imageMaskTape;
    private Bitmap mBitmap, mDisplayBitmap;
    private RelativeLayout mParentCameraLayout, mFabParentLayout;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private int colorCount, seedPointCount, maskingLineCount;
    private TextView mFabTitle;
    private boolean isMaskTapeModeEnabled,imagePreviewActivate,imageGalleryPreviewActivate,pictureTaken = false;
    private ExtendedFloatingActionButton mParentFab;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
    private int mMaskTapeCount = 0;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private ConfigPreferences switchUtils;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private int mFabParentX = 0;
    private boolean mIsWallTypeFunctionalityEnabled;
    private ArSessionFragment arSessionFragment;

    private void alignCentreThroughSnap(RecyclerView recyclerView) {
        // Snaps at most one item away from the current one, in the fling direction
        snapHelper = new CustomLinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                View snapView = findSnapView(layoutManager);
                if (snapView == null) {
                    // With no view to snap to there is no target, and -1 tells the snap helper to
                    // leave the list where it is.
                    return -1;
                }
                int position = RecyclerView.LayoutManager.G(snapView);
                // Reset before the axis checks, so a layout manager that scrolls on neither axis
                // gives -1, which the clamp below turns into 0.
                targetPosition = -1;
                if (layoutManager.d()) {
                    // Zero velocity counts as forward and moves one item ahead.
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }
                // When both axes can scroll, the vertical velocity decides because this check runs
                // last and overwrites the horizontal result.
                if (layoutManager.e()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }
                int lastPosition = layoutManager.z() - 1;
                // Clamp the target into [0, itemCount - 1]; with 5 items, a forward fling from
                // position 4 gives 5 and snaps back to 4, and a backward fling from 0 gives -1 and
                // becomes 0.
                targetPosition = Math.min(lastPosition, Math.max(targetPosition, 0));
                return targetPosition;
            }
        };
        // Any fling listener already on the list is removed first, so the snap helper can attach
        // without clashing with it.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    private void applyMaskingTapeData() {
        // Mask-tape mode is turned off before clearMasking and the redraw, and only then are the
        // toolbar, swatch and FAB controls brought back.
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
        // Nothing is built without a context and a parent layout, so no label is added and the FAB
        // icon is not updated either.
        if (context != null && mFabParentLayout != null) {
            // If no wall type matches, case ignored, the label stays empty and the rest of the
            // layout still runs.
            String title = "";
            for (WallType type : mWallTypeInfo) {
                if (wallType.equalsIgnoreCase(type.getWallType())) {
                    title = type.getTitle();
                    break;
                }
            }
            mFabTitle = null;
            initPositionOfFAB(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mFabTitle = new TextView(context, null, 0, R.style.FABTitle);
            mFabTitle.setId(999);
            mFabTitle.setText(title);
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);
            params.topMargin = mInitYPos - 8;
            // The label is placed 2 px left of and 8 px above the stored FAB position, which the
            // BELOW and ALIGN_LEFT rules then position against the FAB.
            mFabParentX = mInitXPos - 2;
            INIT_PARENT_WIDTH = mParentFab.getWidth();
            int labelWidth = ARUtils.getViewWidth(mFabTitle);
            INIT_CHILD_LABEL_WIDTH = labelWidth;
            // A label of 100 px or less keeps the FAB's left edge.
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
            setMovableFabButtonParentIconBasedOnState(wallType);
        }
    }

    private void clickBack() {

        isMaskTapeModeEnabled = false;
        imagePreviewActivate = false;
        imageGalleryPreviewActivate = false;
        imageMaskTape.setSelected(false);

        if (mIsWallTypeFunctionalityEnabled) {
            // The FAB position is stored in the static fields before the fragment is refreshed, so
            // the label can be placed again at the same spot.
            mInitXPos = (int) mParentFab.getX();
            mInitYPos = (int) mParentFab.getY();
            setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
        }
        clearMasking();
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
        // Views are removed from the camera layout before the lists are dropped; otherwise the
        // tape markers would stay on screen.
        for (View view : mMaskTapePoint1) {
            mParentCameraLayout.removeView(view);
        }

        for (View view : mMaskTapePoint2) {
            mParentCameraLayout.removeView(view);
        }

        mMaskTapeCount = 0;
        // New lists are created instead of clearing the old ones, because the removal loops above
        // are still iterating over them.
        mMaskTapePoint1 = new ArrayList<>();
        mMaskTapePoint2 = new ArrayList<>();
    }

    private void decidedToSaveVisualizationMaskingLine(Long visualizationID) {

        // The return value is not used; the lines that get saved are read from arSessionFragment
        // just below.
        recolorImageInstance.getMaskTapeLines();

        List<com.norsazo.ar.segmentor2API.LineEndPoints> lineEndPoints = LineEndPointsMapper.getLocalLineEndPoints(Arrays.asList(arSessionFragment.getLineEndPoints()));

        // With no lines, nothing is saved and the visualizer's masking list is left as it was.
        if (lineEndPoints != null && !lineEndPoints.isEmpty()) {
            mMyIdeaVisualizer.setMaskingTapeLineList(lineEndPoints);
            // The count is stored as size minus one, so it holds the last index; two lines give 1.
            maskingLineCount = lineEndPoints.size() - 1;

            for (com.norsazo.ar.segmentor2API.LineEndPoints points : lineEndPoints) {
                MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint = new MyIdeaVisualizationMaskingTapeEndPoint();
                maskingTapeEndPoint.setMyIdeaVisualizationId(visualizationID);
                maskingTapeEndPoint.setStartX(points.startPoint.x);
                maskingTapeEndPoint.setStartY(points.startPoint.y);
                maskingTapeEndPoint.setEndX(points.endPoint.x);
                maskingTapeEndPoint.setEndY(points.endPoint.y);

                i_2 savemask =
                        myIdeasViewModel.saveMaskingTapeEndPoint(maskingTapeEndPoint);
                // Each stored line id is passed on to onMaskingLineSaved.
                Consumer<Long> onSaved = maskingLineId -> onMaskingLineSaved(maskingLineId);
                io.reactivex.internal.operators.maybe.j savedMask = new io.reactivex.internal.operators.maybe.j<>(savemask,
                        onSaved, io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
                compositeDisposable.b(new io.reactivex.internal.operators.maybe.j<>(savedMask,
                        io.reactivex.internal.functions.a_2.c, new androidx.room.e(0),
                        io.reactivex.internal.functions.a_2.b).c());
            }
        }
    }

    private void decidedToSaveVisualizationImage(Long visualizationID) {
        // A landscape bitmap is turned 90 degrees so the stored image is always portrait; this
        // also replaces the field, so later reads see the turned bitmap.
        if (mDisplayBitmap.getWidth() > mDisplayBitmap.getHeight()) {
            mDisplayBitmap = rotateImage(mDisplayBitmap, 90);
        }
        String imagePath = ARUtils.saveToInternalStorage(getActivity(), mDisplayBitmap, true);

        MyIdeaVisualizationImage image = new MyIdeaVisualizationImage();
        image.setMyIdeaVisualizationId(visualizationID);
        image.setTimeStamp(androidx.appcompat.d_2.a());
        image.setImagePath(imagePath);
        io.reactivex.internal.operators.observable.r outputImage =
                myIdeasViewModel.saveVisualizationImage(image);
        compositeDisposable.b(new io.reactivex.internal.operators.observable.f_2<>(outputImage, result -> {
            String tag = TAG;
        }, io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f());
    }

    private void decidedToSaveVisualizationVersion(Long visualizationID) {

        MyIdeaVisualizationVersion myIdeaVisualizationVersion = new MyIdeaVisualizationVersion();
        myIdeaVisualizationVersion.setMyIdeaVisualizationId(visualizationID);
        // Without a visualizer, no version row is written.
        if (mMyIdeaVisualizer != null) {
            myIdeaVisualizationVersion.setVersion(mMyIdeaVisualizer.getVersion());

            io.reactivex.internal.operators.observable.r version =
                    myIdeasViewModel.saveVersion(myIdeaVisualizationVersion);
            compositeDisposable.b(new io.reactivex.internal.operators.observable.f_2<>(version, result -> {
                String tag = TAG;
                mMyIdeaVisualizer.getVersion();
            }, io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f());
        }

    }

    private void assignCampaignEvent(String type) {
        // Campaign events are sent only when feedback is enabled and the fragment is still
        // attached to an activity.
        if(((MainActivity) getActivity()) != null && switchUtils.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendCampaignEvent(type);
        }
    }

    private void checkAndFireCampaignEvent(String type) {
        if(getActivity() != null && switchUtils.isFeedbackEnabled()) {
            // Both campaign events go out in one call.
            List<String> list = new ArrayList<>();
            list.add("colorVisualizing");
            list.add("saveVisualization");
            ((MainActivity) getActivity()).lorrovia.sendCampaignEvents(list);
        }
    }

    private void decidedToSaveVisualizationOfOriginalImage(Long visualizationID) {

        // Same portrait rule as the display image; mBitmap itself is replaced by the turned copy.
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            mBitmap = rotateImage(mBitmap, 90);
        }

        String originalImagePath = ARUtils.saveOriginalToInternalStorage(getActivity(), mBitmap, true);

        MyIdeaVisualizationOriginalImage image = new MyIdeaVisualizationOriginalImage();
        image.setMyIdeaVisualizationId(visualizationID);
        image.setOriginalImagePath(originalImagePath);
        io.reactivex.internal.operators.observable.r originalImage =
                myIdeasViewModel.saveOriginalImage(image);
        compositeDisposable.b(new io.reactivex.internal.operators.observable.f_2<>(originalImage,
                new OriginalImageSavedConsumer(originalImagePath, 0),
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f());
    }

    private void decidedToSaveVisualizedColors(Long visualizationID, MyIdeaName myIdeaName) {
        // Any failure while saving colours is swallowed, so one bad colour or analytics call does
        // not stop the save flow, but the colours after it are skipped.
        try {
            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);

            if (recordColorList != null && !recordColorList.isEmpty()) {
                // Index of the last colour, so three colours give 2.
                colorCount = recordColorList.size() - 1;

                // Facebook wish-list
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                String ideaName = myIdeaName.getIdeaName();
                Bundle bundle = new Bundle();
                // The content type is stored in lower case, "product".
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName);
                AnalyticsManager.logFacebookEvent(context, "fb_mobile_add_to_wishlist", bundle);
                for (RecColor color : recordColorList) {
                    MyIdeaVisualizationColour colourModel = new MyIdeaVisualizationColour();
                    colourModel.setMyIdeaVisualizationId(visualizationID);
                    colourModel.setColourUid(color.getColorUid());
                    colourModel.setCollectionId(color.getCollectId());
                    colourModel.setTimeStamp(androidx.appcompat.d_2.a());

                    i_2 savedColour = myIdeasViewModel.saveVisualizationColour(colourModel);
                    io.reactivex.internal.operators.maybe.j colourSaved = new io.reactivex.internal.operators.maybe.j<>(savedColour,
                            new ColourSavedConsumer(this, colourModel, myIdeaName, 0),
                            io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
                    compositeDisposable.b(new io.reactivex.internal.operators.maybe.j<>(colourSaved,
                            io.reactivex.internal.functions.a_2.c, new ColourErrorConsumer(0),
                            io.reactivex.internal.functions.a_2.b).c());
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private void decidedToSaveVisualizedWallType(Long visualizationID) {

        // A fixed placeholder string is set on the visualizer, while the saved row gets the wall
        // type the user actually selected.
        mMyIdeaVisualizer.setWallType("WallTyPE");
        MyIdeaVisualizationWallType wallTypeModel = new MyIdeaVisualizationWallType();
        wallTypeModel.setMyIdeaVisualizationId(visualizationID);
        wallTypeModel.setWallTypeSel(mCurrentSelectedWallType);
        io.reactivex.internal.operators.observable.r dataResult =
                myIdeasViewModel.saveWallType(wallTypeModel);
        io.reactivex.internal.operators.observable.f_2 wallTypeSaved = new io.reactivex.internal.operators.observable.f_2<>(dataResult,
                new WallTypeSavedConsumer(0),
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
        compositeDisposable.b(new io.reactivex.internal.operators.observable.f_2<>(wallTypeSaved,
                io.reactivex.internal.functions.a_2.c, new androidx.room.d_2(0),
                io.reactivex.internal.functions.a_2.b).f());
    }

    private void decidedToSaveVisualizationSeedingPoints(Long visualizationID) {
        // The visualizer gets the fragment's own seed list, while the rows saved below come from
        // the AR session's seed points; the two sources can differ.
        mMyIdeaVisualizer.setSeedPointList(getSeedPoint(mSeedPoint));

        List<SeedPointWithColor> seedPointList = (SeedPointAndColorMapper.getLocalSeedPointWithColor(Arrays.asList(arSessionFragment.getSeedPoints())));
        if (seedPointList != null && !seedPointList.isEmpty()) {
            // Last index again: with four seed points the count is 3.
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
                i_2 seedingPoints = myIdeasViewModel.saveSeedPoint(seedPointModel);
                io.reactivex.internal.operators.maybe.j seedPointSaved = new io.reactivex.internal.operators.maybe.j<>(seedingPoints,
                        new SeedPointSavedConsumer(this, 0),
                        io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
                compositeDisposable.b(new io.reactivex.internal.operators.maybe.j<>(seedPointSaved,
                        io.reactivex.internal.functions.a_2.c, new androidx.room.d_2(1),
                        io.reactivex.internal.functions.a_2.b).c());
            }
        }
    }

    private void decidedToSaveVisualization(MyIdeaName myIdeaName) {

        // The parent visualization row is saved first; VisualizationSavedConsumer gets the idea
        // name so it can save the child rows that need the new id.
        MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(myIdeaName.getIdeaId());
        visualization.setTimeStamp(androidx.appcompat.d_2.a());

        i_2 ideaVisualization =
                myIdeasViewModel.saveVisualization(visualization);
        io.reactivex.internal.operators.maybe.j visualizationSaved = new io.reactivex.internal.operators.maybe.j<>(ideaVisualization,
                new VisualizationSavedConsumer(this, myIdeaName, 0),
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
        // Every subscription goes into compositeDisposable, so clearing it also cancels saves that
        // have not finished.
        compositeDisposable.b(new io.reactivex.internal.operators.maybe.j<>(visualizationSaved,
                io.reactivex.internal.functions.a_2.c, new VisualizationErrorConsumer(1),
                io.reactivex.internal.functions.a_2.b).c());

    }

    private void disableRecording() {
        // An empty recording path turns recording off in the AR session.
        arSessionFragment.setRecordingPath("");
    }

    private void dismissIdeaBottomSheetDialog() {
        // Dismissing twice is avoided: the sheet is released and the field set to null, so a
        // second call does nothing.
        if (mCameraIdeaBottomSheetDialog != null) {
            mCameraIdeaBottomSheetDialog.dismiss();
            z.h().j(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }
}
