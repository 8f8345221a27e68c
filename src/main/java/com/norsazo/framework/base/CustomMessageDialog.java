/*
 * Shows a non-cancelable dialog with a header, a body, an OK button and a close area, then
 * registers it with ConsentLogHelper. dismissDialog closes and unregisters the dialog last shown.
 * okButton and closeLayout are exposed as fields, and no listener is set on them here.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import com.norsazo.utils.DeviceUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norsazo.pro.nl.sikkens.R;

public final class CustomMessageDialog {
    public Button okButton;
    public View closeLayout;
    public Dialog dialog;

    public final void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();

            ConsentLogHelper.getInstance().removeDialog(dialog);
        }
    }

    /**
     * A null context shows nothing and leaves the previous dialog reference in place.
     */
    public final void showMessage(Context context, String header, String message) {
        if (context == null)
            return;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_message);
        closeLayout = dialog.findViewById(R.id.close_LL);
        TextView headerLabel = dialog.findViewById(R.id.header);
        TextView bodyLabel = dialog.findViewById(R.id.body);
        okButton = dialog.findViewById(R.id.ok_close);
        headerLabel.setText(header);
        bodyLabel.setText(message);
        DeviceUtils.styleMessageDialog(context, dialog);
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }
}
