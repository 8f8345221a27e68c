/*
 * Callable that runs one idea deletion chosen by taskType against target, and always returns true
 * once the call finishes without throwing.
 */
package com.norsazo.utils;

import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.concurrent.Callable;

public final class IdeaDeletionTask implements Callable {

    public final int ideaId;
    public final Object target;
    public final int taskType;

    /**
     * Arguments come as id, type, target, unlike the field order.
     */
    public IdeaDeletionTask(int i, int j, Object object) {
        super();
        this.taskType = j;
        this.target = object;
        this.ideaId = i;
    }

    @Override
    public final Object call() {
        // Types 0 and 1 need a ProjectRepository target, deleting all colours or a product by id;
        // any other type needs a MyIdeaViewModel and deletes one colour, else the cast throws.
        switch (this.taskType) {
            case 0: {
                ProjectRepository repository = (ProjectRepository) this.target;
                int ideaId = this.ideaId;
                repository.ideaDao.deleteIdeaAllColor(ideaId);
                return Boolean.valueOf(true);
            }
            case 1: {
                ProjectRepository repository = (ProjectRepository) this.target;
                int i = this.ideaId;
                repository.ideaDao.deleteIdeaProductById(i);
                return Boolean.valueOf(true);
            }
            default: {
                MyIdeaViewModel viewModel = (MyIdeaViewModel) this.target;
                int i = this.ideaId;
                viewModel.myIdeaNameRepository.deleteIdeaColorById(i);
                return Boolean.valueOf(true);
            }
        }
    }
}
