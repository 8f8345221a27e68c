package com.norsazo.utils.onetrust;

import app.consent.z;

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
        // Kinds 0 and unknown values both dismiss and also hand the dialog to z.h().i; only kind 1
        // dismisses without that call.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                z.h().i(dialog);
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                z.h().i(dialog);
            }
        }
    }
}
