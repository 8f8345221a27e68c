package com.norsazo.utils;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.viewmodels.fragmentviewmodel.AssetHandlerAlt;

import io.reactivex.observers.b_2;

/**
 * Custom RxJava Observer for API response callback
 */
public final class AssetObserverAlt extends b_2 {
    public final ProjectRepository.AssetCallback listener;

    public AssetObserverAlt(AssetHandlerAlt listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object o) {
        // The cast assumes the stream emits an AssetResponse; the result goes to the listener
        // without tracking.
        AssetResponse assetResponse = (AssetResponse) o;
        listener.onSuccess(assetResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the listener as they are, with no tracking.
        listener.onError(e);
    }
}
