/*
 * Decides what happens to the current cart before an article is added, based on the cart's state
 * text. A "complete" cart has its stored preferences cleared before cart loading restarts. A
 * "confirm" cart is first completed through the API service, its preferences are cleared once that
 * succeeds, and the outcome goes to CartRetryObserver. Any other state restarts cart loading
 * directly, and a failure to fetch the cart shows the fragment's generic error.
 */
package com.norsazo.views.fragments.products;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

public final class CartStateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;
    /**
     * The sku, variant id and quantity are read only in the confirm branch, where they are passed
     * on to CartRetryObserver.
     */
    public final String sku;
    public final String variantId;
    public final int quantity;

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
            // A completed order ends the stored cart, so the article goes into a new one.
            productDetailsFragment.cartViewModel().clearCartPreferences();
            productDetailsFragment.initCartLoader();
        } else if (!TextUtils.equals(shoppingCart.getState(), "confirm")) {
            ProductDetailsFragment productDetailsFragment2 = this.fragment;
            String str2 = ProductDetailsFragment.TAG;
            productDetailsFragment2.initCartLoader();
        } else {
            ProductDetailsFragment productDetailsFragment3 = this.fragment;
            String str3 = this.sku;
            String str4 = this.variantId;
            int i = this.quantity;
            String str5 = ProductDetailsFragment.TAG;
            productDetailsFragment3.getClass();
            CartRetryObserver retryObserver = new CartRetryObserver(productDetailsFragment3, str3, str4, i);
            // A confirmed cart is completed first, as the cart screen does; the article then goes
            // into a new cart.
            ShoppingCartViewModel cartViewModel = productDetailsFragment3.cartViewModel();
            // doOnSuccess runs before retryObserver gets the result, so preferences are already
            // cleared when initCartLoader runs; if the call fails they stay and the generic error
            // is shown.
            cartViewModel.apiService.handleConfirmedCart(shoppingCart.getCartNumber(), shoppingCart.getToken())
                    .doOnSuccess(cart -> cartViewModel.clearCartPreferences())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(retryObserver);
        }
    }
}
