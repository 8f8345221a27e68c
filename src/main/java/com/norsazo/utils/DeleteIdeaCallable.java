/*
 * Deletes one idea by id through the repository's idea DAO when called, and returns true once that
 * call returns without throwing.
 */
package com.norsazo.utils;

import java.util.concurrent.Callable;

public final class DeleteIdeaCallable implements Callable {

  public final ProjectRepository repository;
  public final int ideaId;

  @Override
  public final Object call() {

    repository.ideaDao.deleteIdea(ideaId);

    return true;
  }

  public DeleteIdeaCallable(ProjectRepository repository, int ideaId) {

    this.repository = repository;
    this.ideaId = ideaId;
  }
}
