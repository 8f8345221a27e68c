/*
 * Shows colours in a grid, one row per Color. Each bind uses the holder's own
 * MessageDialogBaseBinding to set the label text and the divider's background to the colour. It
 * makes the divider 40dp high for the colour whose uid matches selectedUid. It also attaches a
 * ColorClickListener built from the holder, the list and the position. Every position has its own
 * view type, and holders are created non-recyclable.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.databinding.MessageDialogBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;

import java.util.List;

/**
 * This adapter is used to manage the list of colors
 */
public class ColorGridAdapter extends RecyclerView.Adapter {
    public List<Color> colors;
    /**
     * Compared case-insensitively with each colour's uid; when it is null, equalsIgnoreCase
     * returns false and no row is marked.
     */
    public String selectedUid;
    public ColorSelectListener listener;
    /**
     * Overwritten by each new ColorViewHolder, so it holds the most recently created holder's
     * binding; onBindViewHolder does not read it.
     */
    public MessageDialogBaseBinding binding;

    public ColorGridAdapter(Context context, List colors, ColourSelectionCallback listener, String str) {
        this.colors = colors;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
        this.selectedUid = str;
    }

    public int getItemCount() {
        return this.colors.size();
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never hands a
     * holder created for one position to another.
     */
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Bindings are looked up from the bound holder's own item view.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        MessageDialogBaseBinding binding = (MessageDialogBaseBinding) DataBindingUtil.getBinding(viewHolder.itemView);
        List<Color> colors = this.colors;
        // Only the matching row's divider height is changed, and other rows keep the height from
        // the layout.
        if (colors.get(i).getUid().equalsIgnoreCase(this.selectedUid)) {
            ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
            layoutParams.height = BitmapUtils.dpToPx(viewHolder.itemView.getContext(), 40.0f);
            binding.divider.setLayoutParams(layoutParams);
        }
        binding.messageText.setText(colors.get(i).getPrimaryLabel());
        // The stored rgb goes through RgbColours.withHash before Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        binding.divider.setBackgroundColor(android.graphics.Color.parseColor(
                com.google.android.gms.common.wrappers.RgbColours.withHash(colors.get(i).getRgb())));
        binding.buttonContainer.setOnClickListener(new ColorClickListener(colorViewHolder, colors, i));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //Layout inflater
        View d = MessageFormatter.inflate(viewGroup, R.layout.item_multi_color_grid_view_common, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new ColorViewHolder(d);
        // With recycling off, a holder is not reused, so the enlarged divider of the selected row
        // cannot show up on another row.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(View v) {
            super(v);
            ColorGridAdapter.this.binding = (MessageDialogBaseBinding) DataBindingUtil.bind(v);
        }

        public final ColorGridAdapter getAdapter() {
            return ColorGridAdapter.this;
        }
    }
}
