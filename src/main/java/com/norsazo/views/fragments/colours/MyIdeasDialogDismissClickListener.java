/*
 * Closes an alert dialog when its button is clicked. Both branches dismiss the dialog and then
 * remove it from the ConsentLogHelper singleton's dialog list. The mode only decides which unused
 * constant is read first.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.consent.ConsentLogHelper;

import com.norsazo.views.fragments.myideas.MyIdeasFragment;

public final class MyIdeasDialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    public MyIdeasDialogDismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any mode, 0 or not, gives the same result.
        if(mode == 0) {
            Dialog dialogHandler = (Dialog)dialog;
            int defaultValue = ColourDetailFragment.defaultValue;
            // Dismiss comes first, then unregistering, so the helper never holds a dialog that is
            // already closed.
            dialogHandler.dismiss();
            ConsentLogHelper.getInstance().removeDialog(dialogHandler);
        } else {
            Dialog dialogHandler = (Dialog) dialog;
            int indexDefault = MyIdeasFragment.INDEX_DEFAULT;
                dialogHandler.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialogHandler);
        }
    }
}
