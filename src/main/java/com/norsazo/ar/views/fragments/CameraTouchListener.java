/*
 * A click listener that routes each click, with the clicked view and the captured CameraFragment,
 * to one of three static CameraFragment actions chosen by the selector fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraTouchListener implements View.OnClickListener {
    public final int selector;
    public final CameraFragment fragment;

    public CameraTouchListener(CameraFragment cameraFragment, int selector) {
        this.selector = selector;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CameraFragment.runVisualizerToolbarAction10(this.fragment, view);
                break;
            case 1:
                CameraFragment.runOnCreateViewAction4(this.fragment, view);
                break;
            // Selectors 0 and 1 have their own actions; any other value, including negatives,
            // falls through to this one.
            default:
                CameraFragment.runDeeplinkAlertAction42(this.fragment, view);
        }
    }
}
