package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Action;

/**
 * Deferred action that saves the colour to the given idea once the preceding step completes.
 */
public final class SaveIdeaRunnable implements Action {

    public final MyIdeaName ideaName;

    public final String collectionId;

    public final String colorUid;

    public final ColourOfTheYearFragment colourFragment;

    /**
     * Instantiates a new SaveIdeaRunnable.
     *
     * @param fragment the colour fragment
     * @param myIdeaName the idea name
     * @param uid the colour uid
     * @param id the collection id
     */
    public SaveIdeaRunnable( ColourOfTheYearFragment fragment, MyIdeaName myIdeaName, String uid, String id ) {
        colourFragment = fragment;
        ideaName = myIdeaName;
        colorUid = uid;
        collectionId = id;
    }

    @Override
    public void run() {
        // The last argument is always null from this path.
        colourFragment.saveColourToProject( ideaName, colorUid, collectionId, null );
    }
}
