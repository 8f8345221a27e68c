/*
 * Shows collections as single text rows in a RecyclerView. The row whose id matches the selected
 * id is drawn in the accent colour and all others in grey. Each bind attaches a fresh click
 * handler built from this adapter and the row position. The list is kept as passed rather than
 * copied, so getItemCount and binding read its current contents.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public final class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.CollectionViewHolder> {

    public List<Collection> collections;
    public final String selectedCollectionId;
    public final CollectionClickListener clickListener;

    public CollectionListAdapter(
        List<Collection> collections,
        String selectedCollectionId,
        CollectionClickListener clickListener
    ) {
        this.collections = collections;
        this.selectedCollectionId = selectedCollectionId;
        this.clickListener = clickListener;
    }

    @Override
    public final CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_item_bottom_sheet,
            parent,
            false
        );
        return new CollectionViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(CollectionViewHolder holder, int position) {
        holder.titleView.setText(this.collections.get(position).getName());
        // The fully qualified name is needed because the nested CollectionClickListener interface
        // shadows the top-level class of the same simple name inside this adapter.
        holder.titleView.setOnClickListener(new com.norsazo.adapters.CollectionClickListener(this, position));
        // The match ignores case, so ids "ab12" and "AB12" count as selected, and a null selected
        // id makes equalsIgnoreCase return false and every row grey.
        if (this.collections.get(position).getCollectionId().equalsIgnoreCase(this.selectedCollectionId)) {
            holder.titleView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.getContext(),
                    R.color.colorAccent
                )
            );
        } else {
            // Both branches set the colour because holders are reused; without this branch a
            // recycled row could keep the accent colour of an earlier selected row.
            holder.titleView.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.getContext(),
                    R.color.grey_color
                )
            );
        }
    }

    @Override
    public final int getItemCount() {
        return this.collections.size();
    }

    public interface CollectionClickListener {
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tv_item_recycler_view);
        }

    }

}
