/*
 * Click handler that closes the MessageDialog it was built with. Mode 0 and every other mode take
 * separate branches, but both only call dismissDialog, so the mode value does not change the
 * outcome.
 */
package com.norsazo.views.activities;

import android.view.View;

import com.norsazo.framework.base.MessageDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int mode;

    public DialogDismissClickListener(MessageDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MessageDialog messageDialog = this.dialog;
                io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                // Only the dialog is affected here; no activity or consent state is changed.
                messageDialog.dismissDialog();
                return;
            default:
                MessageDialog messageDialog2 = this.dialog;
                io.reactivex.disposables.CompositeDisposable sessionDisposables2 = MainActivity.sessionDisposables;
                messageDialog2.dismissDialog();
                return;
        }
    }
}
