/*
 * Handles a click by dismissing the given AlertDialog and then removing it from the
 * ConsentLogHelper singleton. Both the case-0 branch and the default branch do exactly this, so
 * every caseId gives the same result.
 */
package com.norsazo.views.fragments.colours;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.consent.ConsentLogHelper;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final AlertDialog dialog;

    public DialogDismissClickListener2( AlertDialog alertDialog, int id ) {
        caseId = id;
        dialog = alertDialog;
    }

    @Override
    public void onClick( View view ) {
        switch( caseId ) {
            case 0 : {
                Dialog shownDialog = dialog;
                // The dialog is dismissed before it is removed from the helper's record.
                shownDialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog( shownDialog );
                break;
            }
            default : {
                Dialog shownDialog = dialog;
                shownDialog.dismiss();
                ConsentLogHelper.getInstance().removeDialog( shownDialog );
            }
        }
    }
}
