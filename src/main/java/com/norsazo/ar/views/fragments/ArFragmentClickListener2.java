package com.norsazo.ar.views.fragments;

import android.view.View;

/**
 * Click listener for ArFragment; 0 handles the deeplink alert, any other value the toolbar button.
 */
public final class ArFragmentClickListener2 implements View.OnClickListener {
    public final int switching_field;
    public final ArFragment fragment;

    public ArFragmentClickListener2(ArFragment arFragment, int i) {
        this.switching_field = i;
        this.fragment = arFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                ArFragment.onDeeplinkAlertClick(this.fragment, view);
                return;
            default:
                ArFragment.onToolbarButtonTenClick(this.fragment, view);
                return;
        }
    }
}
