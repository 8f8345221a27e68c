package com.norsazo.views.fragments;

import java.io.IOException;

import retrofit2.h_2$a_2$a;

/**
 * Runnable that dispatches on mode. Mode 0 applies a progress increment to the splash bar; every
 * other mode delivers a retrofit response or a cancellation to a callback.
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
                // The running total is written back into the shared array. For example, a total of
                // 30 plus an increment of 20 stores and shows 50.
                Integer updated = progress[0] = increment.intValue() + current;
                SplashFragment fragment = observer.fragment;
                fragment.binding.progressBar.setProgress(updated);
                break;
            }
            default: {
                h_2$a_2$a callback = (h_2$a_2$a) owner;
                retrofit2.d_2 delegateCallback = (retrofit2.d_2) first;
                retrofit2.z response = (retrofit2.z) second;
                // A call cancelled before delivery is reported as an IOException("Canceled")
                // instead of delivering the response.
                if (callback.this$0.b.g()) {
                    delegateCallback.a(callback.this$0, new IOException("Canceled"));
                } else {
                    delegateCallback.b(callback.this$0, response);
                }
                break;
            }
        }
    }
}
