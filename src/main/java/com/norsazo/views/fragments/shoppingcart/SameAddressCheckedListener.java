package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Hides the billing address form while the delivery address is also the billing address.
 */
public final class SameAddressCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutAddressFragment fragment;

    public SameAddressCheckedListener(CheckoutAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE, not INVISIBLE, so the hidden billing form takes no space; unchecking shows it
        // again.
        fragment.billBinding.getRoot().setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }
}
