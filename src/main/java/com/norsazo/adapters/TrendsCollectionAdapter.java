/*
 * Lists trend collections, colouring the entry whose id equals the selected id with the accent
 * colour and every other entry grey. A tap on a row's label goes through SelectionClickListener
 * with code 0, which dismisses the owning sheet and passes the tapped collection on.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public final class TrendsCollectionAdapter extends RecyclerView.Adapter<TrendsCollectionAdapter.CollectionItemHolder> {
    /**
     * Must be a TrendsCollectionBottomSheet, because SelectionClickListener casts it to that type
     * on click.
     */
    public final CollectionSelectionListener listener;

    /**
     * Compared with each collection's trend collection id; if no entry matches, every row is grey.
     */
    public final int selectedId;

    public List<TrendsCollection> trendCollections;

    public TrendsCollectionAdapter(List<TrendsCollection> trendCollections, int selectedId, CollectionSelectionListener listener) {
        this.trendCollections = trendCollections;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return trendCollections.size();
    }

    @Override
    public final void onBindViewHolder(CollectionItemHolder holder, int position) {
        holder.label.setText(trendCollections.get(position).getDisplayName());
        // The listener sits on the label rather than the whole item view, so only taps on the
        // label select a collection.
        holder.label.setOnClickListener(new SelectionClickListener(this, position, 0));
        // Both branches set a colour because a recycled holder keeps the previous row's colour.
        if (trendCollections.get(position).getTrendCollectionId() == selectedId) {
            holder.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.label.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
        }
    }

    @Override
    public final CollectionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.layout_item_bottom_sheet, parent, false);
        return new CollectionItemHolder(view);
    }

    public interface CollectionSelectionListener {
    }

    public final class CollectionItemHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public CollectionItemHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
