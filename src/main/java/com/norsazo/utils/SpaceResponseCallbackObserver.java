package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;

/**
 * Passes space sync results on to a SpaceSyncCallback.
 */
public final class SpaceResponseCallbackObserver extends io.reactivex.observers.b_2 {

    public final ProjectRepository.SpaceCallback callback;

    public SpaceResponseCallbackObserver(ProjectRepository.SpaceSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object result) {
        // Any emitted value that is not a SpaceResponse fails this cast.
        SpaceResponse spaceResponse = (SpaceResponse) result;
        callback.onResponse(spaceResponse);

    }

    @Override
    public final void onError(Throwable e) {
        callback.onError(e);
    }
}
