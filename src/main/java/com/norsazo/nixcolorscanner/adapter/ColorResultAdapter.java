/*
 * Binds a list of colour matches to RecyclerView rows, filling each row's background, name,
 * collection name and match icon from one ColorMatch. onCreateViewHolder inflates the row layout,
 * and the view holder looks up its four views once. onBindViewHolder then fills those cached views
 * for each position. The list and listener come from the constructor. The darkText flag sets the
 * text colour for every row at bind time.
 */
package com.norsazo.nixcolorscanner.adapter;

import app.consent.MessageFormatter;
import app.ui.handlers.ViewClickHandler;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.nixcolorscanner.model.ColorMatch;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorResultAdapter
        extends RecyclerView.Adapter<ColorResultAdapter.ColorResultViewHolder> {

    public List<ColorMatch> results;
    public ColorResultListener listener;
    /**
     * Read on every bind: true gives black text and false gives white, so a change only shows on
     * rows bound afterwards.
     */
    public boolean darkText;
    public int spanCount;

    public ColorResultAdapter(
            final ColorResultListener colorResultListener,
            final String mixingLevel,
            final ArrayList colorMatches) {
        // The list is kept by reference, so getItemCount and onBindViewHolder see later changes
        // made through the caller's list.
        this.results = colorMatches;
        this.listener = colorResultListener;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(final ColorResultViewHolder colorResultViewHolder, int i) {
        final ColorMatch colorMatch = results.get(i);
        // A deltaE of 2.5 or less gets the excellent icon and anything above gets the good one;
        // for example 2.5 is excellent and 2.51 is good.
        final int imageResourceId = 2.5 >= colorMatch.deltaE
                ? R.drawable.ic_nix_excellent_match
                : R.drawable.ic_nix_good_match;
        final int textColor = darkText ? Color.BLACK : Color.WHITE;
        // The RGB value is turned into a hash-prefixed string because Color.parseColor only
        // accepts that form; a string it cannot read makes parseColor throw
        // IllegalArgumentException.
        final String colorValue = com.google.android.gms.common.wrappers.RgbColours.withHash(colorMatch.color.getRgb());
        colorResultViewHolder.background.setBackgroundColor(Color.parseColor(colorValue));
        colorResultViewHolder.nameView.setTextColor(textColor);
        colorResultViewHolder.collectionView.setTextColor(textColor);
        colorResultViewHolder.matchIcon.setBackgroundResource(imageResourceId);
        colorResultViewHolder.nameView.setText(colorMatch.color.getPrimaryLabel());
        colorResultViewHolder.collectionView.setText(colorMatch.color.getCollectionName());
        // The click handler is built with this adapter and the match bound at this position, so a
        // tap acts on the row's own colour.
        colorResultViewHolder.background.setOnClickListener(new ViewClickHandler(5, this, colorMatch));
    }

    @Override
    public ColorResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = MessageFormatter.inflate(viewGroup, R.layout.layout_nix_color_result_display, viewGroup, false);
        return new ColorResultViewHolder(itemView);
    }

    public interface ColorResultListener {
    }

    /**
     * Caches the row's views so binding does no findViewById lookups.
     */
    public static final class ColorResultViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout background;
        public TextView nameView;
        public TextView collectionView;
        public ImageView matchIcon;

        public ColorResultViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.ll_background_parent);
            matchIcon = itemView.findViewById(R.id.imageMatchedInfo);
            nameView = itemView.findViewById(R.id.tvColorName);
            collectionView = itemView.findViewById(R.id.tvColorCollectionName);
        }
    }

}
