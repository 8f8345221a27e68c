/*
 * Reads consent state from the OneTrust headless SDK and shows a single error dialog. Each consent
 * check builds a new SDK instance and turns any exception into false. showErrorDialog stores its
 * dialog in the static errorDialog field, and OneTrustDismissListener kind 0 reads that field to
 * close the dialog.
 */
package com.norsazo.utils.onetrust;

import app.ui.handlers.ClickDispatcher3;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.DeviceUtils;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class OneTrustConsent {
    /**
     * Holds the most recently created error dialog. It is replaced only when no dialog is showing,
     * so while one is visible this field points to it.
     */
    public static Dialog errorDialog;

    public static boolean hasTargetingConsent(final Context context) {
        try {
            // Only a status of exactly 1 counts as granted; any other value, or an exception from
            // the SDK, gives false.
            return new OTPublishersHeadlessSDK(context)
                    .getConsentStatusForGroupId("C0004") == 1;
        }
        catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean hasAnalyticsConsent(final Context context) {
        try {
            final boolean granted = new OTPublishersHeadlessSDK(context).getConsentStatusForGroupId("C0003") == 1;
            // Both group ids must report 1; hasTargetingConsent builds a second SDK instance for
            // its part of the check.
            return granted && hasTargetingConsent(context);
        }
        catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Consent to all tracking: analytics and targeting.
     */
    public static boolean isConsentGiven(final Context context) {
        return hasAnalyticsConsent(context);
    }

    public static void showErrorDialog(final Context context, final String errorMsg) {
        if (context == null) {
            return;
        }

        // Stops a second dialog from stacking over a visible one; a dismissed dialog is replaced
        // by a new one.
        if (OneTrustConsent.errorDialog != null && OneTrustConsent.errorDialog.isShowing()) {
            return;
        }

        (OneTrustConsent.errorDialog = new Dialog(context)).requestWindowFeature(1);
        // Not cancelable, so back presses and outside taps leave it open and the close icon has to
        // dismiss it.
        OneTrustConsent.errorDialog.setCancelable(false);
        OneTrustConsent.errorDialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.configureDialog(context, OneTrustConsent.errorDialog);

        final ImageView cancel = (ImageView) OneTrustConsent.errorDialog.findViewById(R.id.error_dialog_close);
        final SimpleTextView txtHeading = (SimpleTextView) OneTrustConsent.errorDialog.findViewById(R.id.error_dialog_title);
        final SimpleTextView txtMessage = (SimpleTextView) OneTrustConsent.errorDialog.findViewById(R.id.error_dialog_link);

        txtHeading.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.VISIBLE);
        txtHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        txtHeading.setText(errorMsg);
        txtMessage.setPaintFlags(8);
        txtMessage.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "whatsapp_cookies_goto"));
        txtMessage.setOnClickListener(new ClickDispatcher3(context, 5));
        // Kind 0 dismisses whatever errorDialog holds when clicked, which is this dialog because
        // the field is not replaced while it shows.
        cancel.setOnClickListener(new OneTrustDismissListener(0));

        OneTrustConsent.errorDialog.show();
    }
}
