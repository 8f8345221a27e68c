/*
 * Shows a titled grid of colour swatches. Call setColumnSpanCount, if needed, before populate.
 * populate sets the title, copies the colours and attaches a ColorSwatchAdapter and a
 * GridLayoutManager, and both the column count and the adapter's form depend on columnSpanCount.
 */
package com.norsazo.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.databinding.RecyclerEmptyBinding;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

public class ColourHolderView extends LinearLayout
{
    public RecyclerEmptyBinding binding;

    /**
     * Holds a copy of the last list given to setColorItems; the adapter receives the caller's
     * list, not this copy.
     */
    public ArrayList colorItems = new ArrayList();

    /**
     * Defaults to five columns; a value of 3 switches to the compact form without dividers.
     */
    public int columnSpanCount = 5;

    public ColourHolderView( Context context )
    {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerEmptyBinding binding =
                (RecyclerEmptyBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater, R.layout.layout_colour_holder_component, null, false);
        this.binding = binding;
        addView(binding.getRoot());
    }

    public void populate( ColorSwatchAdapter.ColorListener listener,
                          String title,
                          List colorList )
    {
        setTitle(title);
        setColorItems(colorList);
        int i = columnSpanCount;
        // With 3 columns the adapter also receives the count, with its arguments in another order.
        // Any other count, such as the default 5, uses the three-argument constructor.
        ColorSwatchAdapter colorAdapter =
                i == 3
                        ? new ColorSwatchAdapter(colorList, listener, i, title)
                        : new ColorSwatchAdapter(listener, title, colorList);
        getContext();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnSpanCount);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(colorAdapter);
    }

    public void setColorItems( List<? extends ColorData> list )
    {
        // Clearing first makes each call replace the earlier items instead of appending to them.
        colorItems.clear();
        colorItems.addAll(list);
    }

    public void setColumnSpanCount( int i )
    {
        columnSpanCount = i;
    }

    public void setTitle( String title )
    {
        // The dividers are only ever hidden here, never shown again. For example, with a span of 3
        // the dividers disappear and the grid has 3 columns, and a later span of 5 does not bring
        // the dividers back.
        if ( columnSpanCount == 3 ) {
            binding.topDivider.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        }
        binding.emptyText.setText(title);
    }
}
