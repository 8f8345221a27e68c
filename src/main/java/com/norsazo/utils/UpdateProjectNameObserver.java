/*
 * Relays the update project name API Single to a ProjectRepository.ProjectNameCallback. On success
 * the value is cast to SpaceResponse, counted as an analytics event, then delivered; on error an
 * HttpException's status code and message are logged as an error event, and every error reaches
 * listener.onError.
 */
package com.norsazo.utils;

import app.ui.util.UiUtils;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;

/**
 * RxJava observer for the update project name API response
 */
public final class UpdateProjectNameObserver extends DisposableSingleObserver<Object> {
    public final ProjectRepository.ProjectNameCallback listener;

    public UpdateProjectNameObserver(ProjectRepository.ProjectNameCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        SpaceResponse spaceResponse = (SpaceResponse) o;
        UiUtils.trackCountEvent("update_project_name_space_api_success");
        listener.onSuccess(spaceResponse);
    }

    @Override
    public void onError(Throwable e) {
        // Network or parsing failures are not HttpException, so they are forwarded without an
        // error event.
        if(e instanceof HttpException){
            UiUtils.trackErrorEvent(((HttpException) e).code(), "update_project_name_space_api_failure",  ((HttpException) e).getMessage());
        }
        listener.onError(e);
    }
}
