package com.norsazo.ar.views.fragments;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import java.util.List;

/**
 * Acts as its own GestureDetector listener as well as the callback target for the color,
 * idea-name, collection, trends-collection and new-idea sheets, so one instance receives all of
 * these events.
 */
public class CameraFragment extends BaseFragment
        implements View.OnTouchListener, ColorAdapter.ColorNameListener, IdeaNameBottomSheet.IdeaNameListener, GestureDetector.OnGestureListener, CollectionBottomSheet.CollectionSelectListener, NewIdeaBottomSheetFragment.closeButtonClickedListner, TrendsCollectionBottomSheet.TrendsCollectionListener {

    // Static entry points that forward listener and subscription callbacks to the fragment's handlers.

    public static void runVisualizerToolbarAction21(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction21(view);
    }

    public static void runHtVideoIconUpdate(CameraFragment cameraFragment, List list) {
        cameraFragment.handleHtVideoIconUpdate(list);
    }

    public static void runInspirationDetailsFetched(CameraFragment cameraFragment, List list) {
        cameraFragment.handleInspirationDetailsFetched(list);
    }

    /**
     * Error callbacks take no fragment argument and forward to static handlers, so they do not
     * touch fragment state.
     */
    public static void onVisualizationSaveError(Throwable throwable) {
        handleVisualizationSaveError(throwable);
    }

    public static void runCustomInfoMessageAction(CameraFragment cameraFragment, CustomMessageDialog customMessageDialog, View view) {
        cameraFragment.handleCustomInfoMessageAction(customMessageDialog, view);
    }

    public static void runPlayHowToVideos(CameraFragment cameraFragment, List list) {
        cameraFragment.handlePlayHowToVideos(list);
    }

    /**
     * The id passed on is the one the seeding-points save produced.
     */
    public static void runSeedingPointsSaved(CameraFragment cameraFragment, Long id) {
        cameraFragment.handleSeedingPointsSaved(id);
    }

    /**
     * Takes no fragment argument, like the other error callbacks.
     */
    public static void onSeedingPointsSaveError(Throwable throwable) {
        handleSeedingPointsSaveError(throwable);
    }

    /**
     * The id passed on is the one the masking-line save produced.
     */
    public static void runMaskingLineSaved(CameraFragment cameraFragment, Long id) {
        cameraFragment.handleMaskingLineSaved(id);
    }

    /**
     * Takes no fragment argument, like the other error callbacks.
     */
    public static void onMaskingLineSaveError(Throwable throwable) {
        handleMaskingLineSaveError(throwable);
    }

    /**
     * Receives both the idea name and the id the save produced, so the handler can link the two.
     */
    public static void runVisualizationSaved(CameraFragment cameraFragment, MyIdeaName myIdeaName, Long id) {
        cameraFragment.handleVisualizationSaved(myIdeaName, id);
    }

    /**
     * The argument order (list, two strings, second list) must match the handler's parameters
     * exactly, since the two Lists and the two Strings are interchangeable to the compiler.
     */
    public static void runColorsLoaded(CameraFragment cameraFragment, List list, String firstText, String secondText, List secondList) {
        cameraFragment.handleColorsLoaded(list, firstText, secondText, secondList);
    }

    public static void runRecyclerViewColorUpdate(CameraFragment cameraFragment) {
        cameraFragment.handleRecyclerViewColorUpdate();
    }

    /**
     * Takes no fragment argument, like the other error callbacks.
     */
    public static void onColorsSaveError(Throwable throwable) {
        handleColorsSaveError(throwable);
    }

    public static void runDeeplinkAlertAction42(CameraFragment cameraFragment, View view) {
        cameraFragment.handleDeeplinkAlertAction(view);
    }

    /**
     * Both strings go to the handler in the order given; swapping them still compiles.
     */
    public static void runLoginAlertAction50(CameraFragment cameraFragment, String firstText, String secondText) {
        cameraFragment.handleLoginAlert(firstText, secondText);
    }

    public static void runCollectionDetailsFetched(CameraFragment cameraFragment, Collection collection) {
        cameraFragment.handleCollectionDetailsFetched(collection);
    }

    public static void runWallTypesFetched(CameraFragment cameraFragment, List list) {
        cameraFragment.handleWallTypesFetched(list);
    }

    public static void runVisualizerToolbarAction6(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction6(view);
    }

    public static void runVisualizerToolbarAction7(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction7(view);
    }

    public static void runVisualizerToolbarAction8(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction8(view);
    }

    public static void runVisualizerToolbarAction9(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction9(view);
    }

    public static void runVisualizerToolbarAction10(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction10(view);
    }

    public static void runVisualizerToolbarAction11(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction11(view);
    }

    public static void runVisualizerToolbarAction12(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction12(view);
    }

    public static void runVisualizerToolbarAction14(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction14(view);
    }

    public static void runVisualizerToolbarAction15(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.handleVisualizerToolbarAction15(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction16(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.handleVisualizerToolbarAction16(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction17(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.handleVisualizerToolbarAction17(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction18(CameraFragment cameraFragment, CustomAlertDialog customAlertDialog, View view) {
        cameraFragment.handleVisualizerToolbarAction18(customAlertDialog, view);
    }

    public static void runVisualizerToolbarAction19(CameraFragment cameraFragment, View view) {
        cameraFragment.handleVisualizerToolbarAction19(view);
    }

    /**
     * As with the login alert, the two strings keep their order and a swap would not be caught at
     * compile time.
     */
    public static void runVisualizerToolbarAction20(CameraFragment cameraFragment, String firstText, String secondText) {
        cameraFragment.handleVisualizerToolbarAction20(firstText, secondText);
    }

    /**
     * Needs only the dialog and the clicked view, with no fragment instance.
     */
    public static void runVisualizerToolbarAction22(CustomAlertDialog customAlertDialog, View view) {
        handleVisualizerToolbarAction22(customAlertDialog, view);
    }

    /**
     * The index is passed through unchanged together with its list, so it must address that same
     * list.
     */
    public static void runActivityResultAction25(CameraFragment cameraFragment, List list, int index, Collection collection) {
        cameraFragment.handleCollectionSelected(list, index, collection);
    }

    public static void runOnCreateViewAction2(CameraFragment cameraFragment, View view) {
        cameraFragment.handleOnCreateViewAction2(view);
    }

    public static void runOnCreateViewAction3(CameraFragment cameraFragment, View view) {
        cameraFragment.handleOnCreateViewAction3(view);
    }

    public static void runOnCreateViewAction4(CameraFragment cameraFragment, View view) {
        cameraFragment.handleOnCreateViewAction4(view);
    }

    public static void runOnCreateViewAction5(CameraFragment cameraFragment, View view) {
        cameraFragment.handleOnCreateViewAction5(view);
    }

    public static void runSwatchDisplayUpdate(CameraFragment cameraFragment) {
        cameraFragment.handleSwatchDisplayUpdate();
    }

    /**
     * Receives only the save result, with no fragment argument.
     */
    public static void onWallTypeSaved(Boolean result) {
        handleWallTypeSaved(result);
    }

    /**
     * Takes no fragment argument, like the other error callbacks.
     */
    public static void onWallTypeSaveError(Throwable throwable) {
        handleWallTypeSaveError(throwable);
    }

    /**
     * The image path and the saved id are both discarded, so a successful save causes no follow-up
     * here.
     */
    private static void handleOriginalImageSaved(String value, Long result) {}

    public static void onOriginalImageSaved(String value, Long result) {
        handleOriginalImageSaved(value, result);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true here is required: GestureDetector delivers the rest of a gesture (scroll,
        // fling, long press) only when onDown has claimed the initial touch.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false leaves flings unconsumed, so they can still reach other handlers.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scrolls are likewise left unconsumed and have no effect here.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

}
