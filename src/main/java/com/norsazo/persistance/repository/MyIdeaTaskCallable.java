/*
 * Callable that runs one of five My Idea and colour persistence calls only when call() is invoked.
 * taskId picks the call, primary holds the repository or view model, and secondary holds the
 * argument. Tasks 0–2 return the repository's own result, while the delete and note-save tasks
 * return true.
 */
package com.norsazo.persistance.repository;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaTaskCallable implements Callable {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public MyIdeaTaskCallable(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object call() {
    switch (this.taskId) {
      case 0:
        return ((MyIdeaNameRepository) this.primary).insertVisualizationColour((MyIdeaVisualizationColour) this.secondary);
      case 1:
        return ((MyIdeaNameRepository) this.primary).insertMaskingTapeEndPoint((MyIdeaVisualizationMaskingTapeEndPoint) this.secondary);
      case 2:
        return ((ProjectRepository) this.primary).colorRepository.updateColors((List) this.secondary);
      // Task 3 deletes before logging idea_delete, so an exception from the delete leaves call()
      // and the event is never logged.
      case 3:
        ((MyIdeaViewModel) this.primary).myIdeaNameRepository.deleteIdea((MyIdeaName) this.secondary);
        AnalyticsTracker.getInstance().logEvent(null, "idea_delete");
        return true;
      // Any taskId above 3 saves notes; it returns true once the save returns, and an exception
      // from the save propagates out of call().
      default:
        ((MyIdeaViewModel) this.primary).myIdeaNameRepository.saveNoteWithDate((List) this.secondary);
        return true;
    }
  }
}
