/*
 * Forwards each emission to the callback and ignores its value: action 1 calls syncColors, while 2
 * or any other action calls onFailed. Unlike CounterConsumer, it fires on every call.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class ProgressConsumer implements Consumer<Object> {
    public final ProjectRepository.Callback callback;
    public final int action;

    public ProgressConsumer(ProjectRepository.Callback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        switch (action) {
            case 1:
                callback.syncColors();
                break;
            case 2:
                callback.onFailed();
                break;
            default:
                callback.onFailed();
                break;
        }
    }
}
