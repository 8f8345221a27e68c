/*
 * Turns an emitted value into a terminal sync callback chosen by mode and ignores the value
 * itself.
 */
package com.norsazo.utils;

public final class SyncResultConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ProjectRepository.Callback listener;
    public final int mode;

    public SyncResultConsumer(ProjectRepository.Callback listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    public void accept(Object value) {
        // Modes 0 and 1 both report onFinished; any other mode, such as 2, reports onFailed.
        switch (mode) {
            case 0: {
                final ProjectRepository.Callback l = this.listener;
                l.onFinished();
                break;
            }

            case 1: {
                final ProjectRepository.Callback l = this.listener;
                l.onFinished();
                break;
            }

            default: {
                final ProjectRepository.Callback l = this.listener;
                l.onFailed();
                break;
            }
        }
    }
}
