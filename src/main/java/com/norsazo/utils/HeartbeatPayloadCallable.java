/*
 * Wraps the clear in a Callable so it can run through a scheduler. The source is cast to an
 * Activity, so a source of any other type fails with a ClassCastException.
 */
package com.norsazo.utils;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Background task that clears the recently viewed list.
 */
public final class HeartbeatPayloadCallable implements Callable {
    public final int mode;
    public final Object source;

    public HeartbeatPayloadCallable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public Object call() {
        // Every mode value takes the single default branch.
        switch (mode) {
            default: {
                final Activity activity = (Activity) source;
                RecentlyViewedItemStore.clearRecentlyViewed(activity);
                return true;
            }
        }
    }
}
