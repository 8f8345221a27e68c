/*
 * Routes a view click to one of two static ArFragment handlers, chosen by the kind given at
 * construction, passing on the held fragment and the clicked view.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

/**
 * Click listener for ArFragment; 0 handles the deeplink alert, any other value the toolbar button.
 */
public final class ArDeeplinkOrShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ArFragment fragment;

    /**
     * The kind is fixed for the listener's lifetime, so one instance always runs the same handler.
     */
    public ArDeeplinkOrShareClickListener(ArFragment arFragment, int kind) {
        this.kind = kind;
        this.fragment = arFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ArFragment.onDeeplinkAlertClick(this.fragment, view);
                return;
            default:
                ArFragment.onToolbarButtonTenClick(this.fragment, view);
                return;
        }
    }
}
