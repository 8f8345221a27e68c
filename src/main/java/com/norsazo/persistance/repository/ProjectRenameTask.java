package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.concurrent.Callable;

/**
 * Saves an idea's new name and description (kind 1, the only kind used); the result is true when
 * the idea row was updated.
 */
public final class ProjectRenameTask implements Callable<Boolean> {
    public final int kind;
    public final Object viewModel;
    public final Object idea;

    public ProjectRenameTask(int kind, Object viewModel, Object idea) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.idea = idea;
    }

    /**
     * The casts throw ClassCastException unless viewModel is a MyIdeaViewModel and idea is a
     * MyIdeaName; kind is not read here.
     */
    @Override
    public Boolean call() {
        return ((MyIdeaViewModel) viewModel).myIdeaNameRepository.updateIdea((MyIdeaName) idea);
    }
}
