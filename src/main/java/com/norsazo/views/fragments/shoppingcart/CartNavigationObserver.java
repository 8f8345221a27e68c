/*
 * Receives the result of saving the chosen shipping rate: on success it opens the payment step for
 * the same cart, and on failure it asks the delivery screen to show its error.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.observers.DisposableSingleObserver;

public final class CartNavigationObserver extends DisposableSingleObserver<ShoppingCart> {

    public final DeliveryOptionsFragment fragment;

    public CartNavigationObserver(DeliveryOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ShoppingCart cart) {
        Bundle bundle = new Bundle();
        // The number and token come from the fragment, not the returned cart, and go under the
        // same keys the delivery screen reads from its own arguments.
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        Fragment nextFrag = new PaymentFragment();
        nextFrag.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).pushFragmentWithTag(nextFrag, "ecommerce_fragment");
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
