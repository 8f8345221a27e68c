/*
 * Toggles the expanded state of the product description on each click. The fragment's flag flips,
 * the adapter's showAll follows it and is told to redraw all items, and the given text view is
 * updated to match the new state.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;

public final class ToggleClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final SimpleTextView textView;

    public ToggleClickListener(ProductDetailsFragment productDetailsFragment, SimpleTextView simpleTextView) {
        this.fragment = productDetailsFragment;
        this.textView = simpleTextView;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        productDetailsFragment.isDescriptionExpanded = !productDetailsFragment.isDescriptionExpanded;
        productDetailsFragment.adapter.showAll = productDetailsFragment.isDescriptionExpanded;
        productDetailsFragment.adapter.notifyDataSetChanged();
        productDetailsFragment.updateShowMoreButton(this.textView);
    }
}
