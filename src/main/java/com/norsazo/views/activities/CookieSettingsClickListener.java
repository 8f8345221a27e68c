/*
 * Click handler for a message dialog's cookie-settings button. It closes the dialog and then asks
 * MainActivity to show the consent preference center. The mode field picks a switch branch, but
 * mode 0 and every other value run the same two steps.
 */
package com.norsazo.views.activities;

import android.view.View;

import com.norsazo.framework.base.MessageDialog;

public final class CookieSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MessageDialog dialog;
    public final int mode;

    public CookieSettingsClickListener(MainActivity activity, MessageDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                MessageDialog messageDialog = this.dialog;
                io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.getClass();
                // The dialog is dismissed first, so the preference center opens without the
                // message dialog left behind it.
                messageDialog.dismissDialog();
                mainActivity.showPreferenceCenter();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                MessageDialog messageDialog2 = this.dialog;
                io.reactivex.disposables.CompositeDisposable sessionDisposables2 = MainActivity.sessionDisposables;
                mainActivity2.getClass();
                messageDialog2.dismissDialog();
                mainActivity2.showPreferenceCenter();
                return;
        }
    }
}
