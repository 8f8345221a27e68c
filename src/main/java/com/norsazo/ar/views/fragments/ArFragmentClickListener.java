/*
 * A click listener that forwards each click, with the clicked view, to one of two static
 * ArFragment handlers, passing along the fragment and dialog captured at construction; the
 * selector fixed at construction picks the handler.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import com.norsazo.framework.base.CustomAlertDialog;

public final class ArFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final ArFragment fragment;
    public final CustomAlertDialog presenter;

    public ArFragmentClickListener(ArFragment arFragment, CustomAlertDialog dialog, int selector) {
        this.selector = selector;
        this.fragment = arFragment;
        this.presenter = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                ArFragment.initVisualizerToolBarPanelClick22(this.fragment, this.presenter, view);
                break;
            // Every selector other than 0 lands here, so values such as 1 or -3 all reach the
            // second handler.
            default:
                ArFragment.initVisualizerToolBarPanelClick28(this.fragment, this.presenter, view);
        }
    }
}
