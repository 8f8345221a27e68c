/*
 * Once the preference center dialog appears, finds its sheet container, opens it fully and
 * attaches the drag callback. Nothing is done when that container is missing.
 */
package com.norsazo.views.fragments.onetrust;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norsazo.pro.nl.sikkens.R;

/**
 * Show listener of the preference center sheet: once shown, hiding the sheet by dragging reports
 * resultCode, the close button's code, through PreferenceCenterSheetCallback.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final PreferenceCenterFragment preferenceCenter;
    public final int resultCode;

    public BottomSheetShowListener(PreferenceCenterFragment preferenceCenter, int resultCode) {
        this.preferenceCenter = preferenceCenter;
        this.resultCode = resultCode;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The cast requires the dialog to be a BottomSheetDialog, and design_bottom_sheet is the
        // id of the container it wraps the content in.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Setting the state to expanded opens the sheet at full height rather than at its
            // collapsed peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.addBottomSheetCallback(new PreferenceCenterSheetCallback(preferenceCenter));
        }
    }
}
