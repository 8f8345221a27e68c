/*
 * Shows products and extra products in one list. items holds products followed by extraProducts.
 * The entries at position 0 and at products.size(), where the second group starts, are drawn as
 * category headers instead of product rows. Product rows show the packshot, the name, an optional
 * colour swatch and a compare checkbox whose state comes from selectedProducts. Row clicks and
 * checkbox changes go to ViewClickListener and CheckedChangeListener with this adapter and the
 * product.
 */
package com.norsazo.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.CheckedChangeListener;
import app.ui.listeners.ViewClickListener;

import com.norsazo.databinding.DividerTextBinding;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This adapter is used to manage a product list grouped under category headers
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both binding fields are overwritten whenever a holder is created and again when a row is
     * bound, so they only ever refer to the last holder touched.
     */
    public ProductItemBinding productBinding;
    public DividerTextBinding headerBinding;
    public List<Products> products;
    public List<Products> extraProducts;
    /**
     * Its order sets the header positions: 4 products and 3 extras give 7 entries, with headers at
     * 0 and 4.
     */
    public ArrayList items = new ArrayList();
    public ProductClickListener clickListener;
    public Color colour;
    public final boolean showColourSwatch;
    /**
     * Keyed by product id; a product whose id is present shows a checked compare box.
     */
    public HashMap<String, Products> selectedProducts;
    public ProductSelectionListener selectionListener;
    public boolean showCheckbox;
    public boolean allowUncheck;
    /**
     * View type of product rows; header rows use 0.
     */
    public int productViewType = 1;

    public ProductListAdapter(ArrayList products, ArrayList extraProducts, ProductClickListener clickListener, boolean showColourSwatch, Color colour, ProductSelectionListener selectionListener, HashMap selectedProducts, boolean showCheckbox, boolean allowUncheck) {
        this.clickListener = clickListener;
        items.clear();
        items.addAll(products);
        items.addAll(extraProducts);
        this.products = products;
        this.extraProducts = extraProducts;
        this.showColourSwatch = showColourSwatch;
        this.colour = colour;
        this.selectionListener = selectionListener;
        this.selectedProducts = selectedProducts;
        this.showCheckbox = showCheckbox;
        this.allowUncheck = allowUncheck;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 products, positions 0 and 4 are headers and 1 to 3 and 5 to 6 are products. With
        // no products, position 0 is both checks at once and gives one header.
        if (position == 0 || position == products.size()) {
            return 0;
        } else {
            return productViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Products product = (Products) items.get(position);
        // Rows write into productBinding and headerBinding, which are first pointed at the binding
        // of the holder being bound.
        if (getItemViewType(position) == productViewType) {
            // The binding is taken from this holder's view because the shared field may refer to a
            // holder created later.
            productBinding = (ProductItemBinding) DataBindingUtil.getBinding(holder.itemView);
            BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(holder.itemView.getContext(),
                    product.getPackshotFilepath());
            Glide.with(holder.itemView
                    .getContext())
                    .load(drawable)
                    .into(productBinding.itemImage);
            productBinding.itemName.setText(product.getName());
            productBinding.itemView.setOnClickListener(new ViewClickListener(4, this, product));
            // The swatch is only ever made visible here; nothing hides it when showColourSwatch is
            // false.
            if (showColourSwatch) {
                productBinding.colorView.setVisibility(View.VISIBLE);
                productBinding.colorView.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(colour.getRgb()));
            }
            if (showCheckbox) {
                productBinding.compareCheckBox.setVisibility(View.VISIBLE);
            } else {
                productBinding.compareCheckBox.setVisibility(View.GONE);
            }
            if (selectedProducts.containsKey(product.getProductId())) {
                productBinding.compareCheckBox.setChecked(true);
            } else {
                productBinding.compareCheckBox.setChecked(false);
            }
            // A checkbox is enabled and clickable when uncheck is allowed or it is checked, and
            // disabled otherwise.
            if (allowUncheck || productBinding.compareCheckBox.isChecked()) {
                productBinding.compareCheckBox.setEnabled(true);
                productBinding.compareCheckBox.setClickable(true);
            } else {
                productBinding.compareCheckBox.setEnabled(false);
            }
            // Attached after setChecked, so this new listener is not called for the state restored
            // from selectedProducts.
            productBinding.compareCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(1, this, product));
        } else {
            headerBinding = (DividerTextBinding) DataBindingUtil.getBinding(holder.itemView);
            headerBinding.dividerText.setText(product.getCategoryName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 comes only from the header positions in getItemViewType.
        if (viewType == 0) {
            final View v = inflater.inflate(R.layout.product_type_header, parent, false);
            return new HeaderViewHolder(v);
        } else {
            final View v = inflater.inflate(R.layout.item_product_list, parent, false);
            return new ProductViewHolder(v);
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View itemView) {
            super(itemView);
            productBinding = (ProductItemBinding) DataBindingUtil.bind(itemView);
            // Holders are never recycled, so each one stays with the row it was first bound to.
            setIsRecyclable(false);
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerBinding = (DividerTextBinding) DataBindingUtil.bind(itemView);
            setIsRecyclable(false);
        }
    }

    public interface ProductClickListener {
    }

    public interface ProductSelectionListener {
    }

}
