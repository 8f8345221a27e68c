/*
 * Closes the given alert dialog on click and passes it to ConsentLogHelper.removeDialog.
 */
package com.norsazo.views.fragments.myideas;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.consent.ConsentLogHelper;

public final class DialogDismissListener implements View.OnClickListener {

    public final int type;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 and every other value run the same dismiss-then-remove steps, so the type field
        // does not change what a click does.
        switch (type) {
            case 0:
                Dialog idea_dialog = this.dialog;
                idea_dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(idea_dialog);
                break;
            default:
                Dialog project_dialog = this.dialog;
                project_dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(project_dialog);
                break;
        }
    }
}
