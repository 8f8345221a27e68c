/*
 * Delivers one RxJava emission to a static handler for the stored target, whose type depends on
 * the selector. Selector 0 takes a Bitmap for a LivePreviewTextureListener, 1 a List for an
 * ArFragment, and any other value a List for the wall-info fragment.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FragmentDataConsumer implements Consumer {
    public final int switching_field;
    public final Object target;

    public FragmentDataConsumer(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The target and the emission must match the selector, or the casts throw
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                LivePreviewTextureListener.onResultImageUpdated((LivePreviewTextureListener) this.target, (Bitmap) obj);
                return;
            case 1:
                ArFragment.handleInspirationDetails((ArFragment) this.target, (List) obj);
                return;
            default:
                SimpleMessageWindowsARVisualizationWallInfoFragment.onWallInfoLoaded((SimpleMessageWindowsARVisualizationWallInfoFragment) this.target, (List) obj);
                return;
        }
    }
}
