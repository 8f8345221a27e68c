/*
 * Builds an order summary dialog for the payment screen's cart, passing its number and token as
 * arguments, and shows it through the screen's child fragment manager under the tag order_summary.
 * Any dialog already under that tag is removed in the same transaction, which also goes on the
 * back stack.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Opens the order summary of the payment screen's cart as a dialog, replacing one already shown.
 */
public final class CartSummaryClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;

    public CartSummaryClickListener(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderSummaryFragment orderSummary = new OrderSummaryFragment(
                androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_standarddeliverytitle"));
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        orderSummary.setArguments(bundle);
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        // Looked up before show commits, so the old dialog's removal and the new one's display
        // happen together and only one dialog holds the tag afterwards.
        Fragment shown = fragment.getChildFragmentManager().findFragmentByTag("order_summary");
        if (shown != null) {
            transaction.remove(shown);
        }
        transaction.addToBackStack(null);
        orderSummary.show(transaction, "order_summary");
    }
}
