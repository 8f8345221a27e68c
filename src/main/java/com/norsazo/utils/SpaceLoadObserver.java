/*
 * Receives the result of the cloud request for all spaces and continues the sync through the
 * SpaceSyncArgs it was built with. Success and a 404 each start a further sync via
 * repository.subscribeSpaceSync, with SpaceSyncListener or MyIdeaSyncCallback. Each adds its
 * Disposable to the shared disposables, so it is cleaned up with the rest.
 */
package com.norsazo.utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import com.norsazo.model.spacemodel.SpaceResponse;

import app.ui.util.UiUtils;

import retrofit2.HttpException;

public final class SpaceLoadObserver extends DisposableSingleObserver<Object> {
    public final ProjectRepository.SyncListener viewModel;

    public SpaceLoadObserver(SpaceSyncArgs spaceSyncArgs) {
        super();
        // Stored under the listener type; the handlers cast it back, which holds since the
        // constructor only accepts SpaceSyncArgs.
        this.viewModel = spaceSyncArgs;
    }

    // called with the spaces loaded from the cloud
    @Override
    public final void onSuccess(Object paramObject) {
        SpaceResponse response = (SpaceResponse) paramObject;

        UiUtils.trackCountEvent("get_all_space_cloud_api_success");


        SpaceSyncArgs spaceSyncArgs = (SpaceSyncArgs) viewModel;

        SpaceSyncListener spaceSyncListener = new SpaceSyncListener(spaceSyncArgs, response);
        final Disposable subscription =
               spaceSyncArgs.repository.subscribeSpaceSync(spaceSyncListener);
        spaceSyncArgs.disposables.add(subscription);


    }

    @Override
    public final void onError(Throwable throwable) {

        boolean isHttpError = throwable instanceof HttpException;
        if (isHttpError) {
            HttpException httpException = (HttpException) throwable;
            UiUtils.trackErrorEvent(httpException.code(), "get_all_space_cloud_api_failure", httpException.getMessage());
        }

        SpaceSyncArgs spaceSyncArgs = ((SpaceSyncArgs) viewModel);
        // Other HTTP codes hide progress and call onStarted; errors that are not HttpException are
        // neither tracked nor acted on.
        if (isHttpError) {
            if (((HttpException) throwable).code() == 404) {
                MyIdeaSyncCallback syncCallback = new MyIdeaSyncCallback(spaceSyncArgs);
                final Disposable subscription =
                        spaceSyncArgs.repository.subscribeSpaceSync(syncCallback);
                spaceSyncArgs.disposables.add(subscription);
            } else {
                spaceSyncArgs.repository.hideProgress();
                spaceSyncArgs.callbacks.onStarted();
            }
        }

    }
}
