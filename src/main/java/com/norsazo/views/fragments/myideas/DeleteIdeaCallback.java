/*
 * Runs after the repository reports that an idea's space was deleted. A non-null response first
 * records a count event and an analytics bundle holding the idea's space id and name. It then runs
 * MyIdeaTaskCallable on an io thread and passes its result to MultiActionConsumer on the main
 * thread. That subscription goes into the fragment's disposables. A failure shows the fragment's
 * error message in a dialog.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.ar.views.fragments.MultiActionConsumer;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.repository.MyIdeaTaskCallable;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.ProjectRepository;

import app.ui.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * After the idea's space was deleted on the server, logs the deletion and removes
 * the idea from the local repository.
 */
public final class DeleteIdeaCallback implements ProjectRepository.SpaceDeleteCallback {
    public final MyIdeasFragment fragment;
    public final MyIdeaCustomClass customIdea;

    public DeleteIdeaCallback(MyIdeasFragment fragment, MyIdeaCustomClass customIdea) {
        this.fragment = fragment; this.customIdea = customIdea;
    }

    @Override
    public final void onSuccess(SpaceResponse spaceResponse) {
        // A null response skips the analytics and the local task alike, leaving the local idea in
        // place.
        if (spaceResponse != null) {
            UiUtils.trackCountEvent("delete_project_name_api_success");
            // Both values are read from the idea held since construction, not from the response.
            String spaceIdStr = customIdea.getMyIdeaName().getSpaceId();
            String ideaNameStr = customIdea.getMyIdeaName().getIdeaName();
            Bundle bundle = new Bundle();
            // Each call logs exactly one deletion.
            bundle.putInt("count", 1);
            bundle.putString("space_id", spaceIdStr);
            bundle.putString("name", ideaNameStr);
            AnalyticsTracker.getInstance().logEvent(bundle, "delete_project_name_api");
            fragment.disposables.add(io.reactivex.Observable.fromCallable(
                            new MyIdeaTaskCallable(3, fragment.viewModel, customIdea.getMyIdeaName()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).doOnNext(new MultiActionConsumer(4, fragment, customIdea)).subscribe());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        ErrorDialogs.showErrorMessage(fragment.requireContext(), fragment.goldenErrorMessage, false);
    }
}
