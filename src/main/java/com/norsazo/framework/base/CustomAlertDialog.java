/*
 * Builds and shows modal alert dialogs from one shared layout in three variants: a plain alert
 * with a close button, a simple alert without one, and an OK-only alert whose close button carries
 * a callback. Each show call creates a new dialog, stores it and its buttons in the public fields,
 * styles it, shows it and registers it with ConsentLogHelper. dismissDialog acts on whichever
 * dialog was stored last and unregisters it.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import app.ui.handlers.ActionClickListener;
import app.ui.handlers.ViewClickHandler;
import com.norsazo.utils.DeviceUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.pro.nl.sikkens.R;

public final class CustomAlertDialog {
    public ImageView closeButton;
    public Button yesButton, noButton;
    public Dialog dialog;

    /**
     * Only a dialog that is still showing is dismissed and untracked, so a second call does
     * nothing.
     */
    public final void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialog);

        }
    }

    public final void showAlert(Context context, String alertString) {
        if (context == null)
            return;
        // Replaces any earlier dialog reference; an older dialog still on screen can no longer be
        // reached through dismissDialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and taps outside leave it open; it closes only from
        // code, such as a click handler.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        closeButton = dialog.findViewById(R.id.close);
        TextView alertLabel = dialog.findViewById(R.id.txt_dia);
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        DeviceUtils.styleAlertDialog(context, dialog);
        alertLabel.setText(alertString);

        closeButton.setOnClickListener(
                new ActionClickListener(
                        this,
                        7
                )
        );
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    public final void showSimpleAlert(FragmentActivity activity,
                                      String alertString) {

        if (activity == null)
            return;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ((ImageView) dialog.findViewById(R.id.close)).setVisibility(View.GONE);
        TextView alertLabel = dialog.findViewById(R.id.txt_dia);
        ViewGroup.MarginLayoutParams layoutParams;
        // The cast requires the label to sit in a LinearLayout; the label is then capped at three
        // lines and pushed down 50 px.
        layoutParams = (LinearLayout.LayoutParams) alertLabel.getLayoutParams();
        alertLabel.setMaxLines(3);
        layoutParams.setMargins(0, 50, 0, 0);
        alertLabel.setLayoutParams(layoutParams);
        DeviceUtils.styleAlertDialog(activity, dialog);
        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);
        alertLabel.setText(alertString);
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    public final void showAlertWithAction(Context context,
                                          boolean shouldDisplayCloseButton,
                                          String alertString,
                                          AlertCallback alertCallback) {
        if (context == null)
            return;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        closeButton = dialog.findViewById(R.id.close);
        TextView alertLabel = dialog.findViewById(R.id.txt_dia);
        yesButton = dialog.findViewById(R.id.btn_yes);
        yesButton.setText(
                androidx.appcompat.TranslationHelper.getTranslation(context, "workspace_ok")
        );
        noButton = dialog.findViewById(R.id.btn_no);
        closeButton.setVisibility(
                shouldDisplayCloseButton ? View.VISIBLE : View.GONE
        );
        // Leaves a single button: yes shows the translated OK text and no is hidden. Dropping
        // ALIGN_PARENT_END stops yes from being pinned to the end edge.
        noButton.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        yesButton.setLayoutParams(layoutParams);
        DeviceUtils.styleAlertDialog(context, dialog);
        alertLabel.setText(alertString);

        // The callback reaches the close button's handler together with code 4; the yes button
        // gets no listener here.
        closeButton.setOnClickListener(
                new ViewClickHandler(
                        4,
                        this,
                        alertCallback)
        );

        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    /**
     * Declares no methods; here it is only passed on to the close button's handler.
     */
    public interface AlertCallback {

    }
}
