/*
 * Closes a PreferenceCenterFragment through dismissAndNotify(2) when its sheet reaches state 5,
 * which is BottomSheetBehavior.STATE_HIDDEN, so a swiped-away center reports to the banner the
 * same way the close button does.
 */
package com.norsazo.views.fragments.onetrust;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PreferenceCenterSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final PreferenceCenterFragment preferenceCenter;

    public PreferenceCenterSheetCallback(PreferenceCenterFragment preferenceCenter) {
        this.preferenceCenter = preferenceCenter;
    }


    public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
        if (newState == 5) {
            preferenceCenter.dismissAndNotify(2);
        }

    }

    public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
    }
}
