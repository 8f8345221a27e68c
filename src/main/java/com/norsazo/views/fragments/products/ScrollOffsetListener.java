/*
 * Copies the vertical scroll position reported by a view into the list fragment's sortOrder field,
 * but only while the fragment's initialized flag is false; once the flag is set, scrolling no
 * longer changes the field.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

public final class ScrollOffsetListener implements View.OnScrollChangeListener {
    public final ProductListFragment fragment;

    public ScrollOffsetListener(ProductListFragment productListFragment) {
        this.fragment = productListFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ProductListFragment productListFragment = this.fragment;
        if (!productListFragment.initialized) {
            productListFragment.sortOrder = i2;
        }
    }
}
