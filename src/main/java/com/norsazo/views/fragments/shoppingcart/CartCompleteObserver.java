/*
 * Handles one cart fetch made while payment is being polled. When the cart's state is "complete"
 * in any letter case, it sets paymentCompleted so that later poll ticks stop fetching, and it
 * posts the result runnable to the UI thread.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartCompleteObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaymentConfirmationFragment fragment;

    public CartCompleteObserver(PaymentConfirmationFragment paymentConfirmationFragment) {
        this.fragment = paymentConfirmationFragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ShoppingCart shoppingCart = (ShoppingCart) o;
        if (shoppingCart.getState().equalsIgnoreCase("complete")) {
            fragment.paymentCompleted = true;
            fragment.getActivity().runOnUiThread(new PaymentResultRunnable(fragment, shoppingCart));
        }
    }

    /**
     * Errors are dropped on purpose, so the poll task keeps counting and its next tick fetches
     * again.
     */
    @Override
    public final void onError(Throwable e) {
        //Do nothing
    }
}
