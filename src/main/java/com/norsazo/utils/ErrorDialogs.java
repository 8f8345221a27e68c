/*
 * Checks network reach and shows at most one of each of two error dialogs, kept in static fields
 * so a repeat call while one is up does nothing. Both dialogs use the same layout and cannot be
 * cancelled, leaving the close icon as the way out. One fills the title view from spannable text;
 * the other fills the message view from plain text and hands closing to ClickDispatcher3.
 */
package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.DialogCloseListener;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

import app.ui.handlers.ClickDispatcher3;

/**
 * Provides utility methods for handling error dialogs.
 */
public final class ErrorDialogs {

    /**
     * A marker interface to ensure that all possible error dialogs conform to a given type.
     */
    public interface DialogTag {
    }

    /**
     * Last dialog built by showErrorDialog, checked for isShowing before a new one is made.
     */
    public static Dialog titleDialog;
    /**
     * Same role for showErrorDialogWithAction; separate from titleDialog, so both kinds can show
     * at once.
     */
    public static Dialog dialog;
    /**
     * DialogDismissClickListener dismisses whatever dialog this field holds when clicked.
     */
    public static CustomAlertDialog pendingHandler;


    public interface DismissCallback {
        void onDismiss();
    }


    /**
     * True only when the active network reports cellular, ethernet or Wi-Fi transport; a null
     * context, missing service or no active network gives false, and the network is not checked
     * for working internet access.
     */
    public static boolean isNetworkAvailable(Context context) {

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager;

        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        // the capabilities are null if there is no active network


        android.net.Network activeNetwork;
        activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities;
        capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) {
            return false;
        }

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Same answer as isNetworkAvailable.
     */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }


    /**
     * Creates and displays an error dialog showing the given text as its title, unless such a dialog is already showing.
     */
    public static void showErrorDialog(Context context, SpannableStringBuilder builder, final boolean makeActivityFinish) {
        if (context == null) {
            return;
        }

        if (titleDialog != null && titleDialog.isShowing()) {
            return;
        }

        titleDialog = new Dialog(context);
        titleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancellable, so back presses and outside taps leave it open.
        titleDialog.setCancelable(false);

        titleDialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.configureDialog(context, titleDialog);
        ImageView closeImageView = titleDialog.findViewById(R.id.error_dialog_close);
        SimpleTextView titleTextView = titleDialog.findViewById(R.id.error_dialog_title);
        // SPANNABLE keeps any spans in the builder, such as styled parts of the title.
        titleTextView.setText(builder, TextView.BufferType.SPANNABLE);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);

        // The makeActivityFinish flag only travels to DialogCloseListener; this method does not
        // use it itself.
        closeImageView.setOnClickListener(new DialogCloseListener(context, makeActivityFinish));

        titleDialog.show();
    }

    /**
     * Wraps plain text so it appears in the title dialog with the same one-at-a-time rule.
     */
    public static void showErrorMessage(Context context, String message, final boolean makeActivityFinish) {
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        showErrorDialog(context, builder, makeActivityFinish);
    }

    /**
     * Creates and displays an error dialog showing the given message, unless such a dialog is already showing.
     */
    public static void showErrorDialogWithAction(Context context, String message, final ActivityPermissionHolder permissionHolder) {

        if (context == null) {
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.configureDialog(context, dialog);

        ImageView closeImageView = dialog.findViewById(R.id.error_dialog_close);
        // Uses the message view, not the title view, of the shared layout.
        SimpleTextView messageTextView = dialog.findViewById(R.id.error_dialog_message);
        messageTextView.setVisibility(View.VISIBLE);
        messageTextView.setText(message);

        // Close taps go to ClickDispatcher3 built with the permission holder.
        closeImageView.setOnClickListener(new ClickDispatcher3(permissionHolder, 4));

        dialog.show();
    }

}
