package com.norsazo.utils;

/**
 * A single consumer class serves both outcomes of a sync; the kind passed in decides which
 * callback method runs.
 */
public final class CallbackConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final ProjectRepository.Callback callback;

    public CallbackConsumer(ProjectRepository.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The received value is ignored; only kind decides the call.
     */
    @Override
    public final void accept(Object obj) {
        // Kind 0 handles a success value, every other kind handles an error
        switch (this.kind) {
            case 0:
                this.callback.onFinished();
                return;
            case 1:
                this.callback.onStarted();
                return;
            // Unknown kinds fall back to onStarted, so any value other than 0 counts as failure.
            default:
                this.callback.onStarted();
                return;
        }
    }
}
