package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.AssetRetryHandler;

import io.reactivex.observers.b_2;

/**
 * Custom RxJava Observer for API response callback
 */
public final class AssetObserverRetry extends b_2 {
    public final ProjectRepository.AssetCallbackAlt listener;

    public AssetObserverRetry(AssetRetryHandler listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object o) {
        AssetResponse assetResponse = (AssetResponse) o;
        listener.onSuccess(assetResponse);
    }

    @Override
    public void onError(Throwable e) {
        listener.onError(e);
    }
}
