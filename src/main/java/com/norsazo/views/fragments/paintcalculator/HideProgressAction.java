/*
 * Hides the fragment's toolbar progress bar. subscribeToStoreEvents uses it as a doFinally action,
 * so it runs after both success and error.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

public final class HideProgressAction implements io.reactivex.functions.Action {
    public final PaintEstimateFragment fragment;

    public HideProgressAction(PaintEstimateFragment paintEstimateFragment) {
        this.fragment = paintEstimateFragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.toolbar.progressBar.setVisibility(View.GONE);
    }
}
