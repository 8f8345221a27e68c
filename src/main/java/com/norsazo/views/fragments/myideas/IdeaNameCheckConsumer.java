/*
 * Consumes the Boolean from the name-existence check started by NewIdeaFragment. A new name
 * becomes a MyIdeaName, saved through the view model and followed by UiActionConsumer. An existing
 * name reopens the name dialog with an error and the rejected name filled in.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;

import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Handles the result of the idea name check: an existing name opens the dialog asking for
 * another name, otherwise a new MyIdeaName is built from the arguments and saved.
 */
public final class IdeaNameCheckConsumer implements Consumer {
    public final NewIdeaFragment fragment;
    public final String ideaName;
    public final String ideaDesc;

    public IdeaNameCheckConsumer(NewIdeaFragment fragment, String ideaName, String ideaDesc) {
        this.fragment = fragment;
        this.ideaName = ideaName;
        this.ideaDesc = ideaDesc;
    }

    @Override
    public final void accept(Object nameExists) {
        // The value must be a non-null Boolean, because unboxing null throws a
        // NullPointerException.
        Boolean nameExists1 = (Boolean) nameExists;
        if (!nameExists1) {
            MyIdeaName myIdeaName = new MyIdeaName();
            myIdeaName.setIdeaName(ideaName);
            myIdeaName.setTimeStamp(androidx.appcompat.Timestamps.now());
            // A null description leaves it unset. An empty string is still stored.
            if (ideaDesc != null) {
                myIdeaName.setIdeaDesc(ideaDesc);
            }
            fragment.disposables.add(fragment.viewModel.saveIdeaName(myIdeaName).doOnNext(new UiActionConsumer(fragment, 6)).subscribe());
        } else {
            // This must run first, because it assigns the errorText, ideaNameInput and
            // continueButton fields that the following lines write to.
            fragment.showNewIdeaDialog();
            NewIdeaFragment.clearChipStrokes(fragment.chips);
            fragment.errorText.setVisibility(View.VISIBLE);
            // The message is two translations joined around the quoted name, for example the first
            // text, then "'Kitchen'. ", then the second text.
            fragment.errorText.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "workspace_idea_exists") + "'" + ideaName + "'. " + androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "workspace_idea_editName"));
            fragment.ideaNameInput.setText(ideaName);
            fragment.continueButton.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "workspace_projects_new_continue"));
        }
    }
}
