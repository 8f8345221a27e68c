/*
 * Handles the outcome of an add-to-cart request made from the product details screen. A failure
 * reuses the fragment's error dialog to show a translated failure message with a single translated
 * OK button. A success stores the cart's line-item count, logs the add-to-cart event, opens a
 * confirmation dialog offering view-cart and continue-shopping, and sends an "addToCart" event
 * through the host activity when the app setting is enabled. It matches AddToCartObserver except
 * for the click handler types and codes wired to the dialog buttons.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import app.ui.handlers.ClickDispatcher3;
import app.ui.handlers.ClickHandler;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.views.activities.MainActivity;

public final class AddToCartFallbackObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ProductDetailsFragment fragment;

    public AddToCartFallbackObserver(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onError(Throwable th) {
        String str = ProductDetailsFragment.TAG;
        th.getMessage();
        ProductDetailsFragment productDetailsFragment = this.fragment;
        // The failure message is translated against the hosting activity, while the OK label below
        // is translated against the fragment's context.
        productDetailsFragment.errorDialogView.showDialog(productDetailsFragment.getContext(), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        this.fragment.errorDialogView.positiveButton.setOnClickListener(new ClickHandler(this, 15));
        ProductDetailsFragment productDetailsFragment2 = this.fragment;
        productDetailsFragment2.errorDialogView.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(productDetailsFragment2.getContext(), "workspace_ok"));
        // With the negative button hidden, OK is the only button the failure dialog shows.
        this.fragment.errorDialogView.negativeButton.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(Object obj) {
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        // The count stored is the size of the returned cart's line-item list, so a cart returned
        // with three lines stores 3.
        this.fragment.sharedPreferenceManager.setInt("total_line_items", shoppingCart.getLineItems().size());
        ProductDetailsFragment.logAddToCartEvent(this.fragment, shoppingCart);
        AdjustTracker.trackAddToCart();
        ProductDetailsFragment productDetailsFragment = this.fragment;
        ProductDetailsFragment.showDialogButtons(productDetailsFragment, androidx.appcompat.TranslationHelper.getTranslation(productDetailsFragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle"), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_view_cart_title"), androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_continue_shopping_msg"), new ClickDispatcher3(this, 15));
        // getActivity() is null once the fragment is detached, so the check keeps a late result
        // from failing on the cast; the event is sent only when the app setting is enabled as
        // well.
        if (((MainActivity) this.fragment.getActivity()) != null && this.fragment.appSettings.isEnabled()) {
            ((MainActivity) this.fragment.getActivity()).lorrovia.sendEvent("addToCart");
        }
    }
}
