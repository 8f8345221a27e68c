package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.ErrorLogger;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.recyclerutil.CustomLinearSnapHelper;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArSessionFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class ArFragment extends BaseFragment implements ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
    private MyIdeaViewModel myIdeasViewModel;

    private AccountManager loginHelper;

    private VideoGuideViewModel videoViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    private View fragment_view;
    private ImageView mPreviewSelectedColor;

    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;
    private RelativeLayout mParentCameraLayout;
    private RelativeLayout mFabParentLayout;
    private View swatchDisplay;
    private ImageView cameraClick;
    private ImageButton imageBack;
    private View imageBackLL;
    private ImageButton imageCross;
    private View imageCrossLL;
    private ImageButton imageGallery;
    private View imageGalleryLL;
    private ImageButton imageVideo;
    private View imageVideoLL;
    private ImageButton imageInfo;
    private View imageInfoLL;
    private View maskTapeDisplayLayout;
    private List<View> mMaskTapePoint1 = new ArrayList<>();
    private List<View> mMaskTapePoint2 = new ArrayList<>();
    private ImageButton imageMaskTape;
    private View imageMaskTapeLL;
    private ImageButton imageEdge;
    private ImageButton imageReset;
    private View imageResetLL;
    private ImageButton imageAddToProject;
    private View imageAddToProjectLL;
    private View imageSocialShareLL;
    private View tapNoLiveHintLL, taphintLL;
    private boolean imagePreviewActivate = false;
    private boolean imageGalleryPreviewActivate = false;
    private ConfigPreferences switchUtils;
    private CustomLinearSnapHelper snapHelper;
    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
    private ColorAdapter colorAdapter;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private float paddingColor;
    private float firstItemWidthColor;
    private float itemWidthColor;
    private int allPixelsColor;
    private int mSelectedCollectionId;
    private String mSelectedCollectionName;
    private String mCollectionId;
    private String mCollectTypeId;
    private int mHueBarSelectedIndex;
    private String mSelectedColorUid;
    private String mPrevCollectionId;
    private boolean isDebugColorVisible = false;
    private ArSessionFragment arSessionFragment;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int mPositionTapped;
    //Check for flag for toggling between mask tapes
    private boolean isToggleFlag;
    private boolean mIsWallTypeFunctionalityEnabled;
    private long mIsWallTypeStartTime;
    private boolean mIsImageDirty;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private boolean isDeeplinkSocialSharingEnabled;

    private void scrollThroughSnap(RecyclerView view, int i) {
        if (view == null) {
            return;
        }
        mPositionTapped = i;
        if (recyclerViewColorLayoutManager != null) {
            View snapView = recyclerViewColorLayoutManager.findViewByPosition(i);//find snap view for index

            // The target is off-screen or not laid out yet. The method returns without selecting
            // it, but mPositionTapped has already been updated.
            if (snapView == null) {
                return;
            }
            int[] distance = snapHelper.calculateDistanceToFinalSnap(recyclerViewColorLayoutManager, snapView);
            // Scrolls only when there is a non-zero offset. The selected item is still updated
            // even when no scroll is needed.
            if ((distance != null && distance[0] != 0) || (distance != null && distance[1] != 0)) {
                view.scrollBy(distance[0], distance[1]);//scroll
            }
            colorAdapter.setSelecteditem(i);//set selected position
        }
    }


    private void selectCollectionId() {
        // An explicit collection id takes priority. Otherwise the stored visualization collection
        // or the default one is used, and only while the fragment is attached to a context.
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
        // Converts the scroll offset into an item index. For example, allPixelsColor 300,
        // paddingColor 20, firstItemWidthColor 40 and itemWidthColor 56 give round(280 / 56) = 5.
        // If itemWidthColor is 0, the division yields Infinity or NaN, and Math.round turns that
        // into Integer.MAX_VALUE or 0.
        int value = Math.round((allPixelsColor + paddingColor - firstItemWidthColor) / itemWidthColor);
        // A valid selected position takes precedence over the calculated one.
        if(selectedPos >= 0){
            value = selectedPos;
        }
        // mPositionTapped is kept equal to the highlighted adapter item, so later reads see the
        // same position the adapter shows.
        mPositionTapped = value;
        if (colorAdapter!=null){
            colorAdapter.setSelecteditem(value);
        }
    }

    private void setMovableFabButtonParentIconBasedOnState(String wallType) {
        String title = "";

        // The title comes from the first matching wall type, compared ignoring case. If there is
        // no match, the title is left empty.
        for (WallType wallTypeItem : mWallTypeInfo) {
            if (wallType.equalsIgnoreCase(wallTypeItem.getWallType())) {
                title = wallTypeItem.getTitle();
                break;
            }
        }
        int icon;

        // The icon switch is case-sensitive, unlike the title lookup above. A value such as
        // "Smooth" finds its title but gets the default icon.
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

        mParentFab.setIconResource(icon);
        if (mFabTitle != null) {
            mFabTitle.setText(title);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String colorHex) {
        if (isDebugColorVisible && getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            // colorHex is parsed as base 16 without an alpha part. A 6-digit value gives an alpha
            // of 0, and a non-hex string throws NumberFormatException.
            mPreviewSelectedColor.setBackgroundColor(Integer.parseInt(colorHex, 16));
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setStaticImage(Bitmap bitmap) {
        // Both preview flags are set before the toolbar is rebuilt, so the toolbar is built for
        // still-image mode.
        imagePreviewActivate = true;
        imageGalleryPreviewActivate = true;
        initVisualizerToolBar(fragment_view);
        arSessionFragment.setUseImage(bitmap);
    }

    private void showCollectionBottomSheet(List<Collection> collectionList) {
        CollectionBottomSheet mCollectionBottomSheet = new CollectionBottomSheet();
        Bundle mArgsCollection = new Bundle();
        mCollectionBottomSheet.setArguments(mArgsCollection);
        // The onboarding collection is moved to the front before the sheet is shown. The current
        // mCollectionId is passed so it can be marked.
        List<Collection> modifiedList = CollectionPreferenceUtils.moveOnboardingCollectionFirst(getContext(), collectionList);
        mCollectionBottomSheet.showCollectionSheet(getFragmentManager(), this, modifiedList, mCollectionId);
    }


    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            Disposable getListOfProjects = myIdeasViewModel.myIdeaRepository.getListOfMyIdeasMaybe()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((maybeIdeaList) -> {
                        // An empty or missing idea list skips the picker and saves straight away,
                        // or shows the naming sheet.
                        if (maybeIdeaList != null && maybeIdeaList.size() > 0) {
                            NewIdeaBottomSheetFragment newIdeaFragment = new NewIdeaBottomSheetFragment();
                            Bundle mIdeaListEmptyArgs = new Bundle();
                            newIdeaFragment.setArguments(mIdeaListEmptyArgs);
                            // The sheet is shown through the parent fragment's manager. The list
                            // and listener are set right after show, before the sheet is laid out.
                            newIdeaFragment.show(getParentFragment().getFragmentManager(), "BottomSheet");
                            newIdeaFragment.setInflationList(maybeIdeaList);
                            newIdeaFragment.setListener(this);
                            newIdeaFragment.setInitialScreenIsIdeaList(true);
                        } else {
                            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                        }
                    }, io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
            // Added to compositeDisposable so the query can be disposed of together with the
            // fragment's other subscriptions.
            compositeDisposable.add(getListOfProjects);
        }
    }


    private void showInspirationBottomSheet(List<TrendsCollection> collections) {
        // An empty list means no sheet at all. Otherwise a placeholder "default collection" entry
        // is put at index 0, which changes the caller's list.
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
        trendsCollectionBottomSheet.trendsCollections = collections;
        trendsCollectionBottomSheet.listener = this;
        trendsCollectionBottomSheet.selectedCollectionId = mSelectedCollectionId;
        trendsCollectionBottomSheet.show(fragmentManager, "BottomSheet");
    }


    private void showLoginAlert() {

        String goOnlineText = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");

        String cookieDesc = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");
        // When login is disabled, saving goes ahead without any online check. When it is enabled,
        // saving needs a connection and, without a refresh token, a sign-in prompt first.
        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            if (!(loginHelper.hasRefreshToken())) {
                SpannableStringBuilder mDescription = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));

                mDescription.append("");
                mDescription.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));
                loginHelper.showSignInPrompt(requireContext(), mDescription.toString(), goOnlineText, cookieDesc, "favourites", confirmed -> {
                    if (loginHelper.checkOnline(requireActivity(), goOnlineText)) {
                        // The dirty flag is cleared before saving starts, on every path that
                        // saves.
                        mIsImageDirty = false;
                        saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                    }
                });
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
        boolean howtovideosenabledornot = switchUtils.isHelpVideoEnabled()
                && sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);

        // Hidden first. The icon only comes back once the visualizer guide is emitted, and only
        // when the feature switch and the stored preference are both on.
        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        // The icon is shown again once the visualizer video guide has been loaded
        if (howtovideosenabledornot && videoViewModel != null) {
            Disposable guide = videoViewModel.getVideoGuide("visualizer").subscribe(videoGuide -> {
                imageVideo.setVisibility(View.VISIBLE);
                imageVideoLL.setVisibility(View.VISIBLE);
            }, io.reactivex.internal.functions.a_2.c, io.reactivex.internal.functions.a_2.b);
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
        // With deep-link sharing disabled, the share button is always hidden, whatever is
        // requested.
        if(isDeeplinkSocialSharingEnabled){
            imageSocialShareLL.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }else{
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean isVisible) {
        swatchDisplay.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE keeps the icons' space in the toolbar, so the mask tape icon does not shift when
     * they disappear.
     */
    private void showOrInvisibleFavoriteIconInToolbar(boolean isVisible) {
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
        if(getContext() != null) {
            // The first call has no previous collection. It falls back to the stored visualization
            // or default collection and preselects the first visible colour, if there is one.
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
        // Still runs when there is no context. In that case the current ids are passed through
        // unchanged.
        MoreColourBottomSheetFragment bottomSheet = MoreColourBottomSheetFragment.getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName);
        bottomSheet.show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    /**
     * Shows the recently used colours in a bottom sheet
     */
    private void showUpdatedRecentColorsBottomSheet() {
        // The cast requires mColorListVis to be an ArrayList, which its initializer provides.
        RecentColoursBottomSheetFragment recentColoursBottomSheetFragment = RecentColoursBottomSheetFragment.getInstance((ArrayList<Color>) mColorListVis);
        recentColoursBottomSheetFragment.show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    private void storeEmptyList(int position, List<Color> colorList) {
        Bundle mCylindricalBundle = new Bundle();
        // The cast requires the caller to pass an ArrayList. Any other List type throws
        // ClassCastException here.
        mCylindricalBundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) colorList);
        mCylindricalBundle.putInt("selectedPosition", position);
        // Replaces the whole argument bundle, so only colorList and selectedPosition remain
        // afterwards.
        setArguments(mCylindricalBundle);
    }

    private void storeSwatchInfoAndPosition(int position, List<Color> colorList) {
        // Does nothing for a negative position or a null or empty list, so the previous arguments
        // stay in place.
        if (position >= 0 && colorList != null && !colorList.isEmpty()) {

            Bundle mCylindricalBundle = new Bundle();
            int mSelectedPos = position;
            // Existing arguments win over the position passed in. selectedPosition is read back
            // from them (0 if the key is absent), and the idea image, id and name are carried over
            // so that replacing the arguments does not drop them.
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
        boolean isMaxLimitReached = false;
        if (maskTapeView != null && (mParentCameraLayout != null)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // isToggleFlag alternates on every call, so successive tapes go to mMaskTapePoint1 and
            // mMaskTapePoint2 in turn. Each list has its own cap of
            // MAX_ALLOTED_MASKING_TAPES_LIMITED.
            if (!isToggleFlag) {
                // MAX_ALLOTED_MASKING_TAPES_LIMITED is a static int that is never assigned here.
                // While it keeps its default of 0, every tape ends up in the limit branch.
                if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
                    mMaskTapePoint1.add(maskTapeView);
                    mParentCameraLayout.addView(maskTapeView, params); //Add mask tape on top of camera layout.
                } else {
                    isMaxLimitReached = true;
                    // When a list is full, the view is removed from the layout instead of being
                    // added, so the number of tapes on screen never goes past the cap for that
                    // list.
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
            // The flag flips even when the limit was reached. The next tap therefore tries the
            // other list rather than the full one.
            isToggleFlag = !isToggleFlag;
        }
    }

    private void trackMediaPainterLiveEvent() {
        AnalyticsTracker.getInstance().trackEvent(ArFragment.class, "media_painter_live");
    }

    private void trackMediaPainterPhotoEvent() {
        AnalyticsTracker.getInstance().trackEvent(ArFragment.class, "visualizer_capture_image");
    }

    private void trackMediaPainterPickerEvent() {
        AnalyticsTracker.getInstance().trackEvent(ArFragment.class, "media_painter_picker");
    }

    private void trackSaveMediaItem() {
        AnalyticsTracker.getInstance().trackEventWithBundle(null, "media|save");
    }

    private void trackVisualizationWallTypeEnd() {
        // Logs the end only after a start was recorded, and only once. Afterwards the feature flag
        // is cleared, and the start time is set to -1.
        if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0) {
            mIsWallTypeFunctionalityEnabled = false;
            mIsWallTypeStartTime = -1;
            Bundle bundle = ErrorLogger.createBundle("end_time", ARUtils.getCurrentTimeStamp());
            AnalyticsTracker.getInstance().trackEventWithBundle(bundle, "wall_type_open");
        }
    }

    private void trackVisualizedWallTypeStart() {
        if (mIsWallTypeFunctionalityEnabled) {
            // The start time is stored so that the end event can check a session was actually
            // begun.
            mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
            Bundle bundle = ErrorLogger.createBundle("start_time", mIsWallTypeStartTime);
            AnalyticsTracker.getInstance().trackEventWithBundle(bundle, "wall_type_open");
        }
    }
}
