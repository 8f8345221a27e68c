/*
 * Runs one of several actions chosen by mode, and only mode 0 has a body, so any other mode does
 * nothing. In mode 0 the owner is an ActivityIndexObserver, first is a one-element Integer array
 * holding a running progress total, and second is the amount to add.
 */
package com.norsazo.views.fragments;

/**
 * Runnable that dispatches on mode. Mode 0 applies a progress increment to the splash bar.
 */
public final class DispatchRunnable implements Runnable {

    public final int mode;

    public final Object owner, first, second;

    public DispatchRunnable(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ActivityIndexObserver observer = (ActivityIndexObserver) owner;
                Integer[] progress = (Integer[]) first;
                Integer increment = (Integer) second;
                int current = progress[0];
                // The sum is written back into the shared array so the next run starts from it; a
                // total of 30 plus an increment of 20 stores 50 and sets the bar to 50.
                Integer updated = progress[0] = increment.intValue() + current;
                SplashFragment fragment = observer.fragment;
                fragment.binding.progressBar.setProgress(updated);
                break;
            }
        }
    }
}
