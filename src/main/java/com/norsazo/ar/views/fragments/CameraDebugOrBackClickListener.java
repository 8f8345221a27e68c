/*
 * Forwards a view click to one of two static CameraFragment toolbar actions, passing on the held
 * fragment and the clicked view. The action is fixed when the listener is built, so one instance
 * always triggers the same action.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

/**
 * This click listener is the internal clicklistener for camera view. Kind parameter is use to run specific function to
 * the view.
 */
public final class CameraDebugOrBackClickListener implements View.OnClickListener {
    /**
     * A strong reference, so the fragment stays reachable for as long as a view keeps this
     * listener.
     */
    public final CameraFragment fragment;
    public final int kind;

    /**
     * @param fragment  is the camera fragment in which the click actions are implemented
     * @param kind      Using the value of this field internally runs the click specific actions on the views
     */
    public CameraDebugOrBackClickListener(final CameraFragment fragment, final int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Only kind 0 is special; every other value, including negatives, runs toolbar action 14, so a
     * wrong kind never fails but quietly runs the other action.
     */
    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                CameraFragment.runVisualizerToolbarAction6(fragment, v);
                break;
            default:
                CameraFragment.runVisualizerToolbarAction14(fragment, v);
                break;
        }
    }
}
