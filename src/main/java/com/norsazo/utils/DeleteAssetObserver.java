/*
 * Relays the delete project asset API Single to a ProjectRepository.SpaceDeleteCallback: the
 * success value is cast to SpaceResponse, counted as a success event and passed on, while errors
 * are forwarded after an HttpException's status and message are logged as an error event.
 */
package com.norsazo.utils;

import app.ui.util.UiUtils;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;

/**
 * Custom RxJava Observer for API response callback
 */
public final class DeleteAssetObserver extends DisposableSingleObserver<Object> {
    public final ProjectRepository.SpaceDeleteCallback listener;

    public DeleteAssetObserver(ProjectRepository.SpaceDeleteCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        SpaceResponse spaceResponse = (SpaceResponse) o;
        UiUtils.trackCountEvent("delete_project_asset_api_success");
        listener.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Only HTTP failures carry a status code; other throwables skip tracking but still reach
        // the listener.
        if(e instanceof HttpException){
            UiUtils.trackErrorEvent(((HttpException) e).code(), "delete_project_asset_api_failure",  ((HttpException) e).getMessage());
        }
        listener.onError(e);
    }
}
