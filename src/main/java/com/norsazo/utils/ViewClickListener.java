/*
 * Starts sign-in from a click: dismisses the presenter's dialog, then calls handleSignIn on the
 * context with the stored appId and publicKeyId.
 */
package com.norsazo.utils;

import android.content.Context;
import android.view.View;

import com.norsazo.views.activities.MainActivity;

public final class ViewClickListener implements View.OnClickListener {

    public final Context context;
    public final String appId;
    public final AccountManager presenter;
    public final String publicKeyId;

    /**
     * The context must be a MainActivity, since onClick casts it.
     */
    public ViewClickListener(AccountManager presenter, Context context, String appId, String publicKeyId, String content) {
        this.presenter = presenter;
        this.context = context;
        this.appId = appId;
        this.publicKeyId = publicKeyId;
    }

    @Override
    public void onClick(View v) {

        presenter.dialog.dismissDialog();

        ((MainActivity) context).handleSignIn(appId, publicKeyId);
    }
}
