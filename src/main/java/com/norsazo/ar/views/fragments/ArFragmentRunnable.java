/*
 * A Runnable that, when run, calls one of two static no-argument ArFragment actions on the
 * captured fragment, chosen by the selector fixed at construction.
 */
package com.norsazo.ar.views.fragments;

public final class ArFragmentRunnable implements Runnable {
    public final int selector;
    public final ArFragment fragment;

    public ArFragmentRunnable(ArFragment arFragment, int selector) {
        this.selector = selector;
        this.fragment = arFragment;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ArFragment.onToolbarActionSeventeen(this.fragment);
                break;
            // Every selector except 0 runs this action.
            default:
                ArFragment.updateSwatchDisplayCallback50(this.fragment);
        }
    }
}
