/*
 * Receives the result of completing a confirmed cart. A failure shows the fragment's generic
 * error, and a success restarts the fragment's cart loading without using the returned cart. The
 * constructor keeps only the fragment out of its four arguments.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartRetryObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;

    public CartRetryObserver(ProductDetailsFragment productDetailsFragment, String str, String str2, int i) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showGenericError();
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        String str = ProductDetailsFragment.TAG;
        productDetailsFragment.initCartLoader();
    }
}
