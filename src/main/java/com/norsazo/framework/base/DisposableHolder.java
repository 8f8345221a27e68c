/*
 * Builds and keeps one modal alert dialog and exposes its close, positive and negative controls,
 * so callers set labels and handlers after showDialog returns. Each showDialog replaces the
 * earlier dialog and button references. dismissDialog acts on the latest dialog and also removes
 * it from ConsentLogHelper.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import app.ui.handlers.BuyTesterClickListener;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DeviceUtils;

public final class DisposableHolder {

    public ImageView closeButton;
    public Dialog dialog;
    public Button positiveButton;
    public Button negativeButton;

    public final void dismissDialog() {
        // Only a showing dialog is dismissed and unregistered, so a second call does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialog);
        }
    }

    public final void showDialog(Context context, String message) {
        // With a null context nothing is built, and the fields keep their earlier values.
        if (context == null) return;
        this.dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, so there is no title bar; not cancelable means
        // back and outside taps leave the dialog open.
        this.dialog.requestWindowFeature(1);
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.layout_alert_add_to_cart);
        this.closeButton = (ImageView) this.dialog.findViewById(R.id.close_alert_dialog_iv);
        TextView messageView = (TextView) this.dialog.findViewById(R.id.dialog_message_text);
        this.positiveButton = (Button) this.dialog.findViewById(R.id.btn_positive_alert);
        this.negativeButton = (Button) this.dialog.findViewById(R.id.btn_negative_alert);
        DeviceUtils.fitDialog(context, this.dialog);
        messageView.setText(message);
        this.closeButton.setOnClickListener(new BuyTesterClickListener(this,4));
        this.dialog.show();
        ConsentLogHelper.getInstance().trackDialog(this.dialog);
    }
}
