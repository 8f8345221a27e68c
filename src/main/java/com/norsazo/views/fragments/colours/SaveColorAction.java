/*
 * Deferred step, run as an Rx Action after a colour has been saved to an idea. While the fragment
 * is attached, it shows a toast with the translated save message and the idea name in quotes,
 * refreshes the favourite icon and marks the colour as a favourite. It can also send a "saveColor"
 * event through the activity. When the fragment has no context, run does nothing.
 */
package com.norsazo.views.fragments.colours;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.functions.Action;

public final class SaveColorAction implements Action {


    public final MyIdeaName ideaName;

    @Override
    public void run() {
        ColourDetailFragment fragment = this.fragment;
        MyIdeaName selectedIdea = this.ideaName;
        final int defaultValue = ColourDetailFragment.defaultValue;
        // getContext() is null once the fragment is detached, and in that case the toast, the icon
        // change and the favourite flag are all skipped.
        if (fragment.getContext() != null) {
            // The toast text is the translation followed by the idea name in single quotes; a
            // translation "Saved to" and an idea "Kitchen" give "Saved to 'Kitchen'".
            new CustomToastDialog(fragment.getContext(), androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "workspace_projects_colour_Save") + " '" + selectedIdea.getIdeaName() + "'")
                    .show();
            // The icon is refreshed before the colour's favourite flag is set.
            fragment.updateFavouriteIcon();
            fragment.colour.setFavourite(true);
            // The "saveColor" event is sent only when an activity exists and feedback is
            // enabled.
            if ((MainActivity) fragment.getActivity() != null && fragment.networkHelper.isFeedbackEnabled())
                ((MainActivity) fragment.getActivity()).lorrovia.sendEvent("saveColor");
        }
    }

    public SaveColorAction(ColourDetailFragment fragment, MyIdeaName ideaName) {
        this.fragment = fragment;
        this.ideaName = ideaName;
    }

    public final ColourDetailFragment fragment;
}
