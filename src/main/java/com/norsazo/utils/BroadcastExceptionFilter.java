package com.norsazo.utils;

/**
 * Uncaught exception handler that ignores CannotDeliverBroadcastException and passes every other
 * exception on to the wrapped handler.
 */
public final class BroadcastExceptionFilter implements Thread.UncaughtExceptionHandler {

    public Thread.UncaughtExceptionHandler delegate;

    /**
     * Constructs a BroadcastExceptionFilter instance
     *
     * @param handler the UncaughtExceptionHandler instance to delegate
     */
    public BroadcastExceptionFilter(Thread.UncaughtExceptionHandler handler) {
        delegate = handler;
    }

    /**
     * Swallows CannotDeliverBroadcastException, delegates everything else.
     *
     * @param thread the uncaught Thread
     * @param ex     the uncaught Throwable
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The match is by simple class name, ignoring case, so any class with that name in any
        // package is swallowed too.
        String simpleName = ex.getClass().getSimpleName();
        if (simpleName.equalsIgnoreCase("CannotDeliverBroadcastException")) {
            // don't crash the app's main thread when this happens
            return;
        }
        // Every other throwable reaches the wrapped handler unchanged; a null delegate would throw
        // here.
        delegate.uncaughtException(thread, ex);
    }

}
