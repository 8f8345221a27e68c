/*
 * Error handler for Rx subscriptions that turns any error into the failed-load call on a sync
 * callback.
 */
package com.norsazo.utils;

public final class SyncErrorConsumer implements io.reactivex.functions.Consumer {
    public final int kind;

    /**
     * accept calls this without a null check, so a null target throws NullPointerException on the
     * first error.
     */
    public final ProjectRepository.Callback target;

    public SyncErrorConsumer(ProjectRepository.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Every kind, including unknown values, ends in onStarted, the
        // callback for a failed load; the emitted error object is
        // ignored, so kind changes nothing here.
        switch (kind) {
            case 0:
                target.onStarted();
                break;
            case 1:
                target.onStarted();
                break;
            case 2:
                target.onStarted();
                break;
            default:
                target.onStarted();
                break;
        }
    }
}
