/*
 * A Runnable holding a BaseFragment that, when run, downcasts it to the type the chosen static
 * action needs: ArFragment for selector 0, ColorPickerARFragment for any other selector.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.framework.base.BaseFragment;

public final class FragmentRunnable implements Runnable {
    public final int selector;
    public final BaseFragment fragment;

    public FragmentRunnable(BaseFragment baseFragment, int selector) {
        this.selector = selector;
        this.fragment = baseFragment;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                // The cast throws ClassCastException if the selector and the stored fragment's
                // type do not match, for example selector 0 with a ColorPickerARFragment.
                ArFragment.onToolbarActionTwenty((ArFragment) this.fragment);
                break;
            default:
                ColorPickerARFragment.resizeImageViewToBitmap((ColorPickerARFragment) this.fragment);
        }
    }
}
