/*
 * Passes each success and error of an asset request straight through to another AssetCallback;
 * AddAssetsViewModel wraps the caller's callback in it before subscribing an AssetObserver.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ProjectRepository;

public final class AssetCallbackWrapper implements ProjectRepository.AssetCallback {
    // fields
    public final ProjectRepository.AssetCallback callback;

    // constructor
    public AssetCallbackWrapper(ProjectRepository.AssetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(AssetResponse assetResponse) {
        this.callback.onSuccess(assetResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.callback.onError(throwable);
    }
}
