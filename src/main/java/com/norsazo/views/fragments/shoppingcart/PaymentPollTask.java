/*
 * Runs on the Timer's background thread once per scheduled tick to check whether a pending payment
 * has completed. The fields pollCount, paymentCompleted, completeObserver, timer and finalMessage
 * are all shared with PaymentConfirmationFragment, and UI work is posted with runOnUiThread.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.TimerTask;

public final class PaymentPollTask extends TimerTask {
    public final PaymentConfirmationFragment fragment;

    public final ShoppingCart cart;

    public PaymentPollTask(PaymentConfirmationFragment paymentConfirmationFragment, ShoppingCart shoppingCart) {
        this.fragment = paymentConfirmationFragment;
        this.cart = shoppingCart;
    }

    @Override
    public final void run() {
        // With the 1 s delay and 5 s period set by PaymentStatusObserver, fetches happen at 1, 6
        // and 11 s with pollCount 1, 2 and 3. At the 16 s tick the count is 3, so the else branch
        // runs.
        if (fragment.pollCount < 3) {
            fragment.pollCount++;
            // A fetch is made only while paymentCompleted is still false, so once it turns true
            // the remaining runs just count up.
            if (!fragment.paymentCompleted) {
                fragment.completeObserver = new CartCompleteObserver(fragment);
                io.reactivex.Single single = fragment.viewModel.fetchCart(cart.getCartNumber(), cart.getToken());
                FragmentResultConsumer consumer = new FragmentResultConsumer(fragment, 17);
                new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single, consumer).subscribe(fragment.completeObserver);
            }
        } else if (!fragment.paymentCompleted) {
            fragment.timer.cancel();
            fragment.finalMessage = "ecommerce_payment_pending_msg";
            fragment.getActivity().runOnUiThread(new PaymentResultRunnable(fragment, cart));
        }
    }
}
