/*
 * A RecyclerView adapter that shows colour swatches, each a label plus a coloured view. It copies
 * the list it is given and labels each entry by its type: 1 is a Color with a primary label, and
 * any other type is a trends colour with a display name. The swatch is painted from the entry's
 * rgb. Layout mode 3 fixes the swatch height, and each row's click goes to an ItemClickListener
 * built from this adapter and the bound position.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.databinding.ColorItemLayoutBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for colour swatches; items are either {@link Color} or {@link TrendsSubCollectionColor} entries.
 */
public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.ColorViewHolder> {

    /**
     * This is a private copy of the caller's list, so later changes to the caller's list do not
     * show up here.
     */
    public ArrayList<ColorData> colors;
    public ColorListener listener;

    public String collectionName;

    /**
     * It is 0 unless the four-argument constructor sets it, and only the value 3 changes binding.
     */
    public int layoutMode = 0;

    /**
     * addAll throws NullPointerException for a null list. The entries themselves are shared with
     * the caller, not copied.
     */
    public ColorSwatchAdapter(ColorListener colorSelectListener, String collectionName, List<? extends ColorData> colors) {
        this.colors = new ArrayList<>();
        // clear on a new list has no effect; the copy comes from addAll.
        this.colors.clear();
        this.colors.addAll(colors);
        this.collectionName = collectionName;
        this.listener = colorSelectListener;
    }

    /**
     * Same copying as the other constructor, with the arguments in a different order and
     * layoutMode set as well.
     */
    public ColorSwatchAdapter(List<? extends ColorData> colors, ColorListener colorSelectListener, int layoutMode, String collectionName) {
        this.colors = new ArrayList<>();
        this.colors.clear();
        this.colors.addAll(colors);
        this.collectionName = collectionName;
        this.listener = colorSelectListener;
        this.layoutMode = layoutMode;
    }

    public interface ColorListener {
        void onCollectionSelected(String trendCollectionColorId);

        void onColorSelected(Color color, String collection_name);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = MessageFormatter.inflate(parent, R.layout.item_colour_holder_colors, parent, false);
        return new ColorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        String colour_rgb;
        // Type 1 entries are Color objects whose rgb needs converting first; the others carry
        // their rgb ready for parseColor.
        if (colors.get(position).type() == 1) {
            holder.binding.colorTextView.setText(((Color) colors.get(position)).getPrimaryLabel());
            // withHash turns "FF0000" into "#FF0000" for parseColor.
            colour_rgb = com.google.android.gms.common.wrappers.RgbColours.withHash(((Color) colors.get(position)).getRgb());
        } else {
            holder.binding.colorTextView.setText(((TrendsSubCollectionColor) colors.get(position)).getDisplayName());
            // The rgb is used as is, so parseColor needs it to already start with "#".
            colour_rgb = ((TrendsSubCollectionColor) colors.get(position)).getRgb();
        }

        // parseColor throws on strings it cannot parse, and only null is skipped here.
        if (colour_rgb != null) {
            holder.binding.colorView.setBackgroundColor(android.graphics.Color.parseColor(colour_rgb));
        }

        // Layout mode 3 forces a 47dp swatch height, but other modes never reset it, so recycled
        // views keep whatever layout they had.
        if (layoutMode == 3) {
            // 47dp is converted to pixels through BitmapUtils.dpToPx for the view's context.
            int height = BitmapUtils.dpToPx(holder.binding.colorView.getContext(), 47.0F);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
            );
            // New RelativeLayout params carry no rules or margins, so they replace any that
            // colorView's layout set.
            holder.binding.colorView.setLayoutParams(params);
        }
        // The listener is set again on every bind, so a recycled row reports the position it now
        // shows, not the one it first had.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so changes to the caller's list do not change it.
        return colors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The superclass returns 0, so every row shares one view type and onCreateViewHolder
        // ignores viewType.
        return super.getItemViewType(position);
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        /**
         * Bound once per holder and reused for every row that holder shows.
         */
        public ColorItemLayoutBase binding;

        public ColorViewHolder(View view) {
            super(view);
            binding = (ColorItemLayoutBase) androidx.databinding.DataBindingUtil.bind(view);
        }
    }
}
