/*
 * Adapter whose rows are MultiColorCollectionRow objects, each drawn as an optional title above a
 * nested grid of that row's colours. setViewMode must run before the first bind, because columns
 * and the two Boolean flags are read there and the flags start out null. setRows replaces the row
 * list and refreshes every row. Each nested ColorGridAdapter gets this object as its listener, and
 * onColorSelected passes every selection on to the listener given at construction.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.databinding.ListWithTitleBinding;
import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

public final class ColourSelectionCallback extends RecyclerView.Adapter<ColourSelectionCallback.MultiColorViewHolder> implements ColorSelectListener {
    public Boolean           showPageNumbers;
    public Boolean           showRowNumbers;
    public int     columns;
    public String  colorCollectionId;

    public ListWithTitleBinding binding;
    public ColorSelectListener listener;
    /**
     * A raw list holding only the MultiColorCollectionRow items put in by setRows; binding casts
     * each element back to that type.
     */
    public  ArrayList           rows = new ArrayList<>();

    public ColourSelectionCallback(ColorSelectListener listener, String colorCollectionId) {
        this.listener = listener;
        this.colorCollectionId = colorCollectionId;
    }

    public void setViewMode(int columns, boolean showPageNumbers, boolean showRowNumbers) {
        this.columns = columns;
        this.showPageNumbers = showPageNumbers;
        this.showRowNumbers = showRowNumbers;
    }

    public void setRows(List<MultiColorCollectionRow> rows) {
        // Clearing and then copying keeps this list separate from the caller's, so later changes
        // to the argument do not reach the adapter until setRows is called again.
        this.rows.clear();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(ColourSelectionCallback.MultiColorViewHolder holder, final int position) {
        final ArrayList colourCollectionRows = rows;
        final ListWithTitleBinding binding = DataBindingUtil.getBinding(holder.itemView);

        // The title shows only when page numbers are on, and showRowNumbers then picks the display
        // row over the display page. With the title hidden, the grid gets 25 px of left padding
        // instead.
        if (showPageNumbers) {
            binding.listTitle.setVisibility(View.VISIBLE);
            if (showRowNumbers) {
                // Only the first colour in the row is read, so each row's colour list must be
                // non-empty whenever a title is shown.
                binding.listTitle.setText(String.valueOf(((MultiColorCollectionRow) colourCollectionRows.get(position))
                                                                 .getColorList().get(0).getDisplayRow()));
            } else {
                binding.listTitle.setText(String.valueOf(((MultiColorCollectionRow) colourCollectionRows.get(position))
                                                                 .getColorList().get(0).getDisplayPage()));
            }
            binding.itemList.setPadding(0, 0, 0, 0);
        } else {
            binding.itemList.setPadding(25, 0, 0, 0);
            binding.listTitle.setVisibility(View.GONE);
        }

        List colourList = ((MultiColorCollectionRow) colourCollectionRows.get(position)).getColorList();
        // A fresh grid adapter and layout manager are made on each bind, with the grid sized to
        // the current columns value.
        ColorGridAdapter gridAdapter = new ColorGridAdapter(binding.getRoot().getContext(), colourList, this, colorCollectionId);
        GridLayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), columns);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(gridAdapter);
        // The holder is kept out of recycling, so its view and nested grid are not reused for
        // another row.
        holder.setIsRecyclable(false);
    }

    @Override
    public final ColourSelectionCallback.MultiColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.item_multi_color_common, parent, false);
        return new MultiColorViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as both the stable id and the view type. Because every position has
        // its own view type, no two rows can share a pooled holder.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onColorSelected(Color selectedColor) {
        listener.onColorSelected(selectedColor);
    }

    public final class MultiColorViewHolder extends RecyclerView.ViewHolder {
        public MultiColorViewHolder(View view) {
            super(view);
            // binding is one adapter-wide field reassigned by each new holder. onBindViewHolder
            // writes through the binding of the holder argument's own view, not this field.
            binding = (ListWithTitleBinding) DataBindingUtil.bind(view);
        }
    }
}
