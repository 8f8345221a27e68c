/*
 * Routes a view click to one of three static ArFragment handlers, choosing by the kind code fixed
 * at construction, so one listener class can serve several buttons of the same fragment.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

public final class ArFragmentMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final ArFragment fragment;

    public ArFragmentMultiClickListener(ArFragment arFragment, int n) {
        this.kind = n;
        this.fragment = arFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 have their own handlers; any other value, including negatives, falls
        // through to the default handler.
        switch (this.kind) {
            case 0: {
                ArFragment.onToolbarButtonSixteenClicked(this.fragment, view);
                return;
            }
            case 1: {
                ArFragment.initVisualizerToolBarClick8(this.fragment, view);
                return;
            }
            default: {
                ArFragment.onCreateViewSecondClick(this.fragment, view);
                return;
            }
        }
    }
}
