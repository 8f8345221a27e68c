/*
 * A click listener that passes the captured CameraFragment and the clicked view to one of two
 * static CameraFragment actions, picked by the selector set at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraPressListener implements View.OnClickListener {
    public final int selector;
    public final CameraFragment fragment;

    public CameraPressListener(CameraFragment cameraFragment, int selector) {
        this.selector = selector;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CameraFragment.runVisualizerToolbarAction11(this.fragment, view);
                break;
            // Selector 0 takes the first action; any other value, including negatives, takes this
            // one.
            default:
                CameraFragment.runOnCreateViewAction5(this.fragment, view);
        }
    }
}
