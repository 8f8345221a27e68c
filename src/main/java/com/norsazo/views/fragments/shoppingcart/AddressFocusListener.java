package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

/**
 * Scrolls the address form down when the delivery address line with place suggestions gains focus,
 * the same scroll a picked suggestion makes, so the suggestion list has room below the field.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final CheckoutAddressFragment fragment;

    public AddressFocusListener(CheckoutAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus leaves the scroll position as it is.
        if (hasFocus) {
            // scrollTo sets an absolute offset, so each focus lands at the same position.
            fragment.binding.svCheckout.scrollTo(0, fragment.binding.svCheckout.getMaxScrollAmount());
        }
    }
}
