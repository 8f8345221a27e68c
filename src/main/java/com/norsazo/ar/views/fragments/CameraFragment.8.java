package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener,
        GestureDetector.OnGestureListener,
        CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    public static int RESIZE_WIDTH_IMAGE_MODE;
    /**
     * Tag for the {@link Log}.
     */
    static final String TAG;
    private static final SparseIntArray ORIENTATIONS;

    boolean isLoading = false;
    int mScreenWidth;
    int jpegWidth;
    int jpegHeight;
    AutoFitTextureView textureView;
    CustomImageView resultImageDisplay;
    private ImageView cameraClick;
    private ImageButton imageCross, imageReset, imageMaskTape, imageAddToProject, imageInfo, imageEdge, imageGallery, imageVideo, imageBack;
    private View maskTapeDisplayLayout, swatchDisplay;
    private ExtendedFloatingActionButton mParentFab;
    private TextView mFabTitle;
    private RelativeLayout mFabParentLayout;
    private ImageView mPreviewSelectedColor;
    private FrameLayout previewImageFrameLayout;
    private View imageResetLL;
    private View imageMaskTapeLL;
    private View imageCrossLL;
    private View imageAddToProjectLL;
    private View imageInfoLL;
    private View imageGalleryLL;
    private View imageVideoLL;
    private View imageBackLL;
    private View taphintLL;
    private View tapNoLiveHintLL;
    private View imageSocialShareLL;
    /**
     * A reference to the opened {@link CameraDevice}.
     */
    public CameraDevice cameraDevice;
    /**
     * The {@link android.util.Size} of camera preview.
     */
    private Size imageDimension;
    /**
     * A {@link Handler} for running tasks that shouldn't block the UI.
     */
    private Handler mBackgroundHandler;
    /**
     * An {@link ImageReader} that handles still image capture.
     */
    private ImageReader imageReader;
    private List<Color> mColorListVis = new ArrayList<>();
    private boolean mIsMoreColorButtonEnabled = true;
    private boolean mIsRecentColorButtonEnabled = true;
    private int mHueBarSelectedIndex;
    private String mCollectionId;
    private String mCollectTypeId;
    private int mSelectedCollectionId;
    private String mSelectedColorUid;
    private String mSelectedCollectionName;
    private CameraManager mCameraManager;
    private MyIdeaViewModel myIdeasViewModel;
    private String mPrevCollectionId;
    private boolean mIsImageDirty;
    private boolean isDebugColorVisible = false;
    private ConfigPreferences switchUtils;
    private boolean isDeeplinkSocialSharingEnabled;
    private AccountManager loginHelper;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SharedPreferenceManager sharedPreferenceManager;
    private List<WallType> mWallTypeInfo = new ArrayList<>();
    private boolean mIsWallTypeFunctionalityEnabled;
    private VideoGuideViewModel videoViewModel;

    private void setMovableFabButtonParentIconBasedOnState(String param) {
        String title = "";
        // The title comes from the first wall type whose name matches param, ignoring case. If
        // none matches, the title stays empty.
        for (WallType mWallType : mWallTypeInfo) {
            if (param.equalsIgnoreCase(mWallType.getWallType())) {
                title = mWallType.getTitle();
                break;
            }
        }
        int resourceId;

        // The icon is chosen by an exact, case-sensitive match. Any value not listed falls through
        // to the default icon, even when the title lookup above matched it ignoring case.
        switch (param) {
            case "glossy":
                resourceId = R.drawable.ic_ar_glossy_wall_icon_reg;
                break;

            case "smooth":
                resourceId = R.drawable.ic_ar_smooth_wall_icon_reg;
                break;

            case "coarse":
                resourceId = R.drawable.ic_ar_course_wall_icon_reg;
                break;

            default:
            case "default":
                resourceId = R.drawable.ic_ar_default_wall_icon_reg;
                break;
        }
        mParentFab.setIconResource(resourceId);
        if (mFabTitle != null) {
            mFabTitle.setText(title);
            mFabTitle.setGravity(Gravity.CENTER);
        }
    }

    private void setPreviewColorForDebug(String selectedColorHex) {
        if (isDebugColorVisible &&
                getActivity() != null) {
            mPreviewSelectedColor = getActivity().findViewById(R.id.previewSelectedColor);
            // The hex string is parsed with no alpha digits, so a six-digit value such as "FF0000"
            // gives alpha 0 and a fully transparent colour unless the alpha digits are included.
            int selectedColor = Integer.parseInt(selectedColorHex, 16);
            mPreviewSelectedColor.setBackgroundColor(selectedColor);
            mPreviewSelectedColor.setVisibility(View.VISIBLE);
        }
    }

    private void setTextureViewAspectRatio(int width, int height) {
        int screenWidth = mScreenWidth;
        int previewHeight;
        if (width > height) {
            // Preview height scales the screen width by the long side over the short side, so the
            // frame is always taller than wide whichever way the size is given. Example: 1440x1080
            // on a 1080-wide screen gives 1080*1440/1080 = 1440.
            previewHeight = (screenWidth * width) / height;

        } else {

            previewHeight = (screenWidth * height) / width;
        }

        // The JPEG size is kept unrotated here, unlike takePicture, which stores width and height
        // swapped.
        jpegWidth = width;
        jpegHeight = height;

        textureView.setAspectRatio(width, height);
        // The frame and the result image get the same size so that the captured picture lines up
        // with the preview it was taken from.
        ViewGroup.LayoutParams params = previewImageFrameLayout.getLayoutParams();
        params.width = screenWidth;
        params.height = previewHeight;
        previewImageFrameLayout.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = resultImageDisplay.getLayoutParams();
        params2.width = screenWidth;
        params2.height = previewHeight;
        resultImageDisplay.setLayoutParams(params2);
    }

    private void showCollectionBottomSheet(List<Collection> collectionsList) {
        CollectionBottomSheet collectionBottomSheet = new CollectionBottomSheet();
        collectionBottomSheet.setArguments(new Bundle());
        List<Collection> sortedCollection = CollectionPreferenceUtils.moveOnboardingCollectionFirst(getContext(), collectionsList);

        collectionBottomSheet.showCollectionSheet(getFragmentManager(), this, sortedCollection, mCollectionId);
    }

    private void showIdeaProjectBottomSheet() {
        if (getParentFragment() != null) {
            // The list of ideas is loaded on the io scheduler and delivered on the main thread.
            // The subscription is kept in compositeDisposable so it can be disposed together with
            // the fragment's other work.
            Disposable ideaProjectDisposable = myIdeasViewModel.ideaRepository.getListOfMyIdeasMaybe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CameraListConsumer(this, 0));
            compositeDisposable.add(ideaProjectDisposable);
        }

    }

    private void showInspirationBottomSheet(List<TrendsCollection> collectionsList) {
        if (collectionsList.isEmpty()) {
            return;
        }
        TrendsCollection trendsCollection = new TrendsCollection();
        trendsCollection.setDisplayName(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "default_collection_text"));
        // A placeholder "default" entry is inserted at the head of the caller's list, so the
        // caller's list is changed as well. An empty list returns early, so no sheet is shown with
        // only that entry.
        collectionsList.add(0, trendsCollection);

        TrendsCollectionBottomSheet trendsCollectionBottomSheet = new TrendsCollectionBottomSheet();
        trendsCollectionBottomSheet.setArguments(new Bundle());
        FragmentManager fragmentManager = getFragmentManager();
        trendsCollectionBottomSheet.collectionList = collectionsList;
        trendsCollectionBottomSheet.listener = this;
        trendsCollectionBottomSheet.selectedCollectionId = mSelectedCollectionId;
        trendsCollectionBottomSheet.show(fragmentManager, "BottomSheet");
    }

    private void showLoginAlert() {
        String alertMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_error_go_online_add");
        String cookiesMessage = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_function_cookie_desc");

        if (loginHelper != null && loginHelper.isLoginEnabled()) {
            // A user who is logged in but has no refresh token is asked to sign in first. Saving
            // then goes through the CartItemAddFunction callback instead of directly.
            if (!loginHelper.hasRefreshToken()) {

                SpannableStringBuilder sb = new SpannableStringBuilder(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "account_signinbutton"));
                sb.append("");
                sb.append(androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "login_save_products_account"));

                loginHelper.showSignInPrompt(requireContext(),
                        sb.toString(),
                        alertMessage,
                        cookiesMessage,
                        "favourites", new CartItemAddFunction(0, this, alertMessage, cookiesMessage));
            } else {


                // Saving only goes ahead when checkOnline passes. The dirty flag is cleared before
                // saving so the image is not reported as unsaved afterwards.
                if (loginHelper.checkOnline(requireActivity(), alertMessage)) {
                    mIsImageDirty = false;
                    saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
                }
            }
        } else {
            mIsImageDirty = false;
            saveVisualizedIdeaDirectlyOrShowIdeaBottomSheet();
        }
    }

    private void showMaskingIconAndHideOtherIcon() {
        imageEdge.setVisibility(View.GONE);
        // The favourite and reset icons are made INVISIBLE instead of GONE so that they keep their
        // space and the toolbar layout does not shift.
        showOrInvisibleFavoriteIconInToolbar(false);
        showOrInvisibleRestIconInToolbar(false);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(false);
        showOrHideInfoIconInToolbar(true);
    }

    private void showMaskTapeEdgeResetFavouriteIcons() {
        imageEdge.setVisibility(View.GONE);
        showOrHideCrossIconInToolbar(false);
        showOrHideFavoriteIconInToolbar(true);
        showOrHideRestIconInToolbar(true);
        showOrHideMaskTapeIconInToolbar(true);
        showOrHideShareIconAtBottom(true);
    }

    private void showOrHideCameraIcon(boolean isClickable) {
        if (isClickable) {
            cameraClick.setVisibility(View.VISIBLE);
        } else {
            cameraClick.setVisibility(View.GONE);
        }
    }

    private void showOrHideGalleryIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageGallery.setVisibility(View.VISIBLE);
            imageGalleryLL.setVisibility(View.VISIBLE);
        } else {
            imageGallery.setVisibility(View.GONE);
            imageGalleryLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideHTVideoIconInToolbar() {
        boolean isEnabled = switchUtils.isHelpVideoEnabled() &&
                sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer", false);
        // The video icon is hidden first and only shown again by the consumer once a guide is
        // delivered for "visualizer". If the flags are off or no view model is set, it stays
        // hidden.
        imageVideo.setVisibility(View.GONE);
        imageVideoLL.setVisibility(View.GONE);
        if (isEnabled) {
            if (videoViewModel != null) {
                Disposable disposable = videoViewModel.getVideoGuide("visualizer")
                        .subscribe(new FragmentUpdateConsumer(this, 0));
                compositeDisposable.add(disposable);
            }

        }
    }

    private void showOrHideBackIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageBack.setVisibility(View.VISIBLE);
            imageBackLL.setVisibility(View.VISIBLE);
        } else {
            imageBack.setVisibility(View.GONE);
            imageBackLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideCrossIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageCross.setVisibility(View.VISIBLE);
            imageCrossLL.setVisibility(View.VISIBLE);
        } else {
            imageCross.setVisibility(View.GONE);
            imageCrossLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideFavoriteIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageAddToProject.setVisibility(View.VISIBLE);
            imageAddToProjectLL.setVisibility(View.VISIBLE);
        } else {
            imageAddToProject.setVisibility(View.GONE);
            imageAddToProjectLL.setVisibility(View.GONE);
        }
    }

    private void showOrInvisibleFavoriteIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageAddToProject.setVisibility(View.VISIBLE);
            imageAddToProjectLL.setVisibility(View.VISIBLE);
        } else {
            imageAddToProject.setVisibility(View.INVISIBLE);
            imageAddToProjectLL.setVisibility(View.INVISIBLE);
        }
    }

    private void showOrHideInfoIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageInfo.setVisibility(View.VISIBLE);
            imageInfoLL.setVisibility(View.VISIBLE);
        } else {
            imageInfo.setVisibility(View.GONE);
            imageInfoLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideSwatchDisplayLayout(boolean isClickable) {
        if (isClickable) {
            swatchDisplay.setVisibility(View.VISIBLE);
        } else {
            swatchDisplay.setVisibility(View.GONE);
        }
    }

    private void showOrHideMaskTapeIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageMaskTape.setVisibility(View.VISIBLE);
            imageMaskTapeLL.setVisibility(View.VISIBLE);
        } else {
            imageMaskTape.setVisibility(View.GONE);
            imageMaskTapeLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideRestIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageReset.setVisibility(View.VISIBLE);
            imageResetLL.setVisibility(View.VISIBLE);
        } else {
            imageReset.setVisibility(View.GONE);
            imageResetLL.setVisibility(View.GONE);
        }
    }

    private void showOrInvisibleRestIconInToolbar(boolean isClickable) {
        if (isClickable) {
            imageReset.setVisibility(View.VISIBLE);
            imageResetLL.setVisibility(View.VISIBLE);
        } else {
            imageReset.setVisibility(View.INVISIBLE);
            imageResetLL.setVisibility(View.INVISIBLE);
        }
    }

    private void showOrHideMaskTapeLayout(boolean isClickable) {
        if (isClickable) {
            maskTapeDisplayLayout.setVisibility(View.VISIBLE);
        } else {
            maskTapeDisplayLayout.setVisibility(View.GONE);
        }
    }

    private void showOrHideShareIconAtBottom(boolean isClickable) {
        // Sharing is only ever shown when deep-link social sharing is enabled. Otherwise the share
        // layout is hidden whatever is requested.
        if (isDeeplinkSocialSharingEnabled) {
            if (isClickable) {
                imageSocialShareLL.setVisibility(View.VISIBLE);
            } else {
                imageSocialShareLL.setVisibility(View.GONE);
            }
        } else {
            imageSocialShareLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideMovableFAB(boolean visible) {
        // When the wall-type feature is off, the FAB's visibility is never touched.
        if (mIsWallTypeFunctionalityEnabled) {
            mFabParentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showOrHideScreenTapHint(boolean isClickable) {
        if (isClickable) {
            taphintLL.setVisibility(View.VISIBLE);
        } else {
            taphintLL.setVisibility(View.GONE);
        }
    }

    private void showOrHideNoLiveModeTapHint(boolean isClickable) {
        if (isClickable) {
            tapNoLiveHintLL.setVisibility(View.VISIBLE);
        } else {
            tapNoLiveHintLL.setVisibility(View.GONE);
        }
    }

    private void showUpdatedMoreColorBottomSheet() {
        if (getContext() != null) {
            // On first use the collection comes from the stored visualization or default
            // collection, and the first visualized colour is preselected. When the collection has
            // changed since the last time, the hue index and the selected colour are reset so the
            // old choice is not carried over.
            if (mPrevCollectionId == null) {
                CollectionPreferenceUtils.CollectionSelection collection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
                mPrevCollectionId = mCollectionId = collection.collectionId;
                mCollectTypeId = collection.collectionTypeId;
                mHueBarSelectedIndex = 0;
                if (mColorListVis != null && !mColorListVis.isEmpty()) {
                    mSelectedColorUid = mColorListVis.get(0).getUid();
                }
            } else if (!mPrevCollectionId.equalsIgnoreCase(mCollectionId)) {
                mPrevCollectionId = mCollectionId;
                mHueBarSelectedIndex = 0;
                mSelectedColorUid = null;
            }
        }
        // The sheet is shown even when there is no context, using whatever collection state is
        // already held.
        MoreColourBottomSheetFragment
                .getInstance(mCollectionId, mCollectTypeId, mSelectedColorUid, mHueBarSelectedIndex, mSelectedCollectionId, mSelectedCollectionName)
                .show(getChildFragmentManager(), "VisualizerBottomSheetTag");
    }

    private void showUpdatedRecentColorsBottomSheet() {
        RecentColoursBottomSheetFragment
                .getInstance((ArrayList<Color>) mColorListVis)
                .show(getChildFragmentManager(), "VisualizerRecentColoursBottomSheetTag");
    }

    /**
     * This replaces all fragment arguments with just the list and the position, dropping any idea
     * image and idea keys.
     */
    private void storeEmptyList(int selectedPosition, List<Color> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) list);
        bundle.putInt("selectedPosition", selectedPosition);
        setArguments(bundle);
    }

    private void storeSwatchInfoAndPosition(int selectedPosition, List<Color> list) {
        // A negative position or an empty or null list leaves the existing arguments untouched.
        if (selectedPosition < 0 || list == null || list.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            bundle.putString("ideaImage", getArguments().getString("ideaImage"));
            // When arguments already exist, their stored position overrides the one passed in. The
            // idea image, id (default -1) and name (default "") are carried into the new bundle.
            selectedPosition = getArguments().getInt("selectedPosition");
            bundle.putInt("idea_id_key", getArguments().getInt("idea_id_key", -1));
            bundle.putString("idea_name_key", getArguments().getString("idea_name_key", ""));
        }
        int finalPosition = selectedPosition;

        bundle.putParcelableArrayList("colorList", (ArrayList<? extends Parcelable>) list);
        bundle.putInt("selectedPosition", finalPosition);
        bundle.putBoolean("IsMoreColorButtonEnabled", mIsMoreColorButtonEnabled);
        bundle.putBoolean("IsRecentColorButtonEnabled", mIsRecentColorButtonEnabled);
        setArguments(bundle);
    }

    /**
     * Initiate a still image capture.
     */
    private void takePicture() {
        // Nothing is captured unless a camera is open and the fragment is attached to an activity.
        if (null == cameraDevice || getActivity() == null) {
            return;
        }
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            Size[] jpegSizes = null;
            // The stream configuration map is looked up twice, and JPEG sizes are read only when
            // it is present.
            if (characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) != null) {
                jpegSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                        .getOutputSizes(ImageFormat.JPEG);
            }
            if (jpegSizes != null && (jpegSizes.length > 0)) {
                for (int i = 0; i < jpegSizes.length; i++) {
                    // The first size, in the order the camera reports them, whose height is at
                    // most RESIZE_WIDTH_IMAGE_MODE and whose ratio is exactly 4:3 wins. If none
                    // matches, imageDimension keeps whatever size it held before.
                    if (jpegSizes[i].getHeight() <= RESIZE_WIDTH_IMAGE_MODE) {

                        // The ratio is compared as floats, so only sizes that divide to the same
                        // float as 4/3 match. Example: 1440x1080 and 640x480 match, while
                        // 1920x1080 does not.
                        if ((float) jpegSizes[i].getWidth() / jpegSizes[i].getHeight() == (float) 4 / 3) {
                            imageDimension = jpegSizes[i];
                            break;
                        }
                    }
                }
            }
            // Width and height are stored swapped because the sensor size is landscape while the
            // picture is shown in portrait. Example: 1440x1080 gives jpegWidth 1080 and jpegHeight
            // 1440.
            jpegWidth = imageDimension.getHeight();
            jpegHeight = imageDimension.getWidth();
            textureView.setAspectRatio(imageDimension.getWidth(), imageDimension.getHeight());
            // The reader holds only one image at a time, so each capture must be read and closed
            // before the next one can arrive.
            imageReader = ImageReader.newInstance(imageDimension.getWidth(), imageDimension.getHeight(), ImageFormat.JPEG, 1);
            List<Surface> outputSurfaces = new ArrayList<>(2);
            outputSurfaces.add(imageReader.getSurface());
            // Both the reader and the preview surface must be listed when the session is created.
            // A session only accepts requests whose targets were among its configured outputs.
            outputSurfaces.add(new Surface(textureView.getSurfaceTexture()));

            final CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader is a target of the still request, so the captured frame goes to the
            // JPEG reader and not to the preview.
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            // Orientation
            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (mCameraManager == null)
                mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
            // The JPEG orientation comes from the fixed ORIENTATIONS entry for key 1, not from the
            // display rotation read above.
            captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, ORIENTATIONS.get(1));

            final File file = new File(Environment.getExternalStorageDirectory() + "/pic.jpg");
            CameraFragmentClosure7 readerListener = new CameraFragmentClosure7(this);
            // The image listener and the capture callbacks run on mBackgroundHandler, so the JPEG
            // is handled off the UI thread.
            imageReader.setOnImageAvailableListener(readerListener, mBackgroundHandler);
            final CameraCaptureSession.CaptureCallback captureListener = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    // isLoading is cleared only when the capture completes. If configuration fails
                    // or an exception is thrown, nothing in this method clears it.
                    isLoading = false;
                }
            };

            // Creating a new session closes any session already open on this device, including the
            // preview session. The capture is sent only once this session reports onConfigured.
            cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    try {
                        session.capture(captureBuilder.build(), captureListener, mBackgroundHandler);
                    } catch (CameraAccessException e) {
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
        }
    }

}
