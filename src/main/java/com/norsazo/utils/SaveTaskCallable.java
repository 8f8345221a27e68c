/*
 * Performs one save when called, chosen by useOp: 0 saves a product list with its date through the
 * ProjectRepository's ideaDao and returns TRUE, and any other value saves a visualization original
 * image path and returns the repository's result.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveTaskCallable implements Callable<Object> {


    public final int useOp;

    public final Object target;

    /**
     * A List for op 0, a MyIdeaVisualizationOriginalImage otherwise; target must be the matching
     * ProjectRepository or MyIdeaViewModel.
     */
    public final Object argument;

    public SaveTaskCallable(int op, Object obj1, Object obj2) {
        this.useOp = op;
        this.target = obj1;
        this.argument = obj2;
    }

    public Object call() {
        switch (useOp) {
            default: {
                MyIdeaViewModel viewModel = (MyIdeaViewModel) target;
                MyIdeaVisualizationOriginalImage originalImage = (MyIdeaVisualizationOriginalImage) argument;
                return viewModel.myIdeaNameRepository.saveVisualizationOriginalImagePath(originalImage);
            }
            case 0: {
                ProjectRepository repository = (ProjectRepository) target;
                List paramList = (List) argument;
                repository.ideaDao.saveProductWithDate(paramList);
                return Boolean.TRUE;

            }

        }
    }

}
