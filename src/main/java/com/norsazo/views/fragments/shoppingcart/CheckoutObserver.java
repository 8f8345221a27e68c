package com.norsazo.views.fragments.shoppingcart;

import androidx.annotation.NonNull;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives the cart moved on from the "cart" state and opens the checkout with it; a failure shows
 * the error screen.
 */
public final class CheckoutObserver extends DisposableSingleObserver<ShoppingCart> {
    public final ShoppingCartFragment owner;

    public CheckoutObserver(ShoppingCartFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart shoppingCart) {
        // A Single delivers one of onSuccess or onError, so the checkout opens at most once per
        // subscription.
        owner.openEcommerceFragment(shoppingCart);
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        // Every kind of failure ends here, and nothing is retried.
        owner.showFailedError(false);
    }
}
