/*
 * Click listener whose kind picks the action: kind 0 runs a CameraFragment toolbar action with the
 * clicked view, and any other kind closes a RecentColoursBottomSheetFragment. The fragment given
 * must be of the class matching its kind, because the cast only happens on click.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class RecentColoursClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int kind;

    public RecentColoursClickListener(final Fragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                CameraFragment.runVisualizerToolbarAction7((CameraFragment) fragment, v);
                break;

            default:
                RecentColoursBottomSheetFragment.closeScreenOnClick((RecentColoursBottomSheetFragment) fragment, v);
                break;
        }
    }
}
