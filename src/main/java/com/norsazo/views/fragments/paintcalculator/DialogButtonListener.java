/*
 * Dismisses the dialog it was built with. Kinds 0 and 1 also remove that dialog from
 * ConsentLogHelper after dismissing it; any other kind only dismisses.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.consent.ConsentLogHelper;

import android.app.Dialog;
import android.view.View;

import com.norsazo.views.fragments.userprofile.UserProfileFragment;

public final class DialogButtonListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Chooses the branch in onClick; values other than 0 and 1 fall to the dismiss-only default.
     */
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                Dialog dialog = this.dialog;
                int i = UserProfileFragment.UNSET_VALUE;
                dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(this.dialog);
                break;
            // HeightWidthViewHolder.showAlert registers its dialog with trackDialog and gives this
            // kind to its OK button, so the removal here balances that registration.
            case 0:
                Dialog dialog1 = this.dialog;
                dialog1.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog1);
                break;
        }
    }
}
