/*
 * Runs one of five idea database writes as a Callable, chosen by the operation code. The types of
 * first and second depend on the code: codes 0 and 1 expect a ProjectRepository, the rest a
 * MyIdeaViewModel, and a mismatch throws ClassCastException. The result is Boolean.TRUE, except
 * for code 2, which returns the repository's save result.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class MyIdeaDbCallable implements Callable<Object> {

    public final Object first;
    public final Object second;
    /**
     * Code 0 creates an idea, 1 saves colours, 2 saves a visualization version, 3 updates a note,
     * and any other code deletes visualization data.
     */
    public final int operation;

    public MyIdeaDbCallable(int operation, Object first, Object second) {
        this.operation = operation;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        Object loadCompleted = Boolean.TRUE;
        switch (operation) {
            case 0:
                ProjectRepository projectRepository = (ProjectRepository) first;
                MyIdeaName myIdeaName = (MyIdeaName) second;
                projectRepository.ideaDao.createIdea(myIdeaName);
                break;
            case 1:
                projectRepository = (ProjectRepository) first;
                // Raw list: its element types are not checked here.
                List colorsList = (List) second;
                projectRepository.ideaDao.saveColourWithDate(colorsList);
                break;
            case 2:
                MyIdeaViewModel myIdeaViewModel = (MyIdeaViewModel) first;
                MyIdeaVisualizationVersion myIdeaVisualizationVersion = (MyIdeaVisualizationVersion) second;
                loadCompleted = myIdeaViewModel.myIdeaNameRepository.saveVisualizationVersion(myIdeaVisualizationVersion);
                break;
            case 3:
                myIdeaViewModel = (MyIdeaViewModel) first;
                MyIdeaNote savedNote = (MyIdeaNote) second;
                myIdeaViewModel.myIdeaNameRepository.updateNote(savedNote);
                break;
            default:
                myIdeaViewModel = (MyIdeaViewModel) first;
                MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) second;
                // Deletes by the id of the visualization data nested in the details object.
                myIdeaViewModel.myIdeaNameRepository.deleteIdeaVisualizationData(myIdeaVisualizationDetails.getMyIdeaVisualizationData().getId());
                break;
        }
        return loadCompleted;

    }

}
