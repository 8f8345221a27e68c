/*
 * Switches the height-and-width page into width input by setting the holder's mode to "width" and
 * recolouring the fields.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

public final class WidthClickListener implements View.OnClickListener {

    public final HeightWidthViewHolder holder;

    public final int selectedColor;

    public final int unselectedColor;

    public WidthClickListener(HeightWidthViewHolder holder, int selectedColor, int unselectedColor) {
        this.holder = holder;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public final void onClick(View v) {
        HeightWidthViewHolder holder = this.holder;
        int selectedColor = this.selectedColor;
        int unselectedColor = this.unselectedColor;

        holder.mode = "width";
        // HeightWidthViewHolder builds this listener with the unselected colour first and the
        // selected colour second. Since setTextColors paints its first argument on the height
        // views, the width views end up highlighted.
        holder.setTextColors(selectedColor, unselectedColor);
    }
}
