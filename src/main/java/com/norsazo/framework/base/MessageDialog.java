/*
 * Shows a non-cancelable message dialog with an optional header, a body, a close area and a
 * cookie-settings text button, then registers it with ConsentLogHelper. dismissDialog closes and
 * unregisters the dialog last shown, but only while it is still showing. No listeners are set
 * here; the views are exposed through public fields.
 */
package com.norsazo.framework.base;

import app.consent.ConsentLogHelper;
import com.norsazo.utils.DeviceUtils;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.pro.nl.sikkens.R;

public final class MessageDialog {
    public TextView cookiesSettingsButton;
    public View closeLayout;
    public Dialog dialog;

    public final void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialog);
        }
    }

    public final void showMessage(FragmentActivity activity,
                                  String header,
                                  String message) {
        // A null activity returns before any dialog is created.
        if (activity == null)
            return;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_message_dialog);
        closeLayout = dialog.findViewById(R.id.close_LL);
        TextView headerLabel = dialog.findViewById(R.id.header);
        TextView bodyLabel = dialog.findViewById(R.id.body);
        cookiesSettingsButton = dialog.findViewById(R.id.cookies_setting_button);

        // An empty header hides the header view so that it takes no space; header must not be
        // null.
        if (header.isEmpty() && header.length() == 0) {
            headerLabel.setVisibility(View.GONE);
        } else {
            headerLabel.setText(header);
        }
        bodyLabel.setText(message);
        DeviceUtils.styleMessageDialog(activity, dialog);
        dialog.show();
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }
}
