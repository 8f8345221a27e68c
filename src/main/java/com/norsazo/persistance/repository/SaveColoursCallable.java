package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves colours of an idea (kind 2, the only kind used): new ones are added, ones with an id
 * replace their stored row. Always answers true.
 */
public final class SaveColoursCallable implements Callable<Boolean> {
    public final int kind;
    public final Object viewModel;
    public final Object colours;

    public SaveColoursCallable(int kind, Object viewModel, Object colours) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.colours = colours;
    }

    /**
     * The List cast is unchecked, so a wrong element type only fails when an element is read as
     * MyIdeaColors. Failure shows only as an exception, since the result is always true.
     */
    @Override
    public Boolean call() {
        ((MyIdeaViewModel) viewModel).myIdeaNameRepository.saveColourWithDate((List<MyIdeaColors>) colours);
        return true;
    }
}
