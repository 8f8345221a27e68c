/*
 * Bridges an RxJava Single to a ProjectRepository.AssetCallback: the success value is cast to
 * AssetResponse and passed to onSuccess, and any error goes unchanged to onError.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Custom RxJava Observer for API response callback
 */
public final class AssetObserver extends DisposableSingleObserver<Object> {
    public final ProjectRepository.AssetCallback listener;

    public AssetObserver(ProjectRepository.AssetCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        // A value that is not an AssetResponse throws ClassCastException before the listener is
        // called.
        AssetResponse assetResponse = (AssetResponse) o;
        listener.onSuccess(assetResponse);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }
}
