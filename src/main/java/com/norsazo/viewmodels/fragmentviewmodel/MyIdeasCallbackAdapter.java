/*
 * Forwards each result of a project-name request unchanged to another ProjectNameCallback: the
 * SpaceResponse on success or the Throwable on error.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.utils.ProjectRepository;

public final class MyIdeasCallbackAdapter implements ProjectRepository.ProjectNameCallback {
    // fields
    public final ProjectRepository.ProjectNameCallback callback;

    // constructor
    public MyIdeasCallbackAdapter(ProjectRepository.ProjectNameCallback callback) {
        // A null callback is accepted here but fails with NullPointerException on the first
        // forwarded result.
        this.callback = callback;
    }

    @Override
    public final void onSuccess(SpaceResponse obj) {
        this.callback.onSuccess(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.onError(th);
    }
}
