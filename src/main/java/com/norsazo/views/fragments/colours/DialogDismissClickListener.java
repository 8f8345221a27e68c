/*
 * Closes an alert dialog when its button is clicked. Both branches run the same steps: dismiss the
 * dialog, then remove it from the ConsentLogHelper singleton's dialog list. The mode only decides
 * which unused constant is read first.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.consent.ConsentLogHelper;

import com.norsazo.views.fragments.products.ProductDetailsFragment;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 and any other value behave the same way.
        if(mode == 0) {
            Dialog dialogHandler = (Dialog)dialog;
            int defaultValue = ColourDetailFragment.defaultValue;
            // The dialog is dismissed before it is unregistered, so the helper never keeps a
            // dialog that was already closed.
            dialogHandler.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialogHandler);
        } else {
            Dialog dialogHandler = (Dialog) dialog;
            String str = ProductDetailsFragment.TAG;
            dialogHandler.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialogHandler);
        }
    }
}
