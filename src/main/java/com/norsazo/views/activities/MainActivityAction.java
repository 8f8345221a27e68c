/*
 * RxJava Action whose mode picks one of two completion tasks. In mode 0, data is MainActivity, and
 * the action opens the colours page with a deep-link error message. In any other mode, data is
 * IdeaDetailsFragment, and the action saves the idea's edited name. The creator must pass a data
 * object that matches the mode, because each branch casts it without a check.
 */
package com.norsazo.views.activities;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.functions.Action;

public final class MainActivityAction implements Action {
    public final Object data;
    public final int mode;

    public MainActivityAction(Object dataObject, int mode) {
        this.mode = mode;
        this.data = dataObject;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.data;
                io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.openColoursPage();
                mainActivity.showMessageDialog(androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "errormessages_deeplink_color"));
                return;
            default:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.data;
                Float zeroOffset = IdeaDetailsFragment.ZERO_OFFSET;
                // Online, the trimmed title and description from both edit fields go to
                // renameProject for the current ideaSpace. Offline, saveProjectName runs instead.
                if (ProjectRepository.getInstance(ideaDetailsFragment.requireContext()).isOnline()) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaDetailsFragment.binding.firstEditText.getEditableText().toString().trim());
                    myIdeaName.setIdeaDesc(ideaDetailsFragment.binding.secondEditText.getEditableText().toString().trim());
                    ideaDetailsFragment.renameProject(ideaDetailsFragment.ideaSpace, myIdeaName);
                } else {
                    ideaDetailsFragment.saveProjectName();
                }
                // The keyboard is hidden in both cases, after the save has been started.
                AppUtils.hideKeyboard(ideaDetailsFragment.binding.firstEditText);
                return;
        }
    }
}
