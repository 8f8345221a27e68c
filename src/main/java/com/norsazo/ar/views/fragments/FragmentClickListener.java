/*
 * Routes a view click to a static handler on either ArFragment or
 * RecentColoursBottomSheetFragment, choosing by the kind code fixed at construction.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The target is held as a plain Fragment and cast per case: kinds 0 and 1 need an
        // ArFragment, every other kind needs a RecentColoursBottomSheetFragment. A mismatch throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0: {
                ArFragment.onTooltipHintClicked((ArFragment) this.fragment, view);
                return;
            }
            case 1: {
                ArFragment.onToolbarButtonFourteenClicked((ArFragment) this.fragment, view);
                return;
            }
            default: {
                RecentColoursBottomSheetFragment.onCreateViewClick2((RecentColoursBottomSheetFragment) this.fragment, view);
                return;
            }
        }
    }
}
