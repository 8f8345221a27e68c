/*
 * Wraps the colour-holder layout for a list of products tied to one colour. The constructor
 * inflates the layout and keeps the selection listener, the editable flag and the colour on the
 * view. setProductItems and setTitle fill in the content, and columnSpanCount starts at 3.
 */
package com.norsazo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.norsazo.adapters.MyProductsAdapter;
import com.norsazo.databinding.RecyclerEmptyBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductHolderView extends LinearLayout
{
    public RecyclerEmptyBinding binding;

    public Color color;

    public int columnSpanCount = 3;

    public boolean isEditable;

    public MyProductsAdapter.ProductSelectionListener listener;

    /**
     * setProductItems replaces this list rather than appending to it, by copying the given list's
     * items.
     */
    public ArrayList productItems = new ArrayList();

    public ProductHolderView( Context context,
                              MyProductsAdapter.ProductSelectionListener listener,
                              boolean editable,
                              Color color )
    {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerEmptyBinding binding =
                (RecyclerEmptyBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater, R.layout.layout_colour_holder_component, null, false);
        this.binding = binding;
        addView(binding.getRoot());
        this.listener = listener;
        isEditable = editable;
        this.color = color;
    }

    public void setColumnSpanCount( int i )
    {
        columnSpanCount = i;
    }

    public void setProductItems( List<MyProductsCustomObject> list )
    {
        productItems.clear();
        productItems.addAll(list);
    }

    public void setTitle( String title )
    {
        // Unlike ColourHolderView.setTitle, this never hides the dividers, whatever the span
        // count.
        binding.emptyText.setText(title);
    }
}
