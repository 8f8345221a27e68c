package com.norsazo.views.fragments.colours;

import io.reactivex.functions.Action;

/**
 * Runs when the trends colour is not yet in the idea: adds it to the idea's space, and
 * NewProjectAssetCallback saves the returned asset to the idea.
 */
public final class AddColourAction implements Action {
    public final ColourOfTheYearFragment fragment;
    public final int ideaId;
    /**
     * The idea's space id goes both to the add request and to the callback that saves the returned
     * asset.
     */
    public final String ideaSpace;
    public final String uid;
    public final String primaryLabel;
    public final String collectionId;

    public AddColourAction(ColourOfTheYearFragment fragment, int ideaId, String ideaSpace, String uid, String primaryLabel, String collectionId) {
        this.fragment = fragment;
        this.ideaId = ideaId;
        this.ideaSpace = ideaSpace;
        this.uid = uid;
        this.primaryLabel = primaryLabel;
        this.collectionId = collectionId;
    }

    @Override
    public void run() {
        // requireActivity throws if the fragment is no longer attached when the action runs.
        fragment.myIdeaViewModel.addAssets(fragment.requireActivity(), ideaSpace, uid, primaryLabel,
                new NewProjectAssetCallback(fragment, ideaSpace, collectionId, ideaId, uid));
    }
}
