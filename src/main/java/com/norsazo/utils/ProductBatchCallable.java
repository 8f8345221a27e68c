/*
 * Runs one of three list operations when called, chosen by operation: 0 updates and 1 creates
 * products through the ProjectRepository's ideaDao and returns what the DAO returns, and any other
 * value deletes MyIdeaViewModel visualization colors by id.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a batch operation on a list: update or create products, or delete visualization colors
 */
public final class ProductBatchCallable implements Callable<Object> {

    /**
     * Products for 0 and 1; MyIdeaVisualizationColorDetails entries otherwise.
     */
    public final List items;

    /**
     * Must be a ProjectRepository for 0 and 1 and a MyIdeaViewModel otherwise, or the cast fails.
     */
    public final Object target;

    public final int operation;

    public ProductBatchCallable(Object obj, List paramList, int op) {
        this.operation = op;
        this.target = obj;
        this.items = paramList;
    }

    public Object call() {
        switch (operation) {
            default: {
                MyIdeaViewModel viewModel = (MyIdeaViewModel) target;
                // Deletes one row per entry in list order; an empty list deletes nothing and still
                // returns TRUE.
                for (MyIdeaVisualizationColorDetails details : (List<MyIdeaVisualizationColorDetails>) items) {
                    viewModel.myIdeaNameRepository.deleteIdeaVisualizationColorById(details.getId());
                }
                return Boolean.TRUE;
            }
            case 0: {
                ProjectRepository repository = (ProjectRepository) target;
                return repository.ideaDao.updateProducts(items);
            }

            case 1: {
                ProjectRepository repository1 = (ProjectRepository) target;
                return repository1.ideaDao.createProducts(items);
            }

        }
    }


}
