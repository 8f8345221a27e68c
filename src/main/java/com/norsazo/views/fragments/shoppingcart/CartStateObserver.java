/*
 * Acts on a fetched cart according to its state string. A completed cart has its stored
 * preferences cleared, the cart count set to 0 and the empty cart shown. A cart in the confirm
 * state triggers a refresh, and any other state is bound into the cart summary and the layout
 * revealed. Errors reveal the layout, hide the progress bar and show the failure message.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public final class CartStateObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment owner;

    public CartStateObserver(ShoppingCartFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart cart) {
        // TextUtils.equals is null-safe, so a cart with no state falls through to the summary
        // branch.
        if (TextUtils.equals(cart.getState(), "complete")) {
            owner.viewModel.clearCartPreferences();
            owner.viewModel.updateCartCount(0);
            owner.showEmptyCart();
        } else if (TextUtils.equals(cart.getState(), "confirm")) {
            owner.refreshCart();
        }
        else {
            ShoppingCartFragment.bindCartSummary(owner, cart);
            owner.binding.firstLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        owner.binding.firstLayout.setVisibility(View.VISIBLE);
        owner.binding.headerBinding.progressBar.setVisibility(View.GONE);
        owner.showFailedError(true);
    }
}
