/*
 * Handles the response of the space lookup for a new idea name. Each returned space whose name
 * equals the idea name, ignoring case, is saved as a local MyIdeaName through the view model and
 * followed by ResultConsumer. It also logs analytics for the call. Failures are logged only when
 * they are HTTP errors.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.ResultConsumer;

import app.ui.util.UiUtils;

import io.reactivex.internal.functions.Functions;

import retrofit2.HttpException;

/**
 * Saves every server space whose name matches the idea name as a local idea and logs the API result.
 */
public final class SpaceLookupCallback implements ProjectRepository.SpaceCallback {
    public final NewIdeaFragment fragment;
    public final String ideaName;

    /**
     * The third argument is discarded, because the description is taken from each matching space
     * instead.
     */
    public SpaceLookupCallback(NewIdeaFragment fragment, String ideaName, String unusedIdeaDesc) {
        this.fragment = fragment;
        this.ideaName = ideaName;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        // This count event is recorded before the null check, so a null response still counts as a
        // success.
        UiUtils.trackCountEvent("new_project_name_space_api_success");
        if (spaceResponse != null) {
            for (Spaces space : spaceResponse.getSpacesList()) {
                // The stored name is the local one: server "KITCHEN" and idea name "Kitchen" save
                // "Kitchen". Two matching spaces give two separate saves.
                if (space.getName().equalsIgnoreCase(ideaName)) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaDesc(space.getDescription());
                    myIdeaName.setCreatedSpaceDate(space.getCreatedSpaceDate());
                    myIdeaName.setModifiedSpaceDate(space.getModifiedSpaceDate());
                    // The timestamp is the current time, not the space's creation date.
                    myIdeaName.setTimeStamp(androidx.appcompat.Timestamps.now());
                    myIdeaName.setType(space.getType());
                    myIdeaName.setSpaceId(space.getSpace_id());
                    fragment.disposables.add(fragment.viewModel.saveIdeaName(myIdeaName).doOnNext(new ResultConsumer(fragment, 6)).subscribe());
                }
            }
            // The logged space id always comes from the first space, even when that space did not
            // match; nothing is logged for an empty list.
            if (!spaceResponse.getSpacesList().isEmpty()) {
                UiUtils.trackSpaceEvent("new_project_name_space_api", ((Spaces) spaceResponse.getSpacesList().get(0)).getSpace_id(), ideaName);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only HttpException is logged, with its status code and message. Any other throwable
        // produces no event.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            UiUtils.trackErrorEvent(httpException.code(), "new_project_name_space_api_failure", httpException.getMessage());
        }
    }
}
