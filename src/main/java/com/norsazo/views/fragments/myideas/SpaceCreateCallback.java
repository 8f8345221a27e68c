/*
 * Runs after the repository creates a space for an idea. It copies the first space's id and dates
 * into the MyIdeaName. It then sets the idea's timestamp from the parsed creation date and saves
 * the idea through the view model. The save result goes to SaveIdeaConsumer, along with this
 * callback, the shared AtomicBoolean, the custom idea and the response. A failure shows the
 * fragment's error message.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.ProjectRepository;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Copies the data of the space created for an idea into its {@code MyIdeaName}
 * and saves the idea locally.
 */
public final class SpaceCreateCallback implements ProjectRepository.SpaceCallback {
    public final MyIdeasFragment fragment;
    public final MyIdeaName ideaName;
    /**
     * Passed on to SaveIdeaConsumer without being read or changed here.
     */
    public final AtomicBoolean savePending;
    public final MyIdeaCustomClass customIdea;

    public SpaceCreateCallback(MyIdeaCustomClass customIdea, MyIdeaName ideaName, MyIdeasFragment fragment, AtomicBoolean savePending) {
        this.fragment = fragment; this.ideaName = ideaName; this.savePending = savePending;
        this.customIdea = customIdea;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        // A null response or an empty space list saves nothing and shows no error.
        if (spaceResponse != null && !spaceResponse.spacesList.isEmpty()) {
            // Only the first space in the list is read, and an empty list copies nothing; any
            // further spaces are ignored.
            Spaces space = spaceResponse.spacesList.get(0);
            final String spaceId = space.space_id;
            ideaName.setSpaceId(spaceId);
            ideaName.setCreatedSpaceDate(space.createdSpaceDate);
            ideaName.setModifiedSpaceDate(space.modifiedSpaceDate);
            String dateStr = spaceResponse.spacesList.get(0).getCreatedSpaceDate();
            // The timestamp comes from the server's creation date, not the device clock, so the
            // local idea sorts by when its space was created.
            long timeStamp = androidx.appcompat.Timestamps.parseCloudDate(dateStr);
            ideaName.setTimeStamp(timeStamp);
            // The save subscription joins the fragment's disposables, so clearing them also stops
            // the consumer from running.
            fragment.disposables.add(fragment.viewModel.saveIdeaName(ideaName).doOnNext(new SaveIdeaConsumer(this, savePending, customIdea, spaceResponse)).subscribe());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        ErrorDialogs.showErrorMessage(fragment.requireContext(), fragment.goldenErrorMessage, false);
    }
}
