/*
 * Shows colour search results, all with one row layout and one holder class even though each
 * result reports its own view type. Binding stores the result's Color as the row's tag and sets
 * one shared click listener on every row, so the listener tells rows apart by that tag. Each row
 * shows a primary title, an optional secondary title, an optional collection name and a swatch
 * filled with the colour's RGB value.
 */
package com.norsazo.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.handlers.ClickDispatcher;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.SearchResult;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;

public final class SearchResultsAdapter extends RecyclerView.Adapter {

    public ArrayList<SearchResult> results;
    public View.OnClickListener clickListener;

    public SearchResultsAdapter(ArrayList<SearchResult> results, View.OnClickListener listener) {
        clickListener = listener;
        // Copies the given list so that later changes to the caller's list do not change the rows
        // shown.
        this.results = new ArrayList<>(results);
    }

    @Override
    public int getItemViewType(int position) {
        // Results with different types get separate recycling pools even though all of them are
        // built the same way.
        return results.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, and every row is a colour result.
        View layout = MessageFormatter.inflate(parent, R.layout.adapter_colour_search_item, parent, false);
        return new ColorResultViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseResultViewHolder) holder).bind(results.get(position));
        // The same listener instance serves every row and reads the clicked colour from the row's
        // tag.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public abstract static class BaseResultViewHolder extends RecyclerView.ViewHolder {
        public View swatchView;
        public SimpleTextView primaryText;
        public SimpleTextView secondaryText;
        public SimpleTextView collectionText;

        public BaseResultViewHolder(View itemView) {
            super(itemView);
            swatchView = itemView.findViewById(R.id.iv_all_color_adapter);
            primaryText = itemView.findViewById(R.id.tv_primary_title);
            secondaryText = itemView.findViewById(R.id.tv_secondary_title);
            collectionText = itemView.findViewById(R.id.tv_collection_name);
        }

        public abstract void bind(SearchResult result);
    }

    public static final class ColorResultViewHolder extends BaseResultViewHolder {

        public ColorResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult result) {
            // Every result's tag must be a Color, or this cast throws.
            Color color = (Color) result.getTag();
            // The tag is set on every bind, so a recycled row never keeps the colour of an earlier
            // result.
            itemView.setTag(color);

            String mainText;
            String swatchText;
            String collectionName;

            mainText = result.getPrimaryTitle();
            swatchText = result.getSecondaryTitle();
            collectionName = result.getCollectionName();

            // Without a primary title the secondary one takes its place
            if (mainText == null) {
                mainText = swatchText;
                swatchText = null;
            }

            primaryText.setText(mainText);

            // For example, a null primary title and a secondary "Ivory" show "Ivory" as the main
            // text and hide the second line.
            if (swatchText == null) {
                secondaryText.setVisibility(View.GONE);
            } else {
                secondaryText.setVisibility(View.VISIBLE);
            }

            secondaryText.setText(swatchText);

            // Empty or missing collection names hide the collection line.
            if (!AppUtils.isStringEmpty(collectionName)) {
                collectionText.setVisibility(View.VISIBLE);
                collectionText.setText(collectionName);
            } else {
                collectionText.setVisibility(View.GONE);
            }

            final int rgb = com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb());
            // The row's swatch background must be a GradientDrawable, or this cast throws. Only
            // its fill colour changes, so its shape is kept.
            GradientDrawable drawable = (GradientDrawable) swatchView.getBackground();
            drawable.setColor(rgb);


        }
    }
}
