/*
 * Passes each emitted error to the fragment's showAddToCartError; an item that is not a Throwable
 * throws ClassCastException.
 */
package com.norsazo.views.fragments.paintcalculator;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final PaintEstimateFragment fragment;

    public ErrorConsumer(PaintEstimateFragment paintEstimateFragment) {
        this.fragment = paintEstimateFragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.showAddToCartError((Throwable) obj);
    }
}
