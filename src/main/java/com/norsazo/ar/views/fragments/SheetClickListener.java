/*
 * Click listener whose kind picks the handler: kind 0 sends the clicked view to CameraFragment's
 * toolbar done handler, and any other kind sends it to MoreColourBottomSheetFragment's close
 * handler. The stored fragment must match the kind's class, since it is cast only when clicked.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SheetClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int kind;

    public SheetClickListener(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                CameraFragment.dispatchVisualizerToolbarDoneClick((CameraFragment) fragment, v);
                break;

            default:
                MoreColourBottomSheetFragment.handleCloseClick((MoreColourBottomSheetFragment) fragment, v);
                break;
        }
    }
}
