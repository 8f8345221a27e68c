/*
 * One click listener for two error dialogs, chosen by constructor. Kind 0 hands the click to
 * BaseFragment.onAlertButtonClicked. Kind 1 dismisses ErrorDialogs.titleDialog and can go back on
 * MainActivity.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.view.View;

import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.activities.MainActivity;

public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final boolean goBack;

    public DialogCloseListener(BaseFragment baseFragment,boolean goBack) {
        this.kind = 0;
        this.target = baseFragment;
        this.goBack = goBack;
    }

    public DialogCloseListener(Context context,boolean goBack) {
        this.kind = 1;
        this.goBack = goBack;
        this.target = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseFragment.onAlertButtonClicked((BaseFragment)this.target,goBack,view);
                return;
            default:
                // When goBack is true, kind 1 needs this context to be a MainActivity, or the cast
                // fails.
                Context target = (Context)this.target;
                ErrorDialogs.titleDialog.dismiss();
                if(goBack)((MainActivity)target).onBackPressed();
        }
    }
}
