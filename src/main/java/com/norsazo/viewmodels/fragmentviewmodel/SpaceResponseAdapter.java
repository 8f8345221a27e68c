/*
 * Forwards each result delivered to this SpaceDeleteCallback unchanged to a DeleteIdeaCallback:
 * the SpaceResponse on success or the Throwable on error.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.DeleteIdeaCallback;

public final class SpaceResponseAdapter implements ProjectRepository.SpaceDeleteCallback {
    // fields
    public final ProjectRepository.SpaceDeleteCallback callback;

    // constructor
    public SpaceResponseAdapter(DeleteIdeaCallback callback) {
        // This assignment compiles only because DeleteIdeaCallback is itself a
        // ProjectRepository.SpaceDeleteCallback.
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
