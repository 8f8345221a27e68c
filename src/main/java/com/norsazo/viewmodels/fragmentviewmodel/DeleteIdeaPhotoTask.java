/*
 * Callable that deletes one idea photo by its id through MyIdeaViewModel's idea-name repository
 * and returns Boolean.TRUE; any exception from the repository propagates out of call().
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaPhotoTask implements Callable {
    // fields
    public final MyIdeaViewModel ideasViewModel;
    public final int photoId;

    // constructor
    public DeleteIdeaPhotoTask(MyIdeaViewModel ideasViewModel, int photoId) {
        this.ideasViewModel = ideasViewModel;
        this.photoId = photoId;
    }

    @Override
    public final Object call() {
        MyIdeaViewModel ideasViewModel = this.ideasViewModel;
        int photoId = this.photoId;
        ideasViewModel.myIdeaNameRepository.deleteIdeaPhoto(photoId);
        return Boolean.TRUE;
    }
}
