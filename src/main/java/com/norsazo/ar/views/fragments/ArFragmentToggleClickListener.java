/*
 * Routes a view click to one of two static ArFragment handlers, choosing by the kind code fixed at
 * construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ArFragment fragment;

    public ArFragmentToggleClickListener(ArFragment arFragment, int n) {
        this.kind = n;
        this.fragment = arFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 has its own case; every other value, including negatives, goes to the
        // default handler.
        switch (this.kind) {
            case 0: {
                ArFragment.initVisualizerToolBarClick29(this.fragment, view);
                return;
            }
            default: {
                ArFragment.onCreateViewClick7(this.fragment, view);
                return;
            }
        }
    }
}
