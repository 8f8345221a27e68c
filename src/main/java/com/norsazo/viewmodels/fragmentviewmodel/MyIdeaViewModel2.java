package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

public final class MyIdeaViewModel2 extends androidx.lifecycle.AndroidViewModel {
    public MyIdeaColorsRepository myIdeaColorsRepository;

    /**
     * The name and color repositories are only initialised here; only the idea colors repository
     * is kept.
     */
    public MyIdeaViewModel2(Application application) {
        super(application);
        MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        ColorRepository.getInstance(application);
    }
}
