/*
 * Receives the ideas loaded from the repository and rebuilds the fragment's list from them. The
 * list is sorted, redrawn and then filtered again with the search text.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.utils.ProjectRepository;

import java.util.Collections;
import java.util.List;

/**
 * Replaces the fragment's idea list with the loaded ideas, sorted, and reapplies the current filter text.
 */
public final class IdeaListCallback implements ProjectRepository.CustomClassCallback {
    public final MyIdeasFragment fragment;

    public IdeaListCallback(MyIdeasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError() {
        fragment.showSaveFailure();
    }

    @Override
    public final void onLoaded(List<MyIdeaCustomClass> list) {
        // The list is replaced, not merged: an empty result leaves the screen with no ideas.
        fragment.ideaItems.clear();
        fragment.ideaItems.addAll(list);
        Collections.sort(fragment.ideaItems, new IdeaDateComparator());
        fragment.refreshIdeaList();
        // Filtering runs after the refresh so the shown list matches the text still in the search
        // field. An empty field keeps the full sorted list.
        if (fragment.binding.editText.getText().toString().length() > 0) {
            fragment.filterIdeas(fragment.binding.editText.getText().toString());
        }
        // clear disposes every subscription held by the fragment, not just the one that delivered
        // this list, and the container stays usable afterwards.
        fragment.disposables.clear();
    }
}
