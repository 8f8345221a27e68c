/*
 * Asks the product list adapter for each position's view type and gives type 0 three spans and
 * every other type one span, so a type-0 row takes three grid cells and other rows take one each.
 */
package com.norsazo.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public ProductListAdapter adapter;

    @Override
    public int getSpanSize(final int position) {
        byte b = (byte)(this.adapter.getItemViewType(position) == 0 ? 3 : 1);
        return b;
    }

    public GridSpanSizeLookup(ProductListAdapter adapter) {

        this.adapter = adapter;
    }



}
