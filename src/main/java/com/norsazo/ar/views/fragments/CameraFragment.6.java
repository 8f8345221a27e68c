package com.norsazo.ar.views.fragments;

import app.consent.ConsentLogHelper;
import app.consent.StringBuilderFactory;
import app.ui.clicks.ActionClickListener;
import app.ui.handlers.BackClickListener;
import app.ui.listeners.ClickListener;
import app.ui.listeners.DialogConfirmClickListener;
import app.ui.util.UiUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.adapters.AdapterActionClickListener;
import com.norsazo.adapters.ShoppingCartClickListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.CollectionBottomSheet.CollectionSelectListener;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet.IdeaNameListener;
import com.norsazo.views.TrendsCollectionBottomSheet.TrendsCollectionListener;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment
        implements View.OnTouchListener, ColorAdapter.ColorNameListener, IdeaNameListener, GestureDetector.OnGestureListener, CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionListener {

    //current sessions wall type
    static String mCurrentSelectedWallType;
    CustomImageView resultImageDisplay;

    private View imageVideoLL;
    Bitmap mColoredBitmap;

    Bitmap mResizeBitmap;
    int jpegHeight, jpegWidth;

    int screenTapX, screenTapY;

    private ImageButton imageMaskTape;

    boolean imagePreviewActivate;
    boolean imageGalleryPreviewActivate;

    //video guide
    private VideoGuideViewModel videoViewModel;

    private SharedPreferenceManager sharedPreferenceManager;
    private AccountManager loginHelper;
    private List<String> mAvailableWallType;
    private Vibrator mVibrator;
    private RecyclerView recyclerViewColor;
    private int chipsPerRow;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private ImageButton imageVideo;
    private boolean mIsIdeaVisualizerLaunched;
    private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
    private String mSelectedColorUid;
    private boolean mIsVisualizerToolbarBackPressed;
    private String mCollectTypeId;
    private boolean ShowPageLabels;
    private String mCollectionId;
    private boolean mIsImageDirty;
    private boolean isClearMaskingButtonPressed;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private boolean isMaskTapeModeEnabled;
    private int mMaskTapeCount = 0;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isToggleFlag;
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private List<LineEndPoints> currentMaskTapeLines = new ArrayList<>();
    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    int mScreenWidth;
    volatile RecolorImage recolorImageInstance;
    Bitmap mBitmap, mDisplayBitmap;

    private void handleVisualizerBackClick(View view) {
        if (mIsImageDirty) {
            // The tape count is reset on every dirty back press, whichever dialog or branch
            // follows.
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            // A save prompt is shown when masking-tape mode is off or the clear-masking button was
            // the last masking action. Otherwise the user is still placing tape, and the tape
            // branch below decides what happens.
            if (!isMaskTapeModeEnabled || isClearMaskingButtonPressed) {
                CustomAlertDialog savePopup = new CustomAlertDialog();
                savePopup.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_save_visualization_message"));
                savePopup.yesButton
                        .setOnClickListener(new AdapterActionClickListener(3, this, savePopup));
                savePopup.noButton.setOnClickListener(new ShoppingCartClickListener(1, this, savePopup));
            } else  {
                // With no placed tape points there is nothing to confirm, so tape mode is left
                // straight away and the normal visualizer controls are restored without a dialog.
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
            // On this branch the image has no unsaved changes, so tap points are dropped and the
            // screen is left without a prompt.
            recolorImageInstance.resetTapPoints();
            // A saved idea that was opened into the visualizer is closed by popping the stack; a
            // fresh visualization goes through clickBack instead.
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

    private void handleVisualizationToProjectClick(View view) {
        String goOnlineMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String cookieDescription = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");
        androidx.appcompat.b_2.j("Visualization to Project", "Click", null);
        if (loginHelper.isLoginEnabled()) {
            // An empty refresh token means the user is not signed in, so the sign-in prompt is
            // shown instead of saving. The callback receives the offline message and the cookie
            // description.
            if (AppUtils.isStringEmpty(loginHelper.getRefreshToken())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));
                loginHelper.showSignInPrompt(requireContext(), spannableStringBuilder.toString(), goOnlineMessage, cookieDescription, "visualizer", new CameraLookupCallback(this, goOnlineMessage, cookieDescription));
            } else if (loginHelper.checkOnline(requireActivity(), goOnlineMessage)) {
                saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
            }
        } else {
            // When login is disabled, the idea is saved with no sign-in or online check.
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }

    }

    private static void cancelResetVisualization(CustomAlertDialog resetVisualizerDialog, View v) {
        UiUtils.trackVisualizerReset(false);
        resetVisualizerDialog.dismissDialog();
    }

    private void resetVisualizerConfirmed(CustomAlertDialog resetVisualizerDialog, View v) {
        UiUtils.trackVisualizerReset(true);
        // The dirty flag is cleared before resetVisualizer runs, so going back afterwards leaves
        // without a save prompt.
        mIsImageDirty = false;
        resetVisualizerDialog.dismissDialog();
        resetVisualizer();
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);
    }

    private void showResetVisualizationDialog(View view) {
        // Without an attached activity there is nothing to host the dialog, so the method returns.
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

    private void onVideoGuideClick(View view) {
        //analytics for visualizer_video_guide
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogs.isNetworkAvailable(getActivity())) {
            // The subscription is added to compositeDisposable together with the fragment's other
            // subscriptions. The final false argument marks this as a user-requested play, unlike
            // the automatic call in handleHowToVideos.
            compositeDisposable.b(
                    AppUtils.subscribeVideoGuide(
                            videoViewModel,
                            getChildFragmentManager(),
                            "visualizer",
                            getActivity(), sharedPreferenceManager, false)
            );
        } else {
            // With no network available, an alert is shown instead of loading the guide.
            displayAlertMessage();
        }
    }

    private void applyCollectionLayout(List<String> mAvailableCollectionIds, int page, Collection selectedCollection) {
        // The chip and page settings come from the selected collection's layout and are kept on
        // the fragment. getColors uses the current mCollectionId rather than an id from this
        // collection.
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
        // Clearing this flag means a back press while in tape mode goes through the
        // tape-confirmation branch instead of the save prompt.
        isClearMaskingButtonPressed = false;
        applyMaskingTapeData();
        UiUtils.trackMaskingTape(true);

        //analytics masking_tape_initiate
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_initiate");

    }

    private void onMaskingTapeClearClick(View view) {
        // With this flag set, a back press on a dirty image shows the save prompt even while tape
        // mode is on.
        isClearMaskingButtonPressed = true;
        clearMaskingTapeData();
        UiUtils.trackMaskingTape(false);
        //analytics masking_tape_clear
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_clear");
    }

    private void handleHowToVideos(List videoList) {
        // The guide plays automatically only when videos exist and the
        // "howToVideoPlayerVisualizer" preference is not set. Otherwise the toolbar icons and the
        // tooltip are shown.
        if (!AppUtils.isCollectionEmpty(videoList) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.b(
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

    private void showIdeaNameSheet(List ideaList) {
        mCameraIdeaBottomSheetDialog = new IdeaNameBottomSheet();

        // This assumes the fragment has a parent fragment; getParentFragment returning null here
        // would throw.
        FragmentManager manager = getParentFragment().getFragmentManager();
        mCameraIdeaBottomSheetDialog.ideas = ideaList;
        mCameraIdeaBottomSheetDialog.listener = this;

        // The sheet is shown before it is passed to ConsentLogHelper for tracking.
        mCameraIdeaBottomSheetDialog.show(manager, "BottomSheet");
        ConsentLogHelper.getInstance().trackDialog(mCameraIdeaBottomSheetDialog);
    }

    private void saveIdeaAfterLoginAlert(String str, String str2) {
        if (loginHelper.checkOnline(requireActivity(), str)) {
            // The dirty flag is cleared before saving, so a later back press does not prompt for
            // this save again.
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void showHtVideoIconIfAvailable(List videoList) {
        // The video icon and its container are only ever made visible here, never hidden.
        if (!AppUtils.isCollectionEmpty(videoList)) {
            imageVideo.setVisibility(View.VISIBLE);
            this.imageVideoLL.setVisibility(View.VISIBLE);
        }
    }

    private void vibrateAndScrollSwatch() {
        // Vibration and snapping happen only after the colour RecyclerView exists.
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, this.selectedPos);
        }
    }

    // load default color list
    private void loadDefaultColorList() {
        if (getArguments() != null) {
            // The idea details may be absent from the arguments. A null value, or a version other
            // than "1", takes the captured-image path in the else branch.
            mMyIdeaVisualizationDetails = (MyIdeaVisualizationDetails) getArguments().getParcelable("viz_data_key");
            String viz_image_path = null;

            //Check if saved  idea visualization version is 1
            if (this.mMyIdeaVisualizationDetails != null && this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails() != null
                    && this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationVersionDetails().getVersion().equalsIgnoreCase("1")) {
                cachedMaskTapeLines = new ArrayList<>();

                // A version-1 idea with no wall type, or an empty one, falls back to "default". If
                // mAvailableWallType is empty, the static mCurrentSelectedWallType keeps whatever
                // value it held before, possibly from an earlier instance.
                if (this.mMyIdeaVisualizationDetails == null || this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() == null || this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
                    mCurrentSelectedWallType = "default";
                } else {
                    String wallType = this.mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
                    if (wallType == null) {
                        wallType = "default";
                    }

                    // set the selected wall type as visualizer wall type
                    if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
                        // A saved wall type that is not in the available list is replaced by
                        // "default".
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

                // Null tape entries are skipped. Each saved line goes into both the cached and the
                // current list as a separate LineEndPoints object.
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

                // Null seed points are skipped. The remaining points are handed to
                // recolorImageInstance before the recolor call further down.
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
                recolorImageInstance.setSavedSeedPoints(savedSeedPoint);

                // For a version-1 idea the colour list is rebuilt only from the saved colour
                // details, and null entries are skipped.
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
                // A restored idea counts as dirty, so backing out of it triggers the save flow.
                this.mIsImageDirty = true;

                showOrHideNoLiveModeTapHint(false);
                showOrHideScreenTapHint(false);

                // Tape, edge, reset and favourite icons are shown only when not in masking-tape
                // mode.
                if (!isMaskTapeModeEnabled) {
                    showMaskTapeEdgeResetFavouriteIcons();
                }

            } else {
                // get the path for captured image
                viz_image_path = getArguments().getString("ideaImage");

                // This list comes from the arguments and may be null or empty. The later checks
                // treat both cases as "no colours", which leads to a fetch.
                this.mColorListVis = getArguments().getParcelableArrayList("colorList");
            }

            this.mCollectionId = getArguments().getString("collectionId");
            // If the argument is absent, the position falls back to 0 rather than the field's
            // initial -1.
            this.selectedPos = getArguments().getInt("selectedPosition", 0);

            if (viz_image_path != null) {
                // Loading static saved image and doing calculation procedure similar to taking original picture

                mBitmap = BitmapFactory.decodeFile(viz_image_path);

                // Both preview flags and the launched flag are set only when an image path exists.
                // Only then are recorded colours updated below.
                imagePreviewActivate = true;
                imageGalleryPreviewActivate = true;

                mIsIdeaVisualizerLaunched = true;

                // The decoded size is stored as the processing dimensions used for the
                // full-resolution remap.
                jpegWidth = mBitmap.getWidth();
                jpegHeight = mBitmap.getHeight();

                // bitmap for display(not for processing) scaled based on to resize the captured image based on device width and height

                mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);

                resizeToFitLoadedImage();
                // Tape lines are set on recolorImageInstance before recolorTapeSensorSegmentor is
                // called.
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                // The processing bitmap is remapped at the image's own width (jpegWidth), which
                // keeps it at full resolution. The display copy on the next remap is scaled to
                // mScreenWidth.
                mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, false);

                mColoredBitmap = recolorImageInstance.recolorTapeSensorSegmentor(mResizeBitmap, mCurrentSelectedWallType);

                // The recoloured result replaces the uncoloured display bitmap made earlier.
                mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mScreenWidth, screenTapX, screenTapY, false);
                resultImageDisplay.setImageBitmap(mDisplayBitmap);
            }

            if (mIsIdeaVisualizerLaunched) {
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    for (Color selectedColor : mColorListVis) {

                        if (!mRecordColorList.isEmpty()) {
                            for (int index = 0; index < mRecordColorList.size(); index++) {
                                if (mColorListVis.isEmpty()) {
                                    break;
                                } else {
                                    if (selectedColor.getUid().equalsIgnoreCase(mRecordColorList.get(index).getColorUid())) {
                                        // Any earlier record with the same colour uid is removed
                                        // so that the add below puts this colour at the end of the
                                        // list instead of duplicating it.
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

            // When no colours were supplied or restored, the collection is chosen and colours are
            // fetched.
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

        // selectCollectionId runs on every path, including after the calls above, before the
        // colour shelf adapter is set up.
        selectCollectionId();

        initColorShelfAdapter();
        displayDeeplinkAlertMessage();
    }


}
