/*
 * Reports a stream error to the target callback by calling onFailure, without passing the
 * throwable on. Both branches do the same thing, so the kind has no effect on the result.
 */
package com.norsazo.utils;

import com.norsazo.utils.Callback;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final Callback target;

    public ErrorConsumer(Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                final Callback _this0 = target;
                final Throwable throwable = (Throwable)t;
                _this0.onFailure();
                break;
            default:
                final Callback _this1 = target;
                final Throwable throwable1 = (Throwable)t;
                _this1.onFailure();
        }
    }

}
