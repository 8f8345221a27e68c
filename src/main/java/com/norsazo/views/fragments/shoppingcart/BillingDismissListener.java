/*
 * On dropdown dismissal, clears the delivery street and secondary inputs if a place lookup has
 * filled the delivery form, then resets placeSelected so this clear runs once per fill.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

public final class BillingDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final CheckoutAddressFragment fragment;

    public BillingDismissListener(CheckoutAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        if (fragment.placeSelected) {
            fragment.shipBinding.autoCompleteInput.setText("");
            fragment.shipBinding.secondaryInput.setText("");
            fragment.placeSelected = false;
        }
    }
}
