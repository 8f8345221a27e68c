/*
 * Fills a list of colour swatches, each tinted from the colour's RGB string and labelled with its
 * primary label. setColorsList replaces the list, the selection flag and the selected position
 * together, then redraws every row. Until it is called colors is null, so getItemCount depends on
 * that call. Clicks go through ColorItemClickListener to the PallateClickListener.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.TitleLayoutBindingBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;

import java.util.List;

/**
 * Colour swatch list for a product; like VideoGuideAdapter, the one binding field is pointed at the
 * bound holder's binding at the start of each bind.
 */
public final class ProductColorAdapter extends RecyclerView.Adapter<ProductColorAdapter.ColorViewHolder> {

    public List<Color> colors;
    public ProductColorAdapter.PallateClickListener listener;
    public boolean hasSelection;
    public TitleLayoutBindingBase binding;
    /**
     * Only takes effect when hasSelection is true.
     */
    public int selectedPosition;

    public ProductColorAdapter(PallateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses notifyDataSetChanged, so every row is rebound rather than only the changed ones.
     */
    public final void setColorsList(List<Color> colors, boolean hasSelection, int selectedPosition) {
        this.colors = colors;
        this.hasSelection = hasSelection;
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public final ProductColorAdapter.ColorViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.adapter_products_to_color_visualizer,
            parent,
            false
        );
        return new ProductColorAdapter.ColorViewHolder(inflater);
    }

    @Override
    public final void onBindViewHolder(
        ProductColorAdapter.ColorViewHolder holder,
        int position
    ) {
        // Holders are not recycled, but an existing holder can be rebound, so the binding is
        // pointed at this holder's views first.
        holder.setIsRecyclable(false);
        // Returns the binding that DataBindingUtil.bind stored for this view in the holder
        // constructor.
        this.binding = (TitleLayoutBindingBase) DataBindingUtil.getBinding(holder.itemView);
        List<Color> colors = this.colors;
        ProductColorAdapter.PallateClickListener listener = this.listener;
        int itemType = ProductColorAdapter.ColorViewHolder.ITEM_TYPE;
        int rgbValue = com.google.android.gms.common.wrappers.RgbColours.parseRgb(colors.get(position).getRgb());
        this.binding.divider.setBackgroundColor(rgbValue);
        this.binding.titleText.setText(colors.get(position).getPrimaryLabel());

        // Both conditions are needed. With selectedPosition 2 and hasSelection false, row 2 keeps
        // its layout size; with both set, it is enlarged to 80 by 60 dp.
        if (this.selectedPosition == position && this.hasSelection) {
            ViewGroup.LayoutParams params = this.binding.divider.getLayoutParams();
            params.width = BitmapUtils.dpToPx(this.binding.divider.getContext(), 80.0F);
            params.height = BitmapUtils.dpToPx(this.binding.divider.getContext(), 60.0F);
            this.binding.divider.setLayoutParams(params);
        }

        // The parsed RGB value goes into the listener's position slot and reaches onColorSelected
        // as its rgbHexCode argument; position is passed as the palette index.
        holder.itemView
            .setOnClickListener(
                new ColorItemClickListener(listener, rgbValue, colors, position)
            );
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so row 3 has id 3.
        return (long) position;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {

        public ColorViewHolder(View itemView) {
            super(itemView);
            // Assigns the adapter's shared binding field, so creating a holder also repoints it.
            binding = (TitleLayoutBindingBase) DataBindingUtil.bind(itemView);
        }
        public static final int ITEM_TYPE = 0;

    }

    public interface PallateClickListener {
        /**
         * The first argument carries the swatch's parsed RGB value and the last carries the
         * palette position.
         */
        void onColorSelected(int rgbHexCode, String colorTitle, String colorUid, String colorId, int palettePosition);
    }

}
