/*
 * Acts once a shared count is zero, then decrements the count on every call, ignoring the emitted
 * Boolean.
 */
package com.norsazo.utils;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class SpaceSyncConsumer implements Consumer<Boolean> {

    public final int[] counter;
    public final boolean refresh;
    public final ProjectRepository.Callback callback;
    public final ProjectRepository repository;

    public SpaceSyncConsumer(ProjectRepository repository, int[] counter, boolean refresh,
                      ProjectRepository.Callback callback) {
        this.repository = repository;
        this.counter = counter;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean spaceSynchronized) {
        if (counter[0] == 0) {
            // With refresh set, it hides progress and reports an empty list; otherwise it asks the
            // callback to load the custom classes. With counter {1}, the second call is the one
            // that acts.
            if (refresh) {
                repository.hideProgress();
                callback.onCustomClassesLoaded(new ArrayList<>());
            } else {
                callback.loadCustomClasses();
            }
        }
        counter[0]--;
    }
}
