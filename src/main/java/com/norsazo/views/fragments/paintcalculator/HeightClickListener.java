/*
 * Switches the height-and-width page into height input. It sets the holder's mode, which decides
 * the target field for keypad digits, and recolours the fields with height highlighted.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

public final class HeightClickListener implements View.OnClickListener {

    public final HeightWidthViewHolder holder;

    public final int selectedColor;

    public final int unselectedColor;

    public HeightClickListener(HeightWidthViewHolder holder, int selectedColor, int unselectedColor) {
        this.holder = holder;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onClick(View v) {
        HeightWidthViewHolder holder = this.holder;
        int selectedColor = this.selectedColor;
        int unselectedColor = this.unselectedColor;

        holder.mode = "height";
        // setTextColors always paints its first argument on the height views and its second on the
        // width views.
        holder.setTextColors(selectedColor, unselectedColor);
    }
}
