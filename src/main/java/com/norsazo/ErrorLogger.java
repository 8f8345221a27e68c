package com.norsazo;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of background streams whose failure needs no reaction: the error is logged
 * under its stream's number instead of reaching the global handler.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    public final int stream;

    public ErrorLogger(int stream) {
        this.stream = stream;
    }

    @Override
    public void accept(Throwable throwable) {
        // The stream number is the only context logged alongside the error's stack trace.
        Log.e("ErrorLogger", "stream " + stream, throwable);
    }
}
