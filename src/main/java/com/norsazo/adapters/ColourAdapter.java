/*
 * Shows a list of named colours in a RecyclerView: colorNames fixes the row count and order, and
 * each name is looked up in colorMap at bind time to tint a swatch and set an underlined label.
 * Binding also records the looked-up Color in colours at that row's position. The swatch and the
 * name each get a click listener built from this adapter and the position, and ColourClickCallback
 * declares the two callbacks that take a colour list and a position.
 */
package com.norsazo.adapters;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ColourAdapter extends RecyclerView.Adapter<ColourAdapter.ColourViewHolder> {
    public final ColourClickCallback listener;
    public final Map<String, Color> colorMap;
    public final List<String> colorNames;
    /**
     * Filled only by onBindViewHolder, so it holds colours just for positions bound so far; slots
     * below the highest bound position that were never bound stay null.
     */
    public       ArrayList<Color>    colours;

    public ColourAdapter(Map<String, Color> colorMap, List<String> colorNames, ColourClickCallback listener) {
        this.colorMap = colorMap;
        this.colorNames = colorNames;
        this.listener = listener;
        colours = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The row count comes from colorNames alone; colorMap is not consulted here.
        return colorNames.size();
    }

    @Override
    public void onBindViewHolder(ColourAdapter.ColourViewHolder holder, int position) {
        // With an empty map the holder is left untouched and keeps whatever text, tint and
        // listeners it had from an earlier bind.
        if(!colorMap.isEmpty()) {
            String colorKey = colorNames.get(position);
            Color colour = colorMap.get(colorKey);
            // Each bind stores the colour at its adapter position, so a rebind replaces the entry
            // and the list follows adapter position.
            while (colours.size() <= position) {
                colours.add(null);
            }
            // The loop above pads with nulls so that set never throws; for example, binding
            // position 3 into an empty list adds four nulls, then slot 3 gets the colour.
            colours.set(position, colour);

            holder.swatch.setBackgroundTintList(ColorStateList.valueOf(com.google.android.gms.common.wrappers.RgbColours.parseRgb(colour.getRgb())));
            holder.nameView.setText(colour.getPrimaryLabel());
            holder.nameView.getPaint().setUnderlineText(true);

            // Both listeners are rebuilt on each bind so that they carry the position of the
            // current row.
            holder.swatch.setOnClickListener(new MultiActionClickListener(position, 0, this));
            holder.nameView.setOnClickListener(new ColourNameClickListener(this, position));
        }
    }

    @Override
    public ColourAdapter.ColourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.adapter_recent_colour_list, parent, false);
        return new ColourViewHolder(view);
    }

    public static final class ColourViewHolder extends RecyclerView.ViewHolder {
        public View     swatch;
        public TextView nameView;

        public ColourViewHolder(View view) {
            super(view);
            swatch = view.findViewById(R.id.color_view);
            nameView = (TextView) view.findViewById(R.id.tv_colour_name);
        }

    }

    public interface ColourClickCallback {
        void onColourClicked(ArrayList<Color> colourList, int position);
        void onColourNameClicked(ArrayList<Color> colourList, int position);
    }
}
