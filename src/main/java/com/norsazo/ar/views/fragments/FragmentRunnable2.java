package com.norsazo.ar.views.fragments;

/**
 * Runnable whose target type depends on switching_field: 0 needs a CapturedImageListener, any other
 * value a CameraFragment.
 */
public final class FragmentRunnable2 implements Runnable {
    public final int switching_field;
    public final Object target;

    public FragmentRunnable2(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                CapturedImageListener.handleRun((CapturedImageListener) this.target);
                return;
            default:
                CameraFragment.runDeferred((CameraFragment) this.target);
                return;
        }
    }
}
