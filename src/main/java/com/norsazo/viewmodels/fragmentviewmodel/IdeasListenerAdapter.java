/*
 * Routes the result of loading ideas' custom classes to the ideas screen: a loaded list goes to
 * setIdeas, and an error shows the save-failure message.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import java.util.List;

public final class IdeasListenerAdapter implements ProjectRepository.CustomClassCallback {
    // fields
    public final MyIdeaViewModel.Listener listener;

    // constructor
    public IdeasListenerAdapter(MyIdeaViewModel.Listener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be a MyIdeasFragment; any other Listener throws ClassCastException here
     * and in onLoaded.
     */
    @Override
    public final void onError() {
        ((MyIdeasFragment) this.listener).showSaveFailure();
    }

    @Override
    public final void onLoaded(List<MyIdeaCustomClass> ideas) {
        ((MyIdeasFragment) this.listener).setIdeas(ideas);
    }
}
