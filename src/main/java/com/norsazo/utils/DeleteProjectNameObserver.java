/*
 * Relays the delete project name API Single to a SpaceDeleteCallback: success passes through as
 * SpaceResponse, and an HttpException is recorded as an error event with its code and message
 * before every error reaches onError.
 */
package com.norsazo.utils;

import app.ui.util.UiUtils;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;

/**
 * RxJava Observer for API response callback
 */
public final class DeleteProjectNameObserver extends DisposableSingleObserver<Object> {
    public final ProjectRepository.SpaceDeleteCallback listener;

    public DeleteProjectNameObserver(ProjectRepository.SpaceDeleteCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        // Unlike the asset delete observer, success records no analytics event.
        SpaceResponse spaceResponse = (SpaceResponse) o;
        listener.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable e) {
        if(e instanceof HttpException){
            UiUtils.trackErrorEvent(((HttpException) e).code(), "delete_project_name_api_failure",  ((HttpException) e).getMessage());
        }
        listener.onError(e);
    }
}
