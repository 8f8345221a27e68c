/*
 * Runs a callback only when a shared count is zero, and decrements the count on every call. Action
 * 0 calls syncColors and any other action calls onFailed; the emitted Boolean is ignored.
 */
package com.norsazo.utils;

import io.reactivex.functions.Consumer;

public final class CounterConsumer implements Consumer<Boolean> {

    public final int action;
    public final int[] counter;
    public final ProjectRepository.Callback callback;

    public CounterConsumer(int[] counter, ProjectRepository.Callback callback, int action) {
        this.action = action;
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean downloadCompleted) {
        switch (action) {
            case 0:
                // Starting from counter {2}, the first two calls only decrement. The third call
                // fires and leaves -1, so later calls never fire.
                if (counter[0] == 0) {
                    callback.syncColors();
                }
                counter[0]--;
                break;
            default:
                if (counter[0] == 0) {
                    callback.onFailed();
                }
                counter[0]--;
                break;
        }
    }
}
