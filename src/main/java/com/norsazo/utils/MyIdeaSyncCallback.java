/*
 * Handles the result of loading a project's custom classes and routes it through the shared
 * SpaceSyncArgs. The repository hides progress and runs the sync, the callbacks receive the
 * outcome, and the disposables and activity are passed on to the sync calls. Which sync path runs
 * depends on whether any loaded class still lacks a space id.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

public final class MyIdeaSyncCallback implements ProjectRepository.CustomClassCallback {
    public final SpaceSyncArgs project;

    public MyIdeaSyncCallback(SpaceSyncArgs project) {
        this.project = project;
    }

    @Override
    public final void onError() {
        project.repository.hideProgress();
        project.callbacks.onStarted();
    }

    @Override
    public final void onLoaded(List<MyIdeaCustomClass> myIdeaCustomClasses) {
        // An empty list skips the space-id check and both sync calls, and is delivered to the
        // callbacks as it is.
        if (myIdeaCustomClasses.isEmpty()) {
            project.repository.hideProgress();
            project.callbacks.onCustomClassesLoaded(myIdeaCustomClasses);
            return;
        }

        // count the custom classes that have no space id yet
        int missingSpaceId = 0;
        for (MyIdeaCustomClass micc : myIdeaCustomClasses) {
            String spaceId = micc.getMyIdeaName().getSpaceId();
            if (spaceId == null || spaceId.isEmpty()) {
                missingSpaceId++;
            }
        }
        // For example, with three classes where one has an empty space id, missingSpaceId is 1, so
        // the activity-based sync runs with false. With none missing, the static sync runs with
        // true.
        if (missingSpaceId == 0)
            ProjectRepository.syncCustomClasses(project.repository, true, myIdeaCustomClasses, project.disposables, project.callbacks);
        else {
            project.repository.syncCustomClassesWithActivity(project.activity, false, myIdeaCustomClasses, project.disposables, project.callbacks);
        }

    }
}
