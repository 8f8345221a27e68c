package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.cvRepaint.RecolorImage;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.NetworkUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    static final String TAG;

    private static int mInitXPos;
    private static int mInitYPos;
    static String mCurrentSelectedWallType;

    int screenTapX, screenTapY, jpegWidth, mImageViewWidth;
    int mScreenWidth;
    private Vibrator mVibrator;

    private View custARToolBar;

    private int remapX, remapY;

    private SensorManager mSensorManager;
    private Sensor mRotationVectorSensor;

    private Button moreColourButton;
    private Button recentColoursButton;
    private ImageButton imageEdge;
    CustomImageView resultImageDisplay;
    /*RecolorImage instance used to call the recolor functions*/
    volatile RecolorImage recolorImageInstance;
    Bitmap mBitmap, mDisplayBitmap, mColoredBitmap, mResizeBitmap;
    private List<Color> mColorListVis = new ArrayList<>();
    boolean imageGalleryPreviewActivate, imagePreviewActivate;

    private ConfigPreferences switchUtils;


    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private boolean mIsAllFabsVisible;
    private boolean mIsIdeaVisualizerLaunched;
    private boolean mIsImageDirty;
    private RelativeLayout mFabParentLayout;
    private ExtendedFloatingActionButton mParentFab;
    private LinearLayout mFabChildLayout;
    private TextView mFabTitle;
    private View imageSocialShareLL;

    private boolean isDeeplinkSocialSharingEnabled;
    private String mCollectTypeId;

    private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
    private boolean isMaskTapeModeEnabled;

    private SharedPreferenceManager sharedPreferenceManager;

    private boolean mIsVisualizedImageStoredToIdea;
    /**
     * The previous paint colour starts as RGB d5/b3/8f, which is used until a colour is chosen.
     */
    private int mPrevRValue = 0xd5;
    private int mPrevGValue = 0xb3;
    private int mPrevBValue = 0x8f;
    private float itemWidthColor;


    // Tap Points
    private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();

    private boolean pictureTaken = false;

    private int finalWidthColor;
    private float paddingColor;

    public boolean isLiveModeEnabled;
    private float firstItemWidthColor;
    private int selectedPos = -1;

    private RecyclerView recyclerViewColor;


    private RecyclerView.LayoutManager recyclerViewColorLayoutManager;


    private int targetPosition, allPixelsColor;



    private ColorAdapter colorAdapter;
    private int chipsPerRow;

    private GradientDrawable bgShape;

    private int mPositionTapped;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void getRecyclerViewColor(View view) {
        recyclerViewColor = view.findViewById(R.id.rv_tasks_color);
        if (recyclerViewColor != null && getActivity() != null) {
            recyclerViewColor.postDelayed(new androidx.core.widget.d_2(this, 2), 0L);
            recyclerViewColor.setHasFixedSize(true);
            recyclerViewColor.setItemViewCacheSize(15);
            recyclerViewColor.setDrawingCacheEnabled(true);
            recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewColor.setLayoutManager(manager);
            recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
            alignCentreThroughSnap(recyclerViewColor);
            recyclerViewColor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (getActivity() == null) {
                        return false;
                    }
                    if (recyclerViewColor != null) {
                        // The listener removes itself on the first pass with a live activity, so
                        // the measuring and the scroll and touch listeners are set up only once. A
                        // null activity returns false and cancels that draw, and the listener
                        // stays registered to retry.
                        recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);
                        finalWidthColor = recyclerViewColor.getMeasuredWidth();
                        itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);
                        // The side padding centres one chip in the list. For example, a 1080 px
                        // wide list with 120 px chips gives (1080 - 120) / 2 = 480 px, which also
                        // becomes the first item width passed to the adapter.
                        paddingColor = (finalWidthColor - itemWidthColor) / 2.0F;
                        firstItemWidthColor = paddingColor;
                        allPixelsColor = 0;
                        recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // The lock is on the scroll listener itself, not on the fragment.
                                synchronized (this) {
                                    // Select the colour that the snap settled on
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // targetPosition is not set in this listener. It is
                                        // expected to hold the snap target by the time scrolling
                                        // goes idle.
                                        colorAdapter.setSelecteditem(targetPosition);
                                        selectedPos = targetPosition;
                                        mPositionTapped = targetPosition;
                                    }
                                }
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // The device vibrates on every onScrolled callback, so a fling
                                // gives many short vibrations. allPixelsColor keeps a running
                                // horizontal offset from the reset to 0 above.
                                ARUtils.vibrate(getContext(), mVibrator);
                                allPixelsColor += dx;
                            }
                        });
                        recyclerViewColor.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                                recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                            @Override
                            public void onClick(View clickedView, int position) {
                                // Posting defers the snap scroll until the current touch event has
                                // been handled.
                                recyclerViewColor.postDelayed(() -> {
                                    ARUtils.vibrate(getContext(), mVibrator);
                                    selectedPos = position;
                                    scrollThroughSnap(recyclerViewColor, position);
                                }, 0L);
                            }

                            @Override
                            public void onLongClick(View clickedView, int position) {
                            }
                        }));
                    }
                    // This part runs on every pre-draw pass until the listener has removed itself,
                    // so the default colour list may load more than once.
                    loadDefaultColorList();
                    if (imagePreviewActivate) {
                        if (!isLiveModeEnabled) {
                            showOrHideNoLiveModeTapHint(false);
                            showOrHideScreenTapHint(true);
                        }
                        showOrHideBackIconInToolbar(true);
                        showOrHideGalleryIconInToolbar(false);
                        showOrHideCrossIconInToolbar(false);
                        showOrHideCameraIcon(false);
                    } else {
                        showOrHideGalleryIconInToolbar(true);
                    }
                    return true;
                }
            });
        }
    }

    private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPoint) {
        if (mSeedPoint == null || mSeedPoint.isEmpty()) {
            return null;
        }
        // Only the five most recent tap points are returned, as a subList view over mSeedPoint, so
        // later changes to mSeedPoint show through it. The parameter is ignored and an empty or
        // null list yields null, not an empty list.
        if (mSeedPoint.size() >= 5) {
            List<SeedPointWithColor> l = mSeedPoint.subList(mSeedPoint.size() - 5, mSeedPoint.size());
            return l;
        } else {
            return mSeedPoint;
        }
    }

    private void handleChildFAB(String wallType, View view) {
        // A child FAB is hidden when it matches the current wall type, so only the other wall
        // types are offered.
        if (wallType.equalsIgnoreCase(mCurrentSelectedWallType)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void handleHowToVideoForVisualizer() {
        if (getActivity() != null && switchUtils.isHowToVideoVisualizerEnabled()
                && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false)) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            } else {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        } else {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        }
    }

    private void handleRecentColoursVisibility() {
        if (getArguments() != null) {
            mIsRecentColorButtonEnabled = getArguments().getBoolean("IsRecentColorButtonEnabled", true);
        } else {
            mIsRecentColorButtonEnabled = true;
        }
        // Hidden buttons use INVISIBLE rather than GONE, so they keep their layout space.
        int visibility = mIsRecentColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        recentColoursButton.setVisibility(visibility);
    }

    private void handleMoreColoursVisibility() {
        if (getArguments() != null) {
            mIsMoreColorButtonEnabled = getArguments().getBoolean("IsMoreColorButtonEnabled", true);
        } else {
            mIsMoreColorButtonEnabled = true;
        }
        int visibility = mIsMoreColorButtonEnabled ? View.VISIBLE : View.INVISIBLE;
        moreColourButton.setVisibility(visibility);
    }

    private void handleSocialShareEvent() {
        if (OneTrustConsent.isConsentGiven(getContext()) && isDeeplinkSocialSharingEnabled) {
            // Sharing needs a recoloured image, a non-empty colour list and a tapped position.
            // mPositionTapped must also be below the list size, or get throws.
            if (mIsImageDirty && !mColorListVis.isEmpty() && mPositionTapped > -1) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
                Color color = mColorListVis.get(mPositionTapped);
                androidx.coordinatorlayout.a_2.o(getActivity(), color.getUid(), color.getPrimaryLabel(), 2);
            }
        } else {
            // Without consent, or with deep-link sharing off, the other helper is called instead
            // of showing the share view.
            androidx.coordinatorlayout.a_2.x(getActivity());
        }
    }

    private Observer<MyIdeaName> ideaNameDisposableSingleObserver() {
        return new Observer<MyIdeaName>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Subscriptions are collected so they can be disposed together with
                // compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(MyIdeaName myIdeaName) {
                // A stored idea name marks the visualisation as saved before the save itself is
                // started.
                if (myIdeaName != null) {
                    mIsVisualizedImageStoredToIdea = true;
                    decidedToSaveVisualization(myIdeaName);
                }
            }

            // Errors and completion are ignored.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    private void initColorShelfAdapter() {
        if (mColorListVis != null) {
            // The first item width must already be measured by the pre-draw listener. Before that
            // pass it is still 0.
            colorAdapter = new ColorAdapter(mColorListVis, (int) firstItemWidthColor, this, chipsPerRow, mCollectTypeId);
            if (recyclerViewColor != null) {
                recyclerViewColor.setAdapter(colorAdapter);
            }
            // selectedPos is -1 until a colour has been chosen.
            colorAdapter.setSelecteditem(selectedPos);
        }
    }

    private void hideMaskTapeEdgeResetFavouriteIcons() {

        imageEdge.setVisibility(View.GONE);
        showOrHideFavoriteIconInToolbar(false);
        showOrHideRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(false);
        showOrHideShareIconAtBottom(false);
    }

    private void initPositionOfFAB(Context context) {
        if (mFabParentLayout != null && mParentFab != null) {
            // mInitXPos and mInitYPos are static and 0 means unset, so the FAB start position is
            // computed once per process and reused by every later instance. For example, a 1080 px
            // phone gives 1080 * 0.84 = 907.
            if (mInitXPos == 0 && mInitYPos == 0) {
                // The FAB sits at 84% of the screen width on phones and 89% on tablets, measured
                // from the left edge.
                mInitXPos = (int) (mScreenWidth * (DeviceUtils.isTablet(context) ? 0.89 : 0.84));
                // The vertical start is the bottom of the toolbar, which is only valid after
                // layout. If that reads 0 and the x position is also 0, the values stay unset and
                // are recomputed next time.
                mInitYPos = custARToolBar.getBottom();
            }
            mParentFab.setX(mInitXPos);
            mParentFab.setY(mInitYPos);
            if (mFabParentLayout != null && mFabChildLayout != null && mFabTitle != null) {
                // The child FAB layout and its title are detached from the parent layout here, so
                // only the parent FAB stays in the hierarchy.
                mFabParentLayout.removeView(mFabChildLayout);
                mFabParentLayout.removeView(mFabTitle);
            }
        }
    }

    private void handleParentFAB(String wallType) {
        mCurrentSelectedWallType = wallType;
        mFabChildLayout.setVisibility(View.GONE);
        mIsAllFabsVisible = false;
        setMovableFabButtonParentIconBasedOnState(wallType);
        // Choosing a wall type closes the child FAB menu. Only an image already recoloured is
        // recoloured again for the new type.
        getParentLocationSetTitle(getContext());
        if (mIsImageDirty) {
            handleUpdateResultWindow();
        }
    }

    private void handleUpdateResultWindow() {
        if (!isMaskTapeModeEnabled) {
            // Mask-tape mode skips recolouring entirely. The image is first scaled to the JPEG
            // width, and the same call remaps the tap point into remapX and remapY.
            mResizeBitmap = remapImageAndPoints(mBitmap, jpegWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
            if (imageGalleryPreviewActivate || imagePreviewActivate) {
                // Cached mask-tape lines are applied only for gallery and captured previews, not
                // in live mode.
                recolorImageInstance.setMaskTapeLines(cachedMaskTapeLines);
                // The live-mode flag passed here is always false, because this branch runs only
                // when a preview is active.
                mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mPrevRValue, mPrevGValue, mPrevBValue, !imageGalleryPreviewActivate && !imagePreviewActivate, mCurrentSelectedWallType);
            } else if (isLiveModeEnabled && !imagePreviewActivate) {
                mColoredBitmap = recolorImageInstance.recolorImageSensorSegmentor(remapX, remapY, mResizeBitmap, mPrevRValue, mPrevGValue, mPrevBValue, isLiveModeEnabled, mCurrentSelectedWallType);
            }
            // If neither branch ran, mColoredBitmap keeps its earlier value. The result is scaled
            // back to the image view width for display.
            mDisplayBitmap = remapImageAndPoints(mColoredBitmap, mImageViewWidth, screenTapX, screenTapY, !imageGalleryPreviewActivate);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }
    }

    private void initSensor() {
        if (getActivity() == null) {
            return;
        }
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // The rotation vector sensor is optional, and mRotationVectorSensor stays null on devices
        // without one.
        if (mSensorManager != null && mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            mRotationVectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        }
    }

    private void initVisualizer() {
        pictureTaken = false;
        if (bgShape != null) {
            bgShape.setColor(android.graphics.Color.TRANSPARENT);
        }
        // Resetting clears the mask-tape lines, the masking and the colour shelf before the base
        // image is shown again.
        cachedMaskTapeLines = new ArrayList<>();
        clearMasking();

        loadDefaultColorList();
        updateSwatchDisplay(mColorListVis, chipsPerRow);
        updateDefaultColors(mColorListVis, selectedPos);
        // The unpainted base image is shown only when there are no edits or saved idea: either a
        // live capture not yet stored to an idea, or a gallery preview.
        if (mBitmap != null && !mIsIdeaVisualizerLaunched && !mIsImageDirty && ((!imagePreviewActivate && !mIsVisualizedImageStoredToIdea) || imageGalleryPreviewActivate)) {
            hideMaskTapeEdgeResetFavouriteIcons();
            recolorImageInstance.resetTapPoints();
            // The image is scaled to the full screen width with the tap points left unremapped.
            mDisplayBitmap = remapImageAndPoints(mBitmap, mScreenWidth, screenTapX, screenTapY, false);
            resultImageDisplay.setImageBitmap(mDisplayBitmap);
        }
    }
}
