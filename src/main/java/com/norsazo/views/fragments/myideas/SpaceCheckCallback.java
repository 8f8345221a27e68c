/*
 * Handles the result of a ProjectRepository space request made for a typed project name. On
 * success it tracks the call. For each returned space whose name matches case-insensitively, it
 * saves a MyIdeaName built from that space's details through the fragment's view model, with the
 * result going to TargetCallbacks mode 9. It then tracks the first space's id. On failure only
 * HTTP errors are tracked, with their status code and message.
 */
package com.norsazo.views.fragments.myideas;

import app.ui.util.UiUtils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ProjectRepository;

import io.reactivex.internal.functions.Functions;

import retrofit2.HttpException;

public final class SpaceCheckCallback implements ProjectRepository.SpaceCallback {
    public final NewProjectFragment fragment;
    public final String projectName;

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        UiUtils.trackCountEvent("new_project_name_space_api_success");
        // A null response records only the success counter.
        if (spaceResponse != null) {
            NewProjectFragment newProjectFragment = this.fragment;
            String str = this.projectName;
            int i = NewProjectFragment.DEFAULT_REQUEST;
            // The loop does not stop at the first match. For the name KITCHEN, spaces named
            // Kitchen and kitchen would both be saved.
            for (Spaces spaces : spaceResponse.getSpacesList()) {
                if (spaces.getName().equalsIgnoreCase(str)) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    // The stored name is the typed name, not the space's own spelling.
                    myIdeaName.setIdeaName(str);
                    myIdeaName.setIdeaDesc(spaces.getDescription());
                    myIdeaName.setCreatedSpaceDate(spaces.getCreatedSpaceDate());
                    myIdeaName.setModifiedSpaceDate(spaces.getModifiedSpaceDate());
                    // The timestamp is the time of saving, while the created and modified dates
                    // come from the space.
                    myIdeaName.setTimeStamp(androidx.appcompat.Timestamps.now());
                    myIdeaName.setType(spaces.getType());
                    myIdeaName.setSpaceId(spaces.getSpace_id());
                    newProjectFragment.disposables.add(newProjectFragment.myIdeaViewModel.saveIdeaName(myIdeaName).doOnNext(new androidx.room.TargetCallbacks(newProjectFragment, 9)).subscribe());
                }
            }
            // get(0) is only read when the spaces list has at least one entry.
            if (!spaceResponse.getSpacesList().isEmpty()) {
                // The first space is tracked whether or not it matched the name.
                String space_id = spaceResponse.getSpacesList().get(0).getSpace_id();
                String str2 = this.projectName;
                UiUtils.trackSpaceEvent("new_project_name_space_api", space_id, str2);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Throwables that are not HttpException are ignored, with no tracking.
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            UiUtils.trackErrorEvent(httpException.code(), "new_project_name_space_api_failure", httpException.getMessage());
        }
    }

    public SpaceCheckCallback(NewProjectFragment newProjectFragment, String str) {
        this.fragment = newProjectFragment;
        this.projectName = str;
    }
}
