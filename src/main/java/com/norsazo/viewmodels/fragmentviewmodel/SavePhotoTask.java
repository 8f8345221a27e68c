/*
 * Callable that stores a photo path for one idea through MyIdeaViewModel's idea-name repository;
 * unlike the other idea tasks, it catches failures and reports them as its result.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class SavePhotoTask implements Callable {
    // fields
    public final MyIdeaViewModel ideasViewModel;
    public final int ideaId;
    public final String photoPath;

    // constructor
    public SavePhotoTask(MyIdeaViewModel ideasViewModel, int ideaId, String photoPath) {
        this.ideasViewModel = ideasViewModel;
        this.ideaId = ideaId;
        this.photoPath = photoPath;
    }

    @Override
    public final Object call() {
        MyIdeaViewModel ideasViewModel = this.ideasViewModel;
        int ideaId = this.ideaId;
        String photoPath = this.photoPath;
        Boolean saved;
        try {
            ideasViewModel.myIdeaNameRepository.savePhoto(ideaId, photoPath);
            saved = Boolean.TRUE;
        } catch (Exception e) {
            // Any Exception becomes Boolean.FALSE, so callers learn of success or failure only
            // through the returned value.
            e.getMessage();
            saved = Boolean.FALSE;
        }
        return saved;
    }
}
