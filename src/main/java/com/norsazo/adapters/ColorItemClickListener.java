/*
 * Forwards a click on one colour swatch to a palette listener. It passes the stored position
 * value, the label, uid and id of the colour at the stored index, and the index itself.
 */
package com.norsazo.adapters;

import com.norsazo.entity.colors.Color;

import java.util.List;

public final class ColorItemClickListener implements android.view.View.OnClickListener {

    /**
     * ProductColorAdapter fills this with the parsed RGB value, which lines up with the listener's
     * rgbHexCode parameter.
     */
    public final int position;
    /**
     * Elements are cast to Color at click time, not when they are stored.
     */
    public final List colors;
    public final int index;
    public final ProductColorAdapter.PallateClickListener listener;

    @Override
    public final void onClick(android.view.View v) {
        ProductColorAdapter.PallateClickListener aThis = this.listener;
        int position = this.position;
        List colors = this.colors;
        int index = this.index;
        aThis.onColorSelected(
            position,
            ((Color) colors.get(index)).getPrimaryLabel(),
            ((Color) colors.get(index)).getUid(),
            ((Color) colors.get(index)).getColorId(),
            index
        );
    }

    public ColorItemClickListener(
        ProductColorAdapter.PallateClickListener listener,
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
