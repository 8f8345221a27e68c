package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment implements
        ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    private RelativeLayout mFabParentLayout;
    private ImageButton imageBack;
    private LinearLayout mFabChildLayout;
    private boolean mIsAllFabsVisible;
    private ExtendedFloatingActionButton mParentFab;
    private Handler myHandler;

    private volatile RecolorImage recolorImageInstance;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private boolean isMaskTapeModeEnabled;
    private boolean mIsImageDirty;
    private boolean mIsIdeaVisualizerLaunched;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private List<SeedPointWithColor> cachedSeedPointWithColor = new ArrayList<>();

    private static int INIT_CHILD_VIEW_WIDTH;

    private int mFabParentX = 0;
    private int mFabParentY = 0;

    private GradientDrawable bgShape;

    private ImageButton imageMaskTape;

    public Runnable closeScreen;

    private VideoGuideViewModel videoViewModel;
    private TextView mFabTitle;
    private static String mCurrentSelectedWallType;
    private List<String> mAvailableWallType;
    private ArSessionFragment arSessionFragment;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private String mCollectionId;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private int chipsPerRow;

    /**
     * Restores the colours, seed points and masking tape of a saved visualization, or reads a
     * plain image and colour list from the arguments. With no arguments it falls back to fetching
     * colours for the current collection.
     */
    private void loadDefaultColorList() {

        if (getArguments() != null) {
            String imagePath = null;
            mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
            List<SeedPointWithColor> seedPointWithColorList = new ArrayList<>();
            // Only version "1" saved visualizations are restored in full. getVersion() must be
            // non-null here, because equalsIgnoreCase is called on it directly.
            if (mMyIdeaVisualizationDetails != null
                    && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null
                    && mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();

                if (mMyIdeaVisualizationDetails != null
                        && mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null
                        && !mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    String wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    // An unknown saved wall type falls back to "default". If no wall types are
                    // available at all, the current wall type is left untouched.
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

                // Each non-null saved line is added to both the cached list and the current list.
                // This makes the masking tape start out committed, so a later redraw outside mask
                // mode keeps it.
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

                // The seed points are handed to the recolor engine before the image is posted
                // below. This way the first render already uses the saved recolouring.
                recolorImageInstance.setSavedSeedPoints(seedPointWithColorList);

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
            // Defaults to 0 when the argument is absent, so the first colour is selected.
            selectedPos = getArguments().getInt("selectedPosition", 0);
            if (imagePath != null) {
                mIsIdeaVisualizerLaunched = true;
                // The file is decoded on the calling thread, and only the display step is posted
                // to the UI thread. In the non-versioned path the seed point list passed along is
                // empty.
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                Matrix matrix = new Matrix();
                // A -90 rotation swaps the dimensions. For example, a 4000x3000 file becomes
                // 3000x4000.
                matrix.postRotate(-90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                getActivity().runOnUiThread(() -> onImageTaken(rotatedBitmap, seedPointWithColorList));
            }

            // Merges the visualization colours into the record list. A record with the same uid
            // (case-insensitive) is removed before the colour is appended, so the latest entry for
            // a uid sits at the end.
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
            // With no usable colour list, the shelf is populated from the selected collection
            // instead.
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

        // Runs on every path, after any earlier selection, so the adapter is always built against
        // the current collection id.
        selectCollectionId();
        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }

    /**
     * Resets mask mode, colours and the dirty flag. The now empty list is stored before navigating
     * back, so the next screen does not see stale colours.
     */
    private void popStack() {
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

    /**
     * Request code 1 must match the one checked when the picked document result arrives.
     */
    private void pickGalleryImages() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, 1);

    }

    /**
     * Recycles the input bitmap, so callers must use only the returned bitmap afterwards.
     */
    private Bitmap rotateImage(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        // With filter true, rotations that are not multiples of 90 are smoothed. The output size
        // is the bounding box of the rotated input.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle(); // Free up memory occupied by the original bitmap

        return rotatedBitmap;
    }

    /**
     * Toggles the child FAB menu next to the parent FAB's current position. Returns false only
     * when there is no context.
     */
    private boolean performClicksOnMovableFAB(View view, Context context) {

        if (context == null) {
            return false;
        }
        // The position is captured on every click, because the parent FAB can be moved between
        // clicks.
        mFabParentX = (int) view.getX();
        mFabParentY = (int) view.getY();

        //===== If the Child views are not yet visible ======//
        if (!mIsAllFabsVisible) {

            // make all the child FABs visible
            mIsAllFabsVisible = true;

            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.GONE);
                mFabChildLayout.setVisibility(View.VISIBLE);
                // The child layout is removed and re-added so it picks up new layout params
                // anchored at the current FAB position.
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
                // Shifts the menu left by 85% of the initial child width and right by 60% of the
                // FAB width. For example, x=500, child width 200 and FAB width 100 give 500-170+60
                // = 390.
                layoutFABLayout.leftMargin = (mFabParentX - (int) (INIT_CHILD_VIEW_WIDTH * 0.85)) + (int) (mParentFab.getWidth() * 0.60);
                layoutFABLayout.topMargin = mFabParentY - 8;
                // Any pending close is cancelled first, so only one close runs, 4 seconds after
                // the latest open.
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

            if (mFabChildLayout != null && mFabTitle != null && mFabParentLayout != null) {
                mFabTitle.setVisibility(View.VISIBLE);
                mFabChildLayout.setVisibility(View.GONE);
                mFabParentLayout.removeView(mFabTitle);
                // Title placement is recomputed from the parent location after the title view has
                // been removed.
                getParentLocationSetTitle(getContext());

            }
        }
        return true;
    }

    /**
     * A dirty image shows the mask, reset and favourite tools and hides the tap hints. A clean
     * image shows the tap hint and hides the tools.
     */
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
        io.reactivex.internal.operators.observable.r videoGuides = videoViewModel.getVideoGuide("visualizer");
        Consumer<List> onVideoGuidesLoaded = list -> onHowToVideosLoaded(list);
        Disposable disposable = new io.reactivex.internal.operators.observable.f_2<>(videoGuides, onVideoGuidesLoaded,
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
        compositeDisposable.add(disposable);
    }

    /**
     * ###################### RecolorImage Render Display START ######################
     */
    private void redrawMaskingImage(boolean initialization) {
        // During initialization, the current lines become the committed snapshot.
        if (initialization) {
            cachedMaskTapeLines.clear();
            cachedMaskTapeLines.addAll(currentMaskTapeLines);
        }
        // Outside mask tape mode, the current lines are restored from the snapshot, discarding
        // lines drawn but not committed.
        if (!isMaskTapeModeEnabled) {
            currentMaskTapeLines.clear();
            currentMaskTapeLines.addAll(cachedMaskTapeLines);
        }
        recolorImageInstance.setMaskTapeLines(currentMaskTapeLines);
        // Applied after the mask lines are set, using the current wall type.
        a.a.a.a.b.g.d_2.j0(mCurrentSelectedWallType);
    }

    /**
     * Returns without doing anything when there is no activity, or the fragment is null or not
     * added, since detach and attach need an attached fragment.
     */
    private void refreshFragment(Fragment frg) {
        if (getActivity() == null || frg == null || !frg.isAdded()) {
            return;
        }
        // Detach and re-attach the fragment so that its view is recreated
        final FragmentTransaction fr = getParentFragmentManager().beginTransaction();
        // Detach and attach are committed as separate transactions so that the view is actually
        // torn down and recreated.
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
        // Saves directly only when an idea is known: it needs an id above 0 and a non-empty
        // trimmed name. Otherwise the user picks one in the bottom sheet.
        if (getArguments() != null) {
            MyIdeaName myIdeaName = new MyIdeaName();
            int ideaId = -1;
            String ideaTitle = "";
            if (mMyIdeaVisualizationDetails != null) {
                // A restored visualization carries its own idea. Otherwise the id and name come
                // from the arguments, defaulting to -1 and "".
                ideaId = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaId();
                ideaTitle = mMyIdeaVisualizationDetails.getMyIdeaName().getIdeaName();
            } else {
                ideaId = getArguments().getInt("idea_id_key", -1);
                ideaTitle = getArguments().getString("idea_name_key", "");
            }
            // Seed points are cached before either branch, so both the direct save and the bottom
            // sheet path see the same snapshot.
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

}
