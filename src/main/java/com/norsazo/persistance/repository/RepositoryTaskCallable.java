/*
 * Callable that runs one of four repository calls when call() is invoked, chosen by taskId.
 * primary is the repository or view model and secondary its argument. Tasks 0–2 hand back the
 * repository result directly, and the default task saves photos and reports the outcome as a
 * Boolean.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class RepositoryTaskCallable implements Callable {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public RepositoryTaskCallable(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object call() {
    switch (this.taskId) {
      case 0:
        return ((ArticleRepository) primary).uniqueArticlesForGivenProduct((String) secondary);
      case 1:
        return ((ProjectRepository) this.primary).colorRepository.createColors((List) this.secondary);
      case 2:
        return ((MyIdeaViewModel) this.primary).myIdeaNameRepository.saveVisualizationImagePath((MyIdeaVisualizationImage) this.secondary);
      default:
        Boolean saved;
        // Any exception from the photo save becomes FALSE instead of propagating, unlike tasks
        // 0–2, whose exceptions leave call().
        try {
          ((MyIdeaViewModel) this.primary).myIdeaNameRepository.savePhotoWithDate((List) this.secondary);
          saved = Boolean.TRUE;
        } catch (Exception localException) {
          localException.getMessage();
          saved = Boolean.FALSE;
        }
        return saved;
    }
  }
}
