/*
 * Dispatches an RxJava emission to one of three static CameraFragment callbacks, chosen by the
 * selector given to the constructor.
 */
package com.norsazo.ar.views.fragments;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CameraFragmentDataConsumer implements Consumer {
    public final int switching_field;
    public final CameraFragment fragment;

    public CameraFragmentDataConsumer(CameraFragment cameraFragment, int i) {
        this.switching_field = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors 0 and 1 both take a List, for the inspiration and palette handlers. Any other
        // value expects a Long for the masking-line reload, and a mismatched emission throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                CameraFragment.onInspirationApiResult(this.fragment, (List) obj);
                return;
            case 1:
                CameraFragment.onPaletteColorsLoaded(this.fragment, (List) obj);
                return;
            default:
                CameraFragment.onMaskingLinesReloaded(this.fragment, (Long) obj);
                return;
        }
    }
}
