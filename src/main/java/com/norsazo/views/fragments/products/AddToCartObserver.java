/*
 * Receives the result of an add-to-cart request for the product details screen. On error, the
 * fragment's shared error dialog shows a translated failure text with one OK button. On success,
 * the returned cart's line-item count goes into shared preferences, the add is logged and tracked,
 * and a dialog offers to view the cart or keep shopping. When an activity is attached and the app
 * setting allows it, an "addToCart" event is also sent. Only the button handlers differ from
 * AddToCartFallbackObserver.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.ClickDispatcher2;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.views.activities.MainActivity;

public final class AddToCartObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;

    public AddToCartObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onError(Throwable th) {
        String str = ProductDetailsFragment.TAG;
        th.getMessage();
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // The dialog opens with the failure text first, and its buttons are then relabelled and
        // trimmed on the same dialog view.
        productDetailsFragment.errorDialogView.showDialog(productDetailsFragment.getContext(), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        this.fragment.errorDialogView.positiveButton.setOnClickListener(new ClickDispatcher(this, 15));
        ProductDetailsFragment productDetailsFragment2 = this.fragment;
        productDetailsFragment2.errorDialogView.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(productDetailsFragment2.getContext(), "workspace_ok"));
        // The second button is hidden, so the user can only acknowledge the failure.
        this.fragment.errorDialogView.negativeButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        // The value saved is the number of lines in the cart as returned, for example 5 for a
        // five-line cart.
        this.fragment.sharedPreferenceManager.setInt("total_line_items", shoppingCart.getLineItems().size());
        ProductDetailsFragment.logAddToCartEvent(this.fragment, shoppingCart);
        AdjustTracker.trackAddToCart();
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // The dialog gets three translated texts, for title, view-cart and continue-shopping,
        // together with one dispatcher that receives the button clicks.
        ProductDetailsFragment.showDialogButtons(productDetailsFragment, androidx.appcompat.TranslationHelper.getTranslation(productDetailsFragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_view_cart_title"), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_continue_shopping_msg"), new ClickDispatcher2(this, 14));
        // A detached fragment returns null here, so the activity is checked before it is cast and
        // used.
        if (((MainActivity) this.fragment.getActivity()) != null && this.fragment.appSettings.isEnabled()) {
            ((MainActivity) this.fragment.getActivity()).lorrovia.sendEvent("addToCart");
        }
    }
}
