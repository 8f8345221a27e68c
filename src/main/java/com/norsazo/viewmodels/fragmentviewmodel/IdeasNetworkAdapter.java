package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;

import java.util.List;

/**
 * Routes sync callbacks from ProjectRepository to the ideas screen. Every method except
 * syncProducts and loadCustomClasses casts the listener to MyIdeasFragment. Load and save failures
 * both show the same save-failure message.
 */
public final class IdeasNetworkAdapter implements ProjectRepository.Callback {
    // fields
    public final MyIdeaViewModel.Listener listener;

    // constructor
    public IdeasNetworkAdapter(MyIdeaViewModel.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void syncProducts() {
    }

    @Override
    public final void loadCustomClasses() {
        // This call only checks that the listener is not null, throwing NullPointerException if it
        // is; nothing is notified.
        this.listener.getClass();
    }

    @Override
    public final void onCustomClassesLoaded(List<MyIdeaCustomClass> ideas) {
        ((MyIdeasFragment) this.listener).setIdeas(ideas);
    }

    @Override
    public final void syncColors() {
        ((MyIdeasFragment) this.listener).isSpaceReady = true;
    }

    @Override
    public final void onFinished() {
        ((MyIdeasFragment) this.listener).isDataReady = true;
    }

    @Override
    public final void onStarted() {
        ((MyIdeasFragment) this.listener).showSaveFailure();
    }

    @Override
    public final void onFailed() {
        ((MyIdeasFragment) this.listener).showSaveFailure();
    }
}
