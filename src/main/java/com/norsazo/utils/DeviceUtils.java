package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Screen size helpers, and the one way the app's dialogs are sized: a transparent window as wide
 * as 90 % of a phone screen or 60 % of a tablet screen.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return true on a screen at least 600 dp wide in its narrow direction
     */
    public static boolean isTablet(Context context) {
        // The smallest width does not change on rotation, so a device counts as a tablet in both
        // orientations.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        return isTablet(context);
    }

    public static int getScreenWidth(Context context) {
        // Width in the current orientation, so it swaps with the height when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Sizes a dialog's window; a dialog without a window is left as it is.
     */
    public static void configureDialog(Context context, Dialog dialog) {
        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        // A transparent window background leaves only the dialog's own layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // E.g. a 1080 px phone gives 972 px and a 1600 px tablet 960 px; the cast drops any
        // fraction.
        int width = (int) (getScreenWidth(context) * (isTablet(context) ? 0.6 : 0.9));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void styleAlertDialog(Context context, Dialog dialog) {
        configureDialog(context, dialog);
    }

    public static void styleMessageDialog(Context context, Dialog dialog) {
        configureDialog(context, dialog);
    }

    public static void resizeDialog(Context context, Dialog dialog) {
        configureDialog(context, dialog);
    }

    public static void fitDialog(Context context, Dialog dialog) {
        configureDialog(context, dialog);
    }

    public static void applyDialogLayout(Context context, Dialog dialog) {
        configureDialog(context, dialog);
    }
}
