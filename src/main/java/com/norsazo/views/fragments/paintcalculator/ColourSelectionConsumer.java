/*
 * Receives a chosen Color and copies its collection name, uid, parsed RGB value and colour id into
 * the paint-estimate fragment's fields. It then asks the fragment to refresh its colour selection.
 */
package com.norsazo.views.fragments.paintcalculator;

import com.norsazo.entity.colors.Color;

public final class ColourSelectionConsumer implements io.reactivex.functions.Consumer<Color> {

    public final PaintEstimateFragment fragment;

    public ColourSelectionConsumer(PaintEstimateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Color color) {
        PaintEstimateFragment fragment = this.fragment;
        Color color2 = color;
        // The whole Color object is kept as well as the individual values taken from it below.
        fragment.selectedColor = color2;
        fragment.selectedColorName = color2.getCollectionName();

        fragment.colorUid = color.getUid();
        fragment.colorRgb = com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb());
        fragment.colorId = color.getColorId();

        // This runs last, so the refresh sees every field already set to the new colour.
        fragment.updateColourSelection();

    }
}
