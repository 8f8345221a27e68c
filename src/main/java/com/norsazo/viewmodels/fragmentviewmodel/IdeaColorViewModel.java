/*
 * Gives an idea-colour screen the trends collection, colour and idea-colour repositories, each
 * fetched through getInstance with the application when the view model is built.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

public final class IdeaColorViewModel extends AndroidViewModel {

    public final TrendsCollectionRepository trendsCollectionRepository;
    /**
     * Unlike the trends repository, these two fields are not final, so code holding the view model
     * can swap them after construction.
     */
    public ColorRepository colorRepository;
    public MyIdeaColorsRepository ideaColorsRepository;

    public IdeaColorViewModel(@NonNull Application application) {
        super(application);
        this.trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
        this.colorRepository = ColorRepository.getInstance(application);
        MyIdeaNameRepository.getInstance(application);
        this.ideaColorsRepository = MyIdeaColorsRepository.getInstance(application);
    }
}
