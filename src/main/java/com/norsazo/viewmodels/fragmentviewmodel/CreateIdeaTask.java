/*
 * Callable that saves a new MyIdeaName through MyIdeaViewModel's idea-name repository, records two
 * analytics events around the write and returns Boolean.TRUE, all on the calling thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaName;

import java.util.concurrent.Callable;

import app.ui.util.UiUtils;

public final class CreateIdeaTask implements Callable {
    // fields
    public final MyIdeaViewModel ideasViewModel;
    public final MyIdeaName idea;

    // constructor
    public CreateIdeaTask(MyIdeaViewModel ideasViewModel, MyIdeaName idea) {
        this.ideasViewModel = ideasViewModel;
        this.idea = idea;
    }

    @Override
    public final Object call() {
        MyIdeaViewModel ideasViewModel = this.ideasViewModel;
        MyIdeaName idea = this.idea;
        // new project name saved
        UiUtils.trackCountEvent("new_project_name_saved_local_db");
        // If this throws, the local-save count above has already been recorded; the exception then
        // propagates and the idea-creation event below is skipped.
        ideasViewModel.myIdeaNameRepository.createIdea(idea);
        AnalyticsTracker.getInstance().trackEvent(null, "new_idea_creation");
        return Boolean.TRUE;
    }
}
