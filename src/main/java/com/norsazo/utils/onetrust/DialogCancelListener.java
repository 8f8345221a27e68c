package com.norsazo.utils.onetrust;

import app.consent.ConsentLogHelper;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCancelListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Only kind 0 drops the dialog from the consent helper's tracked dialogs after dismissing; any other kind just
        // dismisses it.
        switch (this.kind) {
            default: {
                this.dialog.dismiss();
                break;
            }
            case 0: {
                this.dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(this.dialog);
            }
        }
    }
}
