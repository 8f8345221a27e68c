/*
 * Forwards each result of a space request unchanged to another ProjectRepository.SpaceCallback:
 * the SpaceResponse on success or the Throwable on error.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ProjectRepository;

public final class SpaceCallbackWrapper implements ProjectRepository.SpaceCallback {
    // fields
    public final ProjectRepository.SpaceCallback callback;

    // constructor
    public SpaceCallbackWrapper(ProjectRepository.SpaceCallback callback) {
        // There is no null check, so a null callback fails on the first forwarded result.
        this.callback = callback;
    }

    @Override
    public final void onSuccess(SpaceResponse space) {
        this.callback.onSuccess(space);
    }

    @Override
    public final void onError(Throwable e) {
        this.callback.onError(e);
    }
}
