/*
 * Fills an order summary screen from a fetched cart: header text, then a list of the cart's line
 * items followed by one subtotal row, shown through OrderSummaryAdapter. The loading spinner is
 * hidden on success and on error alike, and an error leaves the rest of the screen untouched.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.OrderSummaryAdapter;
import com.norsazo.model.shoppingcart.cartdetails.OrderSummarySubTotal;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.ArrayList;

import io.reactivex.observers.DisposableSingleObserver;

import static androidx.appcompat.TranslationHelper.getTranslation;

public final class OrderSummaryObserver extends DisposableSingleObserver<ShoppingCart> {

    public final OrderSummaryFragment fragment;

    public OrderSummaryObserver(OrderSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(ShoppingCart shoppingCart) {
        fragment.binding.loadingSpinner.setVisibility(View.GONE);
        fragment.binding.titleText.setText((shoppingCart.getLineItems().size()) + " " +
                getTranslation(fragment.getContext(), "ecommerce_item_title"));
        fragment.binding.subtitleText.setText(shoppingCart.getDisplayTotal());
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        // Raw list because it mixes line item entries with the OrderSummarySubTotal row appended
        // last.
        ArrayList summaryItems = new ArrayList<>();
        summaryItems.addAll(shoppingCart.getLineItems());
        OrderSummarySubTotal orderSummarySubTotal = new OrderSummarySubTotal();
        orderSummarySubTotal.setDeliveryCost(shoppingCart.getDisplayShipTotal());
        orderSummarySubTotal.setSubTotal(shoppingCart.getDisplayItemTotal());
        // Discount fields are filled only when a promo code is present, and the amount is shown
        // with a leading minus sign.
        if (!TextUtils.isEmpty(shoppingCart.getPromoCodeValue())) {
            orderSummarySubTotal.setDiscountApplied(true);
            orderSummarySubTotal.setDiscountAmount("-" + shoppingCart.getDisplayPromotionDiscountTotal());
            orderSummarySubTotal.setDiscountCode(shoppingCart.getPromoCodeValue());
        }
        summaryItems.add(orderSummarySubTotal);
        OrderSummaryAdapter orderSummaryAdapter = new OrderSummaryAdapter(fragment.reference, summaryItems);
        fragment.binding.cardList.setLayoutManager(layoutManager);
        fragment.binding.cardList.setAdapter(orderSummaryAdapter);
        // Long lists are limited to half of the screen height
        if (summaryItems.size() > 5) {
            // Width stays wrap-content; only the height is fixed below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) fragment.getContext()
                    .getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            // Example: 1920 px high at density 3.0 is 640 dp, halved to 320 dp; with densityDpi
            // 480 the factor 480/160 is 3, so the list is 960 px tall.
            int height = (int) (Math.round(displayMetrics.heightPixels / displayMetrics.density) * 0.5);
            params.height = (int) (height * (fragment.getContext()
                    .getResources().getDisplayMetrics().densityDpi / 160f));
            fragment.binding.cardList.setLayoutParams(params);
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.binding.loadingSpinner.setVisibility(View.GONE);
    }
}
