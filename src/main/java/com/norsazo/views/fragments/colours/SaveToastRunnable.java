/*
 * Runs as the completion action of SaveColorConsumer case 0, after the colour's favourite update
 * finishes on the main thread. It shows the save toast with the idea name and refreshes the
 * fragment's favourite icon.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;

import io.reactivex.functions.Action;

public final class SaveToastRunnable implements Action {

    public final ColourOfTheYearFragment colourFragment;
    public final MyIdeaName ideaName;

    /**
     * Instantiates a new SaveToastRunnable.
     *
     * @param fragment the colour fragment
     * @param myIdeaName the idea name
     */
    public SaveToastRunnable( ColourOfTheYearFragment fragment, MyIdeaName myIdeaName ) {
        colourFragment = fragment;
        ideaName = myIdeaName;
    }

    @Override
    public void run() {
        // getContext returns null once the fragment is detached; in that case neither the toast
        // nor the icon update happens.
        if( colourFragment.getContext() != null ) {
            new CustomToastDialog( colourFragment.getContext(),
                    androidx.appcompat.TranslationHelper.getTranslation( colourFragment.getContext(), "workspace_projects_colour_Save" ) + " '"
                    + ideaName.getIdeaName() + "'" ).show();
            colourFragment.updateFavouriteIcon();
        }
    }
}
