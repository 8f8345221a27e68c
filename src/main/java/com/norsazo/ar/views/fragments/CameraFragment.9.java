package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.ErrorLogger;
import app.ui.util.UiUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.views.arview.AutoFitTextureView;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraFragment extends BaseFragment implements View.OnTouchListener, ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener,
        GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {
	static final String TAG;
	private static int MAX_ALLOTED_MASKING_TAPES_LIMITED;
	static String mCurrentSelectedWallType;
	Bitmap                    mBitmap;
	private              CameraManager            mCameraManager;
	private Handler mBackgroundHandler;
	private WallTypeViewModel wallTypeViewModel;
	int                      mScreenWidth;
	private List<String>             mAvailableWallType;
	/**
	 * Switches between the first and the second masking point.
	 */
	private boolean        isToggleFlag;
	private RelativeLayout centreRl;
	private int            remapX, remapY;
	public  CameraDevice               cameraDevice;
	public  CaptureRequest.Builder     captureRequestBuilder;
	private GradientDrawable           bgShape;
	private boolean                    ShowPageLabels;
	private boolean                    isFromProjectJourney;
	public CameraCaptureSession.CaptureCallback mCaptureFrameListener;
	int jpegWidth;
	int jpegHeight;
	private Button recentColoursButton;
	private Button moreColourButton;
	private MyIdeaViewModel myIdeasViewModel;
	private TrendsViewModel homeViewModel;
	private ColorVisualizationViewModel cameraViewModel;
	private ProductsToColorViewModel multiCollectionViewModel;
	private int selectedPos = -1;
	private TextView tvRowNum;
	private TextView tvColorName;
	private String visualizedColourUid;
	private String visualizedColourName;
	private String visualizedColourId;
	private CompositeDisposable compositeDisposable =
			new CompositeDisposable();
	private String mCollectTypeId;
	private ColorAdapter colorAdapter;
	private RecyclerView recyclerViewColor;
	private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
	private RelativeLayout mParentCameraLayout;
	private FrameLayout previewImageFrameLayout;
	CustomImageView resultImageDisplay;
	AutoFitTextureView textureView;
	private SharedPreferenceManager sharedPreferenceManager;
	private List<View> mMaskTapePoint1                          =
			new ArrayList<>();
	private List<View> mMaskTapePoint2                          =
			new ArrayList<>();
	private int mRValue = 213, mGValue = 179, mBValue = 143;
	/**
	 * Masking lines kept in order to redraw them.
	 */
	private List<LineEndPoints> cachedMaskTapeLines = new ArrayList<>();
	private boolean isClearMaskingButtonPressed;
	private boolean mIsWallTypeFunctionalityEnabled                         =
			false;
	/**
	 * Time stamp captured before enabling options layout.
	 */
	private long    mIsWallTypeStartTime                                    =
			0L;
	/**
	 * Time stamp captured before changing the wall type to default one.
	 */
	private long    mIsWallTypeDefaultStartTime                             =
			0L;
	/**
	 * Time stamp captured before changing the wall type to smooth one.
	 */
	private long    mIsWallTypeSmoothStartTime                              =
			0L;
	/**
	 * Time stamp captured before changing the wall type to course one.
	 */
	private long    mIsWallTypeCourseStartTime                              =
			0L;
	/**
	 * Time stamp captured before changing the wall type to glossy one.
	 */
	private long    mIsWallTypeGlossyStartTime                              =
			0L;
	private MyIdeaVisualizationDetails mMyIdeaVisualizationDetails;
	public CameraCaptureSession cameraCaptureSessions;

	/**
	 * @param touch view on which touch is triggered.
	 */
	private void toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(View touch) {
		/*
		 * If any positive condition fails no masking will be allowed.
		 */
		if (touch == null || mParentCameraLayout == null) {
			return;
		}

		boolean                              isShouldShowToastMessage = false;
		RelativeLayout.LayoutParams params                   =
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
		// The flag flips even when the limit is hit, so a rejected start point is followed by an
		// end point going into the second list, which can leave the two lists with different
		// lengths.
		if (!isToggleFlag) {

			if (mMaskTapePoint1.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
				mMaskTapePoint1.add(touch);
				mParentCameraLayout.addView(touch, params);
			} else {
				mParentCameraLayout.removeView(touch);
				isShouldShowToastMessage = true;
			}
		} else {

			if (mMaskTapePoint2.size() < MAX_ALLOTED_MASKING_TAPES_LIMITED) {
				mMaskTapePoint2.add(touch);
				mParentCameraLayout.addView(touch, params);
			} else {
				mParentCameraLayout.removeView(touch);
				isShouldShowToastMessage = true;

			}
		}
		/*
		 * Notify user once max limit for masking seed points are met.
		 */
		if (isShouldShowToastMessage) {
			displayCustomToastMessage(getActivity(),
					null,
					"mediapainter_maskingtape_maximum_limit_msg"
			);
		}
		/*
		 * Toggle between MaskSeedPoint1 and MaskSeedPoint2.
		 */
		isToggleFlag = !isToggleFlag;
	}

	/**
	 * This function will track media painter live event.
	 */
	private void trackMediaPainterLiveEvent() {
		AnalyticsTracker.getInstance().trackEvent(
				CameraFragment.class,
				"media_painter_live"
		);
	}

	/**
	 * This will track media painter photo events.
	 */
	private void trackMediaPainterPhotoEvent() {
		AnalyticsTracker.getInstance().trackEvent(
				CameraFragment.class,
				"visualizer_capture_image"
		);
	}

	/**
	 * This function will track media painter picker on.
	 */
	private void trackMediaPainterPickerEvent() {
		AnalyticsTracker.getInstance().trackEvent(
				CameraFragment.class,
				"media_painter_picker"
		);
	}

	/**
	 * This function will track time duration for visualized wall type.
	 */
	private void trackVisualizationWallTypeEnd() {
		// The start time is set to -1 after reporting, so the end event is sent once per opened
		// wall type layout.
		if (mIsWallTypeFunctionalityEnabled && mIsWallTypeStartTime > 0L) {
			mIsWallTypeFunctionalityEnabled = false;
			mIsWallTypeStartTime = -1L;
			Bundle bundle = ErrorLogger.createBundle("end_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().trackBundleEvent(bundle, "wall_type_open");

		}
	}

	/**
	 * This function will help to track the visualized wall type start event.
	 */
	private void trackVisualizedWallTypeStart() {
		if (mIsWallTypeFunctionalityEnabled) {
			mIsWallTypeStartTime = ARUtils.getCurrentTimeStamp();
			Bundle bundle = ErrorLogger.createBundle("start_time", mIsWallTypeStartTime);
			AnalyticsTracker.getInstance().trackBundleEvent(bundle, "wall_type_open");
		}
	}

	/**
	 * Records the start time of the session of the given wall type.
	 */
	private void trackingDifferentWallTypeStart(String wallType) {
		int wallTypeIndex = -1;
		switch (wallType) {
			case "default":
				wallTypeIndex = 1;
				break;
			case "glossy":
				wallTypeIndex = 2;
				break;
			case "smooth":
				wallTypeIndex = 3;
				break;
			case "coarse":
				wallTypeIndex = 4;
				break;
		}
		switch (wallTypeIndex) {
			case 1:
			default:
				// Only one of the start times should be positive at a time, since the stop method
				// ends just the first positive one it finds in the order default, glossy, smooth,
				// coarse.
				mIsWallTypeDefaultStartTime = 0;
				mIsWallTypeDefaultStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeDefaultStartTime);
				break;
			case 2:
				mIsWallTypeGlossyStartTime = 0;
				mIsWallTypeGlossyStartTime = ARUtils.getCurrentTimeStamp();

				UiUtils.trackSessionStart(mIsWallTypeGlossyStartTime);
				break;
			case 3:
				mIsWallTypeSmoothStartTime = 0;
				mIsWallTypeSmoothStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeSmoothStartTime);
				break;
			case 4:
				mIsWallTypeCourseStartTime=0;
				mIsWallTypeCourseStartTime = ARUtils.getCurrentTimeStamp();
				UiUtils.trackSessionStart(mIsWallTypeCourseStartTime);
				break;
		}
	}

	/**
	 * Ends the currently running wall type session.
	 */
	private void trackingDifferentWallTypeStop(String wallType) {
		//only send end time on active start
		if (this.mIsWallTypeDefaultStartTime > 0) {
			UiUtils.trackSessionStart(ARUtils.getCurrentTimeStamp());
			mIsWallTypeDefaultStartTime = -1;
		} else if (this.mIsWallTypeGlossyStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().trackBundleEvent(bundle, "wall_type_glossy_on_start_session");
			mIsWallTypeGlossyStartTime = -1L;
		} else if (this.mIsWallTypeSmoothStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().trackBundleEvent(bundle, "wall_type_smooth_on_start_session");
			mIsWallTypeSmoothStartTime = -1L;
		} else if (mIsWallTypeCourseStartTime > 0) {
			Bundle bundle = ErrorLogger.createBundle("start_time", ARUtils.getCurrentTimeStamp());
			AnalyticsTracker.getInstance().trackBundleEvent(bundle, "wall_type_coarse_on_start_session");
			mIsWallTypeCourseStartTime = -1L;
		}
	}

	/**
	 * Stores the RGB values of the colour at the given position.
	 */
	private void updateDefaultColors(List<Color> colors, int position) {
		if (colors != null && !colors.isEmpty() && position >= 0 && position < colors.size()) {
			mRValue = colors.get(position).getR();
			mGValue = colors.get(position).getG();
			mBValue = colors.get(position).getB();
		}
	}

	/**
	 * This function will responsible to update existing masking notes in visualization.
	 */
	private void updateMaskingInfo() {
		if (cachedMaskTapeLines != null && !cachedMaskTapeLines.isEmpty()) {
			/*
			 *Re-mapping cached points to match updated coordinates to draw lines properly.
			 */
			for (LineEndPoints lineEndPoints : cachedMaskTapeLines) {
				updateMaskingModeNodePoint((int) lineEndPoints.startPoint.x, (int) lineEndPoints.startPoint.y);
				updateMaskingModeNodePoint((int) lineEndPoints.endPoint.x, (int) lineEndPoints.endPoint.y);
			}
			/*
			 * Update masking status.
			 */
			isClearMaskingButtonPressed = false;
			/*
			 * Update apply/clear buttons status.
			 */
			enableOrDisableApplyMaskButton(false);
			enableOrDisableClearMaskButton(true);
			redrawMaskingImage(true);
		}
	}

	/**
	 *This method will set the masking point to be shown in camera
	 *view with respect to the image point(x,y) supplied.
	 * @param currentXPoint current x point in image
	 * @param currentYPoint current y point in the image
	 */
	private void updateMaskingModeNodePoint(float currentXPoint, float currentYPoint) {
		if (getActivity() != null) {
			remapMaskImageAndImgPoints(mBitmap, this.mScreenWidth, (int) currentXPoint, (int) currentYPoint, false);
			float     mapX       = this.remapX + this.previewImageFrameLayout.getLeft();
			float     mapY       = this.remapY + this.previewImageFrameLayout.getTop();
			ImageView nodeView   = new ImageView(getActivity());
			Drawable  background = ContextCompat.getDrawable(getActivity(), R.drawable.mask_tape_node);
			nodeView.setBackground(background);
			nodeView.setId(ViewCompat.generateViewId());
			nodeView.setOnTouchListener(this);
			float widthOfNode  = background.getMinimumWidth();
			float heightOfNode = background.getMinimumHeight();
			// Subtracting half the drawable size centres the node on the point; for a 40 by 40
			// node at (200, 300) the view is placed at (180, 280).
			nodeView.setX(mapX - widthOfNode / 2);
			nodeView.setY(mapY - heightOfNode / 2);
			toggleBetweenMaskSeedPoint1AndMaskSeedPoint2(nodeView);
			resultImageDisplay.invalidate();
			resultImageDisplay.updateDrawLine(previewImageFrameLayout.getLeft(),
					previewImageFrameLayout.getTop(),
					mMaskTapePoint1, mMaskTapePoint2, widthOfNode);
		}
	}

	/**
	 * Update the camera preview.
	 */
	private void updatePreview() {
		captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
				CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
		try {
			cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(),
					mCaptureFrameListener, mBackgroundHandler);
		} catch (CameraAccessException e) {
			e.getMessage();
		} catch (IllegalStateException | IllegalArgumentException e) {
			e.getMessage();
		}
	}

	/**
	 * This will update state of wall type based on selected wall type from wall type bottomSheet.
	 * @param wallType current wall type.
	 */
	private void updateState(String wallType) {
		if (getArguments() != null) {
			mMyIdeaVisualizationDetails = getArguments().getParcelable("viz_data_key");
			if (mMyIdeaVisualizationDetails != null &&
					mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType() != null &&
					mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel() != null &&
					!mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel().isEmpty()) {
				wallType = mMyIdeaVisualizationDetails.getMyIdeaVisualizationWallType().getWallTypeSel();
				if (wallType == null) wallType = "default";
				if (!AppUtils.isCollectionEmpty(mAvailableWallType)) {
					mCurrentSelectedWallType = mAvailableWallType.contains(wallType) ? wallType : "default";
				}
			}else {
				mCurrentSelectedWallType = "default";
			}
		} else {
			mCurrentSelectedWallType = wallType;
		}
		Log.d(TAG, "wall type set "+mCurrentSelectedWallType);
		setMovableFabButtonParentIconBasedOnState(mCurrentSelectedWallType);
	}

	/**
	 * Shows the given colours in the swatch list and scrolls to the selected position.
	 */
	private void updateSwatchDisplay(List<Color>colors,int mExistingItemPostion) {
		if (colorAdapter != null && recyclerViewColor != null && recyclerViewColorLayoutManager != null) {
			//check if received colors is null or not
			if (colors != null && !colors.isEmpty()) {
				colorAdapter.updateAdapter(colors,mExistingItemPostion,this.mCollectTypeId);
				recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
				recyclerViewColor.d0(this.selectedPos);
				recyclerViewColor.postDelayed(new FragmentRunnable2(this, 1), 0L);
			}
		}
	}

	public void createCameraPreview() {
		if (this.textureView.isAvailable() && this.cameraDevice != null) {
			try {
				SurfaceTexture texture = this.textureView.getSurfaceTexture();
				// The preview buffer is sized to jpegWidth by jpegHeight, so these must be set
				// before the preview is created or the buffer gets whatever values they hold at
				// that moment.
				texture.setDefaultBufferSize(jpegWidth, jpegHeight);
				Surface surface = new Surface(texture);

				// The builder is kept in a field because updatePreview reuses it to build the
				// repeating request once the session is configured.
				CaptureRequest.Builder cameraRequestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
				this.captureRequestBuilder = cameraRequestBuilder;
				if (mCameraManager == null)
					mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
				cameraRequestBuilder.addTarget(surface);
				captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
				captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 1);
				// The session is created asynchronously; the preview only starts from
				// onConfigured, and a null handler delivers the callbacks on the calling thread's
				// looper.
				this.cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
					@Override
					public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
						String tag = TAG;
					}

					@Override
					public void onConfigured(CameraCaptureSession cameraCaptureSession) {
						// The device may have been released while the session was being
						// configured, in which case the session is not stored and no preview is
						// started.
						if (cameraDevice == null) {
							return;
						}
						cameraCaptureSessions = cameraCaptureSession;
						CameraFragment.this.updatePreview();
					}
				}, null);
			} catch (CameraAccessException unused) {
			}
		}
	}

	/**
	 * @param colorIds       List colorids
	 * @param collectionType Type of collection currently selected.
	 */
	public void getColors(List<String> colorIds, String collectionType, int mRowNum, boolean isBoolean, String colorName) {
		io.reactivex.internal.operators.observable.r singleVal =
				multiCollectionViewModel.getColorsByIds(colorIds, collectionType);
		FragmentListConsumer colorsConsumer = new FragmentListConsumer(this, colorIds, collectionType, colorName, 1);
		io.reactivex.internal.functions.a_2.g errorConsumer = io.reactivex.internal.functions.a_2.c;
		io.reactivex.internal.operators.observable.f_2 observable = new io.reactivex.internal.operators.observable.f_2(singleVal, colorsConsumer, errorConsumer, io.reactivex.internal.functions.a_2.b);
		compositeDisposable.add(observable.f());

	}

	/**
	 * Shows the name, row number and swatch of the colour selected in the list.
	 */
	@Override
	public void getSelectedColorName(int mExistingPostion, List<Color> selectedColors) {
		tvColorName.setText(selectedColors.get(mExistingPostion).getPrimaryLabel());
		visualizedColourUid = selectedColors.get(mExistingPostion).getUid();
		visualizedColourName = selectedColors.get(mExistingPostion).getPrimaryLabel();
		visualizedColourId = selectedColors.get(mExistingPostion).getColorId();
		// Visible #nn (Row number) only for visualisations from the color collection flow
		if (!isFromProjectJourney) {
			if (ShowPageLabels) {
				tvRowNum.setVisibility(View.VISIBLE);
				if (!selectedColors.isEmpty() && selectedColors.get((int) mExistingPostion) != null) {
					if ((selectedColors.get((int) mExistingPostion).getDisplayRow()) != null &&
							selectedColors.get((int) mExistingPostion).getDisplayPage() != null && selectedColors.size() != 1) {
						int mDisplayRow = selectedColors.get((int) mExistingPostion).getDisplayRow();
						int mRowNum = (int) selectedColors.get((int) mExistingPostion).getDisplayPage();

						// The larger of page and row is shown, zero padded to two digits; page 3
						// and row 12 show as "#12".
						String mDisplayRowNum = ((mRowNum > mDisplayRow) ? String.format("#%02d", mRowNum) : String.format("#%02d", mDisplayRow));
						tvRowNum.setText(mDisplayRowNum);
					} else {
						tvRowNum.setVisibility(View.GONE);
					}
				} else {
					// Reached only when the selected entry is null, shown as "#00".
					tvRowNum.setText("#00");
				}
			} else {
				tvRowNum.setVisibility(View.GONE);
			}
		}

		if (this.isFromProjectJourney) {
			this.moreColourButton.setVisibility(View.GONE);
			this.recentColoursButton.setVisibility(View.GONE);
		}
		bgShape = (GradientDrawable) centreRl.getBackground();
		int hexColor = android.graphics.Color.parseColor(com.google.android.gms.common.wrappers.a_2.g(selectedColors.get((int) mExistingPostion).getRgb()));
		bgShape.setColor(hexColor);
		updateDefaultColors(selectedColors, mExistingPostion);
	}


	public boolean isLowLightWarningMsgDisplay() {
		return sharedPreferenceManager.getBoolean("ARToolTipVisualizerDisplayVisualizer", false);
	}

	public boolean isOldLowLightWarningMsgDisplay() {
		return sharedPreferenceManager.getBoolean("AROldToolTipVisualizerDisplayVisualizer", false);
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		myIdeasViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
		cameraViewModel =
				new ViewModelProvider(this).get(ColorVisualizationViewModel.class);
		multiCollectionViewModel =
				new ViewModelProvider(this).get(ProductsToColorViewModel.class);
		wallTypeViewModel =
				new ViewModelProvider(this).get(WallTypeViewModel.class);
		homeViewModel = new ViewModelProvider(this).get(TrendsViewModel.class);

		fetchDifferentWallTypes();
	}
}
