/*
 * Binds a list of products into item_product_list rows for a RecyclerView. onCreateViewHolder
 * inflates a row and wraps it in a ProductItemHolder, which binds its views once. onBindViewHolder
 * then fills that holder's image, name, click action and, when showColor is set, the colour swatch
 * for the product at the given position. Row count and content both come from the products copy
 * made in the constructor, so later changes to the caller's list do not reach the adapter.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import app.ui.clicks.ActionClickListener;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists products; when showColor is true each row also shows the one shared colour.
 */
public final class MyProductsAdapter extends RecyclerView.Adapter {
    public Color color;
    public ProductSelectionListener listener;

    /**
     * getItemCount and onBindViewHolder both read this list, so any change to it has to be
     * followed by a RecyclerView notify call to keep rows in step.
     */
    public ArrayList<MyProductsCustomObject> products = new ArrayList<>();
    public ProductItemBinding binding;

    public final boolean showColor;

    public MyProductsAdapter(List<MyProductsCustomObject> products, ProductSelectionListener listener, boolean showColor, Color color) {
        this.listener = listener;
        // The list starts empty, so clear() does nothing here; the caller's list is copied, not
        // kept.
        this.products.clear();
        this.products.addAll(products);
        this.showColor = showColor;
        this.color = color;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductItemHolder instances.
        ProductItemHolder stateHolder = (ProductItemHolder) holder;
        ProductItemBinding binding = stateHolder.itemBinding;
        MyProductsCustomObject product = products.get(position);
        // Glide is handed the already-loaded drawable, not the packshot path, so the file or asset
        // is read here on the binding thread.
        BitmapDrawable packShotFilepath = BitmapUtils.loadAssetOrFileBitmapDrawable(stateHolder.itemView.getContext(), product.getPackshotFilepath());
        // A null drawable skips Glide, so a recycled row can keep the previous image.
        if (packShotFilepath != null) {
            Glide.with(stateHolder.itemView.getContext())
                    .load(packShotFilepath)
                    .into(binding.itemImage);
        }
        binding.itemName.setText(product.getName());
        // Action 4 of ActionClickListener gets the adapter and this product.
        binding.itemView.setOnClickListener(new ActionClickListener(4, this, product));
        // There is no else branch, so a colour view shown earlier stays visible for rows reused
        // later.
        if (showColor) {
            binding.colorView.setVisibility(View.VISIBLE);
            // Requires color to be non-null whenever showColor is true.
            binding.colorView.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb()));
        }
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.item_product_list, parent, false);
        return new ProductItemHolder(view);
    }

    /**
     * Declares no methods; the adapter only stores the listener in its field.
     */
    public interface ProductSelectionListener {
    }


    /**
     * An inner (non-static) class, so that each holder can write the adapter's shared binding
     * field when it is created.
     */
    public final class ProductItemHolder extends RecyclerView.ViewHolder {
        // each holder keeps its own binding; the adapter field only holds the latest one
        public final ProductItemBinding itemBinding;

        public ProductItemHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            itemBinding = binding;
        }
    }
}
