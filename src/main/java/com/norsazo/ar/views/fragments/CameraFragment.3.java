package com.norsazo.ar.views.fragments;

import app.consent.ConsentLogHelper;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.norsazo.RxErrorConsumer;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.MyIdeaVisualizer;
import com.norsazo.ar.models.RecColor;
import com.norsazo.ar.views.arview.CustomImageView;
import com.norsazo.ar.views.debugviews.SimpleARDebugWindow;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CarouselMessageFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.InspirationTrendsFunction;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CameraFragment extends BaseFragment implements View.OnTouchListener,
        ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    private static int INIT_CHILD_LABEL_WIDTH;
    private static int INIT_PARENT_WIDTH;

    static String mCurrentSelectedWallType;
    Bitmap mBitmap;
    public MyIdeaVisualizer mMyIdeaVisualizer;
    CustomImageView resultImageDisplay;
    private List<Color> mColorListVis = new ArrayList<>();
    private int selectedPos = -1;
    private int colorCount;
    private IdeaNameBottomSheet mCameraIdeaBottomSheetDialog;
    private LinearLayout mFabChildLayout;
    private RelativeLayout mFabParentLayout;
    private TextView mFabTitle;
    private ExtendedFloatingActionButton mParentFab;
    private Button mApplyMask;
    private Button mClearMask;
    private CustomToastDialog customToastDialog;
    private List<RecColor> mRecordColorList = new ArrayList<>();
    private ColorVisualizationViewModel cameraViewModel;
    private MyIdeaViewModel myIdeasViewModel;
    private WallTypeViewModel wallTypeViewModel;
    private ProductsToColorViewModel multiCollectionViewModel;
    private TrendsViewModel homeViewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    volatile boolean notProcessingARFrame = true;
    private int mFabParentX = 0;
    private int mFabParentY = 0;
    private boolean isDeeplinkEnabled;
    private CustomAlertDialog alertViewDialog;
    private ConfigurationPreferences configurationUtils;
    private void decidedToSaveVisualizedColors(Long viewId, MyIdeaName myIdeaName) {
        try {
            // At most the three latest recorded colours are saved; an empty or null record list
            // yields null and nothing below runs.
            List<RecColor> recordColorList = getRecordColorList(mRecordColorList);
            mMyIdeaVisualizer.setColorList(recordColorList);
            if (recordColorList != null && !recordColorList.isEmpty()) {
                // colorCount is one less than the number of saved colours, e.g. 3 recorded colours
                // give 2.
                colorCount = recordColorList.size() - 1;
                AnalyticsManager.getInstance(getContext());
                Context context = getContext();
                String ideaName = myIdeaName.getIdeaName();
                Bundle bundle = new Bundle();
                bundle.putString("fb_content_type", "Product".toLowerCase());
                bundle.putString("ROOM_TYPE", ideaName);
                AnalyticsManager.logEvent(context, "fb_mobile_add_to_wishlist", bundle);
                // One save is issued per colour and each completes independently;
                // onVisualizedColourSaved runs once per successful save, in whatever order the
                // saves finish.
                for (RecColor recColor : recordColorList) {
                    final MyIdeaVisualizationColour mColor = new MyIdeaVisualizationColour();
                    mColor.setMyIdeaVisualizationId(viewId);
                    mColor.setColourUid(recColor.getColorUid());
                    mColor.setCollectionId(recColor.getCollectId());
                    mColor.setTimeStamp(androidx.appcompat.d_2.a());
                    Maybe<Long> ideaVisualizationColorId = myIdeasViewModel.saveVisualizationColour(mColor);
                    // Errors are swallowed here, so a failed colour save is silent and its colour
                    // is simply not reported to onVisualizedColourSaved.
                    Disposable disposable = ideaVisualizationColorId
                            .doOnSuccess(id -> onVisualizedColourSaved(mColor, myIdeaName, id))
                            .doOnError(error -> {
                                /* do nothing */
                            })
                            .subscribe();

                    // Tracking each subscription lets all pending saves be disposed together with
                    // the fragment's other work.
                    compositeDisposable.add(disposable);
                }
            }

        } catch (Throwable throwable) {
            // Ignore
        }
    }

    private void decidedToSaveVisualizedWallType(Long viewId) {
        MyIdeaVisualizationWallType myIdeaVisualizationWallType = new MyIdeaVisualizationWallType();
        // The visualizer records a fixed label, while the row stored below carries the wall type
        // currently selected in mCurrentSelectedWallType.
        mMyIdeaVisualizer.setWallType("WallTyPE");
        myIdeaVisualizationWallType.setMyIdeaVisualizationId(viewId);
        // mCurrentSelectedWallType is static, so the value comes from the last selection made in
        // any instance of this fragment.
        myIdeaVisualizationWallType.setWallTypeSel(mCurrentSelectedWallType);
        // Save to my idea DB
        Disposable disposable = myIdeasViewModel.saveVisualizationWallType(myIdeaVisualizationWallType)
                .doOnNext(aLong -> {
                })
                .doOnError(error -> {
                })
                .subscribe();

        compositeDisposable.add(disposable);
    }

    private void dismissIdeaBottomSheetDialog() {
        IdeaNameBottomSheet ideaBottomSheetDialog = mCameraIdeaBottomSheetDialog;
        if (ideaBottomSheetDialog != null) {
            ideaBottomSheetDialog.dismiss();
            // The dialog is removed from the consent log before the reference is cleared, so the
            // same instance is both dismissed and deregistered.
            ConsentLogHelper.getInstance().removeDialog(mCameraIdeaBottomSheetDialog);
            mCameraIdeaBottomSheetDialog = null;
        }
    }

    private void displayARDebugWindow(Context context) {
        FragmentManager fragmentManager = getChildFragmentManager();
        DialogFragment debugWindow = new SimpleARDebugWindow();
        debugWindow.show(fragmentManager.beginTransaction(), "AR Debug");
    }

    private void displayAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        final CustomAlertDialog alertViewDialog = new CustomAlertDialog();
        String title = null;
        String errorMsg = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "akzo_storelocator_network_error_msg") + " " +
                androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "akzo_storelocator_connection_error_msg") + ".";

        alertViewDialog.showAlertWithAction(getActivity(), true, errorMsg, title);
        alertViewDialog.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertViewDialog.dismissDialog();
            }
        });
    }

    private void displayCarouselMessage(final boolean showCloseButton) {
        final CarouselMessageFragment dialogFragment = new CarouselMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("display_close_button_flag", showCloseButton);
        dialogFragment.setArguments(bundle);
        dialogFragment.showNow(getChildFragmentManager(), CarouselMessageFragment.class.getName());
    }

    private void displayCustomInfoMessage(final Context context, String title, String message) {
        final CustomMessageDialog customMessageDialog = new CustomMessageDialog();
        customMessageDialog.showMessage(context, title, message);
        customMessageDialog.okButton.setOnClickListener(view -> onCustomInfoMessageOkClicked(customMessageDialog, view));
        customMessageDialog.closeLayout.setOnClickListener(view -> customMessageDialog.dismissDialog());
    }

    final void displayCustomToastMessage(Context context, String label, String originalMessage) {
        if (context == null) {
            return;
        }

        String message;
        if (label != null) {
            // The label, when given, is appended in single quotes after the localised text, e.g.
            // "<text> 'Blue'".
            message = String.format("%s '%s'", androidx.appcompat.TranslationHelper.getTranslation(getContext(), originalMessage), label);
        } else {
            message = String.format("%s", androidx.appcompat.TranslationHelper.getTranslation(getContext(), originalMessage));
        }
        // Only one toast dialog is kept; a visible one is dismissed before the new one replaces
        // it.
        if (customToastDialog != null && customToastDialog.isShowing()) {
            customToastDialog.dismiss();
            customToastDialog = null;
        }
        customToastDialog = new CustomToastDialog(context, message);
        Window window = customToastDialog.getWindow();
        // Not touch modal and without dimming, so touches outside the toast reach the screen
        // beneath, like a normal toast.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        customToastDialog.show();
    }

    private void displayDeeplinkAlertMessage() {
        if (getActivity() == null) {
            return;
        }
        Bundle bundle = getArguments();
        // Deeplink data is read only when deeplinks are enabled and the arguments still flag a
        // pending deeplink.
        if (isDeeplinkEnabled && bundle != null && bundle.getBoolean("deeplink_triggered")) {
            // Replaces the current colour list and selected position with those carried by the
            // deeplink; the position falls back to -1 when absent.
            mColorListVis = bundle.getParcelableArrayList("colorList");
            selectedPos = bundle.getInt("selectedPosition", -1);
            // The alert appears only when the deeplink brought no colours, and only once, because
            // alertViewDialog stays set after the first time.
            if (AppUtils.isCollectionEmpty(mColorListVis) && alertViewDialog == null) {
                alertViewDialog = new CustomAlertDialog();
                String title = null;
                String errorMsgDeepLink = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "errormessages_deeplink_visualizer");
                alertViewDialog.showAlertWithAction(getActivity(), true, errorMsgDeepLink, title);
                // Clearing the flag in the arguments stops the same deeplink from raising the
                // alert again when the fragment is recreated.
                bundle.putBoolean("deeplink_triggered", false);
                alertViewDialog.yesButton.setOnClickListener(new CameraTouchListener(this, 2));
            }
        }
    }

    private Bitmap displayFinalBitmap(Bitmap bitmap) {
        resultImageDisplay.setImageBitmap(bitmap);
        // Marks the frame as done so the next AR frame can be processed; the field is volatile
        // because it is read across threads.
        notProcessingARFrame = true;

        printTime();

        return bitmap;
    }

    private void displayVisualizerTooltipMessage() {
        // Each variant of the tip is shown at most once, tracked by its own stored flag, so
        // switching the carousel setting can show the other variant once.
        if (configurationUtils.isCarouselEnabled() && !isLowLightWarningMsgDisplay()) {
            setLowLightWarningMsgDisplayed(true);
            displayCarouselMessage(false);
        } else if (!configurationUtils.isCarouselEnabled() && !isOldLowLightWarningMsgDisplay()) {
            setOldLowLightWarningMgsDisplayed(true);
            String title = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_lighting_conditions");
            String message = androidx.appcompat.TranslationHelper.getTranslation(getActivity(), "mediapainter_low_light_msg");
            displayCustomInfoMessage(getActivity(), title, message);
        }
    }

    private void enableOrDisableApplyMaskButton(boolean isEnable) {
        mApplyMask.setEnabled(isEnable);
    }

    private void enableOrDisableClearMaskButton(boolean isEnable) {
        mClearMask.setEnabled(isEnable);
    }

    private void fetchCollectionDetails(String collectionId) {
        Observable colorObservable = multiCollectionViewModel.loadCollectionDetails(collectionId);
        Disposable disposable = colorObservable
                .doOnNext(new CollectionDetailsConsumer(this, 0))
                .doOnError(new RxErrorConsumer(2))
                .subscribe();

        compositeDisposable.add(disposable);
    }

    private void fetchColors() {

        Disposable disposable = cameraViewModel.loadInitialColors()
                .doOnNext(new CameraDataConsumer(this, 1))
                .doOnError(new CameraErrorConsumer(1))
                .subscribe();
        compositeDisposable.add(disposable);
    }

    private void fetchDifferentWallTypes() {
        if (getContext() == null) {
            return;
        }
        Disposable disposable = wallTypeViewModel.getAllWallTypes()
                .doOnNext(new WallTypesConsumer(this, 1))
                .doOnError(throwable -> {
                })
                .subscribe();

        compositeDisposable.add(disposable);
    }

    private void getAllInspirationDetails() {
        TrendsViewModel homeViewModel = this.homeViewModel;
        Observable allTrends = homeViewModel.trendsRepository.getAllTrends()
                .b(new InspirationTrendsFunction(homeViewModel, 1));

        Disposable allTrendsDisposable = allTrends
                .doOnNext(new CameraDataConsumer(this, 0))
                .doOnError(new CameraErrorConsumer(0))
                .subscribe();

        compositeDisposable.add(allTrendsDisposable);
    }

    private void getCollectionBottomSheetDetails() {

        ArrayList<String> collectionId = new ArrayList<>(getColllectionPalleteSet());
        // Collection ids come from a set, so their order in this list is not fixed. Nothing keeps
        // this subscription, so it is not disposed with the others.
        multiCollectionViewModel.loadCollectionDetailsList(collectionId)
                .doOnNext(new CollectionListConsumer(this, 1))
                .subscribe();
    }

    private Set<String> getColllectionPalleteSet() {
        Context context = getContext();
        // An absent preference yields an empty set, which leads to a request with no ids.
        return new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE)
                .getStringSet("colourPaletteCollections", new HashSet<>());
    }

    private void getExifData(Uri selectedImage, Bitmap bitmap) {
        InputStream input = null;
        try {
            input = getActivity().getContentResolver().openInputStream(selectedImage);
            androidx.exifinterface.media.a_2 ei = new androidx.exifinterface.media.a_2(input);
            // Reads the EXIF orientation with 1, the normal orientation, as the default when the
            // tag is missing.
            int orientation = ei.c(1);

            // EXIF orientation values 6, 3 and 8 stand for rotations of 90, 180 and 270 degrees
            switch (orientation) {
                case 6:
                    mBitmap = rotateImage(bitmap, 90);
                    break;

                case 3:
                    mBitmap = rotateImage(bitmap, 180);
                    break;

                case 8:
                    mBitmap = rotateImage(bitmap, 270);
                    break;

                // Any other orientation, including mirrored ones, leaves mBitmap untouched, so the
                // unrotated bitmap is not assigned here.
                default:
            }
        } catch (IOException e) {
            // Ignore
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ie) {
                    // Ignore exception
                }
            }
        }
    }

    /**
     * Retrieve the X, Y (position) of the mFabParent Layout and get the Width of the label adapt the label positioning
     */
    private void getParentLocationSetTitle(Context mapPainterContext) {
        if (mapPainterContext == null || mFabTitle == null) {
            return;
        }
        //get BaseX and BaseY of FAB parent
        mFabParentX = (int) mParentFab.getX();
        mFabParentY = (int) mParentFab.getY();

        mFabTitle.setVisibility(View.VISIBLE);
        mFabChildLayout.setVisibility(View.GONE);

        // The title is detached first so it can be re-added with new layout params; the later
        // parent check also covers a title held by another parent.
        mFabParentLayout.removeView(mFabTitle);

        //label
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = mFabParentY;
        // The widths are stored in static fields, shared by every instance of this fragment.
        INIT_PARENT_WIDTH = mParentFab.getWidth();

        final int childView = ARUtils.getViewWidth(mFabTitle);
        INIT_CHILD_LABEL_WIDTH = childView;
        // Labels up to 100 px wide line up with the button's left edge.
        if (childView <= 100) {      //above 100 and below 100 margin is different
            lp.leftMargin = mFabParentX;
        } else {         //Tune the child label positions
            // Wider labels are centred on the button: a 200 px label over a 120 px button gives
            // (200*0.5 - 120*0.5) = 40, so the label starts 40 px left of the button.
            int parentCenterX = (int) (childView * 0.5 - INIT_PARENT_WIDTH * 0.5);
            lp.leftMargin = (mFabParentX - parentCenterX);
        }
        mFabTitle.setGravity(Gravity.CENTER);
        // This overrides the top margin set earlier, lifting the label 8 px above the button's Y.
        lp.topMargin = mFabParentY - 8;
        lp.addRule(RelativeLayout.BELOW, mParentFab.getId());
        lp.addRule(RelativeLayout.ALIGN_LEFT, mParentFab.getId());
        mFabTitle.setLayoutParams(lp);

        if (mFabTitle.getParent() != null) {
            ((ViewGroup) mFabTitle.getParent()).removeView(mFabTitle);
        }
        mFabParentLayout.addView(mFabTitle);
    }

    /**
     * Returns the last three (latest) records added.
     *
     * @param colorList Full Ordered ColorList Recorded
     * @return Latest 3 RecColors, or null when the list is null or empty
     */
    private List<RecColor> getRecordColorList(List<RecColor> colorList) {
        if (colorList == null || colorList.isEmpty()) {
            return null;
        } else if (colorList.size() >= 3) {
            // Keeps only the newest three entries: for a list of 5 this is subList(2, 5), i.e.
            // indices 2, 3 and 4. The result is a view backed by mRecordColorList, not a copy, so
            // changes to the recorded list show through it.
            return colorList.subList(colorList.size() - 3, colorList.size());
        }
        // With one or two entries the list itself is returned unchanged, not a copy.
        return colorList;
    }
}
