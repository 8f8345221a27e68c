package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.ConsentLogHelper;
import app.consent.StringBuilderFactory;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.segmentor2API.LineEndPointsMapper;
import com.norsazo.ar.segmentor2API.SeedPointAndColorMapper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import com.threeduniversum.akzonative.LineEndPoints;
import com.threeduniversum.akzonative.SeedPointAndColor;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// AR visualizer screen: toolbar actions, the masking tape workflow, colour list loading
// and the callbacks of the bottom sheets.
public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    private SharedPreferenceManager sharedPreferenceManager;
    private Bitmap mBitmap;
    private Vibrator mVibrator;
    private boolean mIsIdeaVisualizerLaunched;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private int chipsPerRow;
    private String mCollectionId;
    private String mCollectTypeId;
    private String mSelectedColorUid;
    private boolean ShowPageLabels;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private AccountManager loginHelper;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private ArSessionFragment arSessionFragment;
    private ColorAdapter colorAdapter;
    private boolean isMaskTapeModeEnabled, isClearMaskingButtonPressed;
    private Button mClearMask;
    private boolean isToggleFlag;
    private int mMaskTapeCount = 0;

    private VideoGuideViewModel videoViewModel;

    private boolean mIsVisualizerToolbarBackPressed;
    private ProductsToColorViewModel multiCollectionViewModel;
    private RecyclerView recyclerViewColor;
    private boolean mIsImageDirty;
    private boolean mIsWallTypeFunctionalityEnabled;
    private ImageButton imageMaskTape, imageVideo;
    private View imageVideoLL;
    private volatile RecolorImage recolorImageInstance;

    private SeedPointAndColor[] localSeedPointAndColor;
    private LineEndPoints[] localLineEndPoints;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<com.norsazo.ar.segmentor2API.LineEndPoints> cachedMaskTapeLines = new ArrayList<>();

    /**
     * Replaces the visible colour list and picks the swatch whose uid matches selectedUid,
     * ignoring case; the first match wins. If none matches, selectedPos stays -1 and the stored
     * position, swatch display and default colours are all updated with -1.
     */
    private void onColorsLoaded(List<Color> colors, String selectedUid, Integer pageIndex) {
        // Unboxing pageIndex throws NullPointerException when it is null, so the page-count stream
        // must emit a non-null Integer.
        int pageNumber = pageIndex;
        mColorListVis = colors;
        selectedPos = -1;
        for (int i = 0; i < mColorListVis.size(); i++) {
            if (!mColorListVis.isEmpty() && mColorListVis.get(i).getUid().equalsIgnoreCase(selectedUid)) {
                selectedPos = i;
                break;
            }
        }
        // Position and list are stored before the swatch grid is redrawn, so the display and the
        // default colours work from the same selection.
        storeSwatchInfoAndPosition(selectedPos, mColorListVis);
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
    }

    private void loadPagesForCollection(List colorIds, String collectionId, String selectedUid, List colors) {
        // The page count comes back asynchronously; onColorsLoaded runs only once it is emitted,
        // so the colour list is not applied until then.
        io.reactivex.internal.operators.observable.r observable = multiCollectionViewModel.loadPageCount(collectionId, colorIds);
        // This subscription is not added to compositeDisposable, so it is not cleared along with
        // the other subscriptions of this fragment.
        new io.reactivex.internal.operators.observable.f_2<>(observable,
                pageIndex -> onColorsLoaded(colors, selectedUid, (Integer) pageIndex),
                io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b).f();
    }

    private void refreshColorValue() {
        this.setColorValue();
    }

    private void onSocialShareClicked(View v) {
        handleSocialShareEvent();
    }

    private void onVideoGuideClicked(View view) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_video_guide");
        if (ErrorDialogs.isNetworkAvailable(getActivity())) {
            compositeDisposable.b(AppUtils.subscribeVideoGuide(videoViewModel, getChildFragmentManager(), "visualizer", getActivity(), sharedPreferenceManager, false));
        } else {
            displayAlertMessage();
        }
    }

    private void onInfoClicked(View v) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_info");
        if (mIsWallTypeFunctionalityEnabled) {
            displayCarouselMessage(true);
        } else {
            String header = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
            String descKey = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getContext(), header, descKey);
        }
    }

    private void onMaskTapeClicked(View v) {
        isMaskTapeModeEnabled = true;
        mIsImageDirty = true;
        showOrHideMovableFAB(false);
        AnalyticsTracker.getInstance().logScreenEvent(ArFragment.class, "masking_tape");

        androidx.appcompat.b_2.j("Start Tool", "Click", "Masking Tape");

        showOrHideSwatchDisplayLayout(false);
        showOrHideMaskTapeLayout(true);
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);

        // With no tape lines there is nothing to apply or clear, so both buttons are disabled and
        // the start tooltip is shown.
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
            displayCustomToastMessage(getActivity(), null, "tooltips_mediapainter_maskingtapestart");
        }

        // When lines already exist, only clearing is allowed on entry; apply stays disabled.
        if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(true);
        }
        imageMaskTape.setEnabled(false);
        imageMaskTape.setSelected(true);
        // Seeds and lines are copied before draw mode starts, so restoreStaticSeedsAndLines can
        // bring back this exact state if the user discards the tape.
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
        arSessionFragment.setDrawTapeMode(false);
        // Leaving draw mode needs a new frame captured, otherwise the preview keeps showing the
        // tape overlay.
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void acceptTapeAndCapture() {
        // The tape is accepted before draw mode is switched off, so the drawn lines are committed
        // rather than dropped.
        arSessionFragment.acceptOrRejectTape(true);
        arSessionFragment.setDrawTapeMode(false);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onApplyMaskConfirmed(CustomAlertDialog alertDialog, View v) {
        alertDialog.dismissDialog();
        applyMaskingTapeData();
        isClearMaskingButtonPressed = false;
        // The session calls are posted to the UI thread. applyMaskingTapeData runs directly on the
        // calling thread before them.
        getActivity().runOnUiThread(this::acceptTapeAndCapture);
    }

    // Restores the seed points and tape lines that were present before masking tape mode started.
    private void restoreStaticSeedsAndLines() {
        arSessionFragment.setDrawTapeMode(false);
        // reset() removes every seed and line, so the ones saved on entry are added back one by
        // one. Both arrays must be set, which onMaskTapeClicked does, or the loops throw
        // NullPointerException.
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
        // Restoring only happens when no lines remain and clear is still enabled; otherwise the
        // dialog just closes and the fragment stays in tape mode.
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() && mClearMask.isEnabled()) {
            isMaskTapeModeEnabled = false;
            // The restore is posted to the UI thread, so clearMasking and the layout changes below
            // may run before it.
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
        // A clean image leaves at once. A dirty one asks first: about the tape when in tape mode,
        // otherwise about saving.
        if (mIsImageDirty) {
            // The tape counter is reset on every back press from a dirty image, even when the user
            // later cancels.
            mMaskTapeCount = 0;
            mIsVisualizerToolbarBackPressed = true;
            if (isMaskTapeModeEnabled) {
                // Pressing clear counts as pending tape work even if no lines remain, so the
                // apply-or-discard prompt is still shown.
                if (!Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty() || isClearMaskingButtonPressed) {
                    CustomAlertDialog alertDialog = new CustomAlertDialog();
                    alertDialog.showAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_maskingtape_apply_confirmation_alert_text"));
                    alertDialog.yesButton.setOnClickListener(v -> onApplyMaskConfirmed(alertDialog, v));
                    alertDialog.noButton.setOnClickListener(view1 -> onClearMaskConfirmed(alertDialog, view1));
                } else {
                    // In tape mode with nothing drawn, the fragment simply leaves tape mode and
                    // restores the normal toolbar and swatches without asking.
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
            // recolorImageInstance must be non-null here; it is volatile, so a value set on
            // another thread is seen.
            recolorImageInstance.resetTapPoints();
            // An idea visualizer launch pops back in the stack; otherwise the normal back handling
            // runs.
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
        // The save only continues after sign-in if the device is online; otherwise checkOnline is
        // left to show its own offline message.
        if (loginHelper.checkOnline(requireActivity(), loginSavePopupContent)) {
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void onSaveToProjectClicked(View view) {
        String loginSavePopupContent = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String description = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");

        androidx.appcompat.b_2.j("Visualization to Project", "Click", null);

        if (loginHelper.isLoginEnabled()) {
            // No refresh token means the user is signed out, so a sign-in prompt is shown and the
            // save resumes in its callback.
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
        // Clearing the dirty flag first means a back press after reset leaves without the save
        // prompt.
        mIsImageDirty = false;
        alertDialog.dismissDialog();
        arSessionFragment.reset();
        // The list is emptied and the adapter told before defaults load, so stale swatches are
        // never shown against a reset session.
        mColorListVis.clear();
        colorAdapter.notifyDataSetChanged();
        loadDefaultColorList();
        // A new list replaces the record history instead of clearing it, so any other holder of
        // the old list keeps its contents.
        mRecordColorList = new ArrayList<>();
        showOrHideNoLiveModeTapHint(false);
        showOrHideScreenTapHint(true);
        hideMaskTapeEdgeResetFavouriteIcons();
        showOrHideCrossIconInToolbar(false);
    }

    private void onResetClicked(View view) {
        // The dialog needs an attached activity; when detached, the click does nothing.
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
        setStaticImage(bitmap);
        mBitmap = bitmap;
        // The seed points from the view model are mapped to native types before they are added,
        // and cached tape lines are added again so that masking survives loading the defaults.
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
        // One capture after all statics are added, so the frame includes every seed and line.
        arSessionFragment.captureNextFrame(true, 1);
        showOrHideCameraIcon(false);
    }

    private void restoreImageAndCapture() {
        setStaticImage(mBitmap);
        arSessionFragment.captureNextFrame(true, 1);
    }

    private void onCollectionLoaded(List colorIds, int pageIndex, Collection collectionData) {
        // The layout values are kept in fields because onColorsLoaded later uses chipsPerRow for
        // the swatch grid.
        chipsPerRow = collectionData.getLayout().getChipsPerRow();
        mCollectTypeId = collectionData.getLayout().getCollectionTypeId();
        ShowPageLabels = collectionData.getLayout().getShowPageLabels();
        boolean useRows = collectionData.getLayout().getUseRowsForPages();
        getColors(colorIds, mCollectionId, pageIndex, useRows, mSelectedColorUid);
    }

    private void onCaptureClicked(View v) {
        AnalyticsTracker.getInstance().logEvent(null, "visualizer_capture_image");
        // Unlike the tape paths, this capture uses false and 0 as its arguments.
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
        isClearMaskingButtonPressed = false;
        // The tape data is stored first, then the session accepts it, leaves draw mode and
        // captures a frame on the UI thread.
        applyMaskingTapeData();

        getActivity().runOnUiThread(this::applyTapeAndCapture);

        UiUtils.trackMaskingTape(true);
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_initiate");
    }

    private void onMaskingClearClicked(View v) {
        // if any masking line is drawn reject the static image , also set flag to true.
        isClearMaskingButtonPressed = true;

        // Rejects the tape being drawn; apply and clear are disabled only when no committed lines
        // remain.
        arSessionFragment.acceptOrRejectTape(false);
        UiUtils.trackMaskingTape(false);
        AnalyticsTracker.getInstance().logEvent(null, "masking_tape_clear");
        if (Arrays.asList(arSessionFragment.getLineEndPoints()).isEmpty()) {
            enableOrDisableApplyMaskButton(false);
            enableOrDisableClearMaskButton(false);
        }
    }

    private void onHowToVideosLoaded(List items) {
        // The guide plays automatically only if videos exist and the visualizer has not yet
        // recorded it as shown; otherwise the guide and info icons and the tooltip are shown
        // instead.
        if (!AppUtils.isCollectionEmpty(items) && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            compositeDisposable.b(AppUtils.subscribeVideoGuide(videoViewModel, getChildFragmentManager(), "visualizer", getActivity(), sharedPreferenceManager, true));
        } else {
            showOrHideHTVideoIconInToolbar();
            showOrHideInfoIconInToolbar(true);
            displayVisualizerTooltipMessage();
        }
    }

    private void showIdeaSheet(List myProjectIdeas) {
        mCameraIdeaBottomSheetDialog = new IdeaNameBottomSheet();
        // Shown through the parent's fragment manager, so a parent fragment must exist or this
        // throws NullPointerException.
        FragmentManager fm = this.getParentFragment().getFragmentManager();
        mCameraIdeaBottomSheetDialog.ideas = myProjectIdeas;
        mCameraIdeaBottomSheetDialog.listener = this;
        mCameraIdeaBottomSheetDialog.show(fm, "BottomSheet");
        ConsentLogHelper.getInstance().trackFragment(mCameraIdeaBottomSheetDialog);
    }

    private void onLoginSaveConfirmed(String loginSavePopupContent, String description) {
        if (loginHelper.checkOnline(requireActivity(), loginSavePopupContent)) {
            // The dirty flag is cleared only once the device is online and saving proceeds.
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
        // The scroll needs the list view; before it exists, the vibration and scroll are both
        // skipped.
        if (recyclerViewColor != null) {
            ARUtils.vibrate(getContext(), mVibrator);
            scrollThroughSnap(recyclerViewColor, selectedPos);
        }
    }
}
