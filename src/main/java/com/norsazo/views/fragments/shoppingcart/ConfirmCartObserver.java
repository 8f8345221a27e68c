/*
 * Waits for a cart confirmation call to finish and then reloads the saved cart through the owner
 * fragment, ignoring the returned cart. On failure it reveals the main layout, hides the progress
 * bar and shows the failure error.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import androidx.annotation.NonNull;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public final class ConfirmCartObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment owner;

    public ConfirmCartObserver(ShoppingCartFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart shoppingCart) {
        owner.loadSavedCart();
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        owner.binding.firstLayout.setVisibility(View.VISIBLE);
        owner.binding.headerBinding.progressBar.setVisibility(View.GONE);
        owner.showFailedError(true);
    }
}
