/*
 * Callable that writes a note's title and text for one idea through MyIdeaViewModel's idea-name
 * repository and returns Boolean.TRUE; repository exceptions propagate from call().
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class SaveNoteTask implements Callable {
    // fields
    public final MyIdeaViewModel ideasViewModel;
    public final int ideaId;
    public final String noteTitle;
    public final String noteText;

    // constructor
    public SaveNoteTask(MyIdeaViewModel ideasViewModel, int ideaId, String noteTitle, String noteText) {
        this.ideasViewModel = ideasViewModel;
        this.ideaId = ideaId;
        this.noteTitle = noteTitle;
        this.noteText = noteText;
    }

    @Override
    public final Object call() {
        MyIdeaViewModel ideasViewModel = this.ideasViewModel;
        int ideaId = this.ideaId;
        String noteTitle = this.noteTitle;
        String noteText = this.noteText;
        // Title and text reach the repository exactly as given, null or empty included, because no
        // check is made here.
        ideasViewModel.myIdeaNameRepository.saveNote(ideaId, noteTitle, noteText);
        return Boolean.TRUE;
    }
}
