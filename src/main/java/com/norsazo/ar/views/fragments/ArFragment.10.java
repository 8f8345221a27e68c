package com.norsazo.ar.views.fragments;
import android.view.View;
import com.norsazo.ar.adapters.ColorAdapter;
import com.norsazo.entity.colors.Collection;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.CustomMessageDialog;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.TrendsCollectionBottomSheet;
import java.util.List;

/**
 * Implements several listener interfaces, so this fragment is itself the callback target for the
 * color adapter and the bottom sheets; no separate listener objects are created.
 */
public class ArFragment extends BaseFragment implements
        ColorAdapter.ColorNameListener,
        IdeaNameBottomSheet.IdeaNameListener,
        CollectionBottomSheet.CollectionSelectListener,
        NewIdeaBottomSheetFragment.closeButtonClickedListner ,
        TrendsCollectionBottomSheet.TrendsCollectionListener {

    // Static entry points that forward to the fragment's callback bodies.

    public static void invokeOnWallTypesFetched(ArFragment fragment, List list) {
        // Each forwarder calls straight into the instance with no null check, so a null fragment
        // throws NullPointerException here and in every other instance forwarder.
        fragment.onWallTypesFetched(list);
    }

    public static void invokeOnToolBarResult(ArFragment fragment, String first, String second) {
        fragment.onToolBarResult(first, second);
    }

    public static void invokeOnToolBarOptionClick(ArFragment fragment, View view) {
        fragment.onToolBarOptionClick(view);
    }

    public static void invokeOnDeeplinkAlertClick(ArFragment fragment, View view) {
        fragment.onDeeplinkAlertClick(view);
    }

    public static void invokeOnInspirationDetailsFetched(ArFragment fragment, List list) {
        fragment.onInspirationDetailsFetched(list);
    }

    public static void invokeOnCustomInfoMessageClick(ArFragment fragment, CustomMessageDialog messageDialog, View view) {
        fragment.onCustomInfoMessageClick(messageDialog, view);
    }

    public static void invokeOnCollectionDetailsFetched(ArFragment fragment, Collection collection) {
        fragment.onCollectionDetailsFetched(collection);
    }

    public static void invokeOnToolBarCallback(ArFragment fragment) {
        fragment.onToolBarCallback();
    }

    /**
     * Empty body: calling this changes no state.
     */
    private void handleUpdateResultWindow() {}

    /**
     * Arguments are passed in the same order they arrive; swapping first and second here would
     * reach the callee silently, since both are String.
     */
    public static void invokeHandleColorsWithList(ArFragment fragment, List list, String first, String second, List result) {
        fragment.handleColorsWithList(list, first, second, result);
    }

    public static void invokeOnToolBarActionClick(ArFragment fragment, View view) {
        fragment.onToolBarActionClick(view);
    }

    public static void invokeOnToolBarViewClick(ArFragment fragment, View view) {
        fragment.onToolBarViewClick(view);
    }

    public static void invokeOnContentClick(ArFragment fragment, View view) {
        fragment.onContentClick(view);
    }

    public static void invokeOnToolBarMenuClick(ArFragment fragment, View view) {
        fragment.onToolBarMenuClick(view);
    }

    public static void invokeOnColorsFetched(ArFragment fragment, List list) {
        fragment.onColorsFetched(list);
    }

    /**
     * Static with an empty body, so saving the original-image visualization results in nothing
     * here; the string and Long arguments are ignored.
     */
    private static void onOriginalImageVisualizationSaved(String first, Long value) {}

    public static void invokeOnToolBarIconClick(ArFragment fragment, View view) {
        fragment.onToolBarIconClick(view);
    }

    public static void invokeOnContentButtonClick(ArFragment fragment, View view) {
        fragment.onContentButtonClick(view);
    }

    public static void invokeOnToolBarDialogClick(ArFragment fragment, CustomAlertDialog alertDialog, View view) {
        fragment.onToolBarDialogClick(alertDialog, view);
    }

    /**
     * The count travels as an Integer, so a null value reaches the callee unchanged.
     */
    public static void invokeHandleColorsWithCount(ArFragment fragment, List list, String first, Integer integer) {
        fragment.handleColorsWithCount(list, first, integer);
    }

    /**
     * Takes no fragment: closeToolBarDialog is static, so this can run after the fragment is gone
     * as long as the dialog and view are passed in.
     */
    public static void invokeCloseToolBarDialog(CustomAlertDialog alertDialog, View view) {
        closeToolBarDialog(alertDialog, view);
    }

    public static void invokeOnToolBarButtonClick(ArFragment fragment, View view) {
        fragment.onToolBarButtonClick(view);
    }

    /**
     * Static with no fragment argument, like the other error and save forwarders below, so the
     * callee has no instance state to reach.
     */
    public static void invokeOnOriginalImageVisualizationSaved(String first, Long value) {
        onOriginalImageVisualizationSaved(first, value);
    }

    public static void invokeOnSaveVisualizedWallTypeError(Throwable error) {
        onSaveVisualizedWallTypeError(error);
    }

    public static void invokeOnSaveVisualizationError(Throwable error) {
        onSaveVisualizationError(error);
    }

    public static void invokeOnToolBarTaskDone(ArFragment fragment) {
        fragment.onToolBarTaskDone();
    }

    public static void invokeOnLoginAlertResult(ArFragment fragment, String first, String second) {
        fragment.onLoginAlertResult(first, second);
    }

    public static void invokeOnSaveVisualizedColorsError(Throwable error) {
        onSaveVisualizedColorsError(error);
    }

    public static void invokeOnToolBarDialogButtonClick(ArFragment fragment, CustomAlertDialog alertDialog, View view) {
        fragment.onToolBarDialogButtonClick(alertDialog, view);
    }
}
