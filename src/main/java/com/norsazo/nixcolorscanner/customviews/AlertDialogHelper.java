/*
 * Builds and shows a non-cancelable custom alert with a message, an optional header, an optional
 * banner image, a confirm button and a close icon. The dialog is registered with the shared
 * ConsentLogHelper tracker when shown and removed again on dismiss. If clickListener is set before
 * show, it receives the confirm and close taps; otherwise built-in handlers tied to this helper
 * are used. A positive dialogWidth gives the window a fixed width. The dialog field is created
 * only by show, so show must run before dismiss.
 */
package com.norsazo.nixcolorscanner.customviews;

import app.consent.ConsentLogHelper;
import app.ui.listeners.ClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ActionClickListener2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.pro.nl.sikkens.R;

public final class AlertDialogHelper {

    /**
     * Set this before calling show; changing it later does not affect a dialog that is already
     * showing.
     */
    public AlertDialogHelper.BannerListener clickListener = null;
    public Context context;
    public Button confirmButton;
    public ImageView bannerView;
    public Dialog dialog;
    /**
     * Width in pixels applied by show; zero or below keeps the layout's own width.
     */
    public int dialogWidth;

    /**
     * Instantiates a new AlertDialogHelper.
     *
     * @param context the context
     */
    public AlertDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Dismiss.
     */
    public final void dismiss() {
        // Only a showing dialog is dismissed and untracked, so a second call does nothing. Calling
        // before show fails because dialog is still null.
        if (dialog.isShowing()) {
            dialog.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialog);
        }
    }

    /**
     * To show a custom alert dialog with header details.
     *
     * @param banner  the banner
     * @param message the message
     * @param header  the header
     */
    public final void show(final int banner, final String message, final String header) {
        // With no context nothing is built, and the dialog field keeps whatever an earlier show
        // left there.
        if (context == null) {
            return;
        }
        // banner is a drawable resource id; any value of 0 or more counts as valid, so passing -1
        // hides the banner.
        final boolean isBannerValid = banner > -1;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and touches outside do not close it; only the dialog's own buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_image_dialog);
        bannerView = dialog.findViewById(R.id.ivBanner);
        confirmButton = dialog.findViewById(R.id.btn_yes);
        // The banner starts hidden and is shown below only when a valid id was passed.
        bannerView.setVisibility(View.GONE);

        if (clickListener != null) {
            confirmButton.setOnClickListener(clickListener);
        } else {
            confirmButton.setOnClickListener(new ActionClickListener2(this, 7));
        }


        if (dialogWidth > 0) {
            final Window window = dialog.getWindow();
            // For example, a dialogWidth of 800 gives a window 800 px wide whose height wraps its
            // content, centred on screen.
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        final ImageView close = dialog.findViewById(R.id.close);
        TextView txtMessage = dialog.findViewById(R.id.txtDialogMessage);
        TextView dialogHeader = dialog.findViewById(R.id.txtHeader);
        txtMessage.setText(message);
        // A null or empty header hides the header view entirely instead of leaving an empty gap.
        if (!TextUtils.isEmpty(header)) {
            dialogHeader.setText(header);
        } else {
            dialogHeader.setText("");
            dialogHeader.setVisibility(View.GONE);
        }

        // The close icon follows the same choice as the confirm button: the caller's listener when
        // set, otherwise the built-in handler.
        if (clickListener != null) {
            close.setOnClickListener(new ClickListener(5, this, close));
        } else {
            close.setOnClickListener(new ClickHandler(this, 6));
        }

        if (isBannerValid) {
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, banner));
        }

        dialog.show();
        //add dialog to dialog list
        ConsentLogHelper.getInstance().trackDialog(dialog);
    }

    public interface BannerListener
            extends View.OnClickListener {
        /**
         * Extends OnClickListener so the same object can be set directly as the confirm button's
         * listener.
         */
        void onBannerBound(ImageView imageView);
    }
}
