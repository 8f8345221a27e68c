package com.norsazo.adapters;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import java.util.List;

/**
 * Forwards a tapped colour, its list index and the value passed as position to the colour screen.
 */
public final class ColorItemClickListener implements android.view.View.OnClickListener {

    public final int position;
    public final List colors;
    public final int index;
    public final ProductColorAdapter.ColorSelectionListener listener;

    @Override
    public final void onClick(android.view.View v) {
        ProductColorAdapter.ColorSelectionListener aThis = this.listener;
        int position = this.position;
        List colors = this.colors;
        int index = this.index;
        // Assumes the listener is a j instance whose b field holds the AllColorsForProducts
        // screen; any other implementation throws on this cast.
        AllColorsForProducts instance =
            (AllColorsForProducts) ((com.adyen.checkout.bacs.j) aThis).b;
        AllColorsForProducts.onColorSelectedForResult(
            instance,
            position,
            ((Color) colors.get(index)).getPrimaryLabel(),
            ((Color) colors.get(index)).getUid(),
            ((Color) colors.get(index)).getColorId(),
            index
        );
    }

    public ColorItemClickListener(
        ProductColorAdapter.ColorSelectionListener listener,
        int position,
        List colors,
        int index
    ) {
        this.listener = listener;
        this.position = position;
        this.colors = colors;
        this.index = index;
    }
}
