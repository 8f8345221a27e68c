/*
 * Runs one idea-visualization database operation as a Callable, chosen by an integer. An operation
 * of 0 saves a wall type, and any other value deletes an image by its id. Both go through the view
 * model's myIdeaNameRepository and return a Boolean.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.os.Parcelable;

import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import java.util.concurrent.Callable;

public final class MyIdeaTask implements Callable {
    public final MyIdeaViewModel repository;
    public final int operation;
    public final Parcelable payload;

    public MyIdeaTask(MyIdeaViewModel myIdeaViewModel, Parcelable parcelable, int type) {
        this.operation = type;
        this.repository = myIdeaViewModel;
        this.payload = parcelable;
    }

    @Override
    public final Object call() {
        boolean result = false;
        // The payload must match the operation: 0 needs a MyIdeaVisualizationWallType and any
        // other value a MyIdeaVisualizationImageDetails, or the cast throws ClassCastException.
        switch (this.operation) {
            case 0:
                MyIdeaViewModel view = this.repository;
                MyIdeaVisualizationWallType type = (MyIdeaVisualizationWallType) this.payload;
                // A failed save is caught here, so the caller gets false instead of an exception.
                try {
                    view.myIdeaNameRepository.saveVisualizationWallType(type);
                    result = true;
                } catch (Exception e) {
                    e.getMessage();
                }
                return Boolean.valueOf(result);
            default:
                MyIdeaViewModel view2 = this.repository;
                MyIdeaVisualizationImageDetails details = (MyIdeaVisualizationImageDetails) this.payload;

                // Nothing is caught in this branch, so a failing delete makes call() throw rather
                // than return false.
                view2.myIdeaNameRepository.deleteIdeaVisualizationImageById(details.getId());
                return true;
        }
    }
}
