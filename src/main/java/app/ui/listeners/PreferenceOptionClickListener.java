/*
 * Handles taps in two places, chosen by mode: with mode 4 it confirms removal of a shopping-cart
 * line, and with any other value it toggles one product filter and reloads the product list. The
 * three Object fields carry whatever each path casts them to, so the caller must pass types that
 * match the mode or onClick throws ClassCastException.
 */
package app.ui.listeners;


import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.Objects;

/**
 * Keeps its inputs as untyped final fields so one listener class serves both paths; the
 * constructor only stores them.
 */
public final class PreferenceOptionClickListener implements View.OnClickListener {
    public final Object owner;      // ConsentPreferenceFragment or ProductFilterAdapter.FilterViewHolder
    public final Object viewHolder; // ConsentPreferenceDialog or filter group label
    public final Object dialog;     // ConsentPreferenceFragment.PreferenceItemViewHolder or filter label
    public final int mode;          // 0 = ConsentPreferenceFragment, otherwise ProductFilterAdapter

    public PreferenceOptionClickListener(
            Object owner,
            final Object viewHolder,
            final Object dialog,
            final int mode) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 4) {
            // Removes the cart line (quantity "0") once the removal is confirmed.
            ShoppingCartFragment fragment = (ShoppingCartFragment) owner;
            LineItem item = (LineItem) viewHolder;
            // The confirmation dialog is closed before the quantity update starts.
            fragment.disposables.dismissDialog();
            // The dialog field supplies the new quantity string, sent with the item's id turned
            // into text and the true flag.
            fragment.updateLineItemQuantity(String.valueOf(item.getId()), (String) dialog, true);
            return;
        }
            // In the filter path, owner's adapter field is cast to ProductFilterFragment, so that
            // field must hold the fragment.
            ProductFilterAdapter.FilterViewHolder filterViewHolder = ((ProductFilterAdapter.FilterViewHolder) owner);
            final String filterGroupLabel = (String) viewHolder;
            final String filterLabel = (String) dialog;
            ProductFilterFragment productFilterFragment = (ProductFilterFragment)
                    filterViewHolder.adapter;

            // The selection is flipped first so that getSelectedFilterParams on the next line
            // already includes the change; swapping the two lines would fetch with the old
            // selection.
            productFilterFragment.filterData.changeSelectedStatus(filterGroupLabel, filterLabel);
            productFilterFragment.fetchFilteredProducts(productFilterFragment.filterData.getSelectedFilterParams());
    }
}
