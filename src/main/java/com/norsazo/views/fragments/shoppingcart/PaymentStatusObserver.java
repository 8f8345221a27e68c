/*
 * Receives the first cart status fetch made by PaymentConfirmationFragment. A cart whose state is
 * "complete" in any letter case hides the progress view and shows the result at once; any other
 * state starts periodic polling with PaymentPollTask. Errors are shown in a dialog and recorded as
 * a checkout failure.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import java.util.Timer;

import retrofit2.HttpException;

public final class PaymentStatusObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final PaymentConfirmationFragment fragment;

    public PaymentStatusObserver(PaymentConfirmationFragment obj) {
        this.fragment = obj;
    }

    @Override
    public final void onSuccess(Object o) {
        ShoppingCart shoppingCart = (ShoppingCart) o;
        if (shoppingCart.getState().equalsIgnoreCase("complete")) {
            fragment.binding.includedLayout.progressContainer.setVisibility(View.GONE);
            fragment.getActivity().runOnUiThread(new PaymentResultRunnable(fragment, shoppingCart));
        } else {
            // poll the cart state again until the payment is confirmed
            fragment.timer = new Timer();
            // The first tick comes after 1000 ms and then every 5000 ms, with fixed-rate
            // scheduling that catches up on delayed ticks. A new Timer is needed because a
            // cancelled one rejects tasks.
            fragment.timer.scheduleAtFixedRate(new PaymentPollTask(fragment, shoppingCart), 1000L, 5000L);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An HTTP 409 sets the cart count to 0 and shows the processing message. Every other
        // failure, including non-HTTP errors, shows the generic error. Both record the failure
        // under the cart number with the same key they display.
        if (e instanceof HttpException && ((HttpException) e).code() == 409) {
            fragment.viewModel.updateCartCount(0);
            PaymentConfirmationFragment.showErrorMessage(fragment, "ecommerce_paymentstage_processing_message");
            app.ui.util.UiUtils.trackCheckoutFailed(fragment.cartNumber, "ecommerce_paymentstage_processing_message");
        } else {
            PaymentConfirmationFragment.showErrorMessage(fragment, "ecommerce_generic_error_msg");
            app.ui.util.UiUtils.trackCheckoutFailed(fragment.cartNumber, "ecommerce_generic_error_msg");
        }
    }
}
