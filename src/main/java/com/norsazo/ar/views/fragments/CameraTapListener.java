/*
 * A click listener that forwards the captured CameraFragment and the clicked view to one of two
 * static CameraFragment actions, chosen by the constructor's selector.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class CameraTapListener implements View.OnClickListener {
    public final int selector;
    public final CameraFragment fragment;

    public CameraTapListener(CameraFragment cameraFragment, int selector) {
        this.selector = selector;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                CameraFragment.runVisualizerToolbarAction9(this.fragment, view);
                break;
            // Selector 0 takes the first action; every other value takes this one.
            default:
                CameraFragment.runOnCreateViewAction3(this.fragment, view);
        }
    }
}
