/*
 * Defers work to a later run by calling a static handler on the target that kind selects.
 * CapturedImageListener posts it to the UI thread with kind 0.
 */
package com.norsazo.ar.views.fragments;

/**
 * Runnable whose target type depends on kind: 0 needs a CapturedImageListener, any other
 * value a CameraFragment.
 */
public final class CameraFragmentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CameraFragmentRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // A target of the wrong type fails here with a ClassCastException, only when the
                // runnable runs, not when it is built.
                CapturedImageListener.handleRun((CapturedImageListener) this.target);
                return;
            default:
                CameraFragment.runDeferred((CameraFragment) this.target);
                return;
        }
    }
}
