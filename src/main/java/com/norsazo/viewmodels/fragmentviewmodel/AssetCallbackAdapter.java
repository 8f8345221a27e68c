/*
 * Forwards each outcome of an asset request unchanged to an AssetLinkCallback: the AssetResponse
 * on success or the Throwable on error.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.AssetLinkCallback;

public final class AssetCallbackAdapter implements ProjectRepository.AssetCallback {
    // fields
    public final ProjectRepository.AssetCallback callback;

    // constructor
    public AssetCallbackAdapter(AssetLinkCallback callback) {
        // This assignment compiles only because AssetLinkCallback is itself a
        // ProjectRepository.AssetCallback.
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
