/*
 * Saves one chosen colour through the MyIdea view model's repository as a Callable, logging an
 * analytics count first. The constructor captures every argument so that call() can run later, for
 * example on another thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import app.ui.util.UiUtils;

import com.norsazo.entity.myidea.MyIdeaColors;

import java.util.concurrent.Callable;

public final class SaveColourTask implements Callable {

    public final MyIdeaViewModel repository;
    public final int componentIndex;
    public final String updatedColourId;
    public final String selectedColour;
    public final MyIdeaColors myIdeaColors;

    public SaveColourTask( MyIdeaViewModel viewModel, int colourId, String selectedColourName, String selectedColourCode, MyIdeaColors selectedMyIdeaColour )
    {
        this.repository = viewModel;
        this.componentIndex = colourId;
        // The colour name parameter is kept in updatedColourId and the colour code in
        // selectedColour. call() passes them to saveColour in that order, after the index.
        this.updatedColourId = selectedColourName;
        this.selectedColour = selectedColourCode;
        this.myIdeaColors = selectedMyIdeaColour;
    }

    @Override
    public final Object call()
    {
        MyIdeaViewModel myIdeaViewModel = repository;
        int i = componentIndex;
        String colourName = updatedColourId;
        String colourCode = selectedColour;
        MyIdeaColors colours = myIdeaColors;
        // The event is logged before the save, so it still counts when saveColour throws and
        // Boolean.TRUE is never returned.
        UiUtils.trackCountEvent("new_project_color_saved_local_db");
        myIdeaViewModel.myIdeaNameRepository.saveColour(i, colourName, colourCode, colours);
        return Boolean.TRUE;
    }
}
