/*
 * Handles the cart returned after an add-to-cart request and updates the paint estimate screen. On
 * success it hides the toolbar progress bar and saves the cart's line-item count in preferences.
 * It then logs one analytics add-to-cart event for each usable entry in the fragment's
 * addToCartEvents, calls AdjustTracker.trackAddToCart, and shows a success dialog whose two
 * buttons share one PaintEstimateAlertListener. On error it passes the throwable to the fragment's
 * showAddToCartError.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.content.Context;
import android.view.View;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.AdjustTracker;

import java.util.ArrayList;
import java.util.List;

public final class AddToCartObserver extends io.reactivex.observers.DisposableSingleObserver {
    /**
     * The fragment whose binding, preferences, pending events and message dialog this observer
     * reads and changes. It must still have a view, because onSuccess touches its binding.
     */
    public final PaintEstimateFragment fragment;

    public AddToCartObserver(PaintEstimateFragment paintEstimateFragment) {
        this.fragment = paintEstimateFragment;
    }

    @Override
    public final void onError(Throwable th) {
        this.fragment.showAddToCartError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a ShoppingCart; anything else throws ClassCastException here.
        ShoppingCart shoppingCart = (ShoppingCart) obj;
        this.fragment.binding.toolbar.progressBar.setVisibility(View.GONE);
        // Saves the count under total_line_items, so a cart with three line items stores 3.
        this.fragment.preferences.setInt("total_line_items", shoppingCart.getLineItems().size());
        ArrayList addToCartEvents = this.fragment.addToCartEvents;
        // A null or empty event list skips analytics only; the tracker call and the dialog still
        // run.
        if (addToCartEvents != null && addToCartEvents.size() > 0) {
            for (int i = 0; i < this.fragment.addToCartEvents.size(); i++) {
                AddToCartFBEvent addToCartFBEvent = (AddToCartFBEvent) this.fragment.addToCartEvents.get(i);
                if (addToCartFBEvent != null) {
                    String friendlyPrice = addToCartFBEvent.getFriendlyPrice();
                    // Entries with a null or empty friendly price are skipped. The currency comes
                    // from the cart, not from the event.
                    if (!(friendlyPrice == null || friendlyPrice.isEmpty())) {
                        String currency = shoppingCart.getCurrency();
                        AnalyticsManager.getInstance(this.fragment.getContext());
                        Context context = this.fragment.getContext();
                        List<AnalyticsManager.AnalyticsEvent> fbContentList = addToCartFBEvent.getFbContentList();
                        String productName = addToCartFBEvent.getProductName();
                        double price = addToCartFBEvent.getPrice();
                        AnalyticsManager.logAddToCartEvent(context, fbContentList, productName, price, currency);
                    }
                }
            }
        }
        AdjustTracker.trackAddToCart();
        shoppingCart.getLineItems().size();
        String successTitle = androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "tooltips_akzo_products_productdetails_addtocartsuccesstitle");
        String viewCartTitle = androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_view_cart_title");
        String continueShoppingMessage = androidx.appcompat.TranslationHelper.getTranslation(this.fragment.getContext(), "ecommerce_continue_shopping_msg");
        // One listener instance, built with code 0, is attached to both dialog buttons below.
        PaintEstimateAlertListener clickListener = new PaintEstimateAlertListener(this.fragment, 0);
        this.fragment.messageDialog.showDialog(this.fragment.getContext(), successTitle);
        this.fragment.messageDialog.positiveButton.setOnClickListener(clickListener);
        this.fragment.messageDialog.negativeButton.setOnClickListener(clickListener);
        this.fragment.messageDialog.positiveButton.setText(viewCartTitle);
        this.fragment.messageDialog.negativeButton.setText(continueShoppingMessage);
    }
}
