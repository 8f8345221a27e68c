package com.norsazo.ar.views.fragments;

import android.view.View;

/**
 * This click listener is the internal clicklistener for camera view. Kind parameter is use to run specific function to
 * the view.
 */
public final class CameraActionClickListener implements View.OnClickListener {
    public final CameraFragment fragment;
    public final int kind;

    /**
     * @param fragment  is the camera fragment in which the click actions are implemented
     * @param kind      Using the value of this field internally runs the click specific actions on the views
     */
    public CameraActionClickListener(final CameraFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kind 0 runs toolbar action 21; any other value, including unknown ones, runs action 19, so a
     * wrong kind does not fail.
     */
    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                CameraFragment.runVisualizerToolbarAction21(fragment, v);
                break;
            default:
                CameraFragment.runVisualizerToolbarAction19(fragment, v);
                break;
        }
    }
}
