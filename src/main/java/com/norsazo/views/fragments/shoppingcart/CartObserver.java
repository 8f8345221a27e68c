/*
 * Reacts to a cart load for ShoppingCartFragment: onStart shows the header progress bar, and
 * success or error hides it again. Success may show a removal toast and then binds the cart
 * summary; an error calls showFailedError(false).
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;
import android.widget.Toast;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public final class CartObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ShoppingCartFragment cartFragment;
    public final Boolean showToast;

    public CartObserver(ShoppingCartFragment cartFragment, Boolean showToast) {
        this.cartFragment = cartFragment;
        this.showToast = showToast;
    }

    @Override
    public final void onSuccess(Object response) {
        ShoppingCart shoppingCart = (ShoppingCart) response;
        cartFragment.binding.headerBinding.progressBar.setVisibility(View.GONE);
        // showToast is unboxed here, so it must not be null.
        if (showToast) {
            if (cartFragment.getContext() != null) {
                // The toast is skipped when the fragment has no context or the translated text is
                // blank.
                String message = androidx.appcompat.TranslationHelper.getTranslation(cartFragment.getContext(), "ecommerce_product_removed");
                if (!message.trim().isEmpty()) {
                    Toast.makeText(cartFragment.getContext(), message, Toast.LENGTH_LONG).show();
                }
            }
        }
        ShoppingCartFragment.bindCartSummary(cartFragment, shoppingCart);
    }

    @Override
    public final void onError(Throwable e) {
        cartFragment.binding.headerBinding.progressBar.setVisibility(View.GONE);
        cartFragment.showFailedError(false);
    }

    @Override
    public final void onStart() {
        cartFragment.binding.headerBinding.progressBar.setVisibility(View.VISIBLE);

    }
}
