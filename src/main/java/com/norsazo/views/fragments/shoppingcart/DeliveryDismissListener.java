/*
 * On dropdown dismissal, clears the billing street and secondary inputs if a place lookup has
 * filled the billing form, then resets isLoaded so this clear runs once per fill.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.widget.AutoCompleteTextView;

public final class DeliveryDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final CheckoutAddressFragment fragment;

    public DeliveryDismissListener(CheckoutAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        if (fragment.isLoaded) {
            fragment.billBinding.autoCompleteInput.setText("");
            fragment.billBinding.secondaryInput.setText("");
            fragment.isLoaded = false;
        }
    }
}
