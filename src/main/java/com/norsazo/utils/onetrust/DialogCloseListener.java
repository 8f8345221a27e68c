package com.norsazo.utils.onetrust;

import app.consent.ConsentLogHelper;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogCloseListener(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Kinds 0 and unknown values both dismiss and also drop it from the tracked dialogs; only kind 1
        // dismisses without that call.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog(dialog);
            }
        }
    }
}
