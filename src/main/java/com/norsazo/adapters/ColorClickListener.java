/*
 * Click handler for one swatch in a colour grid. It keeps the list and the position it was bound
 * with, and on a click passes that Color to the listener held by the holder's adapter.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.colors.Color;

import java.util.List;

public final class ColorClickListener implements View.OnClickListener {

    public final ColorGridAdapter.ColorViewHolder adapterHolder;
    public final List colors;
    public final int position;

    @Override
    public final void onClick(final View view) {
        ColorSelectListener colorListener = adapterHolder.getAdapter().listener;
        Color color = (Color)this.colors.get(this.position);
        colorListener.onColorSelected(color);
    }

    public ColorClickListener(ColorGridAdapter.ColorViewHolder adapterHolder, List colors, int position) {
        this.adapterHolder = adapterHolder;
        this.colors=colors;
        this.position=position;

    }

}
