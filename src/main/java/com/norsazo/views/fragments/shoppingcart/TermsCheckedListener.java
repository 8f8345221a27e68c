/*
 * Ties the proceed button's enabled state to a checkbox, so checking enables the button and
 * unchecking disables it, with no other state kept.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.widget.CompoundButton;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFragment fragment;

    public TermsCheckedListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.binding.proceedButton.setEnabled(isChecked);
    }
}
