/*
 * Click listener for a paint-estimate fragment's dialogs. Kind 0 branches on the clicked view's
 * id: the positive alert button opens a ShoppingCartFragment tagged "ecommerce_fragment" and then
 * dismisses the message dialog. The negative button only dismisses the dialog, and any other view
 * does nothing. Any other kind dismisses the fragment's alertDialog and removes it from
 * ConsentLogHelper.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.ConsentLogHelper;

import android.app.Dialog;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

public final class PaintEstimateAlertListener implements View.OnClickListener {

    public final PaintEstimateFragment fragment;

    public final int kind;

    public PaintEstimateAlertListener(PaintEstimateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                Dialog dialog = this.fragment.alertDialog;
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
                break;
            case 0:
                PaintEstimateFragment fragment = this.fragment;
                int i = PaintEstimateFragment.ERROR_TAG;

                // A single listener can serve both buttons because it branches on the clicked
                // view's id.
                int id = v.getId();
                if (id != R.id.btn_negative_alert) {
                    // The cast requires the fragment to be hosted by MainActivity; the cart is
                    // pushed before the dialog is dismissed.
                    if (id == R.id.btn_positive_alert) {
                        ((MainActivity) fragment.getActivity()).pushFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
                        fragment.messageDialog.dismissDialog();
                    }
                } else {
                    fragment.messageDialog.dismissDialog();
                }
                break;
        }
    }
}
