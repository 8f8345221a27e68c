/*
 * Adapts the project repository's alternate asset callback to the standard one. A loaded asset is
 * passed to the wrapped callback as a success, and an error is passed on unchanged.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.products.AssetLoadCallback;

public final class AssetResponseForwarder implements ProjectRepository.AssetCallbackAlt {
    public final ProjectRepository.AssetCallback delegate;

    public AssetResponseForwarder(AssetLoadCallback assetCallback) {
        this.delegate = assetCallback;
    }

    @Override
    public final void onAssetLoaded(AssetResponse assetResp) {
        delegate.onSuccess(assetResp);
    }

    @Override
    public final void onError(Throwable throwable) {
        delegate.onError(throwable);
    }
}
