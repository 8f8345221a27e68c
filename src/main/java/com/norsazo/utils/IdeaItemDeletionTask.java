/*
 * Callable that deletes, for the given id, one idea colour when taskType is 0 and all products of
 * the idea for any other type, then returns true.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

public final class IdeaItemDeletionTask implements Callable {
    public final int ideaId;
    public final ProjectRepository repository;
    public final int taskType;


    /**
     * Argument order is repository, id, type, unlike IdeaDeletionTask.
     */
    public IdeaItemDeletionTask(ProjectRepository repository, int ideaId, int type) {
        super();
        this.taskType = type;
        this.repository = repository;
        this.ideaId = ideaId;
    }

    @Override
    public final Object call() {
        switch (taskType) {
            case 0: {
                this.repository.ideaDao.deleteIdeaColorById(this.ideaId);
                return Boolean.valueOf(true);
            }
            default: {
                this.repository.ideaDao.deleteAllProductsFromIdea(this.ideaId);
                return Boolean.valueOf(true);
            }
        }
    }
}
