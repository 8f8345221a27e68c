package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.viewmodels.fragmentviewmodel.SpaceCallbackWrapper;

/**
 * Passes a successful space response or an error on to the wrapped callback.
 */
public final class SpaceResponseObserver extends io.reactivex.observers.b_2 {

    public final ProjectRepository.SpaceCallback callback;

    public SpaceResponseObserver(SpaceCallbackWrapper callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object result) {
        // The cast fails with ClassCastException if the stream emits anything other than
        // SpaceResponse.
        SpaceResponse spaceResponse = (SpaceResponse) result;
        callback.onResponse(spaceResponse);
    }

    @Override
    public final void onError(Throwable e) {
        callback.onError(e);
    }
}
