package com.norsazo.utils;

import android.view.View;

/**
 * A simple OnClickListener that dismisses the current Dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Dismisses whatever dialog is held in ErrorDialogs.pendingHandler; that field must be set
        // before a click.
        ErrorDialogs.pendingHandler.dismissDialog();
    }

}
