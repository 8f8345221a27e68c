/*
 * Uses an emitted value only as a trigger to start the next sync pass and ignores the value
 * itself.
 */
package com.norsazo.utils;

public final class SyncSignalConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ProjectRepository.Callback listener;
    public final int mode;

    public SyncSignalConsumer(ProjectRepository.Callback listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    public void accept(Object value) {
        // Mode 0 starts the colour pass; every other mode starts the product pass.
        switch (mode) {
            case 0: {
                final ProjectRepository.Callback l = this.listener;
                l.syncColors();
                break;
            }

            default: {
                final ProjectRepository.Callback l = this.listener;
                l.syncProducts();
                break;
            }
        }
    }
}
