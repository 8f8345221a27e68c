package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.listeners.DialogActionClickListener;
import app.ui.listeners.DialogConfirmClickListener;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.models.SeedPointWithColor;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.ar.views.recyclerutil.RecyclerTouchListener;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CarouselMessageFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.threeduniversum.akzo_ar.ArSessionFragment;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArFragment extends BaseFragment implements
    ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

  private static final String TAG = ArFragment.class.getSimpleName();
  private RecyclerView recyclerViewColor;
  private ColorAdapter colorAdapter;
  private RecyclerView.LayoutManager recyclerViewColorLayoutManager;
  private int finalWidthColor;
  private float firstItemWidthColor, itemWidthColor, paddingColor;
  private int mPositionTapped;
  private int targetPosition;
  private int allPixelsColor;
  private List<Color> mColorListVis = new ArrayList<>();
  private List<SeedPointWithColor> mSeedPoint = new ArrayList<>();
  private ArSessionFragment arSessionFragment;
  private ColorVisualizationViewModel cameraViewModel;
  private int selectedPos = -1;
  private boolean imagePreviewActivate;
  private WallTypeViewModel wallTypeViewModel;
  private ProductsToColorViewModel multiCollectionViewModel;
  private TrendsViewModel homeViewModel;
  private int mFabParentX = 0;
  private int mFabParentY = 0;
  private static int INIT_PARENT_WIDTH;
  private static int INIT_CHILD_LABEL_WIDTH;
  private static String mCurrentSelectedWallType;
  private ConfigPreferences switchUtils;
  private ConfigurationPreferences configurationUtils;
  private SharedPreferenceManager sharedPreferenceManager;
  private CustomToastDialog customToastDialog;
  private CustomAlertDialog alertViewDialog;
  private boolean isDeeplinkEnabled;
  private Button mApplyMask;
  private Button mClearMask;
  private LinearLayout mFabChildLayout;
  private RelativeLayout mFabParentLayout;
  private TextView mFabTitle;
  private ExtendedFloatingActionButton mParentFab;
  private Vibrator mVibrator;
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  private void enableOrDisableApplyMaskButton(boolean state) {
    mApplyMask.setEnabled(state);
  }

  private void enableOrDisableClearMaskButton(boolean state) {
    mClearMask.setEnabled(state);
  }

  private void getRecyclerViewColor(View view1) {
    recyclerViewColor = view1.findViewById(R.id.rv_tasks_color);
    if (recyclerViewColor != null && getActivity() != null) {
      // A zero delay still runs after the current message, so onRecyclerViewColorPosted runs after
      // the layout manager and snap helper below are attached.
      recyclerViewColor.postDelayed(() -> onRecyclerViewColorPosted(), 0);
      recyclerViewColor.setHasFixedSize(true);
      recyclerViewColor.setItemViewCacheSize(15);
      recyclerViewColor.setDrawingCacheEnabled(true);
      recyclerViewColor.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
      recyclerViewColor.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
      recyclerViewColorLayoutManager = recyclerViewColor.getLayoutManager();
      alignCentreThroughSnap(recyclerViewColor);
      recyclerViewColor.getViewTreeObserver()
          .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
              // Returning false cancels this draw pass. The listener stays registered, so setup is
              // retried on a later pre-draw while the fragment is detached.
              if (getActivity() == null) {
                return false;
              }
              if (recyclerViewColor != null) {
                // Remove the listener before doing the setup so that the scroll and touch
                // listeners are added only once, on the first pre-draw.
                recyclerViewColor.getViewTreeObserver().removeOnPreDrawListener(this);
                finalWidthColor = recyclerViewColor.getMeasuredWidth();
                itemWidthColor = getResources().getDimension(R.dimen.item_dob_width);
                // Side padding that lets the first and last swatch sit in the centre. Example: a
                // 1080 px wide list with 200 px items gives (1080 - 200) / 2 = 440 px on each
                // side.
                paddingColor = (finalWidthColor - itemWidthColor) / 2;
                firstItemWidthColor = paddingColor;
                allPixelsColor = 0;

                recyclerViewColor.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override
                  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    synchronized (this) {
                      // The selection is committed only when scrolling stops. targetPosition is
                      // read as it stands at that moment, so adapter selection, selectedPos and
                      // mPositionTapped always end up equal.
                      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        colorAdapter.setSelecteditem(targetPosition);
                        selectedPos = targetPosition;
                        mPositionTapped = targetPosition;
                      }
                    }
                  }


                  @Override
                  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Fires on every scroll callback, so a fling produces a burst of vibrations
                    // rather than one.
                    ARUtils.vibrate(getContext(), mVibrator);
                    // Running total of horizontal scroll in pixels since setup. It is reset to 0
                    // only when the pre-draw setup runs.
                    allPixelsColor = allPixelsColor + dx;
                  }
                });
                RecyclerView colorView = recyclerViewColor;
                RecyclerTouchListener touchListener = new RecyclerTouchListener(getActivity(), recyclerViewColor, new RecyclerTouchListener.ClickListener() {
                  @Override
                  public void onClick(View view, int position) {
                    // Posting defers the snap scroll until the current touch event has been
                    // handled. selectedPos is set before scrolling, while the adapter selection
                    // waits for the idle state.
                    ArFragment.this.recyclerViewColor.postDelayed(() -> {
                      ARUtils.vibrate(ArFragment.this.getContext(), ArFragment.this.mVibrator);
                      ArFragment.this.selectedPos = position;
                      scrollThroughSnap(ArFragment.this.recyclerViewColor, position);
                    }, 0);
                  }

                  @Override
                  public void onLongClick(View view, int position) {
                    // Long clicks are ignored.
                  }
                });
                colorView.addOnItemTouchListener(touchListener);
              }

              // Toolbar icons are switched on every pre-draw that gets this far, not only on the
              // first one. In preview mode only the back icon is shown.
              if (imagePreviewActivate) {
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

  // Rotates the bitmap according to the EXIF orientation of the image at the given uri.
  private Bitmap getExifData(Uri uri, Bitmap bitmap) {
    InputStream inputStream = null;
    try {
      inputStream = getActivity().getContentResolver().openInputStream(uri);
      int orientation = new ExifInterface(inputStream).c(1);
      // Only 90, 180 and 270 degree rotations are handled. Mirrored and other orientations return
      // the bitmap unchanged, as does a read failure.
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_180:
          return rotateImage(bitmap, 180);
        case ExifInterface.ORIENTATION_ROTATE_90:
          return rotateImage(bitmap, 90);
        case ExifInterface.ORIENTATION_ROTATE_270:
          return rotateImage(bitmap, 270);
        default:
          return bitmap;
      }
    } catch (IOException e) {
      return bitmap;
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  private void enableRecordingVideo() {
    File cacheDir = this.getActivity().getCacheDir();
    File recordingDir = new File(cacheDir, "recording");

    File recordingVideo;
    // Picks the first unused index. Example: with 0.rcvideo and 1.rcvideo present, the path
    // becomes 2.rcvideo. The loop never ends by count; it stops only at a missing file.
    for (int i = 0; ; i++) {
      recordingVideo = new File(recordingDir, i + ".rcvideo");
      if (!recordingVideo.exists()) {
        break;
      }
    }
    // Set before the path is handed over, so the upload prompt flag is raised whenever a recording
    // path is assigned.
    ARGlobals.SHOW_REQUEST_UPLOAD_DIALOG = true;
    arSessionFragment.setRecordingPath(recordingVideo.getAbsolutePath());

  }

  /**
   * Returns at most the last five entries of mSeedPoint; the argument is not read. Example: with 7
   * points, entries 2 to 6 are returned. An empty or null list gives null. A subList is a view
   * backed by mSeedPoint, so later changes to mSeedPoint show through.
   */
  private List<SeedPointWithColor> getSeedPoint(List<SeedPointWithColor> seedPointWithColor) {
    List seedPoint;
    if (this.mSeedPoint != null && !this.mSeedPoint.isEmpty()) {
      if (this.mSeedPoint.size() >= 5) {
        seedPoint = this.mSeedPoint.subList(this.mSeedPoint.size() - 5, this.mSeedPoint.size());
      } else {
        seedPoint = this.mSeedPoint;
      }

      return seedPoint;
    } else {
      return null;
    }
  }

  /**
   * Returns at most the last three colours. Example: 5 colours give indices 2 to 4. Null or empty
   * input gives null, not an empty list. The result may be a view of the input.
   */
  private List<RecColor> getRecordColorList(List<RecColor> colorList) {
    List arcolor;
    if (colorList != null && !colorList.isEmpty()) {
      if (colorList.size() >= 3) {
        arcolor = colorList.subList(colorList.size() - 3, colorList.size());
      } else {
        arcolor = colorList;
      }

      return arcolor;
    } else {
      return null;
    }
  }

  private void displayAlertMessage() {
    if (getActivity() == null) {
      return;
    }
    CustomAlertDialog alertViewDialog = new CustomAlertDialog();
    String errorMessage = androidx.appcompat.a_2
        .k(getActivity(), "akzo_storelocator_network_error_msg") + " " + androidx.appcompat.a_2
        .k(getActivity(), "akzo_storelocator_connection_error_msg") + ".";

    alertViewDialog.showAlertWithAction(getActivity(), true, errorMessage, null);
    alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertViewDialog.dismissDialog();
      }
    });
  }

  private void displayDeeplinkAlertMessage() {
      if (getActivity() == null) {
          return;
      }
      Bundle bundle = getArguments();
      // Only acts once per deeplink. The flag in the arguments is cleared after the alert is
      // shown, and the alertViewDialog null check stops a second alert in the same instance.
      if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
          // Replaces the colour list with the deeplink list even when the alert is not shown. That
          // list may be null if the key is absent.
          mColorListVis = bundle.getParcelableArrayList("colorList");
          selectedPos = bundle.getInt("selectedPosition", -1);
          if (AppUtils.isCollectionEmpty(mColorListVis) && alertViewDialog == null) {
              alertViewDialog = new CustomAlertDialog();
              String errorMessage = androidx.appcompat.a_2
                  .k(getContext(), "errormessages_deeplink_visualizer");
              alertViewDialog.showAlertWithAction(getActivity(), true, errorMessage, null);
              bundle.putBoolean("deeplink_triggered",false);
              alertViewDialog.yesButton.setOnClickListener(new ArFragmentClickListener2(this,0));
          }
      }
  }

  private void getParentLocationSetTitle(Context mContext) {
      if (mContext != null && mFabTitle != null) {
      mFabParentX = (int) mParentFab.getX();
      mFabParentY = (int) mParentFab.getY();

      mFabTitle.setVisibility(View.VISIBLE);
      mFabChildLayout.setVisibility(View.GONE);
      mFabParentLayout.removeView(mFabTitle);
      RelativeLayout.LayoutParams mFabTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      mFabTitleParams.topMargin = mFabParentY;

      // These widths are static, so they are shared by every instance of this fragment and
      // overwritten on each call.
      INIT_PARENT_WIDTH = mParentFab.getWidth();
      INIT_CHILD_LABEL_WIDTH = ARUtils.getViewWidth(mFabTitle);

      // Labels up to 100 px wide are left-aligned with the FAB. Wider labels are shifted left by
      // half the width difference so they stay centred. Example: a 300 px label under a 140 px FAB
      // shifts by 150 - 70 = 80 px.
      if (INIT_CHILD_LABEL_WIDTH <= 100) {
        mFabTitleParams.leftMargin = mFabParentX;
      } else {
        int diff = (int) ((0.5 * INIT_CHILD_LABEL_WIDTH) - (0.5 * INIT_PARENT_WIDTH));
        mFabTitleParams.leftMargin = mFabParentX - diff;
      }

        mFabTitle.setGravity(Gravity.CENTER);

      // Replaces the top margin set above. The label is placed 8 px higher than the FAB's y.
      mFabTitleParams.topMargin = mFabParentY - 8;

      mFabTitleParams.addRule(RelativeLayout.BELOW, mParentFab.getId());
      mFabTitleParams.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());

      mFabTitle.setLayoutParams(mFabTitleParams);

      // A view can have only one parent. It is detached again before addView, in case it was not
      // in mFabParentLayout.
      if (mFabTitle.getParent() != null) {
        ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
      }
      mFabParentLayout.addView(mFabTitle);
    }
  }

  private void displayCustomToastMessage(Context mContext, String name, String titleMessage) {
      if (mContext == null)
          return;
      String toastMessage;
      // With a name the message reads as the localized title followed by the name in single
      // quotes; otherwise it is the title alone.
      if(name!=null)
        toastMessage = String.format("%s '%s'", androidx.appcompat.a_2
                .k(getContext(), titleMessage), name);
      else
          toastMessage = String.format("%s", androidx.appcompat.a_2
                  .k(getContext(), titleMessage));
      // Only one toast dialog is kept. A visible one is dismissed before the new one is created.
      if (this.customToastDialog != null && this.customToastDialog.isShowing()) {
          this.customToastDialog.dismiss();
          this.customToastDialog = null;
      }
      this.customToastDialog = new CustomToastDialog(mContext, toastMessage);
      Window window = this.customToastDialog.getWindow();
      window.setFlags(32, 32);
      window.clearFlags(2);
      this.customToastDialog.show();
  }


  private void displayCustomInfoMessage(Context context, String lightIngTitle, String lightingText) {
    CustomMessageDialog lowInfoDialog = new CustomMessageDialog();
    lowInfoDialog.showMessage(context, lightIngTitle, lightingText);
    lowInfoDialog.okButton.setOnClickListener(new DialogActionClickListener(8, this, lowInfoDialog));
    lowInfoDialog.closeLayout.setOnClickListener(new DialogConfirmClickListener(4, this, lowInfoDialog));
  }


  private void displayVisualizerTooltipMessage() {
              // Each branch shows its message once, then records that it was shown. The carousel
              // is used when wall types are enabled; otherwise the low-light dialog is used.
              if(configurationUtils.isArWallTypeEnabled() && !isLowLightWarningMsgDisplay()) {
                      setLowLightWarningMsgDisplayed(true);
            displayCarouselMessage(false);
              } else if (!configurationUtils.isArWallTypeEnabled() && !isOldLowLightWarningMsgDisplay()) {
                      setOldLowLightWarningMgsDisplayed(true);

          String lightIngTitle = androidx.appcompat.a_2
              .k(getActivity(), "mediapainter_lighting_conditions");
          String lightingText = androidx.appcompat.a_2
              .k(getActivity(), "mediapainter_low_light_msg");
          displayCustomInfoMessage(getActivity(), lightIngTitle, lightingText);
              }
  }

  private void displayCarouselMessage(boolean isLaunch) {
      CarouselMessageFragment carouselMessage = new CarouselMessageFragment();
      Bundle bundle = new Bundle();
      // When false, the carousel is shown without its close button.
      bundle.putBoolean("display_close_button_flag", isLaunch);
      carouselMessage.setArguments(bundle);
      // showNow commits synchronously, so the carousel is attached before this method returns.
      carouselMessage.showNow(getChildFragmentManager(), CarouselMessageFragment.class.getName());
  }

  private void displayARDebugWindow(Context context) {
    FragmentManager fm = getChildFragmentManager();
    SimpleARDebugWindow debugWindow = new SimpleARDebugWindow();
    debugWindow.show(fm.beginTransaction(), "AR Debug");
  }

  private Set<String> getColllectionPalleteSet() {
    SharedPreferenceManager preference = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
    return preference.getStringSet("colourPaletteCollections", new HashSet<>());
  }

  private void handleChildFAB(String wallName, View fabChildItemView) {
    // Hides the FAB child for the wall type that is already selected, ignoring case, so it is not
    // offered again.
    if (wallName.equalsIgnoreCase(mCurrentSelectedWallType)) {
      fabChildItemView.setVisibility(View.GONE);
    } else {
      fabChildItemView.setVisibility(View.VISIBLE);
    }
  }

  private void getCollectionBottomSheetDetails() {
    // The palette collection ids come from a set, so their order in the request is not fixed.
    ArrayList<String> colIds = new ArrayList<>(getColllectionPalleteSet());

    // Unlike the other loads, this subscription is not added to compositeDisposable, so it is not
    // disposed along with them.
    multiCollectionViewModel.loadCollectionDetailsList(colIds)
        .doOnNext(new ArFragmentConsumer(this, 1))
        .subscribe();
  }

  private void fetchDifferentWallTypes() {
      if (getContext() == null)
          return;

      compositeDisposable.add(wallTypeViewModel.getAllWallTypes()
          .doOnNext(new ArFragmentConsumer(this, 2))
          .doOnError(new androidx.room.d_2(2))
          .subscribe());
  }

  private void fetchColors() {
    compositeDisposable.add(cameraViewModel.loadInitialColors()
        .doOnNext(new ArFragmentListConsumer(this, 0))
        .doOnError(new ColorsErrorConsumer(0))
        .subscribe());
  }

  private void fetchCollectionDetails(String selectedCollection) {
    compositeDisposable.add(multiCollectionViewModel.loadCollectionDetails(selectedCollection)
        .doOnNext(new ArFragmentResultConsumer(this, 1))
        .doOnError(new CollectionErrorConsumer(0))
        .subscribe());
  }

    private void getAllInspirationDetails() {
        compositeDisposable.add(this.homeViewModel.getAllTrendsList()
            .doOnNext(new FragmentDataConsumer(this,1))
            .doOnError(new ErrorConsumer(0))
            .subscribe());
    }

    private void handleHowToVideoForVisualizer()
    {
        // The how-to video plays automatically only once, when it is enabled, its shown flag is
        // unset, and the network is available. In every other case the tooltip path runs instead.
        if (getActivity() != null && switchUtils.isHelpVideoEnabled() && !sharedPreferenceManager.getBoolean("howToVideoPlayerVisualizer",false)) {
            if(ErrorDialogs.isNetworkAvailable(getContext())) {
                showOrHideHTVideoIconInToolbar();
                showOrHideInfoIconInToolbar(false);
                playHowToVideos();
            }
            else
            {
                showOrHideHTVideoIconInToolbar();
                displayVisualizerTooltipMessage();
            }
        }
        else {
            showOrHideHTVideoIconInToolbar();
            displayVisualizerTooltipMessage();
        }
    }
}
