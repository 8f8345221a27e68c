/*
 * Logs a purchase analytics event once the list of content ids for a completed cart is available.
 * The amount and currency come from the PurchaseFBEvent, the content ids come from the emitted
 * list and the content name comes from the event. Logging happens only when the cart has a display
 * total, tracking is enabled and targeting consent is given.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.model.fbevent.PurchaseFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.onetrust.OneTrustConsent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public final class PurchaseEventConsumer implements io.reactivex.functions.Consumer {
  public final PaymentConfirmationFragment fragment;
  public final ShoppingCart cart;
  public final PurchaseFBEvent purchaseEvent;

  public PurchaseEventConsumer(PaymentConfirmationFragment paymentConfirmationFragment, ShoppingCart shoppingCart, PurchaseFBEvent purchaseFBEvent) {
    this.fragment = paymentConfirmationFragment;
    this.cart = shoppingCart;
    this.purchaseEvent = purchaseFBEvent;
  }

  @Override
  public final void accept(Object obj) {
    PaymentConfirmationFragment fragment = this.fragment;
    ShoppingCart cart = this.cart;
    PurchaseFBEvent event = this.purchaseEvent;
    List list = (List) obj;
    // Nothing is logged when the display total is null or empty; the total only gates logging,
    // since the amount comes from the event.
    if (cart.getDisplayTotal() != null && !cart.getDisplayTotal().isEmpty()) {
      AnalyticsManager.getInstance(fragment.getContext());
      Context context = fragment.getContext();
      event.getContentType();
      String content = event.getContent();
      double totalPrice = event.getTotalPrice();
      String currency = event.getCurrency();
      // BigDecimal.valueOf uses the double's shortest decimal string, so 19.99 stays 19.99 rather
      // than its longer binary expansion.
      BigDecimal valueOf = BigDecimal.valueOf(totalPrice);
      Bundle bundle = new Bundle();
      bundle.putString("fb_content_type", "Product".toLowerCase());
      // The emitted list is cast without a type check and turned into the content id string.
      bundle.putString("fb_content", AnalyticsManager.buildContentIds(list));
      bundle.putString("CONTENT_NAME", content);
      // Currency.getInstance throws for a null code or one that is not an ISO 4217 code, and this
      // happens before the consent check.
      Currency instance = Currency.getInstance(currency);
      // Both conditions must hold: tracking enabled and targeting consent given.
      if (AnalyticsManager.isTrackingEnabled(context) && OneTrustConsent.hasTargetingConsent(context)) {
        // logPurchase warns about duplicate purchase logging and hands its own failures to the
        // SDK's crash shield.
        AnalyticsManager.facebookLogger.logger.logPurchase(valueOf, instance, bundle);
      }
    }
  }
}
