/*
 * Flattens the colour-chip ids of the loaded groups in group order and can move the saved initial
 * colour to the front. It then asks the view model's colour repository to resolve the ids. The
 * result is typed as Object so it can serve as the flatMap function in
 * ColorVisualizationViewModel.
 */
package com.norsazo.viewmodels;

import android.text.TextUtils;

import com.norsazo.entity.colors.Group;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ChipColoursMapper implements Function<List<Group>, Object> {
    public final ColorVisualizationViewModel viewModel;
    public final boolean moveInitialFirst;

    public ChipColoursMapper(ColorVisualizationViewModel viewModel, boolean moveInitialFirst) {
        this.viewModel = viewModel;
        this.moveInitialFirst = moveInitialFirst;
    }

    @Override
    public final Object apply(List<Group> input) {

        ArrayList<String> colourIds = new ArrayList<String>();
        for (Group group : input) {
            colourIds.addAll(group.getColourChips());
        }

        String initialColour = viewModel.preferences.preferences.getString("visualizationInitialColour", "").trim();
        // remove drops only the first match, so ids [a,c,b,c] with initial c become [c,a,b,c]. A
        // whitespace-only preference trims to empty and leaves the order unchanged.
        if (moveInitialFirst && !TextUtils.isEmpty(initialColour) && colourIds.contains(initialColour)) {
            colourIds.remove(initialColour);
            colourIds.add(0, initialColour);
        }
        return viewModel.colorRepository.getColorsByIdMayBeForExpert(colourIds);
    }
}
