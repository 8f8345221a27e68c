/*
 * Deferred step, run as an Rx Action, that saves an idea for the colour screen. When it runs, it
 * calls ColourDetailFragment.updateIdeaWithColours with the stored idea, space id and ref uid and
 * no MyIdeaColors record.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Action;

public final class ProjectSaveAction implements Action {

    public final ColourDetailFragment fragment;
    public final MyIdeaName ideaName;
    public final String spaceId;
    public final String refUid;

    public ProjectSaveAction(ColourDetailFragment fragment, MyIdeaName ideaName, String spaceId, String uid) {
        this.fragment = fragment;
        this.ideaName = ideaName;
        this.spaceId = spaceId;
        this.refUid = uid;
    }

    @Override
    public void run() {
        ColourDetailFragment fragment = this.fragment;
        MyIdeaName selectedIdea = this.ideaName;
        String id = this.spaceId;
        String uid = this.refUid;
        int defaultValue = ColourDetailFragment.defaultValue;
        // The spaceId goes in the second parameter, where AssetResponseCallback passes a colour
        // id, and the colour record is null.
        fragment.updateIdeaWithColours(selectedIdea, id, uid, null);
    }
}
