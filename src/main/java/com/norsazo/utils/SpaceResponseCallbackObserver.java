/*
 * Passes a Single's outcome to a SpaceCallback: a success value is cast to SpaceResponse, and an
 * error is forwarded unchanged.
 */
package com.norsazo.utils;

import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.spacemodel.SpaceResponse;

public final class SpaceResponseCallbackObserver extends DisposableSingleObserver<Object> {

    public final ProjectRepository.SpaceCallback callback;

    public SpaceResponseCallbackObserver(ProjectRepository.SpaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // A success value of another type throws ClassCastException here.
        SpaceResponse spaceResponse = (SpaceResponse) result;
        callback.onSuccess(spaceResponse);

    }

    @Override
    public final void onError(Throwable e) {
        callback.onError(e);
    }
}
