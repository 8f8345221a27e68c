/*
 * Relays an RxJava Single to a ProjectRepository.AssetCallbackAlt: the emitted value is cast to
 * AssetResponse and delivered through onAssetLoaded, and any error is passed unchanged to onError.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Custom RxJava Observer for API response callback
 */
public final class AssetObserverRetry extends DisposableSingleObserver<Object> {
    public final ProjectRepository.AssetCallbackAlt listener;

    public AssetObserverRetry(ProjectRepository.AssetCallbackAlt listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        // A value of another type throws ClassCastException, so onAssetLoaded is not reached.
        AssetResponse assetResponse = (AssetResponse) o;
        listener.onAssetLoaded(assetResponse);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }
}
