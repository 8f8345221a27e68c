/*
 * Click handler for dialog buttons whose action is fixed by kind at construction: kind 0 passes
 * the presenter and the clicked view to ArFragment's toolbar dialog handler, and any other kind
 * only dismisses the presenter's dialog.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;

public final class ArClickListener implements View.OnClickListener {

    public final CustomAlertDialog presenter;
    public final int kind;

    public ArClickListener(final CustomAlertDialog presenter, final int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                ArFragment.onToolbarDialogButtonClicked(presenter, v);
                break;

            default:
                presenter.dismissDialog();
                break;
        }
    }
}
