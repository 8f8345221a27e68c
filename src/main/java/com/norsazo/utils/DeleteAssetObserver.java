package com.norsazo.utils;

import app.ui.util.UiUtils;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.viewmodels.fragmentviewmodel.DeleteAssetHandler;

import io.reactivex.observers.b_2;
import retrofit2.HttpException;

/**
 * Custom RxJava Observer for API response callback
 */
public final class DeleteAssetObserver extends b_2 {
    public final ProjectRepository.SpaceCallback listener;

    public DeleteAssetObserver(DeleteAssetHandler listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object o) {
        // The cast assumes the stream emits a SpaceResponse; success is tracked before the
        // listener runs.
        SpaceResponse spaceResponse = (SpaceResponse) o;
        UiUtils.trackEvent("delete_project_asset_api_success");
        listener.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Only HTTP failures are tracked, with their status field and message; other errors go
        // straight to the listener.
        if(e instanceof HttpException){
            UiUtils.trackErrorEvent(((HttpException) e).a, "delete_project_asset_api_failure",  ((HttpException) e).getMessage());
        }
        listener.onError(e);
    }
}
