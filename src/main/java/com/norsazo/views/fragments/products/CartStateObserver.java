package com.norsazo.views.fragments.products;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

/**
 * Branches on the cart state string, comparing with TextUtils.equals, so a null state counts as
 * neither complete nor confirm.
 */
public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    public final String sku;
    public final String variantId;
    public final int quantity;

    /**
     * Keeps the sku, variant and quantity so the confirm branch can pass them to the retry
     * observer.
     */
    public CartStateObserver(ProductDetailsFragment productDetailsFragment, String str, String str2, int i) {
        this.fragment = productDetailsFragment;
        this.sku = str;
        this.variantId = str2;
        this.quantity = i;
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showGenericError();
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            ProductDetailsFragment productDetailsFragment = this.fragment;
            String str = ProductDetailsFragment.TAG;
            productDetailsFragment.getClass();
            // Each branch ends by throwing null, so success never returns normally and surfaces as
            // a NullPointerException.
            throw null;
        } else if (!TextUtils.equals(shoppingCart.getState(), "confirm")) {
            ProductDetailsFragment productDetailsFragment2 = this.fragment;
            String str2 = ProductDetailsFragment.TAG;
            productDetailsFragment2.initCartLoader();
            throw null;
        } else {
            ProductDetailsFragment productDetailsFragment3 = this.fragment;
            String str3 = this.sku;
            String str4 = this.variantId;
            int i = this.quantity;
            String str5 = ProductDetailsFragment.TAG;
            productDetailsFragment3.getClass();
            new CartRetryObserver(productDetailsFragment3, str3, str4, i);
            productDetailsFragment3.getClass();
            shoppingCart.getCartNumber();
            shoppingCart.getToken();
            throw null;
        }
    }
}
