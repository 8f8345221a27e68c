/*
 * Deferred step, run as an Rx Action, that adds the current colour to a project. It records uid as
 * the fragment's spaceId and asks the colour view model to add assets for uid, collectionId and
 * name. The reply goes to an AssetResponseCallback, which finishes the save.
 */
package com.norsazo.views.fragments.colours;

import io.reactivex.functions.Action;

public final class ColorCollectionAction implements Action {

    public final String name;
    public final int ideaId;
    public final String uid;
    public final String spaceId;
    public final String collectionId;

    @Override
    public void run() {
        ColourDetailFragment fragment = colourFragment;
        int ideaId = this.ideaId;
        String uid = this.uid;
        String collectionId = this.collectionId;
        String name = this.name;
        String spaceId = this.spaceId;

        fragment.spaceId = uid;

        // The callback receives uid as its colour uid and this action's spaceId in its
        // collectionId slot, together with the idea id; the collectionId field goes only to
        // addAssets.
        fragment.colourViewModel.addAssets(fragment.requireActivity(), uid, collectionId,
                name, new AssetResponseCallback(fragment, uid, spaceId, ideaId));
    }

    public ColorCollectionAction(ColourDetailFragment fragment, int ideaId, String uid, String collectionId, String name, String spaceId) {
        this.colourFragment = fragment;
        this.ideaId = ideaId;
        this.uid = uid;
        this.collectionId = collectionId;
        this.name = name;
        this.spaceId = spaceId;
    }

    public final ColourDetailFragment colourFragment;
}
