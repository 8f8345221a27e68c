/*
 * Callable that deletes one idea product by its id through MyIdeaViewModel's idea-name repository
 * and returns Boolean.TRUE; any exception from the repository propagates out of call().
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.concurrent.Callable;

public final class DeleteIdeaProductTask implements Callable {
    // fields
    public final MyIdeaViewModel ideasViewModel;
    public final int productId;

    // constructor
    public DeleteIdeaProductTask(MyIdeaViewModel ideasViewModel, int productId) {
        this.ideasViewModel = ideasViewModel;
        this.productId = productId;
    }

    @Override
    public final Object call() {
        MyIdeaViewModel ideasViewModel = this.ideasViewModel;
        int productId = this.productId;
        ideasViewModel.myIdeaNameRepository.deleteIdeaProductById(productId);
        return Boolean.TRUE;
    }
}
