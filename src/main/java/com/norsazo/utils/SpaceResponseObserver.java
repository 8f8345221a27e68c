/*
 * Forwards a Single's success, cast to SpaceResponse, and its error to a SpaceCallback, behaving
 * the same as SpaceResponseCallbackObserver.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceResponseObserver extends DisposableSingleObserver<Object> {

    public final ProjectRepository.SpaceCallback callback;

    public SpaceResponseObserver(ProjectRepository.SpaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A success value that isn't a SpaceResponse throws ClassCastException.
        SpaceResponse spaceResponse = (SpaceResponse) result;
        callback.onSuccess(spaceResponse);
    }

    @Override
    public final void onError(Throwable e) {
        callback.onError(e);
    }
}
