/*
 * Forwards each click to CheckoutAddressFragment.navigateBack, passing the fragment and the
 * sameAddress flag fixed when the listener was built.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

public final class AddressFormClickListener implements View.OnClickListener {
    public final CheckoutAddressFragment fragment;
    public final boolean sameAddress;

    public AddressFormClickListener(CheckoutAddressFragment fragment, boolean sameAddress) {
        this.fragment = fragment;
        this.sameAddress = sameAddress;
    }

    @Override
    public final void onClick(View v) {
        CheckoutAddressFragment.navigateBack(fragment, sameAddress);
    }
}
