/*
 * Fills the payment confirmation screen once payment is done: it hides the progress overlay, sets
 * the translated final message, the display total and an item count, then clears the stored cart
 * and sets the count to 0. It then builds one observable per line item from the item's colour,
 * maps each through a ContentMapper given the product id and quantity, concatenates them and
 * collects the results into one list. A PurchaseEventConsumer receives that list on the main
 * thread together with the purchase event.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.fbevent.PurchaseFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shows the confirmation screen's final message for the cart on the main thread, resets the
 * stored cart and its badge count, and logs the purchase with one content id per line item.
 */
public final class PaymentResultRunnable implements Runnable {
    public final PaymentConfirmationFragment fragment;
    public final ShoppingCart cart;

    public PaymentResultRunnable(PaymentConfirmationFragment fragment, ShoppingCart cart) {
        this.fragment = fragment;
        this.cart = cart;
    }

    @Override
    public final void run() {
        fragment.binding.includedLayout.progressContainer.setVisibility(View.GONE);
        fragment.binding.titleText.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), fragment.finalMessage));
        fragment.binding.primaryText.setText(cart.getDisplayTotal());
        // The count is the number of line items, not the sum of quantities: two items of quantity
        // 3 each show as 2.
        fragment.binding.secondaryText.setText(cart.getLineItems().size() + " "
                + androidx.appcompat.TranslationHelper.getTranslation(fragment.getContext(), "ecommerce_item_title"));
        fragment.viewModel.clearCartPreferences();
        fragment.viewModel.updateCartCount(0);

        List<String> names = new ArrayList<>();
        List<Observable<Object>> contents = new ArrayList<>();
        for (LineItem item : cart.getLineItems()) {
            names.add(item.getProductVariant().getName());
            String colour = item.getProductVariant().getColor();
            // A missing colour becomes an empty string, because Observable.just refuses null.
            contents.add(Observable.just(colour == null ? "" : colour)
                    .flatMap(new ContentMapper(item.getProductVariant().getSanta_maria_product_id(), item.getQuantity())));
        }
        // names.toString() gives the bracketed list form, such as [A, B]; Double.parseDouble
        // throws on a null or non-numeric total, which ends run before anything is subscribed.
        PurchaseFBEvent event = new PurchaseFBEvent("product", names.toString(), Double.parseDouble(cart.getTotal()), cart.getCurrency());
        // concat subscribes to each item's observable in turn, so the collected list keeps the
        // line-item order.
        Observable.concat(contents).toList().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PurchaseEventConsumer(fragment, cart, event));
    }
}
