/*
 * Forwards each SpaceDeleteCallback result unchanged to another SpaceDeleteCallback, the
 * SpaceResponse on success or the Throwable on error, and adds no behaviour of its own.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ProjectRepository;

public final class SpaceResponseCallbackAdapter implements ProjectRepository.SpaceDeleteCallback {
    // fields
    public final ProjectRepository.SpaceDeleteCallback callback;

    // constructor
    public SpaceResponseCallbackAdapter(ProjectRepository.SpaceDeleteCallback callback) {
        // A null callback is stored as is and fails with NullPointerException on first use.
        this.callback = callback;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        this.callback.onSuccess(spaceResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.callback.onError(throwable);
    }
}
